package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the SQLite database and seeds its lookup tables.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper
{
    /**
     * This must be set before insertDiscountTranslation runs, since the method uses it without a
     * null check and would throw NullPointerException.
     */
    private SQLiteDatabase db;

    /**
     * Seeds tbl_translations with English (language 1) and French (language 2) texts.
     */
    private void insertDiscountTranslation()
    {
        // Each token gets one row per language, 1 for English and 2 for French. A token added for
        // only one language has no text in the other.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ORIGINALPRICE','Original Price','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ORIGINALPRICE','Prix original','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DISCOUNT','Discount (%)','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DISCOUNT','Remise (%)','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PRODUCT','Products','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PRODUCT','Produits','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_FINALPRICE','Final price','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_FINALPRICE','Prix final','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_YOUSAVE','You save','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_YOUSAVE','Vous gagnez','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NOTE','Note','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NOTE','Note','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHOTO','Photo','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHOTO','Photo','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BARCODE','Barcode','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BARCODE','Code barre','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_SHOPPINGLIST','Shopping lists','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_SHOPPINGLIST','Shopping listes','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Name','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Nom','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TOTALPRICE','Total original price','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TOTALPRICE','Prix original total','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TOTALWIN','Total win','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TOTALWIN','Gain total','2')");
        

        // Both hint tokens get a single space as text in both languages, not an empty string.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HINT_NAME',' ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HINT_NOTE',' ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HINT_NAME',' ','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HINT_NOTE',' ','2')");
        
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RSF_PRODUCT_FW_BUTTON_05','Calculate','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RSF_PRODUCT_FW_BUTTON_05','Calculer','2')");
        
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Google Product','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Produit Google','2')");

        // Inside an SQL string literal a quote is written twice, so 'Nom d''utilisateur' stores
        // Nom d'utilisateur. Any new text with an apostrophe needs the same doubling, or the
        // statement fails with a syntax error.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Nom d''utilisateur','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Mot de passe','2')");     
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','UserName','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Password','1')");        
      
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SALESTAX','Sales Tax (%)','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SALESTAX','Taxe (%)','2')");
        
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_SHOPPINGLIST','A Shopping List is a group of products. It allows calculating the total prices and discounts of a product list.','1')");
        // The apostrophe in d’une is the typographic character, not an ASCII quote, so it does not
        // end the SQL literal and needs no doubling.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_SHOPPINGLIST','Une Shopping liste est un ensemble de produits. Elle permet de calculer la somme des prix totaux et des remises d’une liste de produit.','2')");
        
        // The <br> tags are stored literally in trans_text, with no escaping or conversion here.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PRODUCT','A product is characterized by multiple fields and can be classified by Shopping List. Thanks to the different fields you can calculate and save the different discounts. <br> <br> You can scan a barcode and find it later very easily. <br> <br> When products are classified by Shopping List the total prices and your total win are calculated.','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PRODUCT','Un produit est caractérisé par plusieurs champs et peut être classé par Shopping Liste. Grâce aux différents champs vous pouvez calculer et sauver les différentes remises de vos produits. <br> <br> Vous pouvez scanner un code barre et le retrouver très facilement par la suite. <br> <br> Lorsque les produits sont classés par Shopping Liste la somme des prix totaux et de ce que vous avez gagner au total est calculé.','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_SHOPPINGLIST_HEADER_2','Your products','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_SHOPPINGLIST_HEADER_2','Vos produits','2')");
        
    }
}
