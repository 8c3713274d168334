package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Creates and upgrades the schema and seed data by running SQL directly on the db field. db has to
 * be assigned before any of these methods is called.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {

	private SQLiteDatabase db;
	/**
	 * Read only by the UPDATE path, where it selects which migration steps run.
	 */
	private int oldVersion;
	private FrameWorkApplication app;	

	//BOOK
	private void insertBookTranslation() {
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TITLE','Title','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_UPCISBN','Upc/Isbn','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_CATEGORY','Category','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_RATING','Rating','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DESCRIPTION','Description','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_AUTHOR','Author','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHOTO','Photo','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BARCODE','Bar code','1')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TITLE','Titre','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_UPCISBN','Upc/Isbn','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_CATEGORY','Cat\u00e9gorie','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_RATING','Rating','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DESCRIPTION','Description','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_AUTHOR','Auteur','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHOTO','Photo','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BARCODE','Code barre','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','User ','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','Utilisateur ','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_BOOK','Books','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_BOOK','Livres','2')");

		// These category tokens end with a trailing space and have only a language 2 row. A lookup
		// has to pass the exact token, space included, to find them.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Other ','Autre','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Biographies ','Biographies','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Business ','Business','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Cooking & Food ','Cuisine et nourriture','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Fiction ','Fiction','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('History ','Histoire','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Humor ','Humour','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Kids ','Enfant','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Literature ','Lit\u00e9rature','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Mysteries & Thrillers ','Myst\u00e8res et Thrillers','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Politics ','Politiques','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Religion ','Religion','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Romance ','Roman','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Science & Nature ','Science et Nature','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Sci-Fi & Fantasy ','Sci-Fi & Fantaisie','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Sports ','Sports','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Technical ','Technique','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Travel ','Voyage','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Comedy ','Com\u00e9die','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Horror ','Horreur','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Music ','Musique','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Philisophy ','Philosophie','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Google Product','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Produit Google','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEBOOK','Books DataBase','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEBOOK','Base de donn\u00e9e de livres','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_BOOK','Shared Books','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_BOOK','Livres Partag\u00e9s','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_LIBRARY','Libraries','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_LIBRARY','Biblioth\u00e8ques','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Name','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Nom','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EDITOR','Editor','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EDITOR','Editeur','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITY','Quantit\u00e9','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITY','Quantity','1')");

		// A doubled single quote is the SQL escape for an apostrophe inside a literal. Removing
		// one of them would end the string early and break the statement.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_LIBRARY','A Library is a group of books, private or shared. When it''s shared, it become a common space where you can share books <br> <br> To create a Library, click on the plus at the top of the screen. Fill the name and save it. <br> <br> To shared a Library, long click on the Library you want to share and edit it. In the Library report, it''s now possible to share it by clicking on the plus.','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_LIBRARY','Une biblioth\u00e8que est un ensemble de livres; priv\u00e9e ou partag\u00e9e de fa\u00e7on s\u00e9lective, elle devient alors un espace commun ou vous pouvez partager des livres. <br> <br> Pour cr\u00e9er une biblioth\u00e8que, appuyez sur le plus en haut de l''\u00e9cran, taper le nom de la biblioth\u00e8que puis sauvez-la. <br> <br> Pour partager une biblioth\u00e8que, appuyer longtemps sur la biblioth\u00e8que que vous voulez partager et \u00e9ditez la. Dans le rapport de la biblioth\u00e8que il vous sera alors possible de la partager avec une autre personne en cliquant sur le petit plus.','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_BOOK','A book is characterized by multiple fields and can be classified by library. If a book is in a shared library, it will be synchronized between multiple devices. It''s also possible to synchronize all your library if you use the same user and password between your different mobiles','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_BOOK','Un livre est caract\u00e9ris\u00e9e par plusieurs champs et peut \u00eatre class\u00e9e par biblioth\u00e8que. Si un livre se trouve dans une biblioth\u00e8que partag\u00e9e il sera synchronis\u00e9e entre plusieurs appareils. C''est aussi possible de synchroniser toutes vos biblioth\u00e8ques si vous utilisez le m\u00eame utilisateurs entre vos appareils.','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_USER','Online Users','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_USER','Utilisateurs Online','2')");

		// Each token needs one row per language id. Their order does not matter, as ITEM_LOGIN
		// shows with its language 2 row inserted first.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Nom d''utilisateur','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Mot de passe','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','UserName','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Password','1')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Want_Share_Whith_You','wants to share a library with you.','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Want_Share_Whith_You','veut partager une biblioth\u00e8que avec vous.','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared_ElmtType','Shared Library','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared_ElmtType','Biblioth\u00e8que partag\u00e9e','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_LIBRARY_HEADER_1','Users','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_LIBRARY_HEADER_1','Utilisateur','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','Issharedwith','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','Issharedwith','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HASTOBEDELETED','Deleted','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HASTOBEDELETED','Supprim\u00e9','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_ALL','All','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_ALL','Tous','2')");
	}

	 // Creates the inventory tables ("INSERT") or migrates them from an older version ("UPDATE").
	 private void insertMyScannedProductConfig(String Type) {

		// Type is matched by exact, case-sensitive string. Any other value does nothing, and a
		// null Type throws NullPointerException. Both branches require db to be set, and the
		// UPDATE branch also reads oldVersion and app.
		if(Type.equals("INSERT")) {

			/*USER*/
			
			db.execSQL("create table tbl_element_user(user_id_pkey integer primary key autoincrement not null, user_elmt_id_fkey integer, login text, cameldroididpkey text, image text, password text, email text, modification_date   TIMESTAMP, creation_date  datetime);");
			// Each entity table is registered in tbl_element_type with a tag and a translation
			// token as its label. tbl_element_type must already exist when this runs.
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('USER', 'ENTITY_USER');");


			/*PRODUCT*/

			db.execSQL("create table tbl_element_product(product_id_pkey integer primary key autoincrement not null, product_elmt_id_fkey integer, name text, barcode text, type text, description text, photo text, location text, price text, quantity text, purchasedate text, hasforinventory_id_fkey integer, has_to_be_deleted integer, productcode text, purchaseprice text, modification_date   TIMESTAMP, productcreation_date  datetime);");
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('PRODUCT', 'ENTITY_PRODUCT');");


			/*INVENTORY*/
			db.execSQL("create table tbl_element_inventory(inventory_id_pkey integer primary key autoincrement not null, inventory_elmt_id_fkey integer, has_to_be_deleted integer, name text, image text, modification_date   TIMESTAMP, inventorycreation_date  datetime);");
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('INVENTORY', 'ENTITY_INVENTORY');");

			//INVENTORY ISSHAREDWITH

			db.execSQL("create table tbl_element_issharedwith(issharedwith_id_pkey integer primary key autoincrement not null, issharedwith_elmt_id_fkey integer, inventoryissharedwith_id_fkey integer, issharedwithuser_id_fkey integer, has_to_be_deleted integer, modification_date   TIMESTAMP, issharedwithcreation_date  datetime);");
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");

			// entry_elmt_id_fkey and hasforentry_id_fkey are text here, unlike the integer foreign
			// keys of the other tables.
			db.execSQL("create table tbl_element_entry(entry_id_pkey integer primary key autoincrement not null, entry_elmt_id_fkey text, has_to_be_deleted integer, date text, quantity text, note text, hasforentry_id_fkey text, modification_date   TIMESTAMP, entrycreation_date  datetime);");
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ENTRY', 'ENTITY_ENTRY');");


			// Persisted formats and translations are seeded only after all entity tables and type
			// rows exist.
			insertInventoryPersistedFormat();
			insertInventoryTranslation(); 
		}

 		// The oldVersion checks are cumulative, so a database several versions behind runs every
 		// step newer than its version, in order.
 		if(Type.equals("UPDATE"))
		{ 	
			if(oldVersion<23)
			{
				// ALTER TABLE ADD COLUMN appends the column at the end. An upgraded table
				// therefore orders its columns differently from a fresh tbl_element_product, so
				// columns must be read by name, not by position.
				db.execSQL("ALTER table tbl_element_product add column productcode text");

			}
			
			if(oldVersion<28)
			{
				// Any exception in this block is swallowed, so the first failing statement skips
				// all the statements after it while the earlier ones stay applied. If
				// tbl_element_entry already exists, the purchaseprice column and the entry
				// migration are both skipped and the upgrade still goes on.
				try{
				// This definition must stay identical to the one in the INSERT branch, so fresh
				// installs and upgraded databases end up with the same tbl_element_entry.
				db.execSQL("create table tbl_element_entry(entry_id_pkey integer primary key autoincrement not null, entry_elmt_id_fkey text, has_to_be_deleted integer, date text, quantity text, note text, hasforentry_id_fkey text, modification_date   TIMESTAMP, entrycreation_date  datetime);");
				db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ENTRY', 'ENTITY_ENTRY');");
				db.execSQL("ALTER table tbl_element_product add column purchaseprice text");

				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date date = new Date();
				// The time zone must be set before format() is called, so the stamp is in UTC
				// rather than device time. The pattern gives a 19-character string with the date
				// and time separated by one space.
				dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
				String restriction = dateFormat.format(date);   

				String android_id = app.getUniqueId();


				//ADD ENTRIES FROM QUANTITY FIELD
				db.execSQL("INSERT INTO tbl_element_entry (quantity , hasforentry_id_fkey) SELECT quantity, product_elmt_id_fkey FROM tbl_element_product WHERE quantity IS NOT NULL AND quantity <> ''");
				// There is no WHERE clause, but tbl_element_entry was created just above in this
				// block, so the only rows touched are the ones copied in from tbl_element_product.
				db.execSQL("UPDATE tbl_element_entry SET date = ?", new Object[] { restriction });
				db.execSQL("UPDATE tbl_element_entry SET modification_date = ?", new Object[] { restriction });
				db.execSQL("UPDATE tbl_element_entry SET entry_elmt_id_fkey = "+ android_id +"_entry_id_pkey");
				// Every product gets the same migration time as its modification_date, not only
				// the products that received an entry.
				db.execSQL("UPDATE tbl_element_product SET modification_date = ?", new Object[] { restriction });
				}
				catch(Exception ex){} 
			 
			}

			// Every upgrade deletes these persisted formats, whatever oldVersion is, and
			// insertInventoryPersistedFormat below writes them again. The deletes must come before
			// that call, or they would remove the rows it has just inserted.
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_USER'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_USER'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_USER'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_USER'",null);

			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_PRODUCT'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_PRODUCT'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_PRODUCT_EXPORT'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_PRODUCT'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_PRODUCT'",null);

			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_INVENTORY'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVENTORY'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_INVENTORY'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_INVENTORY'",null);

			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_ISSHAREDWITH'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_ISSHAREDWITH'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_ISSHAREDWITH'",null);  
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_ISSHAREDWITH'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_ENTRY'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_ENTRY'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_ENTRY'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_ENTRY_PRODUCT'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_ENTRY'",null);

			db.delete("tbl_persisted_format", "pdf_tag = 'RD_GLOBAL'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'MENU_DEFAULT'",null);

			db.delete("tbl_persisted_format", "pdf_tag = 'PP_PRODUCT'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'PP_USER'",null);

			db.delete("tbl_persisted_format", "pdf_tag = 'SS_GOOGLEPRODUCT'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_PRIXING'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_UPCDATA'",null);

			db.delete("tbl_persisted_format", "pdf_tag = 'APP_SETTINGS'",null);
			db.delete("tbl_persisted_format", "pdf_tag = 'APP_SYNCHPLAN'",null);

			insertInventoryPersistedFormat();

			// Databases older than 29 have tbl_translations emptied and rebuilt from the common
			// and inventory sets. Newer ones keep their rows and only get the additional sets.
			if(oldVersion<29)
				{
					//OLDVERSION OF INVENTORY

					db.delete("tbl_translations", null,null);
					insertCommonTranslations();
					insertInventoryTranslation();
				}
				else
				{
					insertInventoryNewTranslation();
					insertNewTranslations(); 
				}
        }
		 		        
     }
}
