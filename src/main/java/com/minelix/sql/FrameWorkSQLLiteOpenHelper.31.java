package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass that seeds the schema. Each entity gets its own table, a row in
 * tbl_element_type and a set of tbl_persisted_format rows tagged by kind and entity (FDD_, RF_,
 * LF_, SS_). Shared rows such as RD_GLOBAL, MENU_DEFAULT, APP_SETTINGS and PP_EMPLOYEE are added
 * as well. Every format row is inserted with a null pdf_elmt_id_fkey.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper
{

    /**
     * Every statement in insertPlanningConfig goes through this field. It must hold an open,
     * writable database before that method is called; if it is still null, the first execSQL
     * throws NullPointerException.
     */
    private SQLiteDatabase db;

    /**
     * Creates the user, planning, employee and hasforemployee tables and inserts
     * their element types, persisted formats and relation definitions.
     */
    private void insertPlanningConfig(String Type) {
        // The match is exact and case-sensitive, so "insert" or any other value makes the call do
        // nothing. A null Type throws NullPointerException before any SQL runs.
        if (Type.equals("INSERT"))
        {

            //USER

            db.execSQL("create table tbl_element_user" +
                    "(user_id_pkey integer primary key autoincrement not null, " +
                    "user_elmt_id_fkey integer, " +
                    "login text, " +
                    "cameldroididpkey text, " +
                    "image text, " +
                    "password text, " +
                    "email text, " +
                    "modification_date   TIMESTAMP, " +
                    "creation_date  datetime);");

            // This method does not create tbl_element_type or tbl_persisted_format, so both must
            // already exist. The create table statements have no IF NOT EXISTS, so a second run
            // throws SQLException at the first one, before any of these inserts can repeat. No
            // transaction is opened here, so whether earlier statements are undone when a later
            // one fails depends on the caller.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('USER', 'ENTITY_USER');");

            // This field map is what the other USER rows rely on. Every ColumnName must name a
            // column of tbl_element_user as created above. Every Tag is the key that RF_USER,
            // LF_USER and SS_USER quote in their DataRequest elements, so renaming a column or tag
            // in one place and not the other leaves a reference to nothing. The whole XML sits
            // inside a single-quoted SQL literal, so any apostrophe added to it must be doubled or
            // the statement fails to parse. The two timestamp columns have no FWField entry.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_USER',null," +
                    "'<FWDescription>" +
                    "  <TableName>tbl_element_user</TableName>" +
                    "  <PrimaryKey>user_id_pkey</PrimaryKey>" +
                    "  <DefaultSearch>false</DefaultSearch>" +
                    "  <Prefix></Prefix>" +
                    "  <Type>0</Type>" +
                    "  <CanCreateNew>true</CanCreateNew>" +
                    "  <HasToBeSynch>false</HasToBeSynch>" +
                    "  <FWField>" +
                    "  <Tag>ID</Tag>" +
                    "  <ColumnName>user_id_pkey</ColumnName>" +
                    "  <LabelToken>id</LabelToken>" +
                    "  <DataType>7</DataType>" +
                    "  <AllowOwnData>false</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>ELEMENTID</Tag>" +
                    "  <ColumnName>user_elmt_id_fkey</ColumnName>" +
                    "  <LabelToken>Element Id</LabelToken>" +
                    "  <DataType>7</DataType>" +
                    "  <AllowOwnData>false</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>LOGIN</Tag>" +
                    "  <ColumnName>login</ColumnName>" +
                    "  <LabelToken>ITEM_LOGIN</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>CAMELDROIDIDPKEY</Tag>" +
                    "  <ColumnName>cameldroididpkey</ColumnName>" +
                    "  <LabelToken>cameldroid id pkey</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>IMAGE</Tag>" +
                    "  <ColumnName>image</ColumnName>" +
                    "  <LabelToken>ITEM_IMAGE</LabelToken>" +
                    "  <DataType>6</DataType>" +
                    "  <AllowOwnData>false</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>PASSWORD</Tag>" +
                    "  <ColumnName>password</ColumnName>" +
                    "  <LabelToken>ITEM_PASSWORD</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>EMAIL</Tag>" +
                    "  <ColumnName>email</ColumnName>" +
                    "  <LabelToken>ITEM_EMAIL</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  </FWField>" +
                    " </FWDescription>')");
            // The ItemFormat attributes are namespaced: n0 is declared by xmlns:n0 on the same
            // element, so renaming the prefix means changing both the attributes and the
            // declaration. This row and SS_USER show only LOGIN, which must remain a Tag in
            // FDD_USER.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_USER',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");
            // The two entries sit in row 0, IMAGE at column 0 and LOGIN at column 2, and each
            // declares its own prefix (n0, n1). Both tags must remain in FDD_USER.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_USER',null,'<ListDefinition><Type>0</Type><Direction></Direction><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"4\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"2\" n1:TextSize=\"18\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat></ListDefinition>')");
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_USER',null,'<SSField><ItemFormat><DataRequest>LOGIN</DataRequest></ItemFormat></SSField>')");



            //PLANNING

            db.execSQL("create table tbl_element_planning" +
                    "(planning_id_pkey integer primary key autoincrement not null, " +
                    "planning_elmt_id_fkey text, " +
                    "name text, " +
                    "begindate text, " +
                    "enddate text, " +
                    "description text, " +
                    "modification_date   TIMESTAMP, " +
                    "planningcreation_date  datetime);");

            // This follows the naming used for USER: type tag PLANNING with format tags
            // FDD_PLANNING, RF_PLANNING, LF_PLANNING and SS_PLANNING. The creation column is
            // planningcreation_date, not creation_date as in tbl_element_user.
            // planning_elmt_id_fkey is text where user_elmt_id_fkey is integer, and the ELEMENTID
            // field below is declared with DataType 0 rather than the 7 used in FDD_USER. The
            // begin and end dates are kept in text columns.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('PLANNING', 'ENTITY_PLANNING');");
            // GoogleImageDV, BulkScanDV and IdentificationMask all name the ID tag, so ID must
            // remain a Tag in this description. Unlike FDD_USER, each field here also carries an
            // empty ContentProvider element.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_PLANNING',null," +
                    "'<FWDescription>" +
                    "<TableName>tbl_element_planning</TableName>" +
                    "<PrimaryKey>planning_id_pkey</PrimaryKey>" +
                    "<DefaultSearch>true</DefaultSearch>" +
                    "<Prefix>planning</Prefix>" +
                    "<Type>0</Type>" +
                    "<CanCreateNew>true</CanCreateNew>" +
                    "<HasToBeSynch>false</HasToBeSynch>" +
                    "<GoogleImageDV>ID</GoogleImageDV>" +
                    "<BulkScanDV>ID</BulkScanDV>" +
                    "<IdentificationMask>ID</IdentificationMask>" +
                    "<FWField><Tag>ID</Tag><ColumnName>planning_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>ELEMENTID</Tag><ColumnName>planning_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>0</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                    "<FWField><Tag>NAME</Tag><ColumnName>name</ColumnName><LabelToken>ITEM_NAME</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                    "<FWField><Tag>BEGINDATE</Tag><ColumnName>begindate</ColumnName><LabelToken>ITEM_BEGINDATE</LabelToken><DataType>4</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                    "<FWField><Tag>ENDDATE</Tag><ColumnName>enddate</ColumnName><LabelToken>ITEM_ENDDATE</LabelToken><DataType>4</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                    "<FWField><Tag>DESCRIPTION</Tag><ColumnName>description</ColumnName><LabelToken>ITEM_DESCRIPTION</LabelToken><DataType>1</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                    "</FWDescription>')");

            // This row has four items in one vertical section, in the order NAME, BEGINDATE,
            // ENDDATE, DESCRIPTION, and each tag must remain in FDD_PLANNING. BackColor holds the
            // literal text "null" inside the XML, not an SQL NULL.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_PLANNING',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation>"+
                    "<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat>" +
                    "<ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>BEGINDATE</DataRequest></ItemFormat>" +
                    "<ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"1\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\"><DataRequest>ENDDATE</DataRequest></ItemFormat>" +
                    "<ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"1\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\"><DataRequest>DESCRIPTION</DataRequest></ItemFormat>" +
                    "</LayoutFormat></SectionFormat></ReportFormat>')");

            // Both this list and the SS_PLANNING row below show only NAME. Renaming that tag in
            // FDD_PLANNING therefore means editing both rows.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_PLANNING',null,'<ListDefinition><Type>0</Type><Direction /><GroupTag></GroupTag><GroupOrder>0</GroupOrder><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat></ListDefinition>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PLANNING',null,'<SSField><ItemFormat><DataRequest>NAME</DataRequest><Label></Label></ItemFormat></SSField>')");


            //EMPLOYEE

            db.execSQL("create table tbl_element_employee" +
                    "(employee_id_pkey integer primary key autoincrement not null, " +
                    "employee_elmt_id_fkey text," +
                    "name text, " +
                    "email text, " +
                    "phone text, " +
                    "address1 text, " +
                    "address2 text, " +
                    "city text, " +
                    "state text, " +
                    "country text, " +
                    "postcode text, " +
                    "taxcode text," +
                    "note text, " +
                    "modification_date   TIMESTAMP, " +
                    "employeecreation_date  datetime);");

            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('EMPLOYEE', 'ENTITY_EMPLOYEE');");

            // The element name inside each Provider (CONTACT) must stay identical to the Tag of
            // the provider declared in the PP_EMPLOYEE row at the end of this method. Each value
            // is a kind and a column name joined by "::" and is stored exactly as written.
            // ADDRESS2 and NOTE have no provider. The taxcode column created above has no FWField
            // entry in this description.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_EMPLOYEE',null," +
                    "'<FWDescription>" +
                    "  <TableName>tbl_element_employee</TableName>" +
                    "  <PrimaryKey>employee_id_pkey</PrimaryKey>" +
                    "  <DefaultSearch>true</DefaultSearch>" +
                    "  <Prefix>employee</Prefix>" +
                    "  <Type>0</Type>" +
                    "  <CanCreateNew>true</CanCreateNew>" +
                    "  <HasToBeSynch>false</HasToBeSynch>" +
                    "  <GoogleImageDV>ID</GoogleImageDV>" +
                    "  <BulkScanDV>ID</BulkScanDV>" +
                    "  <IdentificationMask>ID</IdentificationMask>" +
                    "  <FWField>" +
                    "  <Tag>ID</Tag>" +
                    "  <ColumnName>employee_id_pkey</ColumnName>" +
                    "  <LabelToken>id</LabelToken>" +
                    "  <DataType>7</DataType>" +
                    "  <AllowOwnData>false</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  <ContentProvider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>ELEMENTID</Tag>" +
                    "  <ColumnName>employee_elmt_id_fkey</ColumnName>" +
                    "  <LabelToken>Element Id</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>false</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  <ContentProvider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>NAME</Tag>" +
                    "  <ColumnName>name</ColumnName>" +
                    "  <LabelToken>ITEM_NAME</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>true</AutoDropDown>" +
                    "  <Formula></Formula>" +
                            "  <Provider>" +
                            "  <CONTACT>PHONE::display_name</CONTACT>" +
                            "  </Provider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>EMAIL</Tag>" +
                    "  <ColumnName>email</ColumnName>" +
                    "  <LabelToken>ITEM_EMAIL</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                            "  <Provider>" +
                            "  <CONTACT>EMAIL::data1</CONTACT>" +
                            "  </Provider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>PHONE</Tag>" +
                    "  <ColumnName>phone</ColumnName>" +
                    "  <LabelToken>ITEM_PHONE</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                            "  <Provider>" +
                            "  <CONTACT>PHONE::data1</CONTACT>" +
                            "  </Provider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>ADDRESS1</Tag>" +
                    "  <ColumnName>address1</ColumnName>" +
                    "  <LabelToken>ITEM_ADDRESS1</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                            "  <Provider>" +
                            "  <CONTACT>POSTAL::data4</CONTACT>" +
                            "  </Provider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>ADDRESS2</Tag>" +
                    "  <ColumnName>address2</ColumnName>" +
                    "  <LabelToken>ITEM_ADDRESS2</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                            "  <Provider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>CITY</Tag>" +
                    "  <ColumnName>city</ColumnName>" +
                    "  <LabelToken>ITEM_CITY</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>true</AutoDropDown>" +
                    "  <Formula></Formula>" +
                            "  <Provider>" +
                            "  <CONTACT>POSTAL::data7</CONTACT>" +
                            "  </Provider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>STATE</Tag>" +
                    "  <ColumnName>state</ColumnName>" +
                    "  <LabelToken>ITEM_STATE</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                            "  <Provider>" +
                            "  <CONTACT>POSTAL::data8</CONTACT>" +
                            "  </Provider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>COUNTRY</Tag>" +
                    "  <ColumnName>country</ColumnName>" +
                    "  <LabelToken>ITEM_COUNTRY</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>true</AutoDropDown>" +
                    "  <Formula></Formula>" +
                            "  <Provider>" +
                            "  <CONTACT>POSTAL::data10</CONTACT>" +
                            "  </Provider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>POSTCODE</Tag>" +
                    "  <ColumnName>postcode</ColumnName>" +
                    "  <LabelToken>ITEM_POSTCODE</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>true</AutoDropDown>" +
                    "  <Formula></Formula>" +
                            "  <Provider>" +
                            "  <CONTACT>POSTAL::data9</CONTACT>" +
                            "  </Provider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>NOTE</Tag>" +
                    "  <ColumnName>note</ColumnName>" +
                    "  <LabelToken>ITEM_NOTE</LabelToken>" +
                    "  <DataType>1</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                            "  <Provider />" +
                    "  </FWField>" +
                    " </FWDescription>')");

            // This report has two sections: the first holds FW_BUTTON and the contact block, the
            // second holds only NOTE. FW_BUTTON is not one of the FDD_EMPLOYEE tags, so leave it
            // out of any renaming of field tags. Each ItemFormat binds its own prefix with xmlns,
            // so a prefix only has to agree within its own element, and the jump from n9 to n12
            // has no effect. An attribute prefix without its matching xmlns declaration makes the
            // XML fail namespace parsing.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_EMPLOYEE',null," +
                    "'<ReportFormat>" +
                    "  <Editable>true</Editable>" +
                    "  <LabelToken>Header Report</LabelToken>" +
                    "  <SectionFormat>" +
                    "  <SectionLabelToken></SectionLabelToken>" +
                    "  <SectionType>0</SectionType>" +
                    "  <LayoutFormat>" +
                    "  <Orientation>Vertical</Orientation>" +
                    "  <ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"1\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">" +
                    "  <DataRequest>FW_BUTTON</DataRequest>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">" +
                    "  <DataRequest>NAME</DataRequest>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\">" +
                    "  <DataRequest>EMAIL</DataRequest>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"2\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\">" +
                    "  <DataRequest>PHONE</DataRequest>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat n4:LabelHeight=\"50\" n4:LabelWidth=\"2\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\">" +
                    "  <DataRequest>ADDRESS1</DataRequest>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat n5:LabelHeight=\"50\" n5:LabelWidth=\"2\" n5:ValueHeight=\"50\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\">" +
                    "  <DataRequest>ADDRESS2</DataRequest>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat n6:LabelHeight=\"50\" n6:LabelWidth=\"2\" n6:ValueHeight=\"50\" n6:ValueWidth=\"1\" n6:Column=\"0\" n6:BackColor=\"null\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\">" +
                    "  <DataRequest>STATE</DataRequest>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat n7:LabelHeight=\"50\" n7:LabelWidth=\"2\" n7:ValueHeight=\"50\" n7:ValueWidth=\"1\" n7:Column=\"0\" n7:BackColor=\"null\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\">" +
                    "  <DataRequest>POSTCODE</DataRequest>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat n8:LabelHeight=\"50\" n8:LabelWidth=\"2\" n8:ValueHeight=\"50\" n8:ValueWidth=\"1\" n8:Column=\"0\" n8:BackColor=\"null\" n8:Gravity=\"3\" xmlns:n8=\"ItemFormat\">" +
                    "  <DataRequest>CITY</DataRequest>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat n9:LabelHeight=\"50\" n9:LabelWidth=\"2\" n9:ValueHeight=\"50\" n9:ValueWidth=\"1\" n9:Column=\"0\" n9:BackColor=\"null\" n9:Gravity=\"3\" xmlns:n9=\"ItemFormat\">" +
                    "  <DataRequest>COUNTRY</DataRequest>" +
                    "  </ItemFormat>" +
                    "  </LayoutFormat>" +
                    "  </SectionFormat>" +
                    "  <SectionFormat>" +
                    "  <SectionLabelToken></SectionLabelToken>" +
                    "  <SectionType>0</SectionType>" +
                    "  <LayoutFormat>" +
                    "  <Orientation>Vertical</Orientation>" +
                    "  <ItemFormat n12:LabelHeight=\"50\" n12:LabelWidth=\"2\" n12:ValueHeight=\"50\" n12:ValueWidth=\"1\" n12:Column=\"0\" n12:BackColor=\"null\" n12:Gravity=\"3\" xmlns:n12=\"ItemFormat\">" +
                    "  <DataRequest>NOTE</DataRequest>" +
                    "  </ItemFormat>" +
                    "  </LayoutFormat>" +
                    "  </SectionFormat>" +
                    " </ReportFormat>')");

            // LF_EMPLOYEE and SS_EMPLOYEE hold only empty root elements, yet the rows are still
            // inserted. That way every entity type gets all four format tags, and HASFOREMPLOYEE
            // below does the same.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_EMPLOYEE',null,'<ListDefinition></ListDefinition>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_EMPLOYEE',null,'<SSField></SSField>')");

            //HASFOREMPLOYEE

            db.execSQL("create table tbl_element_hasforemployee" +
                    "(hasforemployee_id_pkey integer primary key autoincrement not null, " +
                    "hasforemployee_elmt_id_fkey text, " +
                    "hasforplanning_id_fkey text, " +
                    "hasforemployee_id_fkey text, " +
                    "modification_date   TIMESTAMP, " +
                    "hasforemployeecreation_date  datetime);");

            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('HASFOREMPLOYEE', 'ENTITY_HASFOREMPLOYEE');");

            // The HASFORPLANNING and HASFOREMPLOYEE tags here are the ColumnSource values of the
            // two RD_GLOBAL relations below. Those relations point at the ELEMENTID fields of
            // PLANNING and EMPLOYEE. Both link columns are text, and so are planning_elmt_id_fkey
            // and employee_elmt_id_fkey, so the joined values share one storage type; changing the
            // type on one side only breaks that match. The &#233; in the label is an XML character
            // reference and becomes é only when the document is parsed.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_HASFOREMPLOYEE',null," +
                    "'<FWDescription><TableName>tbl_element_hasforemployee</TableName><PrimaryKey>hasforemployee_id_pkey</PrimaryKey><DefaultSearch>true</DefaultSearch><Prefix>hasforemployee</Prefix><Type>0</Type><CanCreateNew>true</CanCreateNew><HasToBeSynch>false</HasToBeSynch><GoogleImageDV>ID</GoogleImageDV><BulkScanDV>ID</BulkScanDV><IdentificationMask>ID</IdentificationMask><FWField><Tag>ID</Tag><ColumnName>hasforemployee_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>ELEMENTID</Tag><ColumnName>hasforemployee_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>0</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>HASFORPLANNING</Tag><ColumnName>hasforplanning_id_fkey</ColumnName><LabelToken>Has for planning </LabelToken><DataType>0</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>HASFOREMPLOYEE</Tag><ColumnName>hasforemployee_id_fkey</ColumnName><LabelToken>has for employ&#233;e </LabelToken><DataType>0</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>null</AutoDropDown><Formula /><Provider /><ContentProvider /></FWField></FWDescription>')");

            // This report has no SectionFormat, so it lists no items.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_HASFOREMPLOYEE',null,'<ReportFormat> <Editable>true</Editable>  <LabelToken>Header Report</LabelToken>  </ReportFormat>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_HASFOREMPLOYEE',null,'<ListDefinition></ListDefinition>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_HASFOREMPLOYEE',null,'<SSField></SSField>')");


            //RelationDefinition


            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RD_GLOBAL',null,"+
                    "'<RelationDefinition><Relation><RelationType>0</RelationType><RelationTag>HASFORPLANNING</RelationTag><Name>Has for planning </Name><ElementTypeSource>HASFOREMPLOYEE</ElementTypeSource><ColumnSource>HASFORPLANNING</ColumnSource><ElementTypeTarget>PLANNING</ElementTypeTarget><ColumnTarget>ELEMENTID</ColumnTarget></Relation><Relation><RelationType>0</RelationType><RelationTag>HASFOREMPLOYEE</RelationTag><Name>has for employ&#233;e </Name><ElementTypeSource>HASFOREMPLOYEE</ElementTypeSource><ColumnSource>HASFOREMPLOYEE</ColumnSource><ElementTypeTarget>EMPLOYEE</ElementTypeTarget><ColumnTarget>ELEMENTID</ColumnTarget></Relation></RelationDefinition>')");

            ////end RelationDefinition

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('MENU_DEFAULT',null," +
                    "'<FWMenu>" +
                    "  </FWMenu>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SETTINGS',null," +
                    "'<Settings><Language></Language><Theme>2</Theme></Settings>')");

            // This row declares the CONTACT provider that FDD_EMPLOYEE names in its Provider
            // elements. The Tag here and those element names have to stay identical.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_EMPLOYEE',null," +
                    "'<FWProvider>" +
                            "  <Provider>" +
                            "  <Tag>CONTACT</Tag>" +
                            "  <Name>PP_CONTACT</Name>" +
                            "  <Url></Url>" +
                            "  <Preferred>false</Preferred>" +
                            "  <Structure></Structure>" +
                            "  </Provider>" +
                    " </FWProvider>')");


            // This call runs only on the INSERT path and only after every table, type row and
            // format row above has been written. A failing statement earlier in the method throws
            // before this point is reached.
            insertPlanningTranslation();
        }
    }
}
