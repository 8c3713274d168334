package com.minelix.structural;

import static com.minelix.administration.AdminScreens.create;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.minelix.framework.pantryfree.FrameWorkApplication;

/**
 * The cash register's formulas over its stored data: an invoice's total from its entries and
 * its company's taxes, the values that come through Custom, a formula that does not evaluate.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorCashregisterTest
{
	private FrameWorkApplication app;
	private Elmt invoice;
	private Elmt tea;

	private String calculate(Elmt m_e, String m_tag)
	{
		return Calculator.calculateDVFormula(m_e.getDataValueofElement(m_tag), m_e, app.getElmtType(m_e.Type), app).Value;
	}

	/**
	 * An invoice with 2 × a product at 2.50 and 1 × a product at 4 (quantities stored negated).
	 */
	@Before
	public void invoiceWithEntries()
	{
		app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		tea = create("PRODUCT", "NAME", "Tea", "PRICE", "2.50");
		Elmt cake = create("PRODUCT", "NAME", "Cake", "PRICE", "4");
		invoice = create("INVOICE");
		String ticket = invoice.getDataValueofElement("ELEMENTID").Value;
		create("ENTRY", "QUANTITY", "-2", "HASFORENTRY", tea.getDataValueofElement("ELEMENTID").Value, "HASFORDOCUMENT", ticket);
		create("ENTRY", "QUANTITY", "-1", "HASFORENTRY", cake.getDataValueofElement("ELEMENTID").Value, "HASFORDOCUMENT", ticket);
	}

	@Test
	public void theTotalSumsTheEntriesAndAddsTheLinkedCompanysTaxes()
	{
		assertEquals("9", calculate(invoice, "TOTAL"));
		// the invoice starts linked to company 1
		create("COMPANY", "NAME", "Corner shop", "TAXES", "10");
		assertEquals("0.9", calculate(invoice, "TOTALTAXES"));
		assertEquals("9.9", calculate(invoice, "TOTAL"));
	}

	@Test
	public void invoiceIdAndDateComeThroughCustom()
	{
		assertEquals(invoice.getDataValueofElement("ID").Value, calculate(invoice, "INVOICEID"));
		String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
		String date = calculate(invoice, "DATE");
		assertTrue(date, date.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d") && date.startsWith(today));
		// a value typed by the user stays
		invoice.getDataValueofElement("INVOICEID").Value = "2024-17";
		assertEquals("2024-17", calculate(invoice, "INVOICEID"));
	}

	@Test
	public void aDifferenceWhoseFirstFieldIsEmptyIsNegative()
	{
		// a formula as the attribute designer stores it
		app.getElmtType("PRODUCT").getDataValue("QUANTITY").Formula = "{PRICE}-{PURCHASEPRICE}";
		Elmt sample = create("PRODUCT", "NAME", "Sample", "PURCHASEPRICE", "2.50");
		assertEquals("-2.5", calculate(sample, "QUANTITY"));
	}

	@Test
	public void aFormulaThatDoesNotEvaluateGivesError()
	{
		tea.getDataValueofElement("PRICE").Value = "two";
		assertEquals("error", calculate(invoice, "TOTAL"));
	}
}
