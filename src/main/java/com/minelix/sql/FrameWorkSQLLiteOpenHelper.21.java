package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import java.util.List;

/*
 * SQL database class
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {

    private int oldVersion;
    private SQLiteDatabase db;
    // reference to application to update book dropdown value list format
    private FrameWorkApplication app;

    // creates ("INSERT") or upgrades ("UPDATE") the book element tables and their configuration
    private void insertMyBooksConfig(String operation) {
        // db must be set before this call, and oldVersion too when the operation is "UPDATE". A
        // null operation throws here, and any string other than "INSERT" or "UPDATE" does nothing.
        if (operation.equals("INSERT")) {
            // new columns must go both into this create statement and into a version step of the
            // UPDATE branch, or fresh and upgraded databases end up with different schemas.
            db.execSQL("create table tbl_element_user(user_id_pkey integer primary key autoincrement not null, user_elmt_id_fkey integer, login text, cameldroididpkey text, image text, password text, email text, modification_date   TIMESTAMP, creation_date  datetime);");
            // tbl_element_type is only inserted into here, never created, so it must already
            // exist. Each entity table gets one type row with a matching tag.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('USER', 'ENTITY_USER');");

            db.execSQL("create table tbl_element_book(book_id_pkey integer primary key autoincrement not null, book_elmt_id_fkey integer, title text, upcisbn text, category text, rating text, description text, author text, photo text, barcode text, has_to_be_deleted integer, hasforlibrary_id_fkey integer, editor text, quantity text, modification_date   TIMESTAMP, bookcreation_date  datetime);");
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('BOOK', 'ENTITY_BOOK');");

            // keep this statement identical to the one in the oldVersion < 20 step, so that
            // upgraded and fresh databases share one library schema.
            db.execSQL("create table tbl_element_library(library_id_pkey integer primary key autoincrement not null, library_elmt_id_fkey integer, has_to_be_deleted integer, name text, image text, modification_date   TIMESTAMP, librarycreation_date  datetime);");
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('LIBRARY', 'ENTITY_LIBRARY');");

            db.execSQL("create table tbl_element_issharedwith(issharedwith_id_pkey integer primary key autoincrement not null, issharedwith_elmt_id_fkey integer, libraryissharedwith_id_fkey integer, issharedwithuser_id_fkey integer, has_to_be_deleted integer, modification_date   TIMESTAMP, issharedwithcreation_date  datetime);");
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");

            insertBookPersistedFormat();

            // insert book category value list conf
            db.execSQL("INSERT INTO tbl_value_list (vl_label,vl_type) VALUES ('Category','0')");
            // the hardcoded '1' links each definition to the 'Category' row above, so that row
            // must receive id 1. The same id is read back as getDropDownTokens("1") during the
            // upgrade.
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Other ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Biographies ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Business ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Cooking & Food ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Fiction ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','History ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Humor ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Kids ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Literature ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Mysteries & Thrillers ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Politics ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Religion ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Romance ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Science & Nature ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Sci-Fi & Fantasy ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Sports ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Technical ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Travel ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Comedy ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Horror ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Music ')");
            db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Philisophy ')");
            
            insertBookTranslation();
        }
        if (operation.equals("UPDATE")) {
            // create the translation and language tables if missing
            if (!this.tblExist("tbl_translations")) {
                // the existence check lets this step run on any upgrade. The languages are
                // inserted only with a new table, so EN and FR get ids 1 and 2.
                db.execSQL("create table tbl_translations (trans_id_pkey integer primary key autoincrement not null, trans_token text,trans_text text,trans_languageId integer);");
                db.execSQL("create table tbl_languages (languageId integer primary key autoincrement not null, language_code text);");
                db.execSQL("INSERT INTO tbl_languages (language_code) VALUES ('EN')");
                db.execSQL("INSERT INTO tbl_languages (language_code) VALUES ('FR')");
            }
            // versions before 20: add the missing user and book columns and the library tables
            if (oldVersion < 20) {
                // SQLite rejects adding a column that already exists and execSQL then throws, so
                // these statements must run only on tables from before version 20.
                db.execSQL("ALTER table tbl_element_user add column image text");
                db.execSQL("ALTER table tbl_element_user add column password text");
                db.execSQL("ALTER table tbl_element_user add column email text");
                db.execSQL("ALTER table tbl_element_user add column modification_date TIMESTAMP");

                db.execSQL("ALTER table tbl_element_book add column hasforlibrary_id_fkey integer");
                db.execSQL("ALTER table tbl_element_book add column has_to_be_deleted integer");
                db.execSQL("ALTER table tbl_element_book add column modification_date TIMESTAMP");
                db.execSQL("ALTER table tbl_element_book add column editor text");
                db.execSQL("ALTER table tbl_element_book add column quantity text");
                // sets a default modification date on existing books
                db.execSQL("UPDATE tbl_element_book SET modification_date = '2012-01-01'");

                db.execSQL("create table tbl_element_library(library_id_pkey integer primary key autoincrement not null, library_elmt_id_fkey integer, has_to_be_deleted integer, name text, image text, modification_date   TIMESTAMP, librarycreation_date  datetime);");
                db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('LIBRARY', 'ENTITY_LIBRARY');");

                db.execSQL("create table tbl_element_issharedwith(issharedwith_id_pkey integer primary key autoincrement not null, issharedwith_elmt_id_fkey integer, libraryissharedwith_id_fkey integer, issharedwithuser_id_fkey integer, has_to_be_deleted integer, modification_date   TIMESTAMP, issharedwithcreation_date  datetime);");
                db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");
            }
            // versions before 30: add value list type columns and migrate book categories
            if (oldVersion < 30) {
                db.execSQL("ALTER table tbl_value_list add column vl_type text");
                db.execSQL("ALTER table tbl_value_list add column vl_elmt_type_tag text");
                // existing lists get the same type '0' that fresh installs give the Category list.
                db.execSQL("UPDATE tbl_value_list SET vl_type = '0'");
                // update / migrates book category values
                app.migrateAutoDropDown = true;
                // the app fields are set before loadAllDropDown is called, and app must not be
                // null on this path.
                app.database = db;
                app.loadAllDropDown();
                // only stored categories from 0 to size - 1 are rewritten, and any other value is
                // left as it is. For example, a book whose category is 2 gets the token at index
                // 2.
                List<String> lddTokens = app.getDropDownTokens("1");
                for (int i = 0; i < lddTokens.size(); i++) {
                    // replaces the stored category index with its token
                    db.execSQL("UPDATE tbl_element_book SET category = ? WHERE category = ?",
                            new Object[] { lddTokens.get(i), i });
                }
            }
            // removes the persisted formats so they are re-inserted below
            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_USER'", null);

            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_BOOK'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_BOOK'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_BOOK_EXPORT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_BOOK'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_BOOK'", null);

            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_LIBRARY'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_LIBRARY'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_LIBRARY'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_LIBRARY'", null);

            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_ISSHAREDWITH'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_ISSHAREDWITH'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_ISSHAREDWITH'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_ISSHAREDWITH'", null);

            db.delete("tbl_persisted_format", "pdf_tag = 'APP_SETTINGS'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RD_GLOBAL'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'MENU_DEFAULT'", null);

            db.delete("tbl_persisted_format", "pdf_tag = 'PP_BOOK'", null);

            db.delete("tbl_persisted_format", "pdf_tag = 'SS_GOOGLEPRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_GOOGLEBOOK'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'PP_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_ALIBRIS'", null);
            // re insert new format records
            this.insertBookPersistedFormat();
            // versions before 29: rebuild all translations
            if (oldVersion < 29) {
                // all translations are deleted before both sets are inserted again, so rows are
                // never duplicated. Only versions from 29 onward receive just the new
                // translations.
                db.delete("tbl_translations", null, null);
                this.insertCommonTranslations();
                this.insertBookTranslation();
            } else {
                // otherwise only add the new translations
                this.insertNewTranslations();
            }
        }
    }
}
