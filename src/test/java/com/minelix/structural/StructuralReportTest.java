/*
 * Checks that report definitions load with their tags, labels, sections and item sizes. It also
 * checks that a report format with an element the parser does not know is rejected.
 */
package com.minelix.structural;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;


import com.minelix.framework.pantryfree.FrameWorkApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

@RunWith(RobolectricTestRunner.class)
public class StructuralReportTest
{
	@Test
	public void productReportArrivesWithItsSectionsAndItemAttributes()
	{
		FrameWorkApplication app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		// A null tag gives the type's default report, here RF_PRODUCT. The checks below show that
		// a named tag gives that report and an unknown tag gives null.
		ReportDefinition rD = ElmtType.getReportDefinition(null, app.getElmtType("PRODUCT"));
		assertEquals("RF_PRODUCT", rD.Tag);
		assertEquals("Header Report", rD.Label);
		assertTrue(rD.lSD.size() > 1);
		SectionDefinition first = rD.lSD.get(0);
		assertEquals("0", first.Type);
		// The first item format of the first line in the first section, whose heights, widths and
		// gravity are compared as ints.
		ItemFormat barcode = first.lLD.get(0).lDV.get(0);
		assertEquals("BARCODE", barcode.Tag);
		assertEquals(50, barcode.LabelHeight);
		assertEquals(1, barcode.LabelWidth);
		assertEquals(50, barcode.ValueHeight);
		assertEquals(3, barcode.Gravity);
		assertEquals(2, first.lLD.get(0).lDV.get(1).LabelWidth);
		assertEquals("RF_PRODUCT_EXPORT", ElmtType.getReportDefinition("RF_PRODUCT_EXPORT", app.getElmtType("PRODUCT")).Tag);
		assertNull(ElmtType.getReportDefinition("RF_NOSUCH", app.getElmtType("PRODUCT")));
	}

	@Test(expected = SAXException.class)
	public void anUnknownElementFailsTheParse() throws Exception
	{
		String xml = "<ReportFormat><SectionFormat><Unknown/></SectionFormat></ReportFormat>";
		// StructuralReport is the SAX handler here; an unknown element makes the parse throw
		// instead of being skipped.
		SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), new StructuralReport());
	}
}
