package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Seeds tbl_translations with plain SQL statements. Each row pairs a token with a text and a
 * language id, and each token gets one row per language.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {
	/**
	 * Every insert method reads this field and does not take the database as a parameter. It must
	 * already hold an open, writable database. While it is null, the first execSQL call fails with
	 * a NullPointerException.
	 */
	private SQLiteDatabase db;

	/**
	 * Inserts the translation rows (English = 1, French = 2) into tbl_translations.
	 */
	private void insertInventoryTranslation(){

		// User 	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','User','1')");
		// Each statement runs on its own. If one fails, execSQL throws an SQLException and rows
		// inserted before it stay, unless the caller runs the whole batch inside a transaction.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','Utilisateur','2')");
		// IsSharedWith 	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','','2')");
		// Password
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Password','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Mot de passe','2')");		
		// Email 
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EMAIL','Email','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EMAIL','Email','2')");	
		// Login
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Nom Utilisateur','2')");		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Login','1')");

		
		// Image 		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image','2')");
		// Barcode 		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BARCODE','Barcode ','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BARCODE','Code barre ','2')");
		// Nom 		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Name ','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Nom','2')");
		// Photo		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHOTO','Photo ','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHOTO','Photo ','2')");
		// Description		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DESCRIPTION','Description ','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DESCRIPTION','Description ','2')");	
		// Category	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TYPE','Type ','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TYPE','Catégorie','2')");	
		
		
		// Products
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PRODUCT','Products','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PRODUCT','Produits ','2')");		
		// Location
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOCATION','Location','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOCATION','Localisation','2')");	
		// Price
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PRICE','Price','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PRICE','Prix','2')");	
		// Quantity
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITY','Quantity','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITY','Quantité','2')");	
		// PurchaseDate
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PURCHASEDATE','Purchase date','1')");	
		// Apostrophes inside the SQL string literals are written doubled, so 'Date d''achat'
		// stores Date d'achat. A single apostrophe would end the literal early and make execSQL
		// throw.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PURCHASEDATE','Date d''achat','2')");	
		// Inventories
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_INVENTORY','Inventories','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_INVENTORY','Inventaires','2')");
		
		// Product providers
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Google Product','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Produit Google','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_PRIXING','French DataBase','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_PRIXING','Base de donnée française','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_UPCDATA','Barcode DataBase','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_UPCDATA','Base de donnée de code barre','2')");
		
		// This help text is one SQL literal built from concatenated Java strings. The quote opened
		// in the first piece closes only before ,'1' in the last piece. Each piece ends with a
		// space so words don't run together. Paragraph breaks are stored as <br> tags inside the
		// text, and its apostrophes are doubled.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_INVENTORY','An inventory is a group of products, private or shared. When it''s shared, it become a common space where you can share products <br> <br> "
				+ "To create an inventory, click on the plus at the top of the screen. Fill the name and save it. <br> <br> "
				+ "To shared an inventory, long click on the inventory you want to share and edit it. In the inventory''s report, it''s now possible to share it by clicking on the plus.','1')");
		// The French help text follows the same rules as the English row above it: one literal
		// across the pieces, <br> tags for breaks, doubled apostrophes, and the language id in the
		// last piece.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_INVENTORY','Un inventaire est un ensemble de produits, privé ou partagé de façon sélective. Il devient alors un espace commun ou vous pouvez partager des produits. <br> <br> "
				+ "Pour créer un inventaire, appuyer sur le plus en haut de l''écran, taper le nom de l''inventaire puis sauvez-le. <br> <br> "
				+ "Pour partager un inventaire, appuyer longtemps sur l''inventaire que vous voulez partager et éditez le. Dans le rapport de l''inventaire il vous sera alors possible de le partager avec une autre personne en cliquant sur le petit plus.','2')");
		
		// Same layout as the inventory help. The whole text is one literal, and a missing quote or
		// space at a piece boundary breaks the statement or joins two words.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PRODUCT','A product is characterized by multiple fields and can be classified by inventory. If a product is in a shared inventory, it will be synchronized between multiple devices. <br> <br> "
				+ "When you scanne a new product, if you are connected to internet, the app will try to find the product in the selected provider and will fill the different fields automatically. <br> <br> "
				+ "It''s possible to change the provider via the menu of the report. There is also a bulk scan.','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PRODUCT','Un produit est caractérisé par plusieurs champs et peut être classé par inventaire. Si un produit se trouve dans un inventaire partagé il sera synchronisé entre plusieurs appareils. <br> <br> "
				+ "Lorsque vous scannez un nouveau produit, si vous êtes connecté à internet l''app essayera de trouvez ce produit chez le provider sélectionné et remplira les différents champs automatiquement. <br> <br> "
				+ "Pour changer de provider, faite apparaitre le menu lorsque vous êtes dans le rapport du produit. Il est aussi possible de scanner en masse des nouveaux produits via le menu.','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_CAMELDROID','Online Users','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_CAMELDROID','Utilisateurs Online','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PRODUCTCODE','Product code','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PRODUCTCODE','Code produit','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVENTORY_HEADER_1','Users','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVENTORY_HEADER_1','Utilisateurs','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_USER','Online Users','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_USER','Utilisateurs Online','2')");

		// The language id is the last value in each statement. A row copied from another pair
		// needs both the text and the id changed.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Want_Share_Whith_You','wants to share a inventory with you.','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Want_Share_Whith_You','veut partager un inventaire avec vous.','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared_ElmtType','Shared Inventory','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared_ElmtType','Inventaire partagé','2')");
		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ENTRY','Check in-out entries','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ENTRY','Entrées-Sorties','2')");
		// Entry 		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DATE','Date','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DATE','Date','2')");
		// Note 		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NOTE','Note','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NOTE','Note','2')");
		// Quantity		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITY','Quantity','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITY','Quantitée','2')");
		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_PRODUCT_HEADER_1','Check in-out entries','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_PRODUCT_HEADER_1','Entrées-Sorties','2')");
		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','Is shared with','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','Est partagé avec','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PURCHASEPRICE','Purchase price','1')");	
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PURCHASEPRICE','Prix d''achat','2')");	


		// The chart labels are inserted only through this call, after every row above. Running
		// this method therefore seeds both sets.
		insertInventoryNewTranslation();
	}
	
	/**
	 * Inserts the chart series labels. It uses the same db field as the method above and follows
	 * the same layout: one row per token and language, with '1' for English and '2' for French.
	 */
	private void insertInventoryNewTranslation(){
		
		// SERIE1 holds the check-in label and SERIE2 holds the check-out label, in both languages.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CHART1_SERIE1','Check-in','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CHART1_SERIE1','Entrées','2')");

		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CHART1_SERIE2','Check-out','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CHART1_SERIE2','Sorties','2')");
		
	}
}
