package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's SQLite database and writes the cash register schema together with the XML
 * configuration rows that describe it. The builder method reads the db field rather than taking a
 * database parameter, so the field has to be set before the builder runs.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * Every statement in insertMyCashRegisterConfig runs through this field without a null check.
     * It must already hold an open, writable database when that method is called, or the first
     * execSQL throws NullPointerException.
     */
    private SQLiteDatabase db;

    /**
     * On INSERT, creates the cash register entity tables and seeds their element types,
     * persisted formats, relations, menu, providers and settings, then the translations.
     */
	private void insertMyCashRegisterConfig(String Type)
    {

        // Type must not be null, because equals on null throws NullPointerException before
        // anything is written. The comparison is case-sensitive, so "insert" does nothing. Any
        // value other than "INSERT" leaves the database untouched.
        if(Type.equals("INSERT"))
        {
            //USER
            {
                // CREATE TABLE has no IF NOT EXISTS. A second INSERT run against the same database
                // therefore fails here with an SQLiteException because the table already exists.
                // This method opens no transaction of its own. If any later statement throws, the
                // tables and rows already written stay in place unless the caller wraps the whole
                // call in a transaction. tbl_element_type and tbl_persisted_format are only
                // inserted into in this method, never created, so they must already exist.
                // AUTOINCREMENT means SQLite never hands out the id of a deleted row again. The
                // _fkey columns have no REFERENCES clause, so the schema does not keep them
                // pointing at existing rows. Under SQLite's affinity rules, the declared types
                // TIMESTAMP and datetime both get NUMERIC affinity, so a value that looks like a
                // number is stored as a number.
                db.execSQL("create table tbl_element_user(user_id_pkey integer primary key autoincrement not null, user_elmt_id_fkey integer, login text, cameldroididpkey text, image text, password text, email text, modification_date   TIMESTAMP, creation_date  datetime);");
                // 'USER' is the suffix of the FDD_, RF_, LF_, SS_ and PP_ tags below. Renaming it
                // means renaming those pdf_tag values too.
                db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('USER', 'ENTITY_USER');");

                // The whole XML description sits inside a single-quoted SQL string literal. An
                // apostrophe anywhere in it would end the literal and make execSQL fail, which is
                // why attribute values throughout these rows are written with double quotes.
                // TableName, PrimaryKey and every ColumnName must match the CREATE TABLE above
                // exactly, because nothing here checks them. Each Tag is the name that
                // DataRequest, Formula and relation entries use, such as LOGIN and IMAGE in
                // RF_USER, LF_USER and SS_USER. modification_date and creation_date have no
                // FWField. Prefix is empty, matching the unprefixed creation_date column, whereas
                // the other entities pair a Prefix such as product with a productcreation_date
                // column. The leading spaces in each piece end up as whitespace between elements
                // in the stored text.
                db.execSQL(    "INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_USER',null,'<FWDescription>" +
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

                // Attributes such as n0:LabelHeight belong to the namespace that xmlns:n0 declares
                // on the same ItemFormat element. Dropping that declaration makes the stored text
                // fail namespace-aware XML parsing. DataRequest names a Tag from FDD_USER.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_USER',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");
                // Each ItemFormat declares its own prefix. The prefixes n0 and n1 restart in every
                // row, and a gap or a repeat across elements does not affect XML parsing. IMAGE
                // and LOGIN are Tags from FDD_USER.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_USER',null,'<ListDefinition><Type>0</Type><Direction></Direction><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"4\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"2\" n1:TextSize=\"18\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat></ListDefinition>')");
                // SS_ rows list only DataRequest tags, without the namespaced layout attributes
                // used in RF_ and LF_ rows. LOGIN must stay a Tag in FDD_USER.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_USER',null,'<SSField><ItemFormat><DataRequest>LOGIN</DataRequest></ItemFormat></SSField>')");

            }
            //PRODUCT
            {
                // price, quantity, purchaseprice and purchasedate are TEXT columns. SQLite stores
                // and compares them as strings, so in an ORDER BY on price, '10' sorts before '9'.
                // The QUANTITY field draws its value from the product's entries through its
                // Formula. has_to_be_deleted has no default and stays NULL until something writes
                // it. The creation date column is productcreation_date, matching the Prefix
                // product in FDD_PRODUCT.
                db.execSQL("create table tbl_element_product(product_id_pkey integer primary key autoincrement not null, product_elmt_id_fkey integer, name text, barcode text, description text, photo text, location text, price text, quantity text, purchasedate text, hasfortype_id_fkey integer, has_to_be_deleted integer, productcode text, purchaseprice text, modification_date   TIMESTAMP, productcreation_date  datetime);");
                // 'PRODUCT' is used as ElementTypeSource or ElementTypeTarget in RD_GLOBAL, as
                // Child in APP_SYNCHPLAN, in the PRODUCT:: formulas of FDD_ENTRY, and as the
                // suffix of FDD_PRODUCT, RF_PRODUCT, LF_PRODUCT and SS_PRODUCT. All of these have
                // to change together.
                db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('PRODUCT', 'ENTITY_PRODUCT');");

                // Unlike FDD_USER, this description gives every field Hint and ContentProvider
                // elements, and it adds GoogleImageDV, BulkScanDV, IdentificationMask and
                // DefaultExportReport. BulkScanDV repeats the QUANTITY formula
                // ENTRY::QUANTITY::HASFORENTRY. Its three parts are element type ENTRY, that
                // type's QUANTITY field, and relation HASFORENTRY from RD_GLOBAL. The child
                // elements under Provider in NAME, DESCRIPTION, PHOTO, PRICE and PURCHASEPRICE use
                // the same Tag values as the providers in PP_PRODUCT. Keep both lists in step when
                // adding or renaming a provider. GoogleImageDV and IdentificationMask name field
                // tags of this description, NAME and ID.
                db.execSQL(    "INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_PRODUCT',null,'<FWDescription>" +
                        "  <TableName>tbl_element_product</TableName>" +
                        "  <PrimaryKey>product_id_pkey</PrimaryKey>" +
                        "  <DefaultSearch>true</DefaultSearch>" +
                        "  <Prefix>product</Prefix>" +
                        "  <Type>0</Type>" +
                        "  <CanCreateNew>true</CanCreateNew>" +
                        "  <HasToBeSynch>true</HasToBeSynch>" +
                        "  <GoogleImageDV>NAME</GoogleImageDV>" +
                        "  <BulkScanDV>ENTRY::QUANTITY::HASFORENTRY</BulkScanDV>" +
                        "  <IdentificationMask>ID</IdentificationMask>" +
                        "  <DefaultExportReport></DefaultExportReport>" +
                        "  <FWField>" +
                        "  <Tag>ID</Tag>" +
                        "  <ColumnName>product_id_pkey</ColumnName>" +
                        "  <LabelToken>id</LabelToken>" +
                        "  <Hint></Hint>" +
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
                        "  <ColumnName>product_elmt_id_fkey</ColumnName>" +
                        "  <LabelToken>Element Id</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>7</DataType>" +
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
                        "  <Hint></Hint>" +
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
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>BARCODE</Tag>" +
                        "  <ColumnName>barcode</ColumnName>" +
                        "  <LabelToken>ITEM_BARCODE</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>8</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>DESCRIPTION</Tag>" +
                        "  <ColumnName>description</ColumnName>" +
                        "  <LabelToken>ITEM_DESCRIPTION</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>1</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider>" +
                        "  <GOOGLEPRODUCT>product0|description</GOOGLEPRODUCT>" +
                        "  <UPCDATA>description</UPCDATA>" +
                        "  <PRIXING>proprietes0|utf8</PRIXING>" +
                        "  </Provider>" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>PHOTO</Tag>" +
                        "  <ColumnName>photo</ColumnName>" +
                        "  <LabelToken>ITEM_PHOTO</LabelToken>" +
                        "  <Hint></Hint>" +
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
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>LOCATION</Tag>" +
                        "  <ColumnName>location</ColumnName>" +
                        "  <LabelToken>ITEM_LOCATION</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>0</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>true</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>PRICE</Tag>" +
                        "  <ColumnName>price</ColumnName>" +
                        "  <LabelToken>ITEM_PRICE</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>3</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>true</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider>" +
                        "  <GOOGLEPRODUCT>product0|inventories0|price</GOOGLEPRODUCT>" +
                        "  <PRIXING>price</PRIXING>" +
                        "  </Provider>" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>QUANTITY</Tag>" +
                        "  <ColumnName>quantity</ColumnName>" +
                        "  <LabelToken>ITEM_QUANTITY</LabelToken>" +
                        "  <Hint>ITEM_HINT_QUANTITY</Hint>" +
                        "  <DataType>3</DataType>" +
                        "  <AllowOwnData>false</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula>ENTRY::QUANTITY::HASFORENTRY</Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>PURCHASEDATE</Tag>" +
                        "  <ColumnName>purchasedate</ColumnName>" +
                        "  <LabelToken>ITEM_PURCHASEDATE</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>4</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>HASFORTYPE</Tag>" +
                        "  <ColumnName>hasfortype_id_fkey</ColumnName>" +
                        "  <LabelToken>Has for type</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>7</DataType>" +
                        "  <AllowOwnData>false</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>HASTOBEDELETED</Tag>" +
                        "  <ColumnName>has_to_be_deleted</ColumnName>" +
                        "  <LabelToken></LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>7</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>PRODUCTCODE</Tag>" +
                        "  <ColumnName>productcode</ColumnName>" +
                        "  <LabelToken>ITEM_PRODUCTCODE</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>0</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>true</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>PURCHASEPRICE</Tag>" +
                        "  <ColumnName>purchaseprice</ColumnName>" +
                        "  <LabelToken>ITEM_PURCHASEPRICE</LabelToken>" +
                        "  <Hint>ITEM_HINT_PURCHASEPRICE</Hint>" +
                        "  <DataType>3</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>true</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider>" +
                        "  <GOOGLEPRODUCT></GOOGLEPRODUCT>" +
                        "  <UPCDATA></UPCDATA>" +
                        "  <PRIXING></PRIXING>" +
                        "  </Provider>" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        " </FWDescription>')");

                // In the first section, each DataRequest is a Tag from FDD_PRODUCT. The exception
                // is TYPE::NAME::HASFORTYPE, which reads NAME from the TYPE row reached through
                // relation HASFORTYPE. The SectionType 1 section is the kind that carries AddNew,
                // AddExisting and ListFormatTag. Its DataRequest HASFORENTRY is the ENTRY to
                // PRODUCT relation, and it lists rows with LF_ENTRY_PRODUCT, which is only
                // inserted later in the ENTRY block. That order is harmless because the link is
                // plain text inside pdf_data, and the table enforces no constraint on it.
                // LabelToken, BackColor and TextColor hold the four-letter string "null", not SQL
                // NULL. Namespace prefixes jump from n10 to n26. Each prefix is declared on its
                // own element, so the numbering carries no meaning for the parser.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_PRODUCT',null,'<ReportFormat>" +
                        "  <Editable>true</Editable>" +
                        "  <LabelToken>Header Report</LabelToken>" +
                        "  <BackImg></BackImg>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"50\" n0:LabelWidth=\"1\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">" +
                        "  <DataRequest>BARCODE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">" +
                        "  <DataRequest>NAME</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n3:LabelToken=\"null\" n3:LabelHeight=\"50\" n3:LabelWidth=\"2\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:TextColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\">" +
                        "  <DataRequest>LOCATION</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n4:LabelToken=\"null\" n4:LabelHeight=\"50\" n4:LabelWidth=\"2\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"null\" n4:TextColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\">" +
                        "  <DataRequest>PRICE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n5:LabelToken=\"null\" n5:LabelHeight=\"50\" n5:LabelWidth=\"2\" n5:ValueHeight=\"50\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"null\" n5:TextColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\">" +
                        "  <DataRequest>PURCHASEPRICE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n6:LabelToken=\"null\" n6:LabelHeight=\"50\" n6:LabelWidth=\"2\" n6:ValueHeight=\"50\" n6:ValueWidth=\"1\" n6:Column=\"0\" n6:BackColor=\"null\" n6:TextColor=\"null\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\">" +
                        "  <DataRequest>PURCHASEDATE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n7:LabelToken=\"null\" n7:LabelHeight=\"50\" n7:LabelWidth=\"2\" n7:ValueHeight=\"50\" n7:ValueWidth=\"1\" n7:Column=\"0\" n7:BackColor=\"null\" n7:TextColor=\"null\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\">" +
                        "  <DataRequest>PRODUCTCODE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n8:LabelToken=\"null\" n8:LabelHeight=\"50\" n8:LabelWidth=\"2\" n8:ValueHeight=\"50\" n8:ValueWidth=\"1\" n8:Column=\"0\" n8:BackColor=\"null\" n8:TextColor=\"null\" n8:Gravity=\"3\" xmlns:n8=\"ItemFormat\">" +
                        "  <DataRequest>TYPE::NAME::HASFORTYPE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n9:LabelToken=\"null\" n9:LabelHeight=\"50\" n9:LabelWidth=\"2\" n9:ValueHeight=\"50\" n9:ValueWidth=\"1\" n9:Column=\"0\" n9:BackColor=\"null\" n9:TextColor=\"null\" n9:Gravity=\"3\" xmlns:n9=\"ItemFormat\">" +
                        "  <DataRequest>QUANTITY</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken>RF_PRODUCT_HEADER_1</SectionLabelToken>" +
                        "  <SectionType>1</SectionType>" +
                        "  <AddNew>true</AddNew>" +
                        "  <AddExisting>false</AddExisting>" +
                        "  <ListFormatTag>LF_ENTRY_PRODUCT</ListFormatTag>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n10:LabelToken=\"null\" n10:LabelHeight=\"50\" n10:LabelWidth=\"2\" n10:ValueHeight=\"50\" n10:ValueWidth=\"1\" n10:Column=\"0\" n10:BackColor=\"null\" n10:TextColor=\"null\" n10:Gravity=\"3\" xmlns:n10=\"ItemFormat\">" +
                        "  <DataRequest>HASFORENTRY</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken>Description</SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n26:LabelToken=\"null\" n26:LabelHeight=\"0\" n26:LabelWidth=\"1\" n26:ValueHeight=\"250\" n26:ValueWidth=\"1\" n26:Column=\"0\" n26:BackColor=\"null\" n26:TextColor=\"null\" n26:Gravity=\"3\" xmlns:n26=\"ItemFormat\">" +
                        "  <DataRequest>DESCRIPTION</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n27:LabelToken=\"null\" n27:LabelHeight=\"50\" n27:LabelWidth=\"1\" n27:ValueHeight=\"50\" n27:ValueWidth=\"1\" n27:Column=\"0\" n27:BackColor=\"null\" n27:TextColor=\"null\" n27:Gravity=\"3\" xmlns:n27=\"ItemFormat\">" +
                        "  <DataRequest>PHOTO</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        " </ReportFormat>')");

                // Covers the product fields of RF_PRODUCT without the HASFORENTRY list section,
                // with EMPTY_LINE items between them. EMPTY_LINE is not a Tag in any FDD_ row. It
                // appears only as a DataRequest in report formats.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_PRODUCT_EXPORT',null,'<ReportFormat>" +
                        "  <Editable>true</Editable>" +
                        "  <LabelToken>Header Report</LabelToken>" +
                        "  <BackImg></BackImg>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"0\" n0:LabelWidth=\"1\" n0:ValueHeight=\"20\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"17\" xmlns:n0=\"ItemFormat\">" +
                        "  <DataRequest>NAME</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"20\" n1:LabelWidth=\"1\" n1:ValueHeight=\"0\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">" +
                        "  <DataRequest>EMPTY_LINE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n2:LabelToken=\"null\" n2:LabelHeight=\"0\" n2:LabelWidth=\"1\" n2:ValueHeight=\"20\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"17\" xmlns:n2=\"ItemFormat\">" +
                        "  <DataRequest>BARCODE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n3:LabelToken=\"null\" n3:LabelHeight=\"20\" n3:LabelWidth=\"1\" n3:ValueHeight=\"0\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:TextColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\">" +
                        "  <DataRequest>EMPTY_LINE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n5:LabelToken=\"null\" n5:LabelHeight=\"10\" n5:LabelWidth=\"2\" n5:ValueHeight=\"10\" n5:ValueWidth=\"2\" n5:Column=\"0\" n5:BackColor=\"null\" n5:TextColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\">" +
                        "  <DataRequest>LOCATION</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n6:LabelToken=\"null\" n6:LabelHeight=\"10\" n6:LabelWidth=\"2\" n6:ValueHeight=\"10\" n6:ValueWidth=\"2\" n6:Column=\"0\" n6:BackColor=\"null\" n6:TextColor=\"null\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\">" +
                        "  <DataRequest>PRICE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n7:LabelToken=\"null\" n7:LabelHeight=\"10\" n7:LabelWidth=\"2\" n7:ValueHeight=\"10\" n7:ValueWidth=\"2\" n7:Column=\"0\" n7:BackColor=\"null\" n7:TextColor=\"null\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\">" +
                        "  <DataRequest>QUANTITY</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n8:LabelToken=\"null\" n8:LabelHeight=\"10\" n8:LabelWidth=\"2\" n8:ValueHeight=\"10\" n8:ValueWidth=\"2\" n8:Column=\"0\" n8:BackColor=\"null\" n8:TextColor=\"null\" n8:Gravity=\"3\" xmlns:n8=\"ItemFormat\">" +
                        "  <DataRequest>PURCHASEDATE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n9:LabelToken=\"null\" n9:LabelHeight=\"10\" n9:LabelWidth=\"2\" n9:ValueHeight=\"10\" n9:ValueWidth=\"2\" n9:Column=\"0\" n9:BackColor=\"null\" n9:TextColor=\"null\" n9:Gravity=\"3\" xmlns:n9=\"ItemFormat\">" +
                        "  <DataRequest>PRODUCTCODE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n10:LabelToken=\"null\" n10:LabelHeight=\"10\" n10:LabelWidth=\"2\" n10:ValueHeight=\"10\" n10:ValueWidth=\"2\" n10:Column=\"0\" n10:BackColor=\"null\" n10:TextColor=\"null\" n10:Gravity=\"3\" xmlns:n10=\"ItemFormat\">" +
                        "  <DataRequest>TYPE::NAME::HASFORTYPE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken>Description</SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n11:LabelToken=\"null\" n11:LabelHeight=\"0\" n11:LabelWidth=\"1\" n11:ValueHeight=\"250\" n11:ValueWidth=\"1\" n11:Column=\"0\" n11:BackColor=\"null\" n11:TextColor=\"null\" n11:Gravity=\"3\" xmlns:n11=\"ItemFormat\">" +
                        "  <DataRequest>DESCRIPTION</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n12:LabelToken=\"null\" n12:LabelHeight=\"0\" n12:LabelWidth=\"1\" n12:ValueHeight=\"200\" n12:ValueWidth=\"1\" n12:Column=\"0\" n12:BackColor=\"null\" n12:TextColor=\"null\" n12:Gravity=\"17\" xmlns:n12=\"ItemFormat\">" +
                        "  <DataRequest>PHOTO</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        " </ReportFormat>')");

                // Group is false and GroupTag is empty, whereas LF_ENTRY sets Group true with
                // GroupTag NAME. PHOTO, NAME and QUANTITY are Tags from FDD_PRODUCT.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_PRODUCT',null,'<ListDefinition><Type>0</Type><Direction></Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder><Group>false</Group><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>PHOTO</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat><ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"0\" n2:Column=\"1\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"1\" xmlns:n2=\"ItemFormat\"><DataRequest>QUANTITY</DataRequest></ItemFormat></ListDefinition>')");

                // Every DataRequest must be a Tag in FDD_PRODUCT. QUANTITY and PRICE are not
                // listed here.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PRODUCT',null,'<SSField>" +
                        "<ItemFormat><DataRequest>NAME</DataRequest></ItemFormat>" +
                        "<ItemFormat><DataRequest>BARCODE</DataRequest></ItemFormat>" +
                        "<ItemFormat><DataRequest>DESCRIPTION</DataRequest></ItemFormat>" +
                        "<ItemFormat><DataRequest>LOCATION</DataRequest></ItemFormat>" +
                        "<ItemFormat><DataRequest>PRODUCTCODE</DataRequest></ItemFormat>" +
                        "</SSField>')");
            }
            //TYPE
            {
                // The table is named tbl_element_producttype while the element type is TYPE.
                // FDD_TYPE's TableName carries this exact table name, and the pdf_tag values carry
                // the suffix TYPE. The creation date column is typecreation_date, matching Prefix
                // type.
                db.execSQL("create table tbl_element_producttype(type_id_pkey integer primary key autoincrement not null, type_elmt_id_fkey integer, has_to_be_deleted integer, name text, photo text, color text, modification_date   TIMESTAMP, typecreation_date  datetime);");
                // 'TYPE' is the target of HASFORTYPE and the Parent in APP_SYNCHPLAN. The product
                // reports reach it through TYPE::NAME::HASFORTYPE.
                db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('TYPE', 'ENTITY_TYPE');");

                // Each field is written as one unbroken string, so the stored XML differs from the
                // indented descriptions only in the whitespace between elements. BulkScanDV and
                // IdentificationMask are empty here, unlike PRODUCT and COMPANY.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_TYPE',null,'<FWDescription>" +
                        "<TableName>tbl_element_producttype</TableName>" +
                        "<PrimaryKey>type_id_pkey</PrimaryKey>" +
                        "<DefaultSearch>true</DefaultSearch>" +
                        "<Prefix>type</Prefix>" +
                        "<Type>0</Type>" +
                        "<CanCreateNew>true</CanCreateNew>" +
                        "<HasToBeSynch>true</HasToBeSynch>" +
                        "<GoogleImageDV>NAME</GoogleImageDV>" +
                        "<BulkScanDV></BulkScanDV>" +
                        "<IdentificationMask></IdentificationMask>" +
                        "<DefaultExportReport></DefaultExportReport>" +
                        "<FWField><Tag>ID</Tag><ColumnName>type_id_pkey</ColumnName><LabelToken>id</LabelToken><Hint></Hint><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>ELEMENTID</Tag><ColumnName>type_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><Hint></Hint><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken><Hint></Hint><DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>NAME</Tag><ColumnName>name</ColumnName><LabelToken>ITEM_NAME</LabelToken><Hint></Hint><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>PHOTO</Tag><ColumnName>photo</ColumnName><LabelToken>ITEM_PHOTO</LabelToken><Hint>ITEM_HINT_PHOTO</Hint><DataType>6</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>COLOR</Tag><ColumnName>color</ColumnName><LabelToken>ITEM_COLOR</LabelToken><Hint>ITEM_HINT_COLOR</Hint><DataType>16</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "</FWDescription>')");

                // NAME, COLOR and PHOTO are Tags from FDD_TYPE. PHOTO sits in its own section
                // after the first.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_TYPE',null,'<ReportFormat>" +
                        "<Editable>true</Editable>" +
                        "<LabelToken>Header Report</LabelToken>" +
                        "<BackImg></BackImg>" +
                        "<SectionFormat>" +
                        "<SectionLabelToken></SectionLabelToken>" +
                        "<SectionType>0</SectionType>" +
                        "<LayoutFormat>" +
                        "<Orientation>Vertical</Orientation>" +
                        "<ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat>" +
                        "<ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>COLOR</DataRequest></ItemFormat>" +
                        "</LayoutFormat>" +
                        "</SectionFormat>" +
                        "<SectionFormat>" +
                        "<SectionLabelToken></SectionLabelToken>" +
                        "<SectionType>0</SectionType>" +
                        "<LayoutFormat>" +
                        "<Orientation>Vertical</Orientation>" +
                        "<ItemFormat n2:LabelToken=\"null\" n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\"><DataRequest>PHOTO</DataRequest></ItemFormat>" +
                        "</LayoutFormat>" +
                        "</SectionFormat>" +
                        "</ReportFormat>')");

                // Type is 1 and Direction is HASFORTYPE, the relation whose target is TYPE. The
                // other list formats use Type 0 or an empty Type with an empty Direction. Changing
                // the relation tag in RD_GLOBAL means changing Direction here.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_TYPE',null,'<ListDefinition><Type>1</Type><Direction>HASFORTYPE</Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder><Group>false</Group><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>PHOTO</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"18\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat></ListDefinition>')");

                // NAME is the only DataRequest and must stay a Tag in FDD_TYPE.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_TYPE',null,'<SSField><ItemFormat><DataRequest>NAME</DataRequest></ItemFormat></SSField>')");

            }
            //ENTRY
            {
                // As in the product table, quantities, price, total and the date are TEXT.
                // quantity, quantityinvoice, quantitycashregister and total are each tied together
                // by the formulas in FDD_ENTRY, so a direct SQL update to one column leaves the
                // others as they were. The creation date column is entrycreation_date, matching
                // Prefix entry.
                db.execSQL("create table tbl_element_entry(entry_id_pkey integer primary key autoincrement not null, entry_elmt_id_fkey text, has_to_be_deleted integer, date text, quantity text, note text, hasforentry_id_fkey text, hasfordocument_id_fkey text, price text, total text, quantityinvoice text, quantitycashregister text, name text, modification_date   TIMESTAMP, entrycreation_date  datetime);");
                // 'ENTRY' is the element type named in the ENTRY:: formulas of PRODUCT and
                // INVOICE, as ElementTypeSource of HASFORENTRY and HASFORDOCUMENT, and as
                // SmallChild in APP_SYNCHPLAN.
                db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ENTRY', 'ENTITY_ENTRY');");

                // The quantity fields of an entry form a chain. QUANTITYCASHREGISTER starts at 1.
                // QUANTITY is -1*{QUANTITYCASHREGISTER}, QUANTITYINVOICE is -1*({QUANTITY}), and
                // TOTAL is {QUANTITYINVOICE}*{PRICE}. Worked example: a register quantity of 3 at
                // price 2.50 gives QUANTITY -3, QUANTITYINVOICE 3 and TOTAL 7.50. A {TAG} in a
                // formula names a field of this same description, so renaming a Tag breaks every
                // formula that refers to it. PRICE and NAME are filled from the linked product
                // through HASFORENTRY, the relation whose source is ENTRY and whose target is
                // PRODUCT. NAME also has its own name column in tbl_element_entry. The product's
                // QUANTITY field in turn reads ENTRY::QUANTITY::HASFORENTRY, so changing the sign
                // in this chain changes what the product sees.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_ENTRY',null,'<FWDescription>" +
                        "  <TableName>tbl_element_entry</TableName>" +
                        "  <PrimaryKey>entry_id_pkey</PrimaryKey>" +
                        "  <DefaultSearch>true</DefaultSearch>" +
                        "  <Prefix>entry</Prefix>" +
                        "  <Type>0</Type>" +
                        "  <CanCreateNew>true</CanCreateNew>" +
                        "  <HasToBeSynch>true</HasToBeSynch>" +
                        "  <GoogleImageDV>ID</GoogleImageDV>" +
                        "  <BulkScanDV>ID</BulkScanDV>" +
                        "  <IdentificationMask></IdentificationMask>" +
                        "  <DefaultExportReport></DefaultExportReport>" +
                        "  <FWField>" +
                        "  <Tag>ID</Tag>" +
                        "  <ColumnName>entry_id_pkey</ColumnName>" +
                        "  <LabelToken>id</LabelToken>" +
                        "  <Hint></Hint>" +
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
                        "  <ColumnName>entry_elmt_id_fkey</ColumnName>" +
                        "  <LabelToken>Element Id</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>0</DataType>" +
                        "  <AllowOwnData>false</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>HASTOBEDELETED</Tag>" +
                        "  <ColumnName>has_to_be_deleted</ColumnName>" +
                        "  <LabelToken></LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>7</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>DATE</Tag>" +
                        "  <ColumnName>date</ColumnName>" +
                        "  <LabelToken>ITEM_DATE</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>4</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>true</AutoDropDown>" +
                        "  <Formula>Custom.getDateTimeNow()</Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>QUANTITY</Tag>" +
                        "  <ColumnName>quantity</ColumnName>" +
                        "  <LabelToken>ITEM_QUANTITY</LabelToken>" +
                        "  <Hint>ITEM_HINT_QUANTITY</Hint>" +
                        "  <DataType>3</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>true</AutoDropDown>" +
                        "  <Formula>-1*{QUANTITYCASHREGISTER}</Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>NOTE</Tag>" +
                        "  <ColumnName>note</ColumnName>" +
                        "  <LabelToken>ITEM_NOTE</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>1</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>HASFORENTRY</Tag>" +
                        "  <ColumnName>hasforentry_id_fkey</ColumnName>" +
                        "  <LabelToken>has for entry</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>0</DataType>" +
                        "  <AllowOwnData>false</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>HASFORDOCUMENT</Tag>" +
                        "  <ColumnName>hasfordocument_id_fkey</ColumnName>" +
                        "  <LabelToken>has for document</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>0</DataType>" +
                        "  <AllowOwnData>false</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula></Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>PRICE</Tag>" +
                        "  <ColumnName>price</ColumnName>" +
                        "  <LabelToken>ITEM_PRICE</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>14</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>true</AutoDropDown>" +
                        "  <Formula>PRODUCT::PRICE::HASFORENTRY</Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>TOTAL</Tag>" +
                        "  <ColumnName>total</ColumnName>" +
                        "  <LabelToken>ITEM_TOTAL</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>14</DataType>" +
                        "  <AllowOwnData>false</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula>{QUANTITYINVOICE}*{PRICE}</Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>QUANTITYINVOICE</Tag>" +
                        "  <ColumnName>quantityinvoice</ColumnName>" +
                        "  <LabelToken>ITEM_QUANTITYINVOICE</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>3</DataType>" +
                        "  <AllowOwnData>false</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>false</AutoDropDown>" +
                        "  <Formula>-1*({QUANTITY})</Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>QUANTITYCASHREGISTER</Tag>" +
                        "  <ColumnName>quantitycashregister</ColumnName>" +
                        "  <LabelToken>ITEM_QUANTITYCASHREGISTER</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>3</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>true</AutoDropDown>" +
                        "  <Formula>1</Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        "  <FWField>" +
                        "  <Tag>NAME</Tag>" +
                        "  <ColumnName>name</ColumnName>" +
                        "  <LabelToken>ITEM_NAME</LabelToken>" +
                        "  <Hint></Hint>" +
                        "  <DataType>0</DataType>" +
                        "  <AllowOwnData>true</AllowOwnData>" +
                        "  <ValueListToken></ValueListToken>" +
                        "  <AutoDropDown>true</AutoDropDown>" +
                        "  <Formula>PRODUCT::NAME::HASFORENTRY</Formula>" +
                        "  <Provider />" +
                        "  <ContentProvider />" +
                        "  </FWField>" +
                        " </FWDescription>')");

                // DATE, QUANTITY and NOTE are Tags from FDD_ENTRY. QUANTITY here is the negated
                // register count, not QUANTITYINVOICE.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_ENTRY',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><BackImg></BackImg><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>DATE</DataRequest></ItemFormat><ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>QUANTITY</DataRequest></ItemFormat><ItemFormat n2:LabelToken=\"null\" n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\"><DataRequest>NOTE</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");
                // Same layout as RF_ENTRY_INVOICE except that it shows QUANTITYCASHREGISTER, the
                // field the QUANTITY formula negates.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_ENTRY_CASHREGISTER',null,'<ReportFormat><Editable>true</Editable><LabelToken></LabelToken><BackImg></BackImg><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat><ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>DATE</DataRequest></ItemFormat><ItemFormat n2:LabelToken=\"null\" n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\"><DataRequest>QUANTITYCASHREGISTER</DataRequest></ItemFormat><ItemFormat n3:LabelToken=\"null\" n3:LabelHeight=\"50\" n3:LabelWidth=\"2\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:TextColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\"><DataRequest>PRICE</DataRequest></ItemFormat><ItemFormat n4:LabelToken=\"null\" n4:LabelHeight=\"50\" n4:LabelWidth=\"2\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"null\" n4:TextColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\"><DataRequest>TOTAL</DataRequest></ItemFormat><ItemFormat n5:LabelToken=\"null\" n5:LabelHeight=\"50\" n5:LabelWidth=\"2\" n5:ValueHeight=\"50\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"null\" n5:TextColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\"><DataRequest>NOTE</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");
                // This is the ReportTag of both RF_INVOICE and RF_INVOICE_EXPORT. It shows
                // QUANTITYINVOICE, where RF_ENTRY_CASHREGISTER shows QUANTITYCASHREGISTER. Both
                // leave LabelToken empty, while RF_ENTRY uses Header Report.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_ENTRY_INVOICE',null,'<ReportFormat><Editable>true</Editable><LabelToken></LabelToken><BackImg></BackImg><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat><ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>DATE</DataRequest></ItemFormat><ItemFormat n2:LabelToken=\"null\" n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\"><DataRequest>QUANTITYINVOICE</DataRequest></ItemFormat><ItemFormat n3:LabelToken=\"null\" n3:LabelHeight=\"50\" n3:LabelWidth=\"2\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:TextColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\"><DataRequest>PRICE</DataRequest></ItemFormat><ItemFormat n4:LabelToken=\"null\" n4:LabelHeight=\"50\" n4:LabelWidth=\"2\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"null\" n4:TextColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\"><DataRequest>TOTAL</DataRequest></ItemFormat><ItemFormat n5:LabelToken=\"null\" n5:LabelHeight=\"50\" n5:LabelWidth=\"2\" n5:ValueHeight=\"50\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"null\" n5:TextColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\"><DataRequest>NOTE</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");

                // Group is true with GroupTag NAME, a field tag of ENTRY. The first item reads the
                // photo of the linked product through HASFORENTRY, since ENTRY has no PHOTO field
                // of its own.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ENTRY',null,'<ListDefinition><Type>0</Type><Direction></Direction><GroupTag>NAME</GroupTag><GroupOrder>0</GroupOrder><Group>true</Group><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>PRODUCT::PHOTO::HASFORENTRY</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"2\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat><ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"0\" n2:Column=\"2\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"3\" xmlns:n2=\"ItemFormat\"><DataRequest>QUANTITY</DataRequest></ItemFormat><ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"3\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Row=\"0\" n3:Column=\"1\" n3:TextSize=\"15\" n3:Gravity=\"3\" n3:Width=\"2\" xmlns:n3=\"ItemFormat\"><DataRequest>DATE</DataRequest></ItemFormat></ListDefinition>')");
                // This is the list format named by ListFormatTag in RF_PRODUCT's entry section.
                // Its pdf_tag must stay exactly LF_ENTRY_PRODUCT.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ENTRY_PRODUCT',null,'<ListDefinition><Type></Type><Direction></Direction><GroupTag></GroupTag><GroupOrder>1</GroupOrder><Group>false</Group><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>DATE</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>QUANTITY</DataRequest></ItemFormat></ListDefinition>')");
                // This is the list format named by ListFormatTag in RF_INVOICE. QUANTITYINVOICE is
                // the positive count produced by the sign flip in FDD_ENTRY, and TOTAL is that
                // count times PRICE.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ENTRY_INVOICE',null,'<ListDefinition><Type></Type><Direction></Direction><GroupTag></GroupTag><GroupOrder>1</GroupOrder><Group>false</Group><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>PRODUCT::PHOTO::HASFORENTRY</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"3\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"4\" xmlns:n1=\"ItemFormat\"><DataRequest>QUANTITYINVOICE</DataRequest></ItemFormat><ItemFormat n2:LabelHeight=\"0\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"0\" n2:Column=\"2\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"2\" xmlns:n2=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat><ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"3\" n3:ValueHeight=\"50\" n3:ValueWidth=\"3\" n3:Row=\"0\" n3:Column=\"2\" n3:TextSize=\"15\" n3:Gravity=\"3\" n3:Width=\"2\" xmlns:n3=\"ItemFormat\"><DataRequest>TOTAL</DataRequest></ItemFormat></ListDefinition>')");

                // This is the list format named by ListFormatTag in RF_INVOICE_EXPORT. The pdf_tag
                // must not change independently of that reference.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ENTRY_EXPORT',null,'<ListDefinition><Type></Type><Direction></Direction><GroupTag></GroupTag><GroupOrder>1</GroupOrder><Group>false</Group><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"3\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>QUANTITYINVOICE</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"3\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat><ItemFormat n2:LabelHeight=\"0\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"3\" n2:Row=\"0\" n2:Column=\"2\" n2:TextSize=\"15\" n2:Gravity=\"5\" n2:Width=\"3\" xmlns:n2=\"ItemFormat\"><DataRequest>TOTAL</DataRequest></ItemFormat></ListDefinition>')");

                // Unlike SS_PRODUCT, each ItemFormat here carries an empty Label element. Every
                // DataRequest must be a Tag in FDD_ENTRY.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_ENTRY',null,'<SSField><ItemFormat><DataRequest>DATE</DataRequest><Label></Label></ItemFormat><ItemFormat><DataRequest>QUANTITY</DataRequest><Label></Label></ItemFormat><ItemFormat><DataRequest>NOTE</DataRequest><Label></Label></ItemFormat><ItemFormat><DataRequest>NAME</DataRequest><Label></Label></ItemFormat></SSField>')");

            }
            //INVOICE
            {
                // invoicecreation_date is mapped to the CREATIONDATE field, which the DATE formula
                // reads. subtotal, taxes, total and totaltaxes are TEXT, so the arithmetic in the
                // FDD_INVOICE formulas is not something SQL does on these columns.
                // hasforinvoice_id_fkey holds a company id, because relation HASFORINVOICE targets
                // ID.
                db.execSQL("create table tbl_element_invoice(invoice_id_pkey integer primary key autoincrement not null, invoice_elmt_id_fkey integer, has_to_be_deleted integer, status text, date text, duedate text, note text, hasforcustomer_id_fkey integer, subtotal text, taxes text, total text, type text, hasforinvoice_id_fkey integer, invoiceid text, totaltaxes text, modification_date   TIMESTAMP, invoicecreation_date  datetime);");
                // 'INVOICE' is the target of HASFORDOCUMENT, the source of HASFORINVOICE, and the
                // element type used throughout MENU_DEFAULT.
                db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('INVOICE', 'ENTITY_INVOICE');");

                // The money fields form a chain. SUBTOTAL takes ENTRY TOTAL over HASFORDOCUMENT.
                // TAXES takes COMPANY TAXES over HASFORINVOICE. TOTALTAXES is
                // {TAXES}*{SUBTOTAL}/100, and TOTAL is {SUBTOTAL}+{TOTALTAXES}. Worked example:
                // SUBTOTAL 200 and TAXES 20 give TOTALTAXES 200*20/100 = 40 and TOTAL 240, so
                // TAXES acts as a percentage. TOTAL depends on TOTALTAXES, which depends on TAXES
                // and SUBTOTAL. Editing any of these formulas changes the values of everything
                // after it in the chain. The DATE formula reads {CREATIONDATE}, the field mapped
                // to invoicecreation_date. HASFORINVOICE starts at 1 because its relation targets
                // the company ID, and 1 is the id AUTOINCREMENT gives the first row inserted into
                // the freshly created tbl_element_company. IdentificationMask is built from the
                // TYPE and INVOICEID tags, so both must stay defined here. DefaultExportReport
                // must equal the pdf_tag of the RF_INVOICE_EXPORT row inserted further down.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_INVOICE',null,'<FWDescription>" +
                        "<TableName>tbl_element_invoice</TableName>" +
                        "<PrimaryKey>invoice_id_pkey</PrimaryKey>" +
                        "<DefaultSearch>true</DefaultSearch>" +
                        "<Prefix>invoice</Prefix>" +
                        "<Type>0</Type>" +
                        "<CanCreateNew>true</CanCreateNew>" +
                        "<HasToBeSynch>true</HasToBeSynch>" +
                        "<GoogleImageDV>ID</GoogleImageDV>" +
                        "<BulkScanDV></BulkScanDV>" +
                        "<IdentificationMask>{TYPE}{INVOICEID}</IdentificationMask>" +
                        "<DefaultExportReport>RF_INVOICE_EXPORT</DefaultExportReport>" +
                        "<FWField><Tag>ID</Tag><ColumnName>invoice_id_pkey</ColumnName><LabelToken>id</LabelToken><Hint></Hint><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>ELEMENTID</Tag><ColumnName>invoice_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><Hint></Hint><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken><Hint></Hint><DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>STATUS</Tag><ColumnName>status</ColumnName><LabelToken>ITEM_STATUS</LabelToken><Hint></Hint><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>DATE</Tag><ColumnName>date</ColumnName><LabelToken>ITEM_DATE</LabelToken><Hint></Hint><DataType>4</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula>{CREATIONDATE}</Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>DUEDATE</Tag><ColumnName>duedate</ColumnName><LabelToken>ITEM_DUEDATE</LabelToken><Hint></Hint><DataType>12</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>NOTE</Tag><ColumnName>note</ColumnName><LabelToken>ITEM_NOTE</LabelToken><Hint></Hint><DataType>1</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>HASFORCUSTOMER</Tag><ColumnName>hasforcustomer_id_fkey</ColumnName><LabelToken>Has for customer</LabelToken><Hint></Hint><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>SUBTOTAL</Tag><ColumnName>subtotal</ColumnName><LabelToken>ITEM_SUBTOTAL</LabelToken><Hint>ITEM_HINT_SUBTOTAL</Hint><DataType>14</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula>ENTRY::TOTAL::HASFORDOCUMENT</Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>TAXES</Tag><ColumnName>taxes</ColumnName><LabelToken>ITEM_TAXES</LabelToken><Hint>ITEM_HINT_TAXES</Hint><DataType>3</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula>COMPANY::TAXES::HASFORINVOICE</Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>TOTAL</Tag><ColumnName>total</ColumnName><LabelToken>ITEM_TOTAL</LabelToken><Hint>ITEM_HINT_TOTAL</Hint><DataType>14</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula>{SUBTOTAL}+{TOTALTAXES}</Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>TYPE</Tag><ColumnName>type</ColumnName><LabelToken>ITEM_TYPE</LabelToken><Hint>ITEM_HINT_TYPE</Hint><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>HASFORINVOICE</Tag><ColumnName>hasforinvoice_id_fkey</ColumnName><LabelToken>ITEM_HASFORINVOICE</LabelToken><Hint></Hint><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula>1</Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>INVOICEID</Tag><ColumnName>invoiceid</ColumnName><LabelToken>ITEM_INVOICEID</LabelToken><Hint></Hint><DataType>3</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula>Custom.getInvoiceAction1()</Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>CREATIONDATE</Tag><ColumnName>invoicecreation_date</ColumnName><LabelToken>ITEM_CREATIONDATE</LabelToken><Hint></Hint><DataType>4</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula>Custom.getDateTimeNow</Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>TOTALTAXES</Tag><ColumnName>totaltaxes</ColumnName><LabelToken>ITEM_TOTALTAXES</LabelToken><Hint>ITEM_HINT_TOTALTAXES</Hint><DataType>14</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula>{TAXES}*{SUBTOTAL}/100</Formula><Provider /><ContentProvider /></FWField>" +
                        "</FWDescription>')");

                // The first and third sections show invoice fields. The SectionType 1 section
                // lists entries reached through HASFORDOCUMENT, the ENTRY to INVOICE relation,
                // using LF_ENTRY_INVOICE for the rows and RF_ENTRY_INVOICE as ReportTag. AddNew
                // and AddExisting are both false here, whereas the entry section of RF_PRODUCT
                // sets AddNew to true.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_INVOICE',null,'<ReportFormat>" +
                        "<Editable>true</Editable>" +
                        "<LabelToken>Header Report</LabelToken>" +
                        "<BackImg></BackImg>" +
                        "<SectionFormat>" +
                        "<SectionLabelToken></SectionLabelToken>" +
                        "<SectionType>0</SectionType>" +
                        "<LayoutFormat>" +
                        "<Orientation>Vertical</Orientation>" +
                        "<ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>TYPE</DataRequest></ItemFormat>" +
                        "<ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>STATUS</DataRequest></ItemFormat>" +
                        "<ItemFormat n2:LabelToken=\"null\" n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\"><DataRequest>DATE</DataRequest></ItemFormat>" +
                        "<ItemFormat n3:LabelToken=\"null\" n3:LabelHeight=\"50\" n3:LabelWidth=\"2\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:TextColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\"><DataRequest>DUEDATE</DataRequest></ItemFormat>" +
                        "<ItemFormat n4:LabelToken=\"null\" n4:LabelHeight=\"50\" n4:LabelWidth=\"2\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"null\" n4:TextColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\"><DataRequest>INVOICEID</DataRequest></ItemFormat>" +
                        "</LayoutFormat>" +
                        "</SectionFormat>" +
                        "<SectionFormat>" +
                        "<SectionLabelToken>RF_INVOICE_HEADER_2</SectionLabelToken>" +
                        "<SectionType>1</SectionType>" +
                        "<AddNew>false</AddNew>" +
                        "<AddExisting>false</AddExisting>" +
                        "<ListFormatTag>LF_ENTRY_INVOICE</ListFormatTag>" +
                        "<ReportTag>RF_ENTRY_INVOICE</ReportTag>" +
                        "<LayoutFormat>" +
                        "<Orientation>Vertical</Orientation>" +
                        "<ItemFormat n5:LabelToken=\"null\" n5:LabelHeight=\"50\" n5:LabelWidth=\"1\" n5:ValueHeight=\"50\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"null\" n5:TextColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\"><DataRequest>HASFORDOCUMENT</DataRequest></ItemFormat>" +
                        "<ItemFormat n6:LabelToken=\"null\" n6:LabelHeight=\"50\" n6:LabelWidth=\"1\" n6:ValueHeight=\"50\" n6:ValueWidth=\"1\" n6:Column=\"0\" n6:BackColor=\"null\" n6:TextColor=\"null\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\"><DataRequest>HASFORDOCUMENT</DataRequest></ItemFormat>" +
                        "<ItemFormat n7:LabelToken=\"null\" n7:LabelHeight=\"50\" n7:LabelWidth=\"1\" n7:ValueHeight=\"50\" n7:ValueWidth=\"1\" n7:Column=\"0\" n7:BackColor=\"null\" n7:TextColor=\"null\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\"><DataRequest>HASFORDOCUMENT</DataRequest></ItemFormat>" +
                        "<ItemFormat n8:LabelToken=\"null\" n8:LabelHeight=\"50\" n8:LabelWidth=\"1\" n8:ValueHeight=\"50\" n8:ValueWidth=\"1\" n8:Column=\"0\" n8:BackColor=\"null\" n8:TextColor=\"null\" n8:Gravity=\"3\" xmlns:n8=\"ItemFormat\"><DataRequest>HASFORDOCUMENT</DataRequest></ItemFormat>" +
                        "<ItemFormat n9:LabelToken=\"null\" n9:LabelHeight=\"50\" n9:LabelWidth=\"1\" n9:ValueHeight=\"50\" n9:ValueWidth=\"1\" n9:Column=\"0\" n9:BackColor=\"null\" n9:TextColor=\"null\" n9:Gravity=\"3\" xmlns:n9=\"ItemFormat\"><DataRequest>HASFORDOCUMENT</DataRequest></ItemFormat>" +
                        "<ItemFormat n10:LabelToken=\"null\" n10:LabelHeight=\"50\" n10:LabelWidth=\"1\" n10:ValueHeight=\"50\" n10:ValueWidth=\"1\" n10:Column=\"0\" n10:BackColor=\"null\" n10:TextColor=\"null\" n10:Gravity=\"3\" xmlns:n10=\"ItemFormat\"><DataRequest>HASFORDOCUMENT</DataRequest></ItemFormat>" +
                        "<ItemFormat n11:LabelToken=\"null\" n11:LabelHeight=\"50\" n11:LabelWidth=\"1\" n11:ValueHeight=\"50\" n11:ValueWidth=\"1\" n11:Column=\"0\" n11:BackColor=\"null\" n11:TextColor=\"null\" n11:Gravity=\"3\" xmlns:n11=\"ItemFormat\"><DataRequest>HASFORDOCUMENT</DataRequest></ItemFormat>" +
                        "<ItemFormat n12:LabelToken=\"null\" n12:LabelHeight=\"50\" n12:LabelWidth=\"1\" n12:ValueHeight=\"50\" n12:ValueWidth=\"1\" n12:Column=\"0\" n12:BackColor=\"null\" n12:TextColor=\"null\" n12:Gravity=\"3\" xmlns:n12=\"ItemFormat\"><DataRequest>HASFORDOCUMENT</DataRequest></ItemFormat>" +
                        "</LayoutFormat>" +
                        "</SectionFormat>" +
                        "<SectionFormat>" +
                        "<SectionLabelToken></SectionLabelToken>" +
                        "<SectionType>0</SectionType>" +
                        "<LayoutFormat>" +
                        "<Orientation>Vertical</Orientation>" +
                        "<ItemFormat n13:LabelToken=\"null\" n13:LabelHeight=\"50\" n13:LabelWidth=\"2\" n13:ValueHeight=\"50\" n13:ValueWidth=\"1\" n13:Column=\"0\" n13:BackColor=\"null\" n13:TextColor=\"null\" n13:Gravity=\"3\" xmlns:n13=\"ItemFormat\"><DataRequest>SUBTOTAL</DataRequest></ItemFormat>" +
                        "<ItemFormat n14:LabelToken=\"null\" n14:LabelHeight=\"50\" n14:LabelWidth=\"2\" n14:ValueHeight=\"50\" n14:ValueWidth=\"1\" n14:Column=\"0\" n14:BackColor=\"null\" n14:TextColor=\"null\" n14:Gravity=\"3\" xmlns:n14=\"ItemFormat\"><DataRequest>TAXES</DataRequest></ItemFormat>" +
                        "<ItemFormat n15:LabelToken=\"null\" n15:LabelHeight=\"50\" n15:LabelWidth=\"2\" n15:ValueHeight=\"50\" n15:ValueWidth=\"1\" n15:Column=\"0\" n15:BackColor=\"null\" n15:TextColor=\"null\" n15:Gravity=\"3\" xmlns:n15=\"ItemFormat\"><DataRequest>TOTALTAXES</DataRequest></ItemFormat>" +
                        "<ItemFormat n16:LabelToken=\"null\" n16:LabelHeight=\"50\" n16:LabelWidth=\"2\" n16:ValueHeight=\"50\" n16:ValueWidth=\"1\" n16:Column=\"0\" n16:BackColor=\"null\" n16:TextColor=\"null\" n16:Gravity=\"3\" xmlns:n16=\"ItemFormat\"><DataRequest>TOTAL</DataRequest></ItemFormat>" +
                        "</LayoutFormat>" +
                        "</SectionFormat>" +
                        "<SectionFormat>" +
                        "<SectionLabelToken></SectionLabelToken>" +
                        "<SectionType>0</SectionType>" +
                        "<LayoutFormat>" +
                        "<Orientation>Vertical</Orientation>" +
                        "<ItemFormat n17:LabelToken=\"null\" n17:LabelHeight=\"50\" n17:LabelWidth=\"1\" n17:ValueHeight=\"50\" n17:ValueWidth=\"1\" n17:Column=\"0\" n17:BackColor=\"null\" n17:TextColor=\"null\" n17:Gravity=\"3\" xmlns:n17=\"ItemFormat\"><DataRequest>NOTE</DataRequest></ItemFormat>" +
                        "</LayoutFormat>" +
                        "</SectionFormat>" +
                        "</ReportFormat>')");


                // The export layout is held in a local variable and spliced between single quotes
                // at the insert below. The no-apostrophe rule therefore applies to it just as to
                // the inline literals. Editable is false here, whereas the on-screen report
                // formats set it to true. The COMPANY::...::HASFORINVOICE requests read the
                // company reached through HASFORINVOICE, whose target is the company ID. The
                // totals section puts its EMPTY_LINE items in Column 0 and SUBTOTAL, TOTALTAXES
                // and TOTAL in Column 1. The footer section is the only SectionType 3 among these
                // rows. Its list section uses LF_ENTRY_EXPORT for rows and RF_ENTRY_INVOICE as
                // ReportTag, both inserted in the ENTRY block.
                String export="<ReportFormat>" +
                        "  <Editable>false</Editable>" +
                        "  <LabelToken></LabelToken>" +
                        "  <BackImg></BackImg>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n0:LabelToken=\"RSF_INVOICE_COMPANY::COMPANYLOGO::HASFORINVOICE_00\" n0:LabelHeight=\"0\" n0:LabelWidth=\"1\" n0:ValueHeight=\"70\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"FFFFFF\" n0:TextColor=\"null\" n0:Gravity=\"17\" xmlns:n0=\"ItemFormat\">" +
                        "  <DataRequest>COMPANY::COMPANYLOGO::HASFORINVOICE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n1:LabelToken=\"RSF_INVOICE_COMPANY::NAME::HASFORINVOICE_01\" n1:LabelHeight=\"0\" n1:LabelWidth=\"4\" n1:ValueHeight=\"10\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"17\" xmlns:n1=\"ItemFormat\">" +
                        "  <DataRequest>COMPANY::NAME::HASFORINVOICE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n2:LabelToken=\"RSF_INVOICE_COMPANY::ADDRESS::HASFORINVOICE_02\" n2:LabelHeight=\"0\" n2:LabelWidth=\"2\" n2:ValueHeight=\"10\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"17\" xmlns:n2=\"ItemFormat\">" +
                        "  <DataRequest>COMPANY::ADDRESS::HASFORINVOICE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n3:LabelToken=\"RSF_INVOICE_COMPANY::CITY::HASFORINVOICE_03\" n3:LabelHeight=\"0\" n3:LabelWidth=\"2\" n3:ValueHeight=\"10\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:TextColor=\"null\" n3:Gravity=\"17\" xmlns:n3=\"ItemFormat\">" +
                        "  <DataRequest>COMPANY::CITY::HASFORINVOICE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n4:LabelToken=\"null\" n4:LabelHeight=\"50\" n4:LabelWidth=\"1\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"FFFFFF\" n4:TextColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\">" +
                        "  <DataRequest>EMPTY_LINE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n5:LabelToken=\"null\" n5:LabelHeight=\"1\" n5:LabelWidth=\"1\" n5:ValueHeight=\"1\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"659EC7\" n5:TextColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\">" +
                        "  <DataRequest>EMPTY_LINE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n6:LabelToken=\"RSF_INVOICE_STATUS_20\" n6:LabelHeight=\"10\" n6:LabelWidth=\"2\" n6:ValueHeight=\"10\" n6:ValueWidth=\"2\" n6:Column=\"0\" n6:BackColor=\"FFFFFF\" n6:TextColor=\"null\" n6:Gravity=\"5\" xmlns:n6=\"ItemFormat\">" +
                        "  <DataRequest>STATUS</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n7:LabelToken=\"RSF_INVOICE_DATE_21\" n7:LabelHeight=\"0\" n7:LabelWidth=\"2\" n7:ValueHeight=\"10\" n7:ValueWidth=\"1\" n7:Column=\"0\" n7:BackColor=\"FFFFFF\" n7:TextColor=\"null\" n7:Gravity=\"17\" xmlns:n7=\"ItemFormat\">" +
                        "  <DataRequest>DATE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n8:LabelToken=\"null\" n8:LabelHeight=\"50\" n8:LabelWidth=\"1\" n8:ValueHeight=\"50\" n8:ValueWidth=\"1\" n8:Column=\"0\" n8:BackColor=\"FFFFFF\" n8:TextColor=\"null\" n8:Gravity=\"3\" xmlns:n8=\"ItemFormat\">" +
                        "  <DataRequest>EMPTY_LINE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>1</SectionType>" +
                        "  <AddNew>false</AddNew>" +
                        "  <AddExisting>false</AddExisting>" +
                        "  <ListFormatTag>LF_ENTRY_EXPORT</ListFormatTag>" +
                        "  <ReportTag>RF_ENTRY_INVOICE</ReportTag>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n9:LabelToken=\"null\" n9:LabelHeight=\"50\" n9:LabelWidth=\"1\" n9:ValueHeight=\"50\" n9:ValueWidth=\"1\" n9:Column=\"0\" n9:BackColor=\"cccccc\" n9:TextColor=\"null\" n9:Gravity=\"3\" xmlns:n9=\"ItemFormat\">" +
                        "  <DataRequest>HASFORDOCUMENT</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n10:LabelToken=\"null\" n10:LabelHeight=\"50\" n10:LabelWidth=\"1\" n10:ValueHeight=\"50\" n10:ValueWidth=\"1\" n10:Column=\"0\" n10:BackColor=\"cccccc\" n10:TextColor=\"null\" n10:Gravity=\"3\" xmlns:n10=\"ItemFormat\">" +
                        "  <DataRequest>HASFORDOCUMENT</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n11:LabelToken=\"null\" n11:LabelHeight=\"50\" n11:LabelWidth=\"1\" n11:ValueHeight=\"50\" n11:ValueWidth=\"1\" n11:Column=\"0\" n11:BackColor=\"cccccc\" n11:TextColor=\"null\" n11:Gravity=\"3\" xmlns:n11=\"ItemFormat\">" +
                        "  <DataRequest>HASFORDOCUMENT</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n12:LabelToken=\"null\" n12:LabelHeight=\"50\" n12:LabelWidth=\"1\" n12:ValueHeight=\"50\" n12:ValueWidth=\"1\" n12:Column=\"0\" n12:BackColor=\"cccccc\" n12:TextColor=\"null\" n12:Gravity=\"3\" xmlns:n12=\"ItemFormat\">" +
                        "  <DataRequest>HASFORDOCUMENT</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n13:LabelToken=\"null\" n13:LabelHeight=\"50\" n13:LabelWidth=\"1\" n13:ValueHeight=\"50\" n13:ValueWidth=\"1\" n13:Column=\"0\" n13:BackColor=\"cccccc\" n13:TextColor=\"null\" n13:Gravity=\"3\" xmlns:n13=\"ItemFormat\">" +
                        "  <DataRequest>HASFORDOCUMENT</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n14:LabelToken=\"null\" n14:LabelHeight=\"50\" n14:LabelWidth=\"1\" n14:ValueHeight=\"50\" n14:ValueWidth=\"1\" n14:Column=\"0\" n14:BackColor=\"cccccc\" n14:TextColor=\"null\" n14:Gravity=\"3\" xmlns:n14=\"ItemFormat\">" +
                        "  <DataRequest>HASFORDOCUMENT</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n15:LabelToken=\"null\" n15:LabelHeight=\"10\" n15:LabelWidth=\"2\" n15:ValueHeight=\"2\" n15:ValueWidth=\"1\" n15:Column=\"0\" n15:BackColor=\"FFFFFF\" n15:TextColor=\"null\" n15:Gravity=\"3\" xmlns:n15=\"ItemFormat\">" +
                        "  <DataRequest>EMPTY_LINE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n16:LabelToken=\"null\" n16:LabelHeight=\"10\" n16:LabelWidth=\"4\" n16:ValueHeight=\"10\" n16:ValueWidth=\"4\" n16:Column=\"1\" n16:BackColor=\"FFFFFF\" n16:TextColor=\"null\" n16:Gravity=\"5\" xmlns:n16=\"ItemFormat\">" +
                        "  <DataRequest>SUBTOTAL</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n17:LabelToken=\"null\" n17:LabelHeight=\"10\" n17:LabelWidth=\"2\" n17:ValueHeight=\"10\" n17:ValueWidth=\"1\" n17:Column=\"0\" n17:BackColor=\"Ffffff\" n17:TextColor=\"null\" n17:Gravity=\"3\" xmlns:n17=\"ItemFormat\">" +
                        "  <DataRequest>EMPTY_LINE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n18:LabelToken=\"RSF_INVOICE_TOTALTAXES_54\" n18:LabelHeight=\"10\" n18:LabelWidth=\"4\" n18:ValueHeight=\"10\" n18:ValueWidth=\"4\" n18:Column=\"1\" n18:BackColor=\"null\" n18:TextColor=\"null\" n18:Gravity=\"5\" xmlns:n18=\"ItemFormat\">" +
                        "  <DataRequest>TOTALTAXES</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n19:LabelToken=\"null\" n19:LabelHeight=\"10\" n19:LabelWidth=\"2\" n19:ValueHeight=\"10\" n19:ValueWidth=\"1\" n19:Column=\"0\" n19:BackColor=\"Cccccc\" n19:TextColor=\"null\" n19:Gravity=\"3\" xmlns:n19=\"ItemFormat\">" +
                        "  <DataRequest>EMPTY_LINE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n20:LabelToken=\"null\" n20:LabelHeight=\"10\" n20:LabelWidth=\"4\" n20:ValueHeight=\"10\" n20:ValueWidth=\"4\" n20:Column=\"1\" n20:BackColor=\"Cccccc\" n20:TextColor=\"null\" n20:Gravity=\"5\" xmlns:n20=\"ItemFormat\">" +
                        "  <DataRequest>TOTAL</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>0</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n21:LabelToken=\"null\" n21:LabelHeight=\"50\" n21:LabelWidth=\"1\" n21:ValueHeight=\"50\" n21:ValueWidth=\"1\" n21:Column=\"0\" n21:BackColor=\"FFFFFF\" n21:TextColor=\"null\" n21:Gravity=\"3\" xmlns:n21=\"ItemFormat\">" +
                        "  <DataRequest>EMPTY_LINE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n22:LabelToken=\"null\" n22:LabelHeight=\"0\" n22:LabelWidth=\"1\" n22:ValueHeight=\"10\" n22:ValueWidth=\"1\" n22:Column=\"0\" n22:BackColor=\"FFFFFF\" n22:TextColor=\"null\" n22:Gravity=\"3\" xmlns:n22=\"ItemFormat\">" +
                        "  <DataRequest>NOTE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat n23:LabelToken=\"null\" n23:LabelHeight=\"50\" n23:LabelWidth=\"1\" n23:ValueHeight=\"50\" n23:ValueWidth=\"1\" n23:Column=\"0\" n23:BackColor=\"FFFFFF\" n23:TextColor=\"null\" n23:Gravity=\"3\" xmlns:n23=\"ItemFormat\">" +
                        "  <DataRequest>EMPTY_LINE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        "  <SectionFormat>" +
                        "  <SectionLabelToken></SectionLabelToken>" +
                        "  <SectionType>3</SectionType>" +
                        "  <LayoutFormat>" +
                        "  <Orientation>Vertical</Orientation>" +
                        "  <ItemFormat n24:LabelToken=\"RSF_INVOICE_COMPANY::FOOTER::HASFORINVOICE_70\" n24:LabelHeight=\"0\" n24:LabelWidth=\"2\" n24:ValueHeight=\"10\" n24:ValueWidth=\"1\" n24:Column=\"0\" n24:BackColor=\"null\" n24:TextColor=\"null\" n24:Gravity=\"17\" xmlns:n24=\"ItemFormat\">" +
                        "  <DataRequest>COMPANY::FOOTER::HASFORINVOICE</DataRequest>" +
                        "  </ItemFormat>" +
                        "  </LayoutFormat>" +
                        "  </SectionFormat>" +
                        " </ReportFormat>";
                // This pdf_tag must equal DefaultExportReport in FDD_INVOICE. The local variable
                // is concatenated between the two single quotes, so its content obeys the same
                // literal rules as the inline XML.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_INVOICE_EXPORT',null,'"+
                        export
                        +"')");


                // GroupTag DATE names an INVOICE field, but Group is false. Items are spread over
                // Row 0 and Row 1, with TOTAL in Row 0 Column 1 and INVOICEID in Row 1 Column 1.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_INVOICE',null,'<ListDefinition><Type>0</Type><Direction></Direction><GroupTag>DATE</GroupTag><GroupOrder>1</GroupOrder><Group>false</Group><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"2\" xmlns:n0=\"ItemFormat\"><DataRequest>DATE</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"2\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"5\" n1:Width=\"2\" xmlns:n1=\"ItemFormat\"><DataRequest>TOTAL</DataRequest></ItemFormat><ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"1\" n2:Column=\"0\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"2\" xmlns:n2=\"ItemFormat\"><DataRequest>DUEDATE</DataRequest></ItemFormat><ItemFormat n3:LabelHeight=\"0\" n3:LabelWidth=\"3\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Row=\"1\" n3:Column=\"1\" n3:TextSize=\"15\" n3:Gravity=\"3\" n3:Width=\"2\" xmlns:n3=\"ItemFormat\"><DataRequest>INVOICEID</DataRequest></ItemFormat></ListDefinition>')");

                // All six DataRequest values are Tags in FDD_INVOICE, each with an empty Label
                // like SS_ENTRY.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_INVOICE',null,'<SSField><ItemFormat><DataRequest>TYPE</DataRequest><Label></Label></ItemFormat><ItemFormat><DataRequest>STATUS</DataRequest><Label></Label></ItemFormat><ItemFormat><DataRequest>INVOICEID</DataRequest><Label></Label></ItemFormat><ItemFormat><DataRequest>DATE</DataRequest><Label></Label></ItemFormat><ItemFormat><DataRequest>DUEDATE</DataRequest><Label></Label></ItemFormat><ItemFormat><DataRequest>TAXES</DataRequest><Label></Label></ItemFormat></SSField>')");
            }
            //Company
            {
                // taxes is TEXT. It is the value that COMPANY::TAXES::HASFORINVOICE reads into the
                // invoice TAXES field, which TOTALTAXES then divides by 100. companylogo, name,
                // address, city and footer are the values requested by RF_INVOICE_EXPORT.
                db.execSQL("create table tbl_element_company(company_id_pkey integer primary key autoincrement not null, company_elmt_id_fkey integer, has_to_be_deleted integer, name text, address text, phone text, email text, website text, currency text, companylogo text, city text, footer text, taxes text, modification_date   TIMESTAMP, companycreation_date  datetime);");
                // 'COMPANY' is the target of HASFORINVOICE and the first part of the
                // COMPANY::...::HASFORINVOICE requests in FDD_INVOICE and RF_INVOICE_EXPORT.
                db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('COMPANY', 'ENTITY_COMPANY');");

                // DefaultSearch is false, as for USER. BulkScanDV and IdentificationMask both name
                // the ID field. TAXES has no Formula here, so the invoice formula reads whatever
                // value is stored. The ID field maps to company_id_pkey, the column that relation
                // HASFORINVOICE points at.
                db.execSQL(    "INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_COMPANY',null,'<FWDescription>" +
                        "<TableName>tbl_element_company</TableName>" +
                        "<PrimaryKey>company_id_pkey</PrimaryKey>" +
                        "<DefaultSearch>false</DefaultSearch>" +
                        "<Prefix>company</Prefix>" +
                        "<Type>0</Type>" +
                        "<CanCreateNew>true</CanCreateNew>" +
                        "<HasToBeSynch>true</HasToBeSynch>" +
                        "<GoogleImageDV>NAME</GoogleImageDV>" +
                        "<BulkScanDV>ID</BulkScanDV>" +
                        "<IdentificationMask>ID</IdentificationMask>" +
                        "<DefaultExportReport></DefaultExportReport>" +
                        "<FWField><Tag>ID</Tag><ColumnName>company_id_pkey</ColumnName><LabelToken>id</LabelToken><Hint></Hint><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>ELEMENTID</Tag><ColumnName>company_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><Hint></Hint><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken><Hint></Hint><DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>NAME</Tag><ColumnName>name</ColumnName><LabelToken>ITEM_NAME</LabelToken><Hint></Hint><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>ADDRESS</Tag><ColumnName>address</ColumnName><LabelToken>ITEM_ADDRESS</LabelToken><Hint></Hint><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>PHONE</Tag><ColumnName>phone</ColumnName><LabelToken>ITEM_PHONE</LabelToken><Hint></Hint><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>EMAIL</Tag><ColumnName>email</ColumnName><LabelToken>ITEM_EMAIL</LabelToken><Hint></Hint><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>WEBSITE</Tag><ColumnName>website</ColumnName><LabelToken>ITEM_WEBSITE</LabelToken><Hint></Hint><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>CURRENCY</Tag><ColumnName>currency</ColumnName><LabelToken>ITEM_CURRENCY</LabelToken><Hint></Hint><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>COMPANYLOGO</Tag><ColumnName>companylogo</ColumnName><LabelToken>ITEM_COMPANYLOGO</LabelToken><Hint></Hint><DataType>6</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>CITY</Tag><ColumnName>city</ColumnName><LabelToken>ITEM_CITY</LabelToken><Hint></Hint><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>FOOTER</Tag><ColumnName>footer</ColumnName><LabelToken>ITEM_FOOTER</LabelToken><Hint></Hint><DataType>1</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "<FWField><Tag>TAXES</Tag><ColumnName>taxes</ColumnName><LabelToken>ITEM_TAXES</LabelToken><Hint>ITEM_HINT_TAXES</Hint><DataType>3</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula><Provider /><ContentProvider /></FWField>" +
                        "</FWDescription>')");

                // All DataRequest values are Tags from FDD_COMPANY. TAXES appears here but has no
                // Formula, so the value shown is the stored one that invoices read.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_COMPANY',null,'<ReportFormat>" +
                        "<Editable>true</Editable>" +
                        "<LabelToken>Header Report</LabelToken>" +
                        "<BackImg></BackImg>" +
                        "<SectionFormat>" +
                        "<SectionLabelToken>RF_COMPANY_HEADER_0</SectionLabelToken>" +
                        "<SectionType>0</SectionType>" +
                        "<LayoutFormat>" +
                        "<Orientation>Vertical</Orientation>" +
                        "<ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat>" +
                        "<ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>ADDRESS</DataRequest></ItemFormat>" +
                        "<ItemFormat n2:LabelToken=\"null\" n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\"><DataRequest>CITY</DataRequest></ItemFormat>" +
                        "<ItemFormat n3:LabelToken=\"null\" n3:LabelHeight=\"50\" n3:LabelWidth=\"2\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:TextColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\"><DataRequest>PHONE</DataRequest></ItemFormat>" +
                        "<ItemFormat n4:LabelToken=\"null\" n4:LabelHeight=\"50\" n4:LabelWidth=\"2\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"null\" n4:TextColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\"><DataRequest>EMAIL</DataRequest></ItemFormat>" +
                        "<ItemFormat n5:LabelToken=\"null\" n5:LabelHeight=\"50\" n5:LabelWidth=\"2\" n5:ValueHeight=\"50\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"null\" n5:TextColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\"><DataRequest>WEBSITE</DataRequest></ItemFormat>" +
                        "<ItemFormat n6:LabelToken=\"null\" n6:LabelHeight=\"50\" n6:LabelWidth=\"2\" n6:ValueHeight=\"50\" n6:ValueWidth=\"1\" n6:Column=\"0\" n6:BackColor=\"null\" n6:TextColor=\"null\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\"><DataRequest>TAXES</DataRequest></ItemFormat>" +
                        "</LayoutFormat>" +
                        "</SectionFormat>" +
                        "<SectionFormat>" +
                        "<SectionLabelToken>RF_COMPANY_HEADER_1</SectionLabelToken>" +
                        "<SectionType>0</SectionType>" +
                        "<LayoutFormat>" +
                        "<Orientation>Vertical</Orientation>" +
                        "<ItemFormat n7:LabelToken=\"null\" n7:LabelHeight=\"50\" n7:LabelWidth=\"1\" n7:ValueHeight=\"50\" n7:ValueWidth=\"1\" n7:Column=\"0\" n7:BackColor=\"null\" n7:TextColor=\"null\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\"><DataRequest>COMPANYLOGO</DataRequest></ItemFormat>" +
                        "</LayoutFormat>" +
                        "</SectionFormat>" +
                        "<SectionFormat>" +
                        "<SectionLabelToken>RF_COMPANY_HEADER_3</SectionLabelToken>" +
                        "<SectionType>0</SectionType>" +
                        "<LayoutFormat>" +
                        "<Orientation>Vertical</Orientation>" +
                        "<ItemFormat n8:LabelToken=\"null\" n8:LabelHeight=\"50\" n8:LabelWidth=\"2\" n8:ValueHeight=\"50\" n8:ValueWidth=\"1\" n8:Column=\"0\" n8:BackColor=\"null\" n8:TextColor=\"null\" n8:Gravity=\"3\" xmlns:n8=\"ItemFormat\"><DataRequest>CURRENCY</DataRequest></ItemFormat>" +
                        "<ItemFormat n9:LabelToken=\"null\" n9:LabelHeight=\"50\" n9:LabelWidth=\"1\" n9:ValueHeight=\"50\" n9:ValueWidth=\"1\" n9:Column=\"0\" n9:BackColor=\"null\" n9:TextColor=\"null\" n9:Gravity=\"3\" xmlns:n9=\"ItemFormat\"><DataRequest>FOOTER</DataRequest></ItemFormat>" +
                        "</LayoutFormat>" +
                        "</SectionFormat>" +
                        "</ReportFormat>')");

                // Inserted with an empty root element so that COMPANY, like every other entity
                // type here, has FDD_, RF_, LF_ and SS_ rows.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_COMPANY',null,'<ListDefinition></ListDefinition>')");

                // An empty SSField still gives COMPANY its SS_ row, matching the other entity
                // types.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_COMPANY',null,'<SSField></SSField>')");
            }
            //RD_GLOBAL
            {
                // One row holds every relation used by the formats above. ColumnSource and
                // ColumnTarget are field Tags from the FDD_ rows, not SQL column names. For
                // example, HASFORTYPE resolves to hasfortype_id_fkey through FDD_PRODUCT, and
                // ELEMENTID on TYPE resolves to type_elmt_id_fkey through FDD_TYPE. Three
                // relations target ELEMENTID, but HASFORINVOICE targets ID, so an invoice holds a
                // company_id_pkey value rather than a company_elmt_id_fkey value. Each RelationTag
                // also appears in several other places: as the third part of every
                // TYPE::FIELD::RELATION request and formula, as LF_TYPE's Direction, and in
                // APP_SYNCHPLAN. Renaming a RelationTag means updating every one of those strings.
                db.execSQL(
                        "INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RD_GLOBAL',null,'<RelationDefinition>" +
                                "<Relation><RelationType>0</RelationType><RelationTag>HASFORTYPE</RelationTag><Name>Has for type</Name>" +
                                "<ElementTypeSource>PRODUCT</ElementTypeSource><ColumnSource>HASFORTYPE</ColumnSource><ElementTypeTarget>TYPE</ElementTypeTarget><ColumnTarget>ELEMENTID</ColumnTarget></Relation>" +
                                "<Relation><RelationType>0</RelationType><RelationTag>HASFORENTRY</RelationTag><Name>has for entry</Name>" +
                                "<ElementTypeSource>ENTRY</ElementTypeSource><ColumnSource>HASFORENTRY</ColumnSource><ElementTypeTarget>PRODUCT</ElementTypeTarget><ColumnTarget>ELEMENTID</ColumnTarget></Relation>" +
                                "<Relation><RelationType>0</RelationType><RelationTag>HASFORDOCUMENT</RelationTag><Name>has for document</Name>" +
                                "<ElementTypeSource>ENTRY</ElementTypeSource><ColumnSource>HASFORDOCUMENT</ColumnSource><ElementTypeTarget>INVOICE</ElementTypeTarget><ColumnTarget>ELEMENTID</ColumnTarget></Relation>" +
                                "<Relation><RelationType>0</RelationType><RelationTag>HASFORINVOICE</RelationTag><Name>Has for invoice</Name>" +
                                "<ElementTypeSource>INVOICE</ElementTypeSource><ColumnSource>HASFORINVOICE</ColumnSource><ElementTypeTarget>COMPANY</ElementTypeTarget><ColumnTarget>ID</ColumnTarget></Relation>" +
                                "</RelationDefinition>')");
            }
            //MENU_Default
            {
                // Both Field entries use ElmtType INVOICE and Attribute DATE, which must remain a
                // Tag in FDD_INVOICE. ShortCutET and ExpertSearch also name the INVOICE element
                // type. INT_DAY and INT_WEEK are stored exactly as written.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('MENU_DEFAULT',null,'" +
                        "<FWMenu>" +
                        "  <ShortCutET>INVOICE</ShortCutET>" +
                        "  <ExpertSearch>INVOICE</ExpertSearch>" +
                        "  <Field>" +
                        "  <ElmtType>INVOICE</ElmtType>" +
                        "  <Attribute>DATE</Attribute>" +
                        "  <Condition>INT_DAY</Condition>" +
                        "  <Direction>1</Direction>" +
                        "  </Field>" +
                        "  <Field>" +
                        "  <ElmtType>INVOICE</ElmtType>" +
                        "  <Attribute>DATE</Attribute>" +
                        "  <Condition>INT_WEEK</Condition>" +
                        "  <Direction>1</Direction>" +
                        "  </Field>" +
                        " </FWMenu>')");

            }
            //PrivateProvider
            {
                // Each Url is wrapped in CDATA so its & separators need no &amp; escaping in XML.
                // CDATA does not change the SQL literal, so an apostrophe is still not allowed.
                // The Tag values here are the same ones used as child elements of Provider in
                // FDD_PRODUCT, and as the suffixes of SS_GOOGLEPRODUCT, SS_UPCDATA and SS_PRIXING.
                // Renaming one means renaming all of them. Preferred is false for all three here,
                // while PP_USER's single provider is true.
                db.execSQL( "INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_PRODUCT',null,'" +
                        "<FWProvider>" +
                        "  <Provider>" +
                        "  <Tag>GOOGLEPRODUCT</Tag>" +
                        "  <Name>PP_GOOGLEPRODUCT</Name>" +
                        "  <Url>" +
                        "  <![CDATA[https://www.googleapis.com/shopping/search/v1/public/products?country=+ apicountry ++ barCode +&key=YOUR_GOOGLE_API_KEY]]></Url>" +
                        "  <Preferred>false</Preferred>" +
                        "  <Structure>items</Structure>" +
                        "  </Provider>" +
                        "  <Provider>" +
                        "  <Tag>UPCDATA</Tag>" +
                        "  <Name>PP_UPCDATA</Name>" +
                        "  <Url>" +
                        "  <![CDATA[http://upcdata.info/feed.php?keycode=YOUR_UPCDATA_KEYCODE&mode=json&find=+ barCode +]]></Url>" +
                        "  <Preferred>false</Preferred>" +
                        "  <Structure>product</Structure>" +
                        "  </Provider>" +
                        "  <Provider>" +
                        "  <Tag>PRIXING</Tag>" +
                        "  <Name>PP_PRIXING</Name>" +
                        "  <Url>" +
                        "  <![CDATA[http://v1.prixing.fr/api/v1/ean/+ barCode +?key=YOUR_PRIXING_API_KEY]]></Url>" +
                        "  <Preferred>false</Preferred>" +
                        "  <Structure>produit</Structure>" +
                        "  </Provider>" +
                        "  </FWProvider>')");

                // A single provider tagged CAMELDROID with Preferred true and empty Url and
                // Structure. The tag string is unrelated to the cameldroididpkey column except by
                // name.
                db.execSQL( "INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_USER',null,'" +
                        "<FWProvider>" +
                        "  <Provider>" +
                        "  <Tag>CAMELDROID</Tag>" +
                        "  <Name>PP_SHARED_USER</Name>" +
                        "  <Url></Url>" +
                        "  <Preferred>true</Preferred>" +
                        "  <Structure></Structure>" +
                        "  </Provider>" +
                        " </FWProvider>')");
            }

            //SearchProvider
            {
                // The SS_ suffix here is a provider Tag from PP_PRODUCT rather than an element
                // type. The OnlineRequest fragments begin with &, so they sit in CDATA to stay
                // valid XML. The DataRequest values NAME and BARCODE are PRODUCT field tags.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_GOOGLEPRODUCT',null,'<SSField>" +
                        "  <ItemFormat>" +
                        "  <DataRequest>NAME</DataRequest>" +
                        "  <OnlineRequest>" +
                        "  <![CDATA[&q=]]></OnlineRequest>" +
                        "  </ItemFormat>" +
                        "  <ItemFormat>" +
                        "  <DataRequest>BARCODE</DataRequest>" +
                        "  <OnlineRequest>" +
                        "  <![CDATA[&q=&restrictBy=gtin=]]></OnlineRequest>" +
                        "  </ItemFormat>" +
                        "  </SSField>')");

                // BARCODE is the only DataRequest, with an empty OnlineRequest. The suffix matches
                // the provider Tag in PP_PRODUCT.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PRIXING',null,'<SSField><ItemFormat>" +
                        "  <DataRequest>BARCODE</DataRequest>" +
                        "  <OnlineRequest></OnlineRequest>" +
                        "  </ItemFormat>" +
                        "  </SSField>')");

                // Same shape as SS_PRIXING, with the suffix matching the UPCDATA provider Tag in
                // PP_PRODUCT.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_UPCDATA',null,'<SSField><ItemFormat>" +
                        "  <DataRequest>BARCODE</DataRequest>" +
                        "  <OnlineRequest></OnlineRequest>" +
                        "  </ItemFormat>" +
                        "  </SSField>')");

            }
            //Settings
            {
                // Language is empty and Theme is 2. This row holds settings only and names no
                // element type.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SETTINGS',null,'<Settings><Language></Language><Theme>2</Theme></Settings>')");
                // Parent, Child and SmallChild are element types. Relation links Child to Parent:
                // HASFORTYPE has source PRODUCT and target TYPE. ChildRelation links SmallChild to
                // Child: HASFORENTRY has source ENTRY and target PRODUCT. Both match the source
                // and target given in RD_GLOBAL, so changing either relation there means changing
                // this row too.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SYNCHPLAN',null,'<SynchPlan>" +
                        "  <Parent>TYPE</Parent>" +
                        "  <Child>PRODUCT</Child>" +
                        "  <Relation>HASFORTYPE</Relation>" +
                        "  <ChildRelation>HASFORENTRY</ChildRelation>" +
                        "  <SmallChild>ENTRY</SmallChild>" +
                        " </SynchPlan>')");
            }

            //Default activity
            {
                // Unlike every other row, pdf_data here is a bare string, not XML. It is stored as
                // the literal text CashRegister.
                db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RR_APP_DEFAULTACTIVITY',null,'CashRegister')");
            }

            // Runs last and only in the INSERT branch, after every table and format row. If any
            // execSQL above throws, this call is never reached, and the rows already written stay
            // without translations unless an outer transaction rolls them back.
            insertCashRegisterTranslation();
        }
        // This is a separate if rather than an else branch. A string cannot equal both "INSERT"
        // and "UPDATE", so at most one branch runs per call.
        if(Type.equals("UPDATE"))
        {
        }

    }

}
