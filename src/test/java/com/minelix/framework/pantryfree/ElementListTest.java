/*
 * Robolectric tests for ElementList. openProducts stores Rice and Pasta, starts SearchTab and
 * clicks its first type row, then builds ElementList from the intent SearchTab starts, so each
 * test begins with both products listed. The first test opens Pasta's ReportTab, changes its
 * quantity, saves through menu item 0 and cycles the list's lifecycle, then expects the new value
 * both on screen and among the application's stored elements. The second test drives the two send
 * menu items and checks the text payload and the CSV payload.
 */
package com.minelix.framework.pantryfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.minelix.administration.AdminScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The pantry's products, stored before this start, listed, opened, changed and sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ElementListTest
{
	/**
	 * Builds the row view at m_position from the adapter and joins its texts with two spaces, so a
	 * product row reads like "Rice  2" (name, then quantity).
	 */
	private String row(ElementList m_list, int m_position)
	{
		ListView lv = m_list.getListView();
		return String.join("  ", Screens.texts(lv.getAdapter().getView(m_position, null, lv)));
	}

	private ActivityController<ElementList> openProducts()
	{
		// Creation order sets the list order the tests rely on: Rice is row 0 and Pasta is row 1.
		AdminScreens.create("PRODUCT", "NAME", "Rice", "QUANTITY", "2");
		AdminScreens.create("PRODUCT", "NAME", "Pasta", "QUANTITY", "3");
		SearchTab searchTab = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		ListView types = searchTab.getListView();
		// Row 0 of SearchTab's list is expected to be the PRODUCT type, which the ELMTTTAG
		// assertion below checks.
		types.performItemClick(null, 0, 0);
		Intent intent = shadowOf(searchTab).getNextStartedActivity();
		assertEquals("PRODUCT", intent.getStringExtra("ELMTTTAG"));
		// The recorded intent is passed on unchanged, so ElementList gets the extras SearchTab
		// set.
		return Robolectric.buildActivity(ElementList.class, intent).setup();
	}

	@Test
	public void productsStoredBeforeTheStartAreListedOpenedAndChanged()
	{
		ActivityController<ElementList> controller = openProducts();
		ElementList list = controller.get();
		assertEquals(2, list.getListView().getAdapter().getCount());
		assertEquals("Rice  2", row(list, 0));
		assertEquals("Pasta  3", row(list, 1));

		list.getListView().performItemClick(null, 1, 1);
		ReportTab report = Robolectric.buildActivity(ReportTab.class, shadowOf(list).getNextStartedActivity()).setup().get();
		assertTrue(Screens.texts(report.getWindow().getDecorView()).contains("Pasta"));
		Screens.type(report, "QUANTITY", "7");
		// Menu item 0 saves the edited report.
		shadowOf(report).clickMenuItem(0);

		// The lifecycle round trip ends in resume, where the list is expected to show the saved
		// value, so row 1 then reads "Pasta  7" instead of "Pasta  3".
		controller.pause().stop().restart().resume();
		assertEquals("Pasta  7", row(list, 1));
		FrameWorkApplication app = (FrameWorkApplication) list.getApplication();
		// Index 1 of getAllElmts matches list row 1, so the stored QUANTITY is read from the
		// element that was edited.
		assertEquals("7", app.getAllElmts(app.getElmtType("PRODUCT")).get(1).getDataValueofElement("QUANTITY").Value);
	}

	@Test
	public void sendGivesLabelValueTextOrACsvFileOfOneLinePerElement() throws Exception
	{
		// Background tasks run at once, so the send result is ready after idle().
		AdminScreens.runTasksAtOnce();
		ElementList list = openProducts().get();
		FrameWorkApplication app = (FrameWorkApplication) list.getApplication();

		shadowOf(list).clickMenuItem(0);
		AdminScreens.idle();
		Intent chooser = shadowOf(list).getNextStartedActivity();
		// The chooser carries the actual ACTION_SEND intent in its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		String name = app.getTranslation("ITEM_NAME");
		// Each element adds a "label: value" line, with the label taken from the ITEM_NAME
		// translation.
		assertTrue(text, text.contains(name + ": Rice\n") && text.contains(name + ": Pasta\n"));

		shadowOf(list).clickMenuItem(1);
		// Menu item 1 exports a CSV file and hands its Uri over as EXTRA_STREAM.
		send = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		File csv = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertTrue(csv.getParent().endsWith("CamelDroid/" + app.getString(R.string.app_name) + "/Export"));
		List<String> lines = Files.readAllLines(csv.toPath());
		// There is one line per element and no header, so two products give two lines, with fields
		// separated by ';' and starting with name then quantity.
		assertEquals(2, lines.size());
		assertTrue(lines.get(0), lines.get(0).startsWith("Rice;2;"));
		assertTrue(lines.get(1), lines.get(1).startsWith("Pasta;3;"));
	}
}
