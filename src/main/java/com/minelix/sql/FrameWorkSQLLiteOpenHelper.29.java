package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper whose shown method seeds tbl_persisted_format with XML rows keyed by pdf_tag. The rows
 * refer to each other only by name. The element types used in RD_GLOBAL, the menu and the synch
 * plan (USER, PRODUCT, PANTRY) are the same words that end the FDD_, RF_, LF_ and SS_ tags. Field
 * tags are the Tag values of an FWField, and relation tags come from RD_GLOBAL. Renaming any of
 * these means changing every string that repeats it.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {
	
	/**
	 * db must be open for writing before insertPantryPersistedFormat runs, because every step
	 * calls execSQL on it. If it is null, the first insert throws NullPointerException.
	 */
	private SQLiteDatabase db;

	/**
	 * Inserts the default element descriptions, report, list and search formats,
	 * relations, menu, providers, settings and synch plan into tbl_persisted_format.
	 */
	private void insertPantryPersistedFormat() {
		
		/*
		user table
		-------------
		LOGIN
		IMAGE
		PASSWORD
		EMAIL
		cameldroididpkey
		id
		 */
		// user
		String pantryDescriptionXML =
				"<FWDescription>" +

						"<TableName>tbl_element_user</TableName>" +
						"<PrimaryKey>user_id_pkey</PrimaryKey>" +
						"<DefaultSearch>false</DefaultSearch>" +
						"<Prefix></Prefix>" +
						"<Type>0</Type>" +
						"<CanCreateNew>true</CanCreateNew>" +
						"<HasToBeSynch>false</HasToBeSynch>" +
						"<GoogleImageDV></GoogleImageDV>" +
						"<BulkScanDV></BulkScanDV>" +
						"<IdentificationMask></IdentificationMask>" +
						"<DefaultExportReport></DefaultExportReport>" +

						// ID
						"<FWField>" +
							"<Tag>ID</Tag>" +
							"<ColumnName>user_id_pkey</ColumnName>" +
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
						// ELEMENTID
						"<FWField>" +
							"<Tag>ELEMENTID</Tag>" +
							"<ColumnName>user_elmt_id_fkey</ColumnName>" +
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
						// LOGIN
						"<FWField>" +
							"<Tag>LOGIN</Tag>" +
							"<ColumnName>login</ColumnName>" +
							"<LabelToken>ITEM_LOGIN</LabelToken>" +
							"<Hint />" +
							"<DataType>0</DataType>" +
							"<AllowOwnData>true</AllowOwnData>" +
							"<ValueListToken></ValueListToken>" +
							"<AutoDropDown>false</AutoDropDown>" +
							"<Export>null</Export>" +
							"<IsStructural>true</IsStructural>" +
							"<Formula></Formula>" +
							"<Provider />" +
							"<ContentProvider />" +
						"</FWField>" +
						// CAMELDROIDIDPKEY
						"<FWField>" +
							"<Tag>CAMELDROIDIDPKEY</Tag>" +
							"<ColumnName>cameldroididpkey</ColumnName>" +
							"<LabelToken>cameldroid id pkey</LabelToken>" +
							"<Hint />" +
							"<DataType>0</DataType>" +
							"<AllowOwnData>true</AllowOwnData>" +
							"<ValueListToken></ValueListToken>" +
							"<AutoDropDown>false</AutoDropDown>" +
							"<Export>null</Export>" +
							"<IsStructural>true</IsStructural>" +
							"<Formula></Formula>" +
							"<Provider />" +
							"<ContentProvider />" +
						"</FWField>" +
						// IMAGE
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
						// PASSWORD
						"<FWField>" +
							"<Tag>PASSWORD</Tag>" +
							"<ColumnName>password</ColumnName>" +
							"<LabelToken>ITEM_PASSWORD</LabelToken>" +
							"<Hint />" +
							"<DataType>0</DataType>" +
							"<AllowOwnData>true</AllowOwnData>" +
							"<ValueListToken></ValueListToken>" +
							"<AutoDropDown>false</AutoDropDown>" +
							"<Export>null</Export>" +
							"<IsStructural>true</IsStructural>" +
							"<Formula></Formula>" +
							"<Provider />" +
							"<ContentProvider />" +
						"</FWField>" +
						// EMAIL
						"<FWField>" +
							"<Tag>EMAIL</Tag>" +
							"<ColumnName>email</ColumnName>" +
							"<LabelToken>ITEM_EMAIL</LabelToken>" +
							"<Hint />" +
							"<DataType>0</DataType>" +
							"<AllowOwnData>true</AllowOwnData>" +
							"<ValueListToken></ValueListToken>" +
							"<AutoDropDown>false</AutoDropDown>" +
							"<Export>null</Export>" +
							"<IsStructural>true</IsStructural>" +
							"<Formula></Formula>" +
							"<Provider />" +
							"<ContentProvider />" +
						"</FWField>" +
						"</FWDescription>";
        // Every pdf_data value in this method is placed between single quotes in the SQL text with
        // no escaping. None of the XML strings may therefore contain a single quote: one would end
        // the literal early and the statement would fail or mean something else. That is why
        // attribute values here use escaped double quotes only. The unquoted null for
        // pdf_elmt_id_fkey stores a real SQL NULL. That differs from the text "null" used inside
        // the XML, for example in Export, which is stored as four letters. FDD_USER is the only
        // description with HasToBeSynch false and no HASTOBEDELETED field. "<Hint />" here and
        // "<Hint></Hint>" in FDD_PRODUCT are the same empty element to any XML parser.
        db.execSQL("INSERT INTO tbl_persisted_format " +
        		"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
        		"VALUES ('FDD_USER',null,'" + pantryDescriptionXML + "')");

        // report user
        String userHeaderReport =
            "<ReportFormat>" +
            "<Editable>true</Editable>" +
            "<LabelToken>Header Report</LabelToken>" +
                "<SectionFormat>" +
                    "<SectionLabelToken></SectionLabelToken>" +
                    "<SectionType>0</SectionType>" +
                    "<LayoutFormat>" +
                        "<Orientation>Vertical</Orientation>" +
                            "<ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" " +
                                        "n0:ValueHeight=\"50\" " +
                                        "n0:ValueWidth=\"1\" " +
                                        "xmlns:n0=\"ItemFormat\">" +
                            "<DataRequest>LOGIN</DataRequest>" +
                        "</ItemFormat>" +
                    "</LayoutFormat>" +
                "</SectionFormat>" +
            "</ReportFormat>";
        // The only DataRequest, LOGIN, must stay a Tag of FDD_USER.
        db.execSQL("INSERT INTO tbl_persisted_format " +
         		"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
         		"VALUES ('RF_USER',null,'" + userHeaderReport + "')");

        // list user
        String listFormat =
            "<ListDefinition>" +
                "<Type>0</Type>" +
                "<Direction></Direction>" +
                "<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" " +
                                "n0:ValueHeight=\"50\" " +
                                "n0:ValueWidth=\"4\" " +
                                "n0:Row=\"0\" n0:Column=\"0\" "+
                                "n0:TextSize=\"15\" "+
                                "n0:Gravity=\"3\" "+
                                "n0:Width=\"4\" " +
                                "xmlns:n0=\"ItemFormat\">" +
                    "<DataRequest>IMAGE</DataRequest>" +
                "</ItemFormat>" +
                "<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" " +
                                "n1:ValueHeight=\"50\" " +
                                "n1:ValueWidth=\"1\" " +
                                "n1:Row=\"0\" n1:Column=\"2\" "+
                                "n1:TextSize=\"18\" "+
                                "n1:Gravity=\"3\" "+
                                "n1:Width=\"1\" " +
                                "xmlns:n1=\"ItemFormat\">" +
                "<DataRequest>LOGIN</DataRequest>" +
                "</ItemFormat>" +
            "</ListDefinition>";
        // RF_PANTRY refers to this row by the exact tag LF_USER through ListFormatTag, so renaming
        // the tag breaks that section. IMAGE sits at column 0 and LOGIN at column 2, and no item
        // uses column 1.
        db.execSQL("INSERT INTO tbl_persisted_format " +
         		"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
         		"VALUES ('LF_USER',null,'" + listFormat + "')");

        // search user
		String ssField =
		"<SSField>" +
		"<ItemFormat>" +
		"<DataRequest>LOGIN</DataRequest>" +
		"</ItemFormat>" +
		"</SSField>";
	    // Searching users covers LOGIN only, and that tag must exist in FDD_USER.
	    db.execSQL("INSERT INTO tbl_persisted_format " +
	         		"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
	         		"VALUES ('SS_USER',null,'" + ssField + "')");

		/*
		         * product table
		-------------
		HASTOBEDELETED
		NAME
		ELEMENTID
		BARCODE
		TYPE
		DESCRIPTION
		LOCATION
		PURCHASEDATE
		EXPARYDATE
		HASFORPANTRY_ID_FKEY
		UNIT
		PRICE
		PHOTO
		QUANTITY
		ID
		 */
		// product
		pantryDescriptionXML =
				"<FWDescription>" +

						"<TableName>tbl_element_product</TableName>" +
						"<PrimaryKey>product_id_pkey</PrimaryKey>" +
						"<DefaultSearch>true</DefaultSearch>" +
						"<Prefix>product</Prefix>" +
						"<Type>0</Type>" +
						"<CanCreateNew>true</CanCreateNew>" +
						"<HasToBeSynch>true</HasToBeSynch>" +
						"<GoogleImageDV>NAME</GoogleImageDV>" +
						"<BulkScanDV>QUANTITY</BulkScanDV>" +
						"<IdentificationMask>NAME</IdentificationMask>" +
						"<DefaultExportReport></DefaultExportReport>" +

						// ID
						"<FWField>" +
						"<Tag>ID</Tag>" +
						"<ColumnName>product_id_pkey</ColumnName>" +
						"<LabelToken>id</LabelToken>" +
						"<Hint></Hint>" +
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
						// ELEMENTID
						"<FWField>" +
						"<Tag>ELEMENTID</Tag>" +
						"<ColumnName>product_elmt_id_fkey</ColumnName>" +
						"<LabelToken>Element Id</LabelToken>" +
						"<Hint></Hint>" +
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
						// NAME
						"<FWField>" +
						"<Tag>NAME</Tag>" +
						"<ColumnName>name</ColumnName>" +
						"<LabelToken>ITEM_NAME</LabelToken>" +
						"<Hint></Hint>" +
						"<DataType>0</DataType>" +
						"<AllowOwnData>true</AllowOwnData>" +
						"<ValueListToken></ValueListToken>" +
						"<AutoDropDown>true</AutoDropDown>" +
						"<Export>null</Export>" +
						"<IsStructural>true</IsStructural>" +
						"<Formula></Formula>" +
						"<Provider>" +
							"<GOOGLEPRODUCT>product0|title</GOOGLEPRODUCT>" +
							"<UPCDATA>product</UPCDATA>" +
							"<PRIXING>titre0</PRIXING>" +
							"<SCANDIT>name</SCANDIT>" +
							"<BARCOO>#generalInfo .prodName</BARCOO>" +
						"</Provider>" +
						"<ContentProvider>" +
						"<MYCADDIE>NAME</MYCADDIE>" +
						"</ContentProvider>" +
						"</FWField>" +
						// BARCODE
						"<FWField>" +
						"<Tag>BARCODE</Tag>" +
						"<ColumnName>barcode</ColumnName>" +
						"<LabelToken>ITEM_BARCODE</LabelToken>" +
						"<Hint></Hint>" +
						"<DataType>8</DataType>" +
						"<AllowOwnData>true</AllowOwnData>" +
						"<ValueListToken></ValueListToken>" +
						"<AutoDropDown>false</AutoDropDown>" +
						"<Export>null</Export>" +
						"<IsStructural>true</IsStructural>" +
						"<Formula></Formula>" +
						"<Provider />" +
						"<ContentProvider>" +
						"<MYCADDIE>BARCODE</MYCADDIE>" +
						"</ContentProvider>" +
						"</FWField>" +
						// TYPE
						"<FWField>" +
						"<Tag>TYPE</Tag>" +
						"<ColumnName>type</ColumnName>" +
						"<LabelToken>ITEM_TYPE</LabelToken>" +
						"<Hint></Hint>" +
						"<DataType>0</DataType>" +
						"<AllowOwnData>true</AllowOwnData>" +
						"<ValueListToken>0</ValueListToken>" +
						"<AutoDropDown>true</AutoDropDown>" +
						"<Export>null</Export>" +
						"<IsStructural>true</IsStructural>" +
						"<Formula></Formula>" +
						"<Provider />" +
						"<ContentProvider />" +
						"</FWField>" +
						// DESCRIPTION
						"<FWField>" +
						"<Tag>DESCRIPTION</Tag>" +
						"<ColumnName>description</ColumnName>" +
						"<LabelToken>ITEM_DESCRIPTION</LabelToken>" +
						"<Hint></Hint>" +
						"<DataType>1</DataType>" +
						"<AllowOwnData>true</AllowOwnData>" +
						"<ValueListToken></ValueListToken>" +
						"<AutoDropDown>false</AutoDropDown>" +
						"<Export>null</Export>" +
						"<IsStructural>true</IsStructural>" +
						"<Formula></Formula>" +
						"<Provider>" +
							"<GOOGLEPRODUCT>product0|description</GOOGLEPRODUCT>" +
							"<UPCDATA>description</UPCDATA>" +
							"<PRIXING>bb</PRIXING>" +
						"</Provider>" +
						"<ContentProvider>" +
						"<MYCADDIE>NOTE</MYCADDIE>" +
						"</ContentProvider>" +
						"</FWField>" +
						// PHOTO
						"<FWField>" +
						"<Tag>PHOTO</Tag>" +
						"<ColumnName>photo</ColumnName>" +
						"<LabelToken>ITEM_PHOTO</LabelToken>" +
						"<Hint></Hint>" +
						"<DataType>6</DataType>" +
						"<AllowOwnData>true</AllowOwnData>" +
						"<ValueListToken></ValueListToken>" +
						"<AutoDropDown>false</AutoDropDown>" +
						"<Export>null</Export>" +
						"<IsStructural>true</IsStructural>" +
						"<Formula></Formula>" +
						"<Provider>" +
							"<GOOGLEPRODUCT>product0|images0|link</GOOGLEPRODUCT>" +
							"<UPCDATA>image</UPCDATA>" +
							"<PRIXING>image1|url</PRIXING>" +
							"<BARCOO>.iCo img</BARCOO>" +
						"</Provider>" +
						"<ContentProvider>" +
						"<MYCADDIE>PHOTO</MYCADDIE>" +
						"</ContentProvider>" +
						"</FWField>" +
						// LOCATION
						"<FWField>" +
						"<Tag>LOCATION</Tag>" +
						"<ColumnName>location</ColumnName>" +
						"<LabelToken>ITEM_LOCATION</LabelToken>" +
						"<Hint></Hint>" +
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
						// PRICE
						"<FWField>" +
						"<Tag>PRICE</Tag>" +
						"<ColumnName>price</ColumnName>" +
						"<LabelToken>ITEM_PRICE</LabelToken>" +
						"<Hint></Hint>" +
						"<DataType>3</DataType>" +
						"<AllowOwnData>true</AllowOwnData>" +
						"<ValueListToken></ValueListToken>" +
						"<AutoDropDown>true</AutoDropDown>" +
						"<Export>null</Export>" +
						"<IsStructural>true</IsStructural>" +
						"<Formula></Formula>" +
						"<Provider>" +
							"<GOOGLEPRODUCT>product0|inventories0|price</GOOGLEPRODUCT>" +
						"</Provider>" +
						"<ContentProvider />" +
						"</FWField>" +
						// QUANTITY
						"<FWField>" +
						"<Tag>QUANTITY</Tag>" +
						"<ColumnName>quantity</ColumnName>" +
						"<LabelToken>ITEM_QUANTITY</LabelToken>" +
						"<Hint></Hint>" +
						"<DataType>3</DataType>" +
						"<AllowOwnData>true</AllowOwnData>" +
						"<ValueListToken></ValueListToken>" +
						"<AutoDropDown>true</AutoDropDown>" +
						"<Export>null</Export>" +
						"<IsStructural>true</IsStructural>" +
						"<Formula></Formula>" +
						"<Provider />" +
						"<ContentProvider>" +
						"<MYCADDIE>QUANTITY</MYCADDIE>" +
						"</ContentProvider>" +
						"</FWField>" +
						// PURCHASEDATE
						"<FWField>" +
						"<Tag>PURCHASEDATE</Tag>" +
						"<ColumnName>purchasedate</ColumnName>" +
						"<LabelToken>ITEM_PURCHASEDATE</LabelToken>" +
						"<Hint>ITEM_HINT_PURCHASEDATE</Hint>" +
						"<DataType>4</DataType>" +
						"<AllowOwnData>true</AllowOwnData>" +
						"<ValueListToken></ValueListToken>" +
						"<AutoDropDown>false</AutoDropDown>" +
						"<Export>null</Export>" +
						"<IsStructural>true</IsStructural>" +
						"<Formula>Custom.getDateTimeNow()</Formula>" +
						"<Provider />" +
						"<ContentProvider />" +
						"</FWField>" +
						// EXPARYDATE
						"<FWField>" +
						"<Tag>EXPARYDATE</Tag>" +
						"<ColumnName>exparydate</ColumnName>" +
						"<LabelToken>ITEM_EXPARYDATE</LabelToken>" +
						"<Hint>ITEM_HINT_EXPARYDATE</Hint>" +
						"<DataType>12</DataType>" +
						"<AllowOwnData>true</AllowOwnData>" +
						"<ValueListToken></ValueListToken>" +
						"<AutoDropDown>false</AutoDropDown>" +
						"<Export>null</Export>" +
						"<IsStructural>true</IsStructural>" +
						"<Formula></Formula>" +
						"<Provider />" +
						"<ContentProvider />" +
						"</FWField>" +
						// HASFORPANTRY
						"<FWField>" +
						"<Tag>HASFORPANTRY</Tag>" +
						"<ColumnName>hasforpantry_id_fkey</ColumnName>" +
						"<LabelToken>Has for pantry</LabelToken>" +
						"<Hint></Hint>" +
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
						// HASTOBEDELETED
						"<FWField>" +
						"<Tag>HASTOBEDELETED</Tag>" +
						"<ColumnName>has_to_be_deleted</ColumnName>" +
						"<LabelToken></LabelToken>" +
						"<Hint></Hint>" +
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
						// UNIT
						"<FWField>" +
						"<Tag>UNIT</Tag>" +
						"<ColumnName>unit</ColumnName>" +
						"<LabelToken>ITEM_UNIT</LabelToken>" +
						"<Hint></Hint>" +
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
						"</FWDescription>";
		// GoogleImageDV (NAME), BulkScanDV (QUANTITY) and IdentificationMask (NAME) each name the
		// Tag of an FWField in this same description. The child elements under Provider
		// (GOOGLEPRODUCT, UPCDATA, PRIXING, SCANDIT, BARCOO) are the Tag values listed in
		// PP_PRODUCT. MYCADDIE under ContentProvider is the Tag in CP_PRODUCT. Renaming either
		// side breaks the pairing. The text inside each provider element is stored exactly as
		// written, for example "product0|title". The PURCHASEDATE Formula is stored as text. The
		// HASFORPANTRY field is the ColumnSource of the HASFORPANTRY relation in RD_GLOBAL.
		db.execSQL("INSERT INTO tbl_persisted_format " +
				"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
				"VALUES ('FDD_PRODUCT',null,'" + pantryDescriptionXML + "')");

		// report product
		String productHeaderReport =
				"<ReportFormat>" +
						"<Editable>true</Editable>" +
						"<LabelToken>Header Report</LabelToken>" +
						"<BackImg></BackImg>" +
						/////////////////////// Section 0
						"<SectionFormat>" +
							"<SectionLabelToken></SectionLabelToken>" +
							"<SectionType>0</SectionType>" +
							"<LayoutFormat>" +
								"<Orientation>Vertical</Orientation>" +
								// barcode
								"<ItemFormat n0:LabelToken=\"null\" " +
												"n0:LabelHeight=\"50\" " +
												"n0:LabelWidth=\"1\" " +
												"n0:ValueHeight=\"50\" " +
												"n0:ValueWidth=\"1\" " +
												"n0:Column=\"0\" " +
												"n0:BackColor=\"null\" " +
												"n0:TextColor=\"null\" " +
												"n0:Gravity=\"3\" " +
												"xmlns:n0=\"ItemFormat\">" +
									"<DataRequest>BARCODE</DataRequest>" +
								"</ItemFormat>" +
								// name
								"<ItemFormat n1:LabelToken=\"null\" " +
											"n1:LabelHeight=\"50\" " +
											"n1:LabelWidth=\"2\" " +
											"n1:ValueHeight=\"50\" " +
											"n1:ValueWidth=\"1\" " +
											"n1:Column=\"0\" " +
											"n1:BackColor=\"null\" " +
											"n1:TextColor=\"null\" " +
											"n1:Gravity=\"3\" " +
											"xmlns:n1=\"ItemFormat\">" +
								"<DataRequest>NAME</DataRequest>" +
								"</ItemFormat>" +
								// type
								"<ItemFormat n2:LabelToken=\"null\" " +
											"n2:LabelHeight=\"50\" " +
											"n2:LabelWidth=\"2\" " +
											"n2:ValueHeight=\"50\" " +
											"n2:ValueWidth=\"1\" " +
											"n2:Column=\"0\" " +
											"n2:BackColor=\"null\" " +
											"n2:TextColor=\"null\" " +
											"n2:Gravity=\"3\" " +
											"xmlns:n2=\"ItemFormat\">" +
								"<DataRequest>TYPE</DataRequest>" +
								"</ItemFormat>" +
								// location
								"<ItemFormat n3:LabelToken=\"null\" " +
											"n3:LabelHeight=\"50\" " +
											"n3:LabelWidth=\"2\" " +
											"n3:ValueHeight=\"50\" " +
											"n3:ValueWidth=\"1\" " +
											"n3:Column=\"0\" " +
											"n3:BackColor=\"null\" " +
											"n3:TextColor=\"null\" " +
											"n3:Gravity=\"3\" " +
											"xmlns:n3=\"ItemFormat\">" +
								"<DataRequest>LOCATION</DataRequest>" +
								"</ItemFormat>" +
								// price
								"<ItemFormat n4:LabelToken=\"null\" " +
											"n4:LabelHeight=\"50\" " +
											"n4:LabelWidth=\"2\" " +
											"n4:ValueHeight=\"50\" " +
											"n4:ValueWidth=\"1\" " +
											"n4:Column=\"0\" " +
											"n4:BackColor=\"null\" " +
											"n4:TextColor=\"null\" " +
											"n4:Gravity=\"3\" " +
											"xmlns:n4=\"ItemFormat\">" +
								"<DataRequest>PRICE</DataRequest>" +
								"</ItemFormat>" +
								// quantity
								"<ItemFormat n5:LabelToken=\"null\" " +
											"n5:LabelHeight=\"50\" " +
											"n5:LabelWidth=\"2\" " +
											"n5:ValueHeight=\"50\" " +
											"n5:ValueWidth=\"1\" " +
											"n5:Column=\"0\" " +
											"n5:BackColor=\"null\" " +
											"n5:TextColor=\"null\" " +
											"n5:Gravity=\"3\" " +
											"xmlns:n5=\"ItemFormat\">" +
								"<DataRequest>QUANTITY</DataRequest>" +
								"</ItemFormat>" +
								// unit
								"<ItemFormat n6:LabelToken=\"null\" " +
											"n6:LabelHeight=\"50\" " +
											"n6:LabelWidth=\"2\" " +
											"n6:ValueHeight=\"50\" " +
											"n6:ValueWidth=\"1\" " +
											"n6:Column=\"0\" " +
											"n6:BackColor=\"null\" " +
											"n6:TextColor=\"null\" " +
											"n6:Gravity=\"3\" " +
											"xmlns:n6=\"ItemFormat\">" +
								"<DataRequest>UNIT</DataRequest>" +
								"</ItemFormat>" +
								// purchasedate
								"<ItemFormat n7:LabelToken=\"null\" " +
											"n7:LabelHeight=\"50\" " +
											"n7:LabelWidth=\"2\" " +
											"n7:ValueHeight=\"50\" " +
											"n7:ValueWidth=\"1\" " +
											"n7:Column=\"0\" " +
											"n7:BackColor=\"null\" " +
											"n7:TextColor=\"null\" " +
											"n7:Gravity=\"3\" " +
											"xmlns:n7=\"ItemFormat\">" +
								"<DataRequest>PURCHASEDATE</DataRequest>" +
								"</ItemFormat>" +
								// exparydate
								"<ItemFormat n8:LabelToken=\"null\" " +
											"n8:LabelHeight=\"50\" " +
											"n8:LabelWidth=\"2\" " +
											"n8:ValueHeight=\"50\" " +
											"n8:ValueWidth=\"1\" " +
											"n8:Column=\"0\" " +
											"n8:BackColor=\"null\" " +
											"n8:TextColor=\"null\" " +
											"n8:Gravity=\"3\" " +
											"xmlns:n8=\"ItemFormat\">" +
								"<DataRequest>EXPARYDATE</DataRequest>" +
								"</ItemFormat>" +
								// Pantry
								"<ItemFormat n9:LabelToken=\"null\" " +
											"n9:LabelHeight=\"50\" " +
											"n9:LabelWidth=\"2\" " +
											"n9:ValueHeight=\"50\" " +
											"n9:ValueWidth=\"1\" " +
											"n9:Column=\"0\" " +
											"n9:BackColor=\"null\" " +
											"n9:TextColor=\"null\" " +
											"n9:Gravity=\"3\" " +
											"xmlns:n9=\"ItemFormat\">" +
								"<DataRequest>PANTRY::NAME::HASFORPANTRY</DataRequest>" +
								"</ItemFormat>" +
							"</LayoutFormat>" +
						"</SectionFormat>" +
						/////////////////////// Section 1
						"<SectionFormat>" +
							"<SectionLabelToken>Description</SectionLabelToken>" +
							"<SectionType>0</SectionType>" +
							"<LayoutFormat>" +
								"<Orientation>Vertical</Orientation>" +
								"<ItemFormat n10:LabelToken=\"null\" " +
											"n10:LabelHeight=\"0\" " +
											"n10:LabelWidth=\"1\" " +
											"n10:ValueHeight=\"250\" " +
											"n10:ValueWidth=\"1\" " +
											"n10:Column=\"0\" " +
											"n10:BackColor=\"null\" " +
											"n10:TextColor=\"null\" " +
											"n10:Gravity=\"3\" " +
											"xmlns:n10=\"ItemFormat\">" +
								"<DataRequest>DESCRIPTION</DataRequest>" +
								"</ItemFormat>" +
							"</LayoutFormat>" +
						"</SectionFormat>" +
						/////////////////////// Section 2
						"<SectionFormat>" +
							"<SectionLabelToken></SectionLabelToken>" +
							"<SectionType>0</SectionType>" +
							"<LayoutFormat>" +
								"<Orientation>Vertical</Orientation>" +
								"<ItemFormat n11:LabelToken=\"null\" " +
												"n11:LabelHeight=\"50\" " +
												"n11:LabelWidth=\"1\" " +
												"n11:ValueHeight=\"50\" " +
												"n11:ValueWidth=\"1\" " +
												"n11:Column=\"0\" " +
												"n11:BackColor=\"null\" " +
												"n11:TextColor=\"null\" " +
												"n11:Gravity=\"3\" " +
												"xmlns:n11=\"ItemFormat\">" +
								"<DataRequest>PHOTO</DataRequest>" +
								"</ItemFormat>" +
							"</LayoutFormat>" +
						"</SectionFormat>" +
						"</ReportFormat>";
		// Every DataRequest in this report is a Tag of FDD_PRODUCT except the last one. That one,
		// PANTRY::NAME::HASFORPANTRY, joins three names defined in this method: the PANTRY element
		// type, the NAME field of FDD_PANTRY and the HASFORPANTRY relation tag. All three must
		// keep those spellings. Each ItemFormat binds its own prefix to the namespace name
		// ItemFormat on the same element, so its attributes stay well-formed wherever the element
		// is moved. Prefixes run n0 to n11 in document order. LabelToken, BackColor and TextColor
		// set to "null" are text values, not absent attributes.
		db.execSQL("INSERT INTO tbl_persisted_format " +
				"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
				"VALUES ('RF_PRODUCT',null,'" + productHeaderReport + "')");

		// report product export

			String productHeaderReportExport =
					"<ReportFormat>" +
							"  <Editable>false</Editable>" +
							"  <LabelToken></LabelToken>" +
							"  <BackImg></BackImg>" +
							/////////////////////// Section 0
							"  <SectionFormat>" +
							"  <SectionLabelToken></SectionLabelToken>" +
							"  <SectionType>0</SectionType>" +
							"  <LayoutFormat>" +
							"  <Orientation>Vertical</Orientation>" +
							// empty line, then photo
							"  <ItemFormat n0:LabelHeight=\"50\" " +
							"n0:LabelWidth=\"2\" " +
							"n0:ValueHeight=\"50\" " +
							"n0:ValueWidth=\"2\" " +
							"n0:Column=\"0\" " +
							"n0:BackColor=\"null\" " +
							"n0:TextColor=\"null\" " +
							"n0:Gravity=\"3\" " +
							"xmlns:n0=\"ItemFormat\">" +
							"  <DataRequest>EMPTY_LINE</DataRequest>" +
							"  </ItemFormat>" +
							"  <ItemFormat n1:LabelHeight=\"0\" " +
							"n1:LabelWidth=\"2\" " +
							"n1:ValueHeight=\"200\" " +
							"n1:ValueWidth=\"2\" " +
							"n1:Column=\"0\" " +
							"n1:BackColor=\"null\" " +
							"n1:TextColor=\"null\" " +
							"n1:Gravity=\"3\" " +
							"xmlns:n1=\"ItemFormat\">" +
							"  <DataRequest>PHOTO</DataRequest>" +
							"  </ItemFormat>" +
							// name
							"  <ItemFormat n2:LabelHeight=\"0\" " +
							"n2:LabelWidth=\"2\" " +
							"n2:ValueHeight=\"25\" " +
							"n2:ValueWidth=\"2\" " +
							"n2:Column=\"1\" " +
							"n2:BackColor=\"null\" " +
							"n2:TextColor=\"null\" " +
							"n2:Gravity=\"17\" " +
							"xmlns:n2=\"ItemFormat\">" +
							"  <DataRequest>NAME</DataRequest>" +
							"  </ItemFormat>" +

							"  </LayoutFormat>" +
							"  </SectionFormat>" +


							/////////////////////// Section 1
							"  <SectionFormat>" +
							"  <SectionLabelToken></SectionLabelToken>" +
							"  <SectionType>0</SectionType>" +
							"  <LayoutFormat>" +
							"  <Orientation>Vertical</Orientation>" +
							// empty line
							"  <ItemFormat n3:LabelHeight=\"20\" " +
							"n3:LabelWidth=\"1\" " +
							"n3:ValueHeight=\"0\" " +
							"n3:ValueWidth=\"1\" " +
							"n3:Column=\"0\" " +
							"n3:BackColor=\"null\" " +
							"n3:TextColor=\"null\" " +
							"n3:Gravity=\"3\" " +
							"xmlns:n3=\"ItemFormat\">" +
							"  <DataRequest>EMPTY_LINE</DataRequest>" +
							"  </ItemFormat>" +

							"  <ItemFormat n4:LabelHeight=\"1\" " +
							"n4:LabelWidth=\"1\" " +
							"n4:ValueHeight=\"0\" " +
							"n4:ValueWidth=\"1\" " +
							"n4:Column=\"0\" " +
							"n4:BackColor=\"B1221C\" " +
							"n4:TextColor=\"null\" " +
							"n4:Gravity=\"3\" " +
							"xmlns:n4=\"ItemFormat\">" +
							"  <DataRequest>EMPTY_LINE</DataRequest>" +
							"  </ItemFormat>" +
							"  <ItemFormat n5:LabelHeight=\"10\" " +
							"n5:LabelWidth=\"1\" " +
							"n5:ValueHeight=\"0\" " +
							"n5:ValueWidth=\"1\" " +
							"n5:Column=\"0\" " +
							"n5:BackColor=\"null\" " +
							"n5:TextColor=\"null\" " +
							"n5:Gravity=\"3\" " +
							"xmlns:n5=\"ItemFormat\">" +
							"  <DataRequest>EMPTY_LINE</DataRequest>" +
							"  </ItemFormat>" +

							"  </LayoutFormat>" +
							"  </SectionFormat>" +

							/////////////////////// Section 2
							"  <SectionFormat>" +
							"  <SectionLabelToken></SectionLabelToken>" +
							"  <SectionType>0</SectionType>" +
							"  <LayoutFormat>" +
							"  <Orientation>Vertical</Orientation>" +
							// type
							"  <ItemFormat n6:LabelHeight=\"10\" " +
							"n6:LabelWidth=\"4\" " +
							"n6:ValueHeight=\"10\" " +
							"n6:ValueWidth=\"4\" " +
							"n6:Column=\"0\" " +
							"n6:BackColor=\"null\" " +
							"n6:TextColor=\"null\" " +
							"n6:Gravity=\"3\" " +
							"xmlns:n6=\"ItemFormat\">" +
							"  <DataRequest>TYPE</DataRequest>" +
							"  </ItemFormat>" +
							// location
							"  <ItemFormat n7:LabelHeight=\"10\" " +
							"n7:LabelWidth=\"4\" " +
							"n7:ValueHeight=\"10\" " +
							"n7:ValueWidth=\"4\" " +
							"n7:Column=\"0\" " +
							"n7:BackColor=\"null\" " +
							"n7:TextColor=\"null\" " +
							"n7:Gravity=\"3\" " +
							"xmlns:n7=\"ItemFormat\">" +
							"  <DataRequest>LOCATION</DataRequest>" +
							"  </ItemFormat>" +
							// price
							"  <ItemFormat n8:LabelHeight=\"10\" " +
							"n8:LabelWidth=\"2\" " +
							"n8:ValueHeight=\"10\" " +
							"n8:ValueWidth=\"2\" " +
							"n8:Column=\"0\" " +
							"n8:BackColor=\"null\" " +
							"n8:TextColor=\"null\" " +
							"n8:Gravity=\"3\" " +
							"xmlns:n8=\"ItemFormat\">" +
							"  <DataRequest>PRICE</DataRequest>" +
							"  </ItemFormat>" +
							// quantity
							"  <ItemFormat n9:LabelHeight=\"10\" " +
							"n9:LabelWidth=\"4\" " +
							"n9:ValueHeight=\"10\" " +
							"n9:ValueWidth=\"4\" " +
							"n9:Column=\"0\" " +
							"n9:BackColor=\"null\" " +
							"n9:TextColor=\"null\" " +
							"n9:Gravity=\"3\" " +
							"xmlns:n9=\"ItemFormat\">" +
							"  <DataRequest>QUANTITY</DataRequest>" +
							"  </ItemFormat>" +
							// purchasedate
							"  <ItemFormat n10:LabelHeight=\"10\" " +
							"n10:LabelWidth=\"4\" " +
							"n10:ValueHeight=\"10\" " +
							"n10:ValueWidth=\"4\" " +
							"n10:Column=\"0\" " +
							"n10:BackColor=\"null\" " +
							"n10:TextColor=\"null\" " +
							"n10:Gravity=\"3\" " +
							"xmlns:n10=\"ItemFormat\">" +
							"  <DataRequest>PURCHASEDATE</DataRequest>" +
							"  </ItemFormat>" +
							// exparydate
							"  <ItemFormat n11:LabelHeight=\"10\" " +
							"n11:LabelWidth=\"2\" " +
							"n11:ValueHeight=\"10\" " +
							"n11:ValueWidth=\"2\" " +
							"n11:Column=\"0\" " +
							"n11:BackColor=\"null\" " +
							"n11:TextColor=\"null\" " +
							"n11:Gravity=\"3\" " +
							"xmlns:n11=\"ItemFormat\">" +
							"  <DataRequest>EXPARYDATE</DataRequest>" +
							"  </ItemFormat>" +
							"  </LayoutFormat>" +
							"  </SectionFormat>" +


							/////////////////////// Section 3
							"  <SectionFormat>" +
							"  <SectionLabelToken></SectionLabelToken>" +
							"  <SectionType>0</SectionType>" +
							"  <LayoutFormat>" +
							"  <Orientation>Vertical</Orientation>" +
							// empty line
							"  <ItemFormat n12:LabelHeight=\"10\" " +
							"n12:LabelWidth=\"1\" " +
							"n12:ValueHeight=\"0\" " +
							"n12:ValueWidth=\"1\" " +
							"n12:Column=\"0\" " +
							"n12:BackColor=\"null\" " +
							"n12:TextColor=\"null\" " +
							"n12:Gravity=\"3\" " +
							"xmlns:n12=\"ItemFormat\">" +
							"  <DataRequest>EMPTY_LINE</DataRequest>" +
							"  </ItemFormat>" +

							"  <ItemFormat n13:LabelHeight=\"1\" " +
							"n13:LabelWidth=\"1\" " +
							"n13:ValueHeight=\"0\" " +
							"n13:ValueWidth=\"1\" " +
							"n13:Column=\"0\" " +
							"n13:BackColor=\"B1221c\" " +
							"n13:TextColor=\"null\" " +
							"n13:Gravity=\"3\" " +
							"xmlns:n13=\"ItemFormat\">" +
							"  <DataRequest>EMPTY_LINE</DataRequest>" +
							"  </ItemFormat>" +
							"  <ItemFormat n14:LabelHeight=\"10\" " +
							"n14:LabelWidth=\"1\" " +
							"n14:ValueHeight=\"0\" " +
							"n14:ValueWidth=\"1\" " +
							"n14:Column=\"0\" " +
							"n14:BackColor=\"null\" " +
							"n14:TextColor=\"null\" " +
							"n14:Gravity=\"3\" " +
							"xmlns:n14=\"ItemFormat\">" +
							"  <DataRequest>EMPTY_LINE</DataRequest>" +
							"  </ItemFormat>" +

							"  </LayoutFormat>" +
							"  </SectionFormat>" +

							/////////////////////// Section 4
							"  <SectionFormat>" +
							"  <SectionLabelToken></SectionLabelToken>" +
							"  <SectionType>0</SectionType>" +
							"  <LayoutFormat>" +
							"  <Orientation>Vertical</Orientation>" +
							// description
							"  <ItemFormat n15:LabelHeight=\"0\" " +
							"n15:LabelWidth=\"2\" " +
							"n15:ValueHeight=\"10\" " +
							"n15:ValueWidth=\"1\" " +
							"n15:Column=\"0\" " +
							"n15:BackColor=\"null\" " +
							"n15:TextColor=\"null\" " +
							"n15:Gravity=\"3\" " +
							"xmlns:n15=\"ItemFormat\">" +
							"  <DataRequest>DESCRIPTION</DataRequest>" +
							"  </ItemFormat>" +

							"  </LayoutFormat>" +
							"  </SectionFormat>" +


							" </ReportFormat>";
			// This export layout is not editable and has an empty LabelToken. EMPTY_LINE is not a
			// Tag of FDD_PRODUCT. Those ItemFormats carry only sizes and colours and form the
			// spacers the inline comments mark. Sections 1 and 3 use the same three-item pattern,
			// label heights 20, 1, 10 and 10, 1, 10, with only the middle item given a BackColor.
			// The two-space runs become whitespace text between elements and do not change the
			// element structure. Prefixes run n0 to n15.
			db.execSQL("INSERT INTO tbl_persisted_format " +
					"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
					"VALUES ('RF_PRODUCT_EXPORT',null,'" + productHeaderReportExport + "')");

		// list product
		listFormat =
				"<ListDefinition>" +
						"<Type>0</Type>" +
						"<Direction></Direction>" +
						"<GroupTag></GroupTag>" +
						"<GroupOrder>1</GroupOrder>" +
						"<Group>true</Group>" +
						// Photo
						"<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" " +
						"n0:ValueHeight=\"50\" " +
						"n0:ValueWidth=\"1\" " +
						"n0:Row=\"0\" n0:Column=\"0\" "+
						"n0:TextSize=\"15\" "+
						"n0:Gravity=\"3\" "+
						"n0:Width=\"4\" " +
						"xmlns:n0=\"ItemFormat\">" +
						"<DataRequest>PHOTO</DataRequest>" +
						"</ItemFormat>" +
						// Name
						"<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" " +
						"n1:ValueHeight=\"50\" " +
						"n1:ValueWidth=\"1\" " +
						"n1:Row=\"0\" n1:Column=\"1\" "+
						"n1:TextSize=\"15\" "+
						"n1:Gravity=\"3\" "+
						"n1:Width=\"1\" " +
						"xmlns:n1=\"ItemFormat\">" +
						"<DataRequest>NAME</DataRequest>" +
						"</ItemFormat>" +
						// Quantity
						"<ItemFormat n2:LabelHeight=\"50\" n2:LabelWidth=\"3\" " +
						"n2:ValueHeight=\"50\" " +
						"n2:ValueWidth=\"1\" " +
						"n2:Row=\"0\" n2:Column=\"1\" "+
						"n2:TextSize=\"15\" "+
						"n2:Gravity=\"3\" "+
						"n2:Width=\"1\" " +
						"xmlns:n2=\"ItemFormat\">" +
						"<DataRequest>QUANTITY</DataRequest>" +
						"</ItemFormat>" +
						"</ListDefinition>";
		// Name and Quantity share Row 0, Column 1. Group is true with an empty GroupTag and
		// GroupOrder 1.
		db.execSQL("INSERT INTO tbl_persisted_format " +
				"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
				"VALUES ('LF_PRODUCT',null,'" + listFormat + "')");

		// search product

		ssField =
				"<SSField>" +
						"<ItemFormat>" +
						"<DataRequest>NAME</DataRequest>" +
						"<Label></Label>" +
						"</ItemFormat>" +
						"<ItemFormat>" +
						"<DataRequest>BARCODE</DataRequest>" +
						"<Label></Label>" +
						"</ItemFormat>" +
						"<ItemFormat>" +
						"<DataRequest>TYPE</DataRequest>" +
						"<Label></Label>" +
						"</ItemFormat>" +
						"<ItemFormat>" +
						"<DataRequest>DESCRIPTION</DataRequest>" +
						"<Label></Label>" +
						"</ItemFormat>" +
						"<ItemFormat>" +
						"<DataRequest>LOCATION</DataRequest>" +
						"<Label></Label>" +
						"</ItemFormat>" +
						"<ItemFormat>" +
						"<DataRequest>PURCHASEDATE</DataRequest>" +
						"<Label></Label>" +
						"</ItemFormat>" +
						"<ItemFormat>" +
						"<DataRequest>EXPARYDATE</DataRequest>" +
						"<Label></Label>" +
						"</ItemFormat>" +
						"<ItemFormat>" +
						"<DataRequest>UNIT</DataRequest>" +
						"<Label></Label>" +
						"</ItemFormat>" +
						"</SSField>";
		// All eight DataRequest values are Tags of FDD_PRODUCT. ID, ELEMENTID, PHOTO, PRICE,
		// QUANTITY, HASFORPANTRY and HASTOBEDELETED are not searched. Each Label is an empty
		// element.
		db.execSQL("INSERT INTO tbl_persisted_format " +
				"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
				"VALUES ('SS_PRODUCT',null,'" + ssField + "')");

		/*
				 * pantry table
		-------------
		PANTRY_ELMT_ID_FKEY
		NAME
		ELEMENTID
		IMAGE
		ID
		HASTOBEDELETED
		 */

		// pantry
		pantryDescriptionXML =
				"<FWDescription>" +

						"<TableName>tbl_element_pantry</TableName>" +
						"<PrimaryKey>pantry_id_pkey</PrimaryKey>" +
						"<DefaultSearch>true</DefaultSearch>" +
						"<Prefix>pantry</Prefix>" +
						"<Type>0</Type>" +
						"<CanCreateNew>true</CanCreateNew>" +
						"<HasToBeSynch>true</HasToBeSynch>" +
						"<GoogleImageDV></GoogleImageDV>" +
						"<BulkScanDV></BulkScanDV>" +
						"<IdentificationMask></IdentificationMask>" +
						"<DefaultExportReport></DefaultExportReport>" +

						// ID
						"<FWField>" +
							"<Tag>ID</Tag>" +
							"<ColumnName>pantry_id_pkey</ColumnName>" +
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
						// ELEMENTID
						"<FWField>" +
							"<Tag>ELEMENTID</Tag>" +
							"<ColumnName>pantry_elmt_id_fkey</ColumnName>" +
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
						// HASTOBEDELETED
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
						// NAME
						"<FWField>" +
							"<Tag>NAME</Tag>" +
							"<ColumnName>name</ColumnName>" +
							"<LabelToken>ITEM_NAME</LabelToken>" +
							"<Hint />" +
							"<DataType>0</DataType>" +
							"<AllowOwnData>true</AllowOwnData>" +
							"<ValueListToken></ValueListToken>" +
							"<AutoDropDown>false</AutoDropDown>" +
							"<Export>null</Export>" +
							"<IsStructural>true</IsStructural>" +
							"<Formula></Formula>" +
							"<Provider />" +
							"<ContentProvider />" +
						"</FWField>" +
						// IMAGE
						"<FWField>" +
							"<Tag>IMAGE</Tag>" +
							"<ColumnName>image</ColumnName>" +
							"<LabelToken>ITEM_IMAGE</LabelToken>" +
							"<Hint />" +
							"<DataType>6</DataType>" +
							"<AllowOwnData>true</AllowOwnData>" +
							"<ValueListToken></ValueListToken>" +
							"<AutoDropDown>false</AutoDropDown>" +
							"<Export>null</Export>" +
							"<IsStructural>true</IsStructural>" +
							"<Formula></Formula>" +
							"<Provider />" +
							"<ContentProvider />" +
						"</FWField>" +
						"</FWDescription>";
		// The NAME field here is the NAME part of PANTRY::NAME::HASFORPANTRY in RF_PRODUCT.
		// ELEMENTID is the ColumnTarget of HASFORPANTRY and the ColumnSource of ISSHAREDWITH in
		// RD_GLOBAL. GoogleImageDV, BulkScanDV and IdentificationMask are empty elements, as in
		// FDD_USER.
		db.execSQL("INSERT INTO tbl_persisted_format " +
				"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
				"VALUES ('FDD_PANTRY',null,'" + pantryDescriptionXML + "')");

		// report pantry
		String pantryHeaderReport =
				"<ReportFormat>" +
						"  <Editable>true</Editable>" +
						"  <LabelToken>Header Report</LabelToken>" +
						"  <SectionFormat>" +
						"  <SectionLabelToken></SectionLabelToken>" +
						"  <SectionType>0</SectionType>" +
						"  <LayoutFormat>" +
						"  <Orientation>Vertical</Orientation>" +
						"  <ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" " +
						"n0:ValueHeight=\"50\" " +
						"n0:ValueWidth=\"1\" " +
						"n0:Column=\"0\" " +
						"n0:BackColor=\"null\" " +
						"n0:Gravity=\"3\" " +
						"xmlns:n0=\"ItemFormat\">" +
						"  <DataRequest>NAME</DataRequest>" +
						"  </ItemFormat>" +
						"  </LayoutFormat>" +
						"  </SectionFormat>" +
						/////////////////////// Section 1
						"  <SectionFormat>" +
						"  <SectionLabelToken>RF_PANTRY_HEADER_1</SectionLabelToken>" +
						"  <SectionType>1</SectionType>" +
						"  <AddNew>false</AddNew>" +
						"  <AddExisting>true</AddExisting>" +
						"  <ListFormatTag>LF_USER</ListFormatTag>" +
						"  <LayoutFormat>" +
						"  <Orientation>Vertical</Orientation>" +
						"  <ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" " +
						"n1:ValueHeight=\"50\" " +
						"n1:ValueWidth=\"1\" " +
						"n1:Column=\"0\" " +
						"n1:BackColor=\"null\" " +
						"n1:Gravity=\"3\" " +
						"xmlns:n1=\"ItemFormat\">" +
						"  <DataRequest>ISSHAREDWITH</DataRequest>" +
						"  </ItemFormat>" +
						"  </LayoutFormat>" +
						"  </SectionFormat>" +
						" </ReportFormat>";
        // Section 1 has SectionType 1 and carries AddNew, AddExisting and ListFormatTag, which
        // section 0 (type 0) does not. ListFormatTag must equal an existing pdf_tag; LF_USER is
        // inserted above. Its DataRequest ISSHAREDWITH is the RelationTag from RD_GLOBAL, not a
        // field of FDD_PANTRY. That relation's target is USER, the element type LF_USER lists.
        db.execSQL("INSERT INTO tbl_persisted_format " +
         		"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
         		"VALUES ('RF_PANTRY',null,'" + pantryHeaderReport + "')");

		// list pantry
		listFormat =
				"<ListDefinition>" +
						"<Type>1</Type>" +
						"<Direction>HASFORPANTRY</Direction>" +
						"<ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" " +
						"n0:ValueHeight=\"50\" " +
						"n0:ValueWidth=\"1\" " +
						"n0:Row=\"0\" n0:Column=\"0\" "+
						"n0:TextSize=\"15\" "+
						"n0:Gravity=\"3\" "+
						"n0:Width=\"4\" " +
						"xmlns:n0=\"ItemFormat\">" +
						"<DataRequest>IMAGE</DataRequest>" +
						"</ItemFormat>" +
						"<ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" " +
						"n1:ValueHeight=\"50\" " +
						"n1:ValueWidth=\"1\" " +
						"n1:Row=\"0\" n1:Column=\"1\" "+
						"n1:TextSize=\"18\" "+
						"n1:Gravity=\"3\" "+
						"n1:Width=\"1\" " +
						"xmlns:n1=\"ItemFormat\">" +
                        "<DataRequest>NAME</DataRequest>" +
						"</ItemFormat>" +
						"</ListDefinition>";
        // This is the only list with Type 1. Its Direction, HASFORPANTRY, is a RelationTag from
        // RD_GLOBAL. LF_USER and LF_PRODUCT use Type 0 with an empty Direction.
        db.execSQL("INSERT INTO tbl_persisted_format " +
         		"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
         		"VALUES ('LF_PANTRY',null,'" + listFormat + "')");

		// search pantry
		ssField =
				"<SSField>" +
						"<ItemFormat>" +
						"<DataRequest>NAME</DataRequest>" +
						"</ItemFormat>" +
						"</SSField>";
		// Searching pantries covers NAME only, a Tag of FDD_PANTRY.
		db.execSQL("INSERT INTO tbl_persisted_format " +
				"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
				"VALUES ('SS_PANTRY',null,'" + ssField + "')");

		/*
				 * issharedwith table
		-------------
		PANTRYISSHAREDWITH
		ISSHAREDWITHUSER
		ELEMENTID
		ID
		HASTOBEDELETED
		 */

		// issharedwith
		pantryDescriptionXML =
				"<FWDescription>" +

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

						// ID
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
						// ELEMENTID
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
						// PANTRYISSHAREDWITH
						"<FWField>" +
							"<Tag>PANTRYISSHAREDWITH</Tag>" +
							"<ColumnName>pantryissharedwith_id_fkey</ColumnName>" +
							"<LabelToken>Is shared with</LabelToken>" +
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
						// ISSHAREDWITHUSER
						"<FWField>" +
							"<Tag>ISSHAREDWITHUSER</Tag>" +
							"<ColumnName>issharedwithuser_id_fkey</ColumnName>" +
							"<LabelToken>Is shared with</LabelToken>" +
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
						// HASTOBEDELETED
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
						"</FWDescription>";
		// GoogleImageDV, BulkScanDV and IdentificationMask name a Tag of this description, and
		// here all three point at ID. PANTRYISSHAREDWITH and ISSHAREDWITHUSER share DataType 7
		// with ID and ELEMENTID and carry the same label text.
		db.execSQL("INSERT INTO tbl_persisted_format " +
				"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
				"VALUES ('FDD_ISSHAREDWITH',null,'" + pantryDescriptionXML + "')");

		// report issharedwith
		String issharedwithHeaderReport =
				"<ReportFormat> <Editable>true</Editable>" +
						"  <LabelToken>Header Report</LabelToken>" +
						"  </ReportFormat>";
		// ISSHAREDWITH still gets RF_, LF_ and SS_ rows with near-empty bodies, so every element
		// type has all four tags. This report has no SectionFormat at all.
		db.execSQL("INSERT INTO tbl_persisted_format " +
				"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
				"VALUES ('RF_ISSHAREDWITH',null,'" + issharedwithHeaderReport + "')");

		// list issharedwith
		listFormat = "<ListDefinition></ListDefinition>";
		db.execSQL("INSERT INTO tbl_persisted_format " +
				"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
				"VALUES ('LF_ISSHAREDWITH',null,'" + listFormat + "')");

		// search issharedwith
		ssField = "<SSField></SSField>";
		db.execSQL("INSERT INTO tbl_persisted_format " +
				"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
				"VALUES ('SS_ISSHAREDWITH',null,'" + ssField + "')");


		/*
		* relation definition
		 */
		ssField =
				"<RelationDefinition>" +
						"  <Relation>" +
						"  <RelationType>0</RelationType>" +
						"  <RelationTag>HASFORPANTRY</RelationTag>" +
						"  <Name>Has for pantry</Name>" +
						"  <ElementTypeSource>PRODUCT</ElementTypeSource>" +
						"  <ColumnSource>HASFORPANTRY</ColumnSource>" +
						"  <ElementTypeTarget>PANTRY</ElementTypeTarget>" +
						"  <ColumnTarget>ELEMENTID</ColumnTarget>" +
						"  </Relation>" +
						"  <Relation>" +
						"  <RelationType>1</RelationType>" +
						"  <RelationTag>ISSHAREDWITH</RelationTag>" +
						"  <Name>Is shared with</Name>" +
						"  <ElementTypeSource>PANTRY</ElementTypeSource>" +
						"  <ColumnSource>ELEMENTID</ColumnSource>" +
						"  <ElementTypeTarget>USER</ElementTypeTarget>" +
						"  <ColumnTarget>LOGIN</ColumnTarget>" +
						"  </Relation>" +
						" </RelationDefinition>";
		// ssField is reused here only as a holder, since this row is a RelationDefinition. Each
		// Relation links a field of ElementTypeSource to a field of ElementTypeTarget, and both
		// columns are FWField tags of the named type. HASFORPANTRY links PRODUCT.HASFORPANTRY to
		// PANTRY.ELEMENTID. ISSHAREDWITH links PANTRY.ELEMENTID to USER.LOGIN. The two RelationTag
		// values are repeated in RF_PRODUCT, RF_PANTRY, LF_PANTRY and APP_SYNCHPLAN, so a rename
		// has to reach all four.
		db.execSQL("INSERT INTO tbl_persisted_format " +
				"(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
				"VALUES ('RD_GLOBAL',null,'" + ssField + "')");


        /*
        * MENU
         */
		String menuDefaultXML =
                "<FWMenu>" +
                    "<ShortCutET>PRODUCT</ShortCutET>" +
                    "<ExpertSearch>PRODUCT</ExpertSearch>" +
                    "<Field>" +
                    "<ElmtType>PRODUCT</ElmtType>" +
                    "<Attribute>BARCODE</Attribute>" +
                    "<Condition></Condition>" +
                    "<Direction>0</Direction>" +
                    "</Field>" +
                    "<Field>" +
                    "<ElmtType>PRODUCT</ElmtType>" +
                    "<Attribute>RANDOM</Attribute>" +
                    "<Condition></Condition>" +
                    "<Direction>0</Direction>" +
                    "</Field>" +
                    "<Field>" +
                    "<ElmtType>PRODUCT</ElmtType>" +
                    "<Attribute>EXPARYDATE</Attribute>" +
                    "<Condition>INT_DAY</Condition>" +
                    "<Direction></Direction>" +
                    "</Field>" +
                    "<Field>" +
                    "<ElmtType>PRODUCT</ElmtType>" +
                    "<Attribute>EXPARYDATE</Attribute>" +
                    "<Condition>INT_WEEK</Condition>" +
                    "<Direction></Direction>" +
                    "</Field>" +
                "</FWMenu>";
        // ShortCutET, ExpertSearch and each ElmtType name the PRODUCT element type. The Attribute
        // values BARCODE and EXPARYDATE are FWField tags of FDD_PRODUCT, while RANDOM is not. The
        // two EXPARYDATE fields differ only in Condition and leave Direction empty; the other two
        // use 0.
        db.execSQL("INSERT INTO tbl_persisted_format " +
                "(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
                "VALUES ('MENU_DEFAULT',null,'" + menuDefaultXML + "')");

        /*
        * provider
         */
		String providerProductXML =
                "<FWProvider>" +
                "  <Provider>" +
                "  <Tag>GOOGLEPRODUCT</Tag>" +
                "  <Name>PP_GOOGLEPRODUCT</Name>" +
                "  <Url>" +
                "  <![CDATA[https://www.googleapis.com/shopping/search/v1/public/products?country=+ apicountry ++ barCode +&key=YOUR_GOOGLE_API_KEY]]>" +
                "</Url>" +
                "  <Preferred>false</Preferred>" +
                "  <Structure>items</Structure>" +
                "  </Provider>" +
                "  <Provider>" +
                "  <Tag>UPCDATA</Tag>" +
                "  <Name>PP_UPCDATA</Name>" +
                "  <Url>" +
                "  <![CDATA[http://upcdata.info/feed.php?keycode=YOUR_UPCDATA_KEYCODE&mode=json&find=+ barCode +]]>" +
                "</Url>" +
                "  <Preferred>false</Preferred>" +
                "  <Structure>product</Structure>" +
                "  </Provider>" +
                "  <Provider>" +
                "  <Tag>PRIXING</Tag>" +
                "  <Name>PP_PRIXING</Name>" +
                "  <Url>" +
                "  <![CDATA[http://v1.prixing.fr/api/v1/ean/+ barCode +?key=YOUR_PRIXING_API_KEY]]>" +
                "</Url>" +
                "  <Preferred>false</Preferred>" +
                "  <Structure>produit</Structure>" +
                "  </Provider>" +
                "  <Provider>" +
                "  <Tag>SCANDIT</Tag>" +
                "  <Name>PP_SCANDIT</Name>" +
                "  <Url>" +
                "  <![CDATA[https://api.scandit.com/v2/products/+ barCode +?key=YOUR_SCANDIT_API_KEY]]>" +
                "</Url>" +
                "  <Preferred>false</Preferred>" +
                "  <Structure>basic</Structure>" +
                "  </Provider>" +
                "  <Provider>" +
                "  <Tag>BARCOO</Tag>" +
                "  <Name>PP_BARCOO</Name>" +
                "  <Url>http://www.barcoo.com/de/w/</Url>" +
                "  <Preferred>false</Preferred>" +
                "  <Structure></Structure>" +
                "  <Type>1</Type>" +
                "  </Provider>" +
                "  <Provider>" +
                "  <Tag>ALL</Tag>" +
                "  <Name>PP_ALL</Name>" +
                "  <Url></Url>" +
                "  <Preferred>true</Preferred>" +
                "  <Structure></Structure>" +
                "  </Provider>" +
                "  </FWProvider>";
        // The Tag values here are the names used under Provider in the FDD_PRODUCT fields. ALL has
        // no field mapping, an empty Url, and is the only entry with Preferred true. URLs that
        // contain & are wrapped in CDATA because a bare & is not well-formed XML. The BARCOO Url
        // has no & and stays plain text, and it alone carries Type 1. Spaces before a CDATA
        // section belong to the element's text: the first Url reads as two spaces followed by the
        // URL unless the reader trims it. The "+ barCode +" and "+ apicountry +" runs are kept in
        // the stored URL as literal text.
        db.execSQL("INSERT INTO tbl_persisted_format " +
                "(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
                "VALUES ('PP_PRODUCT',null,'" + providerProductXML + "')");

        String providerUserXML =
                "<FWProvider>" +
                "  <Provider>" +
                "  <Tag>CAMELDROID</Tag>" +
                "  <Name>PP_SHARED_USER</Name>" +
                "  <Url></Url>" +
                "  <Preferred>true</Preferred>" +
                "  <Structure></Structure>" +
                "  </Provider>" +
                " </FWProvider>";
        // PP_USER has a single provider with Preferred true and an empty Url and Structure. Unlike
        // PP_PRODUCT, it has no ALL entry.
        db.execSQL("INSERT INTO tbl_persisted_format " +
                "(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
                "VALUES ('PP_USER',null,'" + providerUserXML + "')");


        /*
        * search
         */
		String ssGoogleProductXML =
                "<SSField>" +
                    "  <ItemFormat>" +
                    "  <DataRequest>NAME</DataRequest>" +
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
                "  </SSField>";
        // There is one SS_ row per PP_PRODUCT provider tag except ALL. The OnlineRequest fragments
        // start with &, so they need CDATA for the same reason as the provider URLs. Worked
        // example: the NAME item's OnlineRequest text is "  &q=", with two leading spaces from the
        // string before the CDATA section.
        db.execSQL("INSERT INTO tbl_persisted_format " +
                "(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
                "VALUES ('SS_GOOGLEPRODUCT',null,'" + ssGoogleProductXML + "')");

		// This body is identical for SS_PRIXING, SS_UPCDATA, SS_SCANDIT and SS_BARCOO. Each one
		// searches BARCODE only and has an empty OnlineRequest. The rows stay separate because the
		// tag is what ties each one to its provider.
		String ssPrixingXML =
                "<SSField>" +
                    "<ItemFormat>" +
                    "  <DataRequest>BARCODE</DataRequest>" +
                    "  <OnlineRequest></OnlineRequest>" +
                    "  </ItemFormat>" +
                "  </SSField>";
        db.execSQL("INSERT INTO tbl_persisted_format " +
                "(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
                "VALUES ('SS_PRIXING',null,'" + ssPrixingXML + "')");

		String ssUpcdataXML =
                "<SSField>" +
                    "<ItemFormat>" +
                    "  <DataRequest>BARCODE</DataRequest>" +
                    "  <OnlineRequest></OnlineRequest>" +
                    "  </ItemFormat>" +
                "  </SSField>";
        db.execSQL("INSERT INTO tbl_persisted_format " +
                "(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
                "VALUES ('SS_UPCDATA',null,'" + ssUpcdataXML + "')");

		String ssScanditXML =
                "<SSField>" +
                    "<ItemFormat>" +
                    "  <DataRequest>BARCODE</DataRequest>" +
                    "  <OnlineRequest></OnlineRequest>" +
                    "  </ItemFormat>" +
                "  </SSField>";
        db.execSQL("INSERT INTO tbl_persisted_format " +
                "(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
                "VALUES ('SS_SCANDIT',null,'" + ssScanditXML + "')");

		String ssBarcooXML =
                "<SSField>" +
                    "<ItemFormat>" +
                    "  <DataRequest>BARCODE</DataRequest>" +
                    "  <OnlineRequest></OnlineRequest>" +
                    "  </ItemFormat>" +
                "  </SSField>";
        db.execSQL("INSERT INTO tbl_persisted_format " +
                "(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
                "VALUES ('SS_BARCOO',null,'" + ssBarcooXML + "')");

        /*
        * settings
         */
		String settingsXML =
                "<Settings>" +
                    "<Language></Language>" +
                    "<Theme>1</Theme>" +
                    "<GoogleImage>0</GoogleImage>" +
                    "<DeleteAfterSend>1</DeleteAfterSend>" +
                "</Settings>";
        // Every setting is stored as element text. Language is an empty element, so its text is
        // the empty string.
        db.execSQL("INSERT INTO tbl_persisted_format " +
                "(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
                "VALUES ('APP_SETTINGS',null,'" + settingsXML + "')");

        /*
        * content provider
         */
		String providerCPProductXML =
                "<FWContentProvider>" +
                "  <Provider>" +
                "  <Tag>MYCADDIE</Tag>" +
                "  <Name>CP_MYCADDIE</Name>" +
                "  <ElmtType>PRODUCT</ElmtType>" +
                "  <Uri>com.minelix.framework.caddie</Uri>" +
                "  </Provider>" +
                " </FWContentProvider>";
        // MYCADDIE is the name used under ContentProvider in the NAME, BARCODE, DESCRIPTION, PHOTO
        // and QUANTITY fields of FDD_PRODUCT. ElmtType PRODUCT ties this provider to that
        // description.
        db.execSQL("INSERT INTO tbl_persisted_format " +
                "(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
                "VALUES ('CP_PRODUCT',null,'" + providerCPProductXML + "')");

        /*
        * synch plan
         */
		String synchPlanXML =
                "<SynchPlan>" +
                    "  <Parent>PANTRY</Parent>" +
                    "  <Child>PRODUCT</Child>" +
                    "  <Relation>HASFORPANTRY</Relation>" +
                " </SynchPlan>";
        // The synch plan's Relation must be a RelationTag from RD_GLOBAL. Parent PANTRY is that
        // relation's ElementTypeTarget, and Child PRODUCT is its ElementTypeSource. Both
        // descriptions have HasToBeSynch true. This is the last of 29 inserts: 17 element rows
        // (four per element type plus RF_PRODUCT_EXPORT) and 12 global rows. If any execSQL throws
        // android.database.SQLException, none of the later inserts run. Rows already inserted stay
        // unless the caller has a transaction open. The inserts are plain INSERT with no conflict
        // clause, so running the method twice either adds a second copy of each tag or fails,
        // depending on the constraints of tbl_persisted_format.
        db.execSQL("INSERT INTO tbl_persisted_format " +
                "(pdf_tag,pdf_elmt_id_fkey,pdf_data) "+
                "VALUES ('APP_SYNCHPLAN',null,'" + synchPlanXML + "')");
    }
}
