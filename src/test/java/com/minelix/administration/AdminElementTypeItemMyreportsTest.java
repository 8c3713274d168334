/*
 * Checks that in the myreports app REPORT's attributes can be edited and deleted from the
 * attribute list. An edit goes from the list to AdminDataValueReport, then Save, then a controller
 * restart to show the list again. Each check after restartApp reads what was stored rather than
 * what stayed in memory.
 */
package com.minelix.administration;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.minelix.framework.pantryfree.FrameWorkApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The attributes of REPORT in the myreports app, whose structure the user may change.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminElementTypeItemMyreportsTest
{
	@Test
	public void editOpensTheAttributeAndTheChangedLabelShowsInTheList()
	{
		FrameWorkApplication app = app();
		String frenchName = app.loadTranslation(app.getElmtType("REPORT").getDataValue("NAME").Label, "FR");
		// A controller rather than start, so the same list activity can be restarted after the
		// edit.
		ActivityController<AdminElementTypeItem> controller = controller(AdminElementTypeItem.class, "ETTAG", "REPORT");
		AdminElementTypeItem attributes = controller.get();
		assertEquals("Name", rows(attributes.getListView()).get(0));

		pick(attributes.getListView(), 0);
		AdminDataValueReport attribute = next(attributes, AdminDataValueReport.class);
		// The attribute screen's fields and button are found by their view tags: LABEL, FORMULA
		// and SAVE.
		EditText etLabel = (EditText) attribute.getWindow().getDecorView().findViewWithTag("LABEL");
		assertEquals("Name", etLabel.getText().toString().trim());
		etLabel.setText("Title");
		((EditText) attribute.getWindow().getDecorView().findViewWithTag("FORMULA")).setText("2+3");
		attribute.getWindow().getDecorView().findViewWithTag("SAVE").performClick();
		// Save finishes the screen rather than starting another.
		assertTrue(attribute.isFinishing());

		// The list is expected to show the new label only once it has been restarted.
		controller.restart();
		assertEquals("Title", rows(attributes.getListView()).get(0));
		// kept under the attribute's own token, the other language coming along
		app = restartApp();
		// The label token is built from the entity and the attribute tag: ITEM_REPORT_NAME.
		String token = app.getElmtType("REPORT").getDataValue("NAME").Label;
		assertEquals("ITEM_REPORT_NAME", token);
		assertEquals("Title", app.getTranslation(token));
		assertEquals(frenchName, app.loadTranslation(token, "FR"));
		assertEquals("2+3", app.getElmtType("REPORT").getDataValue("NAME").Formula);
	}

	@Test
	public void deleteRemovesTheAttributeAndItsSearchFieldForGood()
	{
		AdminElementTypeItem attributes = start(AdminElementTypeItem.class, "ETTAG", "REPORT");
		// The long-click listener is called directly; item 1 of the alert it opens is Delete.
		attributes.getListView().getOnItemLongClickListener().onItemLongClick(attributes.getListView(), null, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		// Photo, the next attribute, is first once Name is gone.
		assertEquals("Photo", rows(attributes.getListView()).get(0));

		FrameWorkApplication app = restartApp();
		assertNull(app.getElmtType("REPORT").getDataValue("NAME"));
		// REPORT's search field goes too, leaving it with none after a restart.
		assertEquals(0, app.getElmtType("REPORT").lSearchField.size());
	}
}
