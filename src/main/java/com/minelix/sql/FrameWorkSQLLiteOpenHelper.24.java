package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass that also seeds tbl_persisted_format with the default descriptions,
 * layouts, relations and settings, each stored as XML text keyed by pdf_tag.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper{

	/**
	 * Must point to an open, writable database before insertInventoryPersistedFormat runs. The
	 * method uses it with no null check, so a null here throws NullPointerException on the first
	 * execSQL.
	 */
	private SQLiteDatabase db;
	
	/*
	 * Inserts the default persisted format rows into the tbl_persisted_format table.
	 */
	private void insertInventoryPersistedFormat(){

		// Every insert below puts its XML inside a single-quoted SQL literal, so no payload may
		// contain an apostrophe. One would end the literal early and make execSQL fail with a
		// syntax error. Each execSQL call runs exactly one statement, and nothing here opens a
		// transaction. If a later insert throws, the rows already inserted stay unless the caller
		// wrapped this call in one. Nothing checks for an existing row with the same pdf_tag, so a
		// second call either adds a second copy of every row or fails on the first insert if the
		// table rejects duplicate tags. Before this runs, db must be open for writing and
		// tbl_persisted_format must exist with pdf_tag, pdf_elmt_id_fkey and pdf_data.
		// pdf_elmt_id_fkey is null in every row here, so none of these defaults is bound to an
		// element. The pieces are joined with no line breaks, and the // comments between them sit
		// outside the strings, so they never reach the stored text.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_USER',null,'<FWDescription>"
                +"  <TableName>tbl_element_user</TableName>"
                +"  <PrimaryKey>user_id_pkey</PrimaryKey>"
                +"  <DefaultSearch>false</DefaultSearch>"
                +"  <Prefix></Prefix>"
                +"  <Type>0</Type>"
                +"  <CanCreateNew>true</CanCreateNew>"
                +"  <HasToBeSynch>false</HasToBeSynch>"
                //FW Field
                +"  <FWField>"
                +"  <Tag>ID</Tag>"
                +"  <ColumnName>user_id_pkey</ColumnName>"
                +"  <LabelToken>id</LabelToken>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //ELEMENT ID
                +"  <FWField>"
                +"  <Tag>ELEMENTID</Tag>"
                +"  <ColumnName>user_elmt_id_fkey</ColumnName>"
                +"  <LabelToken>Element Id</LabelToken>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //LOGIN
                +"  <FWField>"
                +"  <Tag>LOGIN</Tag>"
                +"  <ColumnName>login</ColumnName>"
                +"  <LabelToken>ITEM_LOGIN</LabelToken>"
                +"  <DataType>0</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //CAMELDROID ID PKEY
                +"  <FWField>"
                +"  <Tag>CAMELDROIDIDPKEY</Tag>"
                +"  <ColumnName>cameldroididpkey</ColumnName>"
                +"  <LabelToken>cameldroid id pkey</LabelToken>"
                +"  <DataType>0</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //IMAGE
                +"  <FWField>"
                +"  <Tag>IMAGE</Tag>"
                +"  <ColumnName>image</ColumnName>"
                +"  <LabelToken>ITEM_IMAGE</LabelToken>"
                +"  <DataType>6</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //PASSWORD
                +"  <FWField>"
                +"  <Tag>PASSWORD</Tag>"
                +"  <ColumnName>password</ColumnName>"
                +"  <LabelToken>ITEM_PASSWORD</LabelToken>"
                +"  <DataType>0</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //EMAIL
                +"  <FWField>"
                +"  <Tag>EMAIL</Tag>"
                +"  <ColumnName>email</ColumnName>"
                +"  <LabelToken>ITEM_EMAIL</LabelToken>"
                +"  <DataType>0</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
				+" </FWDescription>')");

		// LOGIN must stay a field Tag of FDD_USER, or this item has nothing to show.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_USER',null,'<ReportFormat>"
                +"<Editable>true</Editable>"
                +"<LabelToken>Header Report</LabelToken>"
                +"<SectionFormat>"
                +"<SectionLabelToken></SectionLabelToken>"
                +"<SectionType>0</SectionType>"
                +"<LayoutFormat>"
                +"<Orientation>Vertical</Orientation>"
                +"<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\">"
                +"<DataRequest>LOGIN</DataRequest>"
                +"</ItemFormat>"
                +"</LayoutFormat>"
                +"</SectionFormat>"
                +"</ReportFormat>')");
    				
		// IMAGE is in Column 0 with Width 4, and LOGIN is in Column 2 with Width 1. Their text
		// sizes are 15 and 18. Both DataRequests are field Tags of FDD_USER.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_USER',null,'<ListDefinition>"
                +"<Type>0</Type>"
                +"<Direction></Direction>"
                +"<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"4\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\">"
                +"<DataRequest>IMAGE</DataRequest>"
                +"</ItemFormat>"
				+"<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"2\" n1:TextSize=\"18\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\">"
				+"<DataRequest>LOGIN</DataRequest>"
				+"</ItemFormat>"
				+"</ListDefinition>')");
		
		// The quick-search definition for USER lists only LOGIN.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_USER',null,'<SSField>"
                +"<ItemFormat>"
                +"<DataRequest>LOGIN</DataRequest>"
                +"</ItemFormat>"
                +"</SSField>')");
				
				
		// QUANTITY's Formula and the BulkScanDV header hold the same path,
		// ENTRY::QUANTITY::HASFORENTRY. It joins an element type, a field Tag of FDD_ENTRY and a
		// RelationTag of RD_GLOBAL with "::", so renaming any of the three means editing both
		// strings. QUANTITY is also the only user-facing field here with AllowOwnData false. The
		// child element names inside a non-empty Provider must match a Tag in PP_PRODUCT; fields
		// without a lookup carry an empty <Provider />. TableName and each ColumnName must match
		// the real table and columns. has_to_be_deleted keeps the same column name in every table
		// that has it, and its Export is false.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_PRODUCT',null,'<FWDescription>"
                +"  <TableName>tbl_element_product</TableName>"
                +"  <PrimaryKey>product_id_pkey</PrimaryKey>"
                +"  <DefaultSearch>true</DefaultSearch>"
                +"  <Prefix>product</Prefix>"
                +"  <Type>0</Type>"
                +"  <CanCreateNew>true</CanCreateNew>"
                +"  <HasToBeSynch>true</HasToBeSynch>"
                +"  <GoogleImageDV>NAME</GoogleImageDV>"
                +"  <BulkScanDV>ENTRY::QUANTITY::HASFORENTRY</BulkScanDV>"
                +"  <IdentificationMask>NAME</IdentificationMask>"
                +"  <DefaultExportReport></DefaultExportReport>"
                //FW Field
                +"  <FWField>"
                +"  <Tag>ID</Tag>"
                +"  <ColumnName>product_id_pkey</ColumnName>"
                +"  <LabelToken>id</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  </FWField>"
                //ELEMENT ID
                +"  <FWField>"
                +"  <Tag>ELEMENTID</Tag>"
                +"  <ColumnName>product_elmt_id_fkey</ColumnName>"
                +"  <LabelToken>Element Id</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  </FWField>"
                //NAME
                +"  <FWField>"
                +"  <Tag>NAME</Tag>"
                +"  <ColumnName>name</ColumnName>"
                +"  <LabelToken>ITEM_NAME</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>0</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>true</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider>"
                +"  <GOOGLEPRODUCT>product0|title</GOOGLEPRODUCT>"
                +"  <UPCDATA>product</UPCDATA>"
                +"  <PRIXING>titre0</PRIXING>"
                +"  </Provider>"
                +"  <ContentProvider />"
                +"  </FWField>"
                //BARCODE
                +"  <FWField>"
                +"  <Tag>BARCODE</Tag>"
                +"  <ColumnName>barcode</ColumnName>"
                +"  <LabelToken>ITEM_BARCODE</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>8</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  </FWField>"
                //TYPE
                +"  <FWField>"
                +"  <Tag>TYPE</Tag>"
                +"  <ColumnName>type</ColumnName>"
                +"  <LabelToken>ITEM_TYPE</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>0</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken>0</ValueListToken>"
                +"  <AutoDropDown>true</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  </FWField>"
                //DESCRIPTION
                +"  <FWField>"
                +"  <Tag>DESCRIPTION</Tag>"
                +"  <ColumnName>description</ColumnName>"
                +"  <LabelToken>ITEM_DESCRIPTION</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>1</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider>"
                +"  <GOOGLEPRODUCT>product0|description</GOOGLEPRODUCT>"
                +"  <UPCDATA>description</UPCDATA>"
                +"  <PRIXING>proprietes0|utf8</PRIXING>"
                +"  </Provider>"
                +"  <ContentProvider />"
                +"  </FWField>"
                //PHOTO
                +"  <FWField>"
                +"  <Tag>PHOTO</Tag>"
                +"  <ColumnName>photo</ColumnName>"
                +"  <LabelToken>ITEM_PHOTO</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>6</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider>"
                +"  <GOOGLEPRODUCT>product0|images0|link</GOOGLEPRODUCT>"
                +"  <UPCDATA>image</UPCDATA>"
                +"  <PRIXING>image1|url</PRIXING>"
                +"  </Provider>"
                +"  <ContentProvider />"
                +"  </FWField>"
                //LOCATION
                +"  <FWField>"
                +"  <Tag>LOCATION</Tag>"
                +"  <ColumnName>location</ColumnName>"
                +"  <LabelToken>ITEM_LOCATION</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>0</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>true</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  </FWField>"
                //PRICE
                +"  <FWField>"
                +"  <Tag>PRICE</Tag>"
                +"  <ColumnName>price</ColumnName>"
                +"  <LabelToken>ITEM_PRICE</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>3</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>true</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider>"
                +"  <GOOGLEPRODUCT>product0|inventories0|price</GOOGLEPRODUCT>"
                +"  <PRIXING>price</PRIXING>"
                +"  </Provider>"
                +"  <ContentProvider />"
                +"  </FWField>"
                //QUANTITY
                +"  <FWField>"
                +"  <Tag>QUANTITY</Tag>"
                +"  <ColumnName>quantity</ColumnName>"
                +"  <LabelToken>ITEM_QUANTITY</LabelToken>"
                +"  <Hint>ITEM_HINT_QUANTITY</Hint>"
                +"  <DataType>3</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula>ENTRY::QUANTITY::HASFORENTRY</Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  </FWField>"
                //PURCHASEDATE
                +"  <FWField>"
                +"  <Tag>PURCHASEDATE</Tag>"
                +"  <ColumnName>purchasedate</ColumnName>"
                +"  <LabelToken>ITEM_PURCHASEDATE</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>4</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  </FWField>"
                //HASFORINVENTORY
                +"  <FWField>"
                +"  <Tag>HASFORINVENTORY</Tag>"
                +"  <ColumnName>hasforinventory_id_fkey</ColumnName>"
                +"  <LabelToken>Has for inventory</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  </FWField>"
                //HasToBeDeleted
                +"  <FWField>"
                +"  <Tag>HASTOBEDELETED</Tag>"
                +"  <ColumnName>has_to_be_deleted</ColumnName>"
                +"  <LabelToken></LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Export>false</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  </FWField>"
                //PRODUCT CODE
                +"  <FWField>"
                +"  <Tag>PRODUCTCODE</Tag>"
                +"  <ColumnName>productcode</ColumnName>"
                +"  <LabelToken>ITEM_PRODUCTCODE</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>0</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>true</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  </FWField>"
                //PURCHASEPRICE
                +"  <FWField>"
                +"  <Tag>PURCHASEPRICE</Tag>"
                +"  <ColumnName>purchaseprice</ColumnName>"
                +"  <LabelToken>ITEM_PURCHASEPRICE</LabelToken>"
                +"  <Hint>ITEM_HINT_PURCHASEPRICE</Hint>"
                +"  <DataType>3</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>true</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <IsStructural>true</IsStructural>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  </FWField>"
                +" </FWDescription>')");

		// Each ItemFormat declares its own prefix, n0 to n27, and binds it to the same namespace
		// "ItemFormat". To a namespace-aware parser, n5:LabelWidth and n12:LabelWidth are
		// therefore the same attribute. A new item may reuse any prefix as long as it declares
		// xmlns for that prefix in its own tag; without that declaration the document is not
		// namespace-well-formed. Numbering runs on across sections: n0 to n9 in the first, n10 to
		// n25 in the second, then n26 and n27. LabelToken="null" is the four-letter string, not an
		// absent value. The second section points at LF_ENTRY_PRODUCT by tag, and that row is
		// inserted further down, so renaming either side breaks the link.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_PRODUCT',null,'<ReportFormat>"
                +"<Editable>true</Editable>"
                +"<LabelToken>Header Report</LabelToken>"
                +"<BackImg></BackImg>"
                +"<SectionFormat>"
                +"<SectionLabelToken></SectionLabelToken>"
                +"<SectionType>0</SectionType>"
                +"<LayoutFormat>"
                +"<Orientation>Vertical</Orientation>"

                +"<ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"50\" n0:LabelWidth=\"1\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">"
                +"<DataRequest>BARCODE</DataRequest>"
                +"</ItemFormat>"

				+"<ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">"
				+"<DataRequest>NAME</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n2:LabelToken=\"null\" n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\">"
				+"<DataRequest>TYPE</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n3:LabelToken=\"null\" n3:LabelHeight=\"50\" n3:LabelWidth=\"2\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:TextColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\">"
				+"<DataRequest>LOCATION</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n4:LabelToken=\"null\" n4:LabelHeight=\"50\" n4:LabelWidth=\"2\" n4:ValueHeight=\"50\" n4:ValueWidth=\"1\" n4:Column=\"0\" n4:BackColor=\"null\" n4:TextColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\">"
				+"<DataRequest>PRICE</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n5:LabelToken=\"null\" n5:LabelHeight=\"50\" n5:LabelWidth=\"2\" n5:ValueHeight=\"50\" n5:ValueWidth=\"1\" n5:Column=\"0\" n5:BackColor=\"null\" n5:TextColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\">"
				+"<DataRequest>PURCHASEPRICE</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n6:LabelToken=\"null\" n6:LabelHeight=\"50\" n6:LabelWidth=\"2\" n6:ValueHeight=\"50\" n6:ValueWidth=\"1\" n6:Column=\"0\" n6:BackColor=\"null\" n6:TextColor=\"null\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\">"
				+"<DataRequest>PURCHASEDATE</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n7:LabelToken=\"null\" n7:LabelHeight=\"50\" n7:LabelWidth=\"2\" n7:ValueHeight=\"50\" n7:ValueWidth=\"1\" n7:Column=\"0\" n7:BackColor=\"null\" n7:TextColor=\"null\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\">"
				+"<DataRequest>PRODUCTCODE</DataRequest>"
				+"</ItemFormat>"

                +"<ItemFormat n8:LabelToken=\"null\" n8:LabelHeight=\"50\" n8:LabelWidth=\"2\" n8:ValueHeight=\"50\" n8:ValueWidth=\"1\" n8:Column=\"0\" n8:BackColor=\"null\" n8:TextColor=\"null\" n8:Gravity=\"3\" xmlns:n8=\"ItemFormat\">"
                +"<DataRequest>INVENTORY::NAME::HASFORINVENTORY</DataRequest>"
                +"</ItemFormat>"

                +"<ItemFormat n9:LabelToken=\"null\" n9:LabelHeight=\"50\" n9:LabelWidth=\"2\" n9:ValueHeight=\"50\" n9:ValueWidth=\"1\" n9:Column=\"0\" n9:BackColor=\"null\" n9:TextColor=\"null\" n9:Gravity=\"3\" xmlns:n9=\"ItemFormat\">"
                +"<DataRequest>QUANTITY</DataRequest>"
                +"</ItemFormat>"

				+"</LayoutFormat>"
				+"</SectionFormat>"

				+"<SectionFormat>"
				+"<SectionLabelToken>RF_PRODUCT_HEADER_1</SectionLabelToken>"
				+"<SectionType>1</SectionType>"
                +"<AddNew>true</AddNew>"
                +"<AddExisting>false</AddExisting>"
                +"<ListFormatTag>LF_ENTRY_PRODUCT</ListFormatTag>"
				+"<LayoutFormat>"
				+"<Orientation>Vertical</Orientation>"

				+"<ItemFormat n10:LabelToken=\"null\" n10:LabelHeight=\"50\" n10:LabelWidth=\"2\" n10:ValueHeight=\"50\" n10:ValueWidth=\"1\" n10:Column=\"0\" n10:BackColor=\"null\" n10:TextColor=\"null\" n10:Gravity=\"3\" xmlns:n10=\"ItemFormat\">"
				+"<DataRequest>HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n11:LabelToken=\"null\" n11:LabelHeight=\"50\" n11:LabelWidth=\"2\" n11:ValueHeight=\"50\" n11:ValueWidth=\"1\" n11:Column=\"0\" n11:BackColor=\"null\" n11:TextColor=\"null\" n11:Gravity=\"3\" xmlns:n11=\"ItemFormat\">"
				+"<DataRequest>HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n12:LabelToken=\"null\" n12:LabelHeight=\"50\" n12:LabelWidth=\"2\" n12:ValueHeight=\"50\" n12:ValueWidth=\"1\" n12:Column=\"0\" n12:BackColor=\"null\" n12:TextColor=\"null\" n12:Gravity=\"3\" xmlns:n12=\"ItemFormat\">"
				+"<DataRequest>HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n13:LabelToken=\"null\" n13:LabelHeight=\"50\" n13:LabelWidth=\"2\" n13:ValueHeight=\"50\" n13:ValueWidth=\"1\" n13:Column=\"0\" n13:BackColor=\"null\" n13:TextColor=\"null\" n13:Gravity=\"3\" xmlns:n13=\"ItemFormat\">"
				+"<DataRequest>HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n14:LabelToken=\"null\" n14:LabelHeight=\"50\" n14:LabelWidth=\"2\" n14:ValueHeight=\"50\" n14:ValueWidth=\"1\" n14:Column=\"0\" n14:BackColor=\"null\" n14:TextColor=\"null\" n14:Gravity=\"3\" xmlns:n14=\"ItemFormat\">"
				+"<DataRequest>HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

                +"<ItemFormat n15:LabelToken=\"null\" n15:LabelHeight=\"50\" n15:LabelWidth=\"2\" n15:ValueHeight=\"50\" n15:ValueWidth=\"1\" n15:Column=\"0\" n15:BackColor=\"null\" n15:TextColor=\"null\" n15:Gravity=\"3\" xmlns:n15=\"ItemFormat\">"
                +"<DataRequest>Has for inventory</DataRequest>"
                +"</ItemFormat>"

                +"<ItemFormat n16:LabelToken=\"null\" n16:LabelHeight=\"50\" n16:LabelWidth=\"2\" n16:ValueHeight=\"50\" n16:ValueWidth=\"1\" n16:Column=\"0\" n16:BackColor=\"null\" n16:TextColor=\"null\" n16:Gravity=\"3\" xmlns:n16=\"ItemFormat\">"
                +"<DataRequest>HASFORINVENTORY</DataRequest>"
                +"</ItemFormat>"

                +"<ItemFormat n17:LabelToken=\"null\" n17:LabelHeight=\"50\" n17:LabelWidth=\"2\" n17:ValueHeight=\"50\" n17:ValueWidth=\"1\" n17:Column=\"0\" n17:BackColor=\"null\" n17:TextColor=\"null\" n17:Gravity=\"3\" xmlns:n17=\"ItemFormat\">"
                +"<DataRequest>HASFORENTRY</DataRequest>"
                +"</ItemFormat>"

				+"<ItemFormat n18:LabelToken=\"null\" n18:LabelHeight=\"50\" n18:LabelWidth=\"2\" n18:ValueHeight=\"50\" n18:ValueWidth=\"1\" n18:Column=\"0\" n18:BackColor=\"null\" n18:TextColor=\"null\" n18:Gravity=\"3\" xmlns:n18=\"ItemFormat\">"
				+"<DataRequest>HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n19:LabelToken=\"null\" n19:LabelHeight=\"50\" n19:LabelWidth=\"2\" n19:ValueHeight=\"50\" n19:ValueWidth=\"1\" n19:Column=\"0\" n19:BackColor=\"null\" n19:TextColor=\"null\" n19:Gravity=\"3\" xmlns:n19=\"ItemFormat\">"
				+"<DataRequest>HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n20:LabelToken=\"null\" n20:LabelHeight=\"50\" n20:LabelWidth=\"2\" n20:ValueHeight=\"50\" n20:ValueWidth=\"1\" n20:Column=\"0\" n20:BackColor=\"null\" n20:TextColor=\"null\" n20:Gravity=\"3\" xmlns:n20=\"ItemFormat\">"
				+"<DataRequest>HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n21:LabelToken=\"null\" n21:LabelHeight=\"50\" n21:LabelWidth=\"2\" n21:ValueHeight=\"50\" n21:ValueWidth=\"1\" n21:Column=\"0\" n21:BackColor=\"null\" n21:TextColor=\"null\" n21:Gravity=\"3\" xmlns:n21=\"ItemFormat\">"
				+"<DataRequest>HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n22:LabelToken=\"null\" n22:LabelHeight=\"50\" n22:LabelWidth=\"2\" n22:ValueHeight=\"50\" n22:ValueWidth=\"1\" n22:Column=\"0\" n22:BackColor=\"null\" n22:TextColor=\"null\" n22:Gravity=\"3\" xmlns:n22=\"ItemFormat\">"
				+"<DataRequest>HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n23:LabelToken=\"null\" n23:LabelHeight=\"50\" n23:LabelWidth=\"2\" n23:ValueHeight=\"50\" n23:ValueWidth=\"1\" n23:Column=\"0\" n23:BackColor=\"null\" n23:TextColor=\"null\" n23:Gravity=\"3\" xmlns:n23=\"ItemFormat\">"
				+"<DataRequest>HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n24:LabelToken=\"null\" n24:LabelHeight=\"50\" n24:LabelWidth=\"2\" n24:ValueHeight=\"50\" n24:ValueWidth=\"1\" n24:Column=\"0\" n24:BackColor=\"null\" n24:TextColor=\"null\" n24:Gravity=\"3\" xmlns:n24=\"ItemFormat\">"
				+"<DataRequest>HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n25:LabelToken=\"null\" n25:LabelHeight=\"50\" n25:LabelWidth=\"2\" n25:ValueHeight=\"50\" n25:ValueWidth=\"1\" n25:Column=\"0\" n25:BackColor=\"null\" n25:TextColor=\"null\" n25:Gravity=\"3\" xmlns:n25=\"ItemFormat\">"
				+"<DataRequest>HASFORINVENTORY</DataRequest>"
				+"</ItemFormat>"

				+"</LayoutFormat>"
				+"</SectionFormat>"

				+"<SectionFormat>"
				+"<SectionLabelToken>Description </SectionLabelToken>"
				+"<SectionType>0</SectionType>"
				+"<LayoutFormat>"
				+"<Orientation>Vertical</Orientation>"
				+"<ItemFormat n26:LabelToken=\"null\" n26:LabelHeight=\"0\" n26:LabelWidth=\"1\" n26:ValueHeight=\"250\" n26:ValueWidth=\"1\" n26:Column=\"0\" n26:BackColor=\"null\" n26:TextColor=\"null\" n26:Gravity=\"3\" xmlns:n26=\"ItemFormat\">"
				+"<DataRequest>DESCRIPTION</DataRequest>"
				+"</ItemFormat>"
				+"</LayoutFormat>"
				+"</SectionFormat>"

				+"<SectionFormat>"
				+"<SectionLabelToken></SectionLabelToken>"
				+"<SectionType>0</SectionType>"
				+"<LayoutFormat>"
				+"<Orientation>Vertical</Orientation>"
				+"<ItemFormat n27:LabelToken=\"null\" n27:LabelHeight=\"50\" n27:LabelWidth=\"1\" n27:ValueHeight=\"50\" n27:ValueWidth=\"1\" n27:Column=\"0\" n27:BackColor=\"null\" n27:TextColor=\"null\" n27:Gravity=\"3\" xmlns:n27=\"ItemFormat\">"
				+"<DataRequest>PHOTO</DataRequest>"
				+"</ItemFormat>"
				+"</LayoutFormat>"
				+"</SectionFormat>"

				+"</ReportFormat>')");

		// The prefixes restart at n0 because each pdf_data value is a separate document.
		// EMPTY_LINE is not a field Tag of FDD_PRODUCT. The items that request it invert the
		// heights of the item above: label 20 and value 0, against label 0 and value 20 for NAME
		// and BARCODE. NAME, BARCODE and PHOTO use Gravity 17, while the others use 3. Heights
		// here are 10, 20 and 200, against 50 and 250 in RF_PRODUCT.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_PRODUCT_EXPORT',null,'<ReportFormat>"
                +"<Editable>true</Editable>"
                +"<LabelToken>Header Report</LabelToken>"
                +"<BackImg></BackImg>"
                +"<SectionFormat>"
                +"<SectionLabelToken></SectionLabelToken>"
                +"<SectionType>0</SectionType>"
                +"<LayoutFormat>"
                +"<Orientation>Vertical</Orientation>"
                +"<ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"0\" n0:LabelWidth=\"1\" n0:ValueHeight=\"20\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"17\" xmlns:n0=\"ItemFormat\">"
                +"<DataRequest>NAME</DataRequest>"
                +"</ItemFormat>"

                +"<ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"20\" n1:LabelWidth=\"1\" n1:ValueHeight=\"0\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">"
                +"<DataRequest>EMPTY_LINE</DataRequest>"
                +"</ItemFormat>"

                +"<ItemFormat n2:LabelToken=\"null\" n2:LabelHeight=\"0\" n2:LabelWidth=\"1\" n2:ValueHeight=\"20\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"17\" xmlns:n2=\"ItemFormat\">"
                +"<DataRequest>BARCODE</DataRequest>"
                +"</ItemFormat>"

                +"<ItemFormat n3:LabelToken=\"null\" n3:LabelHeight=\"20\" n3:LabelWidth=\"1\" n3:ValueHeight=\"0\" n3:ValueWidth=\"1\" n3:Column=\"0\" n3:BackColor=\"null\" n3:TextColor=\"null\" n3:Gravity=\"3\" xmlns:n3=\"ItemFormat\">"
                +"<DataRequest>EMPTY_LINE</DataRequest>"
                +"</ItemFormat>"

                +"</LayoutFormat>"
                +"</SectionFormat>"

                +"<SectionFormat>"
                +"<SectionLabelToken></SectionLabelToken>"
                +"<SectionType>0</SectionType>"
                +"<LayoutFormat>"
                +"<Orientation>Vertical</Orientation>"

                +"<ItemFormat n4:LabelToken=\"null\" n4:LabelHeight=\"10\" n4:LabelWidth=\"2\" n4:ValueHeight=\"10\" n4:ValueWidth=\"2\" n4:Column=\"0\" n4:BackColor=\"null\" n4:TextColor=\"null\" n4:Gravity=\"3\" xmlns:n4=\"ItemFormat\">"
                +"<DataRequest>TYPE</DataRequest>"
                +"</ItemFormat>"

                +"<ItemFormat n5:LabelToken=\"null\" n5:LabelHeight=\"10\" n5:LabelWidth=\"2\" n5:ValueHeight=\"10\" n5:ValueWidth=\"2\" n5:Column=\"0\" n5:BackColor=\"null\" n5:TextColor=\"null\" n5:Gravity=\"3\" xmlns:n5=\"ItemFormat\">"
                +"<DataRequest>LOCATION</DataRequest>"
                +"</ItemFormat>"

                +"<ItemFormat n6:LabelToken=\"null\" n6:LabelHeight=\"10\" n6:LabelWidth=\"2\" n6:ValueHeight=\"10\" n6:ValueWidth=\"2\" n6:Column=\"0\" n6:BackColor=\"null\" n6:TextColor=\"null\" n6:Gravity=\"3\" xmlns:n6=\"ItemFormat\">"
                +"<DataRequest>PRICE</DataRequest>"
                +"</ItemFormat>"

                +"<ItemFormat n7:LabelToken=\"null\" n7:LabelHeight=\"10\" n7:LabelWidth=\"2\" n7:ValueHeight=\"10\" n7:ValueWidth=\"2\" n7:Column=\"0\" n7:BackColor=\"null\" n7:TextColor=\"null\" n7:Gravity=\"3\" xmlns:n7=\"ItemFormat\">"
                +"<DataRequest>QUANTITY</DataRequest>"
                +"</ItemFormat>"

                +"<ItemFormat n8:LabelToken=\"null\" n8:LabelHeight=\"10\" n8:LabelWidth=\"2\" n8:ValueHeight=\"10\" n8:ValueWidth=\"2\" n8:Column=\"0\" n8:BackColor=\"null\" n8:TextColor=\"null\" n8:Gravity=\"3\" xmlns:n8=\"ItemFormat\">"
                +"<DataRequest>PURCHASEDATE</DataRequest>"
                +"</ItemFormat>"

                +"<ItemFormat n9:LabelToken=\"null\" n9:LabelHeight=\"10\" n9:LabelWidth=\"2\" n9:ValueHeight=\"10\" n9:ValueWidth=\"2\" n9:Column=\"0\" n9:BackColor=\"null\" n9:TextColor=\"null\" n9:Gravity=\"3\" xmlns:n9=\"ItemFormat\">"
                +"<DataRequest>PRODUCTCODE</DataRequest>"
                +"</ItemFormat>"

                +"<ItemFormat n10:LabelToken=\"null\" n10:LabelHeight=\"10\" n10:LabelWidth=\"2\" n10:ValueHeight=\"10\" n10:ValueWidth=\"2\" n10:Column=\"0\" n10:BackColor=\"null\" n10:TextColor=\"null\" n10:Gravity=\"3\" xmlns:n10=\"ItemFormat\">"
                +"<DataRequest>INVENTORY::NAME::HASFORINVENTORY</DataRequest>"
                +"</ItemFormat>"

                +"</LayoutFormat>"
                +"</SectionFormat>"

                +"<SectionFormat>"
                +"<SectionLabelToken>Description</SectionLabelToken>"
                +"<SectionType>0</SectionType>"
                +"<LayoutFormat>"
                +"<Orientation>Vertical</Orientation>"
                +"<ItemFormat n11:LabelToken=\"null\" n11:LabelHeight=\"0\" n11:LabelWidth=\"1\" n11:ValueHeight=\"10\" n11:ValueWidth=\"1\" n11:Column=\"0\" n11:BackColor=\"null\" n11:TextColor=\"null\" n11:Gravity=\"3\" xmlns:n11=\"ItemFormat\">"
                +"<DataRequest>DESCRIPTION</DataRequest>"
                +"</ItemFormat>"
                +"</LayoutFormat>"
                +"</SectionFormat>"

                +"<SectionFormat>"
                +"<SectionLabelToken></SectionLabelToken>"
                +"<SectionType>0</SectionType>"
                +"<LayoutFormat>"
                +"<Orientation>Vertical</Orientation>"
                +"<ItemFormat n12:LabelToken=\"null\" n12:LabelHeight=\"0\" n12:LabelWidth=\"1\" n12:ValueHeight=\"200\" n12:ValueWidth=\"1\" n12:Column=\"0\" n12:BackColor=\"null\" n12:TextColor=\"null\" n12:Gravity=\"17\" xmlns:n12=\"ItemFormat\">"
                +"<DataRequest>PHOTO</DataRequest>"
                +"</ItemFormat>"
                +"</LayoutFormat>"
                +"</SectionFormat>"

                +"</ReportFormat>')");

		// NAME and QUANTITY share Row 0 and Column 1. NAME has LabelHeight 0 and QUANTITY has 50,
		// so only the quantity shows a label. PHOTO takes Column 0 with Width 4. GroupTag is empty
		// and GroupOrder is 0, whereas LF_ENTRY groups by DATE with order 1.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_PRODUCT',null,'<ListDefinition>"
				+"<Type>0</Type>"
				+"<Direction></Direction>"
                +"<GroupTag></GroupTag>"
				+"<GroupOrder>0</GroupOrder>"

                +"<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\">"
                +"<DataRequest>PHOTO</DataRequest>"
                +"</ItemFormat>"

                //title
                +"<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\">"
				+"<DataRequest>NAME</DataRequest>"
				+"</ItemFormat>"

                //quantity
				+"<ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"0\" n2:Column=\"1\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"1\" xmlns:n2=\"ItemFormat\">"
				+"<DataRequest>QUANTITY</DataRequest>"
				+"</ItemFormat>"

				+"</ListDefinition>')");

		// Every entry leaves Label empty. The order of the ItemFormat blocks is the order in which
		// the items are listed.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PRODUCT',null,'<SSField>"
                //name
                +"<ItemFormat>"
                +"<DataRequest>NAME</DataRequest>"
                +"<Label></Label>"
                +"</ItemFormat>"
                //barcode
				+"<ItemFormat>"
				+"<DataRequest>BARCODE</DataRequest>"
				+"<Label></Label>"
				+"</ItemFormat>"
                //type
				+"<ItemFormat>"
				+"<DataRequest>TYPE</DataRequest>"
				+"<Label></Label>"
				+"</ItemFormat>"
                //description
				+"<ItemFormat>"
				+"<DataRequest>DESCRIPTION</DataRequest>"
				+"<Label></Label>"
				+"</ItemFormat>"
                //location
				+"<ItemFormat>"
				+"<DataRequest>LOCATION</DataRequest>"
				+"<Label></Label>"
				+"</ItemFormat>"
                //product code
				+"<ItemFormat>"
				+"<DataRequest>PRODUCTCODE</DataRequest>"
				+"<Label></Label>"
				+"</ItemFormat>"
                //franki
				+"<ItemFormat>"
				+"<DataRequest>FRANKI</DataRequest>"
				+"<Label></Label>"
				+"</ItemFormat>"
                //tt
                +"<ItemFormat>"
                +"<DataRequest>TT</DataRequest>"
                +"<Label></Label>"
                +"</ItemFormat>"
				+"</SSField>')");

		// ELEMENTID here is the target column of HASFORINVENTORY and the source column of
		// ISSHAREDWITH in RD_GLOBAL, so its Tag cannot change on its own. This description carries
		// no GoogleImageDV, BulkScanDV or IdentificationMask header.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_INVENTORY',null,'<FWDescription>"
                +"  <TableName>tbl_element_inventory</TableName>"
                +"  <PrimaryKey>inventory_id_pkey</PrimaryKey>"
                +"  <DefaultSearch>true</DefaultSearch>"
                +"  <Prefix>inventory</Prefix>"
                +"  <Type>0</Type>"
                +"  <CanCreateNew>true</CanCreateNew>"
                +"  <HasToBeSynch>true</HasToBeSynch>"
                //FW Field
                +"  <FWField>"
                +"  <Tag>ID</Tag>"
                +"  <ColumnName>inventory_id_pkey</ColumnName>"
                +"  <LabelToken>id</LabelToken>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Export>true</Export>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //ELEMENT ID
                +"  <FWField>"
                +"  <Tag>ELEMENTID</Tag>"
                +"  <ColumnName>inventory_elmt_id_fkey</ColumnName>"
                +"  <LabelToken>Element Id</LabelToken>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Export>true</Export>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //HasToBeDeleted
                +"  <FWField>"
                +"  <Tag>HASTOBEDELETED</Tag>"
                +"  <ColumnName>has_to_be_deleted</ColumnName>"
                +"  <LabelToken></LabelToken>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Export>false</Export>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //NAME
                +"  <FWField>"
                +"  <Tag>NAME</Tag>"
                +"  <ColumnName>name</ColumnName>"
                +"  <LabelToken>ITEM_NAME</LabelToken>"
                +"  <DataType>0</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Export>true</Export>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
				//IMAGE
				+"  <FWField>"
				+"  <Tag>IMAGE</Tag>"
				+"  <ColumnName>image</ColumnName>"
				+"  <LabelToken>ITEM_IMAGE</LabelToken>"
				+"  <DataType>6</DataType>"
				+"  <AllowOwnData>true</AllowOwnData>"
				+"  <ValueListToken></ValueListToken>"
				+"  <AutoDropDown>false</AutoDropDown>"
				+"  <Export>true</Export>"
				+"  <Formula></Formula>"
				+"  <Provider />"
				+"  <IsStructural>true</IsStructural>"
				+"  </FWField>"
				+" </FWDescription>')");

		// The second section's DataRequest is ISSHAREDWITH, a RelationTag in RD_GLOBAL rather than
		// a field Tag of FDD_INVENTORY. This section has SectionType 1 with AddNew false and
		// AddExisting true, the reverse of the matching section in RF_PRODUCT. Its ListFormatTag
		// is empty. These ItemFormats carry no LabelToken or TextColor attribute, unlike those in
		// RF_PRODUCT.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_INVENTORY',null,'<ReportFormat>"
                +"<Editable>true</Editable>"
                +"<LabelToken>Header Report</LabelToken>"
                +"<SectionFormat>"
                +"<SectionLabelToken></SectionLabelToken>"
                +"<SectionType>0</SectionType>"
                +"<LayoutFormat>"
                +"<Orientation>Vertical</Orientation>"
                +"<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">"
                +"<DataRequest>NAME</DataRequest>"
                +"</ItemFormat>"
                +"</LayoutFormat>"
                +"</SectionFormat>"

                +"<SectionFormat>"
                +"<SectionLabelToken>RF_INVENTORY_HEADER_1</SectionLabelToken>"
                +"<SectionType>1</SectionType>"
                +"<AddNew>false</AddNew>"
                +"<AddExisting>true</AddExisting>"
                +"<ListFormatTag />"
                +"<LayoutFormat>"
                +"<Orientation>Vertical</Orientation>"
                +"<ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">"
                +"<DataRequest>ISSHAREDWITH</DataRequest>"
                +"</ItemFormat>"
                +"</LayoutFormat>"
                +"</SectionFormat>"
                +"</ReportFormat>')");

		// Unlike the other list definitions, this one has Type 1 and a Direction. The Direction,
		// HASFORINVENTORY, is a RelationTag from RD_GLOBAL and must be renamed along with it.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_INVENTORY',null,'<ListDefinition>"
                +"<Type>1</Type>"
                +"<Direction>HASFORINVENTORY</Direction>"

                +"<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\">"
                +"<DataRequest>IMAGE</DataRequest>"
                +"</ItemFormat>"

				+"<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"18\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\">"
				+"<DataRequest>NAME</DataRequest>"
				+"</ItemFormat>"
				+"</ListDefinition>')");

		// NAME must stay a field Tag of FDD_INVENTORY.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_INVENTORY',null,'<SSField>"
                +"<ItemFormat>"
                +"<DataRequest>NAME</DataRequest>"
                +"</ItemFormat>"
				+"</SSField>')");

		// Besides ID and ELEMENTID, this type holds two key columns, INVENTORYISSHAREDWITH and
		// ISSHAREDWITHUSER. GoogleImageDV, BulkScanDV and IdentificationMask all point at ID.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_ISSHAREDWITH',null,'<FWDescription>"
                +"  <TableName>tbl_element_issharedwith</TableName>"
                +"  <PrimaryKey>issharedwith_id_pkey</PrimaryKey>"
                +"  <DefaultSearch>false</DefaultSearch>"
                +"  <Prefix>issharedwith</Prefix>"
                +"  <Type>0</Type>"
                +"  <CanCreateNew>true</CanCreateNew>"
                +"  <HasToBeSynch>true</HasToBeSynch>"
                +"  <GoogleImageDV>ID</GoogleImageDV>"
                +"  <BulkScanDV>ID</BulkScanDV>"
                +"  <IdentificationMask>ID</IdentificationMask>"
                //FW Field
                +"  <FWField>"
                +"  <Tag>ID</Tag>"
                +"  <ColumnName>issharedwith_id_pkey</ColumnName>"
                +"  <LabelToken>id</LabelToken>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //ELEMENT ID
                +"  <FWField>"
                +"  <Tag>ELEMENTID</Tag>"
                +"  <ColumnName>issharedwith_elmt_id_fkey</ColumnName>"
                +"  <LabelToken>Element Id</LabelToken>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //INVENTORY IS SHARED WITH
                +"  <FWField>"
                +"  <Tag>INVENTORYISSHAREDWITH</Tag>"
                +"  <ColumnName>inventoryissharedwith_id_fkey</ColumnName>"
                +"  <LabelToken>Is shared with</LabelToken>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //IS SHARED WITH USER
                +"  <FWField>"
                +"  <Tag>ISSHAREDWITHUSER</Tag>"
                +"  <ColumnName>issharedwithuser_id_fkey</ColumnName>"
                +"  <LabelToken>Is shared with</LabelToken>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //HasToBeDeleted
                +"  <FWField>"
                +"  <Tag>HASTOBEDELETED</Tag>"
                +"  <ColumnName>has_to_be_deleted</ColumnName>"
                +"  <LabelToken></LabelToken>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                +" </FWDescription>')");

		// ISSHAREDWITH still gets a report, a list and a quick-search row, but this report has no
		// sections.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_ISSHAREDWITH',null,'<ReportFormat> <Editable>true</Editable> "
                +" <LabelToken>Header Report</LabelToken> "
                +" </ReportFormat>')");

		// The list definition is an empty element.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ISSHAREDWITH',null,'<ListDefinition></ListDefinition>')");

		// The quick-search definition is an empty element.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_ISSHAREDWITH',null,'<SSField></SSField>')");

		// HASFORENTRY is the source column of the HASFORENTRY relation in RD_GLOBAL, and QUANTITY
		// is the middle part of the path in FDD_PRODUCT's Formula. Both Tags must stay as they are
		// unless those strings change too. DATE carries the formula Custom.getDateTimeNow() as
		// plain text. FDD_ENTRY has IdentificationMask empty, while FDD_PRODUCT uses NAME.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_ENTRY',null,'<FWDescription>"
                +"  <TableName>tbl_element_entry</TableName>"
                +"  <PrimaryKey>entry_id_pkey</PrimaryKey>"
                +"  <DefaultSearch>true</DefaultSearch>"
                +"  <Prefix>entry</Prefix>"
                +"  <Type>0</Type>"
                +"  <CanCreateNew>true</CanCreateNew>"
                +"  <HasToBeSynch>true</HasToBeSynch>"
                +"  <GoogleImageDV>ID</GoogleImageDV>"
                +"  <BulkScanDV>ID</BulkScanDV>"
                +"  <IdentificationMask></IdentificationMask>"
                +"  <DefaultExportReport></DefaultExportReport>"
                //ID
                +"  <FWField>"
                +"  <Tag>ID</Tag>"
                +"  <ColumnName>entry_id_pkey</ColumnName>"
                +"  <LabelToken>id</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //ELEMENT ID
                +"  <FWField>"
                +"  <Tag>ELEMENTID</Tag>"
                +"  <ColumnName>entry_elmt_id_fkey</ColumnName>"
                +"  <LabelToken>Element Id</LabelToken>"
                +"  <Export>true</Export>"
                +"  <Hint></Hint>"
                +"  <DataType>0</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //HasToBeDeleted
                +"  <FWField>"
                +"  <Tag>HASTOBEDELETED</Tag>"
                +"  <ColumnName>has_to_be_deleted</ColumnName>"
                +"  <LabelToken></LabelToken>"
                +"  <Export>false</Export>"
                +"  <Hint></Hint>"
                +"  <DataType>7</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //DATE
                +"  <FWField>"
                +"  <Tag>DATE</Tag>"
                +"  <ColumnName>date</ColumnName>"
                +"  <LabelToken>ITEM_DATE</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>4</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <Export>true</Export>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>true</AutoDropDown>"
                +"  <Formula>Custom.getDateTimeNow()</Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //QUANTITY
                +"  <FWField>"
                +"  <Tag>QUANTITY</Tag>"
                +"  <ColumnName>quantity</ColumnName>"
                +"  <LabelToken>ITEM_QUANTITY</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>3</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <Export>true</Export>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>true</AutoDropDown>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //NOTE
                +"  <FWField>"
                +"  <Tag>NOTE</Tag>"
                +"  <ColumnName>note</ColumnName>"
                +"  <LabelToken>ITEM_NOTE</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>1</DataType>"
                +"  <AllowOwnData>true</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField>"
                //HAS FOR ENTRY
                +"  <FWField>"
                +"  <Tag>HASFORENTRY</Tag>"
                +"  <ColumnName>hasforentry_id_fkey</ColumnName>"
                +"  <LabelToken>has for entry</LabelToken>"
                +"  <Hint></Hint>"
                +"  <DataType>0</DataType>"
                +"  <AllowOwnData>false</AllowOwnData>"
                +"  <ValueListToken></ValueListToken>"
                +"  <AutoDropDown>false</AutoDropDown>"
                +"  <Export>true</Export>"
                +"  <Formula></Formula>"
                +"  <Provider />"
                +"  <ContentProvider />"
                +"  <IsStructural>true</IsStructural>"
                +"  </FWField> </FWDescription>')");

		// Every DataRequest here is a field Tag of FDD_ENTRY, shown one per item with label and
		// value height 50.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_ENTRY',null,'<ReportFormat>"
                +"<Editable>true</Editable>"
                +"<LabelToken>Header Report</LabelToken>"
                +"<BackImg></BackImg>"
                +"<SectionFormat>"
                +"<SectionLabelToken></SectionLabelToken>"
                +"<SectionType>0</SectionType>"
                +"<LayoutFormat>"
                +"<Orientation>Vertical</Orientation>"

                +"<ItemFormat n0:LabelToken=\"null\" n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:TextColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\">"
                +"<DataRequest>DATE</DataRequest>"
                +"</ItemFormat>"

				+"<ItemFormat n1:LabelToken=\"null\" n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:TextColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\">"
				+"<DataRequest>QUANTITY</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n2:LabelToken=\"null\" n2:LabelHeight=\"50\" n2:LabelWidth=\"2\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Column=\"0\" n2:BackColor=\"null\" n2:TextColor=\"null\" n2:Gravity=\"3\" xmlns:n2=\"ItemFormat\">"
				+"<DataRequest>NOTE</DataRequest>"
				+"</ItemFormat>"

				+"</LayoutFormat>"
				+"</SectionFormat>"
				+"</ReportFormat>')");

		// Items are placed by Row and Column. Row 0 holds widths 1 and 3 (sum 4), and row 1 holds
		// widths 2 and 2 (sum 4). GroupTag DATE names a field of FDD_ENTRY. The first two
		// DataRequests are three-part paths in the same TYPE::FIELD::RELATION form used elsewhere,
		// so every part must match a tag defined in this method.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ENTRY',null,'<ListDefinition>"
				+"<Type>0</Type>"
				+"<Direction></Direction>"
                +"<GroupTag>DATE</GroupTag>"
                +"<GroupOrder>1</GroupOrder>"
                +"<Group>false</Group>"
                //inventory name
                +"<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"0\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"1\" xmlns:n0=\"ItemFormat\">"
                +"<DataRequest>INVENTORY::NAME::HASFORENTRY</DataRequest>"
                +"</ItemFormat>"

                //product code
				+"<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"0\" n1:ValueHeight=\"50\" n1:ValueWidth=\"2\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"3\" xmlns:n1=\"ItemFormat\">"
                +"<DataRequest>PRODUCT::PRODUCTCODE::HASFORENTRY</DataRequest>"
				+"</ItemFormat>"

                //date
				+"<ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"3\" n2:ValueHeight=\"50\" n2:ValueWidth=\"1\" n2:Row=\"1\" n2:Column=\"0\" n2:TextSize=\"15\" n2:Gravity=\"3\" n2:Width=\"2\" xmlns:n2=\"ItemFormat\">"
                +"<DataRequest>DATE</DataRequest>"
				+"</ItemFormat>"

				+"<ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"3\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" n3:Row=\"1\" n3:Column=\"1\" n3:TextSize=\"15\" n3:Gravity=\"3\" n3:Width=\"2\" xmlns:n3=\"ItemFormat\">"
				+"<DataRequest>QUANTITY</DataRequest>"
				+"</ItemFormat>"

			    +"</ListDefinition>')");
				
		// This row is found through the ListFormatTag in RF_PRODUCT, so its pdf_tag must stay
		// LF_ENTRY_PRODUCT. DATE and QUANTITY share Row 0, in Columns 0 and 1, each with Width 1.
		// Type is left empty here.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ENTRY_PRODUCT',null,'<ListDefinition>"
                +"<Type></Type>"
                +"<Direction></Direction>"
                +"<GroupTag></GroupTag>"
                +"<GroupOrder>1</GroupOrder>"
                +"<Group>false</Group>"

                //date
                +"<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"1\" xmlns:n0=\"ItemFormat\">"
                +"<DataRequest>DATE</DataRequest>"
                +"</ItemFormat>"

                //quantity
                +"<ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"15\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\">"
                +"<DataRequest>QUANTITY</DataRequest>"
                +"</ItemFormat>"

                +"</ListDefinition>')");

		// Every DataRequest here is a field Tag of FDD_ENTRY, each with an empty Label.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_ENTRY',null,'<SSField>"
                //date
                +"<ItemFormat>"
                +"<DataRequest>DATE</DataRequest>"
                +"<Label></Label>"
                +"</ItemFormat>"
				//quantity
                +"<ItemFormat>"
				+"<DataRequest>QUANTITY</DataRequest>"
				+"<Label></Label>"
                +"</ItemFormat>"
				//note
				+"<ItemFormat>"
				+"<DataRequest>NOTE</DataRequest>"
				+"<Label></Label>"
				+"</ItemFormat>"
				+"</SSField>')");

		// Every Relation names a source element type with a column Tag and a target element type
		// with a column Tag, and each of those Tags exists in the matching FDD_ row: PRODUCT has
		// HASFORINVENTORY, INVENTORY has ELEMENTID, USER has LOGIN and ENTRY has HASFORENTRY.
		// RelationTag values are reused as plain strings elsewhere: as the last part of paths such
		// as INVENTORY::NAME::HASFORINVENTORY, in APP_SYNCHPLAN, in LF_INVENTORY's Direction and
		// as a DataRequest in RF_INVENTORY. Renaming one means changing all of them.
		// InheritFromTarget is true only for HASFORENTRY. RelationType is 0 for two relations and
		// 1 for ISSHAREDWITH.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RD_GLOBAL',null,'<RelationDefinition>"
                //product has for inventory relation
                +"<Relation>"
                +"<RelationType>0</RelationType>"
				+"<RelationTag>HASFORINVENTORY</RelationTag>"
				+"<Name>Has for inventory</Name>"
                +"<ElementTypeSource>PRODUCT</ElementTypeSource>"
                +"<ColumnSource>HASFORINVENTORY</ColumnSource>"
                +"<InheritFromSource>false</InheritFromSource>"
                +"<ElementTypeTarget>INVENTORY</ElementTypeTarget>"
                +"<ColumnTarget>ELEMENTID</ColumnTarget>"
                +"<InheritFromTarget>false</InheritFromTarget>"
                +"</Relation>"
                //inventory is shared with user relation
                +"<Relation>"
                +"<RelationType>1</RelationType>"
                +"<RelationTag>ISSHAREDWITH</RelationTag>"
                +"<Name>Is shared with</Name>"
                +"<ElementTypeSource>INVENTORY</ElementTypeSource>"
                +"<ColumnSource>ELEMENTID</ColumnSource>"
                +"<InheritFromSource>false</InheritFromSource>"
                +"<ElementTypeTarget>USER</ElementTypeTarget>"
                +"<ColumnTarget>LOGIN</ColumnTarget>"
                +"<InheritFromTarget>false</InheritFromTarget>"
                +"</Relation>"
                //entry has for product relation
                +"<Relation>"
                +"<RelationType>0</RelationType>"
                +"<RelationTag>HASFORENTRY</RelationTag>"
                +"<Name>has for entry</Name>"
                +"<ElementTypeSource>ENTRY</ElementTypeSource>"
                +"<ColumnSource>HASFORENTRY</ColumnSource>"
                +"<InheritFromSource>false</InheritFromSource>"
                +"<ElementTypeTarget>PRODUCT</ElementTypeTarget>"
                +"<ColumnTarget>ELEMENTID</ColumnTarget>"
                +"<InheritFromTarget>true</InheritFromTarget>"
                +"</Relation>"

                +"</RelationDefinition>')");

		// ShortCutET and ExpertSearch both name the PRODUCT element type. Each Field pairs an
		// ElmtType with an Attribute and a Direction of 0. BARCODE is a field Tag of FDD_PRODUCT.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('MENU_DEFAULT',null,'<FWMenu>"
                +"  <ShortCutET>PRODUCT</ShortCutET>"
                +"  <ExpertSearch>PRODUCT</ExpertSearch>"
                //barcode
                +"  <Field>"
                +"  <ElmtType>PRODUCT</ElmtType>"
                +"  <Attribute>BARCODE</Attribute>"
                +"  <Condition></Condition>"
                +"  <Direction>0</Direction>"
                +"  </Field>"
                //random
                +"  <Field>"
                +"  <ElmtType>PRODUCT</ElmtType>"
                +"  <Attribute>RANDOM</Attribute>"
                +"  <Condition></Condition>"
                +"  <Direction>0</Direction>"
                +"  </Field>"
                +" </FWMenu>')");

		// The URLs sit in CDATA so their & and ? characters need no XML escaping. The first URL is
		// built by Java concatenation, and "country=+" + " apicountry" + " ++" + " barCode +" +
		// "&key=" yields "country=+ apicountry ++ barCode +&key=". The plus signs and the words
		// apicountry and barCode are stored as literal text, not evaluated here. Each Tag must
		// match the child element names used inside the Provider blocks of FDD_PRODUCT
		// (GOOGLEPRODUCT, UPCDATA, PRIXING) and the suffixes of the SS_GOOGLEPRODUCT, SS_UPCDATA
		// and SS_PRIXING rows. Preferred is false for all three, while PP_USER sets it to true.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_PRODUCT',null,'<FWProvider>"

                //start object googleproduct
                +"  <Provider>"
                +"  <Tag>GOOGLEPRODUCT</Tag>"
                +"  <Name>PP_GOOGLEPRODUCT</Name>"

                //URL
                +"  <Url>  <![CDATA[https://www.googleapis.com/shopping/search/v1/public/products?country=+"
                +" apicountry" +" ++"
                +" barCode +"
                +"&key=YOUR_GOOGLE_API_KEY]]></Url>"

                //PREFERENCES
                +"  <Preferred>false</Preferred>"

                //STRUCTURE
                +"  <Structure>items</Structure>"
                //end object googleproduct
                +"  </Provider>"

                //start object upcdata
                +"  <Provider>"
                +"  <Tag>UPCDATA</Tag>"
                +"  <Name>PP_UPCDATA</Name>"

                //URL
                +"  <Url>  <![CDATA[http://upcdata.info/feed.php?keycode=YOUR_UPCDATA_KEY&mode=json&find=+ barCode +]]></Url>"

                //preference
                +"  <Preferred>false</Preferred>"

                //STRUCTURE
                +"  <Structure>product</Structure>"

                //end object upcdata
                +"  </Provider>"

                //start object prixing
                +"  <Provider>"
                +"  <Tag>PRIXING</Tag>"
                +"  <Name>PP_PRIXING</Name>"

                //URL
                +"  <Url>  <![CDATA[http://v1.prixing.fr/api/v1/ean/+ barCode +?key=YOUR_PRIXING_KEY]]></Url>"

                //preference
                +"  <Preferred>false</Preferred>"
                

                //STRUCTURE
                +"  <Structure>produit</Structure>"

                //end object prixing
                +"  </Provider>"
				+"  </FWProvider>')");
		
		// This is the only provider row with Preferred true. Its Url and Structure are empty, and
		// its Tag is CAMELDROID.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_USER',null,'<FWProvider>"
                //start object user
                +"  <Provider>"
                +"  <Tag>CAMELDROID</Tag>"
                +"  <Name>PP_SHARED_USER</Name>"
                +"  <Url></Url>"
                +"  <Preferred>true</Preferred>"
                +"  <Structure></Structure>"
                +"  </Provider>"
				+" </FWProvider>')");
				 
		// The & in OnlineRequest is wrapped in CDATA. Without it, "&q=" would be read as the start
		// of an entity reference and the XML would not parse. The SS_GOOGLEPRODUCT suffix matches
		// the GOOGLEPRODUCT Tag in PP_PRODUCT, and each DataRequest (NAME, BARCODE) is a field Tag
		// of FDD_PRODUCT.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_GOOGLEPRODUCT',null,'<SSField>"
                //product name
                +"  <ItemFormat>"
                +"  <DataRequest>NAME</DataRequest>"
                +"  <OnlineRequest>  <![CDATA[&q=]]></OnlineRequest>"
                +"  </ItemFormat>"
                //identified by barcode
                +"  <ItemFormat>"
				+"  <DataRequest>BARCODE</DataRequest>"
                +"  <OnlineRequest>  <![CDATA[&q=&restrictBy=gtin=]]></OnlineRequest>"
				+"  </ItemFormat>"
                +"  </SSField>')");

		// OnlineRequest is empty, unlike SS_GOOGLEPRODUCT, so nothing is appended to the lookup
		// for BARCODE.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_PRIXING',null,'<SSField>"
                //identifier barcode
                +"<ItemFormat>"
				+"  <DataRequest>BARCODE</DataRequest>"
                +"  <OnlineRequest></OnlineRequest>"
				+"  </ItemFormat>"
                +"  </SSField>')");

		// OnlineRequest is empty here as well; BARCODE is the only item.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_UPCDATA',null,'<SSField>"
                //identifier barcode
                +"<ItemFormat>"
				+"  <DataRequest>BARCODE</DataRequest>"
				+"  <OnlineRequest></OnlineRequest>"
				+"  </ItemFormat>"
                +"  </SSField>')");

		// Language is stored as an empty element rather than left out.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SETTINGS',null,'<Settings><Language></Language><Theme>2</Theme></Settings>')");

		// Parent, Child and SmallChild are element type names, chained through RD_GLOBAL.
		// HASFORINVENTORY runs from PRODUCT to INVENTORY, and HASFORENTRY runs from ENTRY to
		// PRODUCT. Renaming a type or a relation in RD_GLOBAL requires the same change here.
		db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SYNCHPLAN',null,'<SynchPlan>"
                +"  <Parent>INVENTORY</Parent>"
                +"  <Child>PRODUCT</Child>"
                +"  <Relation>HASFORINVENTORY</Relation>"
                +"  <ChildRelation>HASFORENTRY</ChildRelation>"
                +"  <SmallChild>ENTRY</SmallChild>"
                +" </SynchPlan>')");
	}

}
