/*
 * Covers the cash register build from its real start: SearchTab finishes at once and starts
 * CashRegister, which each test holds in one ActivityController. A ReportTab opened from the
 * register is built from the started intent and saved with menu item 0; the controller then
 * replays the return to the register. Buttons are CustomButtonCR views found by their text under
 * the container tagged LISTOFPRODUCT or LISTOFENTRY, and entries read "quantity \n name". The
 * prices from addTypeAndProducts, Tea 2.50 and Cake 4, drive the totals.
 */
package com.minelix.framework.pantryfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.minelix.administration.AdminMenuDefaultActivity;
import com.minelix.administration.AdminScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import com.minelix.structural.CustomButtonCR;
import com.minelix.structural.Elmt;
import com.minelix.structural.datavalue.DataValueDateTime;

/**
 * The cash register from its start, as its user works it: types and products added through
 * ReportTab, entries made by taps, the total, the scanner, tickets new and old.
 */
@RunWith(RobolectricTestRunner.class)
public class CashRegisterCashregisterTest
{
	private FrameWorkApplication app;
	private ActivityController<CashRegister> controller;

	@Before
	public void start()
	{
		app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		SearchTab searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		// Setup checks, for every test, that SearchTab hands over to CashRegister.
		assertTrue(searchTab.isFinishing());
		Intent intent = shadowOf(searchTab).getNextStartedActivity();
		assertEquals(CashRegister.class.getName(), intent.getComponent().getClassName());
		controller = Robolectric.buildActivity(CashRegister.class, intent).setup();
	}

	/**
	 * Read through the controller each time: after configurationChange it holds a new activity, so
	 * an earlier reference would be stale.
	 */
	private CashRegister cr()
	{
		return controller.get();
	}

	private void backToCashRegister()
	{
		// Replays the lifecycle of coming back from another screen; the tests read the register's
		// state only after this call.
		controller.pause().stop().restart().resume();
	}

	/**
	 * The buttons shown under the view tagged m_tag (null: the whole screen), by their texts.
	 */
	private List<CustomButtonCR> buttons(String m_tag)
	{
		// Screens.byTag gives the container; a null tag searches the whole window.
		View root = m_tag == null ? cr().getWindow().getDecorView() : Screens.byTag(cr(), m_tag);
		return Screens.all(root, CustomButtonCR.class);
	}

	private CustomButtonCR button(String m_tag, String m_text)
	{
		for (CustomButtonCR b : buttons(m_tag))
			if (b.getText().equals(m_text))
				return b;
		// The message lists the texts that are present, so a failed lookup shows what was there.
		throw new AssertionError("no button " + m_text + " in " + texts(m_tag));
	}

	private List<String> texts(String m_tag)
	{
		List<String> l = new ArrayList<String>();
		for (CustomButtonCR b : buttons(m_tag))
			l.add(b.getText());
		return l;
	}

	private String total()
	{
		// Empty texts are skipped, giving a value such as "9 €", or null when RESULT shows no
		// text.
		for (String s : Screens.texts(Screens.byTag(cr(), "RESULT")))
			if (!s.equals("")) return s;
		return null;
	}

	/**
	 * The screen m_ac started, built; with REPORT_TAG etc. as the intent gives them.
	 */
	private ReportTab nextReport(Activity m_ac)
	{
		// Building from the started intent keeps its extras, such as REPORT_TAG.
		Intent intent = shadowOf(m_ac).getNextStartedActivity();
		assertEquals(ReportTab.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ReportTab.class, intent).setup().get();
	}

	private void save(ReportTab m_report)
	{
		// Menu item 0 saves, and the report must finish before the register is brought back.
		shadowOf(m_report).clickMenuItem(0);
		assertTrue(m_report.isFinishing());
		backToCashRegister();
	}

	private String add()
	{
		// Buttons show translated texts, so the Add label is looked up the same way.
		return app.getTranslation("INT_Add");
	}

	/**
	 * A type, then two products under it, with prices and barcodes.
	 */
	private void addTypeAndProducts()
	{
		// the type's Add button comes first, the products' one shows once a type exists
		buttons(null).get(buttons(null).size() - 1).performClick();
		ReportTab report = nextReport(cr());
		Screens.type(report, "NAME", "Drinks");
		// The colour is stored as the decimal string of the int 0xFF0000FF, which is -16776961.
		Screens.type(report, "COLOR", String.valueOf(0xFF0000FF));
		save(report);
		// Name, price and barcode of each product; barcode 222 is the one the scan test returns.
		for (String[] p : new String[][] {{"Tea", "2.50", "111"}, {"Cake", "4", "222"}})
		{
			button("LISTOFPRODUCT", add()).performClick();
			report = nextReport(cr());
			Screens.type(report, "NAME", p[0]);
			Screens.type(report, "PRICE", p[1]);
			Screens.type(report, "BARCODE", p[2]);
			save(report);
		}
	}

	private void longPressWith(View m_v, String m_input)
	{
		// The long press must be handled. The dialog's first EditText takes the input, the
		// positive button confirms it, and idle then runs the posted work.
		assertTrue(m_v.performLongClick());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		Screens.all(dialog.getWindow().getDecorView(), EditText.class).get(0).setText(m_input);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AdminScreens.idle();
	}

	@Test
	public void firstStartMakesATicketAndTypesAndProductsAreAddedThroughReportTab()
	{
		// The first start has already made one INVOICE, the open ticket, with an empty total of 0
		// €.
		assertNotNull(cr().eTicket.getDataValueofElement("ID").Value);
		assertEquals(1, app.getAllElmts(app.getElmtType("INVOICE")).size());
		assertEquals("0 €", total());

		addTypeAndProducts();
		Elmt type = app.getElmtType("TYPE").currentElmts.get(0);
		assertEquals("Drinks", type.getDataValueofElement("NAME").Value);
		assertTrue(texts(null).contains("Drinks"));
		List<Elmt> products = app.getAllElmts(app.getElmtType("PRODUCT"));
		assertEquals(2, products.size());
		for (Elmt p : products)
			assertEquals(type.getDataValueofElement("ELEMENTID").Value, p.getDataValueofElement("HASFORTYPE").Value);
		// The price is kept exactly as typed, 2.50.
		assertEquals("2.50", products.get(0).getDataValueofElement("PRICE").Value);
		assertTrue(texts("LISTOFPRODUCT").containsAll(Arrays.asList("Tea", "Cake", add())));
	}

	@Test
	public void tapsAndLongPressesMakeTheEntriesAndTheTotalShowsTheFormulasResult()
	{
		addTypeAndProducts();
		// Trace: a tap gives 1, a second tap gives 2, and a long press with 3 adds 3, giving 5
		// Tea.
		button("LISTOFPRODUCT", "Tea").performClick();
		assertEquals(Arrays.asList("1 \n Tea"), texts("LISTOFENTRY"));
		button("LISTOFPRODUCT", "Tea").performClick();
		assertEquals(Arrays.asList("2 \n Tea"), texts("LISTOFENTRY"));
		longPressWith(button("LISTOFPRODUCT", "Tea"), "3");
		assertEquals(Arrays.asList("5 \n Tea"), texts("LISTOFENTRY"));

		// a tap on the entry takes one off; at 0 it is gone
		button("LISTOFENTRY", "5 \n Tea").performClick();
		button("LISTOFENTRY", "4 \n Tea").performClick();
		button("LISTOFENTRY", "3 \n Tea").performClick();
		// Three taps on the entry take Tea from 5 down to 2; with 1 Cake the total is 2 × 2.50 + 4
		// = 9.
		button("LISTOFPRODUCT", "Cake").performClick();
		assertEquals(Arrays.asList("2 \n Tea", "1 \n Cake"), texts("LISTOFENTRY"));
		assertEquals("9 €", total());
		// Cake goes from 1 to 0, so its entry leaves both the screen and storage, and one ENTRY
		// remains.
		button("LISTOFENTRY", "1 \n Cake").performClick();
		assertEquals(Arrays.asList("2 \n Tea"), texts("LISTOFENTRY"));
		assertEquals(1, app.getAllElmts(app.getElmtType("ENTRY")).size());

		// the entry's long-press Delete removes it
		assertTrue(button("LISTOFENTRY", "2 \n Tea").performLongClick());
		// Item 0 of the entry's long-press menu is Delete.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(0, texts("LISTOFENTRY").size());
		assertEquals(0, app.getAllElmts(app.getElmtType("ENTRY")).size());
		assertEquals("0 €", total());
	}

	@Test
	public void myCompanyAddedThroughTheManagersShortCutGivesTheTicketItsTaxes()
	{
		// Menu item 100 opens the tools. The default menu's SHORTCUT is set to COMPANY and kept
		// with that screen's menu item 0.
		shadowOf(cr()).clickMenuItem(100);
		AdminToolsActivity tools = AdminScreens.next(cr(), AdminToolsActivity.class);
		AdminScreens.press(tools, "Default Menu");
		AdminMenuDefaultActivity menu = AdminScreens.next(tools, AdminMenuDefaultActivity.class);
		Spinner shortCut = (Spinner) Screens.byTag(menu, "SHORTCUT");
		for (int i = 0; i < shortCut.getCount(); i++)
			if (shortCut.getItemAtPosition(i).equals("COMPANY")) shortCut.setSelection(i);
		shadowOf(menu).clickMenuItem(0);
		// Menu item 0 opens the manager's SearchTab, whose SHORTCUT view opens the company report.
		shadowOf(cr()).clickMenuItem(0);
		SearchTab manager = AdminScreens.next(cr(), SearchTab.class);
		Screens.byTag(manager, "SHORTCUT").performClick();
		ReportTab report = nextReport(manager);
		Screens.type(report, "NAME", "Corner shop");
		Screens.type(report, "TAXES", "10");
		save(report);

		addTypeAndProducts();
		button("LISTOFPRODUCT", "Tea").performClick();
		button("LISTOFPRODUCT", "Tea").performClick();
		button("LISTOFPRODUCT", "Cake").performClick();
		// 2 × 2.50 + 4 = 9, and 10% taxes on top give 9.9.
		assertEquals("9.9 €", total());
		// the ticket saved from its report keeps its company
		for (TextView tv : Screens.all(Screens.byTag(cr(), "RESULT"), TextView.class))
			if (tv.getText().toString().equals("9.9 €")) ((View) tv.getParent()).performClick();
		// Clicking the total's row opened the ticket's report; saving it must keep 9.9.
		save(nextReport(cr()));
		assertEquals("9.9 €", total());
	}

	@Test
	public void theManagersDayAndWeekListTheTicketsOfThatPeriod()
	{
		SimpleDateFormat stored = new SimpleDateFormat(DataValueDateTime.STORED_DATE_TIME, Locale.ROOT);
		// Creates three invoices dated 0, 3 and 30 days back in the stored date-time format, each
		// marked by its NOTE.
		for (int days : new int[] {0, 3, 30})
			AdminScreens.create("INVOICE", "NOTE", days + " days ago", "DATE", stored.format(new Date(System.currentTimeMillis() - days * 86400000L)));
		shadowOf(cr()).clickMenuItem(0);
		SearchTab manager = AdminScreens.next(cr(), SearchTab.class);
		// The last two rows are the day and week searches. The day search lists the 0-day invoice,
		// the week search adds the 3-day one, and the 30-day one is in neither.
		AdminScreens.pick(manager.getListView(), manager.getListView().getCount() - 2);
		// the open ticket, never saved from its report, is dated now by its formula
		assertEquals(Arrays.asList(null, "0 days ago"), notes(AdminScreens.next(manager, ElementList.class)));
		AdminScreens.pick(manager.getListView(), manager.getListView().getCount() - 1);
		assertEquals(Arrays.asList(null, "0 days ago", "3 days ago"), notes(AdminScreens.next(manager, ElementList.class)));
	}

	/**
	 * The list's items are Elmt objects; their NOTE values are returned in list order.
	 */
	private static List<String> notes(ElementList m_list)
	{
		List<String> notes = new ArrayList<String>();
		for (int i = 0; i < m_list.getListView().getCount(); i++)
			notes.add(((Elmt) m_list.getListView().getItemAtPosition(i)).getDataValueofElement("NOTE").Value);
		return notes;
	}

	@Test
	public void anEmptyOrNonNumericQuantityChangesNothing()
	{
		addTypeAndProducts();
		// Only this tap counts. An empty quantity for Tea, "two" for Cake and an empty quantity on
		// the entry all leave 1 Tea and add no Cake.
		button("LISTOFPRODUCT", "Tea").performClick();
		longPressWith(button("LISTOFPRODUCT", "Tea"), "");
		longPressWith(button("LISTOFPRODUCT", "Cake"), "two");
		longPressWith(button("LISTOFENTRY", "1 \n Tea"), "");
		assertEquals(Arrays.asList("1 \n Tea"), texts("LISTOFENTRY"));
		assertEquals("-1", app.getAllElmts(app.getElmtType("ENTRY")).get(0).getDataValueofElement("QUANTITY").Value);
	}

	@Test
	public void aScanResultAddsTheProductWithThatBarcode()
	{
		addTypeAndProducts();
		// The first ImageButton under RESULT starts the scanner for a result with request code 8;
		// the returned SCAN_RESULT 222 is Cake's barcode.
		Screens.all(Screens.byTag(cr(), "RESULT"), ImageButton.class).get(0).performClick();
		IntentForResult scan = shadowOf(cr()).getNextStartedActivityForResult();
		assertEquals(8, scan.requestCode);
		shadowOf(cr()).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "222"));
		assertEquals(Arrays.asList("1 \n Cake"), texts("LISTOFENTRY"));
		assertEquals("4 €", total());
	}

	@Test
	public void newGivesAnEmptyTicketAndLoadOldTicketShowsThePreviousOne()
	{
		addTypeAndProducts();
		button("LISTOFPRODUCT", "Cake").performClick();
		String firstTicket = cr().eTicket.getDataValueofElement("ID").Value;
		// Menu item 1 starts a new ticket with its own ID, no entries and a total of 0 €.
		shadowOf(cr()).clickMenuItem(1);
		assertNotEquals(firstTicket, cr().eTicket.getDataValueofElement("ID").Value);
		assertEquals(0, texts("LISTOFENTRY").size());
		assertEquals("0 €", total());

		// Menu item 4 lists the tickets for a result with code 9. The two listed are the first
		// ticket and the new one, and position 0 is the first, as the checks below show.
		shadowOf(cr()).clickMenuItem(4);
		IntentForResult pick = shadowOf(cr()).getNextStartedActivityForResult();
		assertEquals(9, pick.requestCode);
		ElementList tickets = Robolectric.buildActivity(ElementList.class, pick.intent).setup().get();
		assertEquals(2, tickets.getListView().getAdapter().getCount());
		tickets.getListView().performItemClick(null, 0, 0);
		assertTrue(tickets.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(tickets).getResultCode());
		// The result is passed back by hand between the two separately built activities.
		shadowOf(cr()).receiveResult(pick.intent, shadowOf(tickets).getResultCode(), shadowOf(tickets).getResultIntent());
		assertEquals(firstTicket, cr().eTicket.getDataValueofElement("ID").Value);
		assertEquals(Arrays.asList("1 \n Cake"), texts("LISTOFENTRY"));
		assertEquals("4 €", total());
	}

	@Test
	public void addEntryOpensTheCashRegisterEntryReportAndTheSavedEntryJoinsTheTicket()
	{
		// The second ImageButton under RESULT adds an entry; peek leaves the intent for nextReport
		// to take.
		ImageButton addEntry = Screens.all(Screens.byTag(cr(), "RESULT"), ImageButton.class).get(1);
		addEntry.performClick();
		Intent intent = shadowOf(cr()).peekNextStartedActivity();
		assertEquals("RF_ENTRY_CASHREGISTER", intent.getStringExtra("REPORT_TAG"));
		ReportTab report = nextReport(cr());
		Screens.type(report, "NAME", "Water");
		Screens.type(report, "QUANTITYCASHREGISTER", "2");
		Screens.type(report, "PRICE", "1.5");
		save(report);
		assertEquals(Arrays.asList("2 \n Water"), texts("LISTOFENTRY"));
		// 2 × 1.5 = 3.
		assertEquals("3 €", total());
		Elmt entry = app.getAllElmts(app.getElmtType("ENTRY")).get(0);
		// The saved entry's HASFORDOCUMENT holds the open ticket's ELEMENTID.
		assertEquals(cr().eTicket.getDataValueofElement("ELEMENTID").Value, entry.getDataValueofElement("HASFORDOCUMENT").Value);
	}

	@Test
	public void managerOpensSearchTab()
	{
		// Unlike at start, a SearchTab opened from the register stays open and lists INVOICE
		// first.
		shadowOf(cr()).clickMenuItem(0);
		Intent intent = shadowOf(cr()).getNextStartedActivity();
		SearchTab searchTab = Robolectric.buildActivity(SearchTab.class, intent).setup().get();
		assertFalse(searchTab.isFinishing());
		assertEquals(app.getTranslation("ENTITY_INVOICE"), String.valueOf(searchTab.getListView().getAdapter().getItem(0)));
	}

	@Test
	public void aRotationRebuildsTheScreenWithTheSameTicket()
	{
		addTypeAndProducts();
		button("LISTOFPRODUCT", "Tea").performClick();
		String ticket = cr().eTicket.getDataValueofElement("ID").Value;
		// a newer ticket, made elsewhere, is not the one shown
		app.createElmt(new Elmt(app.getElmtType("INVOICE")));
		CashRegister before = cr();
		// Switching to landscape and applying the new configuration makes the controller recreate
		// the activity.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
		assertNotSame(before, cr());
		assertEquals(ticket, cr().eTicket.getDataValueofElement("ID").Value);
		assertEquals(Arrays.asList("1 \n Tea"), texts("LISTOFENTRY"));
		// 1 Tea at 2.50 gives 2.5 €.
		assertEquals("2.5 €", total());
	}
}
