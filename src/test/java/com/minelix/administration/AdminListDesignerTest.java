/*
 * Drives AdminListDesigner on PANTRY's list definition. Items come in from the attributes or as
 * relation items, their format is edited in a dialog, and rows move up, move down and are deleted.
 * A second menu item sets whether a pick on the list opens the report or related elements. items()
 * reads the stored tags from the app, so the asserts check the definition and not only the screen.
 * The long test ends with a restart and lays out an ElementList row to check that the saved
 * height, size, width and gravity reach the real list.
 */
package com.minelix.administration;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.minelix.framework.pantryfree.ElementList;
import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.ListDefinition;
import com.minelix.structural.ListItemFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The list designer on the pantries' list (LF_PANTRY: IMAGE, NAME).
 */
@RunWith(RobolectricTestRunner.class)
public class AdminListDesignerTest
{
	private static List<String> items()
	{
		List<String> tags = new ArrayList<String>();
		// Tags in list order, read from the definition for null on each call, so they follow the
		// last change made.
		for (ListItemFormat lIF : app().getElmtType("PANTRY").getListDefinition(null).ListItems)
			tags.add(lIF.Tag);
		return tags;
	}

	private static View row(AdminListDesigner m_designer, int m_position)
	{
		ListView lv = m_designer.getListView();
		// A null convertView makes the adapter build a fresh row, as on its first showing.
		return lv.getAdapter().getView(m_position, null, lv);
	}

	/**
	 * Edit (0) or Delete (1) on the item at m_position.
	 */
	private static void action(AdminListDesigner m_designer, int m_position, int m_action)
	{
		// The row's first TextView shows the tag; clicking it opens the action alert.
		views(row(m_designer, m_position), TextView.class).get(0).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(m_action);
		idle();
	}

	@Test
	public void aRowRecycledForAnotherItemActsOnThatItem()
	{
		AdminListDesigner designer = start(AdminListDesigner.class, "ETTAG", "PANTRY");
		ListView lv = designer.getListView();
		// scrolling hands IMAGE's row over to NAME
		View recycled = lv.getAdapter().getView(1, row(designer, 0), lv);
		// The click must then act on NAME, so Delete leaves only IMAGE; a row still bound to the
		// item it was built for would delete IMAGE instead.
		assertEquals("NAME", views(recycled, TextView.class).get(0).getText().toString());
		views(recycled, TextView.class).get(0).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(Arrays.asList("IMAGE"), items());
	}

	@Test
	public void anEmptyNumberSavesNothing()
	{
		AdminListDesigner designer = start(AdminListDesigner.class, "ETTAG", "PANTRY");
		// Item 1 is NAME; its LabelHeight is kept so it can be compared after the save.
		ListItemFormat name = app().getElmtType("PANTRY").getListDefinition(null).ListItems.get(1);
		int labelHeight = name.LabelHeight;
		action(designer, 1, 0);
		Dialog d = dialog();
		// Field 0 gets a changed label height and field 4 is emptied; the save must then leave the
		// label height as it was, not store part of the form.
		views(d.getWindow().getDecorView(), EditText.class).get(0).setText(String.valueOf(labelHeight + 10));
		views(d.getWindow().getDecorView(), EditText.class).get(4).setText("");
		click(d, "Save");
		assertEquals(labelHeight, name.LabelHeight);
	}

	@Test
	public void itemsAddedChangedMovedAndDeletedAndTheActionStayAfterARestart()
	{
		AdminListDesigner designer = start(AdminListDesigner.class, "ETTAG", "PANTRY");

		// an existing item, picked from the attributes
		shadowOf(designer).clickMenuItem(0);
		// Menu item 0 asks what to add: item 0 of that alert adds an attribute, item 1 a relation
		// item.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		AdminElementTypeItem attributes = next(designer, AdminElementTypeItem.class);
		// With TYPE LISTDESIGNER, a pick on the attribute screen adds that attribute to the list
		// instead of opening it.
		assertEquals("LISTDESIGNER", attributes.getIntent().getStringExtra("TYPE"));
		pick(attributes.getListView(), 0);
		assertEquals(Arrays.asList("IMAGE", "NAME", "HASTOBEDELETED"), items());

		// a relation item: the login of the users a pantry is shared with
		shadowOf(designer).clickMenuItem(0);
		// The relation item is built in a dialog of spinners.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Dialog d = dialog();
		Spinner sRelation = views(d.getWindow().getDecorView(), Spinner.class).get(0);
		// ISSHAREDWITH is selected first; entry 2 of the DATAVALUE spinner gives the tag
		// USER::LOGIN::ISSHAREDWITH, which joins type, attribute and relation with ::.
		assertEquals("ISSHAREDWITH", sRelation.getSelectedItem());
		Spinner sDataValue = (Spinner) d.getWindow().getDecorView().findViewWithTag("DATAVALUE");
		sDataValue.setSelection(2);
		click(d, app().getTranslation("INT_Save"));
		assertEquals(Arrays.asList("IMAGE", "NAME", "HASTOBEDELETED", "USER::LOGIN::ISSHAREDWITH"), items());
		// Saving brings up a new designer, so the screen is taken again before its rows are used.
		designer = next(designer, AdminListDesigner.class);

		// the properties of NAME
		action(designer, 1, 0);
		// EditText 0 is the label height, 4 the text size and 5 the gravity as a number; spinner 2
		// sets the width checked at the end.
		d = dialog();
		views(d.getWindow().getDecorView(), EditText.class).get(0).setText("40");
		views(d.getWindow().getDecorView(), EditText.class).get(4).setText("22");
		views(d.getWindow().getDecorView(), EditText.class).get(5).setText(String.valueOf(Gravity.RIGHT));
		views(d.getWindow().getDecorView(), Spinner.class).get(2).setSelection(3);
		click(d, "Save");
		designer = next(designer, AdminListDesigner.class);

		// NAME up, IMAGE down, HASTOBEDELETED deleted
		views(row(designer, 1), ImageButton.class).get(0).performClick();
		// The first ImageButton on row 1 moved NAME up, and each move brings up a new designer; on
		// the new row 1, IMAGE, the second button moves it down past HASTOBEDELETED.
		designer = next(designer, AdminListDesigner.class);
		views(row(designer, 1), ImageButton.class).get(1).performClick();
		designer = next(designer, AdminListDesigner.class);
		assertEquals(Arrays.asList("NAME", "HASTOBEDELETED", "IMAGE", "USER::LOGIN::ISSHAREDWITH"), items());
		// Row 1 is now HASTOBEDELETED, so Delete removes it.
		action(designer, 1, 1);
		designer = next(designer, AdminListDesigner.class);

		// a pick opens the related elements: the pantries of a product
		shadowOf(designer).clickMenuItem(1);
		// Menu item 1 opens the dialog that sets what a pick on the list opens.
		d = dialog();
		// Selecting without animation, then idling, lets the selection listener fill the relation
		// spinner as a user's pick would.
		views(d.getWindow().getDecorView(), Spinner.class).get(0).setSelection(1, false);
		idle();
		assertEquals("HASFORPANTRY", views(d.getWindow().getDecorView(), Spinner.class).get(1).getSelectedItem());
		click(d, app().getTranslation("INT_Save"));

		FrameWorkApplication app = restartApp();
		ListDefinition lD = app.getElmtType("PANTRY").getListDefinition(null);
		assertEquals(Arrays.asList("NAME", "IMAGE", "USER::LOGIN::ISSHAREDWITH"), items());
		assertEquals(40, lD.ListItems.get(0).LabelHeight);
		assertEquals(22, lD.ListItems.get(0).TextSize);
		// Type 1 with HASFORPANTRY as Direction is what that dialog saved.
		assertEquals("1", lD.Type);
		assertEquals("HASFORPANTRY", lD.Direction);

		// the pantries' list shows NAME so: in the second column (IMAGE's, 4 wide, is first), 3
		// parts of 7 wide, at 22, on the right
		create("PANTRY", "NAME", "Cellar");
		// Only the element Cellar has been created, so row 0 is Cellar.
		ListView lv = start(ElementList.class, "ELMTTTAG", "PANTRY").getListView();
		View row = lv.getAdapter().getView(0, null, lv);
		// Positions and widths can be read only after layout.
		layout(row);
		TextView name = (TextView) view(row, "Cellar");
		View column = (View) name.getParent();
		// The asserts take a 480-wide row with 20 taken off in all: NAME's column ends at 470 and
		// spans (480 - 20) * 3 / 7, about 197, within 1.
		assertEquals(480 - 10, column.getRight());
		assertEquals((480 - 20) * 3 / 7.0, column.getWidth(), 1);
		// The size is in sp, so in pixels it is 22 times the scaled density.
		assertEquals(22 * name.getResources().getDisplayMetrics().scaledDensity, name.getTextSize(), 0.1);
		// Only the horizontal bits are compared, so any vertical gravity on the view does not
		// affect the check.
		assertEquals(Gravity.RIGHT, name.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

		// and back to opening the element's report
		designer = start(AdminListDesigner.class, "ETTAG", "PANTRY");
		// Saving the pick dialog with its opening settings sets Type back to 0, where a pick opens
		// the report.
		shadowOf(designer).clickMenuItem(1);
		d = dialog();
		click(d, app.getTranslation("INT_Save"));
		assertEquals("0", restartApp().getElmtType("PANTRY").getListDefinition(null).Type);
	}
}
