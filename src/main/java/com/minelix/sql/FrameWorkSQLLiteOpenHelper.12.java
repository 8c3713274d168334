package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Open helper for the app's SQLite database. The part shown seeds the tbl_translations table with
 * UI text keyed by token and language id.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * Every insert below goes through this handle, so it must be open and writable before any
     * seeding method runs.
     */
    private SQLiteDatabase db;

    /**
     * Writes one row per (trans_token, trans_languageId) pair. In these rows, language id '1'
     * holds English text and '2' holds French. Each execSQL call is a separate statement with no
     * transaction here. If one throws an SQLException, the earlier rows stay inserted unless the
     * caller wraps the call in a transaction. Nothing here checks for existing rows, so a second
     * run adds every row again unless the table schema rejects duplicates.
     */
    private void insertMusicTranslations() {
        // Music
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_MUSIC','Music ','1')");
        // Language ids are passed as quoted literals like '1'. Whatever compares them later must
        // still match once the column's type affinity is applied. Texts keep the trailing space
        // exactly as written, so 'Music ' is stored with the space.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_MUSIC','Musique ','2')");

        // Item Music
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TITLE','Title ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TITLE','Titre ','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ARTIST','Artist ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ARTIST','Artiste ','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_GENRE','Genre ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_GENRE','Genre ','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_FORMAT','Format ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_FORMAT','Format ','2')");

        // Rows come in pairs sharing a token. A lookup for a token in one language finds nothing
        // if only the other language's row was inserted.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BARCODE','Bar code','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BARCODE','Code barre','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHOTO','Photo ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHOTO','Photo ','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_YEAR','Year ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_YEAR','Année ','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_RATING','Rating ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_RATING','Rating ','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NOTE','Note ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NOTE','Note ','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','User ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','Utilisateur ','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Other ','Other ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Other ','Autre','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_ISSHAREDWITH','','2')");

        //-- Information Personnelle
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Password','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Mot de passe','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EMAIL','Email','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EMAIL','Email','2')");

        // The order of inserts does not matter. Each row stands alone, so the French row may come
        // before the English one, as it does here.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Nom Utilisateur','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Login','1')");

        //-- Collection
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_COLLECTION','Music collections','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Name','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITY','Quantité','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_COLLECTION','Collections de musique','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Nom','2')");

        //-- Preference
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Google Product','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Produit Google','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_UPCDATA','BarCode DataBase','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_UPCDATA','Base de Code Barre','2')");

        //-- Aide
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_COLLECTION','A Collection is a group of music, private or shared. When it''s shared, it become a common space where you can share music <br> <br> " +
                "To create a collection, click on the plus at the top of the screen. Fill the name and save it. <br> <br> To shared a collection, long click on the collection you want to share and edit it. " +
                "In the collection’s report, it''s now possible to share it by clicking on the plus.','1')");

        // Inside an SQL string literal an apostrophe is written twice. For example, l''écran is
        // stored as l'écran, and a single quote here would end the literal early. The curly ’ used
        // earlier in "collection’s" is not an SQL quote and needs no doubling. The <br> tags are
        // stored as literal text in the row.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_COLLECTION','Une collection est un ensemble de musique, privé ou partagé de façon sélective. Elle devient alors un espace commun ou vous pouvez partager des musiques. <br> <br> " +
                "Pour créer une collection, appuyer sur le plus en haut de l''écran, taper le nom de la collection puis sauvez-la. <br> <br> " +
                "Pour partager une collection, appuyer longtemps sur la collection que vous voulez partager et éditez la. Dans le rapport de la collection il vous sera alors possible de le partager avec une autre personne en cliquant sur le petit plus.','2')");

        // The + pieces are joined by Java into a single SQL statement before execSQL sees it. Each
        // piece ends with a space so words at the joins do not run together. Keep that trailing
        // space when splitting or editing these strings.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_MUSIC','A music is characterized by multiple fields and can be classified by collection. " +
                "If a music is in a shared collection, it will be synchronized between multiple devices. <br> <br> When you scan a new music, if you are connected to internet, " +
                "the app will try to find the music in the selected provider and will fill the different fields automatically. <br> <br> " +
                "It''s possible to change the provider via the menu of the report. There is also a bulk scan.','1')");

        // The French help text uses the same doubled-apostrophe rule, as in l''app, and the same
        // <br> markup as the English row. Keep both rows in step when changing one.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_HELP_MUSIC','Une musique est caractérisée par plusieurs champs et peut être classé par collection. " +
                "Si Une musique se trouve dans une collection partagée elle sera synchronisée entre plusieurs appareils. <br> <br> Lorsque vous scannez une nouvelle musique, " +
                "si vous êtes connecté à internet l''app essayera de trouvez ce produit chez le provider sélectionné et remplira les différents champs automatiquement. <br> <br> " +
                "Pour changer de provider, faite apparaitre le menu lorsque vous êtes dans le rapport du produit. Il est aussi possible de scanner en masse des nouveaux produits via le menu.','2')");

        // Preference
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_USER','Online Users','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_USER','Utilisateurs Online','2')");

        // Music
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOANEDTO','Prêté à','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TIMELISTENED','Nombre de fois écouté','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOANEDTO','Loaned to','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TIMELISTENED','Times Listened','1')");

        // Sharing
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_COLLECTION_HEADER_1','Shared with','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_COLLECTION_HEADER_1','Partagé avec','2')");

        // The token spelling, including its mixed case, must match the token that lookups use
        // character for character. Renaming it here alone leaves those lookups with no row.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Want_Share_Whith_You','wants to share a Music collection with you.','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Want_Share_Whith_You','veut partager une collection de musique avec vous.','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared_ElmtType','Shared Music collection','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared_ElmtType','Collection de musique partagée','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_MUSIC','Shared Music','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_SHARED_MUSIC','Musique Partagée','2')");
    }
}
