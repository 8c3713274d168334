package com.minelix.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;

import java.io.File;

public class FrameWorkSQLLiteOpenHelper extends SQLiteOpenHelper{
	
	private static final String DB_NAME = "db_fw_recipes";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which reruns the
	 * pantry config in UPDATE mode; lowering it makes opening fail.
	 */
	private static final int 	VERSION = 30;
	
	private Context 			ctx;
	private int 				oldVersion;
	private SQLiteDatabase 		db;

	
	private FrameWorkApplication app;
	
	
	public  FrameWorkSQLLiteOpenHelper(FrameWorkApplication context)
	{
		super(context, DB_NAME, null, VERSION);		
		this.ctx = context;
		this.app = context;
	}

	@Override
	public void onCreate(SQLiteDatabase m_db) 
	{
		// Kept in a field because UpadteTbl and tblExist work on this.db rather than on a
		// parameter.
		this.db = m_db;
		    
		File sdCard = Environment.getExternalStorageDirectory();
		String sFileName = sdCard.toString();
		
		sFileName += "/CamelDroid/";
		sFileName += ctx.getString(R.string.app_name);
		sFileName += "/";
		
		File newFile = new File(sFileName);
		newFile.mkdirs();	
		
		//CREATE TABLES DEFINITION
	    db.execSQL("create table tbl_element_type (elmtt_id_pkey integer primary key autoincrement not null," +
      		 		"elmtt_tag text," +
      		 		"elmtt_label text" +
      		 		");");
	    
	    db.execSQL("create table tbl_elements (elmt_id_pkey integer primary key autoincrement not null, " +
	    		        "elmt_elmtt_id_fkey integer" +
						");");
	    
	    db.execSQL("create table tbl_persisted_format (pdf_id_pkey integer primary key autoincrement not null, " +
	    		        "pdf_tag text, " +
	    		        "pdf_data text," +
    		        	"pdf_elmt_id_fkey integer" +
    		        	");");
	 
	    db.execSQL("create table tbl_value_list (vl_id_pkey integer primary key autoincrement not null, " +
	    			    "vl_label text, " +    			    
	    		        "vl_type text," +
	    		        "vl_elmt_type_tag text"
	    		        + ");");
	    
	    db.execSQL("create table tbl_value_list_definition (vld_id_pkey integer primary key autoincrement not null," +
	    		 "vld_vl_id_fkey Integer, " +
	    		 "vld_label text" +
	    		 ");");

		db.execSQL("create table tbl_translations (trans_id_pkey integer primary key autoincrement not null, " +
					"trans_token text," +
					"trans_text text,"+
					"trans_languageId integer" +
	    			");");

		db.execSQL("create table tbl_languages (languageId integer primary key autoincrement not null, " +
				"language_code text" +
				");");

		
//Default datas creation		
		db.execSQL("INSERT INTO tbl_languages (language_code) VALUES ('EN')");
		db.execSQL("INSERT INTO tbl_languages (language_code) VALUES ('FR')");

		insertCommonTranslations();
	    insertPantryConfig("INSERT");
	    	    
	}
	 
	@Override
	public void onUpgrade(SQLiteDatabase m_db, int m_oldVersion, int newVersion) 
	{

		
		// Both fields must be set before insertPantryConfig runs, since the helpers read this.db.
		// No table is altered on upgrade.
		this.oldVersion = m_oldVersion;
		this.db 		= m_db;
				                   
		insertPantryConfig("UPDATE");
		
	}
	
	
	private void UpadteTbl(String column, String value, String tbl, String where)
	{
		
		ContentValues values = new ContentValues();
		
		values.put(column, value);
		
		// A null where updates every row of tbl.
		this.db.update(tbl, values, where, null);
	}
		
	private Boolean tblExist(String tbl)
	{
		Boolean exist = false;
		try {
			this.db.query(tbl, null, null, null, null, null, null);
			exist = true;
		}catch (Exception e) {
			// Querying a missing table throws; it is then reported as not existing
		}
		
		
		return exist;
	}

} //End Class
