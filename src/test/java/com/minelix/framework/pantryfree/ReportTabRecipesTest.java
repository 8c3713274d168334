/*
 * Opens a new recipe report through SearchTab's SHORTCUT view and expects the CATEGORY spinner to
 * list Other, Starter, Main course and Dessert, in that order. After position 3 is chosen and the
 * report is saved, the stored CATEGORY should be the token at index 3 of the application's first
 * drop-down list, not the shown label. A read-only report of the same recipe should then show that
 * token's translation.
 */
package com.minelix.framework.pantryfree;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.minelix.structural.Elmt;

/**
 * A recipe's CATEGORY, a drop-down over the app's Category list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTabRecipesTest
{
	@Test
	public void theCategoryIsPickedFromItsListAndStoredAsItsToken()
	{
		FrameWorkApplication app = app();
		SearchTab searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		Screens.byTag(searchTab, "SHORTCUT").performClick();
		ReportTab report = next(searchTab, ReportTab.class);
		Spinner category = (Spinner) Screens.byTag(report, "CATEGORY");
		List<String> shown = new ArrayList<String>();
		// Items are trimmed before comparison, so any padding in the adapter's labels does not
		// affect the order check.
		for (int i = 0; i < category.getAdapter().getCount(); i++)
			shown.add(category.getAdapter().getItem(i).toString().trim());
		assertEquals(Arrays.asList("Other", "Starter", "Main course", "Dessert"), shown);
		Screens.type(report, "NAME", "Chocolate Mousse");
		// Position 3 is Dessert on screen and ListOfValue index 3 in storage.
		category.setSelection(3);
		shadowOf(report).clickMenuItem(0);

		Elmt mousse = app.getAllElmts(app.getElmtType("RECIPE")).get(0);
		assertEquals(app.getDropDowns().get(0).ListOfValue.get(3), mousse.getDataValueofElement("CATEGORY").Value);
		app.reportEditability = false;
		app.setCurrentElmt(mousse);
		report = Robolectric.buildActivity(ReportTab.class).setup().get();
		assertTrue(Screens.texts(report.getWindow().getDecorView()).contains(app.getTranslation(mousse.getDataValueofElement("CATEGORY").Value)));
	}
}
