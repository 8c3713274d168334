package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Open helper whose insertCommonTranslations method fills the shared translation rows through the
 * db field.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * This field must be assigned an open, writable database before insertCommonTranslations runs.
     * Otherwise the first execSQL throws NullPointerException.
     */
    private SQLiteDatabase db;

    /**
     * Seeds tbl_translations with one row per token and language id through plain INSERT
     * statements. Nothing checks for existing rows, so a second call inserts every row again, or
     * throws if a constraint rejects the repeats. Each execSQL runs on its own. If one throws, the
     * rows already inserted stay unless the caller wraps the call in a transaction.
     */
    public void insertCommonTranslations() {
        /* Common Translation */
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Edit','Edit','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_List','List','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Change_Orientation','Change Orientation','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_ShortCut','Short Cut','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_the_Entity_to_Display','Select the Entity to Display','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Condition','Condition','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Direction','Direction','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Backup','Backup','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Restore','Restore','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Backup_Done','Backup Done','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Restore_Done','Restore Done','1')");


        // From here the same tokens get their language 2 rows. A token is inserted once per
        // language id, even when the text is the same in both, as with Condition and Direction.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Edit','Editer','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_List','Liste','2')");
        // A single quote inside a SQL string literal is written as two quotes, as in
        // l''orientation. Any new text with an apostrophe must double it, or the statement fails
        // to parse and execSQL throws SQLException.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Change_Orientation','Changer l''orientation','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_ShortCut','Raccourci','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_the_Entity_to_Display','Sélectionner l''entitée à afficher','2')");
        // The text is identical to the language 1 row, but the row is still needed so that
        // language id 2 has an entry for this token.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Condition','Condition','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Direction','Direction','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Backup','Backup','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Restore',' Restaurer ','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Backup_Done','Backup Terminé','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Restore_Done','Restauration Terminée','2')");



        // From here the language 1 and language 2 rows of each token sit next to each other
        // instead of in separate language blocks. Keep both rows of a token together when adding
        // or removing one.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Expert_Search','Search / Import','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Specific_Search','Specific Search','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Expert_Search','Recherche / Import','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Specific_Search','Recherche Spécifique','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_List_of','List of','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_List_of','Liste de','2')");
        // The trailing space inside the quotes is stored as part of the text. Trimming it changes
        // the stored value, and the same holds for the language 2 row of this token.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Search_on','Search in ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Last_added','Last added','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Search_on','Rechercher dans ','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Last_added','Dernier ajouté','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Search','Search','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Online_Search','Online Search','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Save','Save','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Cancel','Cancel','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Search','Rechercher','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Online_Search','Rechercher Online','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Save','Sauver','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Cancel','Retour','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_No_Result','No Results','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_No_Internet_Access','No Internet Access','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Add','Add','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared','Shared','1')");
        // INT_Tools and INT_Settings store the same texts in both languages but remain distinct
        // tokens. The token string is the key, not the text.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Tools','Settings','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Exit','Exit','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Admin','Admin','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_No_Result','Pas de Résultats','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_No_Internet_Access','Pas d''accès à Internet','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Add','Ajouter','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared','Partager','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Tools','Paramètres','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Exit','Sortir','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Admin','Admin','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Functionality_not_Available_Text','This functionality is not available in the free version of this app. If you want to use this functionality please purchase the full version. Note: To copy your informations from this free version to the full version: go to tools -> Backup. Then open the full version go to tools -> Restore.','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Functionality_not_Available_Text','Cette fonctionnalité n''est pas disponible dans la version gratuite. Si vous souhaitez utiliser cette fonctionnalité\u00a0: merci d''acheter la version complète. Pour copier vos informations de cette version gratuite vers la version complète\u00a0: aller dans Outils -> Backup. Ouvrer la version complète, aller dans Outils-> Restaurer.','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Functionality_not_Available','This functionality is not available','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Functionality_not_Available','Cette fonctinalitée n''est pas disponible','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Click_Cross','! Click on the small cross to add one!','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Delete','Delete','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Settings','Settings','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_About','About','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_the_Entity_to','Select the Entity to','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Export','Export','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Import','Import','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Functionality_not_Entirely_Available','This functionality is not entirely available','1')");
        // The limit of 5 is literal text here and in the language 2 row of the same token. Both
        // rows must be edited together to keep the two languages in step.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Functionality_not_Entirely_Available_Text','You can only import 5 items in the free version. If you want to use this functionality please buy the full version.','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Buy','Buy','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Help','Help','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_About_This_App','About this app','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_About_This_App_Text','If you like this version but you don''t like ads, you can try the Pro version. With the Pro version, you can import shared element, export your list to excel, open the file in excel, fill the excel sheet, save it to .xml and import it to your app. If you have comments, suggestions or want to report a bug don''t hesitate to contact us. Note: To copy your informations from this free version to the full version: go to tools -> Backup. Then open the full version go to tools -> Restore.','1')");
        // The curly apostrophe and the « » marks are ordinary characters to SQL and need no
        // doubling. Only the straight quote in don''t has to be escaped.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_About_This_App_Text_Paid','If you like this app, you should like our other apps: click on « more info » to discover them. If you have comments, suggestions or want to report a bug don''t hesitate to contact us.','1')");

        // This row mixes a curly apostrophe in d’info with an escaped straight one in n''hésitez.
        // Only the straight one must stay doubled.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_About_This_App_Text_Paid','Si vous aimez cette app, vous allez sans doute aimez nos autre app : cliquez sur « plus d’info » pour les découvrir. Si vous avez des suggestions, des commentaires ou si vous voulez rapporter un bug, n''hésitez pas à nous contacter.','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_More_Info','More Info','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Contact','Contact','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Click_Cross','!Cliquer sur le petit plus pour en ajouter!','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Delete','Supprimer','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Settings','Paramètres','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_About','A Propos','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_the_Entity_to','Sélectionner l''entitée à','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Export','Exporter','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Import','Importer','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Functionality_not_Entirely_Available','Cette fonctionnalité n''est pas entièrement disponible','2')");
        // This carries the same literal 5 as the language 1 row of this token.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Functionality_not_Entirely_Available_Text','Vous pouvez seulement importer 5 elements avec la version gratuite. Si vous souhaitez utiliser cette fonctionnalité, s''il vous plait achetez la version Pro.','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Buy','Acheter','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Help','Aide','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_About_This_App','A propos de cette application','2')");

        // The curly apostrophe in n’hésitez needs no escaping. Changing it to a straight quote
        // means writing it as two quotes.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_About_This_App_Text','Si vous aimez la version gratuite mais pas les publicités, vous pouvez essayer la version Pro. Avec la version Pro, vous profiterez de plus de fonctionnalités. Si vous avez des suggestions, des commentaires ou si vous voulez rapporter un bug, n’hésitez pas à nous contacter. Pour copier vos informations de cette version gratuite vers la version complète : aller dans Outils -> Backup. Ouvrer la version complète, aller dans Outils-> Restaurer.','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_More_Info','Plus d''Info','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Contact','Contact','2')");

        // The same token and language pairs as at the top of the method are inserted again from
        // here, plus INT_Select_Date. If tbl_translations has a UNIQUE or PRIMARY KEY constraint
        // that covers these columns, execSQL throws SQLException on the first repeat and the
        // method stops there. Without such a constraint, each pair gets a second row.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Edit','Edit','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_List','List','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Change_Orientation','Change Orientation','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_ShortCut','Short Cut','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_the_Entity_to_Display','Select the Entity to Display','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Condition','Condition','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Direction','Direction','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Backup','Backup','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Restore','Restore','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Backup_Done','Backup Done','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Restore_Done','Restore Done','1')");
        // INT_Select_Date first appears in this repeated block, so this is its only language 1 row
        // from this method.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_Date','Select Date','1')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Edit','Editer','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_List','Liste','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Change_Orientation','Changer l''orientation','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_ShortCut','Raccourci','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_the_Entity_to_Display','Sélectionner l''entitée à afficher','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Condition','Condition','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Direction','Direction','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Backup','Backup','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Restore','Restaurer','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Backup_Done','Backup Terminé','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Restore_Done','Restauration Terminée','2')");
        // This is the only language 2 row for INT_Select_Date from this method.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_Date','Sélectionner la date','2')");

        // Each of these tokens gets exactly one row per language id, the English and French rows
        // next to each other.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Must_Be_Registered','You must be registered to post online','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Choose_User','Please choose a user name','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Must_Be_Registered','Vous devez être enregistré pour poster online','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Choose_User','Choisissez un nom d''utilisateur','2')");

        // INT_Shared was already inserted for both language ids earlier in this method. The same
        // constraint rule as the repeated block above applies to these two statements.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared','Shared','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Shared','Partager','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Loading_data','Loading data from Server','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Loading_data','Chargement des données depuis le serveur','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_Hour','Select time','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_Hour','Sélectionner l''heure','2')");


        // Tokens are stored exactly as written, and these have no INT_ prefix. The digits in
        // Remind_5, Remind_10, Remind_15 and Remind_30 match the minutes in their text, for
        // example Remind_15 with 15 minutes.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Remind_None','Never','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Remind_0','When task is due','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Remind_5','5 minutes','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Remind_10','10 minutes','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Remind_15','15 minutes','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Remind_30','30 minutes','1')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Remind_None','Jamais','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Remind_0','A échéance','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Set_Reminder','Set a reminder:','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Set_Reminder','Mettre un rappel:','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Bulk_Scan','Bulk Scan','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Bulk_Scan','Scanner en masse','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Next_Product','Next Product?','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Next_Product','Produit Suivant?','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Next','Next','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Next','Suivant','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_Provider','Change Provider','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_Provider','Changer de Provider','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_No_Provider','No Provider','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_No_Provider','Pas de Provider','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Delete_All_Data','All your data will be deleted.','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Delete_All_Data','Toutes vos données seront supprimées.','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Imported','Imported','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Imported','Importé','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Saved','Saved','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Saved','Enregistré','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Elmt_Not_Found','Element not found','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Elmt_Not_Found','Element non trouvé','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Sort','Sort','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Sort','Trier','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Import_FDX','Import FDX file','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Import_FDX','Importer un fichier FDX','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Loading','Loading...','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Loading','Chargement...','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Photo','Photo','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Photo','Photo','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Image','SD Card','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Image','Carte SD','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Google_Image','Google Image','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Google_Image','Google Image','2')");
        // Both language rows for INT_My end in a space that is kept in the stored text.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_My','My ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_My','Mes ','2')");

        // Tokens with the PP_ and CP_ prefixes follow the same one row per language id rule as the
        // INT_ tokens.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_BINGENFR','Dictionary En-Fr','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_BINGENFR','Dictionnaire En-Fr','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_BINGFREN','Dictionary Fr-En','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_BINGFREN','Dictionnaire Fr-En','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Backup_Name','Backup Name','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Backup_Name','Nom du Backup','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Exit_Text','Would you like to exit?','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Exit_Text','Voulez-Vous quitter?','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Yes','Yes','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Yes','Oui','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_No','No','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_No','Non','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Element_Loaded','Element Loaded','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Element_Loaded','Element envoyé','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_User_Exist','This user already exist!','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_User_Exist','Cette utilisateur existe déjà!','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Click_Barcode','Click to see the BarCode','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Click_Barcode','Cliquez pour voir le code barre','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Report','Report','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Report','Rapport','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Rate','Rate this app','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Rate','Donner un rating','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Comment','Comment - Suggestion','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Comment','Commentaire - Suggestion','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Email','Your email : ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Email','Votre email : ','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Synch_Finished','Your content has been synchronized','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Synch_Finished','Votre contenu a été synchronisé','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Synchronize','Synchronize','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Synchronize','Synchroniser','2')");
        // The token is stored exactly as spelled here. Renaming it in this method alone leaves the
        // old spelling without a row from this method.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Nework_Error','A network error occured. Please try again later.','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Nework_Error','Une erreur de réseau est survenue. Merci de réessayer plus tard.','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_User_Dont_Exist','This Username don''t exist!','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_User_Dont_Exist','Cet utilisateur n''existe pas.','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Create_User','Create a User','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Create_User','Créer un Utilisateur','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Existing_User','Existing User','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Existing_User','Utilisateur existant','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_New_User','New User','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_New_User','Nouvel Utilisateur','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Reminder','Reminder','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Reminder','Rappel','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_BULKSCAN_OPTION1','Increment if the product is found and create if the product is not found','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_BULKSCAN_OPTION1','Incrémenter si le produit est trouvé et créer si le produit n''est pas trouvé','2')");

        // The token is INT_BULKSCAN_OPTION20, between OPTION1 and OPTION3. It is stored exactly as
        // written.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_BULKSCAN_OPTION20','Decrement if the product is found and create if the product is not found','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_BULKSCAN_OPTION20','Décrémenter si trouvé et créer si le produit n''est pas trouvé','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_BULKSCAN_OPTION3','Always create the product','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_BULKSCAN_OPTION3','Toujours créer le produit','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Send','Send','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Send','Envoyer','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Text','Text','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Text','Texte','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Preview','Preview','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Preview','Aperçu','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_Theme','Theme','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Select_Theme','Thème','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_language','Language','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_language','Langue','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Copy','Copy','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Copy','Copier','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Missing_App','This app is missing on your mobile. You need to install it from the market. Click on the button Install and follow the instructions.','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Missing_App','Cette app est manquante. Vous devez l''installer depuis le Market. Cliquez sur installer et suivez les instructions.','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CP_MYCADDIE','Send to My Caddie','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CP_MYCADDIE','Envoyer vers Mon Caddie','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CP_MYFRIDGE','Send to My Fridge','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CP_MYFRIDGE','Envoyer vers Mon Frigo','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CP_MYWINE','Send to My Wine','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CP_MYWINE','Envoyer vers Mes Vins','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CP_MYBEER','Send to My Beer','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CP_MYBEER','Envoyer vers Mes Bières','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CP_MYPANTRY','Send to My Pantry','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('CP_MYPANTRY','Envoyer vers Mon Garde-Manger','2')");

        // The run of trailing spaces is part of the stored language 1 text. The language 2 row for
        // this token has none.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_GoogleImage','Auto download image      ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_GoogleImage','Télécharger automatiquement les images','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_DeleteAfterSend','Delete item after send     ','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_DeleteAfterSend','Supprimer l''article après envoi','2')");

        // INT_Not and INT_No both store No for language 1 but different language 2 texts, Pas de
        // and Non. They are separate keys and cannot be merged without changing one language.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Not','No','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Not','Pas de','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Text_Size','Text Size','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Text_Size','Taille Texte','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Icon_Size','Icon Size','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Icon_Size','Taille Icon','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_EMPTY_OPEN_SITE','If empty open the site','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_EMPTY_OPEN_SITE','Si vide ouvrir le site','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Mandatory_Item','Mandatory Item','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Mandatory_Item','Item Obligatoire','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Lock','Lock','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Lock','Protéger','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_UnLock','Unlock','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_UnLock','Déprotéger','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Translation','Translation','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Translation','Traduction','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Add_Language','Add Language','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Add_Language','Ajouter une langue','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Delete_Language','Delete Language','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Delete_Language','Supprimer une langue','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Import_Translations','Import Translations','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Import_Translations','Importer les traductions','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Send_us_your_Translations','Send us your translations','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Send_us_your_Translations','Envoyer nous vos traductions','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Language_Code','Language Code','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Language_Code','Code Langue','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Send_Translations','Send Translations','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Send_Translations','Envoyer vos traductions','2')");


        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Data','Data','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Data','Données','2')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Customization','Customization','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Customization','Personalisation','2')");

        // This runs last, so its rows are added after every row above. It runs only if none of the
        // statements above threw.
        insertNewTranslations();
    }
}
