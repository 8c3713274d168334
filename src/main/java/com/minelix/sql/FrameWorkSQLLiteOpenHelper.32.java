package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds one database handle and seeds tbl_translations with fixed English and French text rows.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * This must refer to an open, writable database before insertPlanningTranslation runs, because
     * every statement goes through it and a null handle throws NullPointerException on the first
     * insert.
     */
    private SQLiteDatabase db;

    // Seeds tbl_translations with text rows for languages 1 and 2.
    private void insertPlanningTranslation() {

        //PLANNING
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','User','1')");
        // Each execSQL runs as its own statement. Unless the caller wraps this method in a
        // transaction, a failing insert throws SQLException and leaves the rows before it in the
        // table.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','Utilisateur','2')");
        // The empty literal stores a blank string rather than NULL, so a row exists for this token
        // even though its text is empty.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Password','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Mot de passe','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EMAIL','Email','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EMAIL','Email','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Nom Utilisateur','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Login','1')");

        //Help
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PANTRY','A pantry is a group of products, private or shared. When it''s shared, it become a common space where you can share products <br> <br> To create a pantry, click on the plus at the top of the screen. Fill the name and save it. <br> <br> To shared a pantry, long click on the pantry you want to share and edit it. In the pantry''s report, it''s now possible to share it by clicking on the plus.','1')");
        // Apostrophes inside the literals are doubled ('') because a single quote ends an SQL
        // string; a lone one would end the literal early and break the statement.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PANTRY','Un garde-manger est un ensemble de produits, privé ou partagé de façon sélective. Il devient alors un espace commun ou vous pouvez partager des produits. <br> <br> Pour créer un garde-manger, appuyer sur le plus en haut de l''écran, taper le nom du garde-manger puis sauvez-le. <br> <br> Pour partager un garde-manger, appuyer longtemps sur le garde-manger que vous voulez partager et éditez le. Dans le rapport du garde-manger il vous sera alors possible de le partager avec une autre personne en cliquant sur le petit plus.','2')");
        // The <br> tags are stored as plain characters in trans_text. Whatever shows this help
        // text has to interpret them for the line breaks to appear.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PRODUCT','A product is characterized by multiple fields and can be classified by pantry. If a product is in a shared pantry, it will be synchronized between multiple devices. <br> <br> When you scanne a new product, if you are connected to internet, the app will try to find the product in the selected provider and will fill the different fields automatically. <br> <br> It''s possible to change the provider via the menu of the report. There is also a bulk scan.','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_PRODUCT','Un produit est caractérisé par plusieurs champs et peut être classé par garde-manger. Si un produit se trouve dans un garde-manger partagé il sera synchronisé entre plusieurs appareils. <br> <br> Lorsque vous scannez un nouveau produit, si vous êtes connecté à internet l''app essayera de trouvez ce produit chez le provider sélectionné et remplira les différents champs automatiquement. <br> <br> Pour changer de provider, faite apparaitre le menu lorsque vous êtes dans le rapport du produit. Il est aussi possible de scanner en masse des nouveaux produits via le menu.','2')");

        // PP_CAMELDROID and PP_SHARED_USER hold the same text in both languages. Editing one row
        // does not change the other.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_CAMELDROID','Online Users','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_CAMELDROID','Utilisateurs Online','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_PANTRY_HEADER_1','Users','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_PANTRY_HEADER_1','Utilisateurs','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_USER','Online Users','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_USER','Utilisateurs Online','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Want_Share_Whith_You','wants to share a Pantry with you.','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Want_Share_Whith_You','veut partager un garde-manger avec vous.','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared_ElmtType','Shared Pantry','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared_ElmtType','Garde-manger partagé','2')");

        // Trailing spaces inside the literals, as in 'planning ', are stored exactly as written
        // and become part of the text.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PLANNING','planning ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PLANNING','planning ','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Nom','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BEGINDATE','Date de début ','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ENDDATE','Date de fin','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DESCRIPTION','Description ','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_EMPLOYEE','Employée ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_EMPLOYEE','Employée ','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_HASFOREMPLOYEE','','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_HASFOREMPLOYEE','has for employée ','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Link_to_Contact','Link to Contact','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Link_to_Contact','Lier à un contact','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Link_to_Contact','Link to Contact','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Link_to_Contact','Lier à un contact','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ADDRESS','Address','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ADDRESS','Adresse','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ADDRESS1','Address1','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ADDRESS1','Adresse 1','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ADDRESS2','Address2','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ADDRESS2','Adresse 2','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_CITY','City','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_CITY','Ville','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_COUNTRY','Country','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_COUNTRY','Pays','2')");

    }
}
