/*
 * Parses recipe XML into an Elmt of the type given to the constructor. A Recipe start tag creates
 * a fresh Elmt in e and fills NAME, CATEGORY, PREPTIME, COOKTIME and YIELD from its attributes.
 * Each RecipeIngredient start tag appends one line to INGREDIENT, built from its attributes. Text
 * is gathered by characters into buffer, which every start tag resets, and at each ProcedureText
 * end tag that text is appended to DIRECTION. A later Recipe tag replaces e, so after parsing e
 * holds the last recipe.
 */
package com.minelix.handlers;

import com.minelix.structural.Elmt;
import com.minelix.structural.ElmtType;
import com.minelix.structural.SearchField;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class StructuralFDX extends DefaultHandler
{

	private SearchField sf;
	public List<SearchField> lSF;

	private ElmtType eT;
	public Elmt e;
	
	private boolean inCategory;
	private boolean inRecipe;
	private boolean inRecipeIngredients;
	private boolean inRecipeIngredient;
	private boolean inRecipeProcedures;
	private boolean inProcedureText;
	private boolean inSourceImage;
	
	private StringBuffer buffer;
	
	public StructuralFDX(ElmtType m_eT)
	{
		eT = m_eT;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
	{
		//init my buffer
		buffer = new StringBuffer();
		
		// Every tag other than Recipe or RecipeIngredients needs e to exist already, so a
		// RecipeIngredient or ProcedureText before any Recipe dereferences a null e.
		if (qName.equals("Recipe"))
		{
			e = new Elmt(eT);
			e.getDataValueofElement("NAME").Value = attributes.getValue("Name");

			String m_recipeTypes = attributes.getValue("RecipeTypes");
			// The checks run in order, so the first match wins: "Main Dish, Soup" gives "2",
			// "Soup, Dessert" gives "1", and a missing attribute or no match gives "0".
			if (m_recipeTypes!=null && m_recipeTypes.contains("Main Dish"))
				e.getDataValueofElement("CATEGORY").Value = "2";
			else if (m_recipeTypes!=null && (m_recipeTypes.contains("Appetizer") || m_recipeTypes.contains("Soup"))) 
				e.getDataValueofElement("CATEGORY").Value = "1";
			else if (m_recipeTypes!=null && m_recipeTypes.contains("Dessert")) 
				e.getDataValueofElement("CATEGORY").Value = "3";
			else
				e.getDataValueofElement("CATEGORY").Value = "0";
			
			e.getDataValueofElement("PREPTIME").Value = attributes.getValue("PreparationTime");
			e.getDataValueofElement("COOKTIME").Value = attributes.getValue("CookingTime");
			e.getDataValueofElement("YIELD").Value = attributes.getValue("Servings");
			
			inRecipe = true;
		}
		else if (qName.equals("RecipeIngredients"))
		{
			inRecipeIngredients = true;
		}
		else 
		{
			buffer = new StringBuffer();
			if (qName.equals("RecipeIngredient"))
			{
				// Starting from an empty string means every ingredient, the first one included,
				// begins with a newline, for example "\n2 cups Flour".
				if (e.getDataValueofElement("INGREDIENT").Value == null) e.getDataValueofElement("INGREDIENT").Value = "";
				// Attributes.getValue returns null for an absent attribute, and string
				// concatenation writes it as the text "null".
				e.getDataValueofElement("INGREDIENT").Value = e.getDataValueofElement("INGREDIENT").Value + "\n" + attributes.getValue("Quantity") + " " + attributes.getValue("Unit") + " " + attributes.getValue("IngredientName");
				
				inRecipeIngredient = true;
			}
			else if (qName.equals("ProcedureText"))
			{
				
				inProcedureText = true;
			}
			else if (qName.equals("SourceImage"))
			{
				inSourceImage = true;
			}
		}
	}
	
	public void endElement(String uri, String localName, String qName) throws SAXException 
	{
		if (qName.equals("Recipe"))
		{
			inRecipe = false;
		}
		else if (qName.equals("RecipeIngredients"))
		{
			inRecipeIngredients = false;
		}
		else if (qName.equals("RecipeIngredient"))
		{
			inRecipeIngredient = false;
		}
		else if (qName.equals("ProcedureText"))
		{
			if (e.getDataValueofElement("DIRECTION").Value == null) e.getDataValueofElement("DIRECTION").Value = "";
			// The buffer holds only the text since the most recent start tag, because startElement
			// replaces it each time.
			e.getDataValueofElement("DIRECTION").Value = e.getDataValueofElement("DIRECTION").Value + "\n" + buffer.toString();
			inProcedureText = false;
		}
		else if (qName.equals("SourceImage"))
		{
			inSourceImage = false;
		}
	}
	
	 @Override
	 public void characters(char[] ch, int start, int length) throws SAXException {
	   String lecture = new String(ch, start, length);
	   // buffer is null until the first start tag, so text that arrives before it is dropped.
	   if(buffer != null) buffer.append(lecture);
	 }
	
	 
	@Override
	public void startDocument() throws SAXException {
		System.out.println("D\u00e9but du parsing");
	}
	
	public void endDocument() throws SAXException 
	{
		System.out.println("Fin du parsing");
		System.out.println("Resultats du parsing");
	}
	
}
