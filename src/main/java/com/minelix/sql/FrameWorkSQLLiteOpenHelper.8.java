package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import java.util.List;

/**
 * Open helper that creates and upgrades the app's SQLite schema. It also seeds the lookup data:
 * element types, drop-down lists, translations and persisted formats.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper{

	/**
	 * Used only during the upgrade, to load the drop-down lists and turn stored indexes into tags.
	 */
	private FrameWorkApplication app; //need to do this for the upgrade , to transform all the element related to the dropdown list.
	
	/**
	 * Every helper method writes through this field, so it must be set before any of them is
	 * called.
	 */
	private SQLiteDatabase db;

	/**
	 * The schema version being upgraded from. The UPDATE branch compares it with 20, 27, 29 and 30
	 * to decide which steps to run.
	 */
	private int oldVersion;

	//fridge and product translations, English ('1') and French ('2')
	private void insertFridgTranslation(){
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PRODUCT','products ','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PRODUCT','produits ','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Name ','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Nom','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SCAN','scan ','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SCAN','scan ','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHOTO','photo ','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHOTO','photo ','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_AMOUNT','Amount ','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PURCHASEDATE','Purchase Date ','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PURCHASEDATE','Date d''achat ','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EXPARYDATE','Expary Date ','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EXPARYDATE','Date de p\u00e9remption ','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_AMOUNT','Amount ','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_AMOUNT','Quantit\u00e9','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NOTE','Note ','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NOTE','Note ','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_FRIDGE','Fridges','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_FRIDGE','Frigos','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','User','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','Utilisateur','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','Is Shared With','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','Est partag\u00e9 avec','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Mot de passe','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EMAIL','Email','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Nom Utilisateur','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Login','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Password','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EMAIL','Email','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Google Product','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Produit Google','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_PRIXING','French DataBase','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_PRIXING','Base de donn\u00e9e fran\u00e7aise','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_UPCDATA','Barcode DataBase','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_UPCDATA','Base de donn\u00e9e de code barre','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_FRIDGE','A fridge is a group of products, private or shared. When it''s shared, it become a common space where you can share products <br> <br> To create a fridge, click on the plus at the top of the screen. Fill the name and save it. <br> <br> To shared a fridge, long click on the fridge you want to share and edit it. In the fridge''s report, it''s now possible to share it by clicking on the plus.','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_FRIDGE','Un frigo est un ensemble de produits, priv\u00e9 ou partag\u00e9 de fa\u00e7on s\u00e9lective. Il devient alors un espace commun ou vous pouvez partager des produits. <br> <br> Pour cr\u00e9er un frigo, appuyer sur le plus en haut de l''\u00e9cran, taper le nom du frigo puis sauvez-le. <br> <br> Pour partager un frigo, appuyer longtemps sur le frigo que vous voulez partager et \u00e9ditez le. Dans le rapport du frigo il vous sera alors possible de le partager avec une autre personne en cliquant sur le petit plus.','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PRODUCT','A product is characterized by multiple fields and can be classified by fridge. If a product is in a shared fridge, it will be synchronized between multiple devices. <br> <br> When you scanne a new product, if you are connected to internet, the app will try to find the product in the selected provider and will fill the different fields automatically. <br> <br> It''s possible to change the provider via the menu of the report. There is also a bulk scan.','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PRODUCT','Un produit est caract\u00e9ris\u00e9 par plusieurs champs et peut \u00eatre class\u00e9 par frigo. Si un produit se trouve dans un frigo partag\u00e9 il sera synchronis\u00e9 entre plusieurs appareils. <br> <br> Lorsque vous scannez un nouveau produit, si vous \u00eates connect\u00e9 \u00e0 internet l''app essayera de trouvez ce produit chez le provider s\u00e9lectionn\u00e9 et remplira les diff\u00e9rents champs automatiquement. <br> <br> Pour changer de provider, faite apparaitre le menu lorsque vous \u00eates dans le rapport du produit. Il est aussi possible de scanner en masse des nouveaux produits via le menu.','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_USER','Online Users','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_USER','Utilisateurs Online','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_FRIDGE_HEADER_1','Is shared with','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_FRIDGE_HEADER_1','Est partag\u00e9 avec','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared_ElmtType','Shared Fridge','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared_ElmtType','Frigo partag\u00e9','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Want_Share_Whith_You','wants to share a fridge cellar with you.','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Want_Share_Whith_You','veut partager un frigo avec vous.','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_WEEK','Expired','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_WEEK','P\u00e9rim\u00e9','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_DAY','Expired','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_DAY','P\u00e9rim\u00e9','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SCANDIT','Scandit','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SCANDIT','Scandit','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_BARCOO','Barcoo','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_BARCOO','Barcoo','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_ALL','All','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_ALL','Tous','2')");
	}

	/**
	 * Type must not be null, because equals is called on it. "INSERT" builds the movie tables from
	 * scratch and "UPDATE" migrates an existing database. Any other value does nothing.
	 */
	private void insertMoviesConfig(String Type){
		
		if( Type.equals("INSERT")){
			//tbl_element_user
		    db.execSQL(("create table tbl_element_user(" +
		      			"user_id_pkey integer primary key autoincrement not null, "+
						"user_elmt_id_fkey integer, "+		      			
		      			"login text, " +
		      			"cameldroididpkey text, " +				
		      			"image text, " +
		      			"password text, " +
		      			"email text, " +
						"modification_date   TIMESTAMP, " +
						"creation_date  datetime);")); 
			// The tag identifies the element type. The label is a translation token, such as
			// ENTITY_USER, which tbl_translations gives text for.
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('USER', 'ENTITY_USER');");
			
			//tbl_element_movie
		    db.execSQL(("create table tbl_element_movie(" +
		      			"movie_id_pkey integer primary key autoincrement not null, "+
		      			"movie_elmt_id_fkey integer, "+
		      			"movie text, " +
		      			"category text, " +
		      			"rating text, " +
		      			"description text, " +
		      			"barcode text, " +
		      			"format text, " +
		      			"runningtime text, " +
		      			"photo text, " +
		      			"quantity text, " +
		      			"hasforcollection_id_fkey integer, " +
		      			"has_to_be_deleted integer, " +
		      			"loanedto text, " +	
		      			"timewatched text, " +		      			
						"modification_date   TIMESTAMP, " +
		      			"moviecreation_date  datetime);"));     
			// The MOVIE type row is added right after its table is created.
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('MOVIE', 'ENTITY_MOVIE');");

			//tbl_element_collection
			db.execSQL(("create table tbl_element_collection(" +
					"collection_id_pkey integer primary key autoincrement not null, " +
					"collection_elmt_id_fkey integer, " +
					"has_to_be_deleted integer, " +
					"name text, " +
					"image text, "+
					"modification_date   TIMESTAMP, " +
					"collectioncreation_date  datetime);"));
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('COLLECTION', 'ENTITY_COLLECTION');");
			
			//tbl_element_issharedwith
			db.execSQL(("create table tbl_element_issharedwith(" +
					"issharedwith_id_pkey integer primary key autoincrement not null, " +
					"issharedwith_elmt_id_fkey integer, " +
					"collectionissharedwith_id_fkey integer, " +
					"issharedwithuser_id_fkey integer, " +
					"has_to_be_deleted integer, " +
					"modification_date   TIMESTAMP, " +
					"issharedwithcreation_date  datetime);"));
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");

			//drop down list types
			db.execSQL("INSERT INTO tbl_value_list (vl_label) VALUES ('Category')");
			// The '1' assumes the 'Category' row above got id 1, which holds only when
			// tbl_value_list was empty before this insert. Keep the list inserts in this order.
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Other ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Sci-Fi & Fantasy ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Sports ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Thriller ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','War ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Western ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Kids ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','History ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Horror ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Mystery ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Romance ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Science & Nature ')");
			
			// 'Format' is the second list row, so its definitions use '2'. Inserting another list
			// before it would shift this id.
			db.execSQL("INSERT INTO tbl_value_list (vl_label) VALUES ('Format')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2','Other ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2','HD-DVD ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2','VHS ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2','Blue-Ray ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2','PSP ')");

			// Called after all element types and drop-down lists exist, so the persisted formats
			// and translations are written against a complete schema.
			insertMoviesPersistedFormat();
			insertMoviesTranslation();
		}
		
		if( Type.equals("UPDATE")){
			
			//tbl_translations
			if ( !this.tblExist("tbl_translations")){
				db.execSQL(("create table tbl_translations (" +
						"trans_id_pkey integer primary key autoincrement not null, " +
						"trans_token text," +
						"trans_text text," +
						"trans_languageId integer);"));	
				//tbl_languages
				db.execSQL(("create table tbl_languages (" +
						"languageId integer primary key autoincrement not null, " +
						"language_code text);"));
				db.execSQL("INSERT INTO tbl_languages (language_code) VALUES ('EN')");
				db.execSQL("INSERT INTO tbl_languages (language_code) VALUES ('FR')");
			}

			// SQLite's ADD COLUMN and CREATE TABLE both fail if the column or table already
			// exists. These steps are therefore guarded by oldVersion so they run only once, when
			// a database crosses version 20.
			if (oldVersion < 20){

				//tbl_element_user
				db.execSQL("ALTER table tbl_element_user add column image text");
				db.execSQL("ALTER table tbl_element_user add column password text");
				db.execSQL("ALTER table tbl_element_user add column email text");
				// The column is added without a declared type, unlike the TIMESTAMP column that a
				// fresh install creates.
				db.execSQL("ALTER table tbl_element_user add column modification_date"); 

				//tbl_element_movie
				db.execSQL("ALTER table tbl_element_movie add column quantity text"); 
				db.execSQL("ALTER table tbl_element_movie add column hasforcollection_id_fkey integer"); 
				db.execSQL("ALTER table tbl_element_movie add column has_to_be_deleted integer"); 
				db.execSQL("ALTER table tbl_element_movie add column modification_date"); 

				//tbl_element_issharedwith
				db.execSQL(("create table tbl_element_issharedwith(" +
						"issharedwith_id_pkey integer primary key autoincrement not null, " +
						"issharedwith_elmt_id_fkey integer, " +
						"collectionissharedwith_id_fkey integer, " +
						"issharedwithuser_id_fkey integer, " +
						"has_to_be_deleted integer, " +
						"modification_date   TIMESTAMP, " +
						"issharedwithcreation_date  datetime);"));
    			// The ISSHAREDWITH type is registered together with its new table, as on a fresh
    			// install.
    			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");			

				//tbl_element_collection
				db.execSQL(("create table tbl_element_collection(" +
						"collection_id_pkey integer primary key autoincrement not null, " +
						"collection_elmt_id_fkey integer, " +
						"has_to_be_deleted integer, " +
						"name text, " +
						"image text, "+
						"modification_date   TIMESTAMP, " +
						"collectioncreation_date  datetime);"));
				db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('COLLECTION', 'ENTITY_COLLECTION');");

			}
			
			// This check is separate from the version 20 block, so a database older than 20
			// receives both sets of columns in order.
			if (oldVersion < 27){
				db.execSQL("ALTER table tbl_element_movie add column loanedto text"); 
				db.execSQL("ALTER table tbl_element_movie add column timewatched text"); 
			}

			// Every translation row is cleared, so the inserts below never add a second copy of a
			// token.
			db.delete("tbl_translations", null, null);
			//rebuilding the persisted values
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_USER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_USER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_USER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_USER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_MOVIE'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_MOVIE'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_MOVIE_EXPORT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_MOVIE'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_MOVIE'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_COLLECTION'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_COLLECTION'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_COLLECTION'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_COLLECTION'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_ISSHAREDWITH'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_ISSHAREDWITH'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_ISSHAREDWITH'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_ISSHAREDWITH'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RD_GLOBAL'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'MENU_DEFAULT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'APP_SETTINGS'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'PP_MOVIE'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'PP_USER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_GOOGLEPRODUCT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_PRIXING'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_UPCDATA'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_ALIBRIS'", null);	
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_ROTTENTOMATOES'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'APP_SYNCHPLAN'", null);
			// This runs on every UPDATE, whatever oldVersion is, after the old rows for these tags
			// are removed.
			insertMoviesPersistedFormat();
			
			//drop down values stored as indexes are changed into tags
			if (oldVersion < 30){	
				
				// Points the application at the database being upgraded, so loadAllDropDown and
				// getDropDownTokens read these tables.
				app.database = db;
				app.loadAllDropDown();
								
				// The same counter is reused by both loops and reset to 0 by each one.
				int i;
				// The argument "0" selects the category tags, as the trailing comment says.
				List<String> lddTokens = app.getDropDownTokens("0"); //getting the category tags
				for(i = 0; i < lddTokens.size(); i ++){
					// A category saved as an index becomes the token at that index. For example, a
					// stored '3' becomes lddTokens.get(3). The integer literal is compared against
					// a text column, so SQLite gives it text affinity and 3 matches '3'.
					db.execSQL("UPDATE tbl_element_movie SET category = ? WHERE category = "+i, new Object[]{lddTokens.get(i)});
				};

				// The argument "1" selects the format tags.
				List<String> lddTokens1 = app.getDropDownTokens("1"); //getting the format tags
				for(i = 0; i < lddTokens1.size(); i ++){
					// Format values are converted the same way as categories, using the second
					// token list.
					db.execSQL("UPDATE tbl_element_movie SET format = ? WHERE format = "+i, new Object[]{lddTokens1.get(i)});
				};
			}
	
			// Databases older than 29 get the full common and movie translation sets. Newer ones
			// only get insertNewTranslations.
			if (oldVersion < 29){
				//translations
				db.delete("tbl_translations", null, null);
				insertCommonTranslations();
				insertMoviesTranslation();
			}else{
				insertNewTranslations();
			}
		}

	}
	
}
