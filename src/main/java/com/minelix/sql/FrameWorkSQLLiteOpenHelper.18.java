package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database handle is kept in a field rather than passed to each call, so the insert methods
 * work only after db has been assigned. If db is still null, the first execSQL throws a
 * NullPointerException.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {
	/**
	 * Shared by the insert methods of this class and never assigned here, so whatever opens the
	 * database must set it before insertBeerTranslation runs.
	 */
	private SQLiteDatabase db;
	
	// Inserts the beer-related translation rows into tbl_translations.
	private void insertBeerTranslation() {

		// Each statement runs on its own and nothing here opens a transaction. If one execSQL
		// throws an SQLException, the rows written before it stay unless a caller's transaction
		// rolls them back. Every value goes straight into the SQL text, so a single quote inside a
		// token or text must be doubled, as in the help rows below. An undoubled quote ends the
		// literal early and the statement fails. The style rows in this first block are inserted
		// for language '2' only, with no '1' row for any of them. This token is padded differently
		// from the rows after it: 'Other ' has only a trailing space, while the others have a
		// space on both sides.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('Other ','Autre','2')");
		// The three Java pieces join into one literal, giving the token ' ALL BELGIAN STYLES '
		// with one space before and one after. Text equality in SQL compares those spaces too, so
		// a lookup must use the same padded string. A trimmed 'ALL BELGIAN STYLES' matches no row.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " ALL BELGIAN STYLES "+ "','Tous les Styles Belges','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " ALL STOUTS "+ "','Stouts','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Abbey Dubbel "+ "','Abbaye Double','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Abbey Tripel "+ "','Abbaye Triple','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Abt Quadrupel "+ "','Abbaye Quadruple','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Altbier "+ "','Altbier','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Amber Ale "+ "','Ale ambrée','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " American Dark Lager "+ "','American Dark Lager','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " American Pale Ale "+ "','American Pale Ale','2')");
		// The token ends in two spaces and the text in one. Both are stored exactly as written, so
		// a lookup needs the two-space form of the token.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " American Strong Ale  "+ "','American Strong Ale ','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Baltic Porter "+ "','Baltic Porter','2')");
		// The stored token is ' Barley  ', with one leading and two trailing spaces. Only that
		// exact string matches this row.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Barley  "+ "','Barley Wine','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Belgian Ale "+ "','Ale Belge','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Belgian Strong Ale "+ "','Strong Ale Belge','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Belgian White "+ "','Blanche Belge','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Berliner Weisse "+ "','Berliner Weisse','2')");
		// Accented letters here and in later rows are ordinary Java string characters. The source
		// must be compiled with the encoding it is saved in; otherwise these tokens and texts
		// reach the database altered and stop matching lookups built from correctly encoded
		// strings.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Bière de Garde "+ "','Bière de Garde','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Bitter "+ "','Bitter','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Black IPA "+ "','IPA Noir','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Bohemian Pilsener "+ "','Bohemian Pilsener','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Brown Ale "+ "','Ale Brune','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " California Common "+ "','California Common','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Cider "+ "','Cidre','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Classic German Pilsener "+ "','Classic German Pilsener','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Cream Ale "+ "','Cream Ale','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Doppelbock "+ "','Doppelbock','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Dortmunder Helles "+ "','Dortmunder Helles','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Dry Stout "+ "','Dry Stout','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Dunkel "+ "','Dunkel','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Dunkelweizen "+ "','Dunkelweizen','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Dunkler Bock "+ "','Dunkler Bock','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Eisbock "+ "','Eisbock','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " English Pale Ale "+ "','Pale Ale Anglaise','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " English Strong Ale "+ "','Strong Ale Anglaise','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Foreign Stout "+ "','Foreign Stout','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Fruit Beer "+ "','Bière Fruitée','2')"); 
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " German Hefeweizen "+ "','Hefeweizen Allemande','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " German Kristallweizen "+ "','Kristallweizen Allemande','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Golden Ale Blond Ale "+ "','Golden Ale Blond Ale','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Heller Bock "+ "','Heller Bock','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Ice Cider Perry "+ "','Ice Cider Perry','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Imperial Stout "+ "','Imperial Stout','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Imperial Double IPA "+ "','Imperial Double IPA','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Imperial Strong Porter "+ "','Imperial Strong Porter','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " India Pale Ale "+ "','India Pale Ale','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Irish Ale "+ "','Irish Ale','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Kölsch "+ "','Kölsch','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Lambic - Faro "+ "','Lambic - Faro','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Lambic - Fruit "+ "','Lambic - Fruit','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Lambic - Gueuze "+ "','Lambic - Gueuze','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Lambic - Unblended "+ "','Lambic - Unblended','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Low Alcohol "+ "','Bière Light','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Malt Liquor "+ "','Malt Liquor','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Mead "+ "','Mead','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Mild Ale "+ "','Mild Ale','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Oktoberfest Märzen "+ "','Oktoberfest Märzen','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Old Ale "+ "','Old Ale','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Pale Lager "+ "','Pale Lager','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Perry "+ "','Perry','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Pilsener "+ "','Pilsener','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Porter "+ "','Porter','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Premium Bitter ESB "+ "','Premium Bitter ESB','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Premium Lager "+ "','Premium Lager','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saison "+ "','Saison','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saké - Daiginjo "+ "','Saké - Daiginjo','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saké - Futsu-shu "+ "','Saké - Futsu-shu','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saké - Genshu "+ "','Saké - Genshu','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saké - Ginjo "+ "','Saké - Ginjo','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saké - Honjozo "+ "','Saké - Honjozo','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saké - Infused "+ "','Saké - Infused','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saké - Junmai "+ "','Saké - Junmai','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saké - Koshu "+ "','Saké - Koshu','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saké - Namasaké "+ "','Saké - Namasaké','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saké - Nigori "+ "','Saké - Nigori','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saké - Taru "+ "','Saké - Taru','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Saké - Tokubetsu "+ "','Saké - Tokubetsu','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Schwarzbier "+ "','Schwarzbier','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Scotch Ale "+ "','Scotch Ale','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Scottish Ale "+ "','Scottish Ale','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Smoked "+ "','Smoked','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Sour Ale Wild Ale "+ "','Sour Ale Wild Ale','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Specialty Grain "+ "','Specialty Grain','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Spice Herb Vegetable "+ "','Spice Herb Vegetable','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Stout "+ "','Stout','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Strong Pale Lager Imperial Pils "+ "','Strong Pale Lager Imperial Pils','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Sweet Stout "+ "','SweetStout','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Traditional Ale "+ "','Ale Traditionelle','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Vienna "+ "','Vienna','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Weizen Bock "+ "','Weizen Bock','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Wheat Ale "+ "','Wheat Ale','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + " Zwickel Keller Landbier "+ "','Zwickel Keller Landbier','2')");
		
 				// BEER SERVING TYPE
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "Bottle "+ "','Bouteille','2')");
		// Serving types are padded differently from the styles above: no leading space and one
		// trailing space, so 'Tap ' is the stored token. Like the styles, they exist only for
		// language '2'.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "Tap "+ "','Pression','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "Can "+ "','Canette','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "Growler "+ "','Magnum','2')");
		// This is the one serving-type token with no trailing space, so 'Nitro-tap' is matched
		// with no padding.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "Nitro-tap"+ "','Fût','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "Sample "+ "','Echantillon','2')");
		
		
		
		
		// ENTITY
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ENTITY_BEER"+ "','Beers ','1')");
		// From here on, tokens carry no padding and mostly come in pairs: the same token once for
		// language '1' with English text and once for '2' with French text. A query filtering on
		// the token alone matches both rows; only the language id tells them apart. The entity
		// texts here end in a space, which is stored with them.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ENTITY_BEER"+ "','Bières','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ENTITY_COMMENT"+ "','Comment ','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ENTITY_COMMENT"+ "','Commentaire ','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ENTITY_USER"+ "','User ','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ENTITY_USER"+ "','Utilisateur ','2')");
		
		
		// 	ITEMS ENGLISH
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_BEERNAME"+ "','Beer Name','1')");
		// Every row of this English block has a French row with the same token in the next block.
		// A new item needs both rows, or a lookup for the missing language finds nothing.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_BARCODE"+ "','Barcode','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_STYLE"+ "','Style','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_RATING"+ "','Rating','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_DESCRIPTION"+ "','Description','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_SERVINGTYPE"+ "','Serving Type','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_ABV"+ "','ABV','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_PRICE"+ "','Price','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_BREWER"+ "','Brewer','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_COUNTRY"+ "','Country','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_PHOTO"+ "','Photo','1')");
		
		//ITEMS FRENCH
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_BEERNAME"+ "','Nom de la Bière','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_BARCODE"+ "','Code Barre','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_STYLE"+ "','Type','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_RATING"+ "','Rating','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_DESCRIPTION"+ "','Description','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_SERVINGTYPE"+ "','Servi dans','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_ABV"+ "','Pourcentage Alcool','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_PRICE"+ "','Prix','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_BREWER"+ "','Brasseur','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_COUNTRY"+ "','Pays','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_PHOTO"+ "','Photo','2')");
		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_COMMENT"+ "','Comment','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_COMMENT"+ "','Commentaire','2')");
		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "PP_GOOGLEPRODUCT"+ "','Google Product','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "PP_GOOGLEPRODUCT"+ "','Produit Google','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "PP_UPCDATA"+ "','BarCode DataBase','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "PP_UPCDATA"+ "','Base de Code Barre','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "PP_PRIXING"+ "','French DataBase','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "PP_PRIXING"+ "','Base de donnée Française','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "PP_SHARED_BEER"+ "','Shared Beers','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "PP_SHARED_BEER"+ "','Bières Partagées','2')");
		// Here the French row is inserted before the English one. Insertion order does not pair
		// the rows; they share only the token.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_QUANTITY"+ "','Quantité','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_QUANTITY"+ "','Quantity','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_SERVINGTYPE"+ "','Servi dans','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_ABV"+ "','Pourcentage Alcool','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_BREWER"+ "','Brasseur','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_COUNTRY"+ "','Pays','2')");
		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ENTITY_BEERCELLAR"+ "','Beer cellar','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ENTITY_BEERCELLAR"+ "','Cave a bières','2')");
		
		
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_NAME"+ "','Name','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_NAME"+ "','Nom','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ENTITY_ISSHAREDWITH"+ "','Is shared with','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ENTITY_ISSHAREDWITH"+ "','Is shared with','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "RF_BEERCELLAR_HEADER_1"+ "','Is shared with','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "RF_BEERCELLAR_HEADER_1"+ "','Est partagé avec','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_IMAGE"+ "','Image','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_IMAGE"+ "','Image','2')");
		
		// The three Java pieces join at compile time into a single SQL statement, so the spaces at
		// the ends of the pieces are all that separate the sentences. The text stores literal <br>
		// tags, which become line breaks only where the text is rendered as HTML. The doubled
		// quote in it''s escapes the apostrophe inside the SQL literal, and the stored text reads
		// it's.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "INT_HELP_BEERCELLAR"+ "','A Beer Cellar is a group of beers, private or shared. When it''s shared, it become a common space where you can share beers <br> " +
				"<br> To create a Beer Cellar, click on the plus at the top of the screen. Fill the name and save it. <br> <br> " +
				"To shared a Beer Cellar, long click on the Beer Cellar you want to share and edit it. In the Beer Cellar report, it''s now possible to share it by clicking on the plus.','1')");
		// Same layout as the English help text above. l''écran is stored as l'écran; a single
		// quote there would end the SQL literal and make the statement fail.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "INT_HELP_BEERCELLAR"+ "','Une cave est un ensemble de bières, privée ou partagée de façon sélective. Elle devient alors un espace commun ou vous pouvez partager des bières. <br> " +
				"<br> Pour créer une cave, appuyez sur le plus en haut de l''écran, taper le nom de la cave puis sauvez-la. <br> <br> " +
				"Pour partager une cave, appuyer longtemps sur la cave que vous voulez partager et éditez la. Dans le rapport de la cave il vous sera alors possible de la partager avec une autre personne en cliquant sur le petit plus.','2')");
		
		// 'It''s also possible' is stored as It's also possible. The doubling exists only in the
		// SQL text, never in the stored value.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "INT_HELP_BEER"+ "','A beer is characterized by multiple fields and can be classified by beer cellar. If a beer is in a shared beer cellar, it will be synchronized between multiple devices. It''s also possible to synchronize all your beer cellars if you use the same user and password between your different mobiles','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "INT_HELP_BEER"+ "','Une bière est caractérisée par plusieurs champs et peut être classée par cave. Si une bière se trouve dans une cave partagée elle sera synchronisée entre plusieurs appareils. C''est aussi possible de synchroniser toutes vos caves si vous utilisez le même utilisateurs entre vos appareils.','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "PP_SHARED_USER"+ "','Online Users','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "PP_SHARED_USER"+ "','Utilisateurs Online','2')");
		
		// Nom d''utilisateur is stored as Nom d'utilisateur. The French rows of this pair come
		// before the English ones; they are linked only by the shared token.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_LOGIN"+ "','Nom d''utilisateur','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_PASSWORD"+ "','Mot de passe','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_LOGIN"+ "','UserName','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "ITEM_PASSWORD"+ "','Password','1')");
		
		// Tokens in this group use mixed case and are spelled as written, as in
		// INT_Want_Share_Whith_You. SQLite's default text comparison is case-sensitive, so a
		// lookup must match both the case and the spelling exactly.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "INT_Want_Share_Whith_You"+ "','wants to share a beer cellar with you.','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "INT_Want_Share_Whith_You"+ "','veut partager une cave à bière avec vous.','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "INT_Shared_ElmtType"+ "','Shared Beer Cellar','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "INT_Shared_ElmtType"+ "','Cave partagée','2')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "INT_HASTOBEDELETED"+ "','Deleted','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('" + "INT_HASTOBEDELETED"+ "','Supprimé','2')");
		
		
		
	}

}
