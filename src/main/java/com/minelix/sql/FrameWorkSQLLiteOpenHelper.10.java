package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Inserts the translation rows for movie genres, formats, labels, help texts and provider
// names into tbl_translations, in English (language 1) and French (language 2).
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    /**
     * Requires db to be assigned before the call, because every statement goes through it and a
     * null db fails at the first insert. Each execSQL runs one statement on its own. A failing
     * insert throws SQLException and skips every row after it, while rows already inserted stay
     * unless an enclosing transaction rolls them back. The statements are plain INSERTs with no
     * conflict clause, so a second run stores every row again, or throws at the first duplicate if
     * the table enforces uniqueness.
     */
    private void insertMoviesTranslation()
    {
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('Other ','Autre','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('Sci-Fi & Fantasy ','Sci-Fi et Fantaisie','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('Sports ','Sports','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('Thriller ','Thriller','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('War ','Guerre','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('Western ','Western','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('Kids ','Enfants','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('History ','Histoire','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('Horror ','Horreur','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('Mystery ','Mystère','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('Romance ','Romance','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('Science & Nature ','Science et Nature','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('Other ','Autre','2')");

        // Media-format tokens follow the same trailing-space rule and, like the genres, get only a
        // French row.
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('HD-DVD ','DVD','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('VHS ','VHS','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('Blue-Ray ','Blue-Ray','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PSP ','PSP','2')");

        // From here on the tokens are uppercase identifiers without trailing spaces. Most are
        // inserted once per language, 1 for English and 2 for French, with the same token in both
        // rows.
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_MOVIE','Movie','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_CATEGORY','Category','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_RATING','Rating','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_DESCRIPTION','Description','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_BARCODE','barcode','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_FORMAT','Format','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_RUNNINGTIME','Running time','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_PHOTO','Photo','1')");

        // French counterparts of the ITEM_ rows above. A token added to one block needs a matching
        // row in the other to exist in both languages.
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_MOVIE','Vidéo','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_CATEGORY','Catégorie','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_RATING','Rating','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_DESCRIPTION','Description','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_BARCODE','Code barre','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_FORMAT','Format','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_RUNNINGTIME','Durée','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_PHOTO','Photo','2')");

        // Here the trailing space is in the text column, not the token, so 'Movies ' and 'Vidéos '
        // are stored and returned with the space.
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ENTITY_MOVIE','Movies ','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ENTITY_MOVIE','Vidéos ','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ENTITY_USER','User','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ENTITY_USER','Utilisateur','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ENTITY_ISSHAREDWITH','Is Shared With','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ENTITY_ISSHAREDWITH','Est Partagé avec','2')");

        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_PASSWORD','Password','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_PASSWORD','Mot de passe','2')");

        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_EMAIL','Email','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_EMAIL','Email','2')");
        // The French row comes before the English one. Each insert is independent, so the order
        // has no effect on which text pairs with which language.
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_LOGIN','Nom Utilisateur','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_LOGIN','Login','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_QUANTITY','Quantity','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ENTITY_COLLECTION','Video collection','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_NAME','Name','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_IMAGE','Image','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_QUANTITY','Quantité','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ENTITY_COLLECTION','Collection de vidéo','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_NAME','Nom','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_IMAGE','Image','2')");

        // The token identifies the row, not the text. PP_ALIBRIS and PP_ROTTENTOMATOES both store
        // 'Movies DataBase' in English and remain separate entries.
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_GOOGLEPRODUCT','Google Product','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_GOOGLEPRODUCT','Produit Google','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_UPCDATA','BarCode DataBase','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_UPCDATA','Base de Code Barre','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_PRIXING','French DataBase','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_PRIXING','Base de donnée Française','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_ALIBRIS','Movies DataBase','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_ALIBRIS','Base de donnée de films','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_SHARED_MOVIE','Shared Movies','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_SHARED_MOVIE','Films Partagés','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_ROTTENTOMATOES','Movies DataBase','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_ROTTENTOMATOES','Base de donnée de films','2')");

        // Inside a SQL string literal an apostrophe is written twice, so it''s is stored as it's.
        // The typographic apostrophe in collection’s is a different character and needs no
        // doubling. The <br> tags are stored literally in trans_text. Adjacent Java literals join
        // with no separator, so the spaces between sentences must sit inside the quotes.
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('INT_HELP_COLLECTION','A Collection is a group of movies, private or shared. When it''s shared, " +
                "it become a common space where you can share movies " +
                "<br> " +
                "<br> To create a collection, click on the plus at the top of the screen. Fill the name and save it. " +
                "<br> " +
                "<br> To shared a collection, long click on the collection you want to share and edit it. In the collection’s report, it''s now possible to share it by clicking on the plus.','1')");
        // Same escaping rule: l''écran is stored as l'écran. A single unescaped quote would end
        // the literal early, and execSQL would throw on the leftover text.
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('INT_HELP_COLLECTION','Une collection est un ensemble de vidéos, privé ou partagé de façon sélective. " +
                "Elle devient alors un espace commun ou vous pouvez partager des vidéos." +
                " <br> <br> Pour créer une collection, appuyer sur le plus en haut de l''écran, taper le nom de la collection puis sauvez-la." +
                " <br> <br> Pour partager une collection, appuyer longtemps sur la collection que vous voulez partager et éditez la." +
                " Dans le rapport de la collection il vous sera alors possible de le partager avec une autre personne en cliquant sur le petit plus.','2')");

        // Sentences are split across Java literals, and each piece begins or ends with a space so
        // the joined text keeps words apart, for example "devices." followed by " <br> ".
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('INT_HELP_MOVIE','A movie is characterized by multiple fields and can be classified by collection. " +
                "If a movie is in a shared collection, it will be synchronized between multiple devices." +
                " <br> " +
                "<br> When you scan a new movie, if you are connected to internet, the app will try to find the movie in the selected provider and will fill the different fields automatically." +
                " <br> " +
                "<br> It''s possible to change the provider via the menu of the report. There is also a bulk scan.','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('INT_HELP_MOVIE','Une vidéo est caractérisée par plusieurs champs et peut être classé par collection. " +
                "Si Une vidéo se trouve dans une collection partagée elle sera synchronisée entre plusieurs appareils. " +
                "<br> " +
                "<br> Lorsque vous scannez une nouvelle vidéo, si vous êtes connecté à internet l''app essayera de trouvez ce produit chez le provider sélectionné et remplira les différents champs automatiquement." +
                " <br> <br> Pour changer de provider, faite apparaitre le menu lorsque vous êtes dans le rapport du produit. Il est aussi possible de scanner en masse des nouveaux produits via le menu.','2')");

        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_SHARED_USER','Online Users','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('PP_SHARED_USER','Utilisateurs Online','2')");

        // ITEM_LOANEDTO and ITEM_TIMEWATCHED get their French rows first, and the English rows
        // follow, so both languages are still covered.
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_LOANEDTO','Prêté à','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_TIMEWATCHED','Nombre de fois vu','2')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_LOANEDTO','Loaned to','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('ITEM_TIMEWATCHED','Times watched','1')");

        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('RF_COLLECTION_HEADER_1','Shared with','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('RF_COLLECTION_HEADER_1','Partagé avec','2')");

        // The token is matched by its exact spelling, including 'Whith' and the mixed case. A
        // differently spelled token would not find this row.
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('INT_Want_Share_Whith_You','wants to share a Video collection with you.','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('INT_Want_Share_Whith_You','veut partager une collection de vidéo avec vous.','2')");

        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('INT_Shared_ElmtType','Shared Video collection','1')");
        db.execSQL("INSERT INTO tbl_translations " +
                "(trans_token,trans_text,trans_languageId) VALUES " +
                "('INT_Shared_ElmtType','Collection de vidéo partagée','2')");

    }
}
