package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass that holds the caddie schema. It creates the user, product, caddie and
 * issharedwith tables, registers their element types, and stores the XML format rows in
 * tbl_persisted_format. Each of those rows is keyed by pdf_tag, and the XML is read back by tag.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {

    /**
     * Read only by the UPDATE branch. It must hold the schema version being upgraded from before
     * insertCaddieConfig("UPDATE") runs, because it decides which ALTER and CREATE steps apply.
     */
    private int oldVersion;
    /**
     * Every statement in this class goes through this handle, so it must refer to an open database
     * that accepts writes before insertCaddieConfig is called. Statements run one at a time: if
     * one throws, the earlier ones stay applied unless a caller's transaction is rolled back.
     */
    private SQLiteDatabase db;

    // "INSERT" creates the caddie tables and persisted formats, "UPDATE" migrates them from oldVersion
    private void insertCaddieConfig(String Type) {
        // A null Type throws NullPointerException here. Any value other than "INSERT" or "UPDATE"
        // makes the method do nothing. The INSERT branch writes into tbl_element_type and
        // tbl_persisted_format without creating them, so both tables must already exist. Every
        // pdf_data value is an XML document inside a single-quoted SQL literal. An apostrophe
        // anywhere in that XML ends the literal early and breaks the statement, so any single
        // quote added to a label or value has to be doubled.
        if (Type.equals("INSERT")) {

            // We create the specific structure for Users
            db.execSQL("create table tbl_element_user"
                    + "(user_id_pkey integer primary key autoincrement not null, "
                    + "user_elmt_id_fkey text, "
                    + "login text, "
                    + "cameldroididpkey text, "
                    + "image text, "
                    + "password text, "
                    + "email text, "
                    + "modification_date   TIMESTAMP, "
                    + "creation_date  datetime);");

            // The tag USER inserted here is the suffix used by the FDD_USER, RF_USER, LF_USER and
            // SS_USER rows below, and RD_GLOBAL names it as ElementTypeTarget. Renaming it means
            // changing all of those strings too.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('USER', 'ENTITY_USER');");
            // TableName, PrimaryKey and every ColumnName must equal the table and columns created
            // just above; a column renamed in the CREATE statement must be renamed here as well.
            // The Tag values (ID, LOGIN, IMAGE and the rest) are the names that DataRequest
            // elements in the RF_, LF_ and SS_ rows refer to. The empty element under the EMAIL
            // field's Provider has the same name as the Tag of the single provider in PP_USER.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_USER',null,'<FWDescription>" +
                    "<TableName>tbl_element_user</TableName>" +
                    "<PrimaryKey>user_id_pkey</PrimaryKey>" +
                    "<DefaultSearch>false</DefaultSearch>" +
                    "<Prefix></Prefix><Type>1</Type><CanCreateNew>true</CanCreateNew><HasToBeSynch>false</HasToBeSynch>" +
                    "<FWField><Tag>ID</Tag><ColumnName>user_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ELEMENTID</Tag><ColumnName>user_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>LOGIN</Tag><ColumnName>login</ColumnName><LabelToken>ITEM_LOGIN</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>CAMELDROIDIDPKEY</Tag><ColumnName>cameldroididpkey</ColumnName><LabelToken>cameldroid id pkey </LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><DataType>6</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>PASSWORD</Tag><ColumnName>password</ColumnName><LabelToken>ITEM_PASSWORD</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>EMAIL</Tag><ColumnName>email</ColumnName><LabelToken>ITEM_EMAIL</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken>" +
                    "<AutoDropDown>false</AutoDropDown><Formula></Formula><Provider><CAMELDROID></CAMELDROID></Provider></FWField>" +
                    "</FWDescription>')");

            // DataRequest LOGIN must match a Tag in FDD_USER. Each ItemFormat declares its own
            // prefix with xmlns:n0. Under XML namespaces, an attribute prefix that is not declared
            // on the element or an ancestor makes the document invalid, so a copied ItemFormat has
            // to carry its declaration with it.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_USER',null,'" +
                    "<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>" +
                    "<LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\">" +
                    "<DataRequest>LOGIN</DataRequest>" +
                    "</ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");

            // RF_CADDIE names this row by its tag in ListFormatTag, so renaming LF_USER breaks
            // that section. Both ItemFormats sit in Row 0, in Columns 0 and 1, and refer to the
            // IMAGE and LOGIN field tags of FDD_USER.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_USER',null,'<ListDefinition><Type>0</Type><Direction></Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder>" +
                    "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat>" +
                    "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"20\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat>" +
                    "</ListDefinition>" +
                    "')");

            // This is the smallest SS_ body, with one ItemFormat naming the LOGIN field.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_USER',null,'" +
                    "<SSField><ItemFormat><DataRequest>LOGIN</DataRequest></ItemFormat></SSField>')");

            // We create the specific structure for Products
            db.execSQL("create table tbl_element_product"
                    + "(product_id_pkey integer primary key autoincrement not null, "
                    + "product_elmt_id_fkey text, "
                    + "name text, "
                    + "quantity text, "
                    + "price text, "
                    + "store text, "
                    + "barcode text, "
                    + "photo text, "
                    + "note text, "
                    + "hasforcaddie_id_fkey integer, "
                    + "has_to_be_deleted integer, "
                    + "department text, "
                    + "modification_date   TIMESTAMP, "
                    + "productcreation_date  datetime);");

            // The PRODUCT tag appears again in RD_GLOBAL as a relation source, in MENU_DEFAULT, as
            // Child in APP_SYNCHPLAN, and as ElmtType in CP_PRODUCT.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('PRODUCT', 'ENTITY_PRODUCT');");
            // GoogleImageDV and BulkScanDV name field tags of this same description (NAME and
            // QUANTITY). Child element names under each Provider must equal the Tag values in
            // PP_PRODUCT, and child names under ContentProvider must equal the Tag values in
            // CP_PRODUCT. HASFORCADDIE is the field that RD_GLOBAL uses as ColumnSource.
            // DEPARTMENT points at a column that a fresh database gets from the CREATE above and
            // an older one gets from the oldVersion < 24 ALTER.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_PRODUCT',null,'" +
                    "<FWDescription>" +
                    "  <TableName>tbl_element_product</TableName>" +
                    "  <PrimaryKey>product_id_pkey</PrimaryKey>" +
                    "  <DefaultSearch>true</DefaultSearch>" +
                    "  <Prefix>product</Prefix>" +
                    "  <Type>0</Type>" +
                    "  <CanCreateNew>true</CanCreateNew>" +
                    "  <HasToBeSynch>true</HasToBeSynch>" +
                    "  <GoogleImageDV>NAME</GoogleImageDV>" +
                    "  <BulkScanDV>QUANTITY</BulkScanDV>" +
                    "  <IdentificationMask>ID</IdentificationMask>" +
                    "  <FWField>" +
                    "  <Tag>ID</Tag>" +
                    "  <ColumnName>product_id_pkey</ColumnName>" +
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
                    "  <ColumnName>product_elmt_id_fkey</ColumnName>" +
                    "  <LabelToken>Element Id</LabelToken>" +
                    "  <DataType>7</DataType>" +
                    "  <AllowOwnData>false</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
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
                    "  <GOOGLEPRODUCT>product0|title</GOOGLEPRODUCT>" +
                    "  <UPCDATA>product</UPCDATA>" +
                    "  <PRIXING>titre0</PRIXING>" +
                    "  </Provider>" +
                    "  <ContentProvider>" +
                    "  <MYFRIDGE>NAME</MYFRIDGE>" +
                    "  <MYWINE>NAME</MYWINE>" +
                    "  <MYBEER>BEERNAME</MYBEER>" +
                    "  <MYPANTRY>NAME</MYPANTRY>" +
                    "  </ContentProvider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>QUANTITY</Tag>" +
                    "  <ColumnName>quantity</ColumnName>" +
                    "  <LabelToken>ITEM_QUANTITY</LabelToken>" +
                    "  <DataType>3</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>true</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  <ContentProvider>" +
                    "  <MYFRIDGE>AMOUNT</MYFRIDGE>" +
                    "  <MYPANTRY>QUANTITY</MYPANTRY>" +
                    "  </ContentProvider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>PRICE</Tag>" +
                    "  <ColumnName>price</ColumnName>" +
                    "  <LabelToken>ITEM_PRICE</LabelToken>" +
                    "  <DataType>3</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>true</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider>" +
                    "  <GOOGLEPRODUCT>product0|inventories0|price</GOOGLEPRODUCT>" +
                    "  <UPCDATA>bb</UPCDATA>" +
                    "  <PRIXING>price</PRIXING>" +
                    "  </Provider>" +
                    "  <ContentProvider>" +
                    "  <MYWINE>PRICE</MYWINE>" +
                    "  <MYBEER>PRICE</MYBEER>" +
                    "  <MYPANTRY>PRICE</MYPANTRY>" +
                    "  </ContentProvider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>BARCODE</Tag>" +
                    "  <ColumnName>barcode</ColumnName>" +
                    "  <LabelToken>ITEM_BARCODE</LabelToken>" +
                    "  <DataType>8</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  <ContentProvider>" +
                    "  <MYFRIDGE>SCAN</MYFRIDGE>" +
                    "  <MYWINE>BARECODE</MYWINE>" +
                    "  <MYBEER>BARCODE</MYBEER>" +
                    "  <MYPANTRY>BARCODE</MYPANTRY>" +
                    "  </ContentProvider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>PHOTO</Tag>" +
                    "  <ColumnName>photo</ColumnName>" +
                    "  <LabelToken>ITEM_PHOTO</LabelToken>" +
                    "  <DataType>6</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider>" +
                    "  <GOOGLEPRODUCT>product0|images0|link</GOOGLEPRODUCT>" +
                    "  <UPCDATA>image</UPCDATA>" +
                    "  <PRIXING>image1|url</PRIXING>" +
                    "  </Provider>" +
                    "  <ContentProvider>" +
                    "  <MYFRIDGE>PHOTO</MYFRIDGE>" +
                    "  <MYWINE>PHOTO</MYWINE>" +
                    "  <MYWINE>PHOTO</MYWINE>" +
                    "  <MYBEER>PHOTO</MYBEER>" +
                    "  <MYPANTRY>PHOTO</MYPANTRY>" +
                    "  </ContentProvider>" +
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
                    "  <Provider>" +
                    "  <GOOGLEPRODUCT>product0|description</GOOGLEPRODUCT>" +
                    "  <UPCDATA>description</UPCDATA>" +
                    "  <PRIXING>bb</PRIXING>" +
                    "  </Provider>" +
                    "  <ContentProvider>" +
                    "  <MYFRIDGE>NOTE</MYFRIDGE>" +
                    "  <MYPANTRY>DESCRIPTION</MYPANTRY>" +
                    "  </ContentProvider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>HASFORCADDIE</Tag>" +
                    "  <ColumnName>hasforcaddie_id_fkey</ColumnName>" +
                    "  <LabelToken>Has for Caddie</LabelToken>" +
                    "  <DataType>7</DataType>" +
                    "  <AllowOwnData>false</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>HASTOBEDELETED</Tag>" +
                    "  <ColumnName>has_to_be_deleted</ColumnName>" +
                    "  <LabelToken></LabelToken>" +
                    "  <DataType>7</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>DEPARTMENT</Tag>" +
                    "  <ColumnName>department</ColumnName>" +
                    "  <LabelToken>ITEM_DEPARTMENT</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>true</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider></Provider>" +
                    "  </FWField>" +
                    " </FWDescription>')");

            // The item prefixes n0 to n7 run across all three SectionFormats, and each ItemFormat
            // declares its own. The first section shows five product fields plus one DataRequest
            // made of three '::'-separated parts. Each part is a tag from these rows: the CADDIE
            // element type, the NAME field and the HASFORCADDIE relation. Renaming any of those
            // tags means editing this string.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_PRODUCT',null,'" +
                    "<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation>" +
                    "<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"1\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>BARCODE</DataRequest></ItemFormat>" +
                    "<ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat>" +
                    "<ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\"><DataRequest>QUANTITY</DataRequest></ItemFormat>" +
                    "<ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"2\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\"><DataRequest>PRICE</DataRequest></ItemFormat>" +
                    "<ItemFormat n4:LabelHeight=\"50\" n4:LabelWidth=\"2\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\"><DataRequest>DEPARTMENT</DataRequest></ItemFormat>" +
                    "<ItemFormat n5:LabelHeight=\"50\" n5:LabelWidth=\"2\" n5:ValueHeight=\"50\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\"><DataRequest>CADDIE::NAME::HASFORCADDIE</DataRequest></ItemFormat>" +
                    "</LayoutFormat></SectionFormat>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation>" +
                    "<ItemFormat n6:LabelHeight=\"50\" n6:LabelWidth=\"1\" n6:ValueHeight=\"200\" n6:ValueWidth=\"1\" n6:Column=\"0\" n6:BackColor=\"null\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\"><DataRequest>NOTE</DataRequest></ItemFormat>" +
                    "</LayoutFormat></SectionFormat>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation>" +
                    "<ItemFormat n7:LabelHeight=\"50\" n7:LabelWidth=\"1\" n7:ValueHeight=\"50\" n7:ValueWidth=\"1\" n7:Column=\"0\" n7:BackColor=\"null\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\"><DataRequest>PHOTO</DataRequest></ItemFormat>" +
                    "</LayoutFormat></SectionFormat>" +
                    "</ReportFormat>')");

            // GroupTag must be a field Tag in FDD_PRODUCT. DEPARTMENT only has a column on an
            // upgraded database after the oldVersion < 24 step. NAME and QUANTITY share Row 0 and
            // Column 1, while PHOTO takes Column 0.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_PRODUCT',null,'" +
                    "<ListDefinition><Type>0</Type><Direction></Direction><GroupTag>DEPARTMENT</GroupTag><GroupOrder>1</GroupOrder>" +
                    "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>PHOTO</DataRequest></ItemFormat>" +
                    "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat>" +
                    "<ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"0\" n2:Column=\"1\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"1\" xmlns:n2=\"ItemFormat\"><DataRequest>QUANTITY</DataRequest></ItemFormat>" +
                    "</ListDefinition>" +
                    "')");


            // Each of the six DataRequest values must be a field Tag in FDD_PRODUCT. The spaces
            // between elements are stored in pdf_data exactly as written.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PRODUCT',null,'" +
                    "<SSField> " +
                    " <ItemFormat> " +
                    " <DataRequest>NAME</DataRequest> " +
                    " <Label></Label> " +
                    " </ItemFormat> " +
                    " <ItemFormat> " +
                    " <DataRequest>BARCODE</DataRequest> " +
                    " <Label></Label> " +
                    " </ItemFormat> " +
                    " <ItemFormat> " +
                    " <DataRequest>QUANTITY</DataRequest> " +
                    " <Label></Label> " +
                    " </ItemFormat> " +
                    " <ItemFormat> " +
                    " <DataRequest>PRICE</DataRequest> " +
                    " <Label></Label> " +
                    " </ItemFormat> " +
                    " <ItemFormat> " +
                    " <DataRequest>DEPARTMENT</DataRequest> " +
                    " <Label></Label> " +
                    " </ItemFormat> " +
                    " <ItemFormat> " +
                    " <DataRequest>NOTE</DataRequest> " +
                    " <Label></Label> " +
                    " </ItemFormat>" +
                    " </SSField>')");

            // No FOREIGN KEY constraint is declared on any of these tables, so their creation
            // order doesn't matter to SQLite. The product-to-caddie and caddie-to-user links exist
            // only as data in RD_GLOBAL. The date column is named caddiecreation_date here.
            db.execSQL("create table tbl_element_caddie"
                    + "(caddie_id_pkey integer primary key autoincrement not null, "
                    + "caddie_elmt_id_fkey text, "
                    + "name text, "
                    + "image text, "
                    + "has_to_be_deleted integer, "
                    + "modification_date   TIMESTAMP, "
                    + "caddiecreation_date  datetime);");

            // CADDIE is the target of the HASFORCADDIE relation and the Parent in APP_SYNCHPLAN.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('CADDIE', 'ENTITY_CADDIE');");

            // Column names must match tbl_element_caddie as created above. BulkScanDV and
            // IdentificationMask both name the ID field tag of this description.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_CADDIE',null," +
                    "'<FWDescription>" +
                    "<TableName>tbl_element_caddie</TableName><PrimaryKey>caddie_id_pkey</PrimaryKey>" +
                    "<DefaultSearch>true</DefaultSearch>" +
                    "<Prefix>caddie</Prefix>" +
                    "<Type>0</Type>" +
                    "<CanCreateNew>true</CanCreateNew><HasToBeSynch>true</HasToBeSynch><GoogleImageDV>NAME</GoogleImageDV>" +
                    "<BulkScanDV>ID</BulkScanDV><IdentificationMask>ID</IdentificationMask>" +
                    "<FWField><Tag>ID</Tag><ColumnName>caddie_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData>" +
                    "<ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ELEMENTID</Tag><ColumnName>caddie_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken>" +
                    "<DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                    "<Formula></Formula><Provider /></FWField><FWField><Tag>NAME</Tag><ColumnName>name</ColumnName>" +
                    "<LabelToken>ITEM_NAME</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula>" +
                    "<Provider /></FWField>" +
                    "<FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><DataType>6</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                    "<Formula></Formula><Provider /></FWField><FWField><Tag>HASTOBEDELETED</Tag>" +
                    "<ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken><DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                    "<Formula></Formula><Provider /></FWField></FWDescription>" +
                    "')");

            // The second section has SectionType 1 and draws its rows through the ISSHAREDWITH
            // relation tag from RD_GLOBAL rather than through a field tag. It lists them with the
            // LF_USER format named in ListFormatTag, so both of those tags have to keep existing
            // for this report to resolve.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_CADDIE',null,'<ReportFormat>" +
                    "  <Editable>true</Editable>" +
                    "  <LabelToken>Header Report</LabelToken>" +
                    "  <SectionFormat>  <SectionLabelToken></SectionLabelToken>" +
                    "  <SectionType>0</SectionType>" +
                    "  <LayoutFormat>" +
                    "  <Orientation>Vertical</Orientation>" +
                    "  <ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">" +
                    "  <DataRequest>NAME</DataRequest>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">" +
                    "  <DataRequest>IMAGE</DataRequest>" +
                    "  </ItemFormat>" +
                    "  </LayoutFormat>  </SectionFormat>" +
                    "  <SectionFormat>" +
                    "  <SectionLabelToken>RF_CADDIE_HEADER_1</SectionLabelToken>" +
                    "  <SectionType>1</SectionType>" +
                    "  <AddNew>false</AddNew>" +
                    "  <AddExisting>true</AddExisting>" +
                    "  <ListFormatTag>LF_USER</ListFormatTag>" +
                    "  <LayoutFormat>  <Orientation>Vertical</Orientation>" +
                    "  <ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"1\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\">" +
                    "  <DataRequest>ISSHAREDWITH</DataRequest>" +
                    "  </ItemFormat>  </LayoutFormat>  </SectionFormat> </ReportFormat>" +
                    "')");

            // Type 1 and Direction HASFORCADDIE tie this list to the relation tag of that name in
            // RD_GLOBAL; renaming the relation means editing this row too.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_CADDIE',null,'" +
                    "<ListDefinition><Type>1</Type><Direction>HASFORCADDIE</Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder>" +
                    "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat>" +
                    "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"20\" n1:Gravity=\"16\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat>" +
                    "</ListDefinition>" +
                    "')");

            // NAME must be a field Tag in FDD_CADDIE.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_CADDIE',null,'<SSField><ItemFormat><DataRequest>NAME</DataRequest></ItemFormat></SSField>')");

            //IsSharedWith
            db.execSQL("create table tbl_element_issharedwith"
                    + "(issharedwith_id_pkey integer primary key autoincrement not null, "
                    + "issharedwith_elmt_id_fkey text, "
                    + "caddieissharedwith_id_fkey text, "
                    + "issharedwithuser_id_fkey text, "
                    + "has_to_be_deleted integer, "
                    + "hastobesynch integer, "
                    + "modification_date   TIMESTAMP, "
                    + "issharedwithcreation_date  datetime);");

            // ISSHAREDWITH is both an element type tag and the RelationTag of the second relation
            // in RD_GLOBAL. The two uses share one string.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");

            // ColumnName values must match tbl_element_issharedwith as created above. Unlike the
            // product and caddie descriptions, this one sets no GoogleImageDV, BulkScanDV or
            // IdentificationMask.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_ISSHAREDWITH',null," +
                    "'<FWDescription>" +
                    "<TableName>tbl_element_issharedwith</TableName><PrimaryKey>issharedwith_id_pkey</PrimaryKey><DefaultSearch>false</DefaultSearch><Prefix>issharedwith</Prefix>" +
                    "<Type>0</Type><CanCreateNew>true</CanCreateNew><HasToBeSynch>true</HasToBeSynch>" +
                    "<FWField><Tag>ID</Tag><ColumnName>issharedwith_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData>" +
                    "<ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ELEMENTID</Tag><ColumnName>issharedwith_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken>" +
                    "<DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                    "<Formula></Formula><Provider /></FWField><FWField><Tag>CADDIEISSHAREDWITH</Tag><ColumnName>caddieissharedwith_id_fkey</ColumnName>" +
                    "<LabelToken>Island Shared With</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken>" +
                    "<AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ISSHAREDWITHUSER</Tag><ColumnName>issharedwithuser_id_fkey</ColumnName><LabelToken>Island Shared With</LabelToken>" +
                    "<DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                    "<Formula></Formula><Provider /></FWField><FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken>" +
                    "<DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                    "<Formula></Formula><Provider /></FWField><FWField><Tag>HASTOBESYNCH</Tag>" +
                    "<ColumnName>hastobesynch</ColumnName><LabelToken>ITEM_HASTOBESYNCH</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken>" +
                    "<AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "</FWDescription>')");

            // The report has no SectionFormat, only the header elements.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_ISSHAREDWITH',null," +
                    "'<ReportFormat> <Editable>true</Editable>  <LabelToken>Header Report</LabelToken>  </ReportFormat>" +
                    "')");

            // An empty ListDefinition is stored instead of leaving the row out, so every element
            // type here ends up with all four of FDD_, RF_, LF_ and SS_.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ISSHAREDWITH',null,'<ListDefinition></ListDefinition>')");

            // An empty SSField is stored, for the same reason as the empty list row above.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_ISSHAREDWITH',null,'<SSField></SSField>')");

            // Each Relation joins a source element type and field tag to a target element type and
            // field tag. HASFORCADDIE links the product HASFORCADDIE field to the caddie ELEMENTID
            // field. ISSHAREDWITH links the caddie ELEMENTID field to the user LOGIN field. All of
            // these strings must match the element type rows and FWField tags above.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RD_GLOBAL',null,'" +
                    "<RelationDefinition>" +
                    "  <Relation>  <RelationType>0</RelationType>  <RelationTag>HASFORCADDIE</RelationTag>  <Name>Has for Caddie</Name>  <ElementTypeSource>PRODUCT</ElementTypeSource>  <ColumnSource>HASFORCADDIE</ColumnSource>  <ElementTypeTarget>CADDIE</ElementTypeTarget>  <ColumnTarget>ELEMENTID</ColumnTarget>  </Relation>" +
                    "  <Relation>  <RelationType>1</RelationType>  <RelationTag>ISSHAREDWITH</RelationTag>  <Name>Island Shared With</Name>  <ElementTypeSource>CADDIE</ElementTypeSource>  <ColumnSource>ELEMENTID</ColumnSource>  <ElementTypeTarget>USER</ElementTypeTarget>  <ColumnTarget>LOGIN</ColumnTarget>  </Relation>" +
                    " </RelationDefinition>" +
                    "')");

            // Both Field entries name PRODUCT as the element type, the same type given in
            // ShortCutET and ExpertSearch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('MENU_DEFAULT',null,'" +
                    "<FWMenu><ShortCutET>PRODUCT</ShortCutET><ExpertSearch>PRODUCT</ExpertSearch>" +
                    "<Field><ElmtType>PRODUCT</ElmtType><Attribute>RANDOM</Attribute><Condition></Condition><Direction></Direction></Field>" +
                    "<Field><ElmtType>PRODUCT</ElmtType><Attribute>BARCODE</Attribute><Condition></Condition><Direction></Direction></Field>" +
                    "</FWMenu>" +
                    "')");

            // These are the default settings values; the UPDATE branch deletes and rewrites this
            // row with the same defaults.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SETTINGS',null,'" +
                    "<Settings><Language></Language><Theme>1</Theme>" +
                    "<GoogleImage>0</GoogleImage><DeleteAfterSend>0</DeleteAfterSend></Settings>" +
                    "')");

            // The Url values sit in CDATA so the '&' characters in their query strings need no XML
            // escaping; removing the CDATA wrapper would make the document invalid. Each Tag must
            // equal the child element name used under Provider in the FDD_PRODUCT fields, and only
            // the first provider has Preferred set to true.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_PRODUCT',null,'" +
                    "<FWProvider>  <Provider>  <Tag>GOOGLEPRODUCT</Tag>  <Name>PP_GOOGLEPRODUCT</Name>  <Url>  <![CDATA[https://www.googleapis.com/shopping/search/v1/public/products?country=+ apicountry ++ barCode +&key=YOUR_GOOGLE_API_KEY]]></Url>  <Preferred>true</Preferred>  <Structure>items</Structure>  </Provider>"
                    + "  <Provider>  <Tag>UPCDATA</Tag>  <Name>PP_UPCDATA</Name>  <Url>  <![CDATA[http://upcdata.info/feed.php?keycode=YOUR_UPCDATA_KEYCODE&mode=json&find=+ barCode +]]></Url>  <Preferred>false</Preferred>  <Structure>product</Structure>  </Provider>"
                    + "  <Provider>  <Tag>PRIXING</Tag>  <Name>PP_PRIXING</Name>  <Url>  <![CDATA[http://v1.prixing.fr/api/v1/ean/+ barCode +?key=YOUR_PRIXING_API_KEY]]></Url>  <Preferred>false</Preferred>  <Structure>produit</Structure></Provider>" +
                    "</FWProvider>" +
                    "')");


            // Each Tag must equal a child element name under ContentProvider in FDD_PRODUCT. A
            // field that lacks a given child has no entry for that provider.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('CP_PRODUCT',null,'" +
                    "<FWContentProvider>  <Provider>  <Tag>MYFRIDGE</Tag>  <Name>CP_MYFRIDGE</Name>  <ElmtType>PRODUCT</ElmtType>  <Uri>com.minelix.framework.fridge</Uri>  </Provider>"
                    + "  <Provider>  <Tag>MYWINE</Tag>  <Name>CP_MYWINE</Name>  <ElmtType>WINE</ElmtType>  <Uri>com.minelix.framework.wine</Uri>  </Provider>"
                    + "  <Provider>  <Tag>MYBEER</Tag>  <Name>CP_MYBEER</Name>  <ElmtType>BEER</ElmtType>  <Uri>com.minelix.framework.beer</Uri>  </Provider>"
                    + "  <Provider>  <Tag>MYPANTRY</Tag>  <Name>CP_MYPANTRY</Name>  <ElmtType>PRODUCT</ElmtType>  <Uri>com.minelix.framework.pantry</Uri>  </Provider> </FWContentProvider>" +
                    "')");

            // Relation must be the HASFORCADDIE RelationTag from RD_GLOBAL, whose source is the
            // Child type (PRODUCT) and whose target is the Parent type (CADDIE).
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SYNCHPLAN',null," +
                    "'<SynchPlan>  <Parent>CADDIE</Parent>  <Child>PRODUCT</Child>  <Relation>HASFORCADDIE</Relation> </SynchPlan>" +
                    "')");

            // The Tag here is the one whose empty element appears under the EMAIL field's Provider
            // in FDD_USER. Url and Structure are left empty.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_USER',null,'" +
                    "<FWProvider>  <Provider>  <Tag>CAMELDROID</Tag>  <Name>PP_SHARED_USER</Name>  <Url></Url>  <Preferred>true</Preferred>  <Structure></Structure>  </Provider>" +
                    " </FWProvider>" +
                    "')");


            // The suffix after SS_ is the Tag of a provider in PP_PRODUCT. The OnlineRequest
            // fragments are in CDATA because they contain '&'.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_GOOGLEPRODUCT',null," +
                    "'<SSField>" +
                    "  <ItemFormat>" +
                    "  <DataRequest>NAME</DataRequest>" +
                    "  <OnlineRequest>  <![CDATA[&q=]]></OnlineRequest>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat>" +
                    "  <DataRequest>BARCODE</DataRequest>" +
                    "  <OnlineRequest>  <![CDATA[&q=&restrictBy=gtin=]]></OnlineRequest>" +
                    "  </ItemFormat>" +
                    "  </SSField>" +
                    "')");

            // Same SS_ plus provider Tag naming as above. The BARCODE item has an empty
            // OnlineRequest.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PRIXING',null,'<SSField>" +
                    "<ItemFormat>" +
                    "  <DataRequest>BARCODE</DataRequest>" +
                    "  <OnlineRequest></OnlineRequest>" +
                    "  </ItemFormat>" +
                    "  </SSField>" +
                    "')");

            // Same SS_ plus provider Tag naming, again with BARCODE only.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_UPCDATA',null,'<SSField>" +
                    "<ItemFormat>" +
                    "  <DataRequest>BARCODE</DataRequest>" +
                    "  <OnlineRequest></OnlineRequest>" +
                    "  </ItemFormat>" +
                    "  </SSField>" +
                    "')");

            // Called last, after every table and format row of this branch exists.
            insertCaddieTranslation();
        }

        // The steps run in a fixed order: version-gated schema changes first, then removal of the
        // listed format tags and translations, then the translation calls, then all format rows
        // written again. The formats are rewritten on every upgrade, whatever oldVersion is.
        if (Type.equals("UPDATE")) {

            // The gates add up. A database at version 19 runs this block and the oldVersion < 24
            // block, while one at version 22 runs only the second.
            if (oldVersion < 20) {
                // ADD COLUMN throws SQLiteException if the column already exists, so these
                // statements depend on the version gate to meet tables that lack them. Existing
                // rows get NULL in each added column.
                db.execSQL("ALTER table tbl_element_user add column image text");
                db.execSQL("ALTER table tbl_element_user add column password text");
                db.execSQL("ALTER table tbl_element_user add column email text");
                // Declared with no type, so in SQLite this column has no type affinity and keeps
                // each value in the type it was stored with. A freshly created table declares it
                // TIMESTAMP.
                db.execSQL("ALTER table tbl_element_user add column modification_date");
                // Declared text here, while the INSERT branch creates this column as integer, so
                // the declared type depends on how the database was first built.
                db.execSQL("ALTER table tbl_element_product add column hasforcaddie_id_fkey text");
                db.execSQL("ALTER table tbl_element_product add column has_to_be_deleted integer");
                db.execSQL("ALTER table tbl_element_product add column modification_date");

                // CREATE TABLE without IF NOT EXISTS throws if the table is already there. This
                // shape differs from the INSERT branch: caddie_elmt_id_fkey is integer, the date
                // column is creation_date instead of caddiecreation_date, and both timestamps
                // default to current_timestamp.
                db.execSQL("create table tbl_element_caddie"
                        + "(caddie_id_pkey integer primary key autoincrement not null,"
                        + "caddie_elmt_id_fkey integer, "
                        + "name text, "
                        + "image text, "
                        + "has_to_be_deleted integer, "
                        + "modification_date   TIMESTAMP NOT NULL DEFAULT current_timestamp, "
                        + "creation_date TIMESTAMP NOT NULL DEFAULT current_timestamp);");

                // A database below version 20 gets the CADDIE element type row only through this
                // insert.
                db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('CADDIE', 'ENTITY_CADDIE');");

                // The FDD_CADDIE, RF_CADDIE, LF_CADDIE and SS_CADDIE rows written in this block
                // are deleted by tag further down and written again. What lasts from their content
                // here is only what the later inserts repeat.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_CADDIE',null,'" +
                        "<FWDescription>" +
                        "<TableName>tbl_element_caddie</TableName><PrimaryKey>caddie_id_pkey</PrimaryKey>" +
                        "<DefaultSearch>true</DefaultSearch>" +
                        "<Prefix>caddie</Prefix>" +
                        "<Type>0</Type>" +
                        "<CanCreateNew>true</CanCreateNew><HasToBeSynch>true</HasToBeSynch>" +
                        "<FWField><Tag>ID</Tag><ColumnName>caddie_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData>" +
                        "<ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                        "<FWField><Tag>ELEMENTID</Tag><ColumnName>caddie_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken>" +
                        "<DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                        "<Formula></Formula><Provider /></FWField><FWField><Tag>NAME</Tag><ColumnName>name</ColumnName>" +
                        "<LabelToken>ITEM_NAME</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula>" +
                        "<Provider /></FWField>" +
                        "<FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><DataType>6</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                        "<Formula></Formula><Provider /></FWField><FWField><Tag>HASTOBEDELETED</Tag>" +
                        "<ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken><DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                        "<Formula></Formula><Provider /></FWField></FWDescription>" +
                        "')");

                // The layout here is replaced when RF_CADDIE is deleted and rewritten below.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_CADDIE',null,'" +
                        "<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation>" +
                        "<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\">" +
                        "<DataRequest>NAME</DataRequest>" +
                        "</ItemFormat></LayoutFormat></SectionFormat>" +
                        "<SectionFormat><SectionLabelToken></SectionLabelToken>" +
                        "<SectionType>1</SectionType>" +
                        "<AddNew>false</AddNew>" +
                        "<AddExisting>true</AddExisting><LayoutFormat><Orientation>Vertical</Orientation>" +
                        "<ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" xmlns:n1=\"ItemFormat\">" +
                        "<DataRequest>ISSHAREDWITH</DataRequest>" +
                        "</ItemFormat></LayoutFormat></SectionFormat></ReportFormat>" +
                        "')");

                // The layout here is replaced when LF_CADDIE is deleted and rewritten below.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_CADDIE',null,'" +
                        "<ListDefinition><Type>1</Type><Direction>HASFORCADDIE</Direction><ItemFormat><DataRequest>IMAGE</DataRequest></ItemFormat><ItemFormat><DataRequest>NAME</DataRequest></ItemFormat></ListDefinition>" +
                        "')");

                // Deleted and rewritten below, along with the other caddie format rows.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_CADDIE',null,'<SSField><ItemFormat><DataRequest>NAME</DataRequest></ItemFormat></SSField>')");

                //IsSharedWith
                db.execSQL("create table tbl_element_issharedwith"
                        + "(issharedwith_id_pkey integer primary key autoincrement not null,"
                        + "issharedwith_elmt_id_fkey integer, "
                        + "caddieissharedwith_id_fkey integer, "
                        + "issharedwithuser_id_fkey integer, "
                        + "has_to_be_deleted integer, "
                        + "hastobesynch integer,"
                        + "modification_date   TIMESTAMP NOT NULL DEFAULT current_timestamp, "
                        + "creation_date TIMESTAMP NOT NULL DEFAULT current_timestamp);");

                // This is the only place an upgraded database below version 20 gets the
                // ISSHAREDWITH element type row.
                db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");

                // ColumnName values must match tbl_element_issharedwith as created just above. In
                // that table, all three link columns are integer rather than text.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_ISSHAREDWITH',null," +
                        "'<FWDescription>" +
                        "<TableName>tbl_element_issharedwith</TableName><PrimaryKey>issharedwith_id_pkey</PrimaryKey><DefaultSearch>false</DefaultSearch><Prefix>issharedwith</Prefix>" +
                        "<Type>0</Type><CanCreateNew>true</CanCreateNew><HasToBeSynch>true</HasToBeSynch>" +
                        "<FWField><Tag>ID</Tag><ColumnName>issharedwith_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData>" +
                        "<ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                        "<FWField><Tag>ELEMENTID</Tag><ColumnName>issharedwith_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken>" +
                        "<DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                        "<Formula></Formula><Provider /></FWField><FWField><Tag>CADDIEISSHAREDWITH</Tag><ColumnName>caddieissharedwith_id_fkey</ColumnName>" +
                        "<LabelToken>Island Shared With</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken>" +
                        "<AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                        "<FWField><Tag>ISSHAREDWITHUSER</Tag><ColumnName>issharedwithuser_id_fkey</ColumnName><LabelToken>Island Shared With</LabelToken>" +
                        "<DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                        "<Formula></Formula><Provider /></FWField><FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken>" +
                        "<DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                        "<Formula></Formula><Provider /></FWField><FWField><Tag>HASTOBESYNCH</Tag>" +
                        "<ColumnName>hastobesynch</ColumnName><LabelToken>ITEM_HASTOBESYNCH</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken>" +
                        "<AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                        "</FWDescription>')");

                // An RF_ISSHAREDWITH with no sections.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_ISSHAREDWITH',null," +
                        "'<ReportFormat> <Editable>true</Editable>  <LabelToken>Header Report</LabelToken>  </ReportFormat>" +
                        "')");

                // An empty ListDefinition.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ISSHAREDWITH',null,'<ListDefinition></ListDefinition>')");

                // An empty SSField.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_ISSHAREDWITH',null,'<SSField></SSField>')");

                // In this row the ISSHAREDWITH relation has ColumnTarget ELEMENTID. RD_GLOBAL is
                // deleted below and written again with LOGIN, so the LOGIN target is the one that
                // remains.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RD_GLOBAL',null,'<RelationDefinition>" +
                        "  <Relation>  <RelationType>0</RelationType>  <RelationTag>HASFORCADDIE</RelationTag>  <Name>Has for Caddie</Name>  <ElementTypeSource>PRODUCT</ElementTypeSource>  <ColumnSource>HASFORCADDIE</ColumnSource>  <ElementTypeTarget>CADDIE</ElementTypeTarget>  <ColumnTarget>ELEMENTID</ColumnTarget>  </Relation>" +
                        "  <Relation>  <RelationType>1</RelationType>  <RelationTag>ISSHAREDWITH</RelationTag>  <Name>Island Shared With</Name>  <ElementTypeSource>CADDIE</ElementTypeSource>  <ColumnSource>ELEMENTID</ColumnSource>  <ElementTypeTarget>USER</ElementTypeTarget>  <ColumnTarget>ELEMENTID</ColumnTarget>  </Relation> </RelationDefinition>" +
                        "')");

            }

            // The FDD_PRODUCT, LF_PRODUCT and SS_PRODUCT rows written below all refer to the
            // DEPARTMENT field on the department column. Databases older than version 24 get that
            // column here.
            if (oldVersion < 24) {
                // Existing products get NULL in department.
                db.execSQL("ALTER table tbl_element_product add column department text");
            }

            // A WHERE clause on pdf_tag alone removes every row with that tag, whatever
            // pdf_elmt_id_fkey holds. Every tag deleted in this run of deletes is inserted again
            // below, so each of these tags ends the upgrade with exactly one row.
            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_USER'", null);

            // The product format tags are cleared here so the copies below replace them.
            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_PRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_PRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_PRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_PRODUCT'", null);

            // This also clears the caddie rows written by the oldVersion < 20 block.
            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_CADDIE'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_CADDIE'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_CADDIE'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_CADDIE'", null);

            // This also clears the RD_GLOBAL row with the ELEMENTID target written by the
            // oldVersion < 20 block.
            db.delete("tbl_persisted_format", "pdf_tag = 'RD_GLOBAL'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'MENU_DEFAULT'", null);
            // Any values stored under APP_SETTINGS are lost here. The row is rewritten below with
            // the fixed defaults.
            db.delete("tbl_persisted_format", "pdf_tag = 'APP_SETTINGS'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'PP_PRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'PP_USER'", null);

            // Clears the three SS_ rows that are named after provider tags.
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_GOOGLEPRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_PRIXING'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_UPCDATA'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'CP_PRODUCT'", null);

            // A null WHERE clause deletes every row in tbl_translations. This has to run before
            // the two calls below so they start from an empty table.
            db.delete("tbl_translations", null, null);
            // Unlike the INSERT branch, the upgrade calls this before insertCaddieTranslation.
            insertCommonTranslations();


            // Runs after insertCommonTranslations and before the format rows are written again.
            insertCaddieTranslation();


            // From here to the end, the rows repeat the INSERT branch's content for the same tags.
            // A change made to a format in one branch has to be made in the other, or freshly
            // created and upgraded databases will hold different formats.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_USER',null,'<FWDescription>" +
                    "<TableName>tbl_element_user</TableName>" +
                    "<PrimaryKey>user_id_pkey</PrimaryKey>" +
                    "<DefaultSearch>false</DefaultSearch>" +
                    "<Prefix></Prefix><Type>1</Type><CanCreateNew>true</CanCreateNew><HasToBeSynch>false</HasToBeSynch>" +
                    "<FWField><Tag>ID</Tag><ColumnName>user_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ELEMENTID</Tag><ColumnName>user_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>LOGIN</Tag><ColumnName>login</ColumnName><LabelToken>ITEM_LOGIN</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>CAMELDROIDIDPKEY</Tag><ColumnName>cameldroididpkey</ColumnName><LabelToken>cameldroid id pkey </LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><DataType>6</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>PASSWORD</Tag><ColumnName>password</ColumnName><LabelToken>ITEM_PASSWORD</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>EMAIL</Tag><ColumnName>email</ColumnName><LabelToken>ITEM_EMAIL</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken>" +
                    "<AutoDropDown>false</AutoDropDown><Formula></Formula><Provider><CAMELDROID></CAMELDROID></Provider></FWField>" +
                    "</FWDescription>')");

            // This RF_USER row has the same content as the one in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_USER',null,'" +
                    "<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>" +
                    "<LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\">" +
                    "<DataRequest>LOGIN</DataRequest>" +
                    "</ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");

            // RF_CADDIE refers to this row by tag through ListFormatTag.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_USER',null,'<ListDefinition><Type>0</Type><Direction></Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder>" +
                    "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\">" +
                    "<DataRequest>IMAGE</DataRequest>" +
                    "</ItemFormat>" +
                    "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"20\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\">" +
                    "<DataRequest>LOGIN</DataRequest>" +
                    "</ItemFormat>" +
                    "</ListDefinition>" +
                    "')");

            // One item, LOGIN, as in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_USER',null,'<SSField><ItemFormat><DataRequest>LOGIN</DataRequest></ItemFormat></SSField>')");


            // This is a copy of the INSERT branch's FDD_PRODUCT, including the DEPARTMENT field
            // whose column the oldVersion < 24 step adds. The Provider and ContentProvider child
            // names must still match the tags in PP_PRODUCT and CP_PRODUCT.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_PRODUCT',null,'" +
                    "<FWDescription>" +
                    "  <TableName>tbl_element_product</TableName>" +
                    "  <PrimaryKey>product_id_pkey</PrimaryKey>" +
                    "  <DefaultSearch>true</DefaultSearch>" +
                    "  <Prefix>product</Prefix>" +
                    "  <Type>0</Type>" +
                    "  <CanCreateNew>true</CanCreateNew>" +
                    "  <HasToBeSynch>true</HasToBeSynch>" +
                    "  <GoogleImageDV>NAME</GoogleImageDV>" +
                    "  <BulkScanDV>QUANTITY</BulkScanDV>" +
                    "  <IdentificationMask>ID</IdentificationMask>" +
                    "  <FWField>" +
                    "  <Tag>ID</Tag>" +
                    "  <ColumnName>product_id_pkey</ColumnName>" +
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
                    "  <ColumnName>product_elmt_id_fkey</ColumnName>" +
                    "  <LabelToken>Element Id</LabelToken>" +
                    "  <DataType>7</DataType>" +
                    "  <AllowOwnData>false</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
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
                    "  <GOOGLEPRODUCT>product0|title</GOOGLEPRODUCT>" +
                    "  <UPCDATA>product</UPCDATA>" +
                    "  <PRIXING>titre0</PRIXING>" +
                    "  </Provider>" +
                    "  <ContentProvider>" +
                    "  <MYFRIDGE>NAME</MYFRIDGE>" +
                    "  <MYWINE>NAME</MYWINE>" +
                    "  <MYBEER>BEERNAME</MYBEER>" +
                    "  <MYPANTRY>NAME</MYPANTRY>" +
                    "  </ContentProvider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>QUANTITY</Tag>" +
                    "  <ColumnName>quantity</ColumnName>" +
                    "  <LabelToken>ITEM_QUANTITY</LabelToken>" +
                    "  <DataType>3</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>true</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  <ContentProvider>" +
                    "  <MYFRIDGE>AMOUNT</MYFRIDGE>" +
                    "  <MYPANTRY>QUANTITY</MYPANTRY>" +
                    "  </ContentProvider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>PRICE</Tag>" +
                    "  <ColumnName>price</ColumnName>" +
                    "  <LabelToken>ITEM_PRICE</LabelToken>" +
                    "  <DataType>3</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>true</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider>" +
                    "  <GOOGLEPRODUCT>product0|inventories0|price</GOOGLEPRODUCT>" +
                    "  <UPCDATA>bb</UPCDATA>" +
                    "  <PRIXING>price</PRIXING>" +
                    "  </Provider>" +
                    "  <ContentProvider>" +
                    "  <MYWINE>PRICE</MYWINE>" +
                    "  <MYBEER>PRICE</MYBEER>" +
                    "  <MYPANTRY>PRICE</MYPANTRY>" +
                    "  </ContentProvider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>BARCODE</Tag>" +
                    "  <ColumnName>barcode</ColumnName>" +
                    "  <LabelToken>ITEM_BARCODE</LabelToken>" +
                    "  <DataType>8</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  <ContentProvider>" +
                    "  <MYFRIDGE>SCAN</MYFRIDGE>" +
                    "  <MYWINE>BARECODE</MYWINE>" +
                    "  <MYBEER>BARCODE</MYBEER>" +
                    "  <MYPANTRY>BARCODE</MYPANTRY>" +
                    "  </ContentProvider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>PHOTO</Tag>" +
                    "  <ColumnName>photo</ColumnName>" +
                    "  <LabelToken>ITEM_PHOTO</LabelToken>" +
                    "  <DataType>6</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider>" +
                    "  <GOOGLEPRODUCT>product0|images0|link</GOOGLEPRODUCT>" +
                    "  <UPCDATA>image</UPCDATA>" +
                    "  <PRIXING>image1|url</PRIXING>" +
                    "  </Provider>" +
                    "  <ContentProvider>" +
                    "  <MYFRIDGE>PHOTO</MYFRIDGE>" +
                    "  <MYWINE>PHOTO</MYWINE>" +
                    "  <MYWINE>PHOTO</MYWINE>" +
                    "  <MYBEER>PHOTO</MYBEER>" +
                    "  <MYPANTRY>PHOTO</MYPANTRY>" +
                    "  </ContentProvider>" +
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
                    "  <Provider>" +
                    "  <GOOGLEPRODUCT>product0|description</GOOGLEPRODUCT>" +
                    "  <UPCDATA>description</UPCDATA>" +
                    "  <PRIXING>bb</PRIXING>" +
                    "  </Provider>" +
                    "  <ContentProvider>" +
                    "  <MYFRIDGE>NOTE</MYFRIDGE>" +
                    "  <MYPANTRY>DESCRIPTION</MYPANTRY>" +
                    "  </ContentProvider>" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>HASFORCADDIE</Tag>" +
                    "  <ColumnName>hasforcaddie_id_fkey</ColumnName>" +
                    "  <LabelToken>Has for Caddie</LabelToken>" +
                    "  <DataType>7</DataType>" +
                    "  <AllowOwnData>false</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>HASTOBEDELETED</Tag>" +
                    "  <ColumnName>has_to_be_deleted</ColumnName>" +
                    "  <LabelToken></LabelToken>" +
                    "  <DataType>7</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>false</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider />" +
                    "  </FWField>" +
                    "  <FWField>" +
                    "  <Tag>DEPARTMENT</Tag>" +
                    "  <ColumnName>department</ColumnName>" +
                    "  <LabelToken>ITEM_DEPARTMENT</LabelToken>" +
                    "  <DataType>0</DataType>" +
                    "  <AllowOwnData>true</AllowOwnData>" +
                    "  <ValueListToken></ValueListToken>" +
                    "  <AutoDropDown>true</AutoDropDown>" +
                    "  <Formula></Formula>" +
                    "  <Provider></Provider>" +
                    "  </FWField>" +
                    " </FWDescription>')");


            // This is the same three-section report as the INSERT branch, with the prefixes n0 to
            // n7 running across all sections and the three-part CADDIE::NAME::HASFORCADDIE
            // request.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_PRODUCT',null,'<ReportFormat>" +
                    "<Editable>true</Editable>" +
                    "<LabelToken>Header Report</LabelToken>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation>" +
                    "<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"1\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">" +
                    "<DataRequest>BARCODE</DataRequest></ItemFormat>" +
                    "<ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">" +
                    "<DataRequest>NAME</DataRequest></ItemFormat>" +
                    "<ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\">" +
                    "<DataRequest>QUANTITY</DataRequest></ItemFormat>" +
                    "<ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"2\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\">" +
                    "<DataRequest>PRICE</DataRequest></ItemFormat>" +
                    "<ItemFormat n4:LabelHeight=\"50\" n4:LabelWidth=\"2\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\">" +
                    "<DataRequest>DEPARTMENT</DataRequest></ItemFormat>" +
                    "<ItemFormat n5:LabelHeight=\"50\" n5:LabelWidth=\"2\" n5:ValueHeight=\"50\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\">" +
                    "<DataRequest>CADDIE::NAME::HASFORCADDIE</DataRequest></ItemFormat>" +
                    "</LayoutFormat></SectionFormat>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation>" +
                    "<ItemFormat n6:LabelHeight=\"50\" n6:LabelWidth=\"1\" n6:ValueHeight=\"200\" n6:ValueWidth=\"1\" n6:Column=\"0\" n6:BackColor=\"null\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\">" +
                    "<DataRequest>NOTE</DataRequest></ItemFormat>" +
                    "</LayoutFormat></SectionFormat>" +
                    "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation>" +
                    "<ItemFormat n7:LabelHeight=\"50\" n7:LabelWidth=\"1\" n7:ValueHeight=\"50\" n7:ValueWidth=\"1\" n7:Column=\"0\" n7:BackColor=\"null\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\">" +
                    "<DataRequest>PHOTO</DataRequest></ItemFormat>" +
                    "</LayoutFormat></SectionFormat>" +
                    "</ReportFormat>" +
                    "')");

            // GroupTag DEPARTMENT needs the department column, which is present after the
            // oldVersion < 24 step.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_PRODUCT',null,'" +
                    "<ListDefinition><Type>0</Type><Direction></Direction>" +
                    "<GroupTag>DEPARTMENT</GroupTag><GroupOrder>1</GroupOrder>" +
                    "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\">" +
                    "<DataRequest>PHOTO</DataRequest>" +
                    "</ItemFormat>" +
                    "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\">" +
                    "<DataRequest>NAME</DataRequest>" +
                    "</ItemFormat>" +
                    "<ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"0\" n2:Column=\"1\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"1\" xmlns:n2=\"ItemFormat\">" +
                    "<DataRequest>QUANTITY</DataRequest>" +
                    "</ItemFormat>" +
                    "</ListDefinition>" +
                    "')");


            // The DataRequest values must be field tags in the FDD_PRODUCT row above.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PRODUCT',null,'" +
                    "<SSField>" +
                    "  <ItemFormat>" +
                    "  <DataRequest>NAME</DataRequest>" +
                    "  <Label></Label>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat>" +
                    "  <DataRequest>BARCODE</DataRequest>" +
                    "  <Label></Label>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat>" +
                    "  <DataRequest>QUANTITY</DataRequest>" +
                    "  <Label></Label>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat>" +
                    "  <DataRequest>PRICE</DataRequest>" +
                    "  <Label></Label>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat>" +
                    "  <DataRequest>DEPARTMENT</DataRequest>" +
                    "  <Label></Label>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat>" +
                    "  <DataRequest>NOTE</DataRequest>" +
                    "  <Label></Label>" +
                    "  </ItemFormat>" +
                    " </SSField>" +
                    "')");

            // Unlike the FDD_CADDIE from the oldVersion < 20 block, this one carries
            // GoogleImageDV, BulkScanDV and IdentificationMask, matching the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_CADDIE',null,'<FWDescription><TableName>tbl_element_caddie</TableName>" +
                    "<PrimaryKey>caddie_id_pkey</PrimaryKey><DefaultSearch>true</DefaultSearch><Prefix>caddie</Prefix><Type>0</Type><CanCreateNew>true</CanCreateNew><HasToBeSynch>true</HasToBeSynch><GoogleImageDV>NAME</GoogleImageDV><BulkScanDV>ID</BulkScanDV><IdentificationMask>ID</IdentificationMask>" +
                    "<FWField><Tag>ID</Tag><ColumnName>caddie_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ELEMENTID</Tag><ColumnName>caddie_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>NAME</Tag><ColumnName>name</ColumnName><LabelToken>ITEM_NAME</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><DataType>6</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula>" +
                    "<Provider /></FWField>" +
                    "<FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken><DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                    "<Formula></Formula><Provider /></FWField></FWDescription>')");


            // The second section depends on the LF_USER row and the ISSHAREDWITH relation tag,
            // both of which are written in this upgrade.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_CADDIE',null,'<ReportFormat>  <Editable>true</Editable>  <LabelToken>Header Report</LabelToken>  <SectionFormat>  <SectionLabelToken></SectionLabelToken>  <SectionType>0</SectionType>  <LayoutFormat>  <Orientation>Vertical</Orientation>  " +
                    "<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">  <DataRequest>NAME</DataRequest>  </ItemFormat>  " +
                    "<ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">  <DataRequest>IMAGE</DataRequest>  </ItemFormat>  </LayoutFormat>  </SectionFormat>  <SectionFormat>  <SectionLabelToken>RF_CADDIE_HEADER_1</SectionLabelToken>  <SectionType>1</SectionType>  <AddNew>false</AddNew>  <AddExisting>true</AddExisting>  <ListFormatTag>LF_USER</ListFormatTag>  " +
                    "<LayoutFormat>  <Orientation>Vertical</Orientation>  " +
                    "<ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"1\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\">  <DataRequest>ISSHAREDWITH</DataRequest>  </ItemFormat>  </LayoutFormat>  </SectionFormat> </ReportFormat>" +
                    "')");

            // Direction must stay equal to the HASFORCADDIE RelationTag in RD_GLOBAL.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_CADDIE',null,'<ListDefinition><Type>1</Type><Direction>HASFORCADDIE</Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder>" +
                    "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat>" +
                    "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"20\" n1:Gravity=\"16\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat>" +
                    "</ListDefinition>" +
                    "')");

            // One item, NAME, as in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_CADDIE',null,'<SSField><ItemFormat><DataRequest>NAME</DataRequest></ItemFormat></SSField>')");


            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_ISSHAREDWITH',null," +
                    "'<FWDescription>" +
                    "<TableName>tbl_element_issharedwith</TableName><PrimaryKey>issharedwith_id_pkey</PrimaryKey><DefaultSearch>false</DefaultSearch><Prefix>issharedwith</Prefix>" +
                    "<Type>0</Type><CanCreateNew>true</CanCreateNew><HasToBeSynch>true</HasToBeSynch>" +
                    "<FWField><Tag>ID</Tag><ColumnName>issharedwith_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData>" +
                    "<ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ELEMENTID</Tag><ColumnName>issharedwith_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken>" +
                    "<DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                    "<Formula></Formula><Provider /></FWField><FWField><Tag>CADDIEISSHAREDWITH</Tag><ColumnName>caddieissharedwith_id_fkey</ColumnName>" +
                    "<LabelToken>Island Shared With</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken>" +
                    "<AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "<FWField><Tag>ISSHAREDWITHUSER</Tag><ColumnName>issharedwithuser_id_fkey</ColumnName><LabelToken>Island Shared With</LabelToken>" +
                    "<DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                    "<Formula></Formula><Provider /></FWField><FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken>" +
                    "<DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown>" +
                    "<Formula></Formula><Provider /></FWField><FWField><Tag>HASTOBESYNCH</Tag>" +
                    "<ColumnName>hastobesynch</ColumnName><LabelToken>ITEM_HASTOBESYNCH</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken>" +
                    "<AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField>" +
                    "</FWDescription>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_ISSHAREDWITH',null," +
                    "'<ReportFormat> <Editable>true</Editable>  <LabelToken>Header Report</LabelToken>  </ReportFormat>" +
                    "')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ISSHAREDWITH',null,'<ListDefinition></ListDefinition>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_ISSHAREDWITH',null,'<SSField></SSField>')");

            // This is the final RD_GLOBAL after an upgrade. The ISSHAREDWITH relation targets the
            // user LOGIN field, the same as in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RD_GLOBAL',null,'" +
                    "<RelationDefinition>" +
                    "  <Relation>  <RelationType>0</RelationType>  <RelationTag>HASFORCADDIE</RelationTag>  <Name>Has for Caddie</Name>  <ElementTypeSource>PRODUCT</ElementTypeSource>  <ColumnSource>HASFORCADDIE</ColumnSource>  <ElementTypeTarget>CADDIE</ElementTypeTarget>  <ColumnTarget>ELEMENTID</ColumnTarget>  </Relation>" +
                    "  <Relation>  <RelationType>1</RelationType>  <RelationTag>ISSHAREDWITH</RelationTag>  <Name>Island Shared With</Name>  <ElementTypeSource>CADDIE</ElementTypeSource>  <ColumnSource>ELEMENTID</ColumnSource>  <ElementTypeTarget>USER</ElementTypeTarget>  <ColumnTarget>LOGIN</ColumnTarget>  </Relation>" +
                    " </RelationDefinition>" +
                    "')");

            // Same menu as the INSERT branch, with PRODUCT as the element type throughout.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('MENU_DEFAULT',null,'" +
                    "<FWMenu><ShortCutET>PRODUCT</ShortCutET><ExpertSearch>PRODUCT</ExpertSearch>" +
                    "<Field><ElmtType>PRODUCT</ElmtType><Attribute>RANDOM</Attribute><Condition></Condition><Direction></Direction></Field>" +
                    "<Field><ElmtType>PRODUCT</ElmtType><Attribute>BARCODE</Attribute><Condition></Condition><Direction></Direction></Field>" +
                    "</FWMenu>" +
                    "')");

            // The settings come back as the defaults, not as the values deleted above.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SETTINGS',null,'" +
                    "<Settings><Language></Language><Theme>1</Theme>" +
                    "<GoogleImage>0</GoogleImage><DeleteAfterSend>0</DeleteAfterSend></Settings>" +
                    "')");

            // The CDATA around each Url keeps the '&' in the query strings from breaking the XML.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_PRODUCT',null,'" +
                    "<FWProvider>  <Provider>  <Tag>GOOGLEPRODUCT</Tag>  <Name>PP_GOOGLEPRODUCT</Name>  <Url>  <![CDATA[https://www.googleapis.com/shopping/search/v1/public/products?country=+ apicountry ++ barCode +&key=YOUR_GOOGLE_API_KEY]]></Url>  <Preferred>true</Preferred>  <Structure>items</Structure>  </Provider>"
                    + "  <Provider>  <Tag>UPCDATA</Tag>  <Name>PP_UPCDATA</Name>  <Url>  <![CDATA[http://upcdata.info/feed.php?keycode=YOUR_UPCDATA_KEYCODE&mode=json&find=+ barCode +]]></Url>  <Preferred>false</Preferred>  <Structure>product</Structure>  </Provider>"
                    + "  <Provider>  <Tag>PRIXING</Tag>  <Name>PP_PRIXING</Name>  <Url>  <![CDATA[http://v1.prixing.fr/api/v1/ean/+ barCode +?key=YOUR_PRIXING_API_KEY]]></Url>  <Preferred>false</Preferred>  <Structure>produit</Structure></Provider>" +
                    "</FWProvider>" +
                    "')");


            // Each Tag must equal a child element name under ContentProvider in FDD_PRODUCT.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('CP_PRODUCT',null,'" +
                    "<FWContentProvider>  <Provider>  <Tag>MYFRIDGE</Tag>  <Name>CP_MYFRIDGE</Name>  <ElmtType>PRODUCT</ElmtType>  <Uri>com.minelix.framework.fridge</Uri>  </Provider>"
                    + "  <Provider>  <Tag>MYWINE</Tag>  <Name>CP_MYWINE</Name>  <ElmtType>WINE</ElmtType>  <Uri>com.minelix.framework.wine</Uri>  </Provider>"
                    + "  <Provider>  <Tag>MYBEER</Tag>  <Name>CP_MYBEER</Name>  <ElmtType>BEER</ElmtType>  <Uri>com.minelix.framework.beer</Uri>  </Provider>"
                    + "  <Provider>  <Tag>MYPANTRY</Tag>  <Name>CP_MYPANTRY</Name>  <ElmtType>PRODUCT</ElmtType>  <Uri>com.minelix.framework.pantry</Uri>  </Provider> </FWContentProvider>" +
                    "')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SYNCHPLAN',null," +
                    "'<SynchPlan>  <Parent>CADDIE</Parent>  <Child>PRODUCT</Child>  <Relation>HASFORCADDIE</Relation> </SynchPlan>" +
                    "')");

            // Its Tag matches the empty element under the EMAIL field's Provider in FDD_USER.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_USER',null,'" +
                    "<FWProvider>  <Provider>  <Tag>CAMELDROID</Tag>  <Name>PP_SHARED_USER</Name>  <Url></Url>  <Preferred>true</Preferred>  <Structure></Structure>  </Provider>" +
                    " </FWProvider>" +
                    "')");


            // The OnlineRequest fragments contain '&', which is why they sit in CDATA.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_GOOGLEPRODUCT',null," +
                    "'<SSField>" +
                    "  <ItemFormat>" +
                    "  <DataRequest>NAME</DataRequest>" +
                    "  <OnlineRequest>  <![CDATA[&q=]]></OnlineRequest>" +
                    "  </ItemFormat>" +
                    "  <ItemFormat>" +
                    "  <DataRequest>BARCODE</DataRequest>" +
                    "  <OnlineRequest>  <![CDATA[&q=&restrictBy=gtin=]]></OnlineRequest>" +
                    "  </ItemFormat>" +
                    "  </SSField>" +
                    "')");

            // The SS_ suffix must stay equal to a provider Tag in PP_PRODUCT.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PRIXING',null,'<SSField>" +
                    "<ItemFormat>" +
                    "  <DataRequest>BARCODE</DataRequest>" +
                    "  <OnlineRequest></OnlineRequest>" +
                    "  </ItemFormat>" +
                    "  </SSField>" +
                    "')");

            // The SS_ suffix must stay equal to a provider Tag in PP_PRODUCT.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_UPCDATA',null,'<SSField>" +
                    "<ItemFormat>" +
                    "  <DataRequest>BARCODE</DataRequest>" +
                    "  <OnlineRequest></OnlineRequest>" +
                    "  </ItemFormat>" +
                    "  </SSField>" +
                    "')");


        }
    }


}
