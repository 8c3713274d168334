/*
 * Supplies a list widget with one row per ElmtType, each row showing the translated label of that
 * type. getView builds a row the first time a position is drawn and stores an ElmtTypeListItem in
 * the row's tag. When the list hands back a row to recycle, replaceView relabels it instead of
 * building a new one. Within getView, the inner ElmtTypeListItem serves only as the holder of the
 * row's TextView.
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
import com.minelix.structural.ElmtType;

import java.util.List;

public class AdminElementTypeAdapter extends BaseAdapter  {

	private 	List<ElmtType> elementTypes;
	
	private 	LayoutInflater mInflater;
	private	FrameWorkApplication app;
	private 	Context context;

	/**
	 * The context comes from the application's base context, and every row view is created with it
	 * rather than with an activity.
	 */
	public AdminElementTypeAdapter(List<ElmtType> elementTypes, FrameWorkApplication application){
		this.elementTypes = elementTypes;
		this.app = application;
		this.context = this.app.getBaseContext();
		mInflater = LayoutInflater.from(context);
	}


	public int 		getCount					() 					{ return this.elementTypes.size();					}
	public Object 	getItem						(int position) 		{ return this.elementTypes == null ? null : this.elementTypes.get(position); }
	public long 		getItemId					(int position) 		{ return position;															}
	/**
	 * The position is an index into elementTypes, and item ids simply equal positions.
	 */
	public View		getView						(int position, View convertView, ViewGroup parent) {	

		// A row is built only when the list has no view to recycle; otherwise the holder kept in
		// the tag is reused.
		if (convertView == null) {
			ElmtType elementType = (ElmtType) getItem(position);
			ElmtTypeListItem	eTLI = new ElmtTypeListItem(context);

			LinearLayout mainLl = new LinearLayout(context);
			mainLl.setOrientation(LinearLayout.VERTICAL); 
			mainLl.setMinimumHeight(50);
			mainLl.setPadding(10, 15, 0, 15);

			TextView tv = new TextView(context);
			tv.setTextColor(Color.BLACK);
			tv.setText(app.getTranslation(elementType.label));
			tv.setTextSize(15); 
			tv.setLayoutParams( new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
			// Keeping the TextView in the holder lets replaceView update the row later without
			// searching the view tree.
			eTLI.eTName = tv;
			mainLl.addView(tv);
			
			convertView = mainLl;

			// The tag must be set here because the recycle branch casts getTag() to
			// ElmtTypeListItem.
			convertView.setTag(eTLI);
			
		} else {
			ElmtTypeListItem eTLI = (ElmtTypeListItem) convertView.getTag();
			replaceView(elementTypes.get(position), eTLI);
		}
		
		return convertView;
	}

	private ElmtTypeListItem replaceView(ElmtType elementType, ElmtTypeListItem lItem){

		lItem.eTName.setText(app.getTranslation(elementType.label));

		return lItem;
	}
	
public class ElmtTypeListItem extends LinearLayout{
		
		 private	Context		ctxt;
		 private 	ElmtType 	elementType;
		 private 	TextView 	eTName;
		 
		 
		 public ElmtTypeListItem(Context context) {
			 
			super(context);
			
			new TextView(context);

			ctxt = context;
		}
		 
		protected void onFinishInflate() {
			
			super.onFinishInflate(); 
			
		}
		 
		/**
		 * Builds its own TextView from the type's raw label, without translation, and replaces
		 * eTName with it.
		 */
		public void setTask(ElmtType elementType) {
			
			 this.elementType = elementType; 
			
			eTName = new TextView(ctxt);
	        eTName.setText(this.elementType.label);
	        
	      
	    }
		
		public ElmtType getElmt() {
			return elementType;
		}
	 
	 }

}
