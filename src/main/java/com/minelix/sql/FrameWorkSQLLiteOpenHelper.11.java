package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.AppSettings;

/**
 * Opens and upgrades the database for the music, user, collection and sharing element types.
 * insertMusicConfig reads the db, app and oldVersion fields instead of taking parameters, so those
 * fields must be set before it runs.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {

    /**
     * Read only in the UPDATE branch. There its appSettings field is replaced with a fresh
     * AppSettings so the device language can be recorded.
     */
    private FrameWorkApplication app;

    /**
     * Read only in the UPDATE branch, where both thresholds use a strict less-than. A database at
     * version 4 runs both guarded blocks, one at 28 runs only the second, and one at 29 or later
     * runs neither. Every version still has all of its format rows rewritten afterwards.
     */
    private int oldVersion;

    // *****************
    // D A T A B A S E *
    // *****************

    private SQLiteDatabase db;

    /**
     * Creates ("INSERT") or upgrades ("UPDATE") the user, music, collection and sharing tables
     * together with their persisted format rows.
     */
    private void insertMusicConfig(String Type) {

        /*******************************************************************************************
         * TABLES AND ELEMENT TYPE
         ******************************************************************************************/

        /** LOAD USER FILES ***********************************************************************/
        if (Type.equals("INSERT")) {

            // Type is compared case-sensitively with "INSERT" and "UPDATE", so any other value
            // does nothing and null throws. These create statements have no "if not exists", so
            // this branch must only run on a database that does not yet have the element tables;
            // SQLite rejects a second create with an exception. tbl_element_type and
            // tbl_persisted_format are expected to exist already, because this method only inserts
            // into them.
            db.execSQL("create table tbl_element_user(user_id_pkey integer primary key autoincrement not null, "
                    + "user_elmt_id_fkey integer, login text, cameldroididpkey text, image text, password text, email text, modification_date   TIMESTAMP, "
                    + "creation_date  datetime);");

            // The tag 'USER' is the name RD_GLOBAL uses as the target of the ISSHAREDWITH
            // relation. Every pdf_tag ending in _USER belongs to this type as well, so renaming
            // the type means renaming all of those rows with it.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES " + "('USER', " + "'ENTITY_USER');");

            // The XML sits inside a single-quoted SQL literal. An apostrophe anywhere in it, for
            // example in a label, would end the literal and break the statement unless it is
            // doubled. Each ColumnName must match a column of tbl_element_user as created above,
            // and each Tag is the name that RF_USER, LF_USER and SS_USER ask for in DataRequest.
            // The two date columns are not described as fields.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('FDD_USER',null,"
                    + "'<FWDescription>"
                    + "  <TableName>tbl_element_user</TableName>"
                    + "  <PrimaryKey>user_id_pkey</PrimaryKey>"
                    + "  <DefaultSearch>false</DefaultSearch>"
                    + "  <Prefix></Prefix>"
                    + "  <Type>0</Type>"
                    + "  <CanCreateNew>true</CanCreateNew>"
                    + "  <HasToBeSynch>false</HasToBeSynch>"
                    + "  <FWField>"
                    + "  <Tag>ID</Tag>"
                    + "  <ColumnName>user_id_pkey</ColumnName>"
                    + "  <LabelToken>id</LabelToken>"
                    + "  <DataType>7</DataType>"
                    + "  <AllowOwnData>false</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>ELEMENTID</Tag>"
                    + "  <ColumnName>user_elmt_id_fkey</ColumnName>"
                    + "  <LabelToken>Element Id</LabelToken>"
                    + "  <DataType>7</DataType>"
                    + "  <AllowOwnData>false</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>LOGIN</Tag>"
                    + "  <ColumnName>login</ColumnName>"
                    + "  <LabelToken>ITEM_LOGIN</LabelToken>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>CAMELDROIDIDPKEY</Tag>"
                    + "  <ColumnName>cameldroididpkey</ColumnName>"
                    + "  <LabelToken>cameldroid id pkey</LabelToken>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>IMAGE</Tag>"
                    + "  <ColumnName>image</ColumnName>"
                    + "  <LabelToken>ITEM_IMAGE</LabelToken>"
                    + "  <DataType>6</DataType>"
                    + "  <AllowOwnData>false</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>PASSWORD</Tag>"
                    + "  <ColumnName>password</ColumnName>"
                    + "  <LabelToken>ITEM_PASSWORD</LabelToken>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>EMAIL</Tag>"
                    + "  <ColumnName>email</ColumnName>"
                    + "  <LabelToken>ITEM_EMAIL</LabelToken>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + " </FWDescription>')");

            // DataRequest LOGIN must match the Tag of a field in FDD_USER, not its column name.
            // The \" escapes only exist for Java; the stored XML has plain double quotes.
            db.execSQL("INSERT INTO tbl_persisted_format "
                    + "(pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('RF_USER',null,"
                    + "'<ReportFormat>" + "<Editable>true</Editable>"
                    + "<LabelToken>Header Report</LabelToken>"
                    + "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>"
                    + "<LayoutFormat><Orientation>Vertical</Orientation>"
                    + "<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\">"
                    + "<DataRequest>LOGIN</DataRequest>" + "</ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");

            // The two ItemFormat elements use different prefixes, n0 and n1, but both bind to the
            // same namespace name "ItemFormat". A namespace-aware parser therefore treats n0:Width
            // and n1:Width as the same attribute. A new item needs its own xmlns declaration for
            // whatever prefix it uses.
            db.execSQL("INSERT INTO tbl_persisted_format "
                    + "(pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('LF_USER',null,"
                    + "'<ListDefinition>"
                    + "<Type>0</Type><Direction></Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder>"
                    + "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\">"
                    + "<DataRequest>IMAGE</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\">"
                    + "<DataRequest>LOGIN</DataRequest>"
                    + "</ItemFormat>" + "</ListDefinition>')");

            // Every DataRequest in an SS_ row must name a Tag from the matching FDD_ row. This one
            // only uses LOGIN.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_USER',null,"
                    + "'<SSField><ItemFormat><DataRequest>LOGIN</DataRequest></ItemFormat></SSField>')");

            /** LOAD MUSIC FILES ***********************************************************************/
            db.execSQL("create table tbl_element_music(music_id_pkey integer primary key autoincrement not null, "
                    + "music_elmt_id_fkey integer, has_to_be_deleted integer, title text, artist text, genre text, format text, barcode text, photo text, year text, rating text, note text, loanedto text, timelistened text, modification_date   TIMESTAMP, "
                    + "musiccreation_date  datetime);");

            // 'MUSIC' is referenced by RD_GLOBAL as a relation source, by APP_SYNCHPLAN as the
            // child, and by MENU_DEFAULT in ShortCutET, ExpertSearch and ElmtType. Those rows stop
            // matching if this tag changes.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES " + "('MUSIC', " + "'ENTITY_MUSIC');");

            // Keep this text identical to the FDD_MUSIC row written in the UPDATE branch, or fresh
            // and upgraded databases will read different descriptions. The element names inside
            // each Provider block are the Tag values registered in PP_MUSIC. GoogleImageDV,
            // BulkScanDV and IdentificationMask name field Tags of this description, not columns.
            // GENRE and FORMAT carry ValueListToken 1 and 0, and those values are kept exactly as
            // written. HASTOBEDELETED has an empty LabelToken, unlike the other fields.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('FDD_MUSIC',null,"
                    + "'<FWDescription>"
                    + "  <TableName>tbl_element_music</TableName>"
                    + "  <PrimaryKey>music_id_pkey</PrimaryKey>"
                    + "  <DefaultSearch>true</DefaultSearch>"
                    + "  <Prefix>music</Prefix>"
                    + "  <Type>2</Type>"
                    + "  <CanCreateNew>true</CanCreateNew>"
                    + "  <HasToBeSynch>true</HasToBeSynch>"
                    + "  <GoogleImageDV>TITLE</GoogleImageDV>"
                    + "  <BulkScanDV>TIMELISTENED</BulkScanDV>"
                    + "  <IdentificationMask>TITLE</IdentificationMask>"
                    + "  <DefaultExportReport></DefaultExportReport>"
                    + "  <FWField>"
                    + "  <Tag>ID</Tag>"
                    + "  <ColumnName>music_id_pkey</ColumnName>"
                    + "  <LabelToken>id</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>7</DataType>"
                    + "  <AllowOwnData>false</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>ELEMENTID</Tag>"
                    + "  <ColumnName>music_elmt_id_fkey</ColumnName>"
                    + "  <LabelToken>Element Id</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>7</DataType>"
                    + "  <AllowOwnData>false</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>TITLE</Tag>"
                    + "  <ColumnName>title</ColumnName>"
                    + "  <LabelToken>ITEM_TITLE</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>true</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <GOOGLEPRODUCT>product0|title</GOOGLEPRODUCT>"
                    + "  <UPCDATA>product</UPCDATA>"
                    + "  <LASTFM>album</LASTFM>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>ARTIST</Tag>"
                    + "  <ColumnName>artist</ColumnName>"
                    + "  <LabelToken>ITEM_ARTIST</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>true</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <GOOGLEPRODUCT>product0|title</GOOGLEPRODUCT>"
                    + "  <UPCDATA>product</UPCDATA>"
                    + "  <LASTFM>topalbums0|artist3|name</LASTFM>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>GENRE</Tag>"
                    + "  <ColumnName>genre</ColumnName>"
                    + "  <LabelToken>ITEM_GENRE</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken>1</ValueListToken>"
                    + "  <AutoDropDown>true</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>FORMAT</Tag>"
                    + "  <ColumnName>format</ColumnName>"
                    + "  <LabelToken>ITEM_FORMAT</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken>0</ValueListToken>"
                    + "  <AutoDropDown>true</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>BARCODE</Tag>"
                    + "  <ColumnName>barcode</ColumnName>"
                    + "  <LabelToken>ITEM_BARCODE</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>8</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <GOOGLEPRODUCT>product0|gtin</GOOGLEPRODUCT>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>PHOTO</Tag>"
                    + "  <ColumnName>photo</ColumnName>"
                    + "  <LabelToken>ITEM_PHOTO</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>6</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <GOOGLEPRODUCT>product0|images0|link</GOOGLEPRODUCT>"
                    + "  <UPCDATA>image</UPCDATA>"
                    + "  <LASTFM>topalbums0|image2|#text</LASTFM>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>YEAR</Tag>"
                    + "  <ColumnName>year</ColumnName>"
                    + "  <LabelToken>ITEM_YEAR</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>3</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <LASTFM>year</LASTFM>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>RATING</Tag>"
                    + "  <ColumnName>rating</ColumnName>"
                    + "  <LabelToken>ITEM_RATING</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>9</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>NOTE</Tag>"
                    + "  <ColumnName>note</ColumnName>"
                    + "  <LabelToken>ITEM_NOTE</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>1</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <GOOGLEPRODUCT>product0|description</GOOGLEPRODUCT>"
                    + "  <UPCDATA>description</UPCDATA>"
                    + "  <LASTFM>song</LASTFM>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>LOANEDTO</Tag>"
                    + "  <ColumnName>loanedto</ColumnName>"
                    + "  <LabelToken>ITEM_LOANEDTO</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>true</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>TIMELISTENED</Tag>"
                    + "  <ColumnName>timelistened</ColumnName>"
                    + "  <LabelToken>ITEM_TIMELISTENED</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>3</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>true</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <GOOGLEPRODUCT></GOOGLEPRODUCT>"
                    + "  <UPCDATA></UPCDATA>"
                    + "  <LASTFM></LASTFM>"
                    + "  <CAMELDROID></CAMELDROID>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>HASTOBEDELETED</Tag>"
                    + "  <ColumnName>has_to_be_deleted</ColumnName>"
                    + "  <LabelToken></LabelToken>"
                    + "  <DataType>7</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + " </FWDescription>')");

            // Each of the eleven ItemFormat elements declares its own prefix, n0 through n10, in
            // order across all four sections. The number only has to be unique within the element
            // where it is declared. LabelToken="null" and BackColor="null" are the four-letter
            // text stored in the XML, not an SQL NULL. Every DataRequest must name a Tag from
            // FDD_MUSIC.
            db.execSQL("INSERT INTO tbl_persisted_format "
                    + "(pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('RF_MUSIC',null,"
                    + "'<ReportFormat>" + "<Editable>true</Editable>"
                    + "<LabelToken>Header Report</LabelToken>"
                    + "<BackImg></BackImg>"
                    + "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>"
                    + "<LayoutFormat><Orientation>Vertical</Orientation>"
                    + "<ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">"
                    + "<DataRequest>TITLE</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">"
                    + "<DataRequest>ARTIST</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n2:LabelToken=\"null\" n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\">"
                    + "<DataRequest>GENRE</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n3:LabelToken=\"null\" n3:LabelHeight=\"0\" n3:LabelWidth=\"1\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:TextColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\">"
                    + "<DataRequest>RATING</DataRequest>"
                    + "</ItemFormat>"
                    + "</LayoutFormat>"
                    + "</SectionFormat>"
                    + "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>"
                    + "<LayoutFormat><Orientation>Vertical</Orientation>"
                    + "<ItemFormat n4:LabelToken=\"null\" n4:LabelHeight=\"50\" n4:LabelWidth=\"1\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"null\" n4:TextColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\">"
                    + "<DataRequest>BARCODE</DataRequest>"
                    + "</ItemFormat>"
                    + "</LayoutFormat>"
                    + "</SectionFormat>"
                    + "<SectionFormat><SectionLabelToken>Note </SectionLabelToken><SectionType>0</SectionType>"
                    + "<LayoutFormat><Orientation>Vertical</Orientation>"
                    + "<ItemFormat n5:LabelToken=\"null\" n5:LabelHeight=\"0\" n5:LabelWidth=\"1\" n5:ValueHeight=\"250\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"null\" n5:TextColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\">"
                    + "<DataRequest>NOTE</DataRequest>"
                    + "</ItemFormat>"
                    + "</LayoutFormat>"
                    + "</SectionFormat>"
                    + "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>"
                    + "<LayoutFormat><Orientation>Vertical</Orientation>"
                    + "<ItemFormat n6:LabelToken=\"null\" n6:LabelHeight=\"50\" n6:LabelWidth=\"1\" n6:ValueHeight=\"50\" n6:ValueWidth=\"1\" n6:Column=\"0\" n6:BackColor=\"null\" n6:TextColor=\"null\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\">"
                    + "<DataRequest>PHOTO</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n7:LabelToken=\"null\" n7:LabelHeight=\"50\" n7:LabelWidth=\"2\" n7:ValueHeight=\"50\" n7:ValueWidth=\"1\" n7:Column=\"0\" n7:BackColor=\"null\" n7:TextColor=\"null\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\">"
                    + "<DataRequest>YEAR</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n8:LabelToken=\"null\" n8:LabelHeight=\"50\" n8:LabelWidth=\"2\" n8:ValueHeight=\"50\" n8:ValueWidth=\"1\" n8:Column=\"0\" n8:BackColor=\"null\" n8:TextColor=\"null\" n8:Gravity=\"3\" xmlns:n8=\"ItemFormat\">"
                    + "<DataRequest>FORMAT</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n9:LabelToken=\"null\" n9:LabelHeight=\"50\" n9:LabelWidth=\"2\" n9:ValueHeight=\"50\" n9:ValueWidth=\"1\" n9:Column=\"0\" n9:BackColor=\"null\" n9:TextColor=\"null\" n9:Gravity=\"3\" xmlns:n9=\"ItemFormat\">"
                    + "<DataRequest>LOANEDTO</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n10:LabelToken=\"null\" n10:LabelHeight=\"50\" n10:LabelWidth=\"2\" n10:ValueHeight=\"50\" n10:ValueWidth=\"1\" n10:Column=\"0\" n10:BackColor=\"null\" n10:TextColor=\"null\" n10:Gravity=\"3\" xmlns:n10=\"ItemFormat\">"
                    + "<DataRequest>TIMELISTENED</DataRequest>"
                    + "</ItemFormat>"
                    + "</LayoutFormat>"
                    + "</SectionFormat>"
                    + "</ReportFormat>')");

            // Direction is written here as an empty element, <Direction />, while LF_USER writes
            // it with open and close tags. Both forms give the same empty content to an XML
            // parser. Only PHOTO, ARTIST and TITLE appear in the list row.
            db.execSQL("INSERT INTO tbl_persisted_format "
                    + "(pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('LF_MUSIC',null,"
                    + "'<ListDefinition>"
                    + "<Type>0</Type><Direction /><GroupTag></GroupTag><GroupOrder>0</GroupOrder>"
                    + "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"0\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\">"
                    + "<DataRequest>PHOTO</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\">"
                    + "<DataRequest>ARTIST</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n2:LabelHeight=\"0\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"0\" n2:Column=\"1\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"1\" xmlns:n2=\"ItemFormat\">"
                    + "<DataRequest>TITLE</DataRequest>"
                    + "</ItemFormat>" + "</ListDefinition>')");

            // The seven ItemFormat entries list the FDD_MUSIC Tags, in this order, that the
            // SS_MUSIC row offers. A Tag added here has to exist in FDD_MUSIC first.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_MUSIC',null,"
                    + "'<SSField>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>TITLE</DataRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>ARTIST</DataRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>GENRE</DataRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>FORMAT</DataRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>BARCODE</DataRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>YEAR</DataRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>RATING</DataRequest>"
                    + "  </ItemFormat>" + " </SSField>')");


            /** LOAD COLLECTION FILES ***********************************************************************/
            db.execSQL("create table tbl_element_collection(collection_id_pkey integer primary key autoincrement not null, "
                    + "collection_elmt_id_fkey integer, has_to_be_deleted integer, name text, image text, modification_date   TIMESTAMP, "
                    + "collectioncreation_date  datetime);");

            // 'COLLECTION' is the target of HASFORCOLLECTION and the source of ISSHAREDWITH in
            // RD_GLOBAL, and the parent in APP_SYNCHPLAN.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES " + "('COLLECTION', " + "'ENTITY_COLLECTION');");

            // Keep this text identical to the FDD_COLLECTION row in the UPDATE branch. Unlike
            // FDD_USER and FDD_MUSIC, this XML has no indentation; whitespace between elements is
            // not part of any field value.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('FDD_COLLECTION',null,"
                    + "'<FWDescription>"
                    + "<TableName>tbl_element_collection</TableName>"
                    + "<PrimaryKey>collection_id_pkey</PrimaryKey>"
                    + "<DefaultSearch>true</DefaultSearch>"
                    + "<Prefix>collection</Prefix>"
                    + "<Type>0</Type>"
                    + "<CanCreateNew>true</CanCreateNew>"
                    + "<HasToBeSynch>true</HasToBeSynch>"
                    + "<FWField>"
                    + "<Tag>ID</Tag>"
                    + "<ColumnName>collection_id_pkey</ColumnName>"
                    + "<LabelToken>id</LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>ELEMENTID</Tag>"
                    + "<ColumnName>collection_elmt_id_fkey</ColumnName>"
                    + "<LabelToken>Element Id</LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>HASTOBEDELETED</Tag>"
                    + "<ColumnName>has_to_be_deleted</ColumnName>"
                    + "<LabelToken></LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>true</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>NAME</Tag>"
                    + "<ColumnName>name</ColumnName>"
                    + "<LabelToken>ITEM_NAME</LabelToken>"
                    + "<DataType>0</DataType>"
                    + "<AllowOwnData>true</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>true</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>IMAGE</Tag>"
                    + "<ColumnName>image</ColumnName>"
                    + "<LabelToken>ITEM_IMAGE</LabelToken>"
                    + "<DataType>6</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "</FWDescription>')");

            // The second section asks for ISSHAREDWITH. That is the RelationTag defined in
            // RD_GLOBAL, not a field Tag of FDD_COLLECTION, so the relation and this section must
            // be renamed together.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('RF_COLLECTION',null,"
                    + "'<ReportFormat>"
                    + "<Editable>true</Editable>"
                    + "<LabelToken>Header Report</LabelToken>"
                    + "<BackImg />"
                    + "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>"
                    + "<LayoutFormat>"
                    + "<Orientation>Vertical</Orientation>"
                    + "<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">"
                    + "<DataRequest>NAME</DataRequest>"
                    + "</ItemFormat>"
                    + "</LayoutFormat>"
                    + "</SectionFormat>"
                    + "<SectionFormat><SectionLabelToken>RF_COLLECTION_HEADER_1</SectionLabelToken><SectionType>1</SectionType><AddNew>false</AddNew><AddExisting>true</AddExisting><ListFormatTag />"
                    + "<LayoutFormat>"
                    + "<Orientation>Vertical</Orientation>"
                    + "<ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">"
                    + "<DataRequest>ISSHAREDWITH</DataRequest>"
                    + "</ItemFormat>"
                    + "</LayoutFormat>"
                    + "</SectionFormat>"
                    + "</ReportFormat>')");

            // Direction HASFORCOLLECTION names the relation from RD_GLOBAL that links music rows
            // to a collection. The NAME item uses TextSize 20 where the other list items shown use
            // 15.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('LF_COLLECTION',null,"
                    + "'<ListDefinition>"
                    + "<Type>1</Type><Direction>HASFORCOLLECTION</Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder>"
                    + "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"0\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\">"
                    + "<DataRequest>IMAGE</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"20\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\">"
                    + "<DataRequest>NAME</DataRequest>"
                    + "</ItemFormat>" + "</ListDefinition>')");

            // Offers NAME, the only text field of FDD_COLLECTION besides the numeric key fields
            // and the image.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_COLLECTION',null,"
                    + "'<SSField><ItemFormat><DataRequest>NAME</DataRequest></ItemFormat></SSField>')");

            /** LOAD IS SHARED WITH FILES ***********************************************************************/
            db.execSQL("create table tbl_element_issharedwith(issharedwith_id_pkey integer primary key autoincrement not null, "
                    + "issharedwith_elmt_id_fkey integer, collectionissharedwith_id_fkey integer, issharedwithuser_id_fkey integer, has_to_be_deleted integer, modification_date   TIMESTAMP, "
                    + "issharedwithcreation_date  datetime);");

            // 'ISSHAREDWITH' is both an element type tag and the RelationTag of the second
            // relation in RD_GLOBAL. The two are matched by text.
            db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES " + "('ISSHAREDWITH', " + "'ENTITY_ISSHAREDWITH');");

            // Both foreign key fields share the label "Is shared with". COLLECTIONISSHAREDWITH and
            // ISSHAREDWITHUSER hold the ids of the two ends of a sharing row, per their column
            // names in tbl_element_issharedwith. This row has <Formula /> in HASTOBEDELETED where
            // the others write an empty pair of tags; both give the same empty content.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('FDD_ISSHAREDWITH',null,"
                    + "'<FWDescription>"
                    + "<TableName>tbl_element_issharedwith</TableName>"
                    + "<PrimaryKey>issharedwith_id_pkey</PrimaryKey>"
                    + "<DefaultSearch>false</DefaultSearch>"
                    + "<Prefix>issharedwith</Prefix>"
                    + "<Type>0</Type>"
                    + "<CanCreateNew>true</CanCreateNew>"
                    + "<HasToBeSynch>true</HasToBeSynch>"
                    + "<FWField>"
                    + "<Tag>ID</Tag>"
                    + "<ColumnName>issharedwith_id_pkey</ColumnName>"
                    + "<LabelToken>id</LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>ELEMENTID</Tag>"
                    + "<ColumnName>issharedwith_elmt_id_fkey</ColumnName>"
                    + "<LabelToken>Element Id</LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>COLLECTIONISSHAREDWITH</Tag>"
                    + "<ColumnName>collectionissharedwith_id_fkey</ColumnName>"
                    + "<LabelToken>Is shared with</LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>ISSHAREDWITHUSER</Tag>"
                    + "<ColumnName>issharedwithuser_id_fkey</ColumnName>"
                    + "<LabelToken>Is shared with</LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>HASTOBEDELETED</Tag>"
                    + "<ColumnName>has_to_be_deleted</ColumnName>"
                    + "<LabelToken></LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>true</AllowOwnData>" + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula />"
                    + "<Provider />"
                    + "</FWField>" + "</FWDescription>')");

            // A report with no SectionFormat, so nothing is laid out for this type beyond the
            // header label.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('RF_ISSHAREDWITH',null,"
                    + "'<ReportFormat>"
                    + " <Editable>true</Editable>"
                    + "  <LabelToken>Header Report</LabelToken>" + "  </ReportFormat>')");

            // An empty list definition, with no Type, Direction or ItemFormat elements at all.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('LF_ISSHAREDWITH',null,"
                    + "'<ListDefinition>"
                    + "</ListDefinition>')");

            // An empty SSField, so no field of this type is offered.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_ISSHAREDWITH',null,"
                    + "'<SSField></SSField>')");

            /*******************************************************************************************
             * RELATIONS
             ******************************************************************************************/

            /** DEFINE RELATIONS BETWEEN THE FILES ***************************************************/
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('RD_GLOBAL',null,"
                    + "'<RelationDefinition>"
                    + "  <Relation>"
                    + "  <RelationType>0</RelationType>"
                    + "  <RelationTag>HASFORCOLLECTION</RelationTag>"
                    + "  <Name>Has for collection</Name>"
                    + "  <ElementTypeSource>MUSIC</ElementTypeSource>"
                    + "  <ColumnSource>HASFORCOLLECTION</ColumnSource>"
                    + "  <ElementTypeTarget>COLLECTION</ElementTypeTarget>"
                    + "  <ColumnTarget>ELEMENTID</ColumnTarget>"
                    + "  </Relation>"
                    + "  <Relation>"
                    + "  <RelationType>1</RelationType>"
                    + "  <RelationTag>ISSHAREDWITH</RelationTag>"
                    + "  <Name>Is shared with</Name>"
                    + "  <ElementTypeSource>COLLECTION</ElementTypeSource>"
                    + "  <ColumnSource>ELEMENTID</ColumnSource>"
                    + "  <ElementTypeTarget>USER</ElementTypeTarget>"
                    + "  <ColumnTarget>LOGIN</ColumnTarget>"
                    + "  </Relation>" + " </RelationDefinition>')");


            /*******************************************************************************************
             * SETTINGS
             ******************************************************************************************/
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('MENU_DEFAULT',null,"
                    + "'<FWMenu><ShortCutET>MUSIC</ShortCutET><ExpertSearch>MUSIC</ExpertSearch><Field><ElmtType>MUSIC</ElmtType><Attribute>BARCODE</Attribute><Condition></Condition><Direction></Direction></Field><Field><ElmtType>MUSIC</ElmtType><Attribute>RANDOM</Attribute><Condition></Condition><Direction></Direction></Field></FWMenu>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('APP_SETTINGS',null,"
                    + "'<Settings><Language></Language></Settings>')");

            // The Tag of each Provider is the key used inside the Provider blocks of FDD_MUSIC and
            // in the SS_ rows named after it, for example SS_UPCDATA for UPCDATA. Each Url is
            // wrapped in CDATA so its & and = characters need no XML escaping. The two spaces
            // before the CDATA section become part of the element text unless the reader trims
            // them. Only GOOGLEPRODUCT is marked Preferred. CAMELDROID has an empty Url and
            // Structure.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('PP_MUSIC',null,"
                    + "'<FWProvider>"
                    + "  <Provider>"
                    + "  <Tag>GOOGLEPRODUCT</Tag>"
                    + "  <Name>PP_GOOGLEPRODUCT</Name>"
                    + "  <Url>  <![CDATA[https://www.googleapis.com/shopping/search/v1/public/products?country=+ apicountry ++ barCode +&key=YOUR_GOOGLE_API_KEY]]></Url>"
                    + "  <Preferred>true</Preferred>"
                    + "  <Structure>items</Structure>"
                    + "  </Provider>"
                    + "  <Provider>"
                    + "  <Tag>UPCDATA</Tag>"
                    + "  <Name>UPC Data</Name>"
                    + "  <Url>  <![CDATA[http://upcdata.info/feed.php?keycode=YOUR_UPCDATA_KEYCODE&mode=json&find=+ barCode +]]></Url>"
                    + "  <Preferred>false</Preferred>"
                    + "  <Structure>product</Structure>"
                    + "  </Provider>"
                    + "  <Provider>"
                    + "  <Tag>LASTFM</Tag>"
                    + "  <Name>Music API</Name>"
                    + "  <Url>  <![CDATA[http://lyrics.wikia.com/api.php?+ barCode +&fmt=json]]></Url>"
                    + "  <Preferred>false</Preferred>"
                    + "  <Structure>albums</Structure>"
                    + "  </Provider>"
                    + "  <Provider>"
                    + "  <Tag>CAMELDROID</Tag>"
                    + "  <Name>PP_SHARED_MUSIC</Name>"
                    + "  <Url></Url>"
                    + "  <Preferred>false</Preferred>"
                    + "  <Structure></Structure>"
                    + "  </Provider>"
                    + "  </FWProvider>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('APP_SETTINGS',null,"
                    + "'<Settings><Language></Language><Theme>2</Theme></Settings>')");


            // The user type has a single provider, CAMELDROID, and it is the preferred one.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('PP_USER',null,"
                    + "'<FWProvider>"
                    + "  <Provider>"
                    + "  <Tag>CAMELDROID</Tag>"
                    + "  <Name>PP_SHARED_USER</Name>"
                    + "  <Url></Url>"
                    + "  <Preferred>true</Preferred>"
                    + "  <Structure></Structure>"
                    + "  </Provider>"
                    + " </FWProvider>')");

            // Parent and Child are element type tags and Relation is a RelationTag from RD_GLOBAL.
            // All three must stay in line with those rows: COLLECTION is the target and MUSIC is
            // the source of HASFORCOLLECTION.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('APP_SYNCHPLAN',null,"
                    + "'<SynchPlan>"
                    + "  <Parent>COLLECTION</Parent>"
                    + "  <Child>MUSIC</Child>"
                    + "  <Relation>HASFORCOLLECTION</Relation>"
                    + " </SynchPlan>')");

            /*******************************************************************************************
             * Scan
             ******************************************************************************************/
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_GOOGLEPRODUCT',null,"
                    + "'<SSField>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>ARTIST</DataRequest>"
                    + "  <OnlineRequest>  <![CDATA[&q=]]></OnlineRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>TITLE</DataRequest>"
                    + "  <OnlineRequest>  <![CDATA[&q=]]></OnlineRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>BARCODE</DataRequest>"
                    + "  <OnlineRequest>  <![CDATA[&q=&restrictBy=gtin=]]></OnlineRequest>"
                    + "  </ItemFormat>" + "  </SSField>')");

            // Uses only BARCODE. The OnlineRequest fragment sits inside CDATA, so the leading &
            // needs no XML escaping.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_UPCDATA',null,"
                    + "'<SSField>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>BARCODE</DataRequest>"
                    + "  <OnlineRequest>  <![CDATA[&find=]]></OnlineRequest>"
                    + "  </ItemFormat>" + "  </SSField>')");

            // The fragment here does not start with &, unlike the SS_GOOGLEPRODUCT and SS_UPCDATA
            // fragments. It is stored exactly as written.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_LASTFM',null,"
                    + "'<SSField>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>ARTIST</DataRequest>"
                    + "  <OnlineRequest>  <![CDATA[artist=]]></OnlineRequest>"
                    + "  </ItemFormat>" + "  </SSField>')");

            // In this branch only the music translations are inserted. The UPDATE branch also
            // calls insertCommonTranslations.
            insertMusicTranslations();

        }

        /////////////////////////////////////
        // UPGRADE OF THE OLD DATA SCHEMES //
        /////////////////////////////////////


        if (Type.equals("UPDATE")) {

            // Runs only for databases below version 5. The FDD_MUSIC row deleted here is written
            // again further down together with every other format row.
            if (oldVersion < 5) {
                db.delete("tbl_persisted_format", "pdf_tag = 'FDD_MUSIC'", null);
                // With a null where clause, delete removes every row of tbl_translations. That is
                // why the insert that follows refills the whole table rather than adding to it.
                db.delete("tbl_translations", null, null);
                // After this only the common set is present. Both sets are rebuilt again at the
                // end of this branch.
                insertCommonTranslations();
            }

            // Runs once for databases below version 29. After the format and genre columns are
            // converted from numbers to labels, running the conversion again would do arithmetic
            // on text. SQLite reads a non-numeric string as 0, so every format would become the
            // label with id 1.
            if (oldVersion < 29) {

                // Any statement in this block that throws ends the block right there. The
                // statements after it, including the table creation and the format and genre
                // conversion, are then skipped. The exception is discarded, and the upgrade
                // carries on with the format rows below.
                try {
                    // SQLite raises an error for ADD COLUMN when the column already exists.
                    // Existing music rows get NULL in every column added here.
                    db.execSQL("ALTER table tbl_element_music add column has_to_be_deleted integer");
                    // SQLite accepts a column with no declared type. Values stored in it keep the
                    // storage class they were written with.
                    db.execSQL("ALTER table tbl_element_music add column modification_date");
                    db.execSQL("ALTER table tbl_element_music add column loanedto text");
                    db.execSQL("ALTER table tbl_element_music add column timelistened text");

                    // Columns added to tbl_element_user, with NULL for existing users. They match
                    // the image, password, email and modification_date columns of the create
                    // statement in the INSERT branch.
                    db.execSQL("ALTER table tbl_element_user add column image text");
                    db.execSQL("ALTER table tbl_element_user add column password text");
                    db.execSQL("ALTER table tbl_element_user add column email text");
                    db.execSQL("ALTER table tbl_element_user add column modification_date   TIMESTAMP");

                    //collection
                    db.execSQL("create table tbl_element_collection(collection_id_pkey integer primary key autoincrement not null, "
                            + "collection_elmt_id_fkey integer, has_to_be_deleted integer, name text, image text, modification_date   TIMESTAMP, "
                            + "collectioncreation_date  datetime);");
                    // Inserted only if the create statement above succeeded, because both are
                    // inside the same try. The create must stay identical to the one in the INSERT
                    // branch so fresh and upgraded databases end up with the same schema.
                    db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES " + "('COLLECTION', " + "'ENTITY_COLLECTION');");

                    //isSharedWith
                    db.execSQL("create table tbl_element_issharedwith(issharedwith_id_pkey integer primary key autoincrement not null, "
                            + "issharedwith_elmt_id_fkey integer, collectionissharedwith_id_fkey integer, issharedwithuser_id_fkey integer, has_to_be_deleted integer, modification_date   TIMESTAMP, "
                            + "issharedwithcreation_date  datetime);");

                    // Like the collection type, this row is only added when the preceding create
                    // statement did not throw.
                    db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES " + "('ISSHAREDWITH', " + "'ENTITY_ISSHAREDWITH');");

                    ////////////////////////////////////////////////////////////////////
                    // THE DEFAULT VALUES DEPEND ON THE LANGUAGE OF THE DEVICE        //
                    ////////////////////////////////////////////////////////////////////
                    app.appSettings = new AppSettings();
                    // The language comes from the device configuration, not from a stored setting,
                    // because appSettings has just been replaced. Only the language part of the
                    // locale is used, upper-cased, so "fr" becomes "FR".
                    app.appSettings.userLanguage = app.getResources().getConfiguration().locale.getLanguage().toUpperCase();
                    // Matches exactly "FR"; every other language takes the else branch.
                    if (app.appSettings.userLanguage.equals("FR")) {
                        // Turns the stored format number into a label from
                        // tbl_value_list_definition. A stored format of 0 reads the label with
                        // vld_id_pkey 1, and 3 reads id 4. If no row has that id, the subquery
                        // returns NULL and format becomes NULL.
                        db.execSQL("UPDATE tbl_element_music SET format = (SELECT vld_label FROM tbl_value_list_definition WHERE vld_id_pkey = (format + 1))");
                        // Must run after the lookup above, because it rewrites the label that
                        // lookup just stored. The comparison is exact, including the trailing
                        // space, so only rows holding 'Other ' with that space change.
                        db.execSQL("UPDATE tbl_element_music SET format = 'Autre' WHERE format = 'Other '");
                        // Same lookup for genre with an offset of 8: a stored genre of 2 reads
                        // vld_id_pkey 10. As with format, a missing id leaves NULL.
                        db.execSQL("UPDATE tbl_element_music SET genre = (SELECT vld_label FROM tbl_value_list_definition WHERE vld_id_pkey = (genre + 8))");
                        db.execSQL("UPDATE tbl_element_music SET genre = 'Autre' WHERE genre = 'Other '");
                    } else {
                        // Genre and format are separate columns, so the order of these two updates
                        // does not matter. This branch has no replacement step after the lookups.
                        db.execSQL("UPDATE tbl_element_music SET genre = (SELECT vld_label FROM tbl_value_list_definition WHERE vld_id_pkey = (genre + 8))");
                        db.execSQL("UPDATE tbl_element_music SET format = (SELECT vld_label FROM tbl_value_list_definition WHERE vld_id_pkey = (format + 1))");
                    }

                } catch (Exception e) {

                }

            }

            // USER -----------------------------------------------------------------------
            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_USER'", null);
            // From here on everything runs on every UPDATE, whatever oldVersion is. Each tag is
            // deleted before it is inserted again, so rerunning the upgrade does not leave two
            // copies of these rows.
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_USER'", null);

            // Must stay identical to the FDD_USER row in the INSERT branch, or fresh and upgraded
            // databases describe users differently. The apostrophe rule of the SQL literal applies
            // here too.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('FDD_USER',null,"
                    + "'<FWDescription>"
                    + "  <TableName>tbl_element_user</TableName>"
                    + "  <PrimaryKey>user_id_pkey</PrimaryKey>"
                    + "  <DefaultSearch>false</DefaultSearch>"
                    + "  <Prefix></Prefix>"
                    + "  <Type>0</Type>"
                    + "  <CanCreateNew>true</CanCreateNew>"
                    + "  <HasToBeSynch>false</HasToBeSynch>"
                    + "  <FWField>"
                    + "  <Tag>ID</Tag>"
                    + "  <ColumnName>user_id_pkey</ColumnName>"
                    + "  <LabelToken>id</LabelToken>"
                    + "  <DataType>7</DataType>"
                    + "  <AllowOwnData>false</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>ELEMENTID</Tag>"
                    + "  <ColumnName>user_elmt_id_fkey</ColumnName>"
                    + "  <LabelToken>Element Id</LabelToken>"
                    + "  <DataType>7</DataType>"
                    + "  <AllowOwnData>false</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>LOGIN</Tag>"
                    + "  <ColumnName>login</ColumnName>"
                    + "  <LabelToken>ITEM_LOGIN</LabelToken>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>CAMELDROIDIDPKEY</Tag>"
                    + "  <ColumnName>cameldroididpkey</ColumnName>"
                    + "  <LabelToken>cameldroid id pkey</LabelToken>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>IMAGE</Tag>"
                    + "  <ColumnName>image</ColumnName>"
                    + "  <LabelToken>ITEM_IMAGE</LabelToken>"
                    + "  <DataType>6</DataType>"
                    + "  <AllowOwnData>false</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>PASSWORD</Tag>"
                    + "  <ColumnName>password</ColumnName>"
                    + "  <LabelToken>ITEM_PASSWORD</LabelToken>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>EMAIL</Tag>"
                    + "  <ColumnName>email</ColumnName>"
                    + "  <LabelToken>ITEM_EMAIL</LabelToken>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + " </FWDescription>')");

            // Same text as RF_USER in the INSERT branch. LOGIN must remain a Tag in FDD_USER.
            db.execSQL("INSERT INTO tbl_persisted_format "
                    + "(pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('RF_USER',null,"
                    + "'<ReportFormat>" + "<Editable>true</Editable>"
                    + "<LabelToken>Header Report</LabelToken>"
                    + "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>"
                    + "<LayoutFormat><Orientation>Vertical</Orientation>"
                    + "<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\">"
                    + "<DataRequest>LOGIN</DataRequest>" + "</ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");

            // Same text as LF_USER in the INSERT branch. The n0 and n1 prefixes share the
            // "ItemFormat" namespace.
            db.execSQL("INSERT INTO tbl_persisted_format "
                    + "(pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('LF_USER',null,"
                    + "'<ListDefinition>"
                    + "<Type>0</Type><Direction></Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder>"
                    + "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\">"
                    + "<DataRequest>IMAGE</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\">"
                    + "<DataRequest>LOGIN</DataRequest>"
                    + "</ItemFormat>" + "</ListDefinition>')");

            // Same text as SS_USER in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_USER',null,"
                    + "'<SSField><ItemFormat><DataRequest>LOGIN</DataRequest></ItemFormat></SSField>')");

            // MUSIC -----------------------------------------------------------------------
            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_MUSIC'", null);
            // The four music tags are removed together so the set written below replaces all of
            // them. A tag left out of the delete would gain a second row on every upgrade.
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_MUSIC'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_MUSIC'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_MUSIC'", null);

            // Must stay identical to FDD_MUSIC in the INSERT branch. It also describes loanedto,
            // timelistened and has_to_be_deleted, which the version 29 block adds to older tables.
            // If that block stopped early, these fields name columns the table may not have.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('FDD_MUSIC',null,"
                    + "'<FWDescription>"
                    + "  <TableName>tbl_element_music</TableName>"
                    + "  <PrimaryKey>music_id_pkey</PrimaryKey>"
                    + "  <DefaultSearch>true</DefaultSearch>"
                    + "  <Prefix>music</Prefix>"
                    + "  <Type>2</Type>"
                    + "  <CanCreateNew>true</CanCreateNew>"
                    + "  <HasToBeSynch>true</HasToBeSynch>"
                    + "  <GoogleImageDV>TITLE</GoogleImageDV>"
                    + "  <BulkScanDV>TIMELISTENED</BulkScanDV>"
                    + "  <IdentificationMask>TITLE</IdentificationMask>"
                    + "  <DefaultExportReport></DefaultExportReport>"
                    + "  <FWField>"
                    + "  <Tag>ID</Tag>"
                    + "  <ColumnName>music_id_pkey</ColumnName>"
                    + "  <LabelToken>id</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>7</DataType>"
                    + "  <AllowOwnData>false</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>ELEMENTID</Tag>"
                    + "  <ColumnName>music_elmt_id_fkey</ColumnName>"
                    + "  <LabelToken>Element Id</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>7</DataType>"
                    + "  <AllowOwnData>false</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>TITLE</Tag>"
                    + "  <ColumnName>title</ColumnName>"
                    + "  <LabelToken>ITEM_TITLE</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>true</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <GOOGLEPRODUCT>product0|title</GOOGLEPRODUCT>"
                    + "  <UPCDATA>product</UPCDATA>"
                    + "  <LASTFM>album</LASTFM>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>ARTIST</Tag>"
                    + "  <ColumnName>artist</ColumnName>"
                    + "  <LabelToken>ITEM_ARTIST</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>true</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <GOOGLEPRODUCT>product0|title</GOOGLEPRODUCT>"
                    + "  <UPCDATA>product</UPCDATA>"
                    + "  <LASTFM>topalbums0|artist3|name</LASTFM>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>GENRE</Tag>"
                    + "  <ColumnName>genre</ColumnName>"
                    + "  <LabelToken>ITEM_GENRE</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken>1</ValueListToken>"
                    + "  <AutoDropDown>true</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>FORMAT</Tag>"
                    + "  <ColumnName>format</ColumnName>"
                    + "  <LabelToken>ITEM_FORMAT</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken>0</ValueListToken>"
                    + "  <AutoDropDown>true</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>BARCODE</Tag>"
                    + "  <ColumnName>barcode</ColumnName>"
                    + "  <LabelToken>ITEM_BARCODE</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>8</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <GOOGLEPRODUCT>product0|gtin</GOOGLEPRODUCT>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>PHOTO</Tag>"
                    + "  <ColumnName>photo</ColumnName>"
                    + "  <LabelToken>ITEM_PHOTO</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>6</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <GOOGLEPRODUCT>product0|images0|link</GOOGLEPRODUCT>"
                    + "  <UPCDATA>image</UPCDATA>"
                    + "  <LASTFM>topalbums0|image2|#text</LASTFM>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>YEAR</Tag>"
                    + "  <ColumnName>year</ColumnName>"
                    + "  <LabelToken>ITEM_YEAR</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>3</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <LASTFM>year</LASTFM>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>RATING</Tag>"
                    + "  <ColumnName>rating</ColumnName>"
                    + "  <LabelToken>ITEM_RATING</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>9</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>NOTE</Tag>"
                    + "  <ColumnName>note</ColumnName>"
                    + "  <LabelToken>ITEM_NOTE</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>1</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <GOOGLEPRODUCT>product0|description</GOOGLEPRODUCT>"
                    + "  <UPCDATA>description</UPCDATA>"
                    + "  <LASTFM>song</LASTFM>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>LOANEDTO</Tag>"
                    + "  <ColumnName>loanedto</ColumnName>"
                    + "  <LabelToken>ITEM_LOANEDTO</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>0</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>true</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>TIMELISTENED</Tag>"
                    + "  <ColumnName>timelistened</ColumnName>"
                    + "  <LabelToken>ITEM_TIMELISTENED</LabelToken>"
                    + "  <Hint></Hint>"
                    + "  <DataType>3</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>true</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider>"
                    + "  <GOOGLEPRODUCT></GOOGLEPRODUCT>"
                    + "  <UPCDATA></UPCDATA>"
                    + "  <LASTFM></LASTFM>"
                    + "  <CAMELDROID></CAMELDROID>"
                    + "  </Provider>"
                    + "  <ContentProvider />"
                    + "  </FWField>"
                    + "  <FWField>"
                    + "  <Tag>HASTOBEDELETED</Tag>"
                    + "  <ColumnName>has_to_be_deleted</ColumnName>"
                    + "  <LabelToken></LabelToken>"
                    + "  <DataType>7</DataType>"
                    + "  <AllowOwnData>true</AllowOwnData>"
                    + "  <ValueListToken></ValueListToken>"
                    + "  <AutoDropDown>false</AutoDropDown>"
                    + "  <Formula></Formula>"
                    + "  <Provider />"
                    + "  </FWField>"
                    + " </FWDescription>')");

            // Same text as RF_MUSIC in the INSERT branch, with prefixes n0 through n10 each
            // declared on its own ItemFormat.
            db.execSQL("INSERT INTO tbl_persisted_format "
                    + "(pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('RF_MUSIC',null,"
                    + "'<ReportFormat>" + "<Editable>true</Editable>"
                    + "<LabelToken>Header Report</LabelToken>"
                    + "<BackImg></BackImg>"
                    + "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>"
                    + "<LayoutFormat><Orientation>Vertical</Orientation>"
                    + "<ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">"
                    + "<DataRequest>TITLE</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">"
                    + "<DataRequest>ARTIST</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n2:LabelToken=\"null\" n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\">"
                    + "<DataRequest>GENRE</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n3:LabelToken=\"null\" n3:LabelHeight=\"0\" n3:LabelWidth=\"1\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:TextColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\">"
                    + "<DataRequest>RATING</DataRequest>"
                    + "</ItemFormat>"
                    + "</LayoutFormat>"
                    + "</SectionFormat>"
                    + "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>"
                    + "<LayoutFormat><Orientation>Vertical</Orientation>"
                    + "<ItemFormat n4:LabelToken=\"null\" n4:LabelHeight=\"50\" n4:LabelWidth=\"1\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"null\" n4:TextColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\">"
                    + "<DataRequest>BARCODE</DataRequest>"
                    + "</ItemFormat>"
                    + "</LayoutFormat>"
                    + "</SectionFormat>"
                    + "<SectionFormat><SectionLabelToken>Note </SectionLabelToken><SectionType>0</SectionType>"
                    + "<LayoutFormat><Orientation>Vertical</Orientation>"
                    + "<ItemFormat n5:LabelToken=\"null\" n5:LabelHeight=\"0\" n5:LabelWidth=\"1\" n5:ValueHeight=\"250\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"null\" n5:TextColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\">"
                    + "<DataRequest>NOTE</DataRequest>"
                    + "</ItemFormat>"
                    + "</LayoutFormat>"
                    + "</SectionFormat>"
                    + "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>"
                    + "<LayoutFormat><Orientation>Vertical</Orientation>"
                    + "<ItemFormat n6:LabelToken=\"null\" n6:LabelHeight=\"50\" n6:LabelWidth=\"1\" n6:ValueHeight=\"50\" n6:ValueWidth=\"1\" n6:Column=\"0\" n6:BackColor=\"null\" n6:TextColor=\"null\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\">"
                    + "<DataRequest>PHOTO</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n7:LabelToken=\"null\" n7:LabelHeight=\"50\" n7:LabelWidth=\"2\" n7:ValueHeight=\"50\" n7:ValueWidth=\"1\" n7:Column=\"0\" n7:BackColor=\"null\" n7:TextColor=\"null\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\">"
                    + "<DataRequest>YEAR</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n8:LabelToken=\"null\" n8:LabelHeight=\"50\" n8:LabelWidth=\"2\" n8:ValueHeight=\"50\" n8:ValueWidth=\"1\" n8:Column=\"0\" n8:BackColor=\"null\" n8:TextColor=\"null\" n8:Gravity=\"3\" xmlns:n8=\"ItemFormat\">"
                    + "<DataRequest>FORMAT</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n9:LabelToken=\"null\" n9:LabelHeight=\"50\" n9:LabelWidth=\"2\" n9:ValueHeight=\"50\" n9:ValueWidth=\"1\" n9:Column=\"0\" n9:BackColor=\"null\" n9:TextColor=\"null\" n9:Gravity=\"3\" xmlns:n9=\"ItemFormat\">"
                    + "<DataRequest>LOANEDTO</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n10:LabelToken=\"null\" n10:LabelHeight=\"50\" n10:LabelWidth=\"2\" n10:ValueHeight=\"50\" n10:ValueWidth=\"1\" n10:Column=\"0\" n10:BackColor=\"null\" n10:TextColor=\"null\" n10:Gravity=\"3\" xmlns:n10=\"ItemFormat\">"
                    + "<DataRequest>TIMELISTENED</DataRequest>"
                    + "</ItemFormat>"
                    + "</LayoutFormat>"
                    + "</SectionFormat>"
                    + "</ReportFormat>')");

            // Same text as LF_MUSIC in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format "
                    + "(pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('LF_MUSIC',null,"
                    + "'<ListDefinition>"
                    + "<Type>0</Type><Direction /><GroupTag></GroupTag><GroupOrder>0</GroupOrder>"
                    + "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"0\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\">"
                    + "<DataRequest>PHOTO</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\">"
                    + "<DataRequest>ARTIST</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n2:LabelHeight=\"0\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"0\" n2:Column=\"1\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"1\" xmlns:n2=\"ItemFormat\">"
                    + "<DataRequest>TITLE</DataRequest>"
                    + "</ItemFormat>" + "</ListDefinition>')");

            // Same text as SS_MUSIC in the INSERT branch. Every DataRequest must be a Tag of the
            // FDD_MUSIC row just written.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_MUSIC',null,"
                    + "'<SSField>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>TITLE</DataRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>ARTIST</DataRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>GENRE</DataRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>FORMAT</DataRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>BARCODE</DataRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>YEAR</DataRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>RATING</DataRequest>"
                    + "  </ItemFormat>" + " </SSField>')");

            // Collection -----------------------------------------------------------------------
            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_COLLECTION'", null);
            // The collection format rows are rewritten even when the collection table was not
            // created during this upgrade, for example because the try block stopped early.
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_COLLECTION'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_COLLECTION'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_COLLECTION'", null);

            // Must stay identical to FDD_COLLECTION in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('FDD_COLLECTION',null,"
                    + "'<FWDescription>"
                    + "<TableName>tbl_element_collection</TableName>"
                    + "<PrimaryKey>collection_id_pkey</PrimaryKey>"
                    + "<DefaultSearch>true</DefaultSearch>"
                    + "<Prefix>collection</Prefix>"
                    + "<Type>0</Type>"
                    + "<CanCreateNew>true</CanCreateNew>"
                    + "<HasToBeSynch>true</HasToBeSynch>"
                    + "<FWField>"
                    + "<Tag>ID</Tag>"
                    + "<ColumnName>collection_id_pkey</ColumnName>"
                    + "<LabelToken>id</LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>ELEMENTID</Tag>"
                    + "<ColumnName>collection_elmt_id_fkey</ColumnName>"
                    + "<LabelToken>Element Id</LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>HASTOBEDELETED</Tag>"
                    + "<ColumnName>has_to_be_deleted</ColumnName>"
                    + "<LabelToken></LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>true</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>NAME</Tag>"
                    + "<ColumnName>name</ColumnName>"
                    + "<LabelToken>ITEM_NAME</LabelToken>"
                    + "<DataType>0</DataType>"
                    + "<AllowOwnData>true</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>true</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>IMAGE</Tag>"
                    + "<ColumnName>image</ColumnName>"
                    + "<LabelToken>ITEM_IMAGE</LabelToken>"
                    + "<DataType>6</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "</FWDescription>')");

            // Same text as RF_COLLECTION in the INSERT branch. ISSHAREDWITH here is the
            // RelationTag written into RD_GLOBAL below.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('RF_COLLECTION',null,"
                    + "'<ReportFormat>"
                    + "<Editable>true</Editable>"
                    + "<LabelToken>Header Report</LabelToken>"
                    + "<BackImg />"
                    + "<SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType>"
                    + "<LayoutFormat>"
                    + "<Orientation>Vertical</Orientation>"
                    + "<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">"
                    + "<DataRequest>NAME</DataRequest>"
                    + "</ItemFormat>"
                    + "</LayoutFormat>"
                    + "</SectionFormat>"
                    + "<SectionFormat><SectionLabelToken>RF_COLLECTION_HEADER_1</SectionLabelToken><SectionType>1</SectionType><AddNew>false</AddNew><AddExisting>true</AddExisting><ListFormatTag />"
                    + "<LayoutFormat>"
                    + "<Orientation>Vertical</Orientation>"
                    + "<ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">"
                    + "<DataRequest>ISSHAREDWITH</DataRequest>"
                    + "</ItemFormat>"
                    + "</LayoutFormat>"
                    + "</SectionFormat>"
                    + "</ReportFormat>')");

            // Same text as LF_COLLECTION in the INSERT branch. Direction names the
            // HASFORCOLLECTION relation.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('LF_COLLECTION',null,"
                    + "'<ListDefinition>"
                    + "<Type>1</Type><Direction>HASFORCOLLECTION</Direction><GroupTag></GroupTag><GroupOrder>0</GroupOrder>"
                    + "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"0\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\">"
                    + "<DataRequest>IMAGE</DataRequest>"
                    + "</ItemFormat>"
                    + "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"20\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\">"
                    + "<DataRequest>NAME</DataRequest>"
                    + "</ItemFormat>" + "</ListDefinition>')");

            // Same text as SS_COLLECTION in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_COLLECTION',null,"
                    + "'<SSField><ItemFormat><DataRequest>NAME</DataRequest></ItemFormat></SSField>')");


            // IS SHARED WITH
            db.delete("tbl_persisted_format", "pdf_tag = 'FDD_ISSHAREDWITH'", null);
            // The four sharing rows are replaced as a set, like those of the other types.
            db.delete("tbl_persisted_format", "pdf_tag = 'RF_ISSHAREDWITH'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'LF_ISSHAREDWITH'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_ISSHAREDWITH'", null);

            // Must stay identical to FDD_ISSHAREDWITH in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('FDD_ISSHAREDWITH',null,"
                    + "'<FWDescription>"
                    + "<TableName>tbl_element_issharedwith</TableName>"
                    + "<PrimaryKey>issharedwith_id_pkey</PrimaryKey>"
                    + "<DefaultSearch>false</DefaultSearch>"
                    + "<Prefix>issharedwith</Prefix>"
                    + "<Type>0</Type>"
                    + "<CanCreateNew>true</CanCreateNew>"
                    + "<HasToBeSynch>true</HasToBeSynch>"
                    + "<FWField>"
                    + "<Tag>ID</Tag>"
                    + "<ColumnName>issharedwith_id_pkey</ColumnName>"
                    + "<LabelToken>id</LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>ELEMENTID</Tag>"
                    + "<ColumnName>issharedwith_elmt_id_fkey</ColumnName>"
                    + "<LabelToken>Element Id</LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>COLLECTIONISSHAREDWITH</Tag>"
                    + "<ColumnName>collectionissharedwith_id_fkey</ColumnName>"
                    + "<LabelToken>Is shared with</LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>ISSHAREDWITHUSER</Tag>"
                    + "<ColumnName>issharedwithuser_id_fkey</ColumnName>"
                    + "<LabelToken>Is shared with</LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>false</AllowOwnData>"
                    + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula></Formula>"
                    + "<Provider />"
                    + "</FWField>"
                    + "<FWField>"
                    + "<Tag>HASTOBEDELETED</Tag>"
                    + "<ColumnName>has_to_be_deleted</ColumnName>"
                    + "<LabelToken></LabelToken>"
                    + "<DataType>7</DataType>"
                    + "<AllowOwnData>true</AllowOwnData>" + "<ValueListToken></ValueListToken>"
                    + "<AutoDropDown>false</AutoDropDown>"
                    + "<Formula />"
                    + "<Provider />"
                    + "</FWField>" + "</FWDescription>')");

            // A report without sections, the same as in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('RF_ISSHAREDWITH',null,"
                    + "'<ReportFormat>"
                    + " <Editable>true</Editable>"
                    + "  <LabelToken>Header Report</LabelToken>" + "  </ReportFormat>')");

            // An empty list definition, the same as in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('LF_ISSHAREDWITH',null,"
                    + "'<ListDefinition>"
                    + "</ListDefinition>')");

            // An empty SSField, the same as in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_ISSHAREDWITH',null,"
                    + "'<SSField></SSField>')");

            // RELATION, SETTINGS
            db.delete("tbl_persisted_format", "pdf_tag = 'RD_GLOBAL'", null);
            // Each tag deleted in this group is inserted again below. Deleting first keeps the
            // rows for a tag from growing on each upgrade.
            db.delete("tbl_persisted_format", "pdf_tag = 'MENU_DEFAULT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'APP_SETTINGS'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'PP_MUSIC'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'APP_SETTINGS'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'PP_USER'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'APP_SYNCHPLAN'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_GOOGLEPRODUCT'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_UPCDATA'", null);
            db.delete("tbl_persisted_format", "pdf_tag = 'SS_LASTFM'", null);


            // Same text as RD_GLOBAL in the INSERT branch. The element type tags and RelationTags
            // here are matched by text against tbl_element_type, LF_COLLECTION, RF_COLLECTION and
            // APP_SYNCHPLAN.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('RD_GLOBAL',null,"
                    + "'<RelationDefinition>"
                    + "  <Relation>"
                    + "  <RelationType>0</RelationType>"
                    + "  <RelationTag>HASFORCOLLECTION</RelationTag>"
                    + "  <Name>Has for collection</Name>"
                    + "  <ElementTypeSource>MUSIC</ElementTypeSource>"
                    + "  <ColumnSource>HASFORCOLLECTION</ColumnSource>"
                    + "  <ElementTypeTarget>COLLECTION</ElementTypeTarget>"
                    + "  <ColumnTarget>ELEMENTID</ColumnTarget>"
                    + "  </Relation>"
                    + "  <Relation>"
                    + "  <RelationType>1</RelationType>"
                    + "  <RelationTag>ISSHAREDWITH</RelationTag>"
                    + "  <Name>Is shared with</Name>"
                    + "  <ElementTypeSource>COLLECTION</ElementTypeSource>"
                    + "  <ColumnSource>ELEMENTID</ColumnSource>"
                    + "  <ElementTypeTarget>USER</ElementTypeTarget>"
                    + "  <ColumnTarget>LOGIN</ColumnTarget>"
                    + "  </Relation>" + " </RelationDefinition>')");

            // Same text as MENU_DEFAULT in the INSERT branch. ElmtType, ShortCutET and
            // ExpertSearch must name a registered element type.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('MENU_DEFAULT',null,"
                    + "'<FWMenu><ShortCutET>MUSIC</ShortCutET><ExpertSearch>MUSIC</ExpertSearch><Field><ElmtType>MUSIC</ElmtType><Attribute>BARCODE</Attribute><Condition></Condition><Direction></Direction></Field><Field><ElmtType>MUSIC</ElmtType><Attribute>RANDOM</Attribute><Condition></Condition><Direction></Direction></Field></FWMenu>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('APP_SETTINGS',null,"
                    + "'<Settings><Language></Language></Settings>')");

            // Same text as PP_MUSIC in the INSERT branch. The Tags are the keys used in the
            // Provider blocks of FDD_MUSIC and in the SS_ provider rows.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('PP_MUSIC',null,"
                    + "'<FWProvider>"
                    + "  <Provider>"
                    + "  <Tag>GOOGLEPRODUCT</Tag>"
                    + "  <Name>PP_GOOGLEPRODUCT</Name>"
                    + "  <Url>  <![CDATA[https://www.googleapis.com/shopping/search/v1/public/products?country=+ apicountry ++ barCode +&key=YOUR_GOOGLE_API_KEY]]></Url>"
                    + "  <Preferred>true</Preferred>"
                    + "  <Structure>items</Structure>"
                    + "  </Provider>"
                    + "  <Provider>"
                    + "  <Tag>UPCDATA</Tag>"
                    + "  <Name>UPC Data</Name>"
                    + "  <Url>  <![CDATA[http://upcdata.info/feed.php?keycode=YOUR_UPCDATA_KEYCODE&mode=json&find=+ barCode +]]></Url>"
                    + "  <Preferred>false</Preferred>"
                    + "  <Structure>product</Structure>"
                    + "  </Provider>"
                    + "  <Provider>"
                    + "  <Tag>LASTFM</Tag>"
                    + "  <Name>Music API</Name>"
                    + "  <Url>  <![CDATA[http://lyrics.wikia.com/api.php?+ barCode +&fmt=json]]></Url>"
                    + "  <Preferred>false</Preferred>"
                    + "  <Structure>albums</Structure>"
                    + "  </Provider>"
                    + "  <Provider>"
                    + "  <Tag>CAMELDROID</Tag>"
                    + "  <Name>PP_SHARED_MUSIC</Name>"
                    + "  <Url></Url>"
                    + "  <Preferred>false</Preferred>"
                    + "  <Structure></Structure>"
                    + "  </Provider>"
                    + "  </FWProvider>')");

            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('APP_SETTINGS',null,"
                    + "'<Settings><Language></Language><Theme>2</Theme></Settings>')");


            // Same text as PP_USER in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('PP_USER',null,"
                    + "'<FWProvider>"
                    + "  <Provider>"
                    + "  <Tag>CAMELDROID</Tag>"
                    + "  <Name>PP_SHARED_USER</Name>"
                    + "  <Url></Url>"
                    + "  <Preferred>true</Preferred>"
                    + "  <Structure></Structure>"
                    + "  </Provider>"
                    + " </FWProvider>')");

            // Same text as APP_SYNCHPLAN in the INSERT branch. Parent, Child and Relation must
            // agree with RD_GLOBAL.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('APP_SYNCHPLAN',null,"
                    + "'<SynchPlan>"
                    + "  <Parent>COLLECTION</Parent>"
                    + "  <Child>MUSIC</Child>"
                    + "  <Relation>HASFORCOLLECTION</Relation>"
                    + " </SynchPlan>')");

            // Same text as SS_GOOGLEPRODUCT in the INSERT branch. The CDATA fragments are stored
            // with the spaces that come before them.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_GOOGLEPRODUCT',null,"
                    + "'<SSField>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>ARTIST</DataRequest>"
                    + "  <OnlineRequest>  <![CDATA[&q=]]></OnlineRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>TITLE</DataRequest>"
                    + "  <OnlineRequest>  <![CDATA[&q=]]></OnlineRequest>"
                    + "  </ItemFormat>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>BARCODE</DataRequest>"
                    + "  <OnlineRequest>  <![CDATA[&q=&restrictBy=gtin=]]></OnlineRequest>"
                    + "  </ItemFormat>" + "  </SSField>')");

            // Same text as SS_UPCDATA in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_UPCDATA',null,"
                    + "'<SSField>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>BARCODE</DataRequest>"
                    + "  <OnlineRequest>  <![CDATA[&find=]]></OnlineRequest>"
                    + "  </ItemFormat>" + "  </SSField>')");

            // Same text as SS_LASTFM in the INSERT branch.
            db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES "
                    + "('SS_LASTFM',null,"
                    + "'<SSField>"
                    + "  <ItemFormat>"
                    + "  <DataRequest>ARTIST</DataRequest>"
                    + "  <OnlineRequest>  <![CDATA[artist=]]></OnlineRequest>"
                    + "  </ItemFormat>" + "  </SSField>')");

            // Wipes the whole translations table on every upgrade before refilling it. Calling the
            // inserts without this delete would add each translation a second time.
            db.delete("tbl_translations", null, null);
            // Common translations go in first, then the music ones. After every UPDATE both sets
            // are present, whatever the version 5 block did.
            insertCommonTranslations();
            insertMusicTranslations();

        }

    }

}
