/*
 * Computes the value of formula fields. calculateDVFormula chooses a path from the formula text: a
 * Custom call, a relation formula that sums one field over related elements, or {TAG} substitution
 * through replaceTag. calculate then evaluates the result with MathParserTest for financial and
 * numeric fields and rounds it to two decimals. Per-element results of relation formulas are
 * stored in app.CalcCache, keyed by related type tag, element ID and field tag.
 */
package com.minelix.structural;

import com.minelix.custom.Custom;
import com.minelix.externalclass.MathParserTest;
import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.datavalue.DataValue;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class Calculator 
{
	public static DataValue calculateDVFormula(DataValue dv, Elmt e, ElmtType eT, FrameWorkApplication app)
	{
		// The formula runs only when the type defines one and the field is empty or AllowOwnData
		// is false, so a value the user entered survives when own data is allowed.
		if (eT.getDataValue(dv.Tag).Formula!=null && !eT.getDataValue(dv.Tag).Formula.equals("") && (dv.Value==null || dv.Value.equals("") || dv.AllowOwnData==false))
		{
			String orgFormula = eT.getDataValue(dv.Tag).Formula;
			String finalFormula;
			if (orgFormula.contains("Custom."))
			{
				// A Custom result is stored as it is and is not passed through calculate.
				dv.Value = getCustomFormula(e, app, orgFormula);
			}
			else if (orgFormula.contains("::"))
			{
				finalFormula = replaceRelationTag(orgFormula, e, app);
				dv.Value = calculate(finalFormula, dv);
			}
			else
			{
				finalFormula = replaceTag(orgFormula, eT, e, app);
				dv.Value = calculate(finalFormula, dv);
				// If nothing was substituted and the text is not a number, the field is cleared.
				// For example, a text formula "abc" with no tags gives "".
				if (dv.Value.equals(orgFormula) && !DataValue.isNumeric(dv.Value)) dv.Value = "";
			}
		}
		return dv;
	}
	
	
	/**
	 * The choice is by substring, so any Custom formula that names neither of the first two
	 * methods falls through to getInvoiceAction1.
	 */
	private static String getCustomFormula(Elmt e, FrameWorkApplication app, String orgFormula) {
		Custom c = new Custom(app, null, e);
		String formula;
		if(orgFormula.contains("Custom.getDateTimeNow")) formula = c.getDateTimeNow(null);
		else if(orgFormula.contains("Custom.getCheckInCheckOut")) formula = c.getCheckInCheckOut(app.reportTag);	
		else formula = c.getInvoiceAction1();
		return formula;
	}


	/**
	 * Replaces each {TAG} with the element's value, with that tag's own formula expanded
	 * recursively (in brackets for a number field, so "{TAXES}*{SUBTOTAL}" with SUBTOTAL "5+4"
	 * gives "(0)*(5+4)"), or with "0". Formulas that refer to each other in a cycle recurse
	 * without end.
	 */
	public static String replaceTag(String formula, ElmtType eT, Elmt e, FrameWorkApplication app)
	{
		String finalFormula = formula;
		String tempFormula;
		if (finalFormula.contains("Custom."))
		{
			finalFormula = getCustomFormula(e, app, finalFormula);
		}
		else if (finalFormula.contains("::"))
		{
			finalFormula= replaceRelationTag(finalFormula, e, app);
		}
		else
		{
			// Tags are replaced in the order of eT.lDV, so a substituted value that itself
			// contains a {TAG} later in that list is replaced as well.
			for (DataValue dvS : eT.lDV)
			{
				if (finalFormula.contains("{" + dvS.Tag + "}"))
				{
					if (eT.getDataValue(dvS.Tag).Formula!=null && !eT.getDataValue(dvS.Tag).Formula.equals(""))
					{
						// A formula field uses its stored value only when that value is non-empty
						// and AllowOwnData is set. Otherwise its formula is expanded.
						if (e.getDataValueofElement(dvS.Tag).Value!=null && !e.getDataValueofElement(dvS.Tag).Value.equals("") && e.getDataValueofElement(dvS.Tag).AllowOwnData)
							tempFormula = e.getDataValueofElement(dvS.Tag).Value;
						else
							tempFormula = replaceTag(eT.getDataValue(dvS.Tag).Formula, eT, e, app);
						finalFormula = finalFormula.replace("{" + dvS.Tag + "}",(dvS.Type==DataValue.DVFinancial || dvS.Type==DataValue.DVNumeric || dvS.Type==DataValue.DVInteger) ? "(" + tempFormula + ")" : tempFormula);
					}
					else if (e.getDataValueofElement(dvS.Tag).Value!=null && !e.getDataValueofElement(dvS.Tag).Value.equals(""))
					{
						finalFormula = finalFormula.replace("{" + dvS.Tag + "}",e.getDataValueofElement(dvS.Tag).Value);
					}
					else
					{
						finalFormula = finalFormula.replace("{" + dvS.Tag + "}","0");
					}
				}
			}
			System.out.println("result int replace2: " + finalFormula);
		}
		return finalFormula;
	}
	
	
	private static String replaceRelationTag(String orgFormula, Elmt e, FrameWorkApplication app)
	{
		// The formula must have at least three "::" parts: related type, field tag and relation
		// name. Fewer parts throw ArrayIndexOutOfBoundsException.
		String[] sRelation = orgFormula.split("::");
		ElmtType eTRelation = app.getElmtType(sRelation[0]);
		String tag = sRelation[1];
		List<Elmt> eToCalculate = app.getElmtRelation(sRelation[2], e);
		Boolean fxb = false;
		String finalFormula = "";
		DataValue dvToCalculate = eTRelation.getDataValue(tag);
		String finalFormulaRelation;
		if (eToCalculate.size()>0)
		{
			for(Elmt eRelation: eToCalculate)
			{
				if (fxb==true && app.CalcCache.containsKey(eTRelation.tag + eRelation.getDataValueofElement("ID").Value + tag))
				{
					finalFormula = Calculator.getTheConcat(finalFormula, app.CalcCache.get(eTRelation.tag + eRelation.getDataValueofElement("ID").Value + tag));
				}
				else
				{
					// A related element contributes its own value if allowed, or else its computed
					// formula, which is also cached. With neither, it adds nothing. For example,
					// two related elements valued 5 and 3 give "5+3".
					if (eRelation.getDataValueofElement(tag).Value != null && !eRelation.getDataValueofElement(tag).Value.equals("") && eRelation.getDataValueofElement(tag).AllowOwnData)
					{
						finalFormula = Calculator.getTheConcat(finalFormula, eRelation.getDataValueofElement(tag).Value);
					}
					else if (dvToCalculate.Formula!=null && !dvToCalculate.Formula.equals(""))
					{
						finalFormulaRelation = Calculator.replaceTag(dvToCalculate.Formula, eTRelation, eRelation, app);
						finalFormulaRelation = calculate(finalFormulaRelation, dvToCalculate);
						finalFormula = Calculator.getTheConcat(finalFormula, finalFormulaRelation);
						app.CalcCache.put(eTRelation.tag + eRelation.getDataValueofElement("ID").Value + tag, finalFormulaRelation);
					}
				}
			}
		}
		// An empty sum for a number type becomes "0", which calculate returns unchanged.
		if (finalFormula.equals("") && (dvToCalculate.Type==DataValue.DVFinancial || dvToCalculate.Type==DataValue.DVNumeric || dvToCalculate.Type==DataValue.DVInteger))
		{
			finalFormula = "0";
		}
		return finalFormula;
	}
	
	/**
	 * Joins terms with "+": "" plus "5" gives "5", and "5" plus "3" gives "5+3".
	 */
	private static String getTheConcat(String formula, String valueToAdd)
	{
		String s = formula;
		if (!formula.equals("")) s = s + "+";
		s = s + valueToAdd;
		return s;
	}
	
	private static String calculate(String finalFormula, DataValue dv)
	{
		// Only financial and numeric fields are evaluated. Integer and other types return the
		// substituted text as it is.
		if (dv.Type==DataValue.DVFinancial || dv.Type==DataValue.DVNumeric)
		{
			if (!finalFormula.equals("0") && !DataValue.isNumeric(finalFormula))
			{
			// Drops zero terms before parsing: "5+0+3" becomes "5+3", "2+0-1" becomes "2-1", and
			// "5-0.0+3" becomes "5+3".
			finalFormula = finalFormula.replace("+0.0+", "+");
			finalFormula = finalFormula.replace("+0.0-", "-");
			finalFormula = finalFormula.replace("+0+", "+");
			finalFormula = finalFormula.replace("+0-", "-");
			finalFormula = finalFormula.replace("-0.0+", "+");
			finalFormula = finalFormula.replace("-0.0-", "-");
			finalFormula = finalFormula.replace("-0+", "+");
			finalFormula = finalFormula.replace("-0-", "-");
			// A leading "0+" loses two characters, but a leading "0-" loses only the zero so the
			// sign stays: "0-4" becomes "-4".
			if (finalFormula.startsWith("0+")==true ||  finalFormula.startsWith("0-")==true) finalFormula = finalFormula.substring(finalFormula.startsWith("0+") ? 2 : 1);
			
				try{ 
					// Any parse or evaluation exception turns the value into the text "error".
					finalFormula = roundTwoDecimals(MathParserTest.processEquation(finalFormula));
				}
				catch (Exception ex)
					{
						ex.getMessage();
			        	finalFormula ="error";
					}
			}
		}
		return finalFormula;
	}

	
	
	/**
	 * "#.##" keeps at most two decimals and drops trailing zeros, and the separator is forced to
	 * '.' whatever the locale. For example, 3.14159 gives "3.14" and 2.0 gives "2".
	 */
	private static String roundTwoDecimals(double d)
	{
		DecimalFormat twoDForm = new DecimalFormat("#.##");
		
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setDecimalSeparator('.');
		
		twoDForm.setDecimalFormatSymbols(dfs);
				
		return String.valueOf(twoDForm.format(d));
	}
	
	
}
