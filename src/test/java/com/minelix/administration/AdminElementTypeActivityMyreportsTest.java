/*
 * Checks the admin menu of the myreports app. The tools screen reaches the default menu and the
 * designers, and each designer opens on the REPORT entity. Entity Name renames that entity,
 * Publish sends an interest email to a local web-service stub or warns when offline, and Help
 * opens the browser. Buttons are pressed by their text, and next is expected to give the activity
 * each press started.
 */
package com.minelix.administration;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.minelix.framework.pantryfree.AdminToolsActivity;
import com.minelix.framework.pantryfree.BrowserActivity;
import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.webservice.WebServiceStub;

/**
 * The admin menu of the myreports app, where the user designs the REPORT entity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminElementTypeActivityMyreportsTest
{
	@Test
	public void theToolsOpenTheAdminMenuAndEachDesignerOpensOnReport()
	{
		AdminToolsActivity tools = start(AdminToolsActivity.class);
		// Both buttons are pressed on the same tools screen; only the type of the screen Default
		// Menu starts is checked.
		press(tools, "Default Menu");
		next(tools, AdminMenuDefaultActivity.class);
		press(tools, "Designers");
		AdminElementTypeActivity menu = next(tools, AdminElementTypeActivity.class);

		press(menu, "Item Designer");
		assertEquals("REPORT", next(menu, AdminElementTypeItem.class).getIntent().getStringExtra("ETTAG"));
		press(menu, "Report Designer");
		assertEquals("REPORT", next(menu, AdminReportDesignerActivity.class).getIntent().getStringExtra("ETTAG"));
		press(menu, "List Designer");
		AdminListDesigner lists = next(menu, AdminListDesigner.class);
		// The designer shows one row per ListItem of the definition that getListDefinition(null)
		// returns for REPORT, whatever its size.
		assertEquals(app().getElmtType("REPORT").getListDefinition(null).ListItems.size(), lists.getListView().getAdapter().getCount());
		// the auto lists of REPORT's AutoDropDown fields
		app().getElmtType("REPORT").getDataValue("NAME").AutoDropDown = true;
		// The flag is set on the loaded type before the press, so the screen started afterwards
		// lists Name as REPORT's only auto list.
		press(menu, "Drop-Down Designer");
		AdminDropDownList dropDowns = next(menu, AdminDropDownList.class);
		assertEquals(Arrays.asList("Name"), rows(dropDowns.getListView()));
		pick(dropDowns.getListView(), 0);
		AdminDropDownDefinitionList values = next(dropDowns, AdminDropDownDefinitionList.class);
		// A pick passes TYPE 1, the auto lists, and the entity's tag on to the values screen.
		assertEquals("1", values.getIntent().getStringExtra("TYPE"));
		assertEquals("REPORT", values.getIntent().getStringExtra("ETTAG"));
	}

	@Test
	public void entityNameRenamesTheReportInTheUserLanguage()
	{
		FrameWorkApplication app = app();
		// The French name is read before the rename so that the last assert can show it carried
		// over.
		String frenchName = app.loadTranslation(app.getElmtType("REPORT").label, "FR");
		AdminElementTypeActivity menu = start(AdminElementTypeActivity.class);
		press(menu, "Entity Name");
		Dialog d = dialog();
		EditText et = views(d.getWindow().getDecorView(), EditText.class).get(0);
		// The dialog opens with REPORT's current label in the user's language.
		assertEquals(app.getTranslation(app.getElmtType("REPORT").label), et.getText().toString());
		et.setText("Visits");
		click(d, app.getTranslation("INT_Save"));

		// The label becomes the token ENTITY_REPORT; the typed name is stored under it for the
		// user's language, and the French name is kept unchanged.
		assertEquals("ENTITY_REPORT", app.getElmtType("REPORT").label);
		assertEquals("Visits", app.getTranslation("ENTITY_REPORT"));
		assertEquals(frenchName, app.loadTranslation("ENTITY_REPORT", "FR"));
	}

	@Test
	public void publishLeavesTheEmailWithTheServerWhenOnline() throws Exception
	{
		FrameWorkApplication app = app();
		// The stub listens on the port taken from the app's web_service_url resource, so the app's
		// own request reaches it.
		WebServiceStub server = WebServiceStub.start(WebServiceStub.portOf(app.getString(R.string.web_service_url)));
		try {
			AdminElementTypeActivity menu = start(AdminElementTypeActivity.class);
			press(menu, "Publish");
			Dialog d = dialog();
			click(d, "Interested");
			// The email arrives off the test thread, so the loop polls up to 100 times, 50 ms
			// apart (about 5 seconds), before asserting.
			for (int i = 0; i < 100 && server.Emails.isEmpty(); i++)
				Thread.sleep(50);
			assertEquals(1, server.Emails.size());
			assertEquals("Interested", server.Emails.get(0).Subject);
			assertEquals("myreports", server.Emails.get(0).App);
			assertTrue(!d.isShowing());
		} finally {
			// Stopped in finally so that a failed assert does not leave the port bound for the
			// tests that follow.
			server.stop();
		}
	}

	@Test
	public void publishOfflineSaysThereIsNoInternetAccess()
	{
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device count as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		AdminElementTypeActivity menu = start(AdminElementTypeActivity.class);
		press(menu, "Publish");
		click(dialog(), "Interested");
		assertEquals(app().getTranslation("INT_No_Internet_Access"), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void helpOpensTheHelpPageInTheBrowser()
	{
		AdminElementTypeActivity menu = start(AdminElementTypeActivity.class);
		// The Help button is found by its translated label.
		press(menu, app().getTranslation("INT_Help"));
		BrowserActivity browser = next(menu, BrowserActivity.class);
		WebView webView = views(browser.getWindow().getDecorView(), WebView.class).get(0);
		// The first WebView of the started browser must have loaded the help page for this menu.
		assertEquals("http://www.help.example/help/myreport/menu.html", shadowOf(webView).getLastLoadedUrl());
	}
}
