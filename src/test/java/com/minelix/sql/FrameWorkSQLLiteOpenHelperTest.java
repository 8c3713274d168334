/*
 * Rebuilds the app's database as an older version and lets the app upgrade it.
 * openAfterUpgradeFrom closes and deletes the app's database, writes db_fw_recipes from the
 * VERSION_28 statements, sets the requested version and calls app.onCreate, so opening the file
 * runs the upgrade. The tests then check that the version is 30, the product rows survived, new
 * columns exist, formats and translations were rewritten, and the auto drop-down lists hold stored
 * values. The second test opens AdminDropDownDefinitionList on the upgraded data to see those
 * values listed.
 */
package com.minelix.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import android.content.Intent;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;


import com.minelix.administration.AdminDropDownDefinitionList;
import com.minelix.administration.AdminScreens;
import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.Elmt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/**
 * A pantry database written by an older version opens at version 30.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameWorkSQLLiteOpenHelperTest
{
	/**
	 * Recreates a version-28 database: the table layout, two languages, four element types, a
	 * product format naming its table, one translation for language 1, and two products whose
	 * element key column holds text ids.
	 */
	private static final String[] VERSION_28 = {
		"create table tbl_element_type (elmtt_id_pkey integer primary key autoincrement not null, elmtt_tag text, elmtt_label text)",
		"create table tbl_elements (elmt_id_pkey integer primary key autoincrement not null, elmt_elmtt_id_fkey integer)",
		"create table tbl_persisted_format (pdf_id_pkey integer primary key autoincrement not null, pdf_tag text, pdf_data text, pdf_elmt_id_fkey integer)",
		"create table tbl_value_list (vl_id_pkey integer primary key autoincrement not null, vl_label text)",
		"create table tbl_value_list_definition (vld_id_pkey integer primary key autoincrement not null, vld_vl_id_fkey Integer, vld_label text)",
		"create table tbl_translations (trans_id_pkey integer primary key autoincrement not null, trans_token text, trans_text text, trans_languageId integer)",
		"create table tbl_languages (languageId integer primary key autoincrement not null, language_code text)",
		"INSERT INTO tbl_languages (language_code) VALUES ('EN')",
		"INSERT INTO tbl_languages (language_code) VALUES ('FR')",
		"create table tbl_element_user (user_id_pkey integer primary key autoincrement not null, user_elmt_id_fkey integer, login text, cameldroididpkey text, image text, password text, email text, modification_date TIMESTAMP, creation_date datetime)",
		"create table tbl_element_product (product_id_pkey integer primary key autoincrement not null, product_elmt_id_fkey integer, name text, barcode text, type text, description text, photo text, location text, price text, quantity text, purchasedate text, exparydate text, hasforpantry_id_fkey integer, has_to_be_deleted integer, modification_date TIMESTAMP, productcreation_date datetime)",
		"create table tbl_element_pantry (pantry_id_pkey integer primary key autoincrement not null, pantry_elmt_id_fkey integer, has_to_be_deleted integer, name text, image text, modification_date TIMESTAMP, pantrycreation_date datetime)",
		"create table tbl_element_issharedwith (issharedwith_id_pkey integer primary key autoincrement not null, issharedwith_elmt_id_fkey integer, pantryissharedwith_id_fkey integer, issharedwithuser_id_fkey integer, has_to_be_deleted integer, modification_date TIMESTAMP, issharedwithcreation_date datetime)",
		"INSERT INTO tbl_element_type (elmtt_tag, elmtt_label) VALUES ('USER', 'ENTITY_USER')",
		"INSERT INTO tbl_element_type (elmtt_tag, elmtt_label) VALUES ('PRODUCT', 'ENTITY_PRODUCT')",
		"INSERT INTO tbl_element_type (elmtt_tag, elmtt_label) VALUES ('PANTRY', 'ENTITY_PANTRY')",
		"INSERT INTO tbl_element_type (elmtt_tag, elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH')",
		"INSERT INTO tbl_persisted_format (pdf_tag, pdf_data) VALUES ('FDD_PRODUCT', '<FWDescription><TableName>tbl_element_product</TableName></FWDescription>')",
		"INSERT INTO tbl_translations (trans_token, trans_text, trans_languageId) VALUES ('ENTITY_PRODUCT', 'Old products', 1)",
		"INSERT INTO tbl_element_product (product_elmt_id_fkey, name, quantity) VALUES ('dev_1', 'Rice', '2')",
		"INSERT INTO tbl_element_product (product_elmt_id_fkey, name, quantity) VALUES ('dev_2', 'Flour', '1')",
	};

	/**
	 * m_version is written as the database version, so the same schema can stand for an upgrade
	 * from 28 or from 29.
	 */
	private static FrameWorkApplication openAfterUpgradeFrom(int m_version)
	{
		FrameWorkApplication app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		// The app's current database is closed and deleted first, so the file is written from
		// scratch.
		app.database.close();
		app.deleteDatabase("db_fw_recipes");
		File file = app.getDatabasePath("db_fw_recipes");
		// mkdirs makes sure the databases directory exists before the file is opened directly.
		file.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		for (String sql : VERSION_28)
			db.execSQL(sql);
		// The file is closed at the chosen version, so the app's next open finds it older than 30.
		db.setVersion(m_version);
		db.close();

		// onCreate opens the database again through the app, which is where the upgrade runs.
		app.onCreate();
		return app;
	}

	@Test
	public void version28PantryOpensAtVersion30()
	{
		FrameWorkApplication app = openAfterUpgradeFrom(28);

		assertEquals(30, app.database.getVersion());
		assertTrue(app.migrateAutoDropDown);
		// Both old products load, and Rice, the first, keeps its NAME and QUANTITY across the
		// upgrade.
		assertEquals(2, app.getElmtType("PRODUCT").currentElmts.size());
		Elmt rice = app.getElmtType("PRODUCT").currentElmts.get(0);
		assertEquals("Rice", rice.getDataValueofElement("NAME").Value);
		assertEquals("2", rice.getDataValueofElement("QUANTITY").Value);
		// columns wraps every name in commas, so ,unit, matches only a whole column named unit;
		// vl_type and vl_elmt_type_tag must also be adjacent, in that order.
		assertTrue(columns(app.database, "tbl_element_product").contains(",unit,"));
		assertTrue(columns(app.database, "tbl_value_list").contains(",vl_type,vl_elmt_type_tag,"));
		// formats and translations rewritten
		assertTrue(app.getPersistedFormat("FDD_PRODUCT", "").contains("<ColumnName>unit</ColumnName>"));
		// The old text, Old products, is replaced; trim ignores surrounding whitespace.
		assertEquals("Products", app.getTranslation("ENTITY_PRODUCT").trim());
		// the auto lists hold the values already stored
		assertTrue(app.getAutoDropDown("NAME", "PRODUCT").ListOfValue.contains("Flour"));
		assertFalse(app.getAutoDropDown("QUANTITY", "PRODUCT").ListOfValue.contains("Rice"));
	}

	/**
	 * After an upgrade from version 29, the drop-down designer shows a field's stored values in its
	 * auto list.
	 */
	@Test
	public void afterAnUpgradeFrom29TheDropDownDesignerShowsTheStoredValues()
	{
		FrameWorkApplication app = openAfterUpgradeFrom(29);
		Intent intent = new Intent(app, AdminDropDownDefinitionList.class);
		// The extras pick drop-down type 1 for field NAME of PRODUCT.
		intent.putExtra("TYPE", "1");
		intent.putExtra("DDLABEL", "NAME");
		intent.putExtra("ETTAG", "PRODUCT");
		AdminDropDownDefinitionList values = Robolectric.buildActivity(AdminDropDownDefinitionList.class, intent).setup().get();
		// The list shows the stored names in row order: Rice, then Flour.
		assertEquals(Arrays.asList("Rice", "Flour"), AdminScreens.rows(values.getListView()));
	}

	private static String columns(SQLiteDatabase m_db, String m_table)
	{
		StringBuilder sb = new StringBuilder(",");
		Cursor c = m_db.rawQuery("PRAGMA table_info(" + m_table + ")", null);
		while (c.moveToNext())
			sb.append(c.getString(1)).append(",");
		c.close();
		return sb.toString();
	}
}
