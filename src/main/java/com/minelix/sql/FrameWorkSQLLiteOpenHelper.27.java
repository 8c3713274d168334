package com.minelix.sql;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Open helper for the app's SQLite database. The method shown seeds tbl_translations. Each row
 * pairs a trans_token with the display text for one trans_languageId, written in every statement
 * as the quoted literal '1' or '2'.
 */
public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper
{

        /**
         * This is the database handle that every statement in insertInvoiceTranslation goes
         * through. It has to be assigned, open and writable before that method runs. The method
         * dereferences it on each call with no null check, so an unset field ends in a
         * NullPointerException at the first insert.
         */
        private SQLiteDatabase db;
        

    // Inserts the invoice-related translation rows into tbl_translations (1 = English, 2 = French).
    private void insertInvoiceTranslation() {
        // invoices and estimations
        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_COMPANY','Company','1')"
        );

        // Each execSQL call runs one statement on its own. If one throws an SQLException, the rows
        // inserted before it stay in the table and the ones after it never run, unless the caller
        // wraps the whole method in a transaction. Accented text such as this travels as a Java
        // string literal into SQLite. The source file must therefore be compiled with the encoding
        // it was saved in, or the stored French strings come out altered.
        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_COMPANY','Société','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_CUSTOMER','Customers','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_CUSTOMER','Clients','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_HASFORPRODUCT','Check in-out Entries','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_HASFORPRODUCT','Entrées - Sorties','2')"
        );

        // The same text goes in for both language ids rather than the French row being left out.
        // The same holds for Logo, Date, Description, Email, Image, Note, Total, Type and the
        // other identical pairs further down.
        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_INVOICE','Documents','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_INVOICE','Documents','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PRODUCT','Products','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PRODUCT','Produits','2')"
        );

        // The trailing space inside the quotes is part of the stored text, for both the English
        // and the French row of this token.
        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','User ','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_USER','Utilisateur ','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ADDRESS','Address','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ADDRESS','Adresse','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ADDRESS1','Address1','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ADDRESS1','Adresse 1','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ADDRESS2','Address2','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ADDRESS2','Adresse 2','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BARCODE','Bar Code','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BARCODE','Code barre','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_CATEGORY','Category','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_CATEGORY','Catégorie','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_CITY','City','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_CITY','Ville','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_COMPANYLOGO','Logo','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_COMPANYLOGO','Logo','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_COST','Cost','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_COST','Coût','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_COUNTRY','Country','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_COUNTRY','Pays','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_CURRENCY','Currency','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_CURRENCY','Monnaie','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DATE','Date','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DATE','Date','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DESCRIPTION','Description','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DESCRIPTION','Description','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DUEDATE','Due Date','1')"
        );

        // Two single quotes inside a SQL string literal stand for one apostrophe, so the stored
        // text reads Date d'expiration. Any new text with an apostrophe needs the same doubling. A
        // lone quote ends the literal early, and execSQL throws a syntax error for that statement.
        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DUEDATE','Date d''expiration','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EMAIL','Email','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_EMAIL','Email','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HASFORINVOICE','Hasforinvoice','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_IMAGE','Image','2')"
        );

        // The order of the two language rows within a token makes no difference to what ends up in
        // the table. Several pairs below insert the French row first.
        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Nom Utilisateur','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_LOGIN','Login','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Name','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NAME','Nom','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NOTE','Note','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_NOTE','Note','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Password','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PASSWORD','Mot de passe','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHONE','Phone','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PHONE','Téléphone','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_POSTCODE','Post code','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_POSTCODE','Code postal','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PRICE','Price','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PRICE','Prix','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PRICEUNIT','Unit','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PRICEUNIT','Unité','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITY','Quantity','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITY','Quantité','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SALESPRICE','Sales Price','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SALESPRICE','Prix de vente','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_STATE','State','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_STATE','Etat','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_STATUS','Status','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_STATUS','Statut','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SUBTOTAL','Sub Total','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SUBTOTAL','Sous total','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TAX','Tax (%)','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TAX','Taxe (%)','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TAXCODE','Tax Code','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TAXCODE','Code taxe','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TAXCOST','Taxes','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TAXCOST','Taxe','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TAXES','Taxes','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TAXES','Taxes','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TERMS','Tems','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TERMS','Terme','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TOTAL','Total','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TOTAL','Total','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TYPE','Type','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TYPE','Type','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_WEBSITE','Website','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_WEBSITE','Site web','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_CUSTOMER_HEADER_3','Invoices','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_CUSTOMER_HEADER_3','Factures','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_HASFORPRODUCT_HEADER_0','Product','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_HASFORPRODUCT_HEADER_0','Produit','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_HEADER_0','Customer','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_HEADER_0','Client','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_HEADER_2','Items','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_HEADER_2','Articles','2')"
        );

        // This English text contains no apostrophe, so it needs no escaping. Any later edit that
        // adds one must double it, as in the French ITEM_DUEDATE row.
        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_COMPANY_HEADER_0','Please take a moment to fill up some basic informations about your company. You can change these information later on the parameters screen.','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_COMPANY_HEADER_0','Merci de prendre un moment pour remplir les informations basiques de votre entreprise. Vous pouvez changer ces informations à tout moment dans les paramètres','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_FOOTER','Pied de page','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_FOOTER','Footer','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_COMPANY_HEADER_3','Export information','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_COMPANY_HEADER_3','Information sur l''export','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TEXTEMAIL','Texte email','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TEXTEMAIL','Email body','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Google Product','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_GOOGLEPRODUCT','Produit Google','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_PRIXING','French DataBase','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_PRIXING','Base de donnée française','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_UPCDATA','Barcode DataBase','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('PP_UPCDATA','Base de donnée de code barre','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_COMPANY_HEADER_1','Logo','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_COMPANY_HEADER_1','Logo','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_INVOICEID','Number','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_INVOICEID','Numéro','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('SS_HASFORCUSTOMER_NAME','Customer Name','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('SS_HASFORCUSTOMER_NAME','Nom du client','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RSF_CUSTOMER_FW_BUTTON_00','Link to Contact','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RSF_CUSTOMER_FW_BUTTON_00','Lier à un contact','2')"
        );

        // The RF_INVOICE_EXPORT series runs from the unsuffixed token (Default) through suffixes 1
        // to 10 with no gaps. That is 11 tokens with two language rows each, 22 rows in all. A new
        // entry added after Vanille keeps the series contiguous only as suffix 11.
        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT','Default','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT','Default','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_1','Red','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_1','Rouge','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_2','Blue','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_2','Bleu','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_3','Green','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_3','Vert','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_4','Orange','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_4','Orange','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_5','Wood','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_5','Bois','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_6','Nature','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_6','Nature','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_7','Red line','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_7','Ligne rouge','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_8','Blue line','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_8','Ligne bleue','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_9','Black line','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_9','Ligne noire','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_10','Vanille','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_EXPORT_10','Vanille','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Export_Style','Export Style','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Export_Style','Style d''export','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_AMOUNT','Montant','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_AMOUNT','Amount','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TOTALDUE','Total acheté','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TOTALDUE','Total Due','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TOTALPAID','Total payé','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_TOTALPAID','Total Paid','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BALANCE','Balance','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_BALANCE','Balance','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PAYMENT','Payment','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PAYMENT','Payement','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HASFORCUSTOMER','À pour client','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HASFORCUSTOMER','As For Customer','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_SIGN','signature','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_SIGN','Signature','2')"
        );

        // The text Signature is stored under several tokens: the French ENTITY_SIGN row,
        // ITEM_SIGNATURE, ITEM_HASFORSIGN and RF_INVOICE_HEADER_5. Each token keeps its own rows,
        // so a wording change has to be repeated for every token that should show it.
        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SIGNATURE','Signature','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SIGNATURE','Signature','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SIGNEDBY','Signer par','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SIGNEDBY','Sign by','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DATESIGNED','Date signature','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_DATESIGNED','Date signed','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SIGNTEXT','Texte signature','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_SIGNTEXT','Sign text','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_HEADER_5','Signature','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_HEADER_5','Signature','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HINT_TYPE','Facture, Bon de commande','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HINT_TYPE','Invoice, Estimate,...','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HASFORSIGN','Signature','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HASFORSIGN','Signature','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_CUSTOMER_HEADER_4','Payments','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_CUSTOMER_HEADER_4','Payements','2')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HINT_SIGNTEXT','You can fill this text in your company report','1')"
        );

        db.execSQL(
                "INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HINT_SIGNTEXT','Vous pouvez remplir ce texte dans le rapport de votre société','2')"
        );

        // replace any existing search translations
        db.delete("tbl_translations", "trans_token = 'INT_Expert_Search'", null);
		// These inserts have to follow the delete above. The delete removes every
		// INT_Expert_Search row, whatever its language id, so moving it after the inserts would
		// wipe the new rows too. Because of it, running the method twice still leaves exactly one
		// Search row and one Recherche row for this token. No other insert in the method has such
		// a delete, so a second run adds another copy of each of their rows. If the table has a
		// constraint that rejects duplicates, the second run instead stops with an SQLException at
		// the first repeated row. The row count returned by the delete is ignored, so a first run
		// with no matching rows goes through the same way.
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Expert_Search','Search','1')");
		db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('INT_Expert_Search','Recherche','2')");

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RSF_INVOICE_EMPTY_LINE_22','Facturer à','2')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RSF_INVOICE_EMPTY_LINE_22','Bill to','1')" );


        // RF_PRODUCT_HEADER_4 carries the same two texts as ENTITY_HASFORPRODUCT, but it is a
        // separate token. Changing the wording of one leaves the other as it is.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_PRODUCT_HEADER_4','Check in-out Entries','1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_PRODUCT_HEADER_4','Entrées - Sorties','2')" );

        // ITEM_QUANTITYPRODUCT likewise repeats the texts of ITEM_QUANTITY under its own token, so
        // both must be edited if the wording should stay the same.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITYPRODUCT','Quantity','1')");
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_QUANTITYPRODUCT','Quantité','2')");

        // Proper names and code lists, as here and in ITEM_HINT_CURRENCY, are stored unchanged
        // under both language ids.
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PAYPAL','PayPal','1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_PAYPAL','PayPal','2')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ITEMNAME','Item name','1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_ITEMNAME','Nom article','2')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_HASFORPAYPAL','Has for PayPal','1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ENTITY_HASFORPAYPAL','Has for PayPal','2')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HINT_CURRENCY','USD, EUR, GBP,...','1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_HINT_CURRENCY','USD, EUR, GBP,...','2')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_URL','Url','1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_URL','Url','2')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_CHECKINCHECKOUT','Check in-out Entry','1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_CHECKINCHECKOUT','Entrée sortie','2')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_HEADER_6','PayPal','1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_INVOICE_HEADER_6','PayPal','2')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PAYPALURL','PayPal url','1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('ITEM_PAYPALURL','PayPal url','2')" );

        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_COMPANY_HEADER_4','PayPal Information','1')" );
        db.execSQL("INSERT INTO tbl_translations (trans_token,trans_text,trans_languageId) VALUES ('RF_COMPANY_HEADER_4','Information PayPal','2')" );

    }

}
