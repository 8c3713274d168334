/*
 * Lists drop-downs for the administrator. TYPE "0" shows the static drop-downs, and other values
 * show the auto drop-downs for the ETTAG element type. Rows are drawn by AdminDropDownAdapter
 * using the same type and tag. Tapping a row opens AdminDropDownDefinitionList with the extras
 * that screen expects. Only static mode offers an Add Item menu, which saves a new drop-down by
 * name and relaunches this list.
 */
package com.minelix.administration;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.CustomizeDialog;
import com.minelix.structural.DropDown;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.List;

public class AdminDropDownList extends ListActivity
{
	private static final int ADD_ELMT = Menu.NONE;

	private AdminDropDownAdapter adapter;
	private FrameWorkApplication app;
	private String type;
	private int elementTypeId; 
	private String eTTag;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle objetbunble = this.getIntent().getExtras();
		if(objetbunble != null){
			if (objetbunble.containsKey("TYPE")){
				// type stays null when the intent has no TYPE extra, and later code calls
				// type.equals, so callers must pass it.
				type = this.getIntent().getStringExtra("TYPE");
				eTTag = this.getIntent().getStringExtra("ETTAG");
			}
		}

		app = (FrameWorkApplication) getApplication();
		// This empty list is replaced in both branches below.
		List<DropDown> lDD = new ArrayList<DropDown>();
		if(type.equals("0")){
			lDD = app.getDropDowns();
		}
		else{
			//in this case we have all the possible value of the dropdown 
			lDD = app.GetAllAutoDropDown(eTTag);
		}

		setContentView(app.gI.getHeader(this, "Admin: Drop-down", "List", null));
		adapter = new AdminDropDownAdapter(lDD, app, eTTag, type);
		this.setListAdapter(adapter);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}


	@Override 
	protected void onListItemClick(ListView l, View v, int position, long id) 
	{
		super.onListItemClick(l, v, position, id);
		DropDown dd = (DropDown) adapter.getItem(position);
		Intent intent = new Intent(this, AdminDropDownDefinitionList.class); 
		if(type.equals("0")){
			intent.putExtra("TYPE", "0");
			// A static drop-down is identified by its id. An auto one is identified by its label
			// plus the element-type tag, the pair the definition screen uses to fetch it.
			intent.putExtra("KEY", dd.Id);
		}
		else{
			intent.putExtra("TYPE", "1");
			intent.putExtra("DDLABEL", dd.Label);
			intent.putExtra("ETTAG", eTTag);
		}
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The add entry exists only in static mode, so ADD_ELMT can never be selected for auto
		// lists.
		if(type.equals("0")){
			menu.add(Menu.NONE, ADD_ELMT, Menu.NONE, "Add Item").setIcon(android.R.drawable.ic_menu_add);
		}
		return true;
	}

	/* Handles item selections */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case ADD_ELMT:
			CustomizeDialog adb=new CustomizeDialog(this, "    "+ app.getTranslation("INT_Label") +"    ", app);
			final TextView  tvDd = adb.addEditText();
			Button bSave = adb.addButton(app.getTranslation("INT_Save"));
			bSave.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Empty text saves nothing, but finish still runs, so Save always closes this
					// list.
					if(!tvDd.getText().toString().equals("")){
						app.saveDropDown(tvDd.getText().toString());
						Intent intent = new Intent(AdminDropDownList.this, AdminDropDownList.class);
						// The relaunch carries only TYPE "0"; static mode never reads ETTAG.
						intent.putExtra("TYPE", "0");
						startActivity(intent);
						// Reload is queued after the launch so the new instance lists the saved
						// drop-down.
						app.loadAllDropDown();
					}
					finish();
				}
			});
			adb.addButton(app.getTranslation("INT_Cancel"), "CANCEL");
			adb.show();
			return true;
		}
		return false;
	}
}
