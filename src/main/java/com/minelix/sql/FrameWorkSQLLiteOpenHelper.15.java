package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the SQL used to build and upgrade the configuration tables. Entity formats are stored as
 * XML rows keyed by pdf_tag.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {

	/**
	 * This must refer to an open, writable database before insertMyVocabularyEnFrConfig is called,
	 * because the method never opens or assigns it.
	 */
	private SQLiteDatabase db;

	/**
	 * This seeds or refreshes the schema and configuration rows for the vocabulary and user
	 * entities. Type selects the path: "INSERT" for a new database, "UPDATE" for an existing one.
	 */
	private void insertMyVocabularyEnFrConfig(String Type) {
		// Matching is exact and case-sensitive, so only "INSERT" or "UPDATE" do anything and any
		// other value leaves the database untouched. A null Type throws NullPointerException
		// before any SQL runs.
		if (Type.equals("INSERT")) {
			// The INSERT path creates tables for USER and VOCABULARY only. It writes into
			// tbl_element_type, tbl_persisted_format and tbl_translations, which must already
			// exist or execSQL throws. Statements that ran before a failure stay applied unless
			// the caller holds a transaction.
			db.execSQL("create table tbl_element_user(user_id_pkey integer primary key autoincrement not null,user_elmt_id_fkey integer, "
					+ "login text, " + "cameldroididpkey text, "
					+ "creation_date  datetime" + ");");

			// elmtt_label is a translation token and needs a matching trans_token row below.
			// elmtt_tag is the suffix of the FDD_, RF_, LF_ and SS_ tags for this type.
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('USER', 'ENTITY_USER');");

			// TableName, PrimaryKey and each ColumnName must match the columns created above. The
			// Tag values (ID, LOGIN, ...) are what DataRequest elements in the RF_, LF_ and SS_
			// rows refer to, so renaming a tag means renaming it in those rows too.
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_USER',null,'<FWDescription><TableName>tbl_element_user</TableName><PrimaryKey>user_id_pkey</PrimaryKey><DefaultSearch>false</DefaultSearch><Prefix></Prefix><Type>0</Type><CanCreateNew>true</CanCreateNew><FWField><Tag>ID</Tag><ColumnName>user_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField><FWField><Tag>ELEMENTID</Tag><ColumnName>user_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField><FWField><Tag>LOGIN</Tag><ColumnName>login</ColumnName><LabelToken>Login </LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField><FWField><Tag>CAMELDROIDIDPKEY</Tag><ColumnName>cameldroididpkey</ColumnName><LabelToken>cameldroid id pkey </LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField></FWDescription>')");
			// The XML sits inside a single-quoted SQL literal, so an apostrophe in it would end
			// the literal unless doubled as ''. The \" escapes are for Java only. Each ItemFormat
			// declares its own prefix (n0, n1, ...) with an xmlns attribute on the same element.
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_USER',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>LOGIN</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_USER',null,'<ListDefinition></ListDefinition>')");
			// SS_USER is stored with an empty pdf_data string rather than null.
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_USER',null,'')");

			db.execSQL("create table tbl_element_vocabulary(vocabulary_id_pkey integer primary key autoincrement not null,vocabulary_elmt_id_fkey integer, "
					+ "english text, "
					+ "french text, "
					+ "definition text, "
					+ "image text, "
					+ "vocabularycreation_date  datetime" + ");");

			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('VOCABULARY', 'ENTITY_VOCABULARY');");

			// The child element names under Provider must equal the Tag values in PP_VOCABULARY.
			// The two path strings are swapped between ENGLISH and FRENCH, so each direction fills
			// the other language's field.
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_VOCABULARY',null,'<FWDescription><TableName>tbl_element_vocabulary</TableName><PrimaryKey>vocabulary_id_pkey</PrimaryKey><DefaultSearch>true</DefaultSearch><Prefix>vocabulary</Prefix><Type>0</Type><CanCreateNew>true</CanCreateNew><FWField><Tag>ID</Tag><ColumnName>vocabulary_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField><FWField><Tag>ELEMENTID</Tag><ColumnName>vocabulary_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField><FWField><Tag>ENGLISH</Tag><ColumnName>english</ColumnName><LabelToken>ITEM_ENGLISH</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider><BINGENFR>Query2|SearchTerms</BINGENFR><BINGFREN>Translation1|Results0|TranslatedTerm</BINGFREN></Provider></FWField><FWField><Tag>FRENCH</Tag><ColumnName>french</ColumnName><LabelToken>ITEM_FRENCH</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider><BINGENFR>Translation1|Results0|TranslatedTerm</BINGENFR><BINGFREN>Query2|SearchTerms</BINGFREN></Provider></FWField><FWField><Tag>DEFINITION</Tag><ColumnName>definition</ColumnName><LabelToken>ITEM_DEFINITION</LabelToken><DataType>1</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField><FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><DataType>6</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField></FWDescription>')");

			// This XML is repeated verbatim on the UPDATE path. A change made here has to be made
			// there as well, or fresh and upgraded databases will differ.
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_VOCABULARY',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>ENGLISH</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>FRENCH</DataRequest></ItemFormat></LayoutFormat></SectionFormat><SectionFormat><SectionLabelToken>Definition </SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n2:LabelHeight=\"0\" n2:LabelWidth=\"3\" n2:ValueHeight=\"200\" n2:ValueWidth=\"1\" xmlns:n2=\"ItemFormat\"><DataRequest>DEFINITION</DataRequest></ItemFormat></LayoutFormat></SectionFormat><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"1\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" xmlns:n3=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");

			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_VOCABULARY',null,'<ListDefinition><ItemFormat><DataRequest>IMAGE</DataRequest></ItemFormat><ItemFormat><DataRequest>ENGLISH</DataRequest></ItemFormat><ItemFormat><DataRequest>FRENCH</DataRequest></ItemFormat></ListDefinition>')");

			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_VOCABULARY',null,'<SSField>  <ItemFormat>  <DataRequest>ENGLISH</DataRequest>  </ItemFormat>  <ItemFormat>  <DataRequest>FRENCH</DataRequest>  </ItemFormat>  <ItemFormat>  <DataRequest>DEFINITION</DataRequest>  </ItemFormat> </SSField>')");
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RD_GLOBAL',null,'<RelationDefinition></RelationDefinition>')");
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('MENU_DEFAULT',null,'<FWMenu>  <ShortCutET>VOCABULARY</ShortCutET>  <ExpertSearch>VOCABULARY</ExpertSearch>  <Field>  <ElmtType>VOCABULARY</ElmtType>  <Attribute>RANDOM</Attribute>  <Condition></Condition>  <Direction>0</Direction>  </Field> </FWMenu>')");

			// trans_languageId is written as the text '1'. The column created on the UPDATE path
			// has INTEGER affinity, so SQLite stores it as the integer 1. '1' pairs with 'EN' and
			// '2' with 'FR' in tbl_languages.
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_VOCABULARY','Vocabulary ','1')");

			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ENGLISH','English ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_FRENCH','French ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DEFINITION','Definition ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image ','1')");

			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','User ','1')");

			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_VOCABULARY','Vocabulary ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_VOCABULARY','Vocabulaire ','2')");

			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','User ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','Utilisateur ','2')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ENGLISH','English ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ENGLISH','Anglais ','2')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_FRENCH','French ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_FRENCH','Français ','2')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DEFINITION','Definition ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DEFINITION','Définition ','2')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image ','2')");

			// Two providers share the same Url. Preferred is true on exactly one of them.
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_VOCABULARY',null,'<FWProvider>  <Provider>  <Tag>BINGENFR</Tag>  <Name>PP_BINGENFR</Name>  <Url>  <![CDATA[http://api.bing.net/json.aspx?AppId=YOUR_BING_APP_ID&Sources=Translation+ barCode +]]></Url>  <Preferred>true</Preferred>  <Structure>SearchResponse</Structure>  </Provider>  <Provider>  <Tag>BINGFREN</Tag>  <Name>PP_BINGFREN</Name>  <Url>  <![CDATA[http://api.bing.net/json.aspx?AppId=YOUR_BING_APP_ID&Sources=Translation+ barCode +]]></Url>  <Preferred>false</Preferred>  <Structure>SearchResponse</Structure>  </Provider>  </FWProvider>')");
			// CDATA keeps the & characters literal, since a bare & would be read as the start of
			// an XML entity.
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_BINGENFR',null,'<SSField>  <ItemFormat>  <DataRequest>ENGLISH</DataRequest>  <OnlineRequest>  <![CDATA[&Translation.SourceLanguage=en&Translation.TargetLanguage=fr&Query=]]></OnlineRequest>  </ItemFormat>  </SSField>')");
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_BINGFREN',null,'<SSField>  <ItemFormat>  <DataRequest>FRENCH</DataRequest>  <OnlineRequest>  <![CDATA[&Translation.SourceLanguage=fr&Translation.TargetLanguage=en&Query=]]></OnlineRequest>  </ItemFormat>  </SSField>')");

		}
		// This is a separate if rather than else-if, but a single string cannot equal both
		// "INSERT" and "UPDATE", so at most one block runs.
		if (Type.equals("UPDATE")) {

			// Each execSQL call runs a single statement, which is why every CREATE and INSERT is
			// its own call.
			if(!tblExist("tbl_translations"))
			{
				db.execSQL("create table tbl_translations (trans_id_pkey integer primary key autoincrement not null, "
						+ "trans_token text,"
						+ "trans_text text,"
						+ "trans_languageId integer);");
			
				// tbl_languages is created only together with tbl_translations. If
				// tbl_translations already exists, tbl_languages is assumed to exist too.
				db.execSQL("create table tbl_languages (languageId integer primary key autoincrement not null, language_code text);");
				// In the freshly created table, autoincrement gives 'EN' languageId 1 and 'FR'
				// languageId 2. The trans_languageId values '1' and '2' rely on these two inserts
				// staying in this order.
				db.execSQL("INSERT INTO tbl_languages (language_code) VALUES ('EN')");
				db.execSQL("INSERT INTO tbl_languages (language_code) VALUES ('FR')");
			}
			
			// REPLACE VOCABULARY
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_VOCABULARY'", null);		
			// Each tag is deleted before it is inserted again further down, so these tags keep a
			// single row per update.
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_VOCABULARY'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RD_GLOBAL'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'MENU_DEFAULT'", null);
			// A null where clause deletes every row in tbl_translations, not only the vocabulary
			// tokens. insertCommonTranslations runs right after, so the common rows come back
			// before the vocabulary rows below.
			db.delete("tbl_translations", null, null);
			insertCommonTranslations();
			
			// This must stay identical to the FDD_VOCABULARY XML on the INSERT path.
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_VOCABULARY',null,'<FWDescription><TableName>tbl_element_vocabulary</TableName><PrimaryKey>vocabulary_id_pkey</PrimaryKey><DefaultSearch>true</DefaultSearch><Prefix>vocabulary</Prefix><Type>0</Type><CanCreateNew>true</CanCreateNew><FWField><Tag>ID</Tag><ColumnName>vocabulary_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField><FWField><Tag>ELEMENTID</Tag><ColumnName>vocabulary_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField><FWField><Tag>ENGLISH</Tag><ColumnName>english</ColumnName><LabelToken>ITEM_ENGLISH</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider><BINGENFR>Query2|SearchTerms</BINGENFR><BINGFREN>Translation1|Results0|TranslatedTerm</BINGFREN></Provider></FWField><FWField><Tag>FRENCH</Tag><ColumnName>french</ColumnName><LabelToken>ITEM_FRENCH</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider><BINGENFR>Translation1|Results0|TranslatedTerm</BINGENFR><BINGFREN>Query2|SearchTerms</BINGFREN></Provider></FWField><FWField><Tag>DEFINITION</Tag><ColumnName>definition</ColumnName><LabelToken>ITEM_DEFINITION</LabelToken><DataType>1</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField><FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><DataType>6</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><Formula></Formula><Provider /></FWField></FWDescription>')");

			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_VOCABULARY',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" xmlns:n0=\"ItemFormat\"><DataRequest>ENGLISH</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"2\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>FRENCH</DataRequest></ItemFormat></LayoutFormat></SectionFormat><SectionFormat><SectionLabelToken>Definition </SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n2:LabelHeight=\"0\" n2:LabelWidth=\"3\" n2:ValueHeight=\"200\" n2:ValueWidth=\"1\" xmlns:n2=\"ItemFormat\"><DataRequest>DEFINITION</DataRequest></ItemFormat></LayoutFormat></SectionFormat><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n3:LabelHeight=\"50\" n3:LabelWidth=\"1\" n3:ValueHeight=\"50\" n3:ValueWidth=\"1\" xmlns:n3=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");

			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('MENU_DEFAULT',null,'<FWMenu>  <ShortCutET>VOCABULARY</ShortCutET>  <ExpertSearch>VOCABULARY</ExpertSearch>  <Field>  <ElmtType>VOCABULARY</ElmtType>  <Attribute>RANDOM</Attribute>  <Condition></Condition>  <Direction>0</Direction>  </Field> </FWMenu>')");

			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_VOCABULARY','Vocabulary ','1')");

			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ENGLISH','English ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_FRENCH','French ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DEFINITION','Definition ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image ','1')");

			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','User ','1')");

			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_VOCABULARY','Vocabulary ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_VOCABULARY','Vocabulaire ','2')");

			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','User ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','Utilisateur ','2')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ENGLISH','English ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ENGLISH','Anglais ','2')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_FRENCH','French ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_FRENCH','Français ','2')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DEFINITION','Definition ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DEFINITION','Définition ','2')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image ','1')");
			db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image ','2')");
	

			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('APP_SETTINGS',null,'<Settings><Language></Language></Settings>')");
			
			// insert provider structure
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('PP_VOCABULARY',null,'<FWProvider>  <Provider>  <Tag>BINGENFR</Tag>  <Name>PP_BINGENFR</Name>  <Url>  <![CDATA[http://api.bing.net/json.aspx?AppId=YOUR_BING_APP_ID&Sources=Translation+ barCode +]]></Url>  <Preferred>true</Preferred>  <Structure>SearchResponse</Structure>  </Provider>  <Provider>  <Tag>BINGFREN</Tag>  <Name>PP_BINGFREN</Name>  <Url>  <![CDATA[http://api.bing.net/json.aspx?AppId=YOUR_BING_APP_ID&Sources=Translation+ barCode +]]></Url>  <Preferred>false</Preferred>  <Structure>SearchResponse</Structure>  </Provider>  </FWProvider>')");

			// &Query= (SearchPattern)
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_BINGENFR',null,'<SSField>  <ItemFormat>  <DataRequest>ENGLISH</DataRequest>  <OnlineRequest>  <![CDATA[&Translation.SourceLanguage=en&Translation.TargetLanguage=fr&Query=]]></OnlineRequest>  </ItemFormat>  </SSField>')");
			db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_BINGFREN',null,'<SSField>  <ItemFormat>  <DataRequest>FRENCH</DataRequest>  <OnlineRequest>  <![CDATA[&Translation.SourceLanguage=fr&Translation.TargetLanguage=en&Query=]]></OnlineRequest>  </ItemFormat>  </SSField>')");
		}

	}
}
