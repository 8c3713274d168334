package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {

  private SQLiteDatabase db;

  /**
   * Only "INSERT" writes anything, and any other value leaves the database unchanged. Type must
   * not be null and db must already be open. tbl_element_type, tbl_persisted_format and
   * tbl_translations are not created here, so they must exist before the call. The statements run
   * one by one, so a failure partway keeps whatever ran before it unless the caller wraps this in
   * a transaction.
   */
  private void insertPermisPecheConfig(String Type) {
        if (Type.equals("INSERT")) {

            String elmtTypeUser = "";
            String createTable="";

            elmtTypeUser = "USER";
            createTable="create table tbl_element_user(" +
                    "user_id_pkey integer primary key autoincrement not null," +
                    "user_elmt_id_fkey integer, " +
                    "login text, " +
                    "cameldroididpkey text, " +
                    "creation_date  datetime" +
                    ");";

            // There is no "if not exists", so running this a second time fails here.
            db.execSQL(createTable);
            // The tag becomes the suffix of the FDD_, RF_, LF_ and SS_ format tags below. The
            // label is the translation token for the type.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('" + elmtTypeUser + "', 'ENTITY_" + elmtTypeUser + "');");


            // Table, key and column names come from lowercasing the tag, so "USER" gives
            // tbl_element_user and user_id_pkey. These must match the columns created above.
            String fddXML = "<FWDescription>" +
                    "<TableName>tbl_element_" + elmtTypeUser.toLowerCase() + "</TableName>" +
                    "<PrimaryKey>" + elmtTypeUser.toLowerCase() + "_id_pkey</PrimaryKey>" +
                    "<DefaultSearch>false</DefaultSearch>" +
                    "<Prefix></Prefix>" +
                    "<FWField><Tag>ID</Tag><ColumnName>" + elmtTypeUser.toLowerCase() + "_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken></FWField>" +
                    "<FWField><Tag>ELEMENTID</Tag><ColumnName>" + elmtTypeUser.toLowerCase() + "_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken></FWField>" +
                    "<FWField><Tag>" + "LOGIN" + "</Tag><ColumnName>" + "login" + "</ColumnName><LabelToken>" + "Login " + "</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken></FWField>" +
                    "<FWField><Tag>" + "CAMELDROIDIDPKEY" + "</Tag><ColumnName>" + "cameldroididpkey" + "</ColumnName><LabelToken>" + "cameldroid id pkey " + "</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken></FWField>" +
                    "</FWDescription>";

            // The XML is spliced into a single-quoted SQL literal, so it must not contain an
            // apostrophe.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" + "'FDD_" + elmtTypeUser + "',null,'" + fddXML + "')");


            String reportXML = "<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken>";
            String[] fieldList = {"LOGIN"};
            String dataRequestColumn = "n0";
            int labelWidth = 2;
            int labelHeight = 50;
            int valueWidth = 1;
            int valueHeight = 50;
            String sectionFormat = "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation>";
            String itemFormat = "<ItemFormat " + dataRequestColumn + ":LabelHeight=\"" + labelHeight + "\" " + dataRequestColumn + ":LabelWidth=\"" + labelWidth + "\" " + dataRequestColumn + ":ValueHeight=\"" + valueHeight + "\" " + dataRequestColumn + ":ValueWidth=\"" + valueWidth + "\" xmlns:" + dataRequestColumn + "=\"ItemFormat\">";

            int indexFldsList = 0;
            reportXML += sectionFormat;
            for (String fldTag : fieldList) {
                reportXML += itemFormat + "<DataRequest>" + fldTag + "</DataRequest></ItemFormat>";
                // Each item uses the current prefix before it is advanced, so no two items share
                // an xmlns prefix. With only LOGIN, the item uses n0 and the n1 string built
                // afterwards is never appended.
                dataRequestColumn = "n" + (++indexFldsList);
                itemFormat = "<ItemFormat " + dataRequestColumn + ":LabelHeight=\"" + labelHeight + "\" " + dataRequestColumn + ":LabelWidth=\"" + labelWidth + "\" " + dataRequestColumn + ":ValueHeight=\"" + valueHeight + "\" " + dataRequestColumn + ":ValueWidth=\"" + valueWidth + "\" xmlns:" + dataRequestColumn + "=\"ItemFormat\">";
            }
            // The USER report has a single section, so the layout, the section and the report all
            // close together.
            reportXML = reportXML + "</LayoutFormat></SectionFormat></ReportFormat>";
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" + "'RF_" + elmtTypeUser + "',null,'" + reportXML + "')");


            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" + "'LF_" + elmtTypeUser + "',null,'<ListDefinition></ListDefinition>')");

            // The search definition for USER is stored as an empty string, not as an empty
            // element.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" + "'SS_" + elmtTypeUser + "',null,'')");




            elmtTypeUser = "PERMIS";
            createTable="create table tbl_element_permis(" +
                    "permis_id_pkey integer primary key autoincrement not null," +
                    "permis_elmt_id_fkey integer, " +
                    "nom text, " +
                    "prenom text, " +
                    "rue text, " +
                    "numero text, " +
                    "ville text, " +
                    "datenaissance text, " +
                    "numeropermis text, " +
                    "numercarteidentite text, " +
                    "codebarre text, " +
                    "photo text, " +
                    "permiscreation_date  datetime" +
                    ");";

            db.execSQL(createTable);
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('" + elmtTypeUser + "', 'ENTITY_" + elmtTypeUser + "');");


            // Unlike the USER description, this one is written out literally. Every ColumnName
            // must match a column of tbl_element_permis, and every LabelToken needs a
            // tbl_translations row below.
            fddXML = "<FWDescription>" +
                    "<TableName>tbl_element_permis</TableName>" +
                    "<PrimaryKey>permis_id_pkey</PrimaryKey>" +
                    "<DefaultSearch>true</DefaultSearch>" +
                    "<Prefix>permis</Prefix>" +
                    "<Type>0</Type>" +
                    "<CanCreateNew>false</CanCreateNew>" +
                    "<FWField><Tag>ID</Tag><ColumnName>permis_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ELEMENTID</Tag><ColumnName>permis_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>" + "NOM" + "</Tag><ColumnName>" + "nom" + "</ColumnName><LabelToken>" + "ITEM_NOM" + "</LabelToken><DataType>0</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>" + "PRENOM" + "</Tag><ColumnName>" + "prenom" + "</ColumnName><LabelToken>" + "ITEM_PRENOM" + "</LabelToken><DataType>0</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>" + "RUE" + "</Tag><ColumnName>" + "rue" + "</ColumnName><LabelToken>" + "ITEM_RUE" + "</LabelToken><DataType>0</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>" + "NUMERO" + "</Tag><ColumnName>" + "numero" + "</ColumnName><LabelToken>" + "ITEM_NUMERO" + "</LabelToken><DataType>0</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>" + "VILLE" + "</Tag><ColumnName>" + "ville" + "</ColumnName><LabelToken>" + "ITEM_VILLE" + "</LabelToken><DataType>0</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>" + "DATENAISSANCE" + "</Tag><ColumnName>" + "datenaissance" + "</ColumnName><LabelToken>" + "ITEM_DATENAISSANCE" + "</LabelToken><DataType>4</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>" + "NUMEROPERMIS" + "</Tag><ColumnName>" + "numeropermis" + "</ColumnName><LabelToken>" + "ITEM_NUMEROPERMIS" + "</LabelToken><DataType>3</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>" + "NUMERCARTEIDENTITE" + "</Tag><ColumnName>" + "numercarteidentite" + "</ColumnName><LabelToken>" + "ITEM_NUMERCARTEIDENTITE" + "</LabelToken><DataType>8</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>" + "CODEBARRE" + "</Tag><ColumnName>" + "codebarre" + "</ColumnName><LabelToken>" + "ITEM_CODEBARRE" + "</LabelToken><DataType>3</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula>NUMERCARTEIDENTITE</Formula><Provider /></FWField>" +
                    "<FWField><Tag>" + "PHOTO" + "</Tag><ColumnName>" + "photo" + "</ColumnName><LabelToken>" + "ITEM_PHOTO" + "</LabelToken><DataType>6</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField>" +
                    "</FWDescription>";

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" + "'FDD_" + elmtTypeUser + "',null,'" + fddXML + "')");


            reportXML = "<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken>";
            // one section per row, item namespaces numbered across all sections
            String[][] fieldListMatrix = (String[][]) new String[][]{
                    {"NOM", "PRENOM", "RUE", "NUMERO", "VILLE", "DATENAISSANCE"},
                    {"NUMEROPERMIS", "CODEBARRE", "NUMERCARTEIDENTITE"}};
            dataRequestColumn = "n0";
            labelWidth = 1;
            labelHeight = 50;
            valueWidth = 1;
            valueHeight = 50;
            sectionFormat = "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation>";
            // itemFormat captures the widths, heights and prefix as text when it is built, so it
            // must be rebuilt after they change. Without this line the PERMIS report would reuse
            // the USER item string, which carries width 2 and the prefix n1 left over from the
            // USER loop.
            itemFormat = "<ItemFormat " + dataRequestColumn + ":LabelHeight=\"" + labelHeight + "\" " + dataRequestColumn + ":LabelWidth=\"" + labelWidth + "\" " + dataRequestColumn + ":ValueHeight=\"" + valueHeight + "\" " + dataRequestColumn + ":ValueWidth=\"" + valueWidth + "\" xmlns:" + dataRequestColumn + "=\"ItemFormat\">";

            // The counter is reset once and not per section, so prefixes keep rising across
            // sections. The first row gets n0 to n5 and the second row gets n6 to n8.
            indexFldsList = 0;
            for (String[] fieldListArray : fieldListMatrix) {
                // Each row of the matrix opens its own section and closes it after its items. The
                // report element is closed only once, after the last section.
                reportXML += sectionFormat;
                for (String fldTag : fieldListArray) {
                    reportXML += itemFormat + "<DataRequest>" + fldTag + "</DataRequest></ItemFormat>";
                    dataRequestColumn = "n" + (++indexFldsList);
                    itemFormat = "<ItemFormat " + dataRequestColumn + ":LabelHeight=\"" + labelHeight + "\" " + dataRequestColumn + ":LabelWidth=\"" + labelWidth + "\" " + dataRequestColumn + ":ValueHeight=\"" + valueHeight + "\" " + dataRequestColumn + ":ValueWidth=\"" + valueWidth + "\" xmlns:" + dataRequestColumn + "=\"ItemFormat\">";
                }
                reportXML += "</LayoutFormat></SectionFormat>";
            }
            reportXML = reportXML + "</ReportFormat>";
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" + "'RF_" + elmtTypeUser + "',null,'" + reportXML + "')");


            // The list, search and menu entries refer to fields by Tag, so each name must exist in
            // the PERMIS description.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" + "'LF_" + elmtTypeUser + "',null,'<ListDefinition><ItemFormat><DataRequest>PHOTO</DataRequest></ItemFormat><ItemFormat><DataRequest>NOM</DataRequest></ItemFormat><ItemFormat><DataRequest>PRENOM</DataRequest></ItemFormat></ListDefinition>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" + "'SS_" + elmtTypeUser + "',null,'<SSField><ItemFormat><DataRequest>NOM</DataRequest></ItemFormat><ItemFormat><DataRequest>VILLE</DataRequest></ItemFormat><ItemFormat><DataRequest>NUMEROPERMIS</DataRequest></ItemFormat><ItemFormat><DataRequest>NUMERCARTEIDENTITE</DataRequest></ItemFormat></SSField>')");

            // This relation definition is global rather than per type, so it is inserted only
            // once.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" + "'RD_GLOBAL',null,'<RelationDefinition></RelationDefinition>')");




            // The menu names the PERMIS type and its NUMERCARTEIDENTITE tag, and both must match
            // the rows inserted above.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" +
                    "'MENU_DEFAULT',null,'" +
                    "<FWMenu>" +
                    "<ShortCutET>PERMIS</ShortCutET>" +
                    "<ExpertSearch>PERMIS</ExpertSearch>" +
                    "<Field><ElmtType>PERMIS</ElmtType><Attribute>NUMERCARTEIDENTITE</Attribute><Condition></Condition><Direction></Direction></Field>" +
                    "</FWMenu>')");


            // From here on elmtTypeUser holds translation tokens, not a type tag. Each token gets
            // one row for language 1, mostly with empty text, and one for language 2 with the
            // French label.
            elmtTypeUser = "ENTITY_PERMIS";
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','','1')");
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','" + "Permis " + "','2')");

            elmtTypeUser = "ITEM_NOM";
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','','1')");
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','" + "Nom" + "','2')");

            elmtTypeUser = "ITEM_PRENOM";
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','','1')");
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','" + "Prénom " + "','2')");

            elmtTypeUser = "ITEM_RUE";
            // Only this token has the same non-empty text in both languages.
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','" + "Rue " + "','1')");
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','" + "Rue " + "','2')");

            elmtTypeUser = "ITEM_NUMERO";
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','','1')");
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','" + "Numéro " + "','2')");

            elmtTypeUser = "ITEM_VILLE";
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','','1')");
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','" + "Ville " + "','2')");

            elmtTypeUser = "ITEM_DATENAISSANCE";
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','','1')");
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','" + "Date de naissance " + "','2')");

            elmtTypeUser = "ITEM_NUMEROPERMIS";
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','','1')");
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','" + "Numéro permis " + "','2')");

            elmtTypeUser = "ITEM_NUMERCARTEIDENTITE";
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','','1')");
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','" + "Numero carte id" + "','2')");

            elmtTypeUser = "ITEM_CODEBARRE";
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','','1')");
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','" + "Numéro carte id" + "','2')");

            elmtTypeUser = "ITEM_PHOTO";
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','','1')");
            db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + elmtTypeUser + "','" + "Photo " + "','2')");


            // The application language is stored as a format row, not as a translation.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SETTINGS',null,'<Settings><Language>FR</Language></Settings>')");
        }

        if (Type.equals("UPDATE")) {
        }

    }

}
