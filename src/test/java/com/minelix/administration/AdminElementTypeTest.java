/*
 * Drives the element-type screens of the free pantry app. AdminElementType lists every type, and a
 * pick opens AdminElementTypeItem with the type's tag. A structural attribute answers a pick or a
 * long click with a notice instead of opening. Adding an attribute is refused in the free version.
 * With app_version set to Full, the same add stores an attribute that a restarted app reads back,
 * together with its own table column.
 */
package com.minelix.administration;

import static com.minelix.administration.AdminScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.datavalue.DataValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Menu item 102 in the pantry app: the element types and their attributes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminElementTypeTest
{
	@Test
	public void theTypesAreListedAndAPickListsItsAttributesAfterIdAndElementId()
	{
		AdminElementType types = start(AdminElementType.class);
		List<String> rows = rows(types.getListView());
		assertEquals(app().getElmtTypes().size(), rows.size());
		// Row 1 is PRODUCT, shown by its translated name.
		assertEquals("Products", rows.get(1));

		pick(types.getListView(), 1);
		AdminElementTypeItem attributes = next(types, AdminElementTypeItem.class);
		assertEquals("PRODUCT", attributes.getIntent().getStringExtra("ETTAG"));
		rows = rows(attributes.getListView());
		// The list has two rows fewer than lDV and starts at Name.
		assertEquals(app().getElmtType("PRODUCT").lDV.size() - 2, rows.size());
		assertEquals("Name", rows.get(0));
		assertEquals("Barcode", rows.get(1));
	}

	@Test
	public void aStructuralAttributeIsNotOpened()
	{
		AdminElementTypeItem attributes = start(AdminElementTypeItem.class, "ETTAG", "PRODUCT");
		pick(attributes.getListView(), 0);
		// PRODUCT's Name is structural, so a pick shows a dialog titled with the structural notice
		// and starts nothing.
		assertEquals(app().getTranslation("INT_This_Item_is_Structural"), shadowOf(dialog()).getTitle());
		assertNull(shadowOf(attributes).getNextStartedActivity());

		// The first dialog is dismissed so that the next dialog() is the one the long click opens;
		// no action alert may appear.
		dialog().dismiss();
		attributes.getListView().getOnItemLongClickListener().onItemLongClick(attributes.getListView(), null, 0, 0);
		assertEquals(app().getTranslation("INT_This_Item_is_Structural"), shadowOf(dialog()).getTitle());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void addGivesTheFreeVersionNotice()
	{
		AdminElementTypeItem attributes = start(AdminElementTypeItem.class, "ETTAG", "PRODUCT");
		// Menu item 0 is the add action; in the free version it shows an alert instead of starting
		// a screen.
		shadowOf(attributes).clickMenuItem(0);
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app().getTranslation("INT_Functionality_not_Available"), shadowOf(notice).getTitle());
		assertNull(shadowOf(attributes).getNextStartedActivity());

		// the attribute screen asked for a new attribute gives the notice too, and closes with it
		AdminDataValueReport newItem = start(AdminDataValueReport.class, "KEYETNEWITEM", "PRODUCT");
		// Asked for a new PRODUCT attribute through KEYETNEWITEM, the screen shows the notice as
		// soon as it starts.
		notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app().getTranslation("INT_Functionality_not_Available"), shadowOf(notice).getTitle());
		notice.dismiss();
		// The screen is found finishing only after the looper has run following the dismiss.
		idle();
		assertTrue(newItem.isFinishing());
	}

	@Test
	public void outsideTheFreeVersionAddStoresANewAttribute()
	{
		FrameWorkApplication app = app();
		// Full is set on the running app before the screens start, which lifts the free version's
		// limit for this test.
		app.app_version = "Full";
		AdminElementTypeItem attributes = start(AdminElementTypeItem.class, "ETTAG", "PRODUCT");
		shadowOf(attributes).clickMenuItem(0);
		AdminDataValueReport newItem = next(attributes, AdminDataValueReport.class);
		((EditText) newItem.getWindow().getDecorView().findViewWithTag("LABEL")).setText("Best before");
		newItem.getWindow().getDecorView().findViewWithTag("SAVE").performClick();
		assertTrue(newItem.isFinishing());

		app = restartApp();
		DataValue dv = app.getElmtType("PRODUCT").getDataValue("BEST_BEFORE");
		// Tag and column both come from the label: Best before becomes BEST_BEFORE and
		// best_before.
		assertEquals("best_before", dv.ColumnName);
		assertEquals("Best before", app.getTranslation(dv.Label));
		// the other attributes keep their list
		assertEquals("0", app.getElmtType("PRODUCT").getDataValue("TYPE").ValueListToken);
		// the column is there: an element keeps a value in it
		app.database.execSQL("INSERT INTO tbl_element_product (name, best_before) VALUES ('Milk', 'Friday')");
		// The row is written straight to tbl_element_product with SQL, so the value can come back
		// only if the table has the column.
		assertEquals("Friday", app.getAllElmts(app.getElmtType("PRODUCT")).get(0).getDataValueofElement("BEST_BEFORE").Value);
	}
}
