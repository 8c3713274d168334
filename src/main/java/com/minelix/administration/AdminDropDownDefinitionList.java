/*
 * Lists the values of one drop-down and lets the user add, edit or delete them. onCreate reads
 * TYPE from the intent. "0" selects a static drop-down by its KEY id, and any other value fetches
 * an auto drop-down by DDLABEL and ETTAG. Each save or delete goes through the application object.
 * The activity then relaunches itself with the same extras, reloads all drop-downs and finishes,
 * so the list is rebuilt rather than updated in place.
 */
package com.minelix.administration;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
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

import java.util.List;

public class AdminDropDownDefinitionList extends ListActivity {

	private static final int ADD_ELMT = Menu.NONE;
	
	private FrameWorkApplication app;
	/**
	 * Id of the static drop-down to show; stays 0 when no KEY extra is given.
	 */
	private int idDropDown;
	private DropDown ddIntern;
	private String eTTag;
	private String ddLabel;
	private String type;
	/**
	 * UPDATE and INSERT are the mode values passed to editDropDownDefinition.
	 */
	private int UPDATE = 1;
	private int INSERT = 0;
	private ListItemAdaptater adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (FrameWorkApplication) getApplication();
		List<DropDown> lDD = app.getDropDowns();
		
		// Callers must set TYPE, plus KEY for "0" or DDLABEL and ETTAG otherwise; type is later
		// used with equals and no null check.
		Bundle objetbunble = this.getIntent().getExtras();
		idDropDown = 0;
		if(objetbunble != null){
			if (objetbunble.containsKey("TYPE")){
				type = this.getIntent().getStringExtra("TYPE");
				if(type.equals("0")){
					idDropDown= this.getIntent().getIntExtra("KEY", 0);
				}
				else{
					ddLabel = this.getIntent().getStringExtra("DDLABEL");
					eTTag = this.getIntent().getStringExtra("ETTAG");
				}
			}
		}
		
		//if this is a ddStatic
		if(type.equals("0")){
			// When ids repeat, the last match wins; if nothing matches, ddIntern stays null.
			for(DropDown dd : lDD){
				if(dd.Id == idDropDown){
					ddIntern = dd;
				}
			}
		}
		//this is a dd auto so we need to go and retrieve all the possible values
		else{
			ddIntern = app.getAutoDropDown(ddLabel, eTTag);
		}
		
		setContentView(app.gI.getHeader(this, "Admin: Drop-down Definition", "List", null));
		// The list shows ddIntern.ListOfValue; its items are used as Strings when a row is
		// clicked.
		adapter = new ListItemAdaptater(ddIntern.ListOfValue, app);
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
	protected void onListItemClick(ListView l, View v, final int position, long id)  {
		// Index 0 is Edit and index 1 is Delete, matching the item values tested in onClick.
		final CharSequence[] items = {"Edit","Delete"};
		AlertDialog.Builder adb=new AlertDialog.Builder(this);
		adb.setTitle("Select Action");
		adb.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
			if(item==0)
			{
				String sToDelete= (String) adapter.getItem(position);
				editDropDownDefinition(sToDelete, UPDATE);
			}

			if(item==1)
			{
				String sToDelete= (String)adapter.getItem(position);
				app.deleteDropDownDefinition(sToDelete );

				// Relaunches with the same extras so the new instance's onCreate reads fresh data.
				Intent intent = new Intent(AdminDropDownDefinitionList.this, AdminDropDownDefinitionList.class);
				if(type.equals("0")){
					intent.putExtra("TYPE", "0");
					intent.putExtra("KEY", idDropDown);
				}
				else{
					intent.putExtra("TYPE", "1");
					intent.putExtra("DDLABEL", ddLabel);
					intent.putExtra("ETTAG", eTTag);
				}
				startActivity(intent);
				// startActivity only queues the launch, so this reload still runs before the new
				// instance's onCreate reads the drop-downs.
				app.loadAllDropDown();
				finish();
			}
			}
		});
		adb.show();  
	} 
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, ADD_ELMT, Menu.NONE, "Add Item").setIcon(android.R.drawable.ic_menu_add);
	    return true;
	}
		
	/* Handles item selections */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case ADD_ELMT:	
	    	// An empty token with INSERT opens the dialog with a blank field.
	    	editDropDownDefinition("", INSERT);
	    	return true;
	    }
	    return false;
	}
	
	
	/**
	 * In static mode the token is a translation key, so the field shows its translation. In auto
	 * mode the token is the value itself.
	 */
	private void editDropDownDefinition(final String token, final int mode)
	{
		CustomizeDialog adb=new CustomizeDialog(this, "    "+ app.getTranslation("INT_Label") +"    ", app);
		final TextView tvDd = adb.addEditText();
		
		String sLabel;
		if(type.equals("0")){
			sLabel = app.getTranslation(token);
		}
		else{
			sLabel = token;
		}
		
		tvDd.setText(sLabel);
		Button bSave = adb.addButton(app.getTranslation("INT_Save"));
		bSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String token2 = token;
				// On INSERT in static mode, a new definition is saved and its returned token is
				// translated below. In auto mode the typed text is stored directly with the
				// drop-down's label, id and tag.
				if(mode == INSERT)
				{
					if(type.equals("0")){
						token2 = app.saveDropDownDefinition(ddIntern); 
					}
					else{
						app.saveAutoDropDownDefinition(ddIntern.Label, tvDd.getText().toString(), ddIntern.Id, eTTag); 
					}
				}
				else if(type.equals("1")){ //UPDATE
					app.UpdateAutoDropDownDefinition(tvDd.getText().toString(), token2, ddIntern.Id);
				}
				if(type.equals("0")){
					// The typed text is stored only for the language that equals the user's
					// language setting.
					for(String lang : app.languages)
					{
						if (lang.equals(app.appSettings.userLanguage))
						{
							app.insertTranslation(token2, tvDd.getText().toString(), lang);
						}
					}
				}

				// Same relaunch-and-reload sequence as delete, so the list reflects the change.
				Intent intent = new Intent(AdminDropDownDefinitionList.this, AdminDropDownDefinitionList.class);
				if(type.equals("0")){
					intent.putExtra("TYPE", "0");
					intent.putExtra("KEY", idDropDown);
				}
				else{
					intent.putExtra("TYPE", "1");
					intent.putExtra("DDLABEL", ddLabel);
					intent.putExtra("ETTAG", eTTag);
				}
				startActivity(intent);
				app.loadAllDropDown();
				finish();
			}
		});
		adb.addButton(app.getTranslation("INT_Cancel"), "CANCEL");
		adb.show();
	}
}
