package com.minelix.framework.pantryfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import com.minelix.structural.Elmt;

/**
 * A report opened without editability shows the element's values, its related element's value,
 * and offers no Save.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTabTest
{
	@Test
	public void aReportNotEditableShowsTheValuesOnly()
	{
		FrameWorkApplication app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		Elmt pantry = new Elmt(app.getElmtType("PANTRY"));
		pantry.getDataValueofElement("NAME").Value = "Cellar";
		app.createElmt(pantry);
		Elmt product = new Elmt(app.getElmtType("PRODUCT"));
		product.getDataValueofElement("NAME").Value = "Rice";
		product.getDataValueofElement("HASFORPANTRY").Value = pantry.getDataValueofElement("ELEMENTID").Value;
		app.createElmt(product);

		app.reportEditability = false;
		app.setCurrentElmt(product);
		ReportTab report = Robolectric.buildActivity(ReportTab.class).setup().get();
		List<String> shown = Screens.texts(report.getWindow().getDecorView());
		assertTrue(shown.toString(), shown.contains("Rice") && shown.contains("Cellar"));
		assertTrue(shown.contains(app.getTranslation("ITEM_NAME")));
		assertEquals(0, Screens.all(report.getWindow().getDecorView(), EditText.class).size());
		RoboMenu menu = new RoboMenu(report);
		report.onCreateOptionsMenu(menu);
		assertEquals(0, menu.size());
	}
}
