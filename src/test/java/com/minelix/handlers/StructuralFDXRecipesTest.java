/*
 * Parses FDX text with the SAX parser, using StructuralFDX as the handler, which fills a RECIPE
 * element as it goes. read wraps one Recipe tag in fdx and Recipes elements and returns the
 * handler's e once parsing ends. The tests check how Recipe attributes map to fields and how
 * ingredients and procedures are joined into text.
 */
package com.minelix.handlers;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;


import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.Elmt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;

/**
 * In the recipes app, an FDX file fills a RECIPE element.
 */
@RunWith(RobolectricTestRunner.class)
public class StructuralFDXRecipesTest
{
	private static Elmt read(String m_recipe) throws Exception
	{
		FrameWorkApplication app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		// The handler is given the RECIPE element type, so the element it builds has Type RECIPE
		// and that type's fields.
		StructuralFDX handler = new StructuralFDX(app.getElmtType("RECIPE"));
		String fdx = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><fdx><Recipes>" + m_recipe + "</Recipes></fdx>";
		// SAX parsing is synchronous, so handler.e holds the finished element when parse returns.
		SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(fdx)), handler);
		return handler.e;
	}

	@Test
	public void aRecipeFillsTheElement() throws Exception
	{
		Elmt e = read("<Recipe Name=\"Chili\" RecipeTypes=\"Main Dish\" PreparationTime=\"20\" CookingTime=\"60\" Servings=\"4\">"
				+ "<RecipeIngredients>"
				+ "<RecipeIngredient Quantity=\"500\" Unit=\"g\" IngredientName=\"beans\"/>"
				+ "<RecipeIngredient Quantity=\"2\" Unit=\"pc\" IngredientName=\"onions\"/>"
				+ "</RecipeIngredients>"
				+ "<RecipeProcedures><RecipeProcedure><ProcedureText>Cook slowly.</ProcedureText></RecipeProcedure></RecipeProcedures>"
				+ "</Recipe>");
		assertEquals("RECIPE", e.Type);
		assertEquals("Chili", e.getDataValueofElement("NAME").Value);
		// RecipeTypes Main Dish comes out as CATEGORY 2, and the test below shows that a Recipe
		// with no RecipeTypes gets 0.
		assertEquals("2", e.getDataValueofElement("CATEGORY").Value);
		assertEquals("20", e.getDataValueofElement("PREPTIME").Value);
		assertEquals("60", e.getDataValueofElement("COOKTIME").Value);
		assertEquals("4", e.getDataValueofElement("YIELD").Value);
		// Each ingredient adds a newline followed by quantity, unit and name separated by spaces,
		// so the text starts with a newline; procedures are joined the same way.
		assertEquals("\n500 g beans\n2 pc onions", e.getDataValueofElement("INGREDIENT").Value);
		assertEquals("\nCook slowly.", e.getDataValueofElement("DIRECTION").Value);
	}

	@Test
	public void aRecipeWithoutTypesIsOfCategoryZero() throws Exception
	{
		assertEquals("0", read("<Recipe Name=\"Bread\"></Recipe>").getDataValueofElement("CATEGORY").Value);
	}
}
