package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass. The method shown writes the default rows of tbl_persisted_format, one
 * per pdf_tag, through db.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {

    /**
     * Every insert below goes through this connection. It has to be assigned before the seeding
     * method runs.
     */
    private SQLiteDatabase db;

    // Seeds the default field, report, list, search, provider and settings formats of the book catalogue.
    private void insertBookPersistedFormat() {
        // Every statement wraps its XML in a single-quoted SQL literal, so a payload must never
        // contain an apostrophe unless it is doubled as ''. One stray quote ends the literal early
        // and execSQL throws SQLException. The double quotes around attribute values are only Java
        // escapes and reach SQLite as plain double quotes. db must already hold an open, writable
        // database, or the first call fails with a NullPointerException. Nothing here opens a
        // transaction or checks for existing rows. If a later statement fails, the rows already
        // inserted stay unless the caller wraps this method in a transaction. A second call
        // inserts every tag again unless the table's schema rejects duplicates. Every row is
        // seeded with pdf_elmt_id_fkey set to null.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_USER',null,'<FWDescription><TableName>tbl_element_user</TableName><PrimaryKey>user_id_pkey</PrimaryKey><DefaultSearch>false</DefaultSearch><Prefix></Prefix><Type>0</Type><CanCreateNew>true</CanCreateNew><HasToBeSynch>false</HasToBeSynch><GoogleImageDV></GoogleImageDV><BulkScanDV></BulkScanDV><IdentificationMask></IdentificationMask><DefaultExportReport></DefaultExportReport><FWField><Tag>ID</Tag><ColumnName>user_id_pkey</ColumnName><LabelToken>id</LabelToken><Hint /><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Export>null</Export><IsStructural>true</IsStructural><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>ELEMENTID</Tag><ColumnName>user_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><Hint /><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Export>null</Export><IsStructural>true</IsStructural><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>LOGIN</Tag><ColumnName>login</ColumnName><LabelToken>ITEM_LOGIN</LabelToken><Hint /><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Export>null</Export><IsStructural>true</IsStructural><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>CAMELDROIDIDPKEY</Tag><ColumnName>cameldroididpkey</ColumnName><LabelToken>cameldroid id pkey</LabelToken><Hint /><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Export>null</Export><IsStructural>true</IsStructural><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><Hint /><DataType>6</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Export>null</Export><IsStructural>true</IsStructural><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>PASSWORD</Tag><ColumnName>password</ColumnName><LabelToken>ITEM_PASSWORD</LabelToken><Hint /><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Export>null</Export><IsStructural>true</IsStructural><Formula></Formula><Provider /><ContentProvider /></FWField><FWField><Tag>EMAIL</Tag><ColumnName>email</ColumnName><LabelToken>ITEM_EMAIL</LabelToken><Hint /><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Export>null</Export><IsStructural>true</IsStructural><Formula></Formula><Provider /><ContentProvider /></FWField></FWDescription>')");
        // The report has one section with one item, LOGIN. The n0 prefix is bound to the URI
        // ItemFormat on the same element, so its attributes resolve through that URI.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_USER',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");
        // Both items sit in row 0: IMAGE in column 0 with Width 4, and LOGIN in column 1 with
        // Width 1. RF_LIBRARY reuses this row through its ListFormatTag, so a change here also
        // shows in that report section.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_USER',null,'<ListDefinition><Type>0</Type><Direction></Direction><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"18\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat></ListDefinition>')");
        // LOGIN is the only field listed for USER. It is also the ColumnTarget of the ISSHAREDWITH
        // relation in RD_GLOBAL.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_USER',null,'<SSField><ItemFormat><DataRequest>LOGIN</DataRequest></ItemFormat></SSField>')");
        // Other rows name a field by its Tag, never by its ColumnName. This covers every
        // DataRequest, GoogleImageDV, BulkScanDV, IdentificationMask, ColumnSource or
        // ColumnTarget, and every {...} inside a Formula. Renaming a Tag here means renaming it in
        // all the rows that use it. In this row, GoogleImageDV points at TITLE, BulkScanDV at
        // QUANTITY, and the UPCISBN Formula at BARCODE. Each child element name inside a Provider
        // block, GOOGLEPRODUCT or GOOGLEBOOK, must equal a provider Tag in PP_BOOK. The paths
        // inside those blocks are '|'-separated and are kept as written. HASFORLIBRARY is the
        // ColumnSource of the relation of the same name in RD_GLOBAL. The two leading spaces on
        // each piece only add whitespace between tags. Every leaf value starts right after its
        // opening tag, so values carry no padding.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_BOOK',null,'<FWDescription>" +
                "  <TableName>tbl_element_book</TableName>" +
                "  <PrimaryKey>book_id_pkey</PrimaryKey>" +
                "  <DefaultSearch>true</DefaultSearch>" +
                "  <Prefix>book</Prefix>" +
                "  <Type>2</Type>" +
                "  <CanCreateNew>true</CanCreateNew>" +
                "  <HasToBeSynch>true</HasToBeSynch>" +
                "  <GoogleImageDV>TITLE</GoogleImageDV>" +
                "  <BulkScanDV>QUANTITY</BulkScanDV>" +
                "  <IdentificationMask>ID</IdentificationMask>" +
                "  <DefaultExportReport></DefaultExportReport>" +
                "  <FWField>" +
                "  <Tag>ID</Tag>" +
                "  <ColumnName>book_id_pkey</ColumnName>" +
                "  <LabelToken>id</LabelToken>" +
                "  <Hint />" +
                "  <DataType>7</DataType>" +
                "  <AllowOwnData>false</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>false</AutoDropDown>" +
                "  <Export>true</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider />" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>ELEMENTID</Tag>" +
                "  <ColumnName>book_elmt_id_fkey</ColumnName>" +
                "  <LabelToken>Element Id</LabelToken>" +
                "  <Hint />" +
                "  <DataType>7</DataType>" +
                "  <AllowOwnData>false</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>false</AutoDropDown>" +
                "  <Export>null</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider />" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>TITLE</Tag>" +
                "  <ColumnName>title</ColumnName>" +
                "  <LabelToken>ITEM_TITLE</LabelToken>" +
                "  <Hint />" +
                "  <DataType>0</DataType>" +
                "  <AllowOwnData>true</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>true</AutoDropDown>" +
                "  <Export>true</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider>" +
                "  <GOOGLEPRODUCT>product0|title</GOOGLEPRODUCT>" +
                "  <GOOGLEBOOK>volumeInfo4|title</GOOGLEBOOK>" +
                "  </Provider>" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>UPCISBN</Tag>" +
                "  <ColumnName>upcisbn</ColumnName>" +
                "  <LabelToken>ITEM_UPCISBN</LabelToken>" +
                "  <Hint />" +
                "  <DataType>3</DataType>" +
                "  <AllowOwnData>true</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>false</AutoDropDown>" +
                "  <Export>true</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula>{BARCODE}</Formula>" +
                "  <Provider>" +
                "  <GOOGLEPRODUCT>product0|gtin</GOOGLEPRODUCT>" +
                "  <GOOGLEBOOK>volumeInfo4|industryIdentifiers1|identifier</GOOGLEBOOK>" +
                "  </Provider>" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>CATEGORY</Tag>" +
                "  <ColumnName>category</ColumnName>" +
                "  <LabelToken>ITEM_CATEGORY</LabelToken>" +
                "  <Hint />" +
                "  <DataType>2</DataType>" +
                "  <AllowOwnData>true</AllowOwnData>" +
                "  <ValueListToken>1</ValueListToken>" +
                "  <AutoDropDown>false</AutoDropDown>" +
                "  <Export>true</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider />" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>RATING</Tag>" +
                "  <ColumnName>rating</ColumnName>" +
                "  <LabelToken>ITEM_RATING</LabelToken>" +
                "  <Hint />" +
                "  <DataType>9</DataType>" +
                "  <AllowOwnData>true</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>false</AutoDropDown>" +
                "  <Export>true</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider>" +
                "  <GOOGLEBOOK>volumeInfo6|averageRating</GOOGLEBOOK>" +
                "  </Provider>" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>DESCRIPTION</Tag>" +
                "  <ColumnName>description</ColumnName>" +
                "  <LabelToken>ITEM_DESCRIPTION</LabelToken>" +
                "  <Hint />" +
                "  <DataType>1</DataType>" +
                "  <AllowOwnData>true</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>false</AutoDropDown>" +
                "  <Export>true</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider>" +
                "  <GOOGLEPRODUCT>product0|description</GOOGLEPRODUCT>" +
                "  <GOOGLEBOOK>volumeInfo4|description</GOOGLEBOOK>" +
                "  </Provider>" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>AUTHOR</Tag>" +
                "  <ColumnName>author</ColumnName>" +
                "  <LabelToken>ITEM_AUTHOR</LabelToken>" +
                "  <Hint />" +
                "  <DataType>0</DataType>" +
                "  <AllowOwnData>true</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>true</AutoDropDown>" +
                "  <Export>true</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider>" +
                "  <GOOGLEPRODUCT>product0|title</GOOGLEPRODUCT>" +
                "  <GOOGLEBOOK>volumeInfo4|authors0</GOOGLEBOOK>" +
                "  </Provider>" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>PHOTO</Tag>" +
                "  <ColumnName>photo</ColumnName>" +
                "  <LabelToken>ITEM_PHOTO</LabelToken>" +
                "  <Hint />" +
                "  <DataType>6</DataType>" +
                "  <AllowOwnData>true</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>false</AutoDropDown>" +
                "  <Export>true</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider>" +
                "  <GOOGLEPRODUCT>product0|images0|link</GOOGLEPRODUCT>" +
                "  <GOOGLEBOOK>volumeInfo4|imageLinks11|thumbnail</GOOGLEBOOK>" +
                "  </Provider>" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>BARCODE</Tag>" +
                "  <ColumnName>barcode</ColumnName>" +
                "  <LabelToken>ITEM_BARCODE</LabelToken>" +
                "  <Hint />" +
                "  <DataType>8</DataType>" +
                "  <AllowOwnData>true</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>false</AutoDropDown>" +
                "  <Export>true</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider>" +
                "  <GOOGLEPRODUCT>product0|gtin</GOOGLEPRODUCT>" +
                "  <GOOGLEBOOK>volumeInfo4|industryIdentifiers1|identifier</GOOGLEBOOK>" +
                "  </Provider>" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>HASTOBEDELETED</Tag>" +
                "  <ColumnName>has_to_be_deleted</ColumnName>" +
                "  <LabelToken>ITEM_HASTOBEDELETED</LabelToken>" +
                "  <Hint />" +
                "  <DataType>7</DataType>" +
                "  <AllowOwnData>true</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>false</AutoDropDown>" +
                "  <Export>false</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider />" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>HASFORLIBRARY</Tag>" +
                "  <ColumnName>hasforlibrary_id_fkey</ColumnName>" +
                "  <LabelToken>Hasforlibrary</LabelToken>" +
                "  <Hint />" +
                "  <DataType>7</DataType>" +
                "  <AllowOwnData>false</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>false</AutoDropDown>" +
                "  <Export>true</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider />" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>EDITOR</Tag>" +
                "  <ColumnName>editor</ColumnName>" +
                "  <LabelToken>ITEM_EDITOR</LabelToken>" +
                "  <Hint />" +
                "  <DataType>0</DataType>" +
                "  <AllowOwnData>true</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>true</AutoDropDown>" +
                "  <Export>true</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider />" +
                "  <ContentProvider />" +
                "  </FWField>" +
                "  <FWField>" +
                "  <Tag>QUANTITY</Tag>" +
                "  <ColumnName>quantity</ColumnName>" +
                "  <LabelToken>ITEM_QUANTITY</LabelToken>" +
                "  <Hint />" +
                "  <DataType>3</DataType>" +
                "  <AllowOwnData>true</AllowOwnData>" +
                "  <ValueListToken></ValueListToken>" +
                "  <AutoDropDown>true</AutoDropDown>" +
                "  <Export>true</Export>" +
                "  <IsStructural>true</IsStructural>" +
                "  <Formula></Formula>" +
                "  <Provider />" +
                "  <ContentProvider />" +
                "  </FWField>" +
                " </FWDescription>')");
        // LIBRARY::NAME::HASFORLIBRARY has three '::'-separated parts. LIBRARY is an element type,
        // NAME is a field Tag of FDD_LIBRARY, and HASFORLIBRARY is a RelationTag in RD_GLOBAL
        // whose ColumnSource is a BOOK field. The namespace prefixes n0 to n10 keep counting
        // across sections. Each one is declared on the ItemFormat that uses it, and all are bound
        // to the URI ItemFormat. Under XML namespace rules the attributes resolve by that URI, not
        // by the prefix text. An ItemFormat copied elsewhere must bring its xmlns declaration
        // along, or its attributes become unbound. DESCRIPTION is given a ValueHeight of 200, and
        // every other item here gets 50.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_BOOK',null,'<ReportFormat>" +
                "  <Editable>true</Editable>" +
                "  <LabelToken>Header Report</LabelToken>" +
                "  <SectionFormat>" +
                "  <SectionLabelToken></SectionLabelToken>" +
                "  <SectionType>0</SectionType>" +
                "  <LayoutFormat>" +
                "  <Orientation>Vertical</Orientation>" +
                "  <ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"1\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">" +
                "  <DataRequest>BARCODE</DataRequest>" +
                "  </ItemFormat>" +
                "  <ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">" +
                "  <DataRequest>UPCISBN</DataRequest>" +
                "  </ItemFormat>" +
                "  <ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\">" +
                "  <DataRequest>TITLE</DataRequest>" +
                "  </ItemFormat>" +
                "  <ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"2\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\">" +
                "  <DataRequest>CATEGORY</DataRequest>" +
                "  </ItemFormat>" +
                "  <ItemFormat n4:LabelHeight=\"50\" n4:LabelWidth=\"2\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\">" +
                "  <DataRequest>AUTHOR</DataRequest>" +
                "  </ItemFormat>" +
                "  <ItemFormat n5:LabelHeight=\"50\" n5:LabelWidth=\"2\" n5:ValueHeight=\"50\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\">" +
                "  <DataRequest>EDITOR</DataRequest>" +
                "  </ItemFormat>" +
                "  <ItemFormat n6:LabelHeight=\"0\" n6:LabelWidth=\"1\" n6:ValueHeight=\"50\" n6:ValueWidth=\"1\" n6:Column=\"0\" n6:BackColor=\"null\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\">" +
                "  <DataRequest>RATING</DataRequest>" +
                "  </ItemFormat>" +
                "  <ItemFormat n7:LabelHeight=\"50\" n7:LabelWidth=\"2\" n7:ValueHeight=\"50\" n7:ValueWidth=\"1\" n7:Column=\"0\" n7:BackColor=\"null\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\">" +
                "  <DataRequest>LIBRARY::NAME::HASFORLIBRARY</DataRequest>" +
                "  </ItemFormat>" +
                "  </LayoutFormat>" +
                "  </SectionFormat>" +
                "  <SectionFormat>" +
                "  <SectionLabelToken></SectionLabelToken>" +
                "  <SectionType>0</SectionType>" +
                "  <LayoutFormat>" +
                "  <Orientation>Vertical</Orientation>" +
                "  <ItemFormat n8:LabelHeight=\"50\" n8:LabelWidth=\"1\" n8:ValueHeight=\"200\" n8:ValueWidth=\"1\" n8:Column=\"0\" n8:BackColor=\"null\" n8:Gravity=\"3\" xmlns:n8=\"ItemFormat\">" +
                "  <DataRequest>DESCRIPTION</DataRequest>" +
                "  </ItemFormat>" +
                "  </LayoutFormat>" +
                "  </SectionFormat>" +
                "  <SectionFormat>" +
                "  <SectionLabelToken></SectionLabelToken>" +
                "  <SectionType>0</SectionType>" +
                "  <LayoutFormat>" +
                "  <Orientation>Vertical</Orientation>" +
                "  <ItemFormat n9:LabelHeight=\"50\" n9:LabelWidth=\"1\" n9:ValueHeight=\"50\" n9:ValueWidth=\"1\" n9:Column=\"0\" n9:BackColor=\"null\" n9:Gravity=\"3\" xmlns:n9=\"ItemFormat\">" +
                "  <DataRequest>PHOTO</DataRequest>" +
                "  </ItemFormat>" +
                "  </LayoutFormat>" +
                "  </SectionFormat>" +
                "  <SectionFormat>" +
                "  <SectionLabelToken></SectionLabelToken>" +
                "  <SectionType>0</SectionType>" +
                "  <LayoutFormat>" +
                "  <Orientation>Vertical</Orientation>" +
                "  <ItemFormat n10:LabelHeight=\"50\" n10:LabelWidth=\"2\" n10:ValueHeight=\"50\" n10:ValueWidth=\"1\" n10:Column=\"0\" n10:BackColor=\"null\" n10:Gravity=\"3\" xmlns:n10=\"ItemFormat\">" +
                "  <DataRequest>QUANTITY</DataRequest>" +
                "  </ItemFormat>" +
                "  </LayoutFormat>" +
                "  </SectionFormat>" +
                " </ReportFormat>')");
        // EMPTY_LINE is requested twice but is not a Tag of FDD_BOOK. It stands apart from the
        // field tags used by the other items. Every item here sets BackColor to FFFFFF, where
        // RF_BOOK uses the text null. The prefixes run from n0 to n12, each declared on its own
        // ItemFormat.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_BOOK_EXPORT',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"1\" n0:ValueHeight=\"20\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"FFFFFF\" n0:Gravity=\"17\" xmlns:n0=\"ItemFormat\"><DataRequest>TITLE</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"20\" n1:LabelWidth=\"1\" n1:ValueHeight=\"0\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"FFFFFF\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>EMPTY_LINE</DataRequest></ItemFormat><ItemFormat n2:LabelHeight=\"0\" n2:LabelWidth=\"1\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"FFFFFF\" n2:Gravity=\"17\" xmlns:n2=\"ItemFormat\"><DataRequest>BARCODE</DataRequest></ItemFormat><ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"1\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"FFFFFF\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\"><DataRequest>EMPTY_LINE</DataRequest></ItemFormat></LayoutFormat></SectionFormat><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n4:LabelHeight=\"10\" n4:LabelWidth=\"2\" n4:ValueHeight=\"10\" n4:ValueWidth=\"2\" n4:Column=\"0\" n4:BackColor=\"FFFFFF\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\"><DataRequest>UPCISBN</DataRequest></ItemFormat><ItemFormat n5:LabelHeight=\"10\" n5:LabelWidth=\"2\" n5:ValueHeight=\"10\" n5:ValueWidth=\"2\" n5:Column=\"0\" n5:BackColor=\"FFFFFF\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\"><DataRequest>CATEGORY</DataRequest></ItemFormat><ItemFormat n6:LabelHeight=\"10\" n6:LabelWidth=\"2\" n6:ValueHeight=\"10\" n6:ValueWidth=\"2\" n6:Column=\"0\" n6:BackColor=\"FFFFFF\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\"><DataRequest>AUTHOR</DataRequest></ItemFormat><ItemFormat n7:LabelHeight=\"10\" n7:LabelWidth=\"2\" n7:ValueHeight=\"10\" n7:ValueWidth=\"2\" n7:Column=\"0\" n7:BackColor=\"FFFFFF\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\"><DataRequest>EDITOR</DataRequest></ItemFormat><ItemFormat n8:LabelHeight=\"10\" n8:LabelWidth=\"2\" n8:ValueHeight=\"10\" n8:ValueWidth=\"2\" n8:Column=\"0\" n8:BackColor=\"FFFFFF\" n8:Gravity=\"3\" xmlns:n8=\"ItemFormat\"><DataRequest>RATING</DataRequest></ItemFormat><ItemFormat n9:LabelHeight=\"10\" n9:LabelWidth=\"2\" n9:ValueHeight=\"10\" n9:ValueWidth=\"2\" n9:Column=\"0\" n9:BackColor=\"FFFFFF\" n9:Gravity=\"3\" xmlns:n9=\"ItemFormat\"><DataRequest>QUANTITY</DataRequest></ItemFormat><ItemFormat n10:LabelHeight=\"10\" n10:LabelWidth=\"2\" n10:ValueHeight=\"10\" n10:ValueWidth=\"2\" n10:Column=\"0\" n10:BackColor=\"FFFFFF\" n10:Gravity=\"3\" xmlns:n10=\"ItemFormat\"><DataRequest>LIBRARY::NAME::HASFORLIBRARY</DataRequest></ItemFormat></LayoutFormat></SectionFormat><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n11:LabelHeight=\"10\" n11:LabelWidth=\"2\" n11:ValueHeight=\"10\" n11:ValueWidth=\"2\" n11:Column=\"0\" n11:BackColor=\"FFFFFF\" n11:Gravity=\"3\" xmlns:n11=\"ItemFormat\"><DataRequest>DESCRIPTION</DataRequest></ItemFormat></LayoutFormat></SectionFormat><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n12:LabelHeight=\"0\" n12:LabelWidth=\"1\" n12:ValueHeight=\"200\" n12:ValueWidth=\"1\" n12:Column=\"0\" n12:BackColor=\"FFFFFF\" n12:Gravity=\"17\" xmlns:n12=\"ItemFormat\"><DataRequest>PHOTO</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");
        // TITLE and RATING share Row 0 and Column 1. PHOTO fills column 0 with Width 4. Type 0
        // goes with an empty Direction, as in LF_USER.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_BOOK',null,'<ListDefinition><Type>0</Type><Direction /><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>PHOTO</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>TITLE</DataRequest></ItemFormat><ItemFormat n2:LabelHeight=\"0\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"0\" n2:Column=\"1\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"1\" xmlns:n2=\"ItemFormat\"><DataRequest>RATING</DataRequest></ItemFormat></ListDefinition>')");
        // Nine of the fourteen FDD_BOOK fields are listed. ID, ELEMENTID, PHOTO, HASTOBEDELETED
        // and HASFORLIBRARY are left out.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_BOOK',null,'<SSField><ItemFormat><DataRequest>TITLE</DataRequest></ItemFormat><ItemFormat><DataRequest>UPCISBN</DataRequest></ItemFormat><ItemFormat><DataRequest>CATEGORY</DataRequest></ItemFormat><ItemFormat><DataRequest>RATING</DataRequest></ItemFormat><ItemFormat><DataRequest>DESCRIPTION</DataRequest></ItemFormat><ItemFormat><DataRequest>AUTHOR</DataRequest></ItemFormat><ItemFormat><DataRequest>BARCODE</DataRequest></ItemFormat><ItemFormat><DataRequest>EDITOR</DataRequest></ItemFormat><ItemFormat><DataRequest>QUANTITY</DataRequest></ItemFormat></SSField>')");
        // This row's pieces have no leading spaces, unlike FDD_BOOK; the resulting XML differs
        // only in whitespace between tags. ELEMENTID is the ColumnTarget of HASFORLIBRARY and the
        // ColumnSource of ISSHAREDWITH in RD_GLOBAL. NAME is the field that RF_BOOK reaches
        // through LIBRARY::NAME::HASFORLIBRARY. Prefix equals the lower-case type name, as in the
        // BOOK and ISSHAREDWITH descriptions. The USER description leaves Prefix empty.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_LIBRARY',null,'<FWDescription>" +
                "<TableName>tbl_element_library</TableName>" +
                "<PrimaryKey>library_id_pkey</PrimaryKey>" +
                "<DefaultSearch>true</DefaultSearch>" +
                "<Prefix>library</Prefix>" +
                "<Type>0</Type>" +
                "<CanCreateNew>true</CanCreateNew>" +
                "<HasToBeSynch>true</HasToBeSynch>" +
                "<GoogleImageDV>ID</GoogleImageDV>" +
                "<BulkScanDV>ID</BulkScanDV>" +
                "<IdentificationMask>ID</IdentificationMask>" +
                "<DefaultExportReport></DefaultExportReport>" +
                "<FWField>" +
                "<Tag>ID</Tag>" +
                "<ColumnName>library_id_pkey</ColumnName>" +
                "<LabelToken>id</LabelToken>" +
                "<Hint />" +
                "<DataType>7</DataType>" +
                "<AllowOwnData>false</AllowOwnData>" +
                "<ValueListToken></ValueListToken>" +
                "<AutoDropDown>false</AutoDropDown>" +
                "<Export>null</Export>" +
                "<IsStructural>true</IsStructural>" +
                "<Formula></Formula>" +
                "<Provider />" +
                "<ContentProvider />" +
                "</FWField>" +
                "<FWField>" +
                "<Tag>ELEMENTID</Tag>" +
                "<ColumnName>library_elmt_id_fkey</ColumnName>" +
                "<LabelToken>Element Id</LabelToken>" +
                "<Hint />" +
                "<DataType>7</DataType>" +
                "<AllowOwnData>false</AllowOwnData>" +
                "<ValueListToken></ValueListToken>" +
                "<AutoDropDown>false</AutoDropDown>" +
                "<Export>null</Export>" +
                "<IsStructural>true</IsStructural>" +
                "<Formula></Formula>" +
                "<Provider />" +
                "<ContentProvider />" +
                "</FWField>" +
                "<FWField>" +
                "<Tag>HASTOBEDELETED</Tag>" +
                "<ColumnName>has_to_be_deleted</ColumnName>" +
                "<LabelToken></LabelToken>" +
                "<Hint />" +
                "<DataType>7</DataType>" +
                "<AllowOwnData>true</AllowOwnData>" +
                "<ValueListToken></ValueListToken>" +
                "<AutoDropDown>false</AutoDropDown>" +
                "<Export>null</Export>" +
                "<IsStructural>true</IsStructural>" +
                "<Formula></Formula>" +
                "<Provider />" +
                "<ContentProvider />" +
                "</FWField>" +
                "<FWField>" +
                "<Tag>NAME</Tag>" +
                "<ColumnName>name</ColumnName>" +
                "<LabelToken>ITEM_NAME</LabelToken>" +
                "<Hint />" +
                "<DataType>0</DataType>" +
                "<AllowOwnData>true</AllowOwnData>" +
                "<ValueListToken></ValueListToken>" +
                "<AutoDropDown>true</AutoDropDown>" +
                "<Export>null</Export>" +
                "<IsStructural>true</IsStructural>" +
                "<Formula></Formula>" +
                "<Provider />" +
                "<ContentProvider />" +
                "</FWField>" +
                "<FWField>" +
                "<Tag>IMAGE</Tag>" +
                "<ColumnName>image</ColumnName>" +
                "<LabelToken>ITEM_IMAGE</LabelToken>" +
                "<Hint />" +
                "<DataType>6</DataType>" +
                "<AllowOwnData>false</AllowOwnData>" +
                "<ValueListToken></ValueListToken>" +
                "<AutoDropDown>false</AutoDropDown>" +
                "<Export>null</Export>" +
                "<IsStructural>true</IsStructural>" +
                "<Formula></Formula>" +
                "<Provider />" +
                "<ContentProvider />" +
                "</FWField>" +
                "</FWDescription>')");
        // The second section is the only one with SectionType 1, and the only one carrying AddNew,
        // AddExisting and ListFormatTag. ListFormatTag points at the LF_USER row, and USER is the
        // target type of the ISSHAREDWITH relation. The section's DataRequest, ISSHAREDWITH, is a
        // RelationTag from RD_GLOBAL and not a field Tag of FDD_LIBRARY. Editing LF_USER therefore
        // also changes this section. RF_LIBRARY_HEADER_1 is the only non-empty SectionLabelToken
        // in the seeded reports.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_LIBRARY',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat></LayoutFormat></SectionFormat><SectionFormat><SectionLabelToken>RF_LIBRARY_HEADER_1</SectionLabelToken><SectionType>1</SectionType><AddNew>false</AddNew><AddExisting>true</AddExisting><ListFormatTag>LF_USER</ListFormatTag><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>ISSHAREDWITH</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");
        // This is the only list definition with Type 1, and the only one with a Direction. The
        // Direction HASFORLIBRARY is a RelationTag in RD_GLOBAL whose target type is LIBRARY. The
        // item layout mirrors LF_USER, with IMAGE in column 0 and NAME in column 1.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_LIBRARY',null,'<ListDefinition><Type>1</Type><Direction>HASFORLIBRARY</Direction><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"18\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat></ListDefinition>')");
        // NAME is the only field listed, matching the single item in the first section of
        // RF_LIBRARY.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_LIBRARY',null,'<SSField><ItemFormat><DataRequest>NAME</DataRequest></ItemFormat></SSField>')");
        // Besides ID and ELEMENTID, this type carries two foreign-key fields, LIBRARYISSHAREDWITH
        // and ISSHAREDWITHUSER, which share the label Issharedwith. DefaultSearch is false here,
        // as for USER. BOOK and LIBRARY set it to true.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_ISSHAREDWITH',null,'<FWDescription>" +
                "<TableName>tbl_element_issharedwith</TableName>" +
                "<PrimaryKey>issharedwith_id_pkey</PrimaryKey>" +
                "<DefaultSearch>false</DefaultSearch>" +
                "<Prefix>issharedwith</Prefix>" +
                "<Type>0</Type>" +
                "<CanCreateNew>true</CanCreateNew>" +
                "<HasToBeSynch>true</HasToBeSynch>" +
                "<GoogleImageDV>ID</GoogleImageDV>" +
                "<BulkScanDV>ID</BulkScanDV>" +
                "<IdentificationMask>ID</IdentificationMask>" +
                "<DefaultExportReport></DefaultExportReport>" +
                "<FWField>" +
                "<Tag>ID</Tag>" +
                "<ColumnName>issharedwith_id_pkey</ColumnName>" +
                "<LabelToken>id</LabelToken>" +
                "<Hint />" +
                "<DataType>7</DataType>" +
                "<AllowOwnData>false</AllowOwnData>" +
                "<ValueListToken></ValueListToken>" +
                "<AutoDropDown>false</AutoDropDown>" +
                "<Export>null</Export>" +
                "<IsStructural>true</IsStructural>" +
                "<Formula></Formula>" +
                "<Provider />" +
                "<ContentProvider />" +
                "</FWField>" +
                "<FWField>" +
                "<Tag>ELEMENTID</Tag>" +
                "<ColumnName>issharedwith_elmt_id_fkey</ColumnName>" +
                "<LabelToken>Element Id</LabelToken>" +
                "<Hint />" +
                "<DataType>7</DataType>" +
                "<AllowOwnData>false</AllowOwnData>" +
                "<ValueListToken></ValueListToken>" +
                "<AutoDropDown>false</AutoDropDown>" +
                "<Export>null</Export>" +
                "<IsStructural>true</IsStructural>" +
                "<Formula></Formula>" +
                "<Provider />" +
                "<ContentProvider />" +
                "</FWField>" +
                "<FWField>" +
                "<Tag>LIBRARYISSHAREDWITH</Tag>" +
                "<ColumnName>libraryissharedwith_id_fkey</ColumnName>" +
                "<LabelToken>Issharedwith</LabelToken>" +
                "<Hint />" +
                "<DataType>7</DataType>" +
                "<AllowOwnData>false</AllowOwnData>" +
                "<ValueListToken></ValueListToken>" +
                "<AutoDropDown>false</AutoDropDown>" +
                "<Export>null</Export>" +
                "<IsStructural>true</IsStructural>" +
                "<Formula></Formula>" +
                "<Provider />" +
                "<ContentProvider />" +
                "</FWField>" +
                "<FWField>" +
                "<Tag>ISSHAREDWITHUSER</Tag>" +
                "<ColumnName>issharedwithuser_id_fkey</ColumnName>" +
                "<LabelToken>Issharedwith</LabelToken>" +
                "<Hint />" +
                "<DataType>7</DataType>" +
                "<AllowOwnData>false</AllowOwnData>" +
                "<ValueListToken></ValueListToken>" +
                "<AutoDropDown>false</AutoDropDown>" +
                "<Export>null</Export>" +
                "<IsStructural>true</IsStructural>" +
                "<Formula></Formula>" +
                "<Provider />" +
                "<ContentProvider />" +
                "</FWField>" +
                "<FWField>" +
                "<Tag>HASTOBEDELETED</Tag>" +
                "<ColumnName>has_to_be_deleted</ColumnName>" +
                "<LabelToken></LabelToken>" +
                "<Hint />" +
                "<DataType>7</DataType>" +
                "<AllowOwnData>true</AllowOwnData>" +
                "<ValueListToken></ValueListToken>" +
                "<AutoDropDown>false</AutoDropDown>" +
                "<Export>null</Export>" +
                "<IsStructural>true</IsStructural>" +
                "<Formula></Formula>" +
                "<Provider />" +
                "<ContentProvider />" +
                "</FWField>" +
                "</FWDescription>')");
        // ISSHAREDWITH still gets its RF_, LF_ and SS_ rows like the other types. Here the report
        // has no sections, the list no items and the search no fields.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_ISSHAREDWITH',null,'<ReportFormat> <Editable>true</Editable>  <LabelToken>Header Report</LabelToken>  </ReportFormat>')");
        // Unlike every other list definition, this one has neither Type nor Direction.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ISSHAREDWITH',null,'<ListDefinition></ListDefinition>')");
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_ISSHAREDWITH',null,'<SSField></SSField>')");
        // Only Theme carries a value in the seeded settings, and Language is left empty.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SETTINGS',null,'<Settings><Language></Language><Theme>2</Theme></Settings>')");
        // Each Relation joins two element types, named by the type suffix of their FDD_ rows,
        // through columns named by field Tag. HASFORLIBRARY (RelationType 0) goes from
        // BOOK.HASFORLIBRARY to LIBRARY.ELEMENTID. ISSHAREDWITH (RelationType 1) goes from
        // LIBRARY.ELEMENTID to USER.LOGIN, not to the USER ID field. The RelationTags are used
        // elsewhere: RF_BOOK uses one in LIBRARY::NAME::HASFORLIBRARY, LF_LIBRARY uses one as its
        // Direction, RF_LIBRARY uses one as a DataRequest, and APP_SYNCHPLAN uses one as its
        // Relation. Renaming a relation means changing all of those. FDD_ISSHAREDWITH holds the
        // two foreign keys named after the second relation.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RD_GLOBAL',null,'<RelationDefinition>" +
                "  <Relation>" +
                "  <RelationType>0</RelationType>" +
                "  <RelationTag>HASFORLIBRARY</RelationTag>" +
                "  <Name>Hasforlibrary</Name>" +
                "  <ElementTypeSource>BOOK</ElementTypeSource>" +
                "  <ColumnSource>HASFORLIBRARY</ColumnSource>" +
                "  <ElementTypeTarget>LIBRARY</ElementTypeTarget>" +
                "  <ColumnTarget>ELEMENTID</ColumnTarget>" +
                "  </Relation>" +
                "  <Relation>" +
                "  <RelationType>1</RelationType>" +
                "  <RelationTag>ISSHAREDWITH</RelationTag>" +
                "  <Name>Issharedwith</Name>" +
                "  <ElementTypeSource>LIBRARY</ElementTypeSource>" +
                "  <ColumnSource>ELEMENTID</ColumnSource>" +
                "  <ElementTypeTarget>USER</ElementTypeTarget>" +
                "  <ColumnTarget>LOGIN</ColumnTarget>" +
                "  </Relation>" +
                " </RelationDefinition>')");
        // BARCODE is a field Tag of FDD_BOOK. RANDOM is not one of its Tags. Both entries name
        // BOOK as ElmtType, as do ShortCutET and ExpertSearch.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('MENU_DEFAULT',null,'<FWMenu>" +
                "  <ShortCutET>BOOK</ShortCutET>" +
                "  <ExpertSearch>BOOK</ExpertSearch>" +
                "  <Field>" +
                "  <ElmtType>BOOK</ElmtType>" +
                "  <Attribute>BARCODE</Attribute>" +
                "  <Condition></Condition>" +
                "  <Direction>1</Direction>" +
                "  </Field>" +
                "  <Field>" +
                "  <ElmtType>BOOK</ElmtType>" +
                "  <Attribute>RANDOM</Attribute>" +
                "  <Condition></Condition>" +
                "  <Direction>1</Direction>" +
                "  </Field>" +
                " </FWMenu>')");
        // Each provider Tag must match the child element names used in the Provider blocks of
        // FDD_BOOK. GOOGLEPRODUCT and GOOGLEBOOK also must match the suffix of the
        // SS_GOOGLEPRODUCT and SS_GOOGLEBOOK rows. The URLs sit in CDATA because they contain '&',
        // which XML text cannot hold raw. The two spaces before each CDATA section are part of the
        // Url element's text. ALL is the only provider with Preferred set to true. CAMELDROID is
        // also the only provider listed in PP_USER.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_BOOK',null,'<FWProvider>" +
                "  <Provider>" +
                "  <Tag>GOOGLEPRODUCT</Tag>" +
                "  <Name>PP_GOOGLEPRODUCT</Name>" +
                "  <Url>" +
                "  <![CDATA[https://www.googleapis.com/shopping/search/v1/public/products?country=+ apicountry ++ barCode +&key=YOUR_API_KEY]]>" +
                "</Url>" +
                "  <Preferred>false</Preferred>" +
                "  <Structure>items</Structure>" +
                "  </Provider>" +
                "  <Provider>" +
                "  <Tag>GOOGLEBOOK</Tag>" +
                "  <Name>PP_GOOGLEBOOK</Name>" +
                "  <Url>" +
                "  <![CDATA[https://www.googleapis.com/books/v1/volumes?+ barCode +&startIndex=+ begin +&maxResults=10&key=YOUR_API_KEY]]>" +
                "</Url>" +
                "  <Preferred>false</Preferred>" +
                "  <Structure>items</Structure>" +
                "  </Provider>" +
                "  <Provider>" +
                "  <Tag>CAMELDROID</Tag>" +
                "  <Name>PP_SHARED_BOOK</Name>" +
                "  <Url></Url>" +
                "  <Preferred>false</Preferred>" +
                "  <Structure></Structure>" +
                "  </Provider>" +
                "  <Provider>" +
                "  <Tag>ALL</Tag>" +
                "  <Name>PP_ALL</Name>" +
                "  <Url></Url>" +
                "  <Preferred>true</Preferred>" +
                "  <Structure></Structure>" +
                "  </Provider>" +
                "  </FWProvider>" +
                "')");
        // Each ItemFormat pairs a field Tag of FDD_BOOK with its OnlineRequest fragment. CDATA
        // keeps the '&' in the fragments literal, and the two spaces before each CDATA section are
        // part of the element's text.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_GOOGLEPRODUCT',null,'<SSField>" +
                "  <ItemFormat>" +
                "  <DataRequest>TITLE</DataRequest>" +
                "  <OnlineRequest>" +
                "  <![CDATA[&q=]]>" +
                "</OnlineRequest>" +
                "  </ItemFormat>" +
                "  <ItemFormat>" +
                "  <DataRequest>BARCODE</DataRequest>" +
                "  <OnlineRequest>" +
                "  <![CDATA[&q=&restrictBy=gtin=]]>" +
                "</OnlineRequest>" +
                "  </ItemFormat>" +
                "  </SSField>" +
                "')");
        // intitle:, inauthor: and isbn: are search qualifiers of the Google Books volumes query,
        // the same service as the GOOGLEBOOK URL in PP_BOOK. UPCISBN and BARCODE both map to the
        // isbn: qualifier, in the same way their Provider paths in FDD_BOOK coincide. Each
        // DataRequest must be a field Tag of FDD_BOOK.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_GOOGLEBOOK',null,'<SSField>" +
                "  <ItemFormat>" +
                "  <DataRequest>TITLE</DataRequest>" +
                "  <OnlineRequest>" +
                "  <![CDATA[q=intitle:]]>" +
                "</OnlineRequest>" +
                "  </ItemFormat>" +
                "  <ItemFormat>" +
                "  <DataRequest>AUTHOR</DataRequest>" +
                "  <OnlineRequest>" +
                "  <![CDATA[q=inauthor:]]>" +
                "</OnlineRequest>" +
                "  </ItemFormat>" +
                "  <ItemFormat>" +
                "  <DataRequest>UPCISBN</DataRequest>" +
                "  <OnlineRequest>" +
                "  <![CDATA[q=isbn:]]>" +
                "</OnlineRequest>" +
                "  </ItemFormat>" +
                "  <ItemFormat>" +
                "  <DataRequest>BARCODE</DataRequest>" +
                "  <OnlineRequest>" +
                "  <![CDATA[q=isbn:]]>" +
                "</OnlineRequest>" +
                "  </ItemFormat>" +
                "  </SSField>" +
                "')");
        // USER has a single provider, CAMELDROID, with Preferred set to true. In PP_BOOK the same
        // Tag has Preferred set to false.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_USER',null,'<FWProvider>" +
                "  <Provider>" +
                "  <Tag>CAMELDROID</Tag>" +
                "  <Name>PP_SHARED_USER</Name>" +
                "  <Url></Url>" +
                "  <Preferred>true</Preferred>" +
                "  <Structure></Structure>" +
                "  </Provider>" +
                " </FWProvider>" +
                "')");
        // The plan names LIBRARY as parent and BOOK as child, linked by HASFORLIBRARY. In
        // RD_GLOBAL that relation runs the other way: BOOK is the source and LIBRARY the target.
        // The child is the side that holds the link column. Both FDD_BOOK and FDD_LIBRARY set
        // HasToBeSynch to true, and FDD_USER sets it to false.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SYNCHPLAN',null,'<SynchPlan>" +
                "  <Parent>LIBRARY</Parent>" +
                "  <Child>BOOK</Child>" +
                "  <Relation>HASFORLIBRARY</Relation>" +
                " </SynchPlan>')");
        // This payload is the bare text false, not XML. Code reading tbl_persisted_format by tag
        // cannot assume every pdf_data parses as XML. The tag also uses its own RR_ prefix rather
        // than one of the format prefixes.
        db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RR_APP_DisplayQuantityNotification',null,'false')");
    }
}
