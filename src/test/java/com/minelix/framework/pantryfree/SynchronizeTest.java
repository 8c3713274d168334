/*
 * Tests the pantry's synchronization against a WebServiceStub on the configured port. setUp stores
 * a second user's pantry, a record sharing it with the online user, and two products on the
 * server; each test then calls Screens.synchronize from SearchTab. An unknown sharing record
 * raises a question dialog. OK brings in the pantry and its products and sends local changes.
 * Cancel marks the record deleted and sends that deletion. Assertions read three things: local
 * rows, including those marked deleted, through stored; the stub's Elements and Shares maps
 * through onServer; and the SYNCHRONIZATION persisted format, which stays empty until a
 * synchronization finishes.
 */
package com.minelix.framework.pantryfree;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListAdapter;

import com.minelix.structural.Elmt;
import com.minelix.structural.ElmtType;
import com.minelix.structural.WebServiceConnection;
import com.minelix.structural.datavalue.DataValue;

import com.minelix.administration.AdminScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.webservice.WebServiceStub;

/**
 * The pantry's Synchronize tool, against the web service stand-in: another user, bob, has shared
 * his pantry and two products with this app's online user, anna.
 */
@RunWith(RobolectricTestRunner.class)
public class SynchronizeTest
{
	private FrameWorkApplication app;
	private WebServiceStub server;
	private SearchTab searchTab;

	@Before
	public void setUp() throws Exception
	{
		// Background work runs at once, so each synchronize call and each dialog answer are
		// complete before the next assertion.
		AdminScreens.runTasksAtOnce();
		app = app();
		server = WebServiceStub.start(WebServiceStub.portOf(app.getString(R.string.web_service_url)));
		searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		Screens.onlineUser(searchTab, "anna");
		// bob's pantry, shared with anna's login, and its two products, stored from bob's device
		assertEquals(0, new WebServiceConnection(null, null, app).checkUserExist(Screens.user("bob"), true));
		Screens.store("bob", Screens.elmt("PANTRY", "bob_1", "NAME", "Bob's pantry"));
		// The sharing record links the pantry's ELEMENTID to the online user's login; this unknown
		// record is what the question dialog asks about.
		Screens.store("bob", Screens.elmt("ISSHAREDWITH", "bob_2", "PANTRYISSHAREDWITH", "bob_1", "ISSHAREDWITHUSER", "anna"));
		Screens.store("bob", Screens.elmt("PRODUCT", "bob_3", "NAME", "Rice", "HASFORPANTRY", "bob_1"));
		Screens.store("bob", Screens.elmt("PRODUCT", "bob_4", "NAME", "Flour", "HASFORPANTRY", "bob_1"));
	}

	@After
	public void tearDown()
	{
		server.stop();
	}

	/**
	 * Looks up the stub's Elements map first by type, then by ELEMENTID.
	 */
	private WebServiceStub.StoredElmt onServer(String m_type, String m_elementId)
	{
		return server.Elements.get(m_type).get(m_elementId);
	}

	/** The values of field m_tag of the type's rows, those marked deleted too. */
	private List<String> stored(String m_type, String m_tag)
	{
		ElmtType eT = app.getElmtType(m_type);
		// A condition on the primary key column, greater than 0, matches every row whose key is
		// above 0.
		DataValue any = new DataValue();
		any.ColumnName = eT.PrimaryKey;
		// The search runs with HasToBeSynch false, and the rows it returns include those marked
		// deleted, which the Cancel test relies on; the flag is set back to true before returning.
		eT.HasToBeSynch = false;
		List<String> values = new ArrayList<String>();
		for (Elmt e : app.searchByDataValue(eT, any, "> ?", "0"))
			values.add(e.getDataValueofElement(m_tag).Value);
		eT.HasToBeSynch = true;
		return values;
	}

	@Test
	public void okStoresTheSharedPantryAndItsProductsAndSendsWhatChangedHere()
	{
		// a product of anna's, made here before any synchronization
		Screens.byTag(searchTab, "SHORTCUT").performClick();
		// The SHORTCUT button starts ReportTab. After NAME is typed, menu item 0 stores the
		// product, which then comes first among the current PRODUCTs.
		ReportTab report = Robolectric.buildActivity(ReportTab.class, shadowOf(searchTab).getNextStartedActivity()).setup().get();
		Screens.type(report, "NAME", "Milk");
		shadowOf(report).clickMenuItem(0);
		String milk = app.getElmtType("PRODUCT").currentElmts.get(0).getDataValueofElement("ELEMENTID").Value;
		// Kept to show afterwards that synchronizing replaced the list adapter.
		ListAdapter before = searchTab.getListAdapter();

		Screens.synchronize();
		Dialog d = dialog();
		// The dialog names the sharing user, followed by the translated share question, and no
		// pantry is stored before it is answered.
		assertTrue(Screens.texts(d.getWindow().getDecorView()).contains("bob " + app.getTranslation("INT_Want_Share_Whith_You")));
		assertEquals(0, app.getElmtType("PANTRY").currentElmts.size());
		click(d, "OK");

		assertFalse(d.isShowing());
		assertEquals(app.getTranslation("INT_Synch_Finished"), ShadowToast.getTextOfLatestToast());
		assertNotSame(before, searchTab.getListAdapter());
		// Rows come in local order: Milk, saved first, then the pulled Rice and Flour.
		assertEquals("[bob_2]", stored("ISSHAREDWITH", "ELEMENTID").toString());
		assertEquals("[Bob's pantry]", stored("PANTRY", "NAME").toString());
		assertEquals("[Milk, Rice, Flour]", stored("PRODUCT", "NAME").toString());
		assertEquals("bob_1", app.getElmtByElmtIdFkey("bob_4", "PRODUCT").getDataValueofElement("HASFORPANTRY").Value);
		// The local product went up with the online user as owner and its NAME unchanged.
		assertEquals("anna", onServer("PRODUCT", milk).Owner);
		assertEquals("Milk", onServer("PRODUCT", milk).Values.get("NAME"));
		// A finished synchronization leaves a non-empty stamp; the network-error test shows that
		// it stays empty otherwise.
		assertNotEquals("", app.getPersistedFormat("SYNCHRONIZATION", ""));
	}

	@Test
	public void cancelDeletesTheSharingRecordAndBringsNothingOfThePantry()
	{
		Screens.synchronize();
		click(dialog(), app.getTranslation("INT_Cancel"));

		assertEquals(app.getTranslation("INT_Synch_Finished"), ShadowToast.getTextOfLatestToast());
		assertNotEquals("", app.getPersistedFormat("SYNCHRONIZATION", ""));
		// The record is gone from currentElmts, but its row remains, flagged HASTOBEDELETED 1, and
		// that flag is what reached the server.
		assertEquals(0, app.getElmtType("ISSHAREDWITH").currentElmts.size());
		assertEquals("[bob_2]", stored("ISSHAREDWITH", "ELEMENTID").toString());
		assertEquals("[1]", stored("ISSHAREDWITH", "HASTOBEDELETED").toString());
		// Nothing of the pantry or its products is stored after Cancel.
		assertEquals("[]", stored("PANTRY", "NAME").toString());
		assertEquals("[]", stored("PRODUCT", "NAME").toString());
		// the deletion went to the server, which no longer shares the pantry with anna
		assertEquals("1", onServer("ISSHAREDWITH", "bob_2").Values.get("HASTOBEDELETED"));
		assertEquals(0, server.Shares.size());
	}

	@Test
	public void aSecondSynchronizeBringsOnlyWhatChangedSinceAndAProductChangedOnBothSidesTakesTheServersCopy() throws Exception
	{
		Screens.synchronize();
		Dialog asked = dialog();
		click(asked, "OK");
		// The stamp after the first round; the stamp after the second must compare greater as a
		// string.
		String first = app.getPersistedFormat("SYNCHRONIZATION", "");
		// the dates are to the second
		Thread.sleep(1100);
		// Both sides rename the same product after the stamp, the server first and the local copy
		// second; the server's Brown rice must win both locally and on the server.
		Screens.store("bob", Screens.elmt("PRODUCT", "bob_3", "NAME", "Brown rice", "HASFORPANTRY", "bob_1"));
		Elmt rice = app.getElmtByElmtIdFkey("bob_3", "PRODUCT");
		rice.getDataValueofElement("NAME").Value = "White rice";
		app.saveElmt(rice, "ID", true);
		// a change the server dates before the last synchronization is not brought
		onServer("PRODUCT", "bob_4").Values.put("NAME", "Rye flour");
		// the sharing record, stored again, is known here: no question
		Screens.store("bob", Screens.elmt("ISSHAREDWITH", "bob_2", "PANTRYISSHAREDWITH", "bob_1", "ISSHAREDWITHUSER", "anna"));

		Screens.synchronize();
		// No new dialog appears: the latest dialog is still the one answered in the first round.
		assertSame(asked, ShadowDialog.getLatestDialog());
		assertEquals(app.getTranslation("INT_Synch_Finished"), ShadowToast.getTextOfLatestToast());
		// Rice became Brown rice, and Flour stays because its direct server edit is not newer than
		// the last stamp.
		assertEquals("[Brown rice, Flour]", stored("PRODUCT", "NAME").toString());
		assertEquals("Brown rice", onServer("PRODUCT", "bob_3").Values.get("NAME"));
		assertEquals("[bob_2]", stored("ISSHAREDWITH", "ELEMENTID").toString());
		// Stamps are compared as strings, so a later synchronization must give a greater one.
		assertTrue(app.getPersistedFormat("SYNCHRONIZATION", "").compareTo(first) > 0);
	}

	@Test
	public void withTheServerStoppedTheNetworkErrorShowsAndNothingIsStamped()
	{
		// With the stub stopped, the error toast shows, the stamp stays empty and no sharing
		// record is stored, so a failed run leaves nothing marked as synchronized.
		server.stop();
		Screens.synchronize();
		assertEquals(app.getTranslation("INT_Nework_Error"), ShadowToast.getTextOfLatestToast());
		assertEquals("", app.getPersistedFormat("SYNCHRONIZATION", ""));
		assertEquals(0, app.getElmtType("ISSHAREDWITH").currentElmts.size());
	}
}
