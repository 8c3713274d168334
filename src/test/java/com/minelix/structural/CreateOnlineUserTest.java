/*
 * Makes and finds online users through the login dialog that SearchTab's menu item 103 opens, with
 * a WebServiceStub on the configured port holding the server's users. login fills the LOGIN and
 * PASSWORD fields, clears toasts, presses the button named by a translation key, then runs the
 * main looper until the dialog closes, a toast appears or about five seconds pass. The tests then
 * check the local USER element, the USERLOGIN persisted format and the stub's Users map, or, on
 * refusal, the toast and the dialog still showing.
 */
package com.minelix.structural;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.minelix.administration.AdminScreens;
import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;
import com.minelix.framework.pantryfree.SearchTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.webservice.WebServiceStub;

/**
 * An online user made from SearchTab's menu (item 103), against the web service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOnlineUserTest
{
	private FrameWorkApplication app;
	private WebServiceStub server;
	private SearchTab searchTab;

	@Before
	public void setUp() throws Exception
	{
		app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		server = WebServiceStub.start(WebServiceStub.portOf(app.getString(R.string.web_service_url)));
		searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
	}

	@After
	public void tearDown()
	{
		server.stop();
	}

	/** Fills the login dialog, presses the button and waits for the answer. */
	private Dialog login(String m_login, String m_password, String m_button) throws Exception
	{
		// Item 103 opens the login dialog, which is the latest dialog right after the click.
		shadowOf(searchTab).clickMenuItem(103);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.getWindow().getDecorView().findViewWithTag("LOGIN")).setText(m_login);
		((EditText) dialog.getWindow().getDecorView().findViewWithTag("PASSWORD")).setText(m_password);
		// Toasts are cleared before the click, so the wait loop stops only on a toast from this
		// attempt.
		ShadowToast.reset();
		AdminScreens.view(dialog.getWindow().getDecorView(), app.getTranslation(m_button)).performClick();
		// Up to 100 rounds of a 50 ms sleep followed by running the main looper's pending tasks,
		// about 5 seconds in all, ending early once the dialog closes or a toast shows.
		for (int i = 0; i < 100 && dialog.isShowing() && ShadowToast.getLatestToast() == null; i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return dialog;
	}

	@Test
	public void aNewUserIsStoredHereAndOnTheServer() throws Exception
	{
		Dialog dialog = login("anna", "secret", "INT_New_User");
		// On success the dialog closes, and the login is stored locally, persisted as USERLOGIN
		// and known to the server.
		assertFalse(dialog.isShowing());
		assertEquals("anna", app.getElmtType("USER").currentElmts.get(0).getDataValueofElement("LOGIN").Value);
		assertEquals("anna", app.getPersistedFormat("USERLOGIN", ""));
		assertNotNull(server.Users.get("anna"));
	}

	@Test
	public void aTakenLoginIsRefused() throws Exception
	{
		login("anna", "secret", "INT_New_User");
		// Only the local user is deleted, so the server still knows the login and refuses the
		// second sign-up.
		app.deleteElmt(app.getElmtType("USER").currentElmts.get(0));
		Dialog dialog = login("anna", "other", "INT_New_User");
		assertTrue(dialog.isShowing());
		assertEquals(app.getTranslation("INT_User_Exist"), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anExistingUserIsFoundOnlyWhenTheServerKnowsIt() throws Exception
	{
		login("anna", "secret", "INT_New_User");
		app.deleteElmt(app.getElmtType("USER").currentElmts.get(0));
		// An unknown login gets the does-not-exist toast; after that dialog is cancelled, the
		// login made earlier is found and stored locally again.
		Dialog dialog = login("bob", "secret", "INT_Existing_User");
		assertEquals(app.getTranslation("INT_User_Dont_Exist"), ShadowToast.getTextOfLatestToast());
		dialog.cancel();
		dialog = login("anna", "secret", "INT_Existing_User");
		assertFalse(dialog.isShowing());
		assertEquals("anna", app.getElmtType("USER").currentElmts.get(0).getDataValueofElement("LOGIN").Value);
	}

	@Test
	public void withTheServerStoppedTheNetworkErrorShows() throws Exception
	{
		server.stop();
		// With the stub stopped, the dialog stays open, the network error shows and no USER is
		// stored.
		Dialog dialog = login("anna", "secret", "INT_New_User");
		assertTrue(dialog.isShowing());
		assertEquals(app.getTranslation("INT_Nework_Error"), ShadowToast.getTextOfLatestToast());
		assertEquals(0, app.getElmtType("USER").currentElmts.size());
	}
}
