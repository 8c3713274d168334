/*
 * Robolectric tests of SearchTab's options menu and back key, each run on a fresh SearchTab built
 * in setUp, with the application taken from RuntimeEnvironment. Menu items are clicked by numeric
 * id: 100 opens AdminToolsActivity, 101 finishes the activity, 102 opens AdminElementType and 104
 * asks for the pincode. Every dialog button click is followed by idling the main looper before the
 * result is checked.
 */
package com.minelix.framework.pantryfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.minelix.administration.AdminElementType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The default activity's menu and back key on SearchTab.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTabMenuTest
{
	private FrameWorkApplication app;
	private SearchTab searchTab;

	@Before
	public void setUp()
	{
		app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
	}

	private void unlockWith(String m_pincode)
	{
		// Item 104 opens a dialog whose view is the EditText that takes the pincode.
		shadowOf(searchTab).clickMenuItem(104);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(m_pincode);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs pending main-looper work so the button's effect on Lock is applied before it is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void thePincodeUnlocksAndAWrongOneDoesNot()
	{
		app.appSettings.Lock = true;
		// The check relies on 1234 differing from appSettings.Pincode, so that Lock stays true.
		unlockWith("1234");
		assertTrue(app.appSettings.Lock);
		unlockWith(app.appSettings.Pincode);
		assertFalse(app.appSettings.Lock);
	}

	@Test
	public void toolsAndElementTypesOpenTheirScreens()
	{
		shadowOf(searchTab).clickMenuItem(100);
		assertEquals(AdminToolsActivity.class.getName(), shadowOf(searchTab).getNextStartedActivity().getComponent().getClassName());
		shadowOf(searchTab).clickMenuItem(102);
		assertEquals(AdminElementType.class.getName(), shadowOf(searchTab).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitCloses()
	{
		shadowOf(searchTab).clickMenuItem(101);
		assertTrue(searchTab.isFinishing());
	}

	@Test
	public void theBackKeyAsksAndYesCloses()
	{
		searchTab.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getTranslation("INT_Exit_Text"), shadowOf(dialog).getMessage().toString());
		// The back key only asks at first, and the activity keeps running until the positive
		// button is pressed.
		assertFalse(searchTab.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(searchTab.isFinishing());
	}
}
