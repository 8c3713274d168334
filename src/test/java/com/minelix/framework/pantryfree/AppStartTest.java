/*
 * Each test builds SearchTab the way the launcher does. Any products it needs are stored first
 * with AdminScreens.create, so the lists include them. The tests then pick rows by position and
 * follow the started ElementList or ReportTab with AdminScreens.next. The last test runs under the
 * fr qualifier to check translation by language.
 */
package com.minelix.framework.pantryfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.minelix.administration.AdminScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The pantry app starts on a fresh database: SearchTab lists its entity types, translated in the
 * device's language, then its specific searches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	/**
	 * Shared with AppStartMyreportsTest; the item's string form is trimmed, so spaces around a
	 * label do not matter.
	 */
	static String shownItem(SearchTab searchTab, int position)
	{
		ListView lv = searchTab.getListView();
		return String.valueOf(lv.getAdapter().getItem(position)).trim();
	}

	@Test
	public void pantryStartsOnSearchTabWithProducts()
	{
		SearchTab searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		assertFalse(searchTab.isFinishing());
		assertEquals("Products", shownItem(searchTab, 0));
		FrameWorkApplication app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		// An unknown type gives null, and PRODUCT's first two attributes are ID then ELEMENTID.
		assertEquals("tbl_element_product", app.getElmtType("PRODUCT").tblName);
		assertNull(app.getElmtType("NOSUCHTYPE"));
		assertEquals("ID", app.getElmtType("PRODUCT").lDV.get(0).Tag);
		assertEquals("ELEMENTID", app.getElmtType("PRODUCT").lDV.get(1).Tag);
		assertTrue(app.getElmtType("PRODUCT").getListDefinition(null).ListItems.size() > 0);
	}

	@Test
	public void aSearchWithoutConditionAsksTheValueAndRandomOpensAProduct()
	{
		AdminScreens.create("PRODUCT", "NAME", "Rice", "BARCODE", "123");
		AdminScreens.create("PRODUCT", "NAME", "Pasta", "BARCODE", "456");
		SearchTab searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		// A header row comes first, then the searches in list order; the picks below go by these
		// positions.
		assertEquals(Arrays.asList("Products", "Barcode", "RANDOM", "Expired", "Expired"), AdminScreens.rows(searchTab.getListView()));

		// The Barcode search has no preset value, so it asks for one in a dialog; 456 matches only
		// Pasta.
		AdminScreens.pick(searchTab.getListView(), 1);
		Dialog d = AdminScreens.dialog();
		AdminScreens.views(d.getWindow().getDecorView(), EditText.class).get(0).setText("456");
		AdminScreens.click(d, "OK");
		ListView products = AdminScreens.next(searchTab, ElementList.class).getListView();
		assertEquals(Arrays.asList("Pasta"), AdminScreens.rows(products));

		// RANDOM opens ReportTab on one of the two products, so either name is accepted.
		AdminScreens.pick(searchTab.getListView(), 2);
		ReportTab report = AdminScreens.next(searchTab, ReportTab.class);
		String name = ((EditText) Screens.byTag(report, "NAME")).getText().toString();
		assertTrue(name, name.equals("Rice") || name.equals("Pasta"));
	}

	@Test
	public void theExpiredSearchesListWhatExpiresWithinADayOrAWeek()
	{
		// Dates are stored as yyyy-MM-dd, offset from now by 86,400,000 ms per day; No date has no
		// EXPARYDATE at all.
		SimpleDateFormat stored = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
		AdminScreens.create("PRODUCT", "NAME", "Old", "EXPARYDATE", "2025-06-01");
		AdminScreens.create("PRODUCT", "NAME", "Tomorrow", "EXPARYDATE", stored.format(new Date(System.currentTimeMillis() + 86400000L)));
		AdminScreens.create("PRODUCT", "NAME", "In five days", "EXPARYDATE", stored.format(new Date(System.currentTimeMillis() + 5 * 86400000L)));
		// 30 days is 2,592,000,000 ms, beyond the int range, so the L suffix keeps the product a
		// long.
		AdminScreens.create("PRODUCT", "NAME", "In thirty days", "EXPARYDATE", stored.format(new Date(System.currentTimeMillis() + 30 * 86400000L)));
		AdminScreens.create("PRODUCT", "NAME", "No date");
		SearchTab searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();

		// Row 3 lists what expires within a day and row 4 what expires within a week. In five days
		// shows only in the second list, and In thirty days and No date show in neither.
		AdminScreens.pick(searchTab.getListView(), 3);
		assertEquals(Arrays.asList("Old", "Tomorrow"), AdminScreens.rows(AdminScreens.next(searchTab, ElementList.class).getListView()));
		AdminScreens.pick(searchTab.getListView(), 4);
		assertEquals(Arrays.asList("Old", "Tomorrow", "In five days"), AdminScreens.rows(AdminScreens.next(searchTab, ElementList.class).getListView()));
	}

	@Test
	@Config(qualifiers = "fr")
	public void translationsFollowTheDeviceLanguage()
	{
		FrameWorkApplication app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		// The fr qualifier sets the user language to FR. getTranslation uses that language, while
		// loadTranslation takes the language as an argument.
		assertEquals("FR", app.appSettings.userLanguage);
		assertEquals("Produits", app.getTranslation("ENTITY_PRODUCT").trim());
		assertEquals("Products", app.loadTranslation("ENTITY_PRODUCT", "EN").trim());
		// a token that has no text is shown as it is
		assertEquals("NO_SUCH_TOKEN", app.getTranslation("NO_SUCH_TOKEN"));
	}
}
