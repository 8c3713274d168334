/*
 * Edits one drop-down list definition of an element type, chosen by the ETTAG and LISTTAG extras,
 * and shows its ListItems through AdminListDesignerAdapter. Add Item either opens
 * AdminElementTypeItem in LISTDESIGNER mode to pick an existing attribute, or opens a dialog that
 * builds a relation item from a relation and an attribute of that relation's target type. Action
 * sets the definition's Type and, for relations, its Direction. Each change is saved with saveLD
 * on the element type looked up again by tag. The dialogs and the Direction spinner are kept in
 * fields because the menu handler and the spinner listeners share them.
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
import android.widget.Spinner;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.CustomizeDialog;
import com.minelix.structural.ElmtType;
import com.minelix.structural.ListDefinition;
import com.minelix.structural.ListItemFormat;
import com.minelix.structural.Relation;
import com.minelix.structural.datavalue.DataValue;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.List;

public class AdminListDesigner extends ListActivity {
	
	
	/**
	 * ADD_ELMT is 0 and ACTION is 1; these are the item ids matched in onOptionsItemSelected.
	 */
	private static final int ADD_ELMT			=	Menu.NONE;
	private static final int ACTION				=	Menu.NONE+1;

	private	FrameWorkApplication app;
	
	private 	AdminListDesignerAdapter adapter;
	private 	LinearLayout mainLl;
	
	private 	String		elementTypeTag;
	private 	String		listTag;
	private 	ListDefinition listDefinition;
	
	/**
	 * Set only by MyOnItemSelectedListener when Relation is chosen, and read when the Action
	 * dialog is saved.
	 */
	private	Spinner			sDirection;
	
	private	CustomizeDialog	cm;
	private	CustomizeDialog	relationItemCM;
	
  @Override
    public void onCreate(Bundle savedInstanceState) {
   	 
        super.onCreate(savedInstanceState);

		app = (FrameWorkApplication) getApplication(); 
		
		Bundle objetbunble = this.getIntent().getExtras();
		elementTypeTag	= "";
		listTag = "";
		
		// LISTTAG is read only when ETTAG is present, and both default to "".
		if (objetbunble != null && objetbunble.containsKey("ETTAG") )  {
			elementTypeTag = this.getIntent().getStringExtra("ETTAG");
			listTag = this.getIntent().getStringExtra("LISTTAG");
		}
		
		ElmtType elementType = app.getElmtType(elementTypeTag);
		listDefinition = elementType.getListDefinition(listTag);
		
		mainLl = app.gI.getHeader(this, "Admin: Drop-down Definition", "List", null);
		this.setContentView(mainLl);
		
		
		adapter = new AdminListDesignerAdapter(listDefinition.ListItems, app, elementType, listTag, this);
		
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
	protected void onRestart() {
		super.onRestart();
		ElmtType elementType = app.getElmtType(elementTypeTag);
		
		// Looks up the element type again but keeps the listDefinition object read in onCreate.
		adapter = new AdminListDesignerAdapter(listDefinition.ListItems, app, elementType,  listTag, this);
		
		ListView lv = (ListView) mainLl.findViewWithTag("LISTVIEW");
		
		lv.setAdapter(adapter);
	}

	public boolean onCreateOptionsMenu(Menu menu) {

	      menu.add(0, ADD_ELMT, 0, "Add Item").setIcon(android.R.drawable.ic_menu_add);

	      menu.add(0, ACTION, 0, "Action").setIcon(android.R.drawable.ic_menu_add);
	      
	      return true;
	}
	

	public boolean onOptionsItemSelected(MenuItem item) {

	    boolean result = true;

	    switch (item.getItemId()) {
	      
	    case ADD_ELMT:			getAddNewItemDialog();
	    	  		  		  	
	    						break;

	    
	    // Spinner positions become the Type code: Report is position 0 and Relation is position 1,
	    // stored as "0" or "1".
	    case ACTION:		cm = new CustomizeDialog(this, "Action", app);
	    
	    					List<String> ls = new ArrayList<String>();
	    					ls.add("Report");
	    					ls.add("Relation");
	    					final Spinner sAction = cm.addSpinner(ls, null);
	    					sAction.setOnItemSelectedListener(new MyOnItemSelectedListener());	    					
	    					
	    					cm.addButton(app.getTranslation("INT_Save")).setOnClickListener(new View.OnClickListener() {
	    				        public void onClick(View v) {
	    						
	    						listDefinition.Type = String.valueOf(sAction.getSelectedItemPosition());
	    						
	    						// Direction is taken from sDirection, which exists only after the
	    						// Relation entry has been selected in the spinner.
	    						if(listDefinition.Type.equals("1")){
	    							listDefinition.Direction = String.valueOf(sDirection.getSelectedItem());
	    						}
	    						
	    						// Saves the list definitions of the type looked up again by tag,
	    						// then closes the dialog.
	    						app.saveLD(app.getElmtType(elementTypeTag));
	    						cm.cancel();
	    						
	    				        }
	    				});
	    					
	    				cm.addButton(app.getTranslation("INT_Cancel")).setOnClickListener(new View.OnClickListener() {
	    				        public void onClick(View v) {
	    				        	
	    				        	cm.cancel();
	    				        }
	    				});
	    					
	    				  cm.show();

	    				  break;

	    default:			result = false;
	    					break;
	      }
	    
	    return result;
	}
	
	private void getAddNewItemDialog(){
		
		final CharSequence[] items = {	"Existing Item",
								"Relation Item",
		};

		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		
		adb.setTitle("Select Item Type");
		adb.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
						
				// Existing Item opens AdminElementTypeItem in LISTDESIGNER mode, which appends the
				// tapped attribute to this list and finishes.
				if (item == 0){

					Intent intent = new Intent(AdminListDesigner.this, AdminElementTypeItem.class);
					intent.putExtra("TYPE", "LISTDESIGNER");
			  		intent.putExtra("ETTAG", elementTypeTag);
			  		intent.putExtra("LISTTAG", listDefinition.Tag);
			  		AdminListDesigner.this.startActivity(intent);
			  		}

				if (item == 1){
					
					relationItemCM = new CustomizeDialog(AdminListDesigner.this, "Action", app);
	    
	    					List<String> ls = new ArrayList<String>();
	    					
	    					// Only relations whose source type is this element type are offered.
	    					for (Relation r : app.getRelations()){
	    						if (r.ElmtTypeTagSource.equals(elementTypeTag)){
	    							ls.add(r.Tag);
	    						}
	    					}

	    					final Spinner sRelation = relationItemCM.addSpinner(ls, null);
	    					sRelation.setOnItemSelectedListener(new RelationItemSelectedListener());	    					
	    					
	    					relationItemCM.addButton(app.getTranslation("INT_Save")).setOnClickListener(new View.OnClickListener() {
	    				        public void onClick(View v) {
	    						
	    				        	// The DATAVALUE spinner is the one that
	    				        	// RelationItemSelectedListener adds for the relation's target
	    				        	// type.
	    				        	String tag = ((Spinner) relationItemCM.mainLL.findViewWithTag("DATAVALUE")).getSelectedItem().toString();
	    				        	
	    				        	String relationTag = sRelation.getSelectedItem().toString();
	    				        	String relationEt = "";
		    						// The last relation whose Tag matches gives the target type,
		    						// and relationEt stays "" if none matches.
		    						for (Relation r : app.getRelations()){
		    							if (r.Tag.equals(relationTag)){
		    								relationEt = r.ElmtTypeTagTarget;
		    							}
		    						}
		    						// Item tags take the form target::attribute::relation;
		    						// relation "R1" to type "Stock" with attribute "Qty" gives
		    						// "Stock::Qty::R1".
		    						String dataRequest = relationEt+"::"+tag+"::"+relationTag;
		    						
		    						ListItemFormat itemF = new ListItemFormat();
		    						
		    						itemF.Tag = dataRequest;
		    						
		    						listDefinition.ListItems.add(itemF);
	    						
	    						
	    						
	    						app.saveLD(app.getElmtType(elementTypeTag));

	    						// Relaunches this activity with ETTAG and finishes the current one
	    						// so the list shows the new item.
	    						Intent intent = new Intent(AdminListDesigner.this, AdminListDesigner.class);
	    			  		  	intent.putExtra("ETTAG", elementTypeTag);
	    			  		  	AdminListDesigner.this.startActivity(intent);
	    			  		  	AdminListDesigner.this.finish();
	    				        }
	    					});
	    				
	    					relationItemCM.addButton(app.getTranslation("INT_Cancel")).setOnClickListener(new View.OnClickListener() {
	    					        public void onClick(View v) {
	    				        	
	    					        	relationItemCM.cancel();
	    					        }
	    					});
	    				  
	    				  relationItemCM.show();
	    				  
					}
				
				
			}
		});

		adb.show();
		  		  		  	
	}
	
	public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    	
	    	// Position 1 is Relation, and the spinner added for it lists relations whose target
	    	// type is this element type.
	    	if(pos == 1){
	    		
	    		List<String> ls = new ArrayList<String>();
				
				for (Relation r : app.getRelations()){
					if (r.ElmtTypeTagTarget.equals(elementTypeTag)){
						ls.add(r.Tag);
					}
				}
				
				sDirection = cm.addSpinner(ls, null);
	    	}
	    	
	  }
	
	public void onNothingSelected(AdapterView parent) {
	      // Do nothing.
	  
	  }
	}
	
	public class RelationItemSelectedListener implements AdapterView.OnItemSelectedListener {

	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    	
	    	// Finds the target type of the selected relation; if getElmtType returns null, the
	    	// attribute spinner stays as it was.
	    	String sEtRelation = "";
	    	for (Relation r : app.getRelations()){
				if (r.Tag.equals(parent.getSelectedItem().toString())){
					sEtRelation = r.ElmtTypeTagTarget;
				}
	    	}
	    	ElmtType eTRelation = app.getElmtType(sEtRelation);
	    	
	    	if(eTRelation != null){
	    		
	    		List<String> ls = new ArrayList<String>();
				
				for (DataValue dv : eTRelation.lDV){
					ls.add(dv.Tag);
				}
				
				// Removes the earlier DATAVALUE spinner before adding the new one, so only one
				// spinner carries that tag and Save reads the current choice.
				relationItemCM.deleteView("DATAVALUE");
				
				relationItemCM.addSpinner(ls, null).setTag("DATAVALUE");
			}
	    	
	  }
	
		public void onNothingSelected(AdapterView<?> arg0) {
		      // Do nothing.
		  
		  }
	}

}
