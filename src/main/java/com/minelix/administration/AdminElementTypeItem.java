/*
 * Lists the attributes (DataValue entries) of one element type, skipping the first two, and acts
 * on them in one of three modes chosen by the TYPE extra. When called from the report designer or
 * the list designer, a tap appends the tapped attribute's tag to the given report section or
 * drop-down list, saves, and closes. Otherwise a tap or the Edit choice opens
 * AdminDataValueReport. Delete removes the attribute from the type, its search fields and every
 * loaded element before saving. Structural attributes are blocked with a dialog unless isFxb
 * returns true, and onRestart rebuilds the list so changes made elsewhere appear.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.CustomizeDialog;
import com.minelix.structural.DefaultActivityOptionsMenu;
import com.minelix.structural.Elmt;
import com.minelix.structural.ElmtType;
import com.minelix.structural.ItemFormat;
import com.minelix.structural.ListItemFormat;
import com.minelix.structural.ReportDefinition;
import com.minelix.structural.SearchField;
import com.minelix.structural.datavalue.DataValue;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.List;

public class AdminElementTypeItem extends ListActivity {
	
	private static final int ADD_ELMT			=	0;
	
	private	FrameWorkApplication app;
	
	private	AdminElementTypeItemAdapter adapter;

	private 	LinearLayout mainLl;
	
	private 	ElmtType elementType;

	private 	String	etTag;
	
	private 	String	oldIntentType;
	private 	String	reportTag;
	private 	int		sectionId;
	
	private 	Bundle	objetbunble;
	
  @Override
    public void onCreate(Bundle savedInstanceState) {
   	 
        super.onCreate(savedInstanceState);

	   	Bundle bundle = getIntent().getExtras();

			
		this.objetbunble = bundle;
		
		
		this.etTag = "";
		
		// ETTAG alone selects the element type, and etTag stays "" when it is absent.
		if (bundle != null && bundle.containsKey("ETTAG") )  {
		  	this.etTag = getIntent().getStringExtra("ETTAG");
		 }
		
		// With TYPE present the caller is a designer: SECTIONID defaults to 0, and REPORTTAG or
		// LISTTAG names the target.
		if (bundle != null && bundle.containsKey("TYPE") )  {
		  	this.etTag 			= getIntent().getStringExtra("ETTAG");
		  	this.oldIntentType 	= getIntent().getStringExtra("TYPE");
		  	this.sectionId 		= getIntent().getIntExtra("SECTIONID", 0);
		  	this.reportTag 		= getIntent().getStringExtra("REPORTTAG");
		 }

		app = (FrameWorkApplication) getApplication();
		
		this.elementType = app.getElmtType(etTag);
		
		this.mainLl = app.gI.getHeader(this, "Admin: Attributes", "List", null);
		this.setContentView(mainLl);
		
		// subList skips the first two entries of lDV, so adapter position 0 maps to lDV index 2;
		// with five entries the list shows indices 2 to 4. lDV needs at least two entries or
		// subList throws.
		List<DataValue> lDataValue = this.elementType.lDV.subList(2, this.elementType.lDV.size());
	
		adapter = new AdminElementTypeItemAdapter(lDataValue, app);
		
		this.setListAdapter(adapter);
		
		ListView lv = getListView();
		lv.setTextFilterEnabled(true);
		

		

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        
	        	  onItemClickAction(position);
	            
	        }
		});
		
		
		lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> av, View v, int pos, long id) {

				final DataValue dv = (DataValue) adapter.getItem(pos);
				
				if(dv.IsStructural && !DefaultActivityOptionsMenu.isFxb(AdminElementTypeItem.this, app)){
				
					CustomizeDialog cd = new CustomizeDialog(AdminElementTypeItem.this, app.getTranslation("INT_This_Item_is_Structural"), app);
					cd.addButton(app.getTranslation("INT_Cancel"), "CANCEL");
					cd.show();
				}
				
				else{
				
					final CharSequence[] items = {app.getTranslation("INT_Edit"),
									app.getTranslation("INT_Delete")
					};
	
					AlertDialog.Builder adb = new AlertDialog.Builder(AdminElementTypeItem.this);
		
					adb.setItems(items, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int item) {
							if (item == 0){
									//Edit
									Intent intent = new Intent(AdminElementTypeItem.this, AdminDataValueReport.class);
									intent.putExtra("DVTAG", dv.Tag);
									intent.putExtra("ETTAG", elementType.tag);
									startActivity(intent);
							}
		
							if (item == 1){
									//Delete
									
									int idPosition = elementType.lDV.indexOf(dv);
									
									// Collects the attribute names of all search fields to test
									// whether the deleted tag is one of them.
									List<String> searchField = new ArrayList<String>(); 
									for(SearchField sd: elementType.lSearchField){
										searchField.add(sd.Attribute);
									}
									
									if(searchField.contains(dv.Tag)){
										
										// Removes only the first matching search field, and the
										// break ends the loop right after remove so the for-each
										// does not continue over a list it has just changed.
										for(final SearchField sd: elementType.lSearchField){
												
											if(sd.Attribute.equals(dv.Tag)){
												
												elementType.lSearchField.remove(sd);
												break;
											}
										
										}	
										app.saveSearchField(elementType.tag);
									}
									
									// The index refers to the full lDV, not the shown sublist; dv
									// was taken from lDV, so indexOf finds it.
									elementType.lDV.remove(idPosition);
									// The loaded elements lose the field as well, as they would
									// when loaded again.
									for(Elmt e: elementType.currentElmts){
										e.Attributes.remove(e.getDataValueofElement(dv.Tag));
									}
									
									// Persists the field list only after both the type and the
									// loaded elements have dropped the attribute.
									app.saveFDD(elementType.lDV, elementType);
									
									// The old subList is a view of lDV, so after the removal a
									// fresh view and adapter are built and set on the list view
									// found by its LISTVIEW tag.
									List<DataValue> lDataValue = elementType.lDV.subList(2, elementType.lDV.size());
									adapter = new AdminElementTypeItemAdapter(lDataValue, app);
									ListView lv = (ListView) mainLl.findViewWithTag("LISTVIEW");
									
									lv.setAdapter(adapter);
		
							}
		
						}
					});
		
	
					adb.show();
				}
	
			// Returning true marks the long press as consumed, so the click listener is not also
			// fired.
			return true;
		}
		});
		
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
  
  
  private void onItemClickAction(int position){
	  
	  DataValue dv = (DataValue) adapter.getItem(position);
	  
	  // In REPORTDESIGNER mode the new ItemFormat goes into the first line definition of section
	  // sectionId of the named report; for example, SECTIONID 1 adds to lSD[1].lLD[0].lDV.
	  if(oldIntentType != null && oldIntentType.equals("REPORTDESIGNER")){

		ItemFormat itemF = new ItemFormat();
	  	
	  	itemF.Tag = dv.Tag;
	  	
	  	ReportDefinition rD = ElmtType.getReportDefinition(reportTag, elementType);
	  	rD.lSD.get(sectionId).lLD.get(0).lDV.add(itemF);
	  	
	  	app.saveRS(this.elementType);

	  	this.finish();
	  }
	  
	  else if(oldIntentType != null && oldIntentType.equals("LISTDESIGNER")){

		// In LISTDESIGNER mode the item is appended to the list named by LISTTAG, and the list
		// definitions are then saved.
		ListItemFormat lItemFormat = new ListItemFormat();
	  	
	  	lItemFormat.Tag = dv.Tag;
	  	
	  	String listTag = getIntent().getStringExtra("LISTTAG");
	  	
	  	elementType.getListDefinition(listTag).ListItems.add(lItemFormat);
	  	
	  	app.saveLD(elementType);

	  	this.finish();
	  }
	  
	  else if(dv.IsStructural && !DefaultActivityOptionsMenu.isFxb(AdminElementTypeItem.this, app)){
			
			CustomizeDialog cd = new CustomizeDialog(AdminElementTypeItem.this, app.getTranslation("INT_This_Item_is_Structural"), app);
			cd.addButton(app.getTranslation("INT_Cancel"), "CANCEL");
			cd.show();
		}
		
		else{
			
			Intent intent = new Intent(AdminElementTypeItem.this, AdminDataValueReport.class);
			
			intent.putExtra("DVTAG", dv.Tag);
			intent.putExtra("ETTAG", elementType.tag);
			startActivity(intent);
		}
	  
}

	@Override
	protected void onRestart() {
		super.onRestart();
		
		// Rebuilt from the current lDV so that attributes added or edited in AdminDataValueReport
		// show on return.
		adapter = new AdminElementTypeItemAdapter(this.elementType.lDV.subList(2, this.elementType.lDV.size()), app);
		ListView lv = (ListView) mainLl.findViewWithTag("LISTVIEW");
		
		lv.setAdapter(adapter);
	}
	
	
	public boolean onCreateOptionsMenu(Menu menu) {

	      menu.add(0, ADD_ELMT, 0, "Add Item").setIcon(android.R.drawable.ic_menu_add);
	   
	      return true;
	}
	

	public boolean onOptionsItemSelected(MenuItem item) {

	    boolean result = true;

	    switch (item.getItemId()) {
	      
	    // Adding attributes is refused when app_version equals "Free"; otherwise the new-item
	    // screen receives the type tag as KEYETNEWITEM.
	    case ADD_ELMT:			if(!app.app_version.equals("Free")){
									Intent intent = new Intent(this, AdminDataValueReport.class);
									intent.putExtra("KEYETNEWITEM", etTag);
									startActivity(intent);
									onPause();
	    	  		  		  	}
	    						else{
	    							
	    							this.app.gI.infoFreeVersion(this);
	    						}
								break;	    	

	    default:				result = false;
								break;
	      }
	    
	    return result;
	}

	
	
	
}
