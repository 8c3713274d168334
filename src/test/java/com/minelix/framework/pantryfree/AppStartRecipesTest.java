/*
 * Checks that the recipes build starts on SearchTab with Recipes followed by one search per
 * category, and that picking a category lists only the recipes that store its token.
 */
package com.minelix.framework.pantryfree;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import android.content.Intent;

import com.minelix.administration.AdminScreens;
import com.minelix.structural.DropDown;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartRecipesTest
{
	@Test
	public void startsOnSearchTabWithRECIPEAndACategorySearchEach()
	{
		FrameWorkApplication app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		// a recipe stores its category's token
		DropDown category = app.getDropDown(app.getElmtType("RECIPE").getDataValue("CATEGORY"));
		AdminScreens.create("RECIPE", "NAME", "Soup", "CATEGORY", category.ListOfValue.get(1));
		AdminScreens.create("RECIPE", "NAME", "Stew", "CATEGORY", category.ListOfValue.get(2));
		SearchTab searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		assertEquals("recipes", app.getString(R.string.app_name));
		assertEquals(Arrays.asList("Recipes", "Starter", "Main course", "Dessert", "Other"), AdminScreens.rows(searchTab.getListView()));
		assertEquals("ENTITY_RECIPE", app.getElmtType("RECIPE").label);

		// Row 2 is Main course and only Stew is listed, so the token at index 2 is the one that
		// search matches.
		AdminScreens.pick(searchTab.getListView(), 2);
		assertEquals(Arrays.asList("Stew"), AdminScreens.rows(AdminScreens.next(searchTab, ElementList.class).getListView()));
	}
}
