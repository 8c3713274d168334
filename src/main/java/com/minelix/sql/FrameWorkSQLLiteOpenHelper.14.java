package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper{

    /**
     * Must hold an open, writable database before insertMyRecipesTranslation runs. The method uses
     * it with no null check, so an unset field throws a NullPointerException on the first insert.
     */
    private SQLiteDatabase db ;

    // Fills tbl_translations with the recipe labels; language id 1 is English, 2 is French.
    private void insertMyRecipesTranslation() {


        // Each row is its own execSQL call, and nothing in this method wraps them in a
        // transaction. Unless the caller does, a failing statement leaves the rows before it in
        // place. Nothing checks for rows already present, so a second call adds the whole set
        // again. Values are pasted straight into the SQL literal, so any new text containing an
        // apostrophe must double it.
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_NAME','Name','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_PHOTO','Photo','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_CATEGORY','Category','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_PREPTIME','Prep time (min)','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_COOKTIME','Cook time (min)','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_YIELD','Yield','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_INGREDIENT','Ingredient','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_DIRECTION','Direction','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_MYCOMMENT','My comment','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_URL','Url','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_RATING','rating','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_COMMENT','Comment','1')");



        // The category tokens end with a space ('Other ', not 'Other'). SQLite compares text
        // exactly, so a lookup must pass the same trailing space to find these rows.
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('Other ','Other','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('Starter ','Starter','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('Main course ','Main course','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('Dessert ','Dessert','1')");


        /*French*/

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_NAME','Nom','2')");

        // The French block repeats the English tokens with language id 2. A token added to only
        // one block resolves in that language alone.
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_PHOTO','Photo','2')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_CATEGORY','Catégorie','2')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_PREPTIME','Temp Prep (Min)','2')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_COOKTIME','Temp Cuiss (Min)','2')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_YIELD','Nbr Personne','2')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_INGREDIENT','Ingredients','2')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_DIRECTION','Préparation','2')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_MYCOMMENT','Mes commentaires','2')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_URL','Site','2')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_RATING','Rating','2')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_COMMENT','Commentaire','2')");


        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('Other ','Autre','2')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('Starter ','Entrée','2')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('Main course ','Plat','2')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('Dessert ','Dessert','2')");



        // entity

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ENTITY_USER','User ','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ENTITY_USER','Utilisateur ','2')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ENTITY_RECIPE','Recipes ','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ENTITY_RECIPE','Recettes','2')");

        // Some texts, such as 'Comment ' and 'Commentaire ', keep a trailing space as part of the
        // stored value.
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ENTITY_COMMENT','Comment ','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ENTITY_COMMENT','Commentaire ','2')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ENTITY_COOKBOOK','Cookbooks','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ENTITY_COOKBOOK','Livre de recettes','2')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ENTITY_ISSHAREDWITH','Is shared with','1')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ENTITY_ISSHAREDWITH','Est partage avec','2')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_IMAGE','Image','2')");



        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_PASSWORD','Password','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_PASSWORD','Mot de passe','2')");


        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_EMAIL','Email','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_EMAIL','Email','2')");


        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_LOGIN','Nom Utilisateur','2')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " +
                "VALUES" + " " + "('ITEM_LOGIN','Login','1')");


        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('PP_SHARED_RECIPE','Shared Recipes','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('PP_SHARED_RECIPE','Recettes Partagées','2')");

        // Apostrophes in the text are written as '' because the value sits inside a single-quoted
        // SQL literal; a lone one would end the string and make the statement fail. The
        // typographic ’ in CookBook’s is a different character and needs no doubling. The <br>
        // tags are stored as plain text like the rest of the value.
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('INT_HELP_COOKBOOK','A CookBook is a group of recipes, private or shared. When it''s shared, it become a common space where you can share recipes <br> <br> " +
                        "To create a CookBook, click on the plus at the top of the screen. Fill the name and save it. <br> <br>" +
                        " To shared a CookBook, long click on the CookBook you want to share and edit it. In the CookBook’s report, it''s now possible to share it by clicking on the plus.','1')");

        // The same escaping applies here: l''écran is stored as l'écran. The long text is split
        // across several Java literals joined with +, so each piece needs its own leading or
        // trailing space where words meet.
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('INT_HELP_COOKBOOK','Un livre de recette est un ensemble de recettes, privé ou partagé de façon sélective. " +
                        "Il devient alors un espace commun ou vous pouvez partager des recettes. <br> <br>" +
                        " Pour créer un livre de recette, appuyez sur le plus en haut de l''écran, taper le nom du livre puis sauvez-le. <br> <br> " +
                        "Pour partager un livre, appuyer longtemps sur le livre que vous voulez partager et éditez le. Dans le rapport du livre il vous sera alors possible de le" +
                        " partager avec une autre personne en cliquant sur le petit plus.','2')");


        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('INT_HELP_RECIPE','A recipe is characterized by multiple fields and can be classified by CookBook. " +
                        "If a movie is in a shared CookBook, it will be synchronized between multiple devices.','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('INT_HELP_RECIPE','Une recette est caractérisée par plusieurs champs et peut être classé par livre. Si une recette se trouve dans une livre " +
                        "partagée elle sera synchronisée entre plusieurs appareils.','2')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " "
                + "('INT_Send_to_My_Caddie','Send to My Caddie','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('INT_Send_to_My_Caddie','Envoyer dans My Caddie','2')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('PP_SHARED_USER','Online Users','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('PP_SHARED_USER','Utilisateurs Online','2')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('RF_COOKBOOK_HEADER_1','Users','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('RF_COOKBOOK_HEADER_1','Utilisateurs','2')");
        // The text starts in lower case with no subject, so it reads as the end of a sentence
        // rather than a full one.
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('INT_Want_Share_Whith_You','wants to share a cookbook with you.','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('INT_Want_Share_Whith_You','veut partager un livre de recette avec vous.','2')");
        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('INT_Shared_ElmtType','Shared CookBook','1')");

        db.execSQL("INSERT INTO tbl_translations " + "(trans_token,trans_text,trans_languageId)" + " " + "VALUES" + " " +
                "('INT_Shared_ElmtType','Livre de recette partagée','2')");


    }
}
