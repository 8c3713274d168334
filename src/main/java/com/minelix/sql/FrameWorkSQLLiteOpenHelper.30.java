package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper that owns the database handle used to seed default data.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper
{
    /**
     * The insert method writes through this field, so it must already hold an open, writable
     * database. If it is null, the first execSQL throws a NullPointerException.
     */
    private SQLiteDatabase db;



    /**
     * Inserts one row per token and language: '1' for English text and '2' for French. Each
     * execSQL call is a separate statement. If one throws, the rest are skipped and earlier rows
     * stay unless the caller wraps this in a transaction. Nothing here checks for existing rows,
     * so a second call inserts every pair again or fails on a table constraint.
     */
    private void insertPantryTranslation()
    {

        /**
         * DEFAULT VALUES FOR LANGUAGES
         * */
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','User','1')");
        // Every token is paired this way, one row per language id. A token added for only one
        // language has no row for the other.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','Utilisateur','2')");
        //Share value
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','','1')");
        // Both languages get a row with empty text, so a lookup of this token finds a row whose
        // text is empty.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','','2')");
        //User
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Password','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Mot de passe','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EMAIL','Email','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EMAIL','Email','2')");
        // Here the language '2' row comes before language '1'. Insert order does not matter,
        // because each row carries its own token and language id.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Nom Utilisateur','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Login','1')");

        //Product
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image','2')");
        // The trailing space is part of the stored value, as in several rows below. Any code that
        // compares these texts exactly will see it.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BARCODE','Barcode ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BARCODE','Code barre ','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Name ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Nom','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHOTO','Photo ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHOTO','Photo ','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DESCRIPTION','Description ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DESCRIPTION','Description ','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TYPE','Type ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TYPE','Catégorie','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PRODUCT','Products','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PRODUCT','Produits ','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOCATION','Location','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOCATION','Localisation','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PRICE','Price','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PRICE','Prix','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITY','Quantity','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITY','Quantité','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PURCHASEDATE','Purchase date','1')");
        // The doubled quote is SQL's escape for an apostrophe inside a string literal. Removing
        // one of them ends the literal early, and execSQL then fails with a syntax error.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PURCHASEDATE','Date d''achat','2')");


        //PANTRY
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PANTRY','Pantry','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PANTRY','Garde-Manger','2')");

        //Product provider
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Google Product','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Produit Google','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_PRIXING','French DataBase','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_PRIXING','Base de donnée française','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_UPCDATA','Barcode DataBase','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_UPCDATA','Base de donnée de code barre','2')");




        //HELP
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PANTRY','A pantry is a group of products, private or shared. When it''s shared, it become a common space where you can share products <br> <br> To create a pantry, click on the plus at the top of the screen. Fill the name and save it. <br> <br> To shared a pantry, long click on the pantry you want to share and edit it. In the pantry''s report, it''s now possible to share it by clicking on the plus.','1')");
        // Apostrophes here are doubled for SQL, as in the English row above. The <br> tags are
        // stored in the text as written, so whatever shows this text has to interpret them itself.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PANTRY','Un garde-manger est un ensemble de produits, privé ou partagé de façon sélective. Il devient alors un espace commun ou vous pouvez partager des produits. <br> <br> Pour créer un garde-manger, appuyer sur le plus en haut de l''écran, taper le nom du garde-manger puis sauvez-le. <br> <br> Pour partager un garde-manger, appuyer longtemps sur le garde-manger que vous voulez partager et éditez le. Dans le rapport du garde-manger il vous sera alors possible de le partager avec une autre personne en cliquant sur le petit plus.','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PRODUCT','A product is characterized by multiple fields and can be classified by pantry. If a product is in a shared pantry, it will be synchronized between multiple devices. <br> <br> When you scanne a new product, if you are connected to internet, the app will try to find the product in the selected provider and will fill the different fields automatically. <br> <br> It''s possible to change the provider via the menu of the report. There is also a bulk scan.','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PRODUCT','Un produit est caractérisé par plusieurs champs et peut être classé par garde-manger. Si un produit se trouve dans un garde-manger partagé il sera synchronisé entre plusieurs appareils. <br> <br> Lorsque vous scannez un nouveau produit, si vous êtes connecté à internet l''app essayera de trouvez ce produit chez le provider sélectionné et remplira les différents champs automatiquement. <br> <br> Pour changer de provider, faite apparaitre le menu lorsque vous êtes dans le rapport du produit. Il est aussi possible de scanner en masse des nouveaux produits via le menu.','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_CAMELDROID','Online Users','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_CAMELDROID','Utilisateurs Online','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EXPARYDATE','Expary Date ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EXPARYDATE','Date de péremption ','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_PANTRY_HEADER_1','Users','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_PANTRY_HEADER_1','Utilisateurs','2')");

        // Same texts as PP_CAMELDROID but under a different token. Both rows must be kept in step
        // by hand if the wording changes.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_USER','Online Users','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_USER','Utilisateurs Online','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Want_Share_Whith_You','wants to share a Pantry with you.','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Want_Share_Whith_You','veut partager un garde-manger avec vous.','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared_ElmtType','Shared Pantry','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared_ElmtType','Garde-manger partagé','2')");


        // The brand names are kept unchanged in both languages, but each language still needs its
        // own row.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SCANDIT','Scandit','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SCANDIT','Scandit','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_BARCOO','Barcoo','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_BARCOO','Barcoo','2')");

        // PP_ALL sits among the provider tokens; its text reads as the choice covering every
        // provider.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_ALL','All','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_ALL','Tous','2')");



        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_UNIT','Unit','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_UNIT','Unité','2')");


        // INT_WEEK and INT_DAY store the same 'Expired' / 'Périmé' texts. They are separate rows,
        // so editing one token leaves the other unchanged.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_WEEK','Expired','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_WEEK','Périmé','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_DAY','Expired','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_DAY','Périmé','2')");


    }
}
