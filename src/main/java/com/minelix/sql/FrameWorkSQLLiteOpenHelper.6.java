package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass that keeps its own database handle and seeds tbl_translations with one
 * row per token and language.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * Must hold an open, writable database before insertCaddieTranslation runs. A null value makes
     * the first execSQL throw NullPointerException, and a read-only database makes it throw
     * SQLiteException.
     */
    private SQLiteDatabase db;

    // Inserts the caddie-related translation rows into tbl_translations.
    private void insertCaddieTranslation() {
        // Each statement commits on its own unless the caller already has a transaction open,
        // because nothing here opens one. If any insert throws, the rows before it stay in the
        // table. In these rows language '1' always carries the English text and '2' the French
        // text. The id is written as a text literal, so the stored type follows the column's
        // affinity: INTEGER affinity turns '1' into 1, TEXT keeps '1'.
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ENTITY_PRODUCT'," +
                "'Product '," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ENTITY_PRODUCT'," +
                "'Produit'," +
                "'2')" );
        // Trailing spaces such as the one in 'Name ' are part of the stored text. Removing them
        // changes what every reader of this token gets back.
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_NAME'," +
                "'Name '," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_NAME'," +
                "'Nom '," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_QUANTITY'," +
                "'Quantity '," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_QUANTITY'," +
                "'Quantité'," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_PRICE'," +
                "'Price '," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_PRICE'," +
                "'Prix '," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_STORE'," +
                "'Store '," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_STORE'," +
                "'Magasin '," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_BARCODE'," +
                "'Bar code '," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_BARCODE'," +
                "'Code bar '," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_PHOTO'," +
                "'Photo '," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_PHOTO'," +
                "'Photo '," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_NOTE'," +
                "'Note '," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_NOTE'," +
                "'Note '," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('PP_GOOGLEPRODUCT'," +
                "'Google Product'," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('PP_GOOGLEPRODUCT'," +
                "'Produit Google'," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('PP_PRIXING'," +
                "'French DataBase'," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('PP_PRIXING'," +
                "'Base de donnée française'," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('PP_UPCDATA'," +
                "'Barcode DataBase'," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('PP_UPCDATA'," +
                "'Base de donnée de code barre'," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('PP_CAMELDROID'," +
                "'Online Users'," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('PP_CAMELDROID'," +
                "'Utilisateurs Online'," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ENTITY_CADDIE'," +
                "'caddie '," +
                "'1')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ENTITY_USER'," +
                "'User'," +
                "'1')" );

        // ITEM_IMAGE gets only a language '1' row here, and so does ENTITY_ISSHAREDWITH below.
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_IMAGE'," +
                "'Image'," +
                "'1')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ENTITY_ISSHAREDWITH'," +
                "'Is shared with'," +
                "'1')" );

        // Only the straight apostrophe ends an SQL string literal, so only it must be doubled. The
        // curly ’ characters are not delimiters and are stored exactly as written, both characters
        // included. The <br> tags are stored as plain text, so whatever displays this text has to
        // treat it as markup for the line breaks to show.
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('INT_HELP_CADDIE'," +
                "'A caddie is a group of products, private or shared. When it’’s shared, it become a common space where you can share products " +
                "<br> " +
                "<br> " +
                "To create a caddie, click on the plus at the top of the screen. Fill the name and save it. " +
                "<br> " +
                "<br> " +
                "To shared a caddie, long click on the caddie you want to share and edit it. In the caddie’’s report, it’’s now possible to share it by clicking on the plus.'," +
                "'1')" );

        // l''écran is the escaped form of l'écran, and a single straight quote here would end the
        // literal early and make execSQL throw. The same applies to d''utilisateur and s''il
        // below.
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('INT_HELP_CADDIE'," +
                "'Un caddie est un ensemble de produits, privé ou partagé de façon sélective. Il devient alors un espace commun ou vous pouvez partager des produits. " +
                "<br> " +
                "<br> " +
                "Pour créer un caddie, appuyer sur le plus en haut de l''écran, taper le nom du caddie puis sauvez-le. " +
                "<br> " +
                "<br> " +
                "Pour partager un caddie, appuyer longtemps sur le caddie que vous voulez partager et éditez le. Dans le rapport du caddie il vous sera alors possible de le partager avec une autre personne en cliquant sur le petit plus.'," +
                "'2')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('INT_HELP_PRODUCT'," +
                "'A product is characterized by multiple fields and can be classified by caddie. If a product is in a shared caddie, it will be synchronized between multiple devices. " +
                "<br> " +
                "<br> " +
                "When you scanne a new product, if you are connected to internet, the app will try to find the product in the selected provider and will fill the different fields automatically. " +
                "<br> " +
                "<br> " +
                "It’’s possible to change the provider via the menu of the report. There is also a bulk scan.'," +
                "'1')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('INT_HELP_PRODUCT'," +
                "'Un produit est caractérisé par plusieurs champs et peut être classé par caddie. Si un produit se trouve dans un caddie partagé il sera synchronisé entre plusieurs appareils. " +
                "<br> " +
                "<br> " +
                "Lorsque vous scannez un nouveau produit, si vous êtes connecté à internet l’’app essayera de trouvez ce produit chez le provider sélectionné et remplira les différents champs automatiquement. " +
                "<br> " +
                "<br> " +
                "Pour changer de provider, faite apparaitre le menu lorsque vous êtes dans le rapport du produit. Il est aussi possible de scanner en masse des nouveaux produits via le menu.'," +
                "'2')" );

        // This is the second ENTITY_USER row for language '1' in this method. With no unique index
        // on token plus language, both rows are kept and which one a lookup returns depends on the
        // reading query. With such an index, this insert throws and the statements after it never
        // run.
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ENTITY_USER'," +
                "'User'," +
                "'1')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ENTITY_USER'," +
                "'Utilisateur'," +
                "'2')" );

        // ENTITY_CADDIE for language '1' was already inserted above as 'caddie ', so the same
        // duplicate rule applies to this 'Caddie ' row.
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ENTITY_CADDIE'," +
                "'Caddie '," +
                "'1')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ENTITY_CADDIE'," +
                "'Caddie'," +
                "'2')" );

        // Rows are looked up by token and language, not by insertion order, so the French rows
        // coming before their English pair has no effect on the result.
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_LOGIN'," +
                "'Nom d''utilisateur'," +
                "'2')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_PASSWORD'," +
                "'Mot de passe'," +
                "'2')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_LOGIN'," +
                "'UserName'," +
                "'1')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_PASSWORD'," +
                "'Password'," +
                "'1')" );
        // ITEM_EMAIL gets only a language '2' row here, so a language '1' lookup finds no row from
        // this method.
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_EMAIL'," +
                "'Email'," +
                "'2')" );
        // The limit of 3 is written into the text of both language rows, so a change to it has to
        // be made in both.
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('INT_Functionality_not_Entirely_Available_My_Report'," +
                "'Vous pouvez seulement créer 3 partages. Si vous souhaitez utiliser cette fonctionnalité, s''il vous plait achetez la version Pro.'," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('INT_Functionality_not_Entirely_Available_My_Report'," +
                "'You can only create 3 sharings. If you want to use this functionality please buy the full version.'," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_DEPARTMENT'," +
                "'Department'," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('ITEM_DEPARTMENT'," +
                "'Rayon'," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('RF_CADDIE_HEADER_1'," +
                "'Users'," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('RF_CADDIE_HEADER_1'," +
                "'Utilisateurs'," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('PP_SHARED_USER'," +
                "'Online Users'," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('PP_SHARED_USER'," +
                "'Utilisateurs Online'," +
                "'2')" );
        // INT_Shared_ElmtType and INT_Want_Share_Whith_You are used as keys exactly as spelled, so
        // any code reading them must match this spelling and case.
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('INT_Shared_ElmtType'," +
                "'Shared Caddie'," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('INT_Shared_ElmtType'," +
                "'Caddie partagé'," +
                "'2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('INT_Want_Share_Whith_You'," +
                "'wants to share a caddie cellar with you.'," +
                "'1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token," +
                "trans_text," +
                "trans_languageId) " +
                "VALUES ('INT_Want_Share_Whith_You'," +
                "'veut partager un caddie avec vous.'," +
                "'2')" );
    }
}
