package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass. The part shown seeds the element tables, persisted formats, value
 * list and translations through db.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {

    /**
     * insertMyReportConfig uses this field without a null check, so it must hold an open, writable
     * database before that call.
     */
    private SQLiteDatabase db;

    /**
     * Runs the seeding script only when Type is exactly "INSERT", compared case-sensitively. Any
     * other value does nothing, and a null Type throws NullPointerException. The statements run
     * one at a time in the order below. If one throws SQLException, the ones before it have
     * already executed and the rest are skipped.
     */
    private void insertMyReportConfig(String Type) {
        // FDD USER
        if (Type.equals("INSERT")) {

            // A plain "create table" throws SQLException if tbl_element_user already exists, so
            // this method can succeed only once against a given database.
            String CREATE_MYREPORTUSER_TABLE = "create table tbl_element_user(" +
                    "user_id_pkey integer primary key autoincrement not null," +
                    "user_elmt_id_fkey integer, " +
                    "login text, " +
                    "cameldroididpkey text, " +
                    "creation_date  datetime" +
                    ");";
            db.execSQL(CREATE_MYREPORTUSER_TABLE);

            // Add USER Type.
            String ELEMENT_TYPE_USER = "INSERT INTO tbl_element_type " +
                    "(" +
                    "elmtt_tag," +
                    "elmtt_label" +
                    ") " +
                    "VALUES " +
                    "('USER', 'ENTITY_USER'" + ");";

            // tbl_element_type must already exist, because this method creates only
            // tbl_element_user and tbl_element_report. No translation row for ENTITY_USER is
            // inserted here, unlike ENTITY_REPORT.
            db.execSQL(ELEMENT_TYPE_USER);

            // USER FDD
            String FDD_USER =
                    "INSERT INTO tbl_persisted_format " +
                            "(" +
                            "pdf_tag," +
                            "pdf_elmt_id_fkey," +
                            "pdf_data" +
                            ") " +
                            "VALUES " +
                            "('FDD_USER',null,'" +
                            "<FWDescription>" +
                            "<TableName>tbl_element_user</TableName>" +
                            "<PrimaryKey>user_id_pkey</PrimaryKey>" +
                            "<DefaultSearch>false</DefaultSearch>" +
                            "<Prefix></Prefix>" +

                            "<FWField><Tag>ID</Tag><ColumnName>user_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>"
                            + "7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken></FWField>" +
                            "<FWField><Tag>ELEMENTID</Tag><ColumnName>user_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>"
                            + "7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken></FWField>" +
                            "<FWField><Tag>LOGIN</Tag><ColumnName>login</ColumnName><LabelToken>Login </LabelToken><DataType>"
                            + "0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken></FWField>" +
                            "<FWField><Tag>CAMELDROIDIDPKEY</Tag><ColumnName>cameldroididpkey</ColumnName><LabelToken>cameldroid id pkey </LabelToken><DataType>"
                            + "0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken></FWField>" +

                            "</FWDescription>" +
                            "')";
            // pdf_data is a single-quoted SQL literal, so any apostrophe added inside this XML
            // must be doubled. TableName, PrimaryKey and every ColumnName must match the table
            // created above. creation_date has no FWField, so it is not described.
            db.execSQL(FDD_USER);

            // USER RF
            String RF_USER =
                    "INSERT INTO tbl_persisted_format " +
                            "(" +
                            "pdf_tag," +
                            "pdf_elmt_id_fkey," +
                            "pdf_data" +
                            ") " +
                            "VALUES " +
                            "('RF_USER',null,'" +
                            "<ReportFormat>" +
                            "<Editable>true</Editable>" +
                            "<LabelToken>Header Report</LabelToken>" +
                            "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>" +
                            "<LayoutFormat><Orientation>Vertical</Orientation>" + // Vertical section
                            "<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat>" +
                            "</LayoutFormat>" +
                            "</SectionFormat>" +
                            "</ReportFormat>" +
                            "')";
            // The DataRequest value LOGIN matches the Tag in FDD_USER, not the column name, so the
            // two strings must be changed together.
            db.execSQL(RF_USER);

            // USER LF
            String LF_USER =
                    "INSERT INTO tbl_persisted_format " +
                            "(" +
                            "pdf_tag," +
                            "pdf_elmt_id_fkey," +
                            "pdf_data" +
                            ") " +
                            "VALUES " +
                            "('LF_USER'," +
                            "null," +
                            "'<ListDefinition></ListDefinition>')";
            db.execSQL(LF_USER);

            // USER SS
            String SS_USER =
                    "INSERT INTO tbl_persisted_format " +
                            "(" +
                            "pdf_tag," +
                            "pdf_elmt_id_fkey," +
                            "pdf_data" +
                            ") " +
                            "VALUES " +
                            "('SS_USER'," +
                            "null," +
                            "'')";
            db.execSQL(SS_USER);

            // ************************************************
            // INSERT FDD REPORT
            // ************************************************
            // Create Report Table.
            String CREATE_REPORT_TABLE = "create table tbl_element_report(" +
                    "report_id_pkey integer primary key autoincrement not null," +
                    "report_elmt_id_fkey integer, " +
                    "name text, " +
                    "photo text, " +
                    "reportcreation_date  datetime" +
                    ");";
            // As with the user table, this fails with SQLException if tbl_element_report already
            // exists.
            db.execSQL(CREATE_REPORT_TABLE);

            // Add Report Type.
            String ELEMENT_TYPE_REPORT = "INSERT INTO tbl_element_type " +
                    "(" +
                    "elmtt_tag," +
                    "elmtt_label" +
                    ") " +
                    "VALUES " +
                    "('REPORT', 'ENTITY_REPORT'" + ");";

            // The label ENTITY_REPORT doubles as a translation token, inserted below as 'Products'
            // for language id 1 and 'Produits' for id 2.
            db.execSQL(ELEMENT_TYPE_REPORT);

            // REPORT FDD
            String EXAMPLEREF_FDD =
                    "INSERT INTO tbl_persisted_format " +
                            "(" +
                            "pdf_tag," +
                            "pdf_elmt_id_fkey," +
                            "pdf_data" +
                            ") " +
                            "VALUES " +
                            "('FDD_REPORT',null,'" +
                            "<FWDescription>" +
                            "<TableName>tbl_element_report</TableName>" +
                            "<PrimaryKey>report_id_pkey</PrimaryKey>" +
                            "<DefaultSearch>true</DefaultSearch>" +
                            "<Prefix>report</Prefix>" +
                            "<Type>0</Type>" +
                            "<CanCreateNew>true</CanCreateNew>" +
                            "<FWField><Tag>ID</Tag><ColumnName>report_id_pkey</ColumnName>" +
                            "<LabelToken>id</LabelToken>" +
                            "<DataType>7</DataType>" +
                            "<AllowOwnData>false</AllowOwnData>" +
                            "<ValueListToken></ValueListToken>" +
                            "<Formula></Formula>" +
                            "<Provider />" +
                            "</FWField>" +
                            "<FWField><Tag>ELEMENTID</Tag><ColumnName>report_elmt_id_fkey</ColumnName>" +
                            "<LabelToken>Element Id</LabelToken>" +
                            "<DataType>7</DataType>" +
                            "<AllowOwnData>false</AllowOwnData>" +
                            "<ValueListToken></ValueListToken>" +
                            "<Formula></Formula>" +
                            "<Provider />" +
                            "</FWField>" +
                            "<FWField><Tag>NAME</Tag><ColumnName>name</ColumnName>" +
                            "<LabelToken>ITEM_NAME</LabelToken>" +
                            "<DataType>0</DataType>" +
                            "<AllowOwnData>true</AllowOwnData>" +
                            "<ValueListToken></ValueListToken>" +
                            "<Formula></Formula>" +
                            "<Provider />" +
                            "</FWField>" +
                            "<FWField><Tag>PHOTO</Tag><ColumnName>photo</ColumnName>" +
                            "<LabelToken>ITEM_PHOTO</LabelToken>" +
                            "<DataType>6</DataType>" +
                            "<AllowOwnData>true</AllowOwnData>" +
                            "<ValueListToken></ValueListToken>" +
                            "<Formula></Formula>" +
                            "<Provider />" +
                            "</FWField>" +
                            "</FWDescription>" +
                            "')";
            // This has the same shape as FDD_USER, and the same column-name rule applies to
            // tbl_element_report. The LabelTokens ITEM_NAME and ITEM_PHOTO are translation tokens
            // inserted further down for both language ids. reportcreation_date has no FWField.
            db.execSQL(EXAMPLEREF_FDD);

            // REPORT RF
            String RF_REFERENCE =
                    "INSERT INTO tbl_persisted_format " +
                            "(" +
                            "pdf_tag," +
                            "pdf_elmt_id_fkey," +
                            "pdf_data" +
                            ") " +
                            "VALUES " +
                            "('RF_REPORT',null,'" +
                            "<ReportFormat>" +
                            "<Editable>true</Editable>" +
                            "<LabelToken>Header Report</LabelToken>" +
                            "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>"
                            + "0</SectionType>" +
                            "<LayoutFormat><Orientation>Vertical</Orientation>" + // Vertical section
                            "<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"1\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat>" + // Name
                            "</LayoutFormat>" +
                            "</SectionFormat>" +
                            "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>"
                            + "0</SectionType>" +
                            "<LayoutFormat><Orientation>Vertical</Orientation>" + // Vertical section
                            "<ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>PHOTO</DataRequest></ItemFormat>" + // Photo
                            "</LayoutFormat>" +
                            "</SectionFormat>" +
                            "</ReportFormat>" +
                            "')";
            // The two ItemFormat elements use different prefixes, n0 and n1, but both are bound to
            // the same namespace "ItemFormat". To a namespace-aware parser their attributes are
            // therefore the same. Each DataRequest names a Tag from FDD_REPORT.
            db.execSQL(RF_REFERENCE);

            // REPORT LF
            String LF_REFERENCE =
                    "INSERT INTO tbl_persisted_format " +
                            "(" +
                            "pdf_tag," +
                            "pdf_elmt_id_fkey," +
                            "pdf_data" +
                            ") " +
                            "VALUES " +
                            "('LF_REPORT'," +
                            "null," +
                            "'<ListDefinition>" +
                            "<ItemFormat><DataRequest>PHOTO</DataRequest></ItemFormat>" +
                            "<ItemFormat><DataRequest>NAME</DataRequest></ItemFormat>" +
                            "</ListDefinition>')";
            // PHOTO and NAME are Tags from FDD_REPORT, stored in this order.
            db.execSQL(LF_REFERENCE);

            // REPORT SS
            String SS_REFERENCE =
                    "INSERT INTO tbl_persisted_format " +
                            "(" +
                            "pdf_tag," +
                            "pdf_elmt_id_fkey," +
                            "pdf_data" +
                            ") " +
                            "VALUES " +
                            "('SS_REPORT'," +
                            "null," +
                            "'<SSField>" +
                            "<ItemFormat><DataRequest>NAME</DataRequest></ItemFormat>" +
                            "</SSField>')";
            // NAME refers to the Tag declared in FDD_REPORT.
            db.execSQL(SS_REFERENCE);

            // Value list
            String DROPDOWN_VALUE_LIST = "INSERT INTO "
                    + "tbl_value_list " +
                    "(" +
                    "vl_label" +
                    ") " +
                    "VALUES " +
                    "('" + "Yes no" + "')";
            // This must run before the two tbl_value_list_definition rows that point at it by id.
            db.execSQL(DROPDOWN_VALUE_LIST);

            // Value list definition

            String VLD_DROPDOWN_VALUE_0 = "INSERT INTO "
                    + "tbl_value_list_definition " +
                    "(" +
                    "vld_vl_id_fkey, " +
                    "vld_label" +
                    ") " +
                    "VALUES " +
                    "('1','VLD_YESNO_0')";
            // The foreign key is the literal '1', so both definitions reach the value list
            // inserted just above only if that row got id 1. tbl_value_list must therefore hold no
            // earlier rows when this runs.
            db.execSQL(VLD_DROPDOWN_VALUE_0);

            // Value list definition

            String VLD_DROPDOWN_VALUE_1 = "INSERT INTO "
                    + "tbl_value_list_definition " +
                    "(" +
                    "vld_vl_id_fkey, " +
                    "vld_label" +
                    ") " +
                    "VALUES " +
                    "('1','VLD_YESNO_1')";
            db.execSQL(VLD_DROPDOWN_VALUE_1);

            // Relation definition
            String RD_DEFINITION =
                    "INSERT INTO tbl_persisted_format " +
                            "(" +
                            "pdf_tag," +
                            "pdf_elmt_id_fkey," +
                            "pdf_data" +
                            ") " +
                            "VALUES " +
                            "('RD_GLOBAL'," +
                            "null," +
                            "'<RelationDefinition></RelationDefinition>')";
            db.execSQL(RD_DEFINITION);

            // Menu
            String MENU_DEFAULT =
                    "INSERT INTO tbl_persisted_format " +
                            "(" +
                            "pdf_tag," +
                            "pdf_elmt_id_fkey," +
                            "pdf_data" +
                            ") " +
                            "VALUES " +
                            "('MENU_DEFAULT'," +
                            "null," +
                            "'<FWMenu>" +
                                "<ShortCutET>REPORT</ShortCutET>" +
                                "<ExpertSearch>REPORT</ExpertSearch>" +
                            "</FWMenu>')";
            // REPORT matches the elmtt_tag inserted for the report element type above.
            db.execSQL(MENU_DEFAULT);

            // Translations
            String TKN_ENTITY_ITEM_NAME_TRANSLATION1 = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId"
                    + ") " +
                    "VALUES " +
                    "('ITEM_NAME','Name ','1')";
            // Each token here gets one row for language id 1 and one for id 2. The trailing space
            // in texts such as 'Name ' is stored as part of the value.
            db.execSQL(TKN_ENTITY_ITEM_NAME_TRANSLATION1);

            // Translations
            String TKN_ENTITY_ITEM_PHOTO_TRANSLATION1 = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId"
                    + ") " +
                    "VALUES " +
                    "('ITEM_PHOTO','Photo ','1')";
            db.execSQL(TKN_ENTITY_ITEM_PHOTO_TRANSLATION1);

            // Dropdown token
            String TKN_DROPDOWN_TRANSLATION = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId"
                    + ") " +
                    "VALUES " +
                    "('ITEM_DROPDOWN','Drop-down ','1')";
            db.execSQL(TKN_DROPDOWN_TRANSLATION);

            // Token entity reference
            String TKN_ENTITY_NAME_TRANS1 = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId"
                    + ") " +
                    "VALUES " +
                    "('ENTITY_REPORT','Products','1')";
            // ENTITY_REPORT matches the elmtt_label inserted with the REPORT element type.
            db.execSQL(TKN_ENTITY_NAME_TRANS1);

            // Value list token 1
            String VLD_TOKEN_1 = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId) " +
                    "VALUES " +
                    "('VLD_YESNO_0','Yes ','1')";
            // VLD_YESNO_0 matches the vld_label of the first value list definition.
            db.execSQL(VLD_TOKEN_1);

            // Value list token 2
            String VLD_TOKEN_2 = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId) " +
                    "VALUES " +
                    "('VLD_YESNO_1','No ','1')";
            // VLD_YESNO_1 matches the vld_label of the second value list definition.
            db.execSQL(VLD_TOKEN_2);

            // Translations
            String TKN_ENTITY_ITEM_NAME_TRANSLATION2 = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId"
                    + ") " +
                    "VALUES " +
                    "('ITEM_NAME','Nom ','2')";
            db.execSQL(TKN_ENTITY_ITEM_NAME_TRANSLATION2);

            // Translations
            String TKN_ENTITY_ITEM_PHOTO_TRANSLATION2 = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId"
                    + ") " +
                    "VALUES " +
                    "('ITEM_PHOTO','Photo ','2')";
            db.execSQL(TKN_ENTITY_ITEM_PHOTO_TRANSLATION2);

            // Dropdown token 2
            String TKN_DROPDOWN_TRANSLATION2 = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId"
                    + ") " +
                    "VALUES " +
                    "('ITEM_DROPDOWN','Drop-down ','2')";
            db.execSQL(TKN_DROPDOWN_TRANSLATION2);

            // Token entity reference 2
            String TKN_ENTITY_NAME_TRANS2 = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId"
                    + ") " +
                    "VALUES " +
                    "('ENTITY_REPORT','Produits','2')";
            db.execSQL(TKN_ENTITY_NAME_TRANS2);

            // Value list token 3
            String VLD_TOKEN_3 = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId) " +
                    "VALUES " +
                    "('VLD_YESNO_0','Oui ','2')";
            db.execSQL(VLD_TOKEN_3);

            // Value list token 4
            String VLD_TOKEN_4 = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId) " +
                    "VALUES " +
                    "('VLD_YESNO_1','Non ','2')";
            db.execSQL(VLD_TOKEN_4);

            // App Setting
            String APP_SETTINGS_DATA =
                    "INSERT INTO tbl_persisted_format " +
                            "(" +
                            "pdf_tag," +
                            "pdf_elmt_id_fkey," +
                            "pdf_data" +
                            ") " +
                            "VALUES " +
                            "('APP_SETTINGS'," +
                            "null," +
                            "'<Settings>" +
                            "<Language></Language>" +
                            "</Settings>')";
            db.execSQL(APP_SETTINGS_DATA);

            // Token about this app
            String INT_About_This_App_Text_English = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId) " +
                    "VALUES " +
                    "('INT_About_This_App_Text','If you like this application but you want " +
                    "to add more than 3 items in your report, you can try the Pro version. With the Pro version, you can add unlimited number of items in a report. " +
                    "If you have comments, suggestions or want to report a bug don''t hesitate to contact us. ','1')";
            // The doubled apostrophe in don''t is the SQL escape inside a quoted literal and
            // stores a single apostrophe. Removing one ends the literal early, and execSQL throws.
            db.execSQL(INT_About_This_App_Text_English);

            // Token about this app
            String INT_About_This_App_Text_French = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId) " +
                    "VALUES " +
                    "('INT_About_This_App_Text','Si vous aimez cette application mais que vous souhaitez " +
                    "ajouter plus de 3 items dans votre report: achetez la version PROD. Avec la version PROD vous pouvez ajouter autant d\u2019items que vous voulez. " +
                    "Si vous avez des commentaires, suggestions ou si vous voulez rapporter un bug, n\u2019h\u00e9sitez pas.','2')";
            db.execSQL(INT_About_This_App_Text_French);

            // Token functionality not entirely available
            String INT_Functionality_not_Entirely_Available_My_Report_French = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId) " +
                    "VALUES " +
                    "('INT_Functionality_not_Entirely_Available_My_Report','Vous pouvez seulement cr\u00e9er 3 items " +
                    "avec la version gratuite. Si vous souhaitez utiliser cette fonctionnalit\u00e9, s''il vous plait achetez la version Pro.','2')";
            // s''il is the SQL escape for one apostrophe, as in the English text above.
            db.execSQL(INT_Functionality_not_Entirely_Available_My_Report_French);

            // Token functionality not entirely available
            String INT_Functionality_not_Entirely_Available_My_Report = "INSERT INTO "
                    + "tbl_translations " +
                    "(" +
                    "trans_token," +
                    "trans_text," +
                    "trans_languageId) " +
                    "VALUES " +
                    "('INT_Functionality_not_Entirely_Available_My_Report','You can only create 3 items " +
                    "with the free version. If you want to use this functionality please buy the full version.','1')";
            db.execSQL(INT_Functionality_not_Entirely_Available_My_Report);
        }
    }
}
