/*
 * Supplies a list widget with one row per DataValue, each row showing the translated label of that
 * attribute. getView builds a horizontal row the first time and stores a DataValueListItem holding
 * its TextView in the row's tag. A recycled row is then relabelled through replaceView instead of
 * being rebuilt.
 */
package com.minelix.administration;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.datavalue.DataValue;

import java.util.List;

public class AdminElementTypeItemAdapter extends BaseAdapter  {

	private 	List<DataValue> dataValues;
	
	private 	LayoutInflater mInflater;
	private	FrameWorkApplication app;
	private 	Context context;

	/**
	 * The context comes from the application's base context, and every row view is created with
	 * it.
	 */
	public AdminElementTypeItemAdapter(List<DataValue> dataValues, FrameWorkApplication application){
		this.dataValues = dataValues;
		this.app = application;
		this.context = this.app.getBaseContext();
		mInflater = LayoutInflater.from(context);
	}


	public int 		getCount					() 					{ return this.dataValues.size();					}
	public Object 	getItem						(int position) 		{ return this.dataValues == null ? null : this.dataValues.get(position); }
	public long 		getItemId					(int position) 		{ return position;															}
	/**
	 * The position indexes dataValues directly, and item ids equal positions.
	 */
	public View		getView						(int position, View convertView, ViewGroup parent) {	

		// A row is built only when there is no view to recycle; otherwise the holder in the tag is
		// reused.
		if (convertView == null) {
			DataValue dv = (DataValue) getItem(position);
			DataValueListItem	dvLI = new DataValueListItem(context);

			LinearLayout mainLl = new LinearLayout(context);
			mainLl.setOrientation(LinearLayout.HORIZONTAL); 
			mainLl.setMinimumHeight(50);
			mainLl.setPadding(10, 15, 0, 15);

			TextView tv = new TextView(context);
			tv.setTextColor(Color.BLACK);
			tv.setText(app.getTranslation(dv.Label));
			tv.setTextSize(15); 
			tv.setLayoutParams( new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
			// Storing the TextView in the holder is what replaceView relies on to change the label
			// of a recycled row.
			dvLI.eTName = tv;
			mainLl.addView(tv);
			
			convertView = mainLl;

			// The tag must hold a DataValueListItem because the recycle branch casts getTag() to
			// that type.
			convertView.setTag(dvLI);
			
		} else {
			DataValueListItem dvLI = (DataValueListItem) convertView.getTag();
			replaceView(dataValues.get(position), dvLI);
		}
		
		return convertView;
	}

	private DataValueListItem replaceView(DataValue dv, DataValueListItem lItem){

		lItem.eTName.setText(app.getTranslation(dv.Label));

		return lItem;
	}
	
public class DataValueListItem extends LinearLayout{
		
		 private	Context		ctxt;
		 private 	DataValue 	dv;
		 private 	TextView 	eTName;
		 
		 
		 public DataValueListItem(Context context) {
			 
			super(context);
			
			new TextView(context);

			ctxt = context;
		}
		 
		protected void onFinishInflate() {
			
			super.onFinishInflate(); 
			
		}
		 
		/**
		 * Builds a separate TextView from the raw, untranslated label and replaces eTName with it.
		 */
		public void setTask(DataValue dataValue) {
			
			 this.dv = dataValue; 
			
			this.eTName = new TextView(ctxt);
	        this.eTName.setText(this.dv.Label);
	        
	      
	    }
		
		public DataValue getElmt() {
			return dv;
		}
	 
	 }

}
