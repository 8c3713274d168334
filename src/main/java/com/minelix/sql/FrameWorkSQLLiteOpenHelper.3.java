package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.AppSettings;

/**
 * Holds the database, the application and the previous schema version used when building or
 * upgrading the schema. db, app and oldVersion must be set before insertWineConfig or the
 * translation methods run.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {
	
	private FrameWorkApplication app;
	private SQLiteDatabase db;
	/**
	 * Read only by the UPDATE branch. Each `oldVersion < N` block applies the changes introduced
	 * up to version N.
	 */
	private int oldVersion;
	
	// Replaces any existing translation for the token and language with the given text
	private void updateTranslation(String token, String trans, String langId)
	{
		// Values are placed straight into the SQL text, so any text containing a single quote must
		// double it (l''éditer). langId is unquoted here but quoted in the INSERT. The integer
		// column stores '1' as 1, so both forms match the same rows.
		String where = " trans_token = '" + token + "' AND trans_languageId = " + langId;
		db.delete("tbl_translations", where, null);
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + token + "','" + trans + "','" + langId + "')");
	}
	
	/**
	 * Every call deletes and re-inserts each token/language pair, so running it again leaves a
	 * single row per pair. "1" is English and "2" French, following the insert order in
	 * tbl_languages.
	 */
	public void insertNewTranslations()
	{
		//REPORT
		updateTranslation("INT_Group","Group","1");
		updateTranslation("INT_Group","Grouper","2");
		updateTranslation("INT_New","New","1");
		updateTranslation("INT_New","Nouveau","2");
		updateTranslation("INT_GO_TO_MANAGER","Manager","1");
		updateTranslation("INT_GO_TO_MANAGER","Manager","2");
		updateTranslation("INT_This_Item_is_Structural","This item is structural, you cannot edit it or delete it!","1");
		updateTranslation("INT_This_Item_is_Structural","Cet item est structurel, vous ne pouvez l''éditer ou le supprimer!","2");
		updateTranslation("INT_Report_Designer","Report Designer (beta)","1");
		updateTranslation("INT_Report_Designer","Rapport (beta)","2");
		updateTranslation("INT_Charts","Charts (beta)","1");
		updateTranslation("INT_Charts","Graphes (beta)","2");
		
		//GENERAL ALERTS
		updateTranslation("INT_Is_Low"," is low!","1");
		updateTranslation("INT_Is_Low"," est faible!","2");
		
		//PERSISTED FORMAT
		updateTranslation("INT_Color","Color","1");
		updateTranslation("INT_Color","Couleur","2");
		updateTranslation("INT_Line_Color","Line Color","1");
		updateTranslation("INT_Line_Color","Couleur de la ligne","2");
		updateTranslation("INT_HEADER_FIRST_COLOR","Header first color","1");
		updateTranslation("INT_HEADER_FIRST_COLOR","Première couleur en-tête","2");
		updateTranslation("INT_HEADER_SECOND_COLOR","Header last color","1");
		updateTranslation("INT_HEADER_SECOND_COLOR","Dernière couleur en-tête","2");
		updateTranslation("INT_Reset","Reset","1");
		updateTranslation("INT_Reset","Réinitialiser","2");
		updateTranslation("INT_Notification","Notification","1");
		updateTranslation("INT_Notification","Notification","2");
		updateTranslation("INT_Display_Notification","Display notifications","1");
		updateTranslation("INT_Display_Notification","Afficher les notifications","2");
    	
    	//DATA ENTRY
		updateTranslation("INT_Quantity","Quantity","1");
		updateTranslation("INT_Quantity","Quantité","2");
		updateTranslation("INT_Label","Label","1");
		updateTranslation("INT_Label","Libellé","2");
		updateTranslation("INT_POPUP_TEXT_COLOR","Popup text color","1");
		updateTranslation("INT_POPUP_TEXT_COLOR","Couleur du texte du popup","2");
		updateTranslation("INT_Data_Type","Data Type","1");
		updateTranslation("INT_Data_Type","Type de donnée","2");
		updateTranslation("Editable","Editable","1");
		updateTranslation("Editable","Editable","2");
		updateTranslation("Allow Shearch","Permettre la recherche","2");
    	
		//ZXING
		updateTranslation("INT_MISSING_SCANNER_HEADER","Install Barcode Scanner?","1");
		updateTranslation("INT_MISSING_SCANNER_HEADER","Installation du scanner de code barre?","2");
		updateTranslation("INT_MISSING_SCANNER","This application requires Barcode Scanner. Would you like to install it?","1");
		updateTranslation("INT_MISSING_SCANNER","Cette application a besoin d''un scanner de code barre. Voulez-vous l''installer?","2");
	}

	/**
	 * "INSERT" builds the wine tables and seed data for a new database, and "UPDATE" migrates an
	 * existing one from oldVersion. The match is case-sensitive, any other value does nothing, and
	 * a null Type throws.
	 */
	public void insertWineConfig(String Type)
	{
	if (Type.equals("INSERT")) {
    	//CREATE TABLES
			db.execSQL("create table tbl_element_user(user_id_pkey integer primary key autoincrement not null, user_elmt_id_fkey integer, login text, cameldroididpkey text, image text, password text, email text, modification_date   TIMESTAMP, creation_date  datetime);");
			// tbl_element_type is not created here, so it must already exist before this call.
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('USER', 'ENTITY_USER');");
					
			db.execSQL("create table tbl_element_wine(wine_id_pkey integer primary key autoincrement not null, wine_elmt_id_fkey integer, name text, barecode text, year text, rating text, description text, photo text, varietal text, producer text, quantcellar text, country text, region text, price text, url text, has_to_be_deleted integer, hasforwinecellar_id_fkey integer, cellarability text, modification_date   TIMESTAMP, winecreation_date  datetime);");
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('WINE', 'ENTITY_WINE');");
			
			db.execSQL("create table tbl_element_comment(comment_id_pkey integer primary key autoincrement not null, comment_elmt_id_fkey integer, comment text, rating text, hasforcomment_id_fkey integer, has_to_be_deleted integer, modification_date   TIMESTAMP, creation_date  datetime);");
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('COMMENT', 'ENTITY_COMMENT');");
			
			db.execSQL("create table tbl_element_winecellar(winecellar_id_pkey integer primary key autoincrement not null, winecellar_elmt_id_fkey integer, has_to_be_deleted integer, name text, image text, modification_date   TIMESTAMP, winecellarcreation_date  datetime);");
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('WINECELLAR', 'ENTITY_WINECELLAR');");
			
			db.execSQL("create table tbl_element_issharedwith(issharedwith_id_pkey integer primary key autoincrement not null, issharedwith_elmt_id_fkey integer, winecellarissharedwith_id_fkey integer, issharedwithuser_id_fkey integer, has_to_be_deleted integer, modification_date   TIMESTAMP, issharedwithcreation_date  datetime);");
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");
			
			insertWinePersistedFormat();
			
			app.appSettings = new AppSettings();
			// For example, a French device locale gives "fr", stored as "FR". The checks below
			// compare against the upper-case code.
			app.appSettings.userLanguage = app.getResources().getConfiguration().locale.getLanguage().toUpperCase();
		    
			// Every definition below uses vld_vl_id_fkey '1', so this VARIETAL row must receive id
			// 1. That holds only if tbl_value_list is empty at this point.
			db.execSQL("INSERT INTO tbl_value_list (vl_label,vl_type,vl_elmt_type_tag) VALUES ('VARIETAL', '1','WINE')");
			
	    	// For a French locale only the group labels are translated; the grape names are the
	    	// same in both languages.
	    	if(app.appSettings.userLanguage.equals("FR"))
				db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Autre ')");
			else
				db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Other ')");
		
			if(app.appSettings.userLanguage.equals("FR"))
				db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Vin Rouge ')");
			else
				db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Red Grapes ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Alicante Bouschet ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Barbera ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Cabernet Franc ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Cabernet Sauvignon ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Carignan ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Carmenere ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Cinsault ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Duriff ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Gamay Noir ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Grenache ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Grignolino ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Malbec ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Merlot ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Mission ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Nebbiolo ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Petit Verdot ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Petite Sirah ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Pinot Meunier ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Pinot Noir ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Pinotage ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Primativo ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Sangiovese ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Syrah ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Tempranillo ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Zinfandel ')");
			if(app.appSettings.userLanguage.equals("FR"))
				db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Vin Blanc ')");
			else
				db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','White Grapes ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Albarino ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Chardonnay ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Chenin Blanc ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Gewurztraminer')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Grenache Blanc ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Gruner Veltlinger ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Marsanne ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Muscat (family) ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Pinot Blanc ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Pinot Gris (Grigio) ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Riesling ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Roussanne ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Sauvignon Blanc ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Semillon ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Steen ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Tocai ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Trebbiano ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Ugni Blanc ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Verdelho ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Viognier ')");
			
			insertWineTranslation();
		}
		
		if (Type.equals("UPDATE")) {
			// The translation tables are created before any translation is written below. On a
			// fresh table EN gets languageId 1 and FR gets 2, which are the langId values "1" and
			// "2" used by every updateTranslation call.
			if(!tblExist("tbl_translations"))
		    {
				//CREATE TABLE
				db.execSQL("create table tbl_translations (trans_id_pkey integer primary key autoincrement not null, trans_token text,trans_text text,trans_languageId integer);");
				db.execSQL("create table tbl_languages (languageId integer primary key autoincrement not null, language_code text);");
				
				//INSERT 
				db.execSQL("INSERT INTO tbl_languages (language_code) VALUES ('EN')");
				db.execSQL("INSERT INTO tbl_languages (language_code) VALUES ('FR')");
		    }
			
			if(oldVersion<5)
			{
				db.execSQL("ALTER table tbl_element_wine add column url text");
			}
			
			if(oldVersion<20)
			{
				db.execSQL("ALTER table tbl_element_user add column image text");
				db.execSQL("ALTER table tbl_element_user add column password text");
				db.execSQL("ALTER table tbl_element_user add column email text");
				db.execSQL("ALTER table tbl_element_user add column modification_date");
				
				db.execSQL("ALTER table tbl_element_wine add column hasforwinecellar_id_fkey integer");
				db.execSQL("ALTER table tbl_element_wine add column has_to_be_deleted integer");
				db.execSQL("ALTER table tbl_element_wine add column modification_date");
				db.execSQL("ALTER table tbl_element_comment add column modification_date TIMESTAMP");
				// Gives every existing wine a non-null modification_date, because the column was
				// just added empty.
				db.execSQL("UPDATE tbl_element_wine SET modification_date = '2012-01-01'");
				
				//CREATE TABLES
				db.execSQL("create table tbl_element_winecellar(winecellar_id_pkey integer primary key autoincrement not null, winecellar_elmt_id_fkey integer, has_to_be_deleted integer, name text, image text, modification_date   TIMESTAMP, winecellarcreation_date  datetime);");
				db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('WINECELLAR', 'ENTITY_WINECELLAR');");
				
				db.execSQL("create table tbl_element_issharedwith(issharedwith_id_pkey integer primary key autoincrement not null, issharedwith_elmt_id_fkey integer, winecellarissharedwith_id_fkey integer, issharedwithuser_id_fkey integer, has_to_be_deleted integer, modification_date   TIMESTAMP, issharedwithcreation_date  datetime);");
				db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");
			}
			
			if(oldVersion<28)
			{
				// Any exception, including a failed ALTER when cellarability already exists, skips
				// the whole varietal conversion and is swallowed, so the upgrade goes on.
				try
				{
				db.execSQL("ALTER table tbl_element_wine add column cellarability text");
				
					// appSettings is replaced again here, because this branch does not pass
					// through the INSERT path that sets it.
					app.appSettings = new AppSettings();
					app.appSettings.userLanguage = app.getResources().getConfiguration().locale.getLanguage().toUpperCase();
					
					if(app.appSettings.userLanguage.equals("FR")) {
						db.execSQL("UPDATE tbl_element_wine SET varietal = (SELECT vld_label FROM tbl_value_list_definition WHERE vld_id_pkey = (varietal + 1))");
						// The definition labels end with a space, so the match must include it.
						// The French replacements are written without the trailing space.
						db.execSQL("UPDATE tbl_element_wine SET varietal = 'Autre' WHERE varietal = 'Other '");
						db.execSQL("UPDATE tbl_element_wine SET varietal = 'Vin Rouge' WHERE varietal = 'Red Grapes '");
						db.execSQL("UPDATE tbl_element_wine SET varietal = 'Vin Blanc' WHERE varietal = 'White Grapes '");
					}
					else
					{
						db.execSQL("UPDATE tbl_element_wine SET varietal = (SELECT vld_label FROM tbl_value_list_definition WHERE vld_id_pkey = (varietal + 1))");
					}
				}
				catch(Exception e){}
			}
			
			// This block empties tbl_value_list_definition, so it must stay after the oldVersion <
			// 28 block, which reads those definitions to convert varietal. The blocks are not in
			// ascending version order on purpose.
			if(oldVersion<30)
			{
				db.execSQL("ALTER table tbl_value_list add column vl_type text");
				db.execSQL("ALTER table tbl_value_list add column vl_elmt_type_tag text");
				db.delete("tbl_value_list",null,null);
				db.delete("tbl_value_list_definition",null,null);
				// The value lists were just emptied. The flag on app records that for code running
				// after the upgrade.
				app.migrateAutoDropDown = true;
			}
			
			// Upgrades from below 29 wipe and reload every translation. Later versions only add or
			// replace entries, which updateTranslation can repeat without duplicating rows.
			if(oldVersion<29)
			{
		    	db.delete("tbl_translations",null,null);
		    	insertCommonTranslations();
		    	insertWineTranslation();
			}
			else
			{
				insertNewTranslations();
				insertNewWineTranslation();
			}
			
			// The stored formats for these tags are removed on every UPDATE, before
			// insertWinePersistedFormat runs at the end. Changes saved under these tags do not
			// survive an upgrade.
			db.delete("tbl_persisted_format","pdf_tag = 'FDD_USER'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'RF_USER'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'LF_USER'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'SS_USER'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'FDD_WINE'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'RF_WINE'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'RF_WINE_EXPORT'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'LF_WINE'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'SS_WINE'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'FDD_WINECELLAR'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'RF_WINECELLAR'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'LF_WINECELLAR'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'SS_WINECELLAR'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'FDD_ISSHAREDWITH'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'RF_ISSHAREDWITH'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'LF_ISSHAREDWITH'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'SS_ISSHAREDWITH'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'RD_GLOBAL'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'MENU_DEFAULT'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'APP_SETTINGS'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'PP_WINE'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'PP_USER'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'SS_GOOGLEPRODUCT'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'SS_PRIXING'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'SS_UPCDATA'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'SS_WINEAPI'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'CP_WINE'",null);
			db.delete("tbl_persisted_format","pdf_tag = 'APP_SYNCHPLAN'",null);
			
	        insertWinePersistedFormat();
		}
	}

}
