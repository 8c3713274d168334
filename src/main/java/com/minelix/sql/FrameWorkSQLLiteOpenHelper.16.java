package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import java.util.List;

/**
 * Helper that owns the beer schema, its value lists, persisted formats and translations, both for
 * a fresh database and for upgrades from an older version.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {

	/**
	 * During the version 30 migration this object is given the database being upgraded, so its
	 * drop-down loading reads from that database.
	 */
	private FrameWorkApplication app;
	/**
	 * Must point at the open database before insertMyBeerConfig runs, because every step writes
	 * through this field.
	 */
	private SQLiteDatabase db;
	/**
	 * Read only by the UPDATE branch. It must hold the version being upgraded from, because each
	 * block below runs only for versions older than its threshold.
	 */
	private int oldVersion;


	// Creates ("INSERT") or upgrades ("UPDATE") the beer-related tables, value lists,
	// persisted formats and translations in the database.
	private void insertMyBeerConfig (String Type){

		// Type is matched exactly. Any value other than "INSERT" or "UPDATE" does nothing, and a
		// null Type throws a NullPointerException. The tables tbl_element_type, tbl_value_list,
		// tbl_value_list_definition and tbl_persisted_format are written here but not created
		// here, so they must already exist.
		if (Type.equals("INSERT")){

			// entity_user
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
			// Each entity gets one tbl_element_type row whose tag ('USER', 'BEER', and so on)
			// matches the tag used in the persisted formats and relation definitions.
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('USER', 'ENTITY_USER');");


			/*************************  BEERs **************************************************/
			// entity_beer
			db.execSQL("create table tbl_element_beer(beer_id_pkey integer primary key autoincrement not null, " +
					"beer_elmt_id_fkey text, " +
					"beername text, " +
					"barcode text, " +
					"style text, " +
					"rating text, " +
					"description text, " +
					"servingtype text, " +
					"abv text, " +
					"price text, " +
					"brewer text, " +
					"country text, " +
					"photo text, " +
					"has_to_be_deleted integer, " +
					"quantity text, " +
					"hasforbeercellar_id_fkey integer, " +
					"modification_date   TIMESTAMP, " +
					"creation_date  datetime);");
			// The columns created here must match what a database upgraded through the UPDATE
			// branch ends up with. A column added to one path needs the same column in the other.
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('BEER', 'ENTITY_BEER');");

			/*************************  COMMENT **************************************************/
			// entity_comment
			db.execSQL("create table tbl_element_comment(comment_id_pkey integer primary key autoincrement not null, " +
					"comment_elmt_id_fkey integer, " +
					"comment text, " +
					"rating text, " +
					"hasforcomment_id_fkey integer, " +
					"modification_date   TIMESTAMP, " +
					"creation_date  datetime);");
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('COMMENT', 'ENTITY_COMMENT');");

			/*************************  BEERCELLAR **************************************************/
			db.execSQL("create table tbl_element_beercellar(beercellar_id_pkey integer primary key autoincrement not null, " +
					"beercellar_elmt_id_fkey integer, " +
					"has_to_be_deleted integer, " +
					"name text, " +
					"image text, " +
					"modification_date   TIMESTAMP, " +
					"beercellarcreation_date  datetime);");
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('BEERCELLAR', 'ENTITY_BEERCELLAR');");

			/*************************  BEERCELLARISSHAREDWITH **************************************************/
			db.execSQL("create table tbl_element_issharedwith(issharedwith_id_pkey integer primary key autoincrement not null, " +
					"issharedwith_elmt_id_fkey integer, " +
					"beercellarissharedwith_id_fkey integer, " +
					"issharedwithuser_id_fkey integer, " +
					"has_to_be_deleted integer, " +
					"modification_date   TIMESTAMP, " +
					"issharedwithcreation_date  datetime);");
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");

			/** BEER PERSISTEDFORMAT **/
			insertBeerPersistedFormat();

			/*******************************
			 * VALUE LIST INSERTION
			 ***********************************************/

			// VALUELIST1: SERVING TYPE

			db.execSQL("INSERT INTO tbl_value_list (vl_label, vl_type) VALUES ('servingtype ', '0')");

			// LDD id 1 -> referenced by beer.servingtype
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Bottle ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Tap ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Can ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Growler ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Nitro-tap')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('1','Sample ')");

			// VALUELIST2: STYLES

			db.execSQL("INSERT INTO tbl_value_list (vl_label,vl_type) VALUES ('style ','0')");

			// LDD id 2 -> referenced by beer.style
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2','Other ')");
			// The version 30 migration maps a stored position i to the i-th token of list 2.
			// Reordering, inserting or removing entries here changes which label an old numeric
			// value becomes. Labels are stored with their spaces exactly as written.
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' ALL BELGIAN STYLES ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' ALL STOUTS ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Abbey Dubbel ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Abbey Tripel ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Abt Quadrupel ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Altbier ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Amber Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' American Dark Lager ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' American Pale Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' American Strong Ale  ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Baltic Porter ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Barley  ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Belgian Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Belgian Strong Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Belgian White ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Berliner Weisse ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Bi\u00e8re de Garde ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Bitter ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Black IPA ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Bohemian Pilsener ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Brown Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' California Common ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Cider ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Classic German Pilsener ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Cream Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Doppelbock ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Dortmunder Helles ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Dry Stout ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Dunkel ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Dunkelweizen ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Dunkler Bock ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Eisbock ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' English Pale Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' English Strong Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Foreign Stout ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Fruit Beer ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' German Hefeweizen ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' German Kristallweizen ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Golden Ale Blond Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Heller Bock ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Ice Cider Perry ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Imperial Stout ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Imperial Double IPA ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Imperial Strong Porter ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' India Pale Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Irish Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' K\u00f6lsch ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Lambic - Faro ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Lambic - Fruit ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Lambic - Gueuze ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Lambic - Unblended ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Low Alcohol ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Malt Liquor ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Mead ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Mild Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Oktoberfest M\u00e4rzen ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Old Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Pale Lager ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Perry ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Pilsener ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Porter ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Premium Bitter ESB ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Premium Lager ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Saison ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sak\u00e9 - Daiginjo ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sak\u00e9 - Futsu-shu ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sak\u00e9 - Genshu ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sak\u00e9 - Ginjo ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sak\u00e9 - Honjozo ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sak\u00e9 - Infused ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sak\u00e9 - Junmai ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sak\u00e9 - Koshu ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sak\u00e9 - Namasak\u00e9 ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sak\u00e9 - Nigori ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sak\u00e9 - Taru ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sak\u00e9 - Tokubetsu ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Schwarzbier ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Scotch Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Scottish Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Smoked ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sour Ale Wild Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Specialty Grain ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Spice Herb Vegetable ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Stout ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Strong Pale Lager Imperial Pils ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Sweet Stout ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Traditional Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Vienna ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Weizen Bock ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Wheat Ale ')");
			db.execSQL("INSERT INTO tbl_value_list_definition (vld_vl_id_fkey, vld_label) VALUES ('2',' Zwickel Keller Landbier ')");


			// BEER TRANSLATIONS
			insertBeerTranslation();


		}

		// The upgrade blocks are cumulative and not exclusive. For example, oldVersion 15 runs the
		// <20 block, then the <30 block, then the <29 block, in that order.
		if (Type.equals("UPDATE")){

			// Creating the tables only when tbl_translations is missing lets this part run on any
			// upgrade without failing on an existing table. tbl_languages is created only in the
			// same case.
			if (!tblExist("tbl_translations")){

				db.execSQL("create table tbl_translations (" +
						"trans_id_pkey integer primary key autoincrement not null, " +
						"trans_token text," +
						"trans_text text," +
						"trans_languageId integer);");

				db.execSQL("create table tbl_languages (" +
						"languageId integer primary key autoincrement not null, " +
						"language_code text);");

				// On a freshly created tbl_languages, autoincrement gives EN id 1 and FR id 2, in
				// insert order.
				db.execSQL("INSERT INTO tbl_languages (language_code) VALUES ('EN')");
				db.execSQL("INSERT INTO tbl_languages (language_code) VALUES ('FR')");

			}

			if (oldVersion<20){
				// ALTER TABLE ADD COLUMN fails if the column already exists, and execSQL then
				// throws an SQLException. So this block must run only for databases that really
				// lack these columns, which depends on oldVersion being correct.
				db.execSQL("ALTER table tbl_element_user add column image text");
				db.execSQL("ALTER table tbl_element_user add column password text");
				db.execSQL("ALTER table tbl_element_user add column email text");
				db.execSQL("ALTER table tbl_element_user add column modification_date TIMESTAMP");
				db.execSQL("ALTER table tbl_element_beer add column hasforbeercellar_id_fkey integer");
				db.execSQL("ALTER table tbl_element_beer add column has_to_be_deleted integer");
				db.execSQL("ALTER table tbl_element_beer add column modification_date TIMESTAMP");
				db.execSQL("ALTER table tbl_element_beer add column quantity text");
				// Columns added by ALTER are NULL in existing rows. This gives every existing beer
				// a fixed modification date instead of NULL.
				db.execSQL("UPDATE tbl_element_beer SET modification_date = '2012-01-01'");
				db.execSQL("ALTER table tbl_element_comment add column modification_date TIMESTAMP");
				// Same definition as the fresh-install beer cellar table, so upgraded and new
				// databases share one schema.
				db.execSQL("create table tbl_element_beercellar(beercellar_id_pkey integer primary key autoincrement not null, " +
						"beercellar_elmt_id_fkey integer, " +
						"has_to_be_deleted integer, " +
						"name text, " +
						"image text, " +
						"modification_date   TIMESTAMP, " +
						"beercellarcreation_date  datetime);");
				db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('BEERCELLAR', 'ENTITY_BEERCELLAR');");
				// The formats inserted in this block are deleted again and rewritten at the end of
				// the UPDATE branch. Their content here is replaced on every upgrade.
				db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_BEERCELLAR',null,'<FWDescription><TableName>tbl_element_beercellar</TableName><PrimaryKey>beercellar_id_pkey</PrimaryKey><DefaultSearch>true</DefaultSearch><Prefix>beercellar</Prefix><Type>0</Type><CanCreateNew>true</CanCreateNew><HasToBeSynch>true</HasToBeSynch><GoogleImageDV>ID</GoogleImageDV><BulkScanDV>ID</BulkScanDV><FWField><Tag>ID</Tag><ColumnName>beercellar_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>ELEMENTID</Tag><ColumnName>beercellar_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken><DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>NAME</Tag><ColumnName>name</ColumnName><LabelToken>ITEM_NAME</LabelToken><DataType>0</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>true</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>IMAGE</Tag><ColumnName>image</ColumnName><LabelToken>ITEM_IMAGE</LabelToken><DataType>6</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField></FWDescription>')");
				db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_BEERCELLAR',null,'<ReportFormat><Editable>true</Editable><LabelToken>Header Report</LabelToken><SectionFormat><SectionLabelToken></SectionLabelToken><SectionType>0</SectionType><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n0:LabelHeight=\"50\" n0:LabelWidth=\"2\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Column=\"0\" n0:BackColor=\"null\" n0:Gravity=\"3\" xmlns:n0=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat></LayoutFormat></SectionFormat><SectionFormat><SectionLabelToken>RF_BEERCELLAR_HEADER_1</SectionLabelToken><SectionType>1</SectionType><AddNew>false</AddNew><AddExisting>true</AddExisting><ListFormatTag>LF_USER</ListFormatTag><LayoutFormat><Orientation>Vertical</Orientation><ItemFormat n1:LabelHeight=\"50\" n1:LabelWidth=\"1\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Column=\"0\" n1:BackColor=\"null\" n1:Gravity=\"3\" xmlns:n1=\"ItemFormat\"><DataRequest>ISSHAREDWITH</DataRequest></ItemFormat></LayoutFormat></SectionFormat></ReportFormat>')");
				db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_BEERCELLAR',null,'<ListDefinition><Type>1</Type><Direction>HASFORBEERCELLAR</Direction><ItemFormat n0:LabelHeight=\"0\" n0:LabelWidth=\"3\" n0:ValueHeight=\"50\" n0:ValueWidth=\"1\" n0:Row=\"0\" n0:Column=\"0\" n0:TextSize=\"15\" n0:Gravity=\"3\" n0:Width=\"4\" xmlns:n0=\"ItemFormat\"><DataRequest>IMAGE</DataRequest></ItemFormat><ItemFormat n1:LabelHeight=\"0\" n1:LabelWidth=\"3\" n1:ValueHeight=\"50\" n1:ValueWidth=\"1\" n1:Row=\"0\" n1:Column=\"1\" n1:TextSize=\"18\" n1:Gravity=\"3\" n1:Width=\"1\" xmlns:n1=\"ItemFormat\"><DataRequest>NAME</DataRequest></ItemFormat></ListDefinition>')");
				db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_BEERCELLAR',null,'<SSField><ItemFormat><DataRequest>NAME</DataRequest></ItemFormat></SSField>')");
				db.execSQL("create table tbl_element_issharedwith(issharedwith_id_pkey integer primary key autoincrement not null, " +
						"issharedwith_elmt_id_fkey integer, " +
						"beercellarissharedwith_id_fkey integer, " +
						"issharedwithuser_id_fkey integer, " +
						"has_to_be_deleted integer, " +
						"modification_date   TIMESTAMP, " +
						"issharedwithcreation_date  datetime);");
				db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('ISSHAREDWITH', 'ENTITY_ISSHAREDWITH');");
				db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('FDD_ISSHAREDWITH',null,'<FWDescription><TableName>tbl_element_issharedwith</TableName><PrimaryKey>issharedwith_id_pkey</PrimaryKey><DefaultSearch>false</DefaultSearch><Prefix>issharedwith</Prefix><Type>0</Type><CanCreateNew>true</CanCreateNew><HasToBeSynch>true</HasToBeSynch><GoogleImageDV>ID</GoogleImageDV><BulkScanDV>ID</BulkScanDV><FWField><Tag>ID</Tag><ColumnName>issharedwith_id_pkey</ColumnName><LabelToken>id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>ELEMENTID</Tag><ColumnName>issharedwith_elmt_id_fkey</ColumnName><LabelToken>Element Id</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>BEERCELLARISSHAREDWITH</Tag><ColumnName>beercellarissharedwith_id_fkey</ColumnName><LabelToken>Is shared with</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>ISSHAREDWITHUSER</Tag><ColumnName>issharedwithuser_id_fkey</ColumnName><LabelToken>Is shared with</LabelToken><DataType>7</DataType><AllowOwnData>false</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula></Formula><Provider /></FWField><FWField><Tag>HASTOBEDELETED</Tag><ColumnName>has_to_be_deleted</ColumnName><LabelToken></LabelToken><DataType>7</DataType><AllowOwnData>true</AllowOwnData><ValueListToken></ValueListToken><AutoDropDown>false</AutoDropDown><Formula /><Provider /></FWField></FWDescription>')");
				db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RF_ISSHAREDWITH',null,'<ReportFormat> <Editable>true</Editable>  <LabelToken>Header Report</LabelToken>  </ReportFormat>')");
				db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('LF_ISSHAREDWITH',null,'<ListDefinition></ListDefinition>')");
				db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('SS_ISSHAREDWITH',null,'<SSField></SSField>')");
				db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('RD_GLOBAL',null,'<RelationDefinition><Relation><RelationType>0</RelationType><RelationTag>HASFORCOMMENT</RelationTag><Name>Has for Comment </Name><ElementTypeSource>COMMENT</ElementTypeSource><ColumnSource></ColumnSource><ElementTypeTarget>BEER</ElementTypeTarget><ColumnTarget></ColumnTarget></Relation><Relation><RelationType>0</RelationType><RelationTag>HASFORBEERCELLAR</RelationTag><Name>Has for beer cellar</Name><ElementTypeSource>BEER</ElementTypeSource><ColumnSource>HASFORBEERCELLAR</ColumnSource><ElementTypeTarget>BEERCELLAR</ElementTypeTarget><ColumnTarget>ELEMENTID</ColumnTarget></Relation><Relation><RelationType>1</RelationType><RelationTag>ISSHAREDWITH</RelationTag><Name>Is shared with</Name><ElementTypeSource>BEERCELLAR</ElementTypeSource><ColumnSource>ELEMENTID</ColumnSource><ElementTypeTarget>USER</ElementTypeTarget><ColumnTarget>LOGIN</ColumnTarget></Relation></RelationDefinition>')");
				db.execSQL("INSERT INTO tbl_persisted_format (pdf_tag,pdf_elmt_id_fkey,pdf_data) VALUES ('MENU_DEFAULT',null,'<FWMenu>  <ShortCutET>BEER</ShortCutET>  <ExpertSearch>BEER</ExpertSearch>  <Field>  <ElmtType>BEER</ElmtType>  <Attribute>BARCODE</Attribute>  <Condition></Condition>  <Direction>0</Direction>  </Field>  <Field>  <ElmtType>BEER</ElmtType>  <Attribute>RANDOM</Attribute>  <Condition></Condition>  <Direction>0</Direction>  </Field> </FWMenu>')");

			}

			// Runs before the translation step, and for every oldVersion below 30, including those
			// below 29.
			if (oldVersion<30){

				db.execSQL("ALTER table tbl_value_list add column vl_type text");
				db.execSQL("ALTER table tbl_value_list add column vl_elmt_type_tag text");
				// Existing value lists get the same vl_type '0' that a fresh install writes.
				db.execSQL("UPDATE tbl_value_list SET vl_type = '0'");

				// app.database is set before loadAllDropDown, so the drop-down values come from
				// the database being upgraded and not from one opened later.
				app.migrateAutoDropDown = true;
				app.database = db;
				app.loadAllDropDown();

				// Replace the stored drop-down indexes by their labels
				List<String> lddTokens = app.getDropDownTokens("2");
				for (int i=0;i<lddTokens.size();i++){
					// The label goes in as a bound argument, so quotes in a label need no
					// escaping, while i is a plain integer. A row already rewritten to a label no
					// longer matches a later numeric index unless that label is itself numeric
					// text.
					db.execSQL("UPDATE tbl_element_beer SET style = ? WHERE style = "+i, new Object[]{lddTokens.get(i)});
				}

				lddTokens = app.getDropDownTokens("1");
				for (int i=0;i<lddTokens.size();i++){
					// Serving types get the same position-to-label rewrite as styles, using list
					// 1.
					db.execSQL("UPDATE tbl_element_beer SET servingtype = ? WHERE servingtype = "+i, new Object[]{lddTokens.get(i)});
				}

			}

			// Below 29 the whole translation table is emptied and rebuilt, so common and beer
			// texts are written once with no duplicates. From 29 on, only the newer entries are
			// added and existing translations stay.
			if (oldVersion<29){

				db.delete("tbl_translations", null, null);

				insertCommonTranslations();
				insertBeerTranslation();

			}else{

				insertNewTranslations();

			}

			// Every format tag is deleted before insertBeerPersistedFormat writes the current set.
			// An upgrade then replaces these rows instead of adding a second row with the same
			// tag. A tag added to the format set needs a matching delete line here. Deleting a tag
			// that is absent affects no rows.
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_USER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_USER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_USER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_USER'", null);

			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_BEER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_BEER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_BEER_EXPORT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_BEER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_BEER'", null);

			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_COMMENT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_COMMENT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_COMMENT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_COMMENT'", null);

			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_BEERCELLAR'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_BEERCELLAR'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_BEERCELLAR'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_BEERCELLAR'", null);

			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_ISSHAREDWITH'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_ISSHAREDWITH'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_ISSHAREDWITH'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_ISSHAREDWITH'", null);

			db.delete("tbl_persisted_format", "pdf_tag = 'RD_GLOBAL'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'MENU_DEFAULT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'APP_SETTINGS'", null);

			db.delete("tbl_persisted_format", "pdf_tag = 'PP_BEER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_GOOGLEPRODUCT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_UPCDATA'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_PRIXING'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'PP_USER'", null);

			// Runs last so the formats written match the current code, whichever version blocks
			// ran above.
			insertBeerPersistedFormat();
		}

	}



}
