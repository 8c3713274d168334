package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.minelix.framework.pantryfree.FrameWorkApplication;

/**
 * insertPantryConfig reads the db, app and oldVersion fields, so they must be set before it runs.
 * Type is compared with equals, so a null Type throws, and any value other than "INSERT" or
 * "UPDATE" does nothing.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {
    private SQLiteDatabase db;
    private FrameWorkApplication app;
    private int oldVersion;

    /**
     * Insert table and columns names
     *
     * @param Type : INSERT for creating table and columns,<br/> UPDATE for
     *             adding columns
     */
    private void insertPantryConfig(String Type) {

        // ///////////////////////////
        // Creating the SQL table and columns
        // //////////////////////////

        if (Type.equals("INSERT")) {

            /*
             * Creation du Type USER
             */
            db.execSQL("create table tbl_element_user"
                    + "(user_id_pkey"
                    + " integer primary key autoincrement not null,"
                    + "user_elmt_id_fkey"
                    + " integer,"
                    + "login text,"
                    + "cameldroididpkey"
                    + " text,"
                    + "image text,"
                    + "password text,"
                    + "email text,"
                    + "modification_date   TIMESTAMP,"
                    + "creation_date"
                    + "  datetime);");

            // tbl_element_type is not created here, so it must already exist or execSQL throws.
            // Each entity table gets one tag/label row, for example USER with ENTITY_USER.
            db.execSQL("INSERT INTO "
                    + "tbl_element_type"
                    + " ("
                    + "elmtt_tag"
                    + ","
                    + "elmtt_label"
                    + ") VALUES ('"
                    + "USER"
                    + "', '" + "ENTITY_USER" + "');");


            /*
             * Creation du Type PRODUCT
             */
            db.execSQL("create table "
                    + "tbl_element_product" + "("
                    + "product_id_pkey"
                    + " integer primary key autoincrement not null,"
                    + "product_elmt_id_fkey" + " integer,"
                    + "name" + " text,"
                    + "barcode" + " text,"
                    + "type" + " text,"
                    + "description"
                    + " text,"
                    + "photo"
                    + " text,"
                    + "location"
                    + " text,"
                    + "price"
                    + " text,"
                    + "quantity"
                    + " text,"
                    + "purchasedate"
                    + " text,"
                    + "exparydate"
                    + " text,"
                    + "hasforpantry_id_fkey"
                    + " integer,"
                    + "has_to_be_deleted" + " integer,"
                    + "unit" + " text,"
                    + "modification_date" + "   TIMESTAMP,"
                    + "productcreation_date" + "  datetime);");

            db.execSQL("INSERT INTO "
                    + "tbl_element_type"
                    + " ("
                    + "elmtt_tag"
                    + ","
                    + "elmtt_label"
                    + ") VALUES ('"
                    + "PRODUCT"
                    + "', '" + "ENTITY_PRODUCT" + "');");


            /*
             * Creation du Type PANTRY
             */
            db.execSQL("create table " + "tbl_element_pantry"
                    + "(" + "pantry_id_pkey"
                    + " integer primary key autoincrement not null,"
                    + "pantry_elmt_id_fkey" + " integer,"
                    + "has_to_be_deleted" + " integer,"
                    + "name" + " text,"
                    + "image" + " text,"
                    + "modification_date" + "   TIMESTAMP,"
                    + "pantrycreation_date"
                    + "  datetime);");

            db.execSQL("INSERT INTO "
                    + "tbl_element_type"
                    + " ("
                    + "elmtt_tag"
                    + ","
                    + "elmtt_label"
                    + ") VALUES ('"
                    + "PANTRY"
                    + "', '" + "ENTITY_PANTRY" + "');");


            /*
             * Creation du Type ISSHAREDWITH
             */
            db.execSQL("create table "
                    + "tbl_element_issharedwith" + "("
                    + "issharedwith_id_pkey"
                    + " integer primary key autoincrement not null,"
                    + "issharedwith_elmt_id_fkey"
                    + " integer,"
                    + "pantryissharedwith_id_fkey" + " integer,"
                    + "issharedwithuser_id_fkey" + " integer,"
                    + "has_to_be_deleted" + " integer,"
                    + "modification_date" + "   TIMESTAMP,"
                    + "issharedwithcreation_date"
                    + "  datetime);");

            db.execSQL("INSERT INTO "
                    + "tbl_element_type"
                    + " ("
                    + "elmtt_tag"
                    + ","
                    + "elmtt_label"
                    + ") VALUES ('"
                    + "ISSHAREDWITH"
                    + "', '" + "ENTITY_ISSHAREDWITH" + "');");

            // These run only after all four entity tables and their type rows exist.
            // tbl_persisted_format and tbl_translations are not created here either, so they must
            // already exist.
            insertPantryPersistedFormat();
            insertCommonTranslations();
            insertPantryTranslation();

        }

        // ///////////////////////////
        // Updating the SQL columns
        // //////////////////////////

        if (Type.equals("UPDATE")) {

            // Each version check is cumulative: a database at version 27 runs both the 29 and the
            // 30 steps. ALTER ADD COLUMN fails if the column already exists, so a threshold must
            // match the version that first added the column. New installs already get unit from
            // the create table above.
            if (oldVersion < 29) {
                db.execSQL("ALTER table " + "tbl_element_product"
                        + " add column " + "unit"
                        + " text");
            }

            if (oldVersion < 30) {
                // Each ALTER must run only once, because adding a column a second time fails.
                db.execSQL("ALTER table " + "tbl_value_list"
                        + " add column " + "vl_type"
                        + " text");
                db.execSQL("ALTER table " + "tbl_value_list"
                        + " add column " + "vl_elmt_type_tag"
                        + " text");
                // The new column is NULL on existing rows. This UPDATE has no WHERE clause, so it
                // sets '0' on every row.
                db.execSQL("UPDATE " + "tbl_value_list"
                        + " SET " + "vl_type"
                        + " = '0'");
                // This flag is left on the application object for code that runs after the
                // upgrade.
                app.migrateAutoDropDown = true;
            }

            // This uses the same threshold as the block above, so databases older than 30 get both
            // blocks. Databases at 30 or later go only to insertNewTranslations.
            if (oldVersion < 30) {

                // The named rows are deleted before insertPantryPersistedFormat adds them again
                // below, so the reinsert does not leave duplicates. Rows with any other pdf_tag
                // are kept, and deleting a tag that is absent just removes nothing.
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'FDD_USER'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'RF_USER'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'LF_USER'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'SS_USER'", null);

                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'FDD_PRODUCT'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'RF_PRODUCT'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'RF_PRODUCT_EXPORT'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'LF_PRODUCT'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'SS_PRODUCT'", null);

                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'FDD_PANTRY'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'RF_PANTRY'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'LF_PANTRY'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'SS_PANTRY'", null);

                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'FDD_ISSHAREDWITH'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'RF_ISSHAREDWITH'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'LF_ISSHAREDWITH'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'SS_ISSHAREDWITH'", null);

                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'APP_SETTINGS'", null);

                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'RD_GLOBAL'", null);

                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'MENU_DEFAULT'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'PP_PRODUCT'", null);

                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'SS_GOOGLEPRODUCT'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'SS_PRIXING'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'SS_UPCDATA'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'SS_SCANDIT'", null);
                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'SS_BARCOO'", null);

                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'CP_PRODUCT'", null);

                db.delete("tbl_persisted_format",
                        "pdf_tag" + " = 'APP_SYNCHPLAN'", null);

                // A null where clause deletes every row in tbl_translations. The table is then
                // filled again by the two calls that follow.
                db.delete("tbl_translations", null,
                        null);

                // This path reinserts translations before persisted formats, while the INSERT path
                // does it the other way round.
                insertCommonTranslations();
                insertPantryTranslation();
                insertPantryPersistedFormat();

            } else {
                insertNewTranslations();
            }

        }

    }

}
