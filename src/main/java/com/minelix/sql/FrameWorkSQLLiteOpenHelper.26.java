package com.minelix.sql;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;

/**
 * Builds and migrates the invoice schema on the helper's SQLiteDatabase. The methods here read the
 * db, app and oldVersion fields, so those must be set before any of them is called.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper {


	/**
	 * Supplies the app_version string resource and the unique id used to key the sample records.
	 */
	private FrameWorkApplication app;
	private SQLiteDatabase db;
	/**
	 * Version the database is being upgraded from. Only the UPDATE branch reads it.
	 */
	private int oldVersion;


	/**
	 * type selects the work: "INSERT" creates every table for a fresh database, "UPDATE" migrates
	 * an existing one. Any other value does nothing, and a null type throws a
	 * NullPointerException. tbl_element_type must already exist, since each entity registers a row
	 * in it.
	 */
	private void insertInvoiceConfig(String type) {

		/**
		 *  INVOICE
		 **/

		if (type.equals("INSERT")) {


			/**
			 *  USER
			 **/
			db.execSQL("create table tbl_element_user(user_id_pkey integer primary key autoincrement not null, user_elmt_id_fkey integer, login text, cameldroididpkey text, image text, password text, email text, modification_date   TIMESTAMP, creation_date  datetime);");

			// Every entity table is paired with one tbl_element_type row. The UPDATE branch adds
			// the same rows for tables it creates later, so both branches leave the same set of
			// types.
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('USER', 'ENTITY_USER');");

			/**
			 *  CLIENT
			 **/
			db.execSQL("create table tbl_element_customer(customer_id_pkey integer primary key autoincrement not null, customer_elmt_id_fkey integer, has_to_be_deleted integer, name text, email text, phone text, address1 text, address2 text, city text, state text, country text, postcode text, taxcode text, terms text, note text, totaldue text, totalpaid text, balance text, modification_date   TIMESTAMP, customercreation_date  datetime);");

			// The create statements here already include every column that the UPDATE branch adds
			// with ALTER. A new column must go in both places, or fresh installs and upgraded
			// databases will have different schemas.
			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('CUSTOMER', 'ENTITY_CUSTOMER');");

			/**
			 *  PRODUIT
			 **/

			db.execSQL("create table tbl_element_product(product_id_pkey integer primary key autoincrement not null, product_elmt_id_fkey integer, has_to_be_deleted integer, name text, description text, image text, barcode text, type text, category text, salesprice text, priceunit text, cost text, tax text, quantity text, total text, modification_date   TIMESTAMP, productcreation_date  datetime);");

			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('PRODUCT', 'ENTITY_PRODUCT');");

			/**
			 *  FACTURE
			 **/
			db.execSQL("create table tbl_element_invoice(invoice_id_pkey integer primary key autoincrement not null, invoice_elmt_id_fkey integer, has_to_be_deleted integer, status text, date text, duedate text, note text, hasforcustomer_id_fkey integer, subtotal text, taxes text, total text, type text, hasforinvoice_id_fkey integer, invoiceid text, hasforsign text, paypalurl text, invoicehasforpaypal_id_fkey text, modification_date   TIMESTAMP, invoicecreation_date  datetime);");


			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('INVOICE', 'ENTITY_INVOICE');");
			/**
			 *  HASFORPRODUCT
			 **/
			db.execSQL("create table tbl_element_hasforproduct(hasforproduct_id_pkey integer primary key autoincrement not null, hasforproduct_elmt_id_fkey integer, invoicehasforproduct_id_fkey integer, hasforproductproduct_id_fkey integer, has_to_be_deleted integer, quantity text, price text, tax text, total text, subtotal text, taxcost text, name text, quantityproduct text, date text, checkincheckout text, modification_date   TIMESTAMP, hasforproductcreation_date  datetime);");


			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('HASFORPRODUCT', 'ENTITY_HASFORPRODUCT');");

			/**
			 * * COMPANY 
			 **/
			db.execSQL("create table tbl_element_company(company_id_pkey integer primary key autoincrement not null, company_elmt_id_fkey integer, has_to_be_deleted integer, name text, address text, phone text, email text, website text, currency text, companylogo text, city text, footer text, textemail text, signtext text, modification_date   TIMESTAMP, companycreation_date  datetime);");


			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('COMPANY', 'ENTITY_COMPANY');");

			/**
			 * * PAYMENT
			 **/
			db.execSQL("create table tbl_element_payment(payment_id_pkey integer primary key autoincrement not null, payment_elmt_id_fkey text, date text, type text, amount text, has_to_be_deleted integer, hasforcustomer text, modification_date   TIMESTAMP, paymentcreation_date  datetime);");


			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('PAYMENT', 'ENTITY_PAYMENT');");

			/**
			 * * SIGN
			 **/
			db.execSQL("create table tbl_element_sign(sign_id_pkey integer primary key autoincrement not null, sign_elmt_id_fkey text, has_to_be_deleted integer, signature text, signedby text, datesigned text, signtext text, signhasforcompany_id_fkey text, modification_date   TIMESTAMP, signcreation_date  datetime);");


			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('SIGN', 'ENTITY_SIGN');");

			/**
			 * * PAYPAL
			 **/
			db.execSQL("create table tbl_element_paypal(paypal_id_pkey integer primary key autoincrement not null, paypal_elmt_id_fkey text, paypalhasforcompany_id_fkey text, has_to_be_deleted integer, email text, currency text, modification_date   TIMESTAMP, paypalcreation_date  datetime);");


			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('PAYPAL', 'ENTITY_PAYPAL');");

			/**
			 * * HASFORPAYPAL
			 **/
			db.execSQL("create table tbl_element_hasforpaypal(hasforpaypal_id_pkey integer primary key autoincrement not null, hasforpaypal_elmt_id_fkey text, has_to_be_deleted integer, hasforpaypal_id_fkey text, email text, itemname text, amount text, currency text, url text, invoicetype text, invoiceid text, modification_date   TIMESTAMP, hasforpaypalcreation_date  datetime);");


			db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('HASFORPAYPAL', 'ENTITY_HASFORPAYPAL');");



			/**
			 * * insertion des templates de base 
			 **/

			insertInvoicePersistedFormat();
			// Runs only after every table exists, so these calls can write to any of them.
			insertInvoiceTranslation();

			// sample records for the free edition
			if (app.getString(R.string.app_version).equals("Free")) {

				// One id links all sample rows: the invoice points at the customer through it, and
				// the hasforproduct row points at both the invoice and the product. Some target
				// columns are declared integer, but SQLite integer affinity keeps a value that is
				// not a well-formed number as text, so the text id is stored unchanged.
				String eltId = app.getUniqueId() + "_1";

				/**
				 *  CLIENT
				 **/
				db.execSQL("INSERT INTO tbl_element_customer(customer_elmt_id_fkey, "
						+ "name, "
						+ "email, "
						+ "phone, "
						+ "address1, "
						+ "city, "
						+ "country , "
						+ "postcode, "
						+ "taxcode, "
						+ "terms, "
						+ "modification_date) "
						+ "VALUES ('" + eltId + "',\t"
						+ "'Anonymous Customer',\t"
						+ "'anonymous@mycompany.com',\t"
						+ "'88877710',\t"
						+ "'my Compnay Street, 43',\t"
						+ "'Chicago',\t"
						+ "'United States'\t"
						+ ",'60609'\t"
						+ ",'TVA'\t"
						+ ",'Same day',"
						+ "'2012-04-01' "
						+ ");");



				/**
				 *  PRODUIT
				 **/

				db.execSQL("INSERT INTO tbl_element_product(product_elmt_id_fkey , "
						+ "name, "
						+ "description, "
						+ "barcode, "
						+ "salesprice, "
						+ "priceunit,"
						+ "tax , "
						+ "quantity, "

						+ " modification_date) "
						+ "VALUES ('" + eltId +"',"
						+ "'CD-R',"
						+ "'80 minute 700 MB'\t,"
						+ "'1234567890123',"
						+ "'25',"
						+ "'pc',"
						+ "'21',"
						+ "'5',"
						+ "'2012-04-01') ;");


				/**
				 *  FACTURE
				 **/
				db.execSQL("INSERT INTO tbl_element_invoice(invoice_elmt_id_fkey, "
						+ "hasforcustomer_id_fkey, "
						+ "type, "
						+ "hasforinvoice_id_fkey, "
						+ "modification_date) "
						+ "VALUES ('" + eltId +"',"
						+ "'" + eltId +"',"
						+ "'Invoice',"
						+ "'1',"
						+ "'2012-04-01');");


				/**
				 *  HASFORPRODUCT
				 **/
				db.execSQL("INSERT INTO tbl_element_hasforproduct(hasforproduct_elmt_id_fkey , "
						+ "invoicehasforproduct_id_fkey , "
						+ "hasforproductproduct_id_fkey, "
						+ "modification_date, "
						+ "checkincheckout) "
						+ "VALUES ('" + eltId  +"',"
						+ "'" + eltId +"',"
						+ "'" + eltId + "',"
						+ "'2012-04-01',"
						+ "'-1');");

			}

		}

		// The version checks below are separate ifs, not else-ifs. A database at version 20 runs
		// the <23, <29 and <30 blocks in that order, which replays every missed step.
		if (type.equals("UPDATE")) {

			/**
			 * NEW FIELDS
			 */
			if (oldVersion < 23) {
				// SQLite fails ADD COLUMN when the column already exists, so each ALTER must stay
				// behind a version gate that a database passes only once.
				db.execSQL("ALTER table tbl_element_invoice add column invoiceid text");

			}



			/**
			 * NEW FIELDS
			 */

			if (oldVersion < 29) {

				db.delete("tbl_persisted_format", "pdf_tag = 'RR_APP_VERSION'", null);

				/**
				 * * PAYMENT
				 **/
				db.execSQL("create table tbl_element_payment(payment_id_pkey integer primary key autoincrement not null, payment_elmt_id_fkey text, date text, type text, amount text, has_to_be_deleted integer, hasforcustomer text, modification_date   TIMESTAMP, paymentcreation_date  datetime);");


				// Fresh installs already get this row from the INSERT branch. Only databases older
				// than 29 reach this line, so the row is not duplicated.
				db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('PAYMENT', 'ENTITY_PAYMENT');");

				/**
				 * * SIGN
				 **/
				db.execSQL("create table tbl_element_sign(sign_id_pkey integer primary key autoincrement not null, sign_elmt_id_fkey text, has_to_be_deleted integer, signature text, signedby text, datesigned text, signtext text, signhasforcompany_id_fkey text, modification_date   TIMESTAMP, signcreation_date  datetime);");


				db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('SIGN', 'ENTITY_SIGN');");

				// These columns match the ones in the INSERT create statements for company,
				// invoice and customer.
				db.execSQL("ALTER table tbl_element_company add column signtext text");
				db.execSQL("ALTER table tbl_element_invoice add column hasforsign text");

				/**
				 * NEW FIELDS
				 */
				db.execSQL("ALTER table tbl_element_customer add column totaldue text");
				db.execSQL("ALTER table tbl_element_customer add column totalpaid text");
				db.execSQL("ALTER table tbl_element_customer add column balance text");

			}

			/**
			 * NEW FIELDS
			 */

			if (oldVersion < 30) {

				/**
				 * * PAYPAL
				 **/
				db.execSQL("create table tbl_element_paypal(paypal_id_pkey integer primary key autoincrement not null, paypal_elmt_id_fkey text, paypalhasforcompany_id_fkey text, has_to_be_deleted integer, email text, currency text, modification_date   TIMESTAMP, paypalcreation_date  datetime);");


				db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('PAYPAL', 'ENTITY_PAYPAL');");

				/**
				 * * HASFORPAYPAL
				 **/
				db.execSQL("create table tbl_element_hasforpaypal(hasforpaypal_id_pkey integer primary key autoincrement not null, hasforpaypal_elmt_id_fkey text, has_to_be_deleted integer, hasforpaypal_id_fkey text, email text, itemname text, amount text, currency text, url text, invoicetype text, invoiceid text, modification_date   TIMESTAMP, hasforpaypalcreation_date  datetime);");


				db.execSQL("INSERT INTO tbl_element_type (elmtt_tag,elmtt_label) VALUES ('HASFORPAYPAL', 'ENTITY_HASFORPAYPAL');");


				db.execSQL("ALTER table tbl_element_invoice add column paypalurl text");
				db.execSQL("ALTER table tbl_element_invoice add column invoicehasforpaypal_id_fkey text");

				db.execSQL("ALTER table tbl_element_hasforproduct add column name text");
				db.execSQL("ALTER table tbl_element_hasforproduct add column quantityproduct text");

				db.execSQL("ALTER table tbl_element_hasforproduct add column date text");

				db.execSQL("ALTER table tbl_element_hasforproduct add column checkincheckout text");
				// Rows that existed before this version get the same '-1' the sample insert
				// stores, instead of staying null in the new column.
				db.execSQL("UPDATE tbl_element_hasforproduct SET checkincheckout = '-1'");
			}
			/**
			 * FIX ITEMS
			 */

			// templates
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_USER'", null);
			// These deletes run on every upgrade, whatever oldVersion is. They must stay before
			// insertInvoicePersistedFormat() below, or they would remove the rows it writes. A tag
			// with no matching row deletes nothing and raises no error.
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_USER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_USER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_USER'", null);

			// templates
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_CUSTOMER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_CUSTOMER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_CUSTOMER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_CUSTOMER'", null);

			// templates
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_PRODUCT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_PRODUCT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_PRODUCT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_PRODUCT_INVOICE'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_PRODUCT'", null);


			// templates
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_INVOICE'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVOICE'", null);
			// Export slots 1 to 10 are listed one by one. A slot added beyond 10 needs its own
			// line here to be cleared on upgrade.
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVOICE_EXPORT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVOICE_EXPORT_1'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVOICE_EXPORT_2'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVOICE_EXPORT_3'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVOICE_EXPORT_4'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVOICE_EXPORT_5'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVOICE_EXPORT_6'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVOICE_EXPORT_7'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVOICE_EXPORT_8'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVOICE_EXPORT_9'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_INVOICE_EXPORT_10'", null);

			db.delete("tbl_persisted_format", "pdf_tag = 'LF_INVOICE'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_INVOICE_CUSTOMER'", null);

			db.delete("tbl_persisted_format", "pdf_tag = 'SS_INVOICE'", null);


			// templates
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_HASFORPRODUCT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_HASFORPRODUCT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_HASFORPRODUCT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_HASFORPRODUCT_INVOICE'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_HASFORPRODUCT'", null);



			// templates
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_COMPANY'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_COMPANY'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_COMPANY'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_COMPANY'", null);

			// templates
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_PAYMENT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_PAYMENT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_PAYMENT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_PAYMENT'", null);

			/**
			 * * SIGN
			 **/
			db.delete("tbl_persisted_format", "pdf_tag = 'FDD_SIGN'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'RF_SIGN'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'LF_SIGN'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_SIGN'", null);



			// core parameter
			db.delete("tbl_persisted_format", "pdf_tag = 'RD_GLOBAL'", null);

			// Menu and settings rows are cleared like the templates. Any values stored under these
			// tags do not survive an upgrade unless the call below writes them back.
			db.delete("tbl_persisted_format", "pdf_tag = 'MENU_DEFAULT'", null);


			db.delete("tbl_persisted_format", "pdf_tag = 'APP_SETTINGS'", null);

			//pricing public 

			db.delete("tbl_persisted_format", "pdf_tag = 'PP_CUSTOMER'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'PP_PRODUCT'", null);

			//search code public

			db.delete("tbl_persisted_format", "pdf_tag = 'SS_GOOGLEPRODUCT'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_PRIXING'", null);
			db.delete("tbl_persisted_format", "pdf_tag = 'SS_UPCDATA'", null);

			//send contact 

			db.delete("tbl_persisted_format", "pdf_tag = 'SS_CONTACT'", null);

			// Writes back the persisted formats after the deletes above, the same call used by the
			// INSERT branch.
			insertInvoicePersistedFormat();

			//translations
			db.delete("tbl_translations", null, null);
			// The whole translations table was emptied on the line above, so both translation sets
			// must be inserted again here. The INSERT branch calls only
			// insertInvoiceTranslation().
			insertCommonTranslations();
			insertInvoiceTranslation();
		}

	}
}
