/*
 * Sets an editable Coffee product as the current element, opens its ReportTab and presses the view
 * labelled with the INT_Add translation. It builds the started ReportTab as a new entry, types a
 * quantity and saves it with menu item 0. It then expects the stored ENTRY's HASFORENTRY to equal
 * Coffee's ELEMENTID, and the product report to show 12 once the entry's result is handed back.
 */
package com.minelix.framework.pantryfree;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.minelix.structural.Elmt;

/**
 * A product's report adds a new entry to its entries section (AddNew).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTabCashregisterTest
{
	@Test
	public void addOpensANewEntryLinkedToTheProductThatThenShowsIt()
	{
		FrameWorkApplication app = app();
		Elmt coffee = create("PRODUCT", "NAME", "Coffee", "PRICE", "2.5");
		app.reportEditability = true;
		app.setCurrentElmt(coffee);
		ReportTab report = Robolectric.buildActivity(ReportTab.class).setup().get();
		view(report, app.getTranslation("INT_Add")).performClick();
		Intent intent = shadowOf(report).getNextStartedActivity();
		ReportTab entry = Robolectric.buildActivity(ReportTab.class, intent).setup().get();
		Screens.type(entry, "QUANTITY", "12");
		shadowOf(entry).clickMenuItem(0);
		assertTrue(entry.isFinishing());

		Elmt stored = app.getAllElmts(app.getElmtType("ENTRY")).get(0);
		assertEquals(coffee.getDataValueofElement("ELEMENTID").Value, stored.getDataValueofElement("HASFORENTRY").Value);
		// The product report is expected to show the new entry only after RESULT_OK for the same
		// intent reaches it.
		shadowOf(report).receiveResult(intent, Activity.RESULT_OK, null);
		assertTrue(Screens.texts(report.getWindow().getDecorView()).toString(), Screens.texts(report.getWindow().getDecorView()).contains("12"));
	}
}
