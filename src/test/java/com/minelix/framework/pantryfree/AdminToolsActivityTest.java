/*
 * Presses the pantry app's tools and checks where each one leads, then runs the CSV export of
 * products end to end. exportProducts stores products by name, makes AsyncTask work run on the
 * calling thread, and exports the type at position 0 of the dialog's first spinner. The tests then
 * read the single file named export_ in the app's files directory.
 */
package com.minelix.framework.pantryfree;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.minelix.administration.AdminDropDownList;
import com.minelix.administration.AdminMenuDefaultActivity;
import com.minelix.structural.Elmt;
import com.minelix.structural.ElmtType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tools of menu item 100 in the pantry app.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminToolsActivityTest
{
	@Test
	public void eachToolOpensItsScreen()
	{
		AdminToolsActivity tools = start(AdminToolsActivity.class);

		press(tools, "Default Menu");
		next(tools, AdminMenuDefaultActivity.class);

		// The drop-down designer is started with TYPE set to "0".
		press(tools, "Drop-Down Designer");
		AdminDropDownList dropDowns = next(tools, AdminDropDownList.class);
		assertEquals("0", dropDowns.getIntent().getStringExtra("TYPE"));

		// Export CSV opens a dialog instead of a new screen.
		press(tools, "Export CSV");
		assertTrue(dialog().isShowing());

		// the pantry has neither REPORT nor RECIPE
		List<View> found = new ArrayList<View>();
		// Tool buttons are matched by content description, and both searches add to found, so an
		// empty list means neither button exists. The cast holds because found is an ArrayList.
		tools.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, "Designers", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		tools.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, "Import FDX", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		assertEquals(0, found.size());
	}

	/**
	 * Stores products of these names and exports the products to CSV in the tools.
	 */
	private AdminToolsActivity exportProducts(String... m_names)
	{
		FrameWorkApplication app = app();
		ElmtType product = app.getElmtType("PRODUCT");
		for (String name : m_names)
		{
			Elmt e = new Elmt(product);
			e.getDataValueofElement("NAME").Value = name;
			app.createElmt(e);
		}
		// Set after the products are stored, so the export's AsyncTask work runs on this thread.
		runTasksAtOnce();

		AdminToolsActivity tools = start(AdminToolsActivity.class);
		press(tools, "Export CSV");
		Dialog d = dialog();
		Spinner sType = views(d.getWindow().getDecorView(), Spinner.class).get(0);
		sType.setSelection(0);
		// Position 0 of the type spinner must be Products.
		assertEquals("Products", sType.getSelectedItem());
		click(d, "Export");
		return tools;
	}

	@Test
	public void csvExportHoldsTheExportableFieldsAndOneLinePerElement() throws Exception
	{
		FrameWorkApplication app = app();
		AdminToolsActivity tools = exportProducts("Rice", "Flour");

		// the progress dialog counted the two elements and is gone
		ProgressDialog progress = (ProgressDialog) dialog();
		assertEquals(2, progress.getProgress());
		assertTrue(!progress.isShowing());
		File[] files = app.getFilesDir().listFiles((dir, name) -> name.startsWith("export_"));
		assertEquals(1, files.length);
		List<String> lines = Files.readAllLines(files[0].toPath());
		// One header line plus one line per product: 2 products give 3 lines.
		assertEquals(3, lines.size());
		assertTrue(lines.get(0).startsWith("\"id\",\"Element Id\",\"Name"));
		assertTrue(lines.get(1).contains("\"Rice\""));
		assertTrue(lines.get(2).contains("\"Flour\""));
		// then sent
		Intent chooser = org.robolectric.Shadows.shadowOf(tools).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
	}

	@Test
	public void aQuoteInAValueIsDoubledSoTheFieldStaysWhole() throws Exception
	{
		exportProducts("Rice \"Basmati\"\nlong grain");
		File[] files = app().getFilesDir().listFiles((dir, name) -> name.startsWith("export_"));
		// Read as one string rather than with readAllLines, because the newline inside the value
		// would split it. Rice "Basmati" becomes "Rice ""Basmati""", with the line break kept
		// inside the quotes.
		String csv = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
		assertTrue(csv, csv.contains(",\"Rice \"\"Basmati\"\"\nlong grain\","));
	}
}
