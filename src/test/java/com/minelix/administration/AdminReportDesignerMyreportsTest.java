/*
 * Drives the report designer for the REPORT element type as a user would, through its buttons and
 * dialogs, and after each step checks the stored report definition rather than the screen. Most
 * edits make the designer start a new copy of itself, so a test takes that copy with next() before
 * its next click. Section titles, section buttons and item rows are all found by a view id equal
 * to the section's index, counted from 0. The preview test stores one element, starts a local web
 * service stub and expects a PDF to be opened.
 */
package com.minelix.administration;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;
import com.minelix.structural.Elmt;
import com.minelix.structural.ItemFormat;
import com.minelix.structural.ReportDefinition;
import com.minelix.structural.SectionDefinition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.webservice.WebServiceStub;

/**
 * The report designer on RF_REPORT (sections NAME and PHOTO) in the myreports app.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminReportDesignerMyreportsTest
{
	/**
	 * Starts the designer with the extra ETTAG set to REPORT; start() pairs its strings as key
	 * then value and runs the activity through setup.
	 */
	private static AdminReportDesignerActivity designer()
	{
		return start(AdminReportDesignerActivity.class, "ETTAG", "REPORT");
	}

	/**
	 * The items of each section, as stored.
	 */
	private static List<List<String>> sections()
	{
		List<List<String>> lS = new ArrayList<List<String>>();
		// Builds one list of item tags per section, in stored order, read only from the section's
		// first list definition; a section with no list definition would make get(0) throw.
		for (SectionDefinition sD : ElmtType_report().lSD)
		{
			List<String> tags = new ArrayList<String>();
			for (ItemFormat iF : sD.lLD.get(0).lDV)
				tags.add(iF.Tag);
			lS.add(tags);
		}
		return lS;
	}

	private static ReportDefinition ElmtType_report()
	{
		// Fetched again on each call rather than held by the test, so checks after each edit and
		// after restartApp see what the app returns at that moment.
		return com.minelix.structural.ElmtType.getReportDefinition(null, app().getElmtType("REPORT"));
	}

	/**
	 * The title of section m_section; the buttons before it are delete, up, down.
	 */
	private static TextView title(AdminReportDesignerActivity m_designer, int m_section)
	{
		// Buttons are TextViews too, so they are skipped; of the texts left that carry the
		// section's id, the title is the one with a click listener. Example: after a third section
		// is added, its title has id 2.
		for (TextView tv : views(m_designer.getWindow().getDecorView(), TextView.class))
			if (!(tv instanceof Button) && tv.getId() == m_section && tv.hasOnClickListeners())
				return tv;
		throw new AssertionError("no section " + m_section);
	}

	private static View sectionButton(AdminReportDesignerActivity m_designer, int m_section, int m_button)
	{
		// The title's parent row holds the section's buttons, and m_button is a child index there:
		// sectionButton(designer, 2, 1) is the up button of the third section.
		return ((ViewGroup) title(m_designer, m_section).getParent()).getChildAt(m_button);
	}

	/**
	 * The row of item m_tag in section m_section; its buttons are delete, up, down.
	 */
	private static LinearLayout item(AdminReportDesignerActivity m_designer, int m_section, String m_tag)
	{
		// Both the section id and the ItemFormat tag must match, because the same tag can sit in
		// several sections, as PHOTO does in the first test; children 0, 1 and 2 of the row are
		// delete, up and down.
		for (LinearLayout ll : views(m_designer.getWindow().getDecorView(), LinearLayout.class))
			if (ll.getTag() instanceof ItemFormat && ll.getId() == m_section && ((ItemFormat) ll.getTag()).Tag.equals(m_tag))
				return ll;
		throw new AssertionError("no item " + m_tag);
	}

	/**
	 * Add Item in section m_section, then the item type at m_choice (0 Existing Item, 2 Relation
	 * Item).
	 */
	private static void addItem(AdminReportDesignerActivity m_designer, int m_section, int m_choice)
	{
		// The loop clicks every matching button, so it relies on one Add Item button per section
		// id; the latest alert dialog is then the item-type chooser that this click opened.
		for (Button b : views(m_designer.getWindow().getDecorView(), Button.class))
			if (b.getText().toString().equals("Add Item") && b.getId() == m_section)
				b.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(m_choice);
	}

	private static void pickExistingItem(AdminReportDesignerActivity m_designer, int m_section, int m_attribute)
	{
		// Choice 0 opens AdminElementTypeItem on the type's attributes, where the tests pick 0 for
		// NAME and 1 for PHOTO. The picker finishing shows the pick was taken; the designer's next
		// screen is never read, so callers start a fresh designer.
		addItem(m_designer, m_section, 0);
		AdminElementTypeItem attributes = next(m_designer, AdminElementTypeItem.class);
		pick(attributes.getListView(), m_attribute);
		assertTrue(attributes.isFinishing());
	}

	@Test
	public void sectionsAndItemsDesignedStayAfterARestart()
	{
		// a section
		AdminReportDesignerActivity designer = designer();
		// The first entry of the Add Section chooser adds a section; REPORT starts with two, so
		// the count becomes 3 and the new section has index 2.
		view(designer, "Add Section").performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		designer = next(designer, AdminReportDesignerActivity.class);
		assertEquals(3, sections().size());

		// its header, in English and French
		title(designer, 2).performClick();
		// The header dialog has one EditText per language, tagged with the language code.
		Dialog d = dialog();
		((EditText) d.getWindow().getDecorView().findViewWithTag("EN")).setText("Visit notes");
		((EditText) d.getWindow().getDecorView().findViewWithTag("FR")).setText("Notes de visite");
		click(d, "Save");
		designer = next(designer, AdminReportDesignerActivity.class);
		assertEquals("Visit notes", title(designer, 2).getText().toString());

		// NAME and PHOTO picked into it
		pickExistingItem(designer, 2, 0);
		// pickExistingItem leaves behind the designer it clicked, so a new designer is started for
		// the second pick and again to read both.
		pickExistingItem(designer(), 2, 1);
		designer = designer();
		assertEquals(Arrays.asList("NAME", "PHOTO"), sections().get(2));

		// PHOTO's properties
		item(designer, 2, "PHOTO").performClick();
		d = dialog();
		((EditText) d.getWindow().getDecorView().findViewWithTag("LABEL_TOKEN_EN")).setText("Picture");
		// The third EditText of the properties dialog is the label height: the 30 set here is read
		// back as LabelHeight after the restart.
		views(d.getWindow().getDecorView(), EditText.class).get(2).setText("30");
		click(d, "Save");
		designer = next(designer, AdminReportDesignerActivity.class);

		// PHOTO up, then down, NAME deleted
		item(designer, 2, "PHOTO").getChildAt(1).performClick();
		designer = next(designer, AdminReportDesignerActivity.class);
		assertEquals(Arrays.asList("PHOTO", "NAME"), sections().get(2));
		item(designer, 2, "PHOTO").getChildAt(2).performClick();
		designer = next(designer, AdminReportDesignerActivity.class);
		assertEquals(Arrays.asList("NAME", "PHOTO"), sections().get(2));
		item(designer, 2, "NAME").getChildAt(0).performClick();
		designer = next(designer, AdminReportDesignerActivity.class);

		// the new section up, the first one down, the PHOTO section deleted
		sectionButton(designer, 2, 1).performClick();
		designer = next(designer, AdminReportDesignerActivity.class);
		sectionButton(designer, 0, 2).performClick();
		designer = next(designer, AdminReportDesignerActivity.class);
		assertEquals(Arrays.asList(Arrays.asList("PHOTO"), Arrays.asList("NAME"), Arrays.asList("PHOTO")), sections());
		sectionButton(designer, 2, 0).performClick();
		// The screen is not kept, but next() still checks that the delete restarted the designer.
		next(designer, AdminReportDesignerActivity.class);

		// restartApp closes the database and runs onCreate again, so every check below reads what
		// was persisted.
		FrameWorkApplication app = restartApp();
		assertEquals(Arrays.asList(Arrays.asList("PHOTO"), Arrays.asList("NAME")), sections());
		// Section 0 is now the one added in this test, so its header, its type and PHOTO's
		// properties are checked there.
		SectionDefinition sD = ElmtType_report().lSD.get(0);
		assertEquals("0", sD.Type);
		assertEquals("Visit notes", app.loadTranslation(sD.Label, "EN"));
		assertEquals("Notes de visite", app.loadTranslation(sD.Label, "FR"));
		ItemFormat photo = sD.lLD.get(0).lDV.get(0);
		assertEquals(30, photo.LabelHeight);
		assertEquals("Picture", app.loadTranslation(photo.LabelToken, "EN"));
	}

	@Test
	public void aMovedSectionsHeaderAndTheOtherSectionsHeaderStayApart()
	{
		AdminReportDesignerActivity designer = designer();
		// Section 1, which holds PHOTO, gets the English header Photos; its up button then moves
		// it to index 0.
		title(designer, 1).performClick();
		((EditText) dialog().getWindow().getDecorView().findViewWithTag("EN")).setText("Photos");
		click(dialog(), "Save");
		designer = next(designer, AdminReportDesignerActivity.class);
		sectionButton(designer, 1, 1).performClick();
		designer = next(designer, AdminReportDesignerActivity.class);

		// the section moved down has no header yet
		title(designer, 1).performClick();
		EditText header = (EditText) dialog().getWindow().getDecorView().findViewWithTag("EN");
		assertEquals("", header.getText().toString());
		header.setText("Name");
		click(dialog(), "Save");
		designer = next(designer, AdminReportDesignerActivity.class);
		assertEquals("Photos", title(designer, 0).getText().toString());
		assertEquals("Name", title(designer, 1).getText().toString());
	}

	@Test
	public void aDialogSavedWithAnEmptyNumberOrNoRelationChangesNothing()
	{
		AdminReportDesignerActivity designer = designer();
		item(designer, 0, "NAME").performClick();
		Dialog d = dialog();
		// NAME's label height starts at 50; emptying the field and saving must leave that value
		// unchanged.
		views(d.getWindow().getDecorView(), EditText.class).get(2).setText("");
		click(d, "Save");
		assertEquals(50, ElmtType_report().lSD.get(0).lLD.get(0).lDV.get(0).LabelHeight);

		// REPORT is the source of no relation
		addItem(designer, 0, 2);
		click(dialog(), app().getTranslation("INT_Save"));
		// Neither save added an item: the two sections still hold NAME and PHOTO.
		assertEquals(Arrays.asList(Arrays.asList("NAME"), Arrays.asList("PHOTO")), sections());
	}

	@Test
	public void previewGivesThePdfOfTheFirstElement() throws Exception
	{
		FrameWorkApplication app = app();
		Elmt e = new Elmt(app.getElmtType("REPORT"));
		e.getDataValueofElement("NAME").Value = "Site visit";
		app.createElmt(e);
		// From here on, AsyncTask work runs on the calling thread instead of a background
		// executor.
		runTasksAtOnce();
		// The stub listens on the port of the configured web service URL and is stopped in
		// finally, so a failed assertion does not leave it running.
		WebServiceStub server = WebServiceStub.start(WebServiceStub.portOf(app.getString(R.string.web_service_url)));
		try {
			AdminReportDesignerActivity designer = designer();
			// Menu item 6 is the preview; idle then runs what the preview posted to the main
			// looper.
			shadowOf(designer).clickMenuItem(6);
			idle();
			Intent view = shadowOf(designer).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("application/pdf", view.getType());
			// The intent's data is a file URI. ISO-8859-1 maps each byte to one char, so the first
			// 5 bytes read as 5 characters and must begin with the PDF signature %PDF.
			byte[] pdf = Files.readAllBytes(new File(view.getData().getPath()).toPath());
			assertTrue(new String(pdf, 0, 5, "ISO-8859-1").startsWith("%PDF"));
		} finally {
			server.stop();
		}
	}
}
