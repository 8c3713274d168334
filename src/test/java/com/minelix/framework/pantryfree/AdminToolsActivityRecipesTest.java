/*
 * Writes small FDX files into a temporary folder, runs the tools screen's Import FDX dialog on
 * each path, and checks the toast, whether the dialog closed and which RECIPE elements were
 * stored. A well-formed file with two recipes closes the dialog and stores both. A missing file
 * keeps the dialog open, and after it and a cut-off file no recipe is stored.
 */
package com.minelix.framework.pantryfree;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import android.app.Dialog;
import android.widget.EditText;

import com.minelix.structural.Elmt;
import com.minelix.structural.ElmtType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The FDX import of the recipes app's tools.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminToolsActivityRecipesTest
{
	/**
	 * JUnit creates this folder before each test and deletes it afterwards, so files never carry
	 * over between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Returns the dialog so callers can check whether the import closed it.
	 */
	private static Dialog importFrom(AdminToolsActivity m_tools, String m_path)
	{
		press(m_tools, "Import FDX");
		Dialog d = dialog();
		((EditText) d.getWindow().getDecorView().findViewWithTag("PATH")).setText(m_path);
		click(d, "Import");
		return d;
	}

	@Test
	public void anFdxFileBecomesStoredRecipes() throws Exception
	{
		// Chili has a type, servings and one ingredient, while Bread has only a name, so the
		// second recipe shows the defaults.
		File fdx = folder.newFile("cookbook.fdx");
		Files.write(fdx.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><fdx><Recipes>"
				+ "<Recipe Name=\"Chili\" RecipeTypes=\"Main Dish\" Servings=\"4\"><RecipeIngredients>"
				+ "<RecipeIngredient Quantity=\"500\" Unit=\"g\" IngredientName=\"beans\"/></RecipeIngredients></Recipe>"
				+ "<Recipe Name=\"Bread\"></Recipe>"
				+ "</Recipes></fdx>").getBytes("UTF-8"));
		AdminToolsActivity tools = start(AdminToolsActivity.class);
		Dialog d = importFrom(tools, fdx.getAbsolutePath());
		assertTrue(!d.isShowing());
		assertEquals("2 recipe(s) imported", ShadowToast.getTextOfLatestToast());

		// stored, and in the type's elements that its list shows
		ElmtType recipe = app().getElmtType("RECIPE");
		assertEquals(2, recipe.currentElmts.size());
		List<Elmt> stored = app().getAllElmts(recipe);
		assertEquals("Chili", stored.get(0).getDataValueofElement("NAME").Value);
		// The ingredient is stored as quantity, unit and name joined by spaces, after a leading
		// newline.
		assertEquals("\n500 g beans", stored.get(0).getDataValueofElement("INGREDIENT").Value);
		assertEquals("Bread", stored.get(1).getDataValueofElement("NAME").Value);
		// the category is the token of CATEGORY's list value: Main course, Other
		assertEquals("Main course", app().getTranslation(stored.get(0).getDataValueofElement("CATEGORY").Value).trim());
		// Bread has no RecipeTypes and falls to Other, while Main Dish from the file maps to Main
		// course.
		assertEquals("Other", app().getTranslation(stored.get(1).getDataValueofElement("CATEGORY").Value).trim());
	}

	@Test
	public void aMissingOrUnreadableFileStoresNothing() throws Exception
	{
		AdminToolsActivity tools = start(AdminToolsActivity.class);
		Dialog d = importFrom(tools, new File(folder.getRoot(), "none.fdx").getAbsolutePath());
		assertTrue(d.isShowing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("File not found"));

		File notXml = folder.newFile("broken.fdx");
		// The XML stops inside an open element, so it is not well formed.
		Files.write(notXml.toPath(), "<fdx><Recipes><Recipe Name=\"Soup\">".getBytes("UTF-8"));
		// The first import left its dialog open; it is cancelled before the tool opens a new one.
		d.cancel();
		importFrom(tools, notXml.getAbsolutePath());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unreadable FDX file"));
		assertEquals(0, app().getAllElmts(app().getElmtType("RECIPE")).size());
	}
}
