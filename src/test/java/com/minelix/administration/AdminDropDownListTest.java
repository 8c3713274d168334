/*
 * Drives the drop-down designer under Robolectric. AdminDropDownList lists the lists, and a pick
 * opens AdminDropDownDefinitionList on one list's values. Add, Edit and Delete each go through a
 * dialog or an alert, and every save brings up a new screen, so each step takes the screen again
 * with next before checking rows. The private helpers keep one order: a menu or list action, then
 * the dialog, then Save. Beyond the rows, the tests check the stored translations and the app's
 * auto lists.
 */
package com.minelix.administration;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.minelix.framework.pantryfree.FrameWorkApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The drop-down designer in the pantry app: static lists and their values, and the auto lists of a
 * type.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminDropDownListTest
{
	/**
	 * Add Item (menu), the text typed, Save: the screen that the save starts.
	 */
	private static void add(Activity m_list, String m_text)
	{
		// Menu item 0 is Add Item on both screens; it opens the dialog that enter then fills.
		shadowOf(m_list).clickMenuItem(0);
		enter(m_text);
	}

	/**
	 * Types into the first EditText of the latest dialog and presses the button bearing the
	 * translated Save text, so the same helper serves both add and edit.
	 */
	private static void enter(String m_text)
	{
		Dialog d = dialog();
		views(d.getWindow().getDecorView(), EditText.class).get(0).setText(m_text);
		click(d, app().getTranslation("INT_Save"));
	}

	/**
	 * Edit (0) or Delete (1) on the value at m_position.
	 */
	private static void action(ListView m_lv, int m_position, int m_action)
	{
		// The pick opens an alert whose items are the actions; idle runs the posted work so that
		// the dialog or the new screen is there before the caller looks.
		pick(m_lv, m_position);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(m_action);
		idle();
	}

	@Test
	public void aStaticListAndItsValuesAreAddedEditedAndDeleted()
	{
		FrameWorkApplication app = app();
		// TYPE 0 opens the static lists, the ones the user fills by hand.
		AdminDropDownList lists = start(AdminDropDownList.class, "TYPE", "0");
		add(lists, "Colours");
		lists = next(lists, AdminDropDownList.class);
		assertEquals(Arrays.asList("Colours"), rows(lists.getListView()));

		pick(lists.getListView(), 0);
		AdminDropDownDefinitionList values = next(lists, AdminDropDownDefinitionList.class);
		add(values, "Red");
		values = next(values, AdminDropDownDefinitionList.class);
		assertEquals(Arrays.asList("Red"), rows(values.getListView()));
		// The adapter holds translation tokens rather than the shown labels, so the token is the
		// key the value's label is stored under.
		String token = (String) values.getListView().getAdapter().getItem(0);
		// written in the user's language only
		assertEquals("Red", app.loadTranslation(token, "EN"));
		assertNull(app.loadTranslation(token, "FR"));

		action(values.getListView(), 0, 0);
		// Edit fills the dialog's field with the value's current label.
		assertEquals("Red", views(dialog().getWindow().getDecorView(), EditText.class).get(0).getText().toString());
		enter("Crimson");
		values = next(values, AdminDropDownDefinitionList.class);
		assertEquals(Arrays.asList("Crimson"), rows(values.getListView()));

		action(values.getListView(), 0, 1);
		values = next(values, AdminDropDownDefinitionList.class);
		assertEquals(0, values.getListView().getAdapter().getCount());
		// Deleting the value also removes its translation row.
		assertNull(app.loadTranslation(token, "EN"));
	}

	@Test
	public void anEmptyLabelSavesNothing()
	{
		AdminDropDownList lists = start(AdminDropDownList.class, "TYPE", "0");
		// An empty label must end the screen without starting a new one or creating a list: no
		// next activity, the screen finishing, and no drop-down in the app.
		add(lists, "");
		assertNull(shadowOf(lists).getNextStartedActivity());
		assertTrue(lists.isFinishing());
		assertEquals(0, app().getDropDowns().size());
	}

	@Test
	public void theAutoListsOfATypeTakeValuesAddedRenamedAndDeleted()
	{
		// TYPE 1 with ETTAG lists PRODUCT's auto lists, one row per attribute, in the order
		// asserted.
		AdminDropDownList lists = start(AdminDropDownList.class, "TYPE", "1", "ETTAG", "PRODUCT");
		assertEquals(Arrays.asList("Name", "Type", "Location", "Price", "Quantity", "Unit"), rows(lists.getListView()));
		// auto lists are filled from the elements, not by hand
		RoboMenu menu = new RoboMenu(lists);
		// Called on a fresh RoboMenu, so the count holds only what this screen adds.
		lists.onCreateOptionsMenu(menu);
		assertEquals(0, menu.size());

		pick(lists.getListView(), 0);
		AdminDropDownDefinitionList values = next(lists, AdminDropDownDefinitionList.class);
		// The values screen gets the attribute's tag NAME, not its shown label Name, as DDLABEL.
		assertEquals("NAME", values.getIntent().getStringExtra("DDLABEL"));
		add(values, "Rice");
		values = next(values, AdminDropDownDefinitionList.class);
		assertEquals(Arrays.asList("Rice"), rows(values.getListView()));

		action(values.getListView(), 0, 0);
		enter("Basmati");
		values = next(values, AdminDropDownDefinitionList.class);
		assertEquals(Arrays.asList("Basmati"), rows(values.getListView()));
		// The rename reaches the app's auto list for NAME of PRODUCT, not only the rows on screen.
		assertEquals(Arrays.asList("Basmati"), app().getAutoDropDown("NAME", "PRODUCT").ListOfValue);

		action(values.getListView(), 0, 1);
		values = next(values, AdminDropDownDefinitionList.class);
		assertEquals(0, values.getListView().getAdapter().getCount());
	}
}
