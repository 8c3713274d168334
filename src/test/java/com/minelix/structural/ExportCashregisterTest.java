/*
 * Drives the cash register's Send menu on one paid ticket through Robolectric, against a local
 * WebServiceStub started on the port of R.string.web_service_url. Setup builds the ticket, opens
 * the CashRegister activity and picks menu item 3. That leaves a choice dialog whose items 0, 1
 * and 2 the tests click for text, PDF and PDF preview. sent() runs the main looper and unwraps the
 * chooser intent, assertIsPdf checks the file behind a URI, and button() finds a dialog's button
 * by its label. The server is started anew before each test and stopped after it, so no stored
 * data carries between tests.
 */
package com.minelix.structural;

import static com.minelix.administration.AdminScreens.create;
import static com.minelix.administration.AdminScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.minelix.administration.AdminElementTypeItem;
import com.minelix.framework.pantryfree.CashRegister;
import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.administration.AdminScreens;
import com.minelix.framework.pantryfree.R;

import stubs.webservice.WebServiceStub;

/**
 * The cash register's Send on a ticket: as text, as the server's PDF, as a PDF preview; offline
 * and for a type without an export report.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportCashregisterTest
{
	private FrameWorkApplication app;
	private CashRegister cashRegister;
	/**
	 * Started in sendTicket and stopped in stop.
	 */
	private WebServiceStub server;

	/**
	 * A ticket of 2 teas at 2.50, shown by the cash register, whose Send is chosen.
	 */
	@Before
	public void sendTicket() throws Exception
	{
		app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		server = WebServiceStub.start(WebServiceStub.portOf(app.getString(R.string.web_service_url)));
		AdminScreens.runTasksAtOnce();
		Elmt tea = create("PRODUCT", "NAME", "Tea", "PRICE", "2.50");
		Elmt ticket = create("INVOICE", "STATUS", "Paid");
		// The entry holds QUANTITY -2 and links tea and ticket by their ELEMENTIDs; the text test
		// expects this line as "2  Tea  5€", that is 2 × 2.50.
		create("ENTRY", "QUANTITY", "-2", "HASFORENTRY", tea.getDataValueofElement("ELEMENTID").Value, "HASFORDOCUMENT", ticket.getDataValueofElement("ELEMENTID").Value);
		cashRegister = Robolectric.buildActivity(CashRegister.class).setup().get();
		// Each test reads the dialog this opens through ShadowAlertDialog.getLatestAlertDialog().
		shadowOf(cashRegister).clickMenuItem(3);
	}

	@After
	public void stop()
	{
		server.stop();
	}

	private Intent sent()
	{
		// Idling the main looper runs posted work, so the chooser has been started before it is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent chooser = shadowOf(cashRegister).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The SEND intent travels inside the chooser as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	private void assertIsPdf(Uri m_uri) throws Exception
	{
		byte[] pdf = Files.readAllBytes(new File(m_uri.getPath()).toPath());
		// ISO-8859-1 maps each byte to one char, so this compares the first 4 bytes with the %PDF
		// signature.
		assertEquals("%PDF", new String(pdf, 0, 4, "ISO-8859-1"));
	}

	private Button button(View m_v, String m_text)
	{
		// Depth-first: the view itself if it is a Button with exactly m_text, else the first match
		// among its children in order; null when there is none.
		if (m_v instanceof Button && ((Button) m_v).getText().toString().equals(m_text))
			return (Button) m_v;
		if (m_v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) m_v).getChildCount(); i++)
			{
				Button b = button(((ViewGroup) m_v).getChildAt(i), m_text);
				if (b != null) return b;
			}
		return null;
	}

	@Test
	public void textSendsTheReportsLinesAndTheEntries()
	{
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		String text = sent().getStringExtra(Intent.EXTRA_TEXT);
		// The status line carries the translated label and ends in a newline.
		assertTrue(text, text.contains(app.getTranslation("ITEM_STATUS") + ": Paid\n"));
		assertTrue(text, text.contains("2  Tea  5€  "));
	}

	@Test
	public void pdfSendsTheServersPdf() throws Exception
	{
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		// The stream URI's path is a local file, so assertIsPdf and Loader read it directly.
		Uri pdf = sent().getParcelableExtra(Intent.EXTRA_STREAM);
		assertIsPdf(pdf);
		// as a renderer shows it: the page's number and the page count, no label sized 0
		try (PDDocument doc = Loader.loadPDF(new File(pdf.getPath()))) {
			String text = new PDFTextStripper().getText(doc);
			assertTrue(text, text.contains("1/1") && !text.contains("[[page") && !text.contains("RSF_INVOICE"));
		}
	}

	@Test
	public void previewPdfOpensItAndOffersSend() throws Exception
	{
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		Intent view = shadowOf(cashRegister).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertIsPdf(view.getData());

		// The latest dialog once the viewer has started is the one that carries the Send button.
		Dialog loading = ShadowDialog.getLatestDialog();
		button(loading.getWindow().getDecorView(), app.getTranslation("INT_Send")).performClick();
		// Send from that dialog shares the same URI the viewer was given.
		assertEquals(view.getData(), sent().getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void offlinePdfSaysThereIsNoInternetAccess()
	{
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With a null active network, choosing PDF only shows a toast, and no activity is started.
		shadowOf(cm).setActiveNetworkInfo(null);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(app.getTranslation("INT_No_Internet_Access"), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(cashRegister).getNextStartedActivity());
	}

	@Test
	public void aTypeWithoutAnExportReportGoesStraightToText()
	{
		Elmt type = create("TYPE", "NAME", "Drinks");
		// reset forgets the dialog that setup opened, so the assertNull below shows that
		// sendElmtByEmail opened none.
		ShadowAlertDialog.reset();
		new Export(app, cashRegister).sendElmtByEmail(type);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(sent().getStringExtra(Intent.EXTRA_TEXT).contains("Drinks"));
	}

	/**
	 * Deletes the field from its type in the attributes' screen, as a user does.
	 */
	private void deleteField(String m_type, String m_tag)
	{
		ElmtType eT = app.getElmtType(m_type);
		AdminElementTypeItem attributes = start(AdminElementTypeItem.class, "ETTAG", m_type);
		// The long-clicked position is the field's index in lDV less 2, so the screen's rows are
		// taken to start two entries into lDV. Item 1 of the dialog that follows is the delete.
		attributes.getListView().getOnItemLongClickListener().onItemLongClick(attributes.getListView(), null, eT.lDV.indexOf(eT.getDataValue(m_tag)) - 2, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertNull(eT.getDataValue(m_tag));
	}

	@Test
	public void fieldsDeletedFromTheTypesThatTheReportShowsAreLeftOut() throws Exception
	{
		deleteField("ENTRY", "NAME");
		deleteField("COMPANY", "CITY");
		deleteField("COMPANY", "FOOTER");

		// Each send uses up its dialog, so menu item 3 is picked again before each choice.
		shadowOf(cashRegister).clickMenuItem(3);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		String text = sent().getStringExtra(Intent.EXTRA_TEXT);
		// With ENTRY's NAME deleted, the entry line loses its name column: "2  5€" instead of "2
		// Tea  5€".
		assertTrue(text, text.contains(app.getTranslation("ITEM_STATUS") + ": Paid\n") && text.contains("2  5€  "));

		shadowOf(cashRegister).clickMenuItem(3);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertIsPdf(sent().getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
