package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Seeds and migrates the fridge schema. It covers four element tables (user, product, fridge,
 * issharedwith), their rows in tbl_element_type, and the XML rows in tbl_persisted_format that
 * describe how each table is laid out, listed, searched and related. Every statement runs on the
 * db field, so db must be assigned before insertFridgeConfig is called.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper{

    /**
     * Read only by the "UPDATE" branch, to decide whether the pre-20 migration runs. As an int
     * field it starts at 0. If it is not set before an upgrade, the database counts as older than
     * 20, and the ALTER TABLE steps run against tables that may already have those columns.
     */
    private int oldVersion;
    /**
     * Every execSQL and delete below goes through this field. If it is still null, the first
     * statement of either branch throws a NullPointerException.
     */
    private SQLiteDatabase db;

    // "INSERT" creates the fridge tables and their persisted formats; "UPDATE" migrates older schemas,
    // rewrites the persisted formats and reloads the translations.
    private void insertFridgeConfig(String Type){

        // Type is compared with equals, so the match is case-sensitive. "insert" or any other
        // unknown string does nothing, and a null Type throws a NullPointerException here. The two
        // branches are separate ifs, but no string can match both.
        if(Type.equals("INSERT")) {

            // This branch neither clears tbl_translations nor calls insertCommonTranslations; the
            // "UPDATE" branch does both. This call also runs before any of the four element tables
            // below exist.
            insertFridgTranslation();

            // A plain "create table" with no "if not exists" makes SQLite reject a table that is
            // already there, and execSQL reports that as an SQLException. This branch therefore
            // only works on a database that has none of the four element tables yet.
            // tbl_element_type and tbl_persisted_format are written to but not created here, so
            // they must exist before this call. The column names must match the ColumnName entries
            // of FDD_USER, in this branch and in the "UPDATE" copy.
            db.execSQL("create table tbl_element_user(" +
                    "user_id_pkey integer primary key autoincrement not null, " +
                    "user_elmt_id_fkey integer, " +
                    "login text, " +
                    "cameldroididpkey text, " +
                    "image text, " +
                    "password text, " +
                    "email text, " +
                    "modification_date   TIMESTAMP, " +
                    "creation_date  datetime);");

            // 'USER' is the element type tag used as the suffix of FDD_USER, RF_USER, LF_USER and
            // SS_USER, and RD_GLOBAL names it as a relation target. The "UPDATE" branch never
            // inserts this row, so upgraded databases depend on it already being there.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('USER', 'ENTITY_USER');");

            // Each FWField maps a Tag to a ColumnName of tbl_element_user. Every DataRequest,
            // Direction and relation column elsewhere in this method refers to fields by Tag,
            // never by column. The whole XML is one SQL string literal in single quotes, so an
            // apostrophe inside any label must be written as two ('') or the INSERT fails to
            // parse. The empty CAMELDROID element under LOGIN's Provider carries the same name as
            // the Tag in PP_USER.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" +
                    "'FDD_USER'," +
                    "null," +
                    "'<FWDescription>" +
                    "<TableName>tbl_element_user</TableName>" +
                    "<PrimaryKey>user_id_pkey</PrimaryKey>" +
                    "<DefaultSearch>false</DefaultSearch>" +
                    "<Prefix></Prefix>" +
                    "<Type>0</Type>" +
                    "<CanCreateNew>true</CanCreateNew>" +
                    "<HasToBeSynch>false</HasToBeSynch>" +
                    "<FWField><Tag>ID</Tag><ColumnName>user_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ELEMENTID</Tag><ColumnName>user_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>LOGIN</Tag><ColumnName>login</ColumnName><LabelToken>ITEM_LOGIN</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider><CAMELDROID></CAMELDROID></Provider></FWField>" +
                    "<FWField><Tag>CAMELDROIDIDPKEY</Tag><ColumnName>cameldroididpkey</ColumnName><LabelToken>cameldroid id pkey </LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><DataType>6</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>PASSWORD</Tag><ColumnName>password</ColumnName><LabelToken>ITEM_PASSWORD</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>EMAIL</Tag><ColumnName>email</ColumnName><LabelToken>ITEM_EMAIL</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "</FWDescription>')");

            // Each ItemFormat declares xmlns:n0 on itself for the prefix of its own attributes.
            // XML namespace rules require every prefixed attribute to have its prefix declared in
            // scope, so a new ItemFormat needs its own xmlns declaration. LOGIN must exist as a
            // Tag in FDD_USER.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_USER',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");
            // Two cells on row 0: IMAGE in column 0 and LOGIN in column 1. Each cell declares its
            // own prefix, n0 and n1.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_USER',null,'<ListDefinition><Type>0</Type><Direction></Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"20\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat></ListDefinition>')");
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_USER',null,'<SSField><ItemFormat><DataRequest>LOGIN</DataRequest></ItemFormat></SSField>')");

            // The columns must match FDD_PRODUCT's ColumnName entries exactly, including the
            // spelling exparydate. hasforfridge_id_fkey is the column behind the HASFORFRIDGE tag,
            // which RD_GLOBAL and APP_SYNCHPLAN use to tie a product to a fridge. Three of these
            // columns are also added by ALTER TABLE in the pre-20 migration, so a new column here
            // needs a matching step there.
            db.execSQL("create table tbl_element_product(" +
                    "product_id_pkey integer primary key autoincrement not null, " +
                    "product_elmt_id_fkey integer, " +
                    "name text, " +
                    "scan text, " +
                    "photo text, " +
                    "purchasedate text, " +
                    "exparydate text, " +
                    "amount text, " +
                    "note text, " +
                    "hasforfridge_id_fkey integer, " +
                    "has_to_be_deleted integer, " +
                    "modification_date   TIMESTAMP, " +
                    "productcreation_date  datetime);");

            // As with USER, the "UPDATE" branch never inserts the PRODUCT type row.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('PRODUCT', 'ENTITY_PRODUCT');");

            // Each child element under a field's Provider is named after a Tag in PP_PRODUCT. Each
            // child under ContentProvider is named after the Tag in CP_PRODUCT. A provider tag
            // must therefore be renamed in both rows together. GoogleImageDV, BulkScanDV and
            // IdentificationMask hold field tags of this same description (NAME, AMOUNT), so those
            // fields must stay.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" +
                    "'FDD_PRODUCT'," +
                    "null," +
                    "'<FWDescription>" +
                    "  <TableName>tbl_element_product</TableName>" +
                    "  <PrimaryKey>product_id_pkey</PrimaryKey>" +
                    "  <DefaultSearch>true</DefaultSearch>" +
                    "  <Prefix>product</Prefix>" +
                    "  <Type>0</Type>" +
                    "  <CanCreateNew>true</CanCreateNew>" +
                    "  <HasToBeSynch>true</HasToBeSynch>" +
                    "  <GoogleImageDV>NAME</GoogleImageDV>" +
                    "  <BulkScanDV>AMOUNT</BulkScanDV>" +
                    "  <IdentificationMask>NAME</IdentificationMask>" +
                    "  <DefaultExportReport></DefaultExportReport>" +
                    "  <FWField>  <Tag>ID</Tag>  <ColumnName>product_id_pkey</ColumnName>  <LabelToken>id</LabelToken>  <DataType>7</DataType>  <AllowOwnData>false</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider />  <ContentProvider />  </FWField>" +
                    "  <FWField>  <Tag>ELEMENTID</Tag>  <ColumnName>product_elmt_id_fkey</ColumnName>  <LabelToken>Element Id</LabelToken>  <DataType>7</DataType>  <AllowOwnData>false</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider />  <ContentProvider />  </FWField>" +
                    "  <FWField>  <Tag>NAME</Tag>  <ColumnName>name</ColumnName>  <LabelToken>ITEM_NAME</LabelToken>  <DataType>0</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>true</AutoDropDown>  <Formula></Formula>  <Provider>  <GOOGLEPRODUCT>product0|title</GOOGLEPRODUCT>  <UPCDATA>product</UPCDATA>  <PRIXING>titre0</PRIXING>  <SCANDIT>name</SCANDIT>  <BARCOO>#generalInfo .prodName</BARCOO>  </Provider>  <ContentProvider>  <MYCADDIE>NAME</MYCADDIE>  </ContentProvider>  </FWField>" +
                    "  <FWField>  <Tag>SCAN</Tag>  <ColumnName>scan</ColumnName>  <LabelToken>ITEM_SCAN</LabelToken>  <DataType>8</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider>  <GOOGLEPRODUCT>product0|gtin</GOOGLEPRODUCT>  <UPCDATA>bb</UPCDATA>  <PRIXING>price</PRIXING>  </Provider>  <ContentProvider>  <MYCADDIE>BARCODE</MYCADDIE>  </ContentProvider>  </FWField>" +
                    "  <FWField>  <Tag>PHOTO</Tag>  <ColumnName>photo</ColumnName>  <LabelToken>ITEM_PHOTO</LabelToken>  <DataType>6</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider>  <GOOGLEPRODUCT>product0|images0|link</GOOGLEPRODUCT>  <UPCDATA>image</UPCDATA>  <PRIXING>image1|url</PRIXING>  <BARCOO>.iCo img</BARCOO>  </Provider>  <ContentProvider>  <MYCADDIE>PHOTO</MYCADDIE>  </ContentProvider>  </FWField>" +
                    "  <FWField>  <Tag>PURCHASEDATE</Tag>  <ColumnName>purchasedate</ColumnName>  <LabelToken>ITEM_PURCHASEDATE</LabelToken>  <DataType>4</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula>Custom.getDateTimeNow()</Formula>  <Provider />  <ContentProvider />  </FWField>" +
                    "  <FWField>  <Tag>EXPARYDATE</Tag>  <ColumnName>exparydate</ColumnName>  <LabelToken>ITEM_EXPARYDATE</LabelToken>  <DataType>12</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider />  <ContentProvider />  </FWField>" +
                    "  <FWField>  <Tag>AMOUNT</Tag>  <ColumnName>amount</ColumnName>  <LabelToken>ITEM_AMOUNT</LabelToken>  <DataType>3</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>true</AutoDropDown>  <Formula></Formula>  <Provider />  <ContentProvider>  <MYCADDIE>QUANTITY</MYCADDIE>  </ContentProvider>  </FWField>" +
                    "  <FWField>  <Tag>NOTE</Tag>  <ColumnName>note</ColumnName>  <LabelToken>ITEM_NOTE</LabelToken>  <DataType>1</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider>  <GOOGLEPRODUCT>product0|description</GOOGLEPRODUCT>  <UPCDATA>description</UPCDATA>  <PRIXING>bb</PRIXING>  </Provider>  <ContentProvider>  <MYCADDIE>NOTE</MYCADDIE>  </ContentProvider>  </FWField>" +
                    "  <FWField>  <Tag>HASFORFRIDGE</Tag>  <ColumnName>hasforfridge_id_fkey</ColumnName>  <LabelToken>Has for Fridge</LabelToken>  <DataType>7</DataType>  <AllowOwnData>false</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider />  <ContentProvider />  </FWField>" +
                    "  <FWField>  <Tag>HASTOBEDELETED</Tag>  <ColumnName>has_to_be_deleted</ColumnName>  <LabelToken></LabelToken>  <DataType>7</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider />  <ContentProvider />  </FWField>" +
                    " </FWDescription>')");

            // The prefixes count up from n0 to n7 across all four sections of this one row.
            // FRIDGE::NAME::HASFORFRIDGE joins three names with "::": an element type tag, a field
            // tag of FDD_FRIDGE, and the relation tag from RD_GLOBAL. Renaming any of the three
            // means editing this string too, in both branches.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_PRODUCT',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>EXPARYDATE</DataRequest></ItemFormat><ItemFormat n2:LabelHeight=\"70\" n2:LabelWidth=\"2\" n2:ValueHeight=\"70\" n2:ValueWidth=\"1\" xmlns:n2=\"ItemFormat\"><DataRequest>PURCHASEDATE</DataRequest></ItemFormat><ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"2\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" xmlns:n3=\"ItemFormat\"><DataRequest>AMOUNT</DataRequest></ItemFormat><ItemFormat n4:LabelHeight=\"50\" n4:LabelWidth=\"2\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" xmlns:n4=\"ItemFormat\"><DataRequest>FRIDGE::NAME::HASFORFRIDGE</DataRequest></ItemFormat></LayoutFormat></SectionFormat>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n5:LabelHeight=\"50\" n5:LabelWidth=\"1\" n5:ValueHeight=\"50\" n5:ValueWidth=\"1\" xmlns:n5=\"ItemFormat\"><DataRequest>SCAN</DataRequest></ItemFormat></LayoutFormat></SectionFormat>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n6:LabelHeight=\"50\" n6:LabelWidth=\"1\" n6:ValueHeight=\"250\" n6:ValueWidth=\"1\" xmlns:n6=\"ItemFormat\"><DataRequest>NOTE</DataRequest></ItemFormat></LayoutFormat></SectionFormat>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n7:LabelHeight=\"50\" n7:LabelWidth=\"1\" n7:ValueHeight=\"50\" n7:ValueWidth=\"1\" xmlns:n7=\"ItemFormat\"><DataRequest>PHOTO</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");

            // PHOTO takes row 0, column 0. NAME and EXPARYDATE both sit in row 0, column 1.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_PRODUCT',null,'<ListDefinition><Type>0</Type><Direction></Direction><GroupTag></GroupTag><GroupOrder>1</GroupOrder><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>PHOTO</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat>" +
                    "<ItemFormat n2:LabelHeight=\"0\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"0\" n2:Column=\"1\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"1\" xmlns:n2=\"ItemFormat\"><DataRequest>EXPARYDATE</DataRequest></ItemFormat></ListDefinition>')");

            // Each DataRequest here must be a Tag in FDD_PRODUCT.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PRODUCT',null," +
                    "'<SSField>" +
                    "  <ItemFormat>  <DataRequest>NAME</DataRequest>  </ItemFormat>" +
                    "  <ItemFormat>  <DataRequest>SCAN</DataRequest>  </ItemFormat>" +
                    "  <ItemFormat>  <DataRequest>AMOUNT</DataRequest>  </ItemFormat>" +
                    "  <ItemFormat>  <DataRequest>PURCHASEDATE</DataRequest>  </ItemFormat>" +
                    "  <ItemFormat>  <DataRequest>EXPARYDATE</DataRequest>  </ItemFormat>" +
                    " </SSField>')");

            // This definition is repeated verbatim in the pre-20 migration. The two must stay
            // identical, or fresh installs and upgraded installs end up with different fridge
            // tables.
            db.execSQL("create table tbl_element_fridge(" +
                    "fridge_id_pkey integer primary key autoincrement not null, " +
                    "fridge_elmt_id_fkey integer, " +
                    "name text, " +
                    "image text, " +
                    "has_to_be_deleted integer, " +
                    "modification_date   TIMESTAMP, " +
                    "fridgecreation_date  datetime);");

            // In the "UPDATE" branch, this row is inserted only when oldVersion is below 20.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('FRIDGE', 'ENTITY_FRIDGE');");

            // BulkScanDV and IdentificationMask both point at ID here, while the product
            // description points them at AMOUNT and NAME.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" +
                    "'FDD_FRIDGE'," +
                    "null," +
                    "'<FWDescription><TableName>tbl_element_fridge</TableName>" +
                    "<PrimaryKey>fridge_id_pkey</PrimaryKey>" +
                    "<DefaultSearch>true</DefaultSearch>" +
                    "<Prefix>fridge</Prefix>" +
                    "<Type>0</Type>" +
                    "<CanCreateNew>true</CanCreateNew>" +
                    "<HasToBeSynch>true</HasToBeSynch>" +
                    "<GoogleImageDV>NAME</GoogleImageDV>" +
                    "<BulkScanDV>ID</BulkScanDV>" +
                    "<IdentificationMask>ID</IdentificationMask>" +
                    "<DefaultExportReport></DefaultExportReport>" +
                    "<FWField><Tag>ID</Tag><ColumnName>fridge_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                    "<FWField><Tag>ELEMENTID</Tag><ColumnName>fridge_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                    "<FWField><Tag>NAME</Tag><ColumnName>name</ColumnName><LabelToken>ITEM_NAME</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                    "<FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><DataType>6</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                    "<FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken><DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                    "</FWDescription>')");

            // The second section's DataRequest, ISSHAREDWITH, is both a relation tag in RD_GLOBAL
            // and an element type tag. Renaming either one requires editing this row.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_FRIDGE',null," +
                    "'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat></LayoutFormat></SectionFormat>" +
                    "<SectionFormat><SectionLabelToken>RF_FRIDGE_HEADER_1</SectionLabelToken><SectionType>1</SectionType><AddNew>false</AddNew><AddExisting>true</AddExisting><ListFormatTag /><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>ISSHAREDWITH</DataRequest></ItemFormat></LayoutFormat></SectionFormat>" +
                    "</ReportFormat>')");

            // Direction names the relation tag HASFORFRIDGE from RD_GLOBAL. It must change
            // whenever that tag changes.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_FRIDGE',null," +
                    "'<ListDefinition><Type>1</Type><Direction>HASFORFRIDGE</Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder>" +
                    "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat>" +
                    "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"20\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat></ListDefinition>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_FRIDGE',null,'<SSField><ItemFormat><DataRequest>NAME</DataRequest></ItemFormat></SSField>')");

            // fridgeissharedwith_id_fkey and issharedwithuser_id_fkey carry no REFERENCES clause,
            // so SQLite never checks that they point at existing rows. This definition is repeated
            // in the pre-20 migration and must stay identical to it.
            db.execSQL("create table tbl_element_issharedwith(" +
                    "issharedwith_id_pkey integer primary key autoincrement not null, " +
                    "issharedwith_elmt_id_fkey integer, " +
                    "fridgeissharedwith_id_fkey integer, " +
                    "issharedwithuser_id_fkey integer, " +
                    "has_to_be_deleted integer, " +
                    "hastobesynch text, " +
                    "modification_date   TIMESTAMP, " +
                    "issharedwithcreation_date  datetime);");

            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");

            // HASTOBESYNCH is a text column here, while HASTOBEDELETED is an integer column. The
            // field DataType values differ the same way (0 and 7).
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" +
                    "'FDD_ISSHAREDWITH'," +
                    "null," +
                    "'<FWDescription>" +
                    "<TableName>tbl_element_issharedwith</TableName>" +
                    "<PrimaryKey>issharedwith_id_pkey</PrimaryKey>" +
                    "<DefaultSearch>false</DefaultSearch>" +
                    "<Prefix>issharedwith</Prefix>" +
                    "<Type>0</Type>" +
                    "<CanCreateNew>true</CanCreateNew>" +
                    "<HasToBeSynch>true</HasToBeSynch>" +
                    "<FWField><Tag>ID</Tag><ColumnName>issharedwith_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ELEMENTID</Tag><ColumnName>issharedwith_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>FRIDGEISSHAREDWITH</Tag><ColumnName>fridgeissharedwith_id_fkey</ColumnName><LabelToken>Is Shared With</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ISSHAREDWITHUSER</Tag><ColumnName>issharedwithuser_id_fkey</ColumnName><LabelToken>Is Shared With</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken><DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>HASTOBESYNCH</Tag><ColumnName>hastobesynch</ColumnName><LabelToken>ITEM_HASTOBESYNCH</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "</FWDescription>')");

            // These three rows are stored even though their content is empty. ISSHAREDWITH thus
            // has a row under RF_, LF_ and SS_ like the other three element types.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_ISSHAREDWITH',null,'<ReportFormat> <Editable>true</Editable>  <LabelToken>Header Report</LabelToken>  </ReportFormat>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ISSHAREDWITH',null,'<ListDefinition></ListDefinition>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_ISSHAREDWITH',null,'<SSField></SSField>')");

            // This single row holds every relation. A new relation is appended as another
            // <Relation> here and in the "UPDATE" copy. Source and target types must be tags in
            // tbl_element_type, and the columns are field tags of the matching FDD rows. With
            // these values, HASFORFRIDGE on a PRODUCT points at a FRIDGE's ELEMENTID, and
            // ISSHAREDWITH links a FRIDGE's ELEMENTID to a USER's LOGIN.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RD_GLOBAL',null," +
                    "'<RelationDefinition>" +
                    "  <Relation>" +
                    "  <RelationType>0</RelationType>" +
                    "  <RelationTag>HASFORFRIDGE</RelationTag>" +
                    "  <Name>Has for Fridge</Name>" +
                    "  <ElementTypeSource>PRODUCT</ElementTypeSource>" +
                    "  <ColumnSource>HASFORFRIDGE</ColumnSource>" +
                    "  <ElementTypeTarget>FRIDGE</ElementTypeTarget>" +
                    "  <ColumnTarget>ELEMENTID</ColumnTarget>  </Relation>" +

                    "  <Relation>" +
                    "  <RelationType>1</RelationType>" +
                    "  <RelationTag>ISSHAREDWITH</RelationTag>" +
                    "  <Name>Is Shared With</Name>" +
                    "  <ElementTypeSource>FRIDGE</ElementTypeSource>" +
                    "  <ColumnSource>ELEMENTID</ColumnSource>" +
                    "  <ElementTypeTarget>USER</ElementTypeTarget>" +
                    "  <ColumnTarget>LOGIN</ColumnTarget>  </Relation>" +

                    " </RelationDefinition>')");

            // ElmtType PRODUCT must be a tag in tbl_element_type. EXPARYDATE appears twice, once
            // with Condition INT_DAY and once with INT_WEEK, giving two separate entries for the
            // same field.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" +
                    "'MENU_DEFAULT'," +
                    "null," +
                    "'<FWMenu>" +
                    "  <ShortCutET>PRODUCT</ShortCutET>" +
                    "  <ExpertSearch>PRODUCT</ExpertSearch>" +
                    "  <Field>  <ElmtType>PRODUCT</ElmtType>  <Attribute>SCAN</Attribute>  <Condition></Condition>  <Direction></Direction>  </Field>" +
                    "  <Field>  <ElmtType>PRODUCT</ElmtType>  <Attribute>RANDOM</Attribute>  <Condition></Condition>  <Direction></Direction>  </Field>" +
                    "  <Field>  <ElmtType>PRODUCT</ElmtType>  <Attribute>EXPARYDATE</Attribute>  <Condition>INT_DAY</Condition>  <Direction></Direction>  </Field>" +
                    "  <Field>  <ElmtType>PRODUCT</ElmtType>  <Attribute>EXPARYDATE</Attribute>  <Condition>INT_WEEK</Condition>  <Direction></Direction>  </Field> </FWMenu>')");

            // These are the values seeded on install. The "UPDATE" branch deletes and reinserts
            // this row with the same content, so whatever the row holds returns to these values
            // after every upgrade.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SETTINGS',null," +
                    "'<Settings>" +
                    "  <Language></Language>" +
                    "  <Theme>1</Theme>" +
                    "  <GoogleImage>0</GoogleImage>" +
                    "  <DeleteAfterSend>1</DeleteAfterSend>" +
                    " </Settings>')");

            // Each Tag here must match an element name used under Provider in FDD_PRODUCT's
            // fields, and a SS_ row exists for each Tag except ALL. ALL is the only entry with
            // Preferred set to true. CDATA lets a raw & stay inside a Url without being written as
            // an XML entity.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_PRODUCT',null," +
                    "'<FWProvider>" +
                    "  <Provider>  <Tag>GOOGLEPRODUCT</Tag>  <Name>PP_GOOGLEPRODUCT</Name>  <Url>  <![CDATA[https://www.googleapis.com/shopping/search/v1/public/products?country=+ apicountry ++ barCode +&key=YOUR_GOOGLE_API_KEY]]></Url>  <Preferred>false</Preferred>  <Structure>items</Structure>  </Provider>" +
                    "  <Provider>  <Tag>UPCDATA</Tag>  <Name>PP_UPCDATA</Name>  <Url>  <![CDATA[http://upcdata.info/feed.php?keycode=YOUR_UPCDATA_KEY&mode=json&find=+ barCode +]]></Url>  <Preferred>false</Preferred>  <Structure>product</Structure>  </Provider>" +
                    "  <Provider>  <Tag>PRIXING</Tag>  <Name>PP_PRIXING</Name>  <Url>  <![CDATA[http://v1.prixing.fr/api/v1/ean/+ barCode +?key=YOUR_PRIXING_KEY]]></Url>  <Preferred>false</Preferred>  <Structure>produit</Structure>  </Provider>" +
                    "  <Provider>  <Tag>SCANDIT</Tag>  <Name>PP_SCANDIT</Name>  <Url>  <![CDATA[https://api.scandit.com/v2/products/+ barCode +?key=YOUR_SCANDIT_KEY]]></Url>  <Preferred>false</Preferred>  <Structure>basic</Structure>  </Provider>" +
                    "  <Provider>  <Tag>BARCOO</Tag>  <Name>PP_BARCOO</Name>  <Url>http://www.barcoo.com/de/w/</Url>  <Preferred>false</Preferred>  <Structure></Structure>  <Type>1</Type>  </Provider>" +
                    "  <Provider>  <Tag>ALL</Tag>  <Name>PP_ALL</Name>  <Url></Url>  <Preferred>true</Preferred>  <Structure></Structure>  </Provider>" +
                    "  </FWProvider>')");

            // MYCADDIE must match the element name used under ContentProvider in FDD_PRODUCT's
            // fields.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('CP_PRODUCT',null," +
                    "'<FWContentProvider>" +
                    "  <Provider>" +
                    "  <ElmtType>PRODUCT</ElmtType>" +
                    "  <Tag>MYCADDIE</Tag>" +
                    "  <Name>CP_MYCADDIE</Name>" +
                    "  <Uri>com.minelix.framework.caddie</Uri>  </Provider> </FWContentProvider>')");

            // Parent, Child and Relation must agree with RD_GLOBAL. There, HASFORFRIDGE has
            // PRODUCT as source and FRIDGE as target, matching Child and Parent here.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SYNCHPLAN',null," +
                    "'<SynchPlan>  <Parent>FRIDGE</Parent>  <Child>PRODUCT</Child>  <Relation>HASFORFRIDGE</Relation> </SynchPlan>')");

            // The Tag CAMELDROID matches the empty CAMELDROID element under LOGIN's Provider in
            // FDD_USER.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_USER',null," +
                    "'<FWProvider>" +
                    "  <Provider>  <Tag>CAMELDROID</Tag>  <Name>PP_SHARED_USER</Name>  <Url></Url>  <Preferred>true</Preferred>  <Structure></Structure>  </Provider> " +
                    "</FWProvider>')");

            // The row tag is "SS_" plus a Tag from PP_PRODUCT. CDATA keeps the & characters in
            // OnlineRequest as literal text in the XML.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_GOOGLEPRODUCT',null," +
                    "'<SSField>" +
                    "  <ItemFormat>  <DataRequest>NAME</DataRequest>  <OnlineRequest>  <![CDATA[&q=]]></OnlineRequest>  </ItemFormat>" +
                    "  <ItemFormat>  <DataRequest>SCAN</DataRequest>  <OnlineRequest>  <![CDATA[&q=&restrictBy=gtin=]]></OnlineRequest>  </ItemFormat>" +
                    "  </SSField>')");

            // This row and the next three follow the same pattern: "SS_" plus a provider Tag, each
            // holding only SCAN with an empty OnlineRequest.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PRIXING',null," +
                    "'<SSField><ItemFormat>  <DataRequest>SCAN</DataRequest>  <OnlineRequest></OnlineRequest>  </ItemFormat>" +
                    "  </SSField>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_UPCDATA',null," +
                    "'<SSField><ItemFormat>  <DataRequest>SCAN</DataRequest>  <OnlineRequest></OnlineRequest>  </ItemFormat>" +
                    "  </SSField>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_SCANDIT',null," +
                    "'<SSField><ItemFormat>  <DataRequest>SCAN</DataRequest>  <OnlineRequest></OnlineRequest>  </ItemFormat>" +
                    "  </SSField>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_BARCOO',null," +
                    "'<SSField><ItemFormat>  <DataRequest>SCAN</DataRequest>  <OnlineRequest></OnlineRequest>  </ItemFormat>" +
                    "  </SSField>')");
        }

        // oldVersion must be set before this branch runs. This method opens no transaction of its
        // own. If a statement throws, the ones after it are skipped, and the ones before it stay
        // applied unless a caller's transaction rolls them back.
        if(Type.equals("UPDATE")) {

            // schema migration for databases older than version 20
            if(oldVersion<20) {
                // In SQLite, ADD COLUMN fails with a duplicate-column error if the column already
                // exists, so this block can run only once per database. It assumes pre-20 tables
                // lacking exactly these seven columns. login, cameldroididpkey and the product
                // columns not listed here are never added, yet the reinserted FDD rows reference
                // them, so they must already exist.
                db.execSQL("ALTER table tbl_element_user add column image text");
                db.execSQL("ALTER table tbl_element_user add column password text");
                db.execSQL("ALTER table tbl_element_user add column email text");
                db.execSQL("ALTER table tbl_element_user add column modification_date");
                // Adds the column behind HASFORFRIDGE, which RD_GLOBAL and APP_SYNCHPLAN rely on
                // once the fridge table is created below.
                db.execSQL("ALTER table tbl_element_product add column hasforfridge_id_fkey integer");
                db.execSQL("ALTER table tbl_element_product add column has_to_be_deleted integer");
                db.execSQL("ALTER table tbl_element_product add column modification_date");

                // Must stay identical to the fridge table created in the "INSERT" branch.
                db.execSQL("create table tbl_element_fridge(" +
                        "fridge_id_pkey integer primary key autoincrement not null, " +
                        "fridge_elmt_id_fkey integer, " +
                        "name text, " +
                        "image text, " +
                        "has_to_be_deleted integer, " +
                        "modification_date   TIMESTAMP, " +
                        "fridgecreation_date  datetime);");

                // Only databases older than 20 get the FRIDGE and ISSHAREDWITH type rows from this
                // branch. Newer ones already have them from install or an earlier upgrade. Running
                // this insert again would add a second row with the same tag unless the table
                // rejects duplicates.
                db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('FRIDGE', 'ENTITY_FRIDGE');");

                // Must stay identical to the issharedwith table created in the "INSERT" branch.
                db.execSQL("create table tbl_element_issharedwith(" +
                        "issharedwith_id_pkey integer primary key autoincrement not null, " +
                        "issharedwith_elmt_id_fkey integer, " +
                        "fridgeissharedwith_id_fkey integer, " +
                        "issharedwithuser_id_fkey integer, " +
                        "has_to_be_deleted integer, " +
                        "hastobesynch text, " +
                        "modification_date   TIMESTAMP, " +
                        "issharedwithcreation_date  datetime);");

                db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");
            }

            // Each tag is deleted here and reinserted below, so every upgrade leaves one row per
            // tag rather than adding another. There are 28 tags in all: 16 per-type rows (FDD_,
            // RF_, LF_, SS_ times four types), 7 global rows and 5 provider SS_ rows. Every INSERT
            // below needs a matching delete here. A tag that has no row yet is simply deleted zero
            // times, without error.
            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_USER'", null);

            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_PRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_PRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_PRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_PRODUCT'", null);

            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_FRIDGE'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_FRIDGE'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_FRIDGE'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_FRIDGE'", null);

            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_ISSHAREDWITH'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_ISSHAREDWITH'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_ISSHAREDWITH'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_ISSHAREDWITH'", null);

            // Global rows not tied to one element type. APP_SETTINGS is among them, so its stored
            // content is replaced too.
            db.delete("tbl_persisted_format", "pdf_tag = 'RD_GLOBAL'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'MENU_DEFAULT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'APP_SETTINGS'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'PP_PRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'CP_PRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'PP_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'APP_SYNCHPLAN'", null);

            // One SS_ row per provider Tag in PP_PRODUCT, matching the five inserted at the end of
            // this branch.
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_GOOGLEPRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_PRIXING'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_UPCDATA'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_SCANDIT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_BARCOO'", null);

            // From here on, each row is reinserted with the same content as in the "INSERT"
            // branch. Each definition exists twice and both copies must be edited together, or
            // fresh and upgraded databases end up with different formats.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" +
                    "'FDD_USER'," +
                    "null," +
                    "'<FWDescription>" +
                    "<TableName>tbl_element_user</TableName>" +
                    "<PrimaryKey>user_id_pkey</PrimaryKey>" +
                    "<DefaultSearch>false</DefaultSearch>" +
                    "<Prefix></Prefix>" +
                    "<Type>0</Type>" +
                    "<CanCreateNew>true</CanCreateNew>" +
                    "<HasToBeSynch>false</HasToBeSynch>" +
                    "<FWField><Tag>ID</Tag><ColumnName>user_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ELEMENTID</Tag><ColumnName>user_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>LOGIN</Tag><ColumnName>login</ColumnName><LabelToken>ITEM_LOGIN</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider><CAMELDROID></CAMELDROID></Provider></FWField>" +
                    "<FWField><Tag>CAMELDROIDIDPKEY</Tag><ColumnName>cameldroididpkey</ColumnName><LabelToken>cameldroid id pkey </LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><DataType>6</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>PASSWORD</Tag><ColumnName>password</ColumnName><LabelToken>ITEM_PASSWORD</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>EMAIL</Tag><ColumnName>email</ColumnName><LabelToken>ITEM_EMAIL</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "</FWDescription>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_USER',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_USER',null,'<ListDefinition><Type>0</Type><Direction></Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"20\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat></ListDefinition>')");
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_USER',null,'<SSField><ItemFormat><DataRequest>LOGIN</DataRequest></ItemFormat></SSField>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES (" +
                    "'FDD_PRODUCT'," +
                    "null," +
                    "'<FWDescription>" +
                    "  <TableName>tbl_element_product</TableName>" +
                    "  <PrimaryKey>product_id_pkey</PrimaryKey>" +
                    "  <DefaultSearch>true</DefaultSearch>" +
                    "  <Prefix>product</Prefix>" +
                    "  <Type>0</Type>" +
                    "  <CanCreateNew>true</CanCreateNew>" +
                    "  <HasToBeSynch>true</HasToBeSynch>" +
                    "  <GoogleImageDV>NAME</GoogleImageDV>" +
                    "  <BulkScanDV>AMOUNT</BulkScanDV>" +
                    "  <IdentificationMask>NAME</IdentificationMask>" +
                    "  <DefaultExportReport></DefaultExportReport>" +
                    "  <FWField>  <Tag>ID</Tag>  <ColumnName>product_id_pkey</ColumnName>  <LabelToken>id</LabelToken>  <DataType>7</DataType>  <AllowOwnData>false</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider />  <ContentProvider />  </FWField>" +
                    "  <FWField>  <Tag>ELEMENTID</Tag>  <ColumnName>product_elmt_id_fkey</ColumnName>  <LabelToken>Element Id</LabelToken>  <DataType>7</DataType>  <AllowOwnData>false</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider />  <ContentProvider />  </FWField>" +
                    "  <FWField>  <Tag>NAME</Tag>  <ColumnName>name</ColumnName>  <LabelToken>ITEM_NAME</LabelToken>  <DataType>0</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>true</AutoDropDown>  <Formula></Formula>  <Provider>  <GOOGLEPRODUCT>product0|title</GOOGLEPRODUCT>  <UPCDATA>product</UPCDATA>  <PRIXING>titre0</PRIXING>  <SCANDIT>name</SCANDIT>  <BARCOO>#generalInfo .prodName</BARCOO>  </Provider>  <ContentProvider>  <MYCADDIE>NAME</MYCADDIE>  </ContentProvider>  </FWField>" +
                    "  <FWField>  <Tag>SCAN</Tag>  <ColumnName>scan</ColumnName>  <LabelToken>ITEM_SCAN</LabelToken>  <DataType>8</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider>  <GOOGLEPRODUCT>product0|gtin</GOOGLEPRODUCT>  <UPCDATA>bb</UPCDATA>  <PRIXING>price</PRIXING>  </Provider>  <ContentProvider>  <MYCADDIE>BARCODE</MYCADDIE>  </ContentProvider>  </FWField>" +
                    "  <FWField>  <Tag>PHOTO</Tag>  <ColumnName>photo</ColumnName>  <LabelToken>ITEM_PHOTO</LabelToken>  <DataType>6</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider>  <GOOGLEPRODUCT>product0|images0|link</GOOGLEPRODUCT>  <UPCDATA>image</UPCDATA>  <PRIXING>image1|url</PRIXING>  <BARCOO>.iCo img</BARCOO>  </Provider>  <ContentProvider>  <MYCADDIE>PHOTO</MYCADDIE>  </ContentProvider>  </FWField>" +
                    "  <FWField>  <Tag>PURCHASEDATE</Tag>  <ColumnName>purchasedate</ColumnName>  <LabelToken>ITEM_PURCHASEDATE</LabelToken>  <DataType>4</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula>Custom.getDateTimeNow()</Formula>  <Provider />  <ContentProvider />  </FWField>" +
                    "  <FWField>  <Tag>EXPARYDATE</Tag>  <ColumnName>exparydate</ColumnName>  <LabelToken>ITEM_EXPARYDATE</LabelToken>  <DataType>12</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider />  <ContentProvider />  </FWField>" +
                    "  <FWField>  <Tag>AMOUNT</Tag>  <ColumnName>amount</ColumnName>  <LabelToken>ITEM_AMOUNT</LabelToken>  <DataType>3</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>true</AutoDropDown>  <Formula></Formula>  <Provider />  <ContentProvider>  <MYCADDIE>QUANTITY</MYCADDIE>  </ContentProvider>  </FWField>" +
                    "  <FWField>  <Tag>NOTE</Tag>  <ColumnName>note</ColumnName>  <LabelToken>ITEM_NOTE</LabelToken>  <DataType>1</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider>  <GOOGLEPRODUCT>product0|description</GOOGLEPRODUCT>  <UPCDATA>description</UPCDATA>  <PRIXING>bb</PRIXING>  </Provider>  <ContentProvider>  <MYCADDIE>NOTE</MYCADDIE>  </ContentProvider>  </FWField>" +
                    "  <FWField>  <Tag>HASFORFRIDGE</Tag>  <ColumnName>hasforfridge_id_fkey</ColumnName>  <LabelToken>Has for Fridge</LabelToken>  <DataType>7</DataType>  <AllowOwnData>false</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider />  <ContentProvider />  </FWField>" +
                    "  <FWField>  <Tag>HASTOBEDELETED</Tag>  <ColumnName>has_to_be_deleted</ColumnName>  <LabelToken></LabelToken>  <DataType>7</DataType>  <AllowOwnData>true</AllowOwnData>  <ValueListToken></ValueListToken>  <AutoDropDown>false</AutoDropDown>  <Formula></Formula>  <Provider />  <ContentProvider />  </FWField>" +
                    " </FWDescription>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_PRODUCT',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>EXPARYDATE</DataRequest></ItemFormat><ItemFormat n2:LabelHeight=\"70\" n2:LabelWidth=\"2\" n2:ValueHeight=\"70\" n2:ValueWidth=\"1\" xmlns:n2=\"ItemFormat\"><DataRequest>PURCHASEDATE</DataRequest></ItemFormat><ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"2\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" xmlns:n3=\"ItemFormat\"><DataRequest>AMOUNT</DataRequest></ItemFormat><ItemFormat n4:LabelHeight=\"50\" n4:LabelWidth=\"2\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" xmlns:n4=\"ItemFormat\"><DataRequest>FRIDGE::NAME::HASFORFRIDGE</DataRequest></ItemFormat></LayoutFormat></SectionFormat>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n5:LabelHeight=\"50\" n5:LabelWidth=\"1\" n5:ValueHeight=\"50\" n5:ValueWidth=\"1\" xmlns:n5=\"ItemFormat\"><DataRequest>SCAN</DataRequest></ItemFormat></LayoutFormat></SectionFormat>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n6:LabelHeight=\"50\" n6:LabelWidth=\"1\" n6:ValueHeight=\"250\" n6:ValueWidth=\"1\" xmlns:n6=\"ItemFormat\"><DataRequest>NOTE</DataRequest></ItemFormat></LayoutFormat></SectionFormat>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n7:LabelHeight=\"50\" n7:LabelWidth=\"1\" n7:ValueHeight=\"50\" n7:ValueWidth=\"1\" xmlns:n7=\"ItemFormat\"><DataRequest>PHOTO</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_PRODUCT',null,'<ListDefinition><Type>0</Type><Direction></Direction><GroupTag></GroupTag><GroupOrder>1</GroupOrder><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>PHOTO</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat><ItemFormat n2:LabelHeight=\"0\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"0\" n2:Column=\"1\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"1\" xmlns:n2=\"ItemFormat\"><DataRequest>EXPARYDATE</DataRequest></ItemFormat></ListDefinition>')");
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PRODUCT',null," +
                    "'<SSField>" +
                    "  <ItemFormat>  <DataRequest>NAME</DataRequest>  </ItemFormat>" +
                    "  <ItemFormat>  <DataRequest>SCAN</DataRequest>  </ItemFormat>" +
                    "  <ItemFormat>  <DataRequest>AMOUNT</DataRequest>  </ItemFormat>" +
                    "  <ItemFormat>  <DataRequest>PURCHASEDATE</DataRequest>  </ItemFormat>" +
                    "  <ItemFormat>  <DataRequest>EXPARYDATE</DataRequest>  </ItemFormat>" +
                    " </SSField>')");

            // Written on one line, with the same content as FDD_FRIDGE in the "INSERT" branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_FRIDGE',null,'<FWDescription><TableName>tbl_element_fridge</TableName><PrimaryKey>fridge_id_pkey</PrimaryKey><DefaultSearch>true</DefaultSearch><Prefix>fridge</Prefix><Type>0</Type><CanCreateNew>true</CanCreateNew><HasToBeSynch>true</HasToBeSynch><GoogleImageDV>NAME</GoogleImageDV><BulkScanDV>ID</BulkScanDV><IdentificationMask>ID</IdentificationMask><DefaultExportReport></DefaultExportReport><FWField><Tag>ID</Tag><ColumnName>fridge_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>ELEMENTID</Tag><ColumnName>fridge_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>NAME</Tag><ColumnName>name</ColumnName><LabelToken>ITEM_NAME</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><DataType>6</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken><DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField></FWDescription>')");

            // Same content as RF_FRIDGE in the "INSERT" branch, including the ISSHAREDWITH
            // DataRequest tied to RD_GLOBAL.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_FRIDGE',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat></LayoutFormat></SectionFormat><SectionFormat><SectionLabelToken>RF_FRIDGE_HEADER_1</SectionLabelToken><SectionType>1</SectionType><AddNew>false</AddNew><AddExisting>true</AddExisting><ListFormatTag /><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>ISSHAREDWITH</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_FRIDGE',null,'<ListDefinition><Type>1</Type><Direction>HASFORFRIDGE</Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"20\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat></ListDefinition>')");
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_FRIDGE',null,'<SSField><ItemFormat><DataRequest>NAME</DataRequest></ItemFormat></SSField>')");

            // Same content as FDD_ISSHAREDWITH in the "INSERT" branch, written on one line.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_ISSHAREDWITH',null,'<FWDescription><TableName>tbl_element_issharedwith</TableName><PrimaryKey>issharedwith_id_pkey</PrimaryKey><DefaultSearch>false</DefaultSearch><Prefix>issharedwith</Prefix><Type>0</Type><CanCreateNew>true</CanCreateNew><HasToBeSynch>true</HasToBeSynch><FWField><Tag>ID</Tag><ColumnName>issharedwith_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>ELEMENTID</Tag><ColumnName>issharedwith_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>FRIDGEISSHAREDWITH</Tag><ColumnName>fridgeissharedwith_id_fkey</ColumnName><LabelToken>Is Shared With</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>ISSHAREDWITHUSER</Tag><ColumnName>issharedwithuser_id_fkey</ColumnName><LabelToken>Is Shared With</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken><DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>HASTOBESYNCH</Tag><ColumnName>hastobesynch</ColumnName><LabelToken>ITEM_HASTOBESYNCH</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField></FWDescription>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_ISSHAREDWITH',null,'<ReportFormat> <Editable>true</Editable>  <LabelToken>Header Report</LabelToken>  </ReportFormat>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ISSHAREDWITH',null,'<ListDefinition></ListDefinition>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_ISSHAREDWITH',null,'<SSField></SSField>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RD_GLOBAL',null," +
                    "'<RelationDefinition>" +
                    "  <Relation>" +
                    "  <RelationType>0</RelationType>" +
                    "  <RelationTag>HASFORFRIDGE</RelationTag>" +
                    "  <Name>Has for Fridge</Name>" +
                    "  <ElementTypeSource>PRODUCT</ElementTypeSource>" +
                    "  <ColumnSource>HASFORFRIDGE</ColumnSource>" +
                    "  <ElementTypeTarget>FRIDGE</ElementTypeTarget>" +
                    "  <ColumnTarget>ELEMENTID</ColumnTarget>  </Relation>" +

                    "  <Relation>" +
                    "  <RelationType>1</RelationType>" +
                    "  <RelationTag>ISSHAREDWITH</RelationTag>" +
                    "  <Name>Is Shared With</Name>" +
                    "  <ElementTypeSource>FRIDGE</ElementTypeSource>" +
                    "  <ColumnSource>ELEMENTID</ColumnSource>" +
                    "  <ElementTypeTarget>USER</ElementTypeTarget>" +
                    "  <ColumnTarget>LOGIN</ColumnTarget>  </Relation>" +

                    " </RelationDefinition>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('MENU_DEFAULT',null," +
                    "'<FWMenu>" +
                    "  <ShortCutET>PRODUCT</ShortCutET>" +
                    "  <ExpertSearch>PRODUCT</ExpertSearch>" +
                    "  <Field>  <ElmtType>PRODUCT</ElmtType>  <Attribute>SCAN</Attribute>  <Condition></Condition>  <Direction></Direction>  </Field>" +
                    "  <Field>  <ElmtType>PRODUCT</ElmtType>  <Attribute>RANDOM</Attribute>  <Condition></Condition>  <Direction></Direction>  </Field>" +
                    "  <Field>  <ElmtType>PRODUCT</ElmtType>  <Attribute>EXPARYDATE</Attribute>  <Condition>INT_DAY</Condition>  <Direction></Direction>  </Field>" +
                    "  <Field>  <ElmtType>PRODUCT</ElmtType>  <Attribute>EXPARYDATE</Attribute>  <Condition>INT_WEEK</Condition>  <Direction></Direction>  </Field> </FWMenu>')");

            // Reinserting the install defaults resets the settings held in this row on every
            // upgrade.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SETTINGS',null," +
                    "'<Settings>" +
                    "  <Language></Language>" +
                    "  <Theme>1</Theme>" +
                    "  <GoogleImage>0</GoogleImage>" +
                    "  <DeleteAfterSend>1</DeleteAfterSend>" +
                    " </Settings>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_PRODUCT',null," +
                    "'<FWProvider>" +
                    "  <Provider>  <Tag>GOOGLEPRODUCT</Tag>  <Name>PP_GOOGLEPRODUCT</Name>  <Url>  <![CDATA[https://www.googleapis.com/shopping/search/v1/public/products?country=+ apicountry ++ barCode +&key=YOUR_GOOGLE_API_KEY]]></Url>  <Preferred>false</Preferred>  <Structure>items</Structure>  </Provider>" +
                    "  <Provider>  <Tag>UPCDATA</Tag>  <Name>PP_UPCDATA</Name>  <Url>  <![CDATA[http://upcdata.info/feed.php?keycode=YOUR_UPCDATA_KEY&mode=json&find=+ barCode +]]></Url>  <Preferred>false</Preferred>  <Structure>product</Structure>  </Provider>" +
                    "  <Provider>  <Tag>PRIXING</Tag>  <Name>PP_PRIXING</Name>  <Url>  <![CDATA[http://v1.prixing.fr/api/v1/ean/+ barCode +?key=YOUR_PRIXING_KEY]]></Url>  <Preferred>false</Preferred>  <Structure>produit</Structure>  </Provider>" +
                    "  <Provider>  <Tag>SCANDIT</Tag>  <Name>PP_SCANDIT</Name>  <Url>  <![CDATA[https://api.scandit.com/v2/products/+ barCode +?key=YOUR_SCANDIT_KEY]]></Url>  <Preferred>false</Preferred>  <Structure>basic</Structure>  </Provider>" +
                    "  <Provider>  <Tag>BARCOO</Tag>  <Name>PP_BARCOO</Name>  <Url>http://www.barcoo.com/de/w/</Url>  <Preferred>false</Preferred>  <Structure></Structure>  <Type>1</Type>  </Provider>" +
                    "  <Provider>  <Tag>ALL</Tag>  <Name>PP_ALL</Name>  <Url></Url>  <Preferred>true</Preferred>  <Structure></Structure>  </Provider>" +
                    "  </FWProvider>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('CP_PRODUCT',null," +
                    "'<FWContentProvider>" +
                    "  <Provider>" +
                    "  <ElmtType>PRODUCT</ElmtType>" +
                    "  <Tag>MYCADDIE</Tag>" +
                    "  <Name>CP_MYCADDIE</Name>" +
                    "  <Uri>com.minelix.framework.caddie</Uri>  </Provider> </FWContentProvider>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SYNCHPLAN',null," +
                    "'<SynchPlan>  <Parent>FRIDGE</Parent>  <Child>PRODUCT</Child>  <Relation>HASFORFRIDGE</Relation> </SynchPlan>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_USER',null," +
                    "'<FWProvider>" +
                    "  <Provider>  <Tag>CAMELDROID</Tag>  <Name>PP_SHARED_USER</Name>  <Url></Url>  <Preferred>true</Preferred>  <Structure></Structure>  </Provider> " +
                    "</FWProvider>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_GOOGLEPRODUCT',null," +
                    "'<SSField>" +
                    "  <ItemFormat>  <DataRequest>NAME</DataRequest>  <OnlineRequest>  <![CDATA[&q=]]></OnlineRequest>  </ItemFormat>" +
                    "  <ItemFormat>  <DataRequest>SCAN</DataRequest>  <OnlineRequest>  <![CDATA[&q=&restrictBy=gtin=]]></OnlineRequest>  </ItemFormat>" +
                    "  </SSField>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PRIXING',null," +
                    "'<SSField><ItemFormat>  <DataRequest>SCAN</DataRequest>  <OnlineRequest></OnlineRequest>  </ItemFormat>" +
                    "  </SSField>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_UPCDATA',null," +
                    "'<SSField><ItemFormat>  <DataRequest>SCAN</DataRequest>  <OnlineRequest></OnlineRequest>  </ItemFormat>" +
                    "  </SSField>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_SCANDIT',null," +
                    "'<SSField><ItemFormat>  <DataRequest>SCAN</DataRequest>  <OnlineRequest></OnlineRequest>  </ItemFormat>" +
                    "  </SSField>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_BARCOO',null," +
                    "'<SSField><ItemFormat>  <DataRequest>SCAN</DataRequest>  <OnlineRequest></OnlineRequest>  </ItemFormat>" +
                    "  </SSField>')");

            // A null whereClause makes SQLiteDatabase.delete remove every row of tbl_translations.
            // Clearing first means the two reloads below start from an empty table instead of
            // adding to existing rows.
            db.delete("tbl_translations",null,null);
            insertCommonTranslations();

            // The same call as in the "INSERT" branch. Here it runs after the table is cleared and
            // after insertCommonTranslations.
            insertFridgTranslation();

        }
    }

}
