/*
 * Starts SearchTab as the launcher does, with ACTION_MAIN, and checks three things: this build is
 * myreports, its list begins with Products (read through AppStartTest.shownItem), and REPORT's
 * label is the token ENTITY_REPORT.
 */
package com.minelix.framework.pantryfree;

import static org.junit.Assert.assertEquals;

import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartMyreportsTest
{
	@Test
	public void startsOnSearchTabWithREPORT()
	{
		SearchTab searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		FrameWorkApplication app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		assertEquals("myreports", app.getString(R.string.app_name));
		assertEquals("Products", AppStartTest.shownItem(searchTab, 0));
		assertEquals("ENTITY_REPORT", app.getElmtType("REPORT").label);
	}
}
