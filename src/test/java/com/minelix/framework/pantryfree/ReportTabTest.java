/*
 * Robolectric tests of ReportTab. Each report is either built on an element created through
 * AdminScreens and set as the application's current element, or opened from SearchTab's SHORTCUT
 * view. The first test makes the report read-only and checks the shown values, that no edit fields
 * exist, and that there is a single Send menu item whose dialog offers text, PDF and preview. The
 * second saves three products with locations and checks that the LOCATION auto list keeps each
 * distinct value once, in first-typed order. The third shares a pantry with an existing user
 * through Add Existing and checks the stored ISSHAREDWITH link.
 */
package com.minelix.framework.pantryfree;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import com.minelix.structural.Elmt;

/**
 * The pantry's reports: values shown, Send, the auto lists that typed values fill, and a pantry
 * shared with a user picked among the existing ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTabTest
{
	@Test
	public void aReportNotEditableShowsTheValuesOnlyAndSendsTheElement()
	{
		FrameWorkApplication app = app();
		Elmt pantry = create("PANTRY", "NAME", "Cellar");
		// HASFORPANTRY holds the pantry's ELEMENTID, and the read-only report is expected to show
		// it as the pantry's name, Cellar.
		Elmt product = create("PRODUCT", "NAME", "Rice", "HASFORPANTRY", pantry.getDataValueofElement("ELEMENTID").Value);

		app.reportEditability = false;
		app.setCurrentElmt(product);
		ReportTab report = Robolectric.buildActivity(ReportTab.class).setup().get();
		List<String> shown = Screens.texts(report.getWindow().getDecorView());
		assertTrue(shown.toString(), shown.contains("Rice") && shown.contains("Cellar"));
		assertTrue(shown.contains(app.getTranslation("ITEM_NAME")));
		// A report that is not editable has no EditText anywhere in its view tree.
		assertEquals(0, Screens.all(report.getWindow().getDecorView(), EditText.class).size());
		RoboMenu menu = new RoboMenu(report);
		report.onCreateOptionsMenu(menu);
		assertEquals(1, menu.size());
		assertEquals(app.getTranslation("INT_Send"), menu.getItem(0).getTitle().toString());

		// the product's export report offers text, PDF and preview
		shadowOf(report).clickMenuItem(menu.getItem(0).getItemId());
		assertEquals("[" + app.getTranslation("INT_Text") + ", PDF, " + app.getTranslation("INT_Preview") + " PDF]",
				Arrays.toString(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
	}

	@Test
	public void locationsTypedJoinTheAutoListAndAreSuggestedNext()
	{
		FrameWorkApplication app = app();
		SearchTab searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		// Cupboard is typed twice so that the auto list's handling of duplicates is checked.
		for (String location : new String[]{"Cupboard", "Cellar", "Cupboard"})
		{
			Screens.byTag(searchTab, "SHORTCUT").performClick();
			ReportTab report = next(searchTab, ReportTab.class);
			Screens.type(report, "NAME", "Beans");
			Screens.type(report, "LOCATION", location);
			shadowOf(report).clickMenuItem(0);
		}
		// The second Cupboard adds nothing, so the list holds two values in the order they were
		// first typed.
		assertEquals(Arrays.asList("Cupboard", "Cellar"), app.getAutoDropDown("LOCATION", "PRODUCT").ListOfValue);

		Screens.byTag(searchTab, "SHORTCUT").performClick();
		ListAdapter suggestions = ((AutoCompleteTextView) Screens.byTag(next(searchTab, ReportTab.class), "LOCATION")).getAdapter();
		assertEquals(2, suggestions.getCount());
		// Suggestions follow the auto list's order, which puts Cellar at index 1.
		assertEquals("Cellar", suggestions.getItem(1));
	}

	@Test
	public void addExistingSharesThePantryWithThePickedUser()
	{
		FrameWorkApplication app = app();
		Elmt pantry = create("PANTRY", "NAME", "Cellar");
		create("USER", "LOGIN", "anna");
		app.reportEditability = true;
		app.setCurrentElmt(pantry);
		ReportTab report = Robolectric.buildActivity(ReportTab.class).setup().get();
		// A pantry's report offers no INT_Add view, only Add Existing.
		assertTrue(!Screens.texts(report.getWindow().getDecorView()).contains(app.getTranslation("INT_Add")));

		view(report, "Add Existing").performClick();
		assertEquals("anna", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
		// Picking item 0 (anna) is expected to store a link and show anna in the report.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertTrue(Screens.texts(report.getWindow().getDecorView()).contains("anna"));
		Elmt link = app.getAllElmts(app.getElmtType("ISSHAREDWITH")).get(0);
		assertEquals(pantry.getDataValueofElement("ELEMENTID").Value, link.getDataValueofElement("PANTRYISSHAREDWITH").Value);
		// The user side of the link keeps the LOGIN, while the pantry side keeps the pantry's
		// ELEMENTID.
		assertEquals("anna", link.getDataValueofElement("ISSHAREDWITHUSER").Value);
	}
}
