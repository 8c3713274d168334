/*
 * Loads one report definition of an element type, named by the ETTAG and REPORTTAG intent extras,
 * and draws each of its sections with controls to add, delete, reorder and edit sections and their
 * items. Every edit changes the in-memory definition held in rD and then saves it with app.saveRS.
 * The screen is then redrawn in one of two ways: most handlers start this activity again with the
 * same extras and finish the current one, while adding a relation item, an empty line or a button
 * clears mainLl and calls BuildReport in place. Sections of Type "0" list their items as rows.
 * Other sections show a single relation item, edited through getSectionProperties. The three edit
 * dialogs (header label, item properties, section relation properties) locate a section through
 * the view id that BuildReport sets to the section's index in rD.lSD.
 */
package com.minelix.administration;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;
import com.minelix.structural.CustomizeDialog;
import com.minelix.structural.DefaultActivityOptionsMenu;
import com.minelix.structural.ElmtType;
import com.minelix.structural.Export;
import com.minelix.structural.ItemFormat;
import com.minelix.structural.LayoutDefinition;
import com.minelix.structural.ListDefinition;
import com.minelix.structural.Relation;
import com.minelix.structural.ReportDefinition;
import com.minelix.structural.SectionDefinition;
import com.minelix.structural.datavalue.DataValue;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the state that every handler shares: the lookup keys etTag and reportTag, the loaded eT
 * and rD, and mainLl, the container that BuildReport fills.
 */
public class AdminReportDesignerActivity  extends Activity
{
	/**
	 * Set in onCreate from getApplication(). It supplies element types, relations, translations,
	 * the language list and saveRS.
	 */
	private FrameWorkApplication app;
	/**
	 * rD comes from eT.getReportDefinition. Handlers change rD and then pass eT, or a fresh
	 * app.getElmtType(etTag), to saveRS.
	 */
	private ElmtType eT;
	private ReportDefinition rD;

	private String etTag;
	private String reportTag;
	private boolean canBeSave;
	private Context ctx;
	/**
	 * Filled by getSectionProperties. Position i of the relation spinner maps to
	 * lRToDisplay.get(i), and both MyOnItemSelectedListener and the Save button depend on that
	 * mapping.
	 */
	private List<Relation> lRToDisplay;
	/**
	 * Kept as a field so RelationItemSelectedListener can replace the DATAVALUE spinner inside the
	 * relation-item dialog while that dialog is open.
	 */
	private CustomizeDialog relationItemCM;
	
	/**
	 * Menu item id added in onCreateOptionsMenu and matched in onOptionsItemSelected.
	 */
	private static final int PREVIEW_EXPORT =6 ;
	/**
	 * BuildReport only appends section blocks here. Every caller that rebuilds in place clears it
	 * first, otherwise each section would appear twice.
	 */
	private LinearLayout mainLl;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// REPORTTAG is read only when ETTAG is present. With no extras, etTag stays "" and
		// reportTag stays null.
		Bundle objetbunble  = this.getIntent().getExtras(); 
		etTag = "";
		if (objetbunble != null)
			if (objetbunble.containsKey("ETTAG"))
			{
				etTag = getIntent().getStringExtra("ETTAG");
				reportTag = getIntent().getStringExtra("REPORTTAG");
			}
		
	    this.app = (FrameWorkApplication)this.getApplication();
		
		// Both lookups run before any view is built, because BuildReport iterates rD.lSD.
		eT = app.getElmtType(etTag);
		rD = eT.getReportDefinition(reportTag,eT);
		
		ctx = app.getApplicationContext();

		// View tree: a ScrollView holds the header layout llBase, which holds mainLl.
		// setContentView runs before BuildReport fills mainLl.
		ScrollView mainSv = new ScrollView(this);
		app.gI.getBackground(mainSv);
		
		LinearLayout llBase = app.gI.getHeader(this,app.getTranslation("INT_Report_Designer"),"Report",null);
		
		mainSv.addView(llBase);
		
		mainLl = new LinearLayout(this);
		mainLl.setOrientation(LinearLayout.VERTICAL);
		llBase.addView(mainLl);
		
		setContentView(mainSv);
		
		// The Add Section button is added to llBase after mainLl, so it appears below every
		// section.
		BuildReport();
		
		Button bAddSection = new Button(this); 
    	bAddSection.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,1.0f));
    	bAddSection.setText("Add Section");

    	// Asks whether the new section uses the same entity or a relation entity. The dialog index
    	// follows the order of items: 0 is the same entity and 1 is a relation entity.
    	bAddSection.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
		        final CharSequence[] items = {"Same Entity","Relation Entity"};
				
		        AlertDialog.Builder adb = new AlertDialog.Builder(AdminReportDesignerActivity.this);
		        adb.setTitle("Select category"); 
		        adb.setItems(items, new DialogInterface.OnClickListener() 
				{
		            public void onClick(DialogInterface dialog, int item)
		            {
		               	// A same-entity section gets one empty LayoutDefinition, because the item
		               	// handlers in BuildReport reach items through lLD.get(0). Type is left at
		               	// whatever SectionDefinition sets by default.
		               	if (item ==0)
		               	{
		               		SectionDefinition sDef = new  SectionDefinition();
		               		LayoutDefinition ld = new  LayoutDefinition();
		           			sDef.lLD = new LinkedList<LayoutDefinition>();
		           			sDef.lLD.add(ld);
		           			
		           			rD.lSD.add(sDef);
		           			
		           			// The definition is saved, and this activity is restarted with the
		           			// same extras and the current one finished, so the new screen redraws
		           			// from a fresh lookup of etTag.
		           			app.saveRS(eT);
		           			
		    				Intent intent = new Intent(AdminReportDesignerActivity.this, AdminReportDesignerActivity.class);  
		    				intent.putExtra("ETTAG", etTag);
		    				intent.putExtra("REPORTTAG", rD.Tag);
		    				startActivity(intent);
		    				finish();	           			
		               	}
		               	if (item ==1)
		               	{
		               		// When the app_name string contains "myreports", no relation section
		               		// is created and only a toast appears.
		               		if (app.getString(R.string.app_name).contains("myreports"))
		               			Toast.makeText(AdminReportDesignerActivity.this, "Coming soon...", Toast.LENGTH_SHORT).show();
		               		else
		               		{
		               			SectionDefinition sDef = new  SectionDefinition();
		               			LayoutDefinition ld = new  LayoutDefinition();
		               			sDef.lLD = new LinkedList<LayoutDefinition>();
		               			// BuildReport treats any Type other than "0" as a relation
		               			// section, so "1" selects the single-relation layout.
		               			sDef.Type = "1";
		               			sDef.lLD.add(ld);
		               			
		               			rD.lSD.add(sDef);
		               			
		               			app.saveRS(eT);
		               			Intent intent = new Intent(AdminReportDesignerActivity.this, AdminReportDesignerActivity.class);  
		               			intent.putExtra("ETTAG", etTag);
		               			intent.putExtra("REPORTTAG", rD.Tag);
		               			startActivity(intent);
		               			finish();
		               		}
		               	}
		            }
		        });
		        
		        adb.show();		
	    	}
	    });
		
    	// Only when isFxb holds is the button shown. Otherwise sections cannot be added from this
    	// screen.
    	if (DefaultActivityOptionsMenu.isFxb(this,app)) 
    		llBase.addView(bAddSection);
	}
	
    /**
     * EasyTracker activityStart here is paired with activityStop in onStop.
     */
    @Override
	protected void onStart() 
    {
	    super.onStart();
	    EasyTracker.getInstance().activityStart(this);	    
	}

	@Override
	protected void onStop() 
	{
	    super.onStop();
	    EasyTracker.getInstance().activityStop(this);
	}
	
	/**
	 * Appends one block per section to mainLl, in rD.lSD order. Each block has a title row with
	 * delete, up and down buttons, followed by either item rows or a relation row. bPosition
	 * counts sections and becomes the id of the title, the buttons, the rows and the Add Item
	 * button. For example, every control of the third section gets id 2, and handlers read it back
	 * through rD.lSD.get(id). Because ids are list positions, any reorder or removal is followed
	 * by a full redraw.
	 */
	private void BuildReport()
	{		
		int bPosition = 0;
		for(final SectionDefinition sF : rD.lSD)
		{
			// lLBody holds the title row and fl. fl holds the item rows and receives the
			// background drawable at the end of each pass.
			LinearLayout lLBody = new LinearLayout(this);
			lLBody.setOrientation(LinearLayout.VERTICAL);
			lLBody.setPadding(20,20,20,20);

			final LinearLayout fl = new LinearLayout(this);
			fl.setOrientation(LinearLayout.VERTICAL);
			fl.setPadding(20,20,20,20);

			LinearLayout lLTitle = new LinearLayout(this);
			lLTitle.setOrientation(LinearLayout.HORIZONTAL);
			
			final TextView title = new TextView(this);
			// A null or empty Label shows a placeholder prompt. Otherwise Label's translation is
			// wrapped in bold tags.
			if (sF.Label!=null && !sF.Label.equals(""))
				title.setText(Html.fromHtml("<b>" + app.getTranslation(sF.Label) + "</b>"));
			else
				title.setText(Html.fromHtml("<b>< Click to Input the header ></b>"));
			title.setTextColor(Color.parseColor("#FF9900"));
			title.setGravity(Gravity.CENTER_HORIZONTAL);
			title.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,1.0f));
			title.setHeight(60);
			// The id is the section index and is passed to loadAddLabelDialog, which edits that
			// section's header.
			title.setId(bPosition);
			
			title.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					loadAddLabelDialog(title.getId());
				}
			});
			// Removes the section object itself from lSD, saves, and restarts the activity so the
			// ids of later sections are renumbered.
			final ImageButton sdeleteButton = new ImageButton(this);
			sdeleteButton.setId(bPosition);
			sdeleteButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_delete));
			
			sdeleteButton.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					rD.lSD.remove(sF);
					app.saveRS(eT);
					
					Intent intent = new Intent(AdminReportDesignerActivity.this, AdminReportDesignerActivity.class);  
					intent.putExtra("ETTAG", etTag);
					intent.putExtra("REPORTTAG", rD.Tag);
					startActivity(intent);
					finish();	
				}
			});
			// Moves the section one place up. For example, the section at index 2 is removed and
			// inserted at 1, and the one that was at 1 shifts to 2. At index 0 nothing happens and
			// the screen is not redrawn.
			final ImageButton supButton = new ImageButton(this);
			supButton.setId(bPosition);
			supButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_up));
			
			supButton.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					int newdvID = rD.lSD.indexOf(sF);
					if (newdvID !=0)
					{
						rD.lSD.remove(sF);
						rD.lSD.add(newdvID-1,sF);
						app.saveRS(eT);
						Intent intent = new Intent(AdminReportDesignerActivity.this, AdminReportDesignerActivity.class);  
						intent.putExtra("ETTAG", etTag);
						intent.putExtra("REPORTTAG", rD.Tag);
						startActivity(intent);
						finish();
					}	
				}
			});
			// Moves the section one place down when a next section exists. With 3 sections, index
			// 1 moves to 2, but index 2 stays because 3 is not less than size 3.
			final ImageButton sdownButton = new ImageButton(this);
			sdownButton.setId(bPosition);
			sdownButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_down));
			
			sdownButton.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					int newdvID = rD.lSD.indexOf(sF);
					if ((newdvID+1)<rD.lSD.size())
					{
						rD.lSD.remove(sF);
						rD.lSD.add(newdvID+1,sF);
						
						app.saveRS(eT);
						
						Intent intent = new Intent(AdminReportDesignerActivity.this, AdminReportDesignerActivity.class);  
						intent.putExtra("ETTAG", etTag);
						intent.putExtra("REPORTTAG", rD.Tag);
						startActivity(intent);
						finish();
					}	
				}
			});

			// Deleting a section needs isFxb. The up and down buttons are always shown.
			if (DefaultActivityOptionsMenu.isFxb(this,app)) 
				lLTitle.addView(sdeleteButton);
			lLTitle.addView(supButton);
			lLTitle.addView(sdownButton);
			
			// The title is added last, so the three buttons sit to its left.
			lLTitle.addView(title);
			lLBody.addView(lLTitle);
			
			// A layout whose lDV is null gets no rows and no Add Item button.
			for(final LayoutDefinition lD : sF.lLD)
			{
				if (lD.lDV != null)
				{
					// Type must be non-null, because equals is called on it directly.
					if (sF.Type.equals("0"))
					{
						for(final ItemFormat dv: lD.lDV)
						{
							// The row carries the item as its tag and the section index as its id.
							// The click handler reads both from the view instead of from the loop
							// variables.
							final LinearLayout lDV = new LinearLayout(this);
							lDV.setTag(dv);
							lDV.setId(bPosition);
							lDV.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,1.0f));
							
							TextView etDV = new TextView(this);
							etDV.setText(dv.Tag);
							etDV.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,1.0f));
							etDV.setTextColor(Color.BLACK);
							etDV.setHeight(60);
							etDV.setGravity(Gravity.CENTER_HORIZONTAL);
							etDV.setGravity(Gravity.CENTER_VERTICAL);
							
							// A tap opens the properties dialog for this item, scoped to section
							// v.getId().
							lDV.setOnClickListener(new OnClickListener() 
							{
								@Override
								public void onClick(View v) 
								{
									ItemFormat itemF = (ItemFormat)v.getTag();
									getItemProperties(itemF,v.getId());
								}
							});
							
							// Returning true consumes the long press, so the tap handler does not
							// also fire. The menu has one entry, at index 0.
							lDV.setOnLongClickListener(new OnLongClickListener()
							{
								@Override
								public boolean onLongClick(final View v) 
								{
									final CharSequence[] items = {app.getTranslation("INT_Edit")};
									
							        AlertDialog.Builder adb = new AlertDialog.Builder(AdminReportDesignerActivity.this);
							        adb.setItems(items, new DialogInterface.OnClickListener() 
									{
							            @Override
										public void onClick(DialogInterface dialog, int item)
							            {
							               	if (item ==0)
							               	{
							               		ItemFormat itemF = (ItemFormat)v.getTag();
					               	            
					               	            DataValue dv = eT.getDataValue(itemF.Tag);
					               	            
						               	        // && binds tighter than ||. Editing is allowed
						               	        // either when the tag has no "::" and the data value
						               	        // is not structural, or whenever isFxb holds.
						               	        // Otherwise the structural message is shown.
						               	        if (!itemF.Tag.contains("::") && !dv.IsStructural || DefaultActivityOptionsMenu.isFxb(AdminReportDesignerActivity.this,app))
						               	        {
						               	        	// AdminDataValueReport is started with DVTAG and
						               	        	// ETTAG only when the data value has a tag. The
						               	        	// current activity stays open, and onRestart reloads
						               	        	// it on return.
						               	        	if (dv.Tag != null)
							               	        {
								               	        Intent intent = new Intent(AdminReportDesignerActivity.this, AdminDataValueReport.class);  
														intent.putExtra("DVTAG", dv.Tag);
														intent.putExtra("ETTAG", eT.tag);
														
														startActivity(intent);
							               	        }
						               	        }
						               	        else
						               	        {
					               	        		CustomizeDialog cd = new CustomizeDialog(AdminReportDesignerActivity.this,app.getTranslation("INT_This_Item_is_Structural"),app);
					               	        		cd.addButton(app.getTranslation("INT_Cancel"),"CANCEL");
													cd.show();
						               	        }
							               	}
							            }
							        });
							        adb.show();			        
							        
									return true;
								}
							});
							
							// Highlights the row while it is pressed and clears it on ACTION_UP or
							// ACTION_CANCEL. Returning false lets the tap and long-press listeners
							// still receive the gesture.
							lDV.setOnTouchListener(new OnTouchListener() 
							{
								@Override
								public boolean onTouch(View v, MotionEvent event) 
								{
							        if(event.getAction() == MotionEvent.ACTION_DOWN)
							        	lDV.setBackgroundColor(Color.parseColor("#FF659EC7"));
							        else if(event.getAction() == MotionEvent.ACTION_UP)
							        	lDV.setBackgroundDrawable(null);
							        else if(event.getAction() == MotionEvent.ACTION_CANCEL)
							        	lDV.setBackgroundDrawable(null);
									return false;
								}
							});
							
							// Reads the item from the tag of the parent row rather than the loop
							// variable.
							final ImageButton deleteButton = new ImageButton(this);
							deleteButton.setId(bPosition);
							deleteButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_delete));
							
							deleteButton.setOnClickListener(new OnClickListener() 
							{
								@Override
								public void onClick(View v) 
								{
									ItemFormat itemF = (ItemFormat)((LinearLayout)v.getParent()).getTag();
									
									// Tags containing "::" mark items added through a relation.
									// Deleting them is blocked unless isFxb holds.
									if (itemF.Tag.contains("::") && !DefaultActivityOptionsMenu.isFxb(AdminReportDesignerActivity.this,app))
									{
										CustomizeDialog cd = new CustomizeDialog(AdminReportDesignerActivity.this,app.getTranslation("INT_This_Item_is_Structural"),app);
										cd.addButton(app.getTranslation("INT_Cancel"),"CANCEL");
										cd.show();
									}
									else
									{
										// Removes the item from the first layout of the section
										// whose index is the button id, then saves and restarts.
										rD.lSD.get(deleteButton.getId()).lLD.get(0).lDV.remove(dv);
										app.saveRS(eT);
										Intent intent = new Intent(AdminReportDesignerActivity.this, AdminReportDesignerActivity.class);  
										intent.putExtra("ETTAG", etTag);
										intent.putExtra("REPORTTAG", rD.Tag);
										startActivity(intent);
										finish();
									}	
								}
							});
						
							// Same move rule as the section buttons, applied to the item list of
							// the section's first layout. An item at index 0 does not move.
							final ImageButton upButton = new ImageButton(this);
							upButton.setId(bPosition);
							upButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_up));
							
							upButton.setOnClickListener(new OnClickListener() 
							{
								@Override
								public void onClick(View v) 
								{
									int newdvID = rD.lSD.get(upButton.getId()).lLD.get(0).lDV.indexOf(dv);
									if (newdvID !=0)
									{
										rD.lSD.get(deleteButton.getId()).lLD.get(0).lDV.remove(dv);
										rD.lSD.get(deleteButton.getId()).lLD.get(0).lDV.add(newdvID-1,dv);
										app.saveRS(eT);
										
										Intent intent = new Intent(AdminReportDesignerActivity.this, AdminReportDesignerActivity.class);  
										intent.putExtra("ETTAG", etTag);
										intent.putExtra("REPORTTAG", rD.Tag);
										startActivity(intent);
										finish();
									}	
								}
							});
							// Moves the item down when another item follows it. The last item
							// stays in place.
							final ImageButton downButton = new ImageButton(this);
							downButton.setId(bPosition);
							downButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_down));
							
							downButton.setOnClickListener(new OnClickListener() 
							{
								@Override
								public void onClick(View v) 
								{
									int newdvID = rD.lSD.get(upButton.getId()).lLD.get(0).lDV.indexOf(dv);
									if ((newdvID+1)<rD.lSD.get(deleteButton.getId()).lLD.get(0).lDV.size())
									{
										rD.lSD.get(deleteButton.getId()).lLD.get(0).lDV.remove(dv);
										rD.lSD.get(deleteButton.getId()).lLD.get(0).lDV.add(newdvID+1,dv);
										app.saveRS(eT);
										
										Intent intent = new Intent(AdminReportDesignerActivity.this, AdminReportDesignerActivity.class);  
										intent.putExtra("ETTAG", etTag);
										intent.putExtra("REPORTTAG", rD.Tag);
										startActivity(intent);
										finish();
									}	
								}
							});
							
							// Row order from left to right is delete, up, down, then the item tag
							// text.
							lDV.addView(deleteButton);
							lDV.addView(upButton);
							lDV.addView(downButton);
							
							lDV.addView(etDV);
							fl.addView(lDV);
						}
						
						// Its id is the section index, sent as SECTIONID to the activities that
						// add items.
						final Button bAdd = new Button(this); 

						bAdd.setText("Add Item");
						fl.addView(bAdd);
						bAdd.setId(bPosition);

						bAdd.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v) 
							{
								// Without isFxb, only two choices are offered. The dialog index
								// follows array order, so choices 2 to 4 (relation item, empty
								// line, button) are reachable only with isFxb.
								CharSequence[] items = new String[2];
						        if (DefaultActivityOptionsMenu.isFxb(AdminReportDesignerActivity.this,app)) 
						        {
									items = new String[]{"Existing Item", "New Item", "Relation Item", "Empty Line", "Button"};
						        }
						        else
						        {
						        	items[0] = "Existing Item";
									items[1] = "New Item";
						        }
						        
						        AlertDialog.Builder adb = new AlertDialog.Builder(AdminReportDesignerActivity.this);
						        adb.setTitle("Select Item Type"); 
						        adb.setItems(items, new DialogInterface.OnClickListener() 
								{
						            public void onClick(DialogInterface dialog, int item)
						            {
						        		// Opens AdminElementTypeItem without finishing this
						        		// activity. onRestart reloads the definition when it
						        		// returns.
						        		if (item ==0)
					               		{
											Intent intent = new Intent(AdminReportDesignerActivity.this, AdminElementTypeItem.class);  
											intent.putExtra("TYPE", "REPORTDESIGNER");
											intent.putExtra("SECTIONID", bAdd.getId());
											intent.putExtra("ETTAG", etTag);
											intent.putExtra("REPORTTAG", rD.Tag);
											startActivity(intent);
											
					               		}
					               		if (item ==1)
					               		{
					               			// When app_version equals "Free", an info dialog
					               			// replaces the new-item screen.
					               			if (app.app_version.equals("Free"))
					               				app.gI.infoFreeVersion(AdminReportDesignerActivity.this);
					               			else
					               			{
					               				Intent intent = new Intent(AdminReportDesignerActivity.this, AdminDataValueReport.class);  
					               				intent.putExtra("TYPE", "REPORTDESIGNER");
					               				intent.putExtra("SECTIONID", bAdd.getId());
					               				intent.putExtra("ETTAG", etTag);
					               				intent.putExtra("REPORTTAG", rD.Tag);
					               				startActivity(intent);
					               			}
					               		}
					               		// The relation-item dialog lists the tags of relations
					               		// whose source is this element type. Picking one runs
					               		// RelationItemSelectedListener, which fills the DATAVALUE
					               		// spinner.
					               		if (item ==2)
					               		{
					               			relationItemCM = new CustomizeDialog(AdminReportDesignerActivity.this,"Action",app);
					               			List<String> ls = new ArrayList<String>();
					               			for (final Relation r: app.getRelations())
					               			{
					               				if (r.ElmtTypeTagSource.equals(eT.tag))
					               					ls.add(r.Tag);
					               			}
					               			final Spinner sRelation = relationItemCM.addSpinner(ls,null);
					               			sRelation.setOnItemSelectedListener(new RelationItemSelectedListener());
					               			
					               			relationItemCM.addButton(app.getTranslation("INT_Save")).setOnClickListener(new View.OnClickListener() 
											{
												@Override
												public void onClick(View v) 
												{
													// Save does nothing until a data value spinner
													// exists and has a selection.
													Spinner spinnerDataValue = (Spinner)relationItemCM.mainLL.findViewWithTag("DATAVALUE")  ;
													if (spinnerDataValue == null || spinnerDataValue.getSelectedItem() == null)
														return;
													String tag = spinnerDataValue.getSelectedItem().toString();
								               		String relationTag = sRelation.getSelectedItem().toString();
								               		String relationEt = "";
								               		// The target element type of the last relation whose
								               		// Tag matches the chosen one is used. If none
								               		// matches, the target stays "".
								               		for(Relation r: app.getRelations())
								               			if (r.Tag.equals(relationTag))
								               				relationEt = r.ElmtTypeTagTarget;
								               		// Builds a tag of the form
								               		// target::dataValue::relation. For example, target
								               		// "B", data value "price" and relation "R1" give
								               		// "B::price::R1".
								               		String dataRequest = relationEt +"::" + tag + "::" + relationTag;
								               		ItemFormat itemF = new ItemFormat();
								               		itemF.Tag = dataRequest;
								               		// The new item is appended to the layout this Add
								               		// Item button was built for. The screen is then
								               		// rebuilt in place instead of restarting.
								               		lD.lDV.add(itemF);
								               		app.saveRS(eT);
								               		
								               		relationItemCM.cancel();
								               		
								               		mainLl.removeAllViews();
								               		BuildReport();
												}
											});
					               			relationItemCM.addButton(app.getTranslation("INT_Cancel")).setOnClickListener(new View.OnClickListener() 
											{
												@Override
												public void onClick(View v) 
												{
													relationItemCM.cancel();
												}
											});
					               			relationItemCM.show();
					               		}
					               		// EMPTY_LINE and FW_BUTTON are marker tags.
					               		// getItemProperties shows the Formula and Image fields
					               		// only for FW_BUTTON.
					               		if (item ==3)
					               		{
					               			ItemFormat itemF = new ItemFormat();
					               			itemF.Tag = "EMPTY_LINE";
					               			lD.lDV.add(itemF);
					               			app.saveRS(eT);
				               		
					               			mainLl.removeAllViews();
					               			BuildReport();
					               		}
					               		if (item ==4)
					               		{
					               			ItemFormat itemF = new ItemFormat();
					               			itemF.Tag = "FW_BUTTON";
					               			lD.lDV.add(itemF);
					               			app.saveRS(eT);
				               		
					               			mainLl.removeAllViews();
					               			BuildReport();
					               		}
						            }
						        });
						        
						        adb.show();		
					    	}
					    });
						
					}
					else // RELATION
					{
						canBeSave = false;
						// A relation section shows one row: the first item's tag, or a prompt when
						// the list is empty.
						final LinearLayout sRelation = new LinearLayout(this);
						sRelation.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,1.0f));
					
						final TextView etDV = new TextView(this);
						sRelation.addView(etDV);
						
						if (lD.lDV.size()>0)
						{
							etDV.setText(lD.lDV.get(0).Tag);
							etDV.setTag(lD.lDV.get(0).Tag);
						}
						else
							etDV.setText("Click to add a relation");
						etDV.setId(bPosition);
						etDV.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1.0f));
						etDV.setTextColor(Color.BLACK);
						etDV.setHeight(60);
						etDV.setGravity(Gravity.CENTER_HORIZONTAL);
						etDV.setGravity(Gravity.CENTER_VERTICAL);
						
						// The relation can be edited only under isFxb. When the section has no
						// item yet, a new ItemFormat is passed, and the Save in
						// getSectionProperties inserts it.
						if (DefaultActivityOptionsMenu.isFxb(this,app)) 
						{
							etDV.setOnClickListener(new OnClickListener() 
							{
								@Override
								public void onClick(View v) 
								{
									if (lD.lDV.size() > 0)
										getSectionProperties(lD.lDV.get(0),sF,etDV.getId());
									else
									{
										ItemFormat itemF = new ItemFormat();
										getSectionProperties(itemF,sF,etDV.getId());
									}
								}
							});
						}
						canBeSave = true;
						fl.addView(sRelation);	
					}
				}
			}
			// Incremented once per section of either type, so ids always match the section's index
			// in rD.lSD.
			bPosition++;
			fl.setBackgroundColor(Color.WHITE);
			
			fl.setBackgroundDrawable(app.gI.GetBackGroundDrawable());
			lLBody.addView(fl);
			
			mainLl.addView(lLBody);
		}
	}
	
	
    /**
     * Activities started without finish, such as AdminElementTypeItem and AdminDataValueReport,
     * return here. The definition is looked up again and the screen is rebuilt from it.
     */
    @Override
	protected void onRestart() 
	{
	    super.onRestart();
	    	    
	    eT = app.getElmtType(etTag);
	    rD = eT.getReportDefinition(reportTag,eT);
	    mainLl.removeAllViews();
	    BuildReport();
	}
	
    //Menu  ===================================================================================================
  	//menu items
  	@Override
  	public boolean onCreateOptionsMenu(Menu menu) 
  	{
  		// The preview entry exists only under isFxb. Returning true makes the menu show even when
  		// it is empty.
  		if (DefaultActivityOptionsMenu.isFxb(this,app)) 
  			menu.add(0, PREVIEW_EXPORT, 0, app.getTranslation("INT_Preview")).setIcon(android.R.drawable.ic_menu_view);
  		
  		return true;
  	}
  	
  	@Override
  	public boolean onOptionsItemSelected(MenuItem item) 
  	{	
  		switch (item.getItemId()) 
  		{
  		case PREVIEW_EXPORT: 
  			Export export = new Export(app,this);
  			// Previews the first element in eT.currentElmts, so that list needs at least one
  			// entry.
  			export.previewPDF(eT.currentElmts.get(0));
  			return true;
  		default:
  			// Returning false lets other handlers process ids other than PREVIEW_EXPORT.
  			return false;
  		}
  	}
  	
 	@Override
 	public void onSaveInstanceState(Bundle savedInstanceState) 
 	{
 		// Stores both tags so onRestoreInstanceState can look up eT and rD again.
 		savedInstanceState.putString("ETTAG", etTag);
 		savedInstanceState.putString("REPORTTAG", rD.Tag);
 	    super.onSaveInstanceState(savedInstanceState);
 	}


 	  @Override
 	  public void onRestoreInstanceState(Bundle savedInstanceState)
 	  {
 		 etTag = savedInstanceState.getString("ETTAG");
 		 eT = app.getElmtType(etTag);
 		 rD = eT.getReportDefinition(savedInstanceState.getString("REPORTTAG"),eT);
 		 super.onRestoreInstanceState(savedInstanceState);
 	 }

	  /**
	   * Edits the header label of section idPosition in every app language. A section keeps the
	   * translation key already in its Label. A new key is rD.Tag + "_HEADER_" + a number that no
	   * other section uses, for example "R1_HEADER_2". The section's Label field stores
	   * that key, not the text.
	   */
	  private void loadAddLabelDialog(final int idPosition)
	  {
		// Built with CustomizeDialog. The key is fixed before the fields are built, so all
		// languages are read and written under the same key.
		final CustomizeDialog adb = new CustomizeDialog(this,"Header Label",app);
		final String headerKey = getHeaderKey(idPosition);
		
	    // One field per app language, prefilled from loadTranslation and tagged with the language
	    // so Save can find it with findViewWithTag.
	    for (String lang : app.languages) 
	    {
			EditText etLabel = adb.addEditText("Label " + lang, app.loadTranslation(headerKey,lang),1);
	    	etLabel.setTag(lang);
		}

	    Button bSave = adb.addButton("Save");
	    
	    bSave.setOnClickListener( new View.OnClickListener()
	    {
			@Override
			public void onClick(View v) 
			{
				for (String lang : app.languages) 
				{
					// The translation for every language is written, including blank ones.
					app.insertTranslation(headerKey, ((EditText)adb.mainLL.findViewWithTag(lang)).getText().toString(),lang);
				}
				
				rD.lSD.get(idPosition).Label = headerKey;
				app.saveRS(app.getElmtType(etTag));
				
				Intent intent = new Intent(AdminReportDesignerActivity.this, AdminReportDesignerActivity.class);
				intent.putExtra("ETTAG", etTag);
				intent.putExtra("REPORTTAG", rD.Tag);
				startActivity(intent);
				finish();
			}
	    });
	    
	    adb.addButton("Cancel", "CANCEL");
	    adb.show();
	  }

	  /**
	   * Returns the header key of section idPosition: its stored Label, or else the first
	   * rD.Tag + "_HEADER_" + number from idPosition upward that no section uses yet.
	   */
	  private String getHeaderKey(int idPosition)
	  {
		String label = rD.lSD.get(idPosition).Label;
		if (label != null && !label.equals(""))
			return label;
		// Searches from idPosition upward. For example, if section 0 of report "T" has no label
		// and no section uses "T_HEADER_0", that key is returned. The loop ends because only
		// finitely many sections can hold a key.
		for (int n = idPosition; ; n++)
		{
			String key = rD.Tag+"_HEADER_"+n;
			boolean used = false;
			for (SectionDefinition s : rD.lSD)
				if (key.equals(s.Label))
					used = true;
			if (!used)
				return key;
		}
	  }
	  
		
		/**
		 * Opens a dialog for one item of section idPosition. It covers label token translations,
		 * heights, widths, column, colors and gravity, plus formula and image for FW_BUTTON. Save
		 * writes the values back into itemF, saves, and restarts the activity.
		 */
		private void getItemProperties(final ItemFormat itemF,final int idPosition)
		{
			// The width spinners offer positions 0 to 6 only. Stored values 25 and 100 are outside
			// that range, so they are changed to 1 before setSelection.
			if (itemF.LabelWidth == 25)
			{
				itemF.LabelWidth = 1;
				itemF.ValueWidth = 1;
			}
			if (itemF.LabelWidth == 100)
			{
				itemF.LabelWidth = 1;
			}

			final CustomizeDialog adb = new CustomizeDialog(AdminReportDesignerActivity.this,"    Attribute Properties      ",app);
			// Label token fields appear only under isFxb and are tagged LABEL_TOKEN_ plus the
			// language. When they are absent, Save finds null and skips the translations.
			if (DefaultActivityOptionsMenu.isFxb(this,app)) 
			{
				for(String lang : app.languages)
				{
					EditText etLabelToken = adb.addEditText("Label Token " + lang, app.getTranslation(itemF.LabelToken),2);
					etLabelToken.setTag("LABEL_TOKEN_"+lang);
				}
			}
			final EditText etLabelHeight = adb.addNumericItem("Label Height", String.valueOf(itemF.LabelHeight));
			
			LinearLayout lLLabelWidth = new LinearLayout(this);
			adb.addLinearLayout(lLLabelWidth);
			TextView tvLabelWidth = new TextView(this);
			tvLabelWidth.setHeight(60);
			tvLabelWidth.setText("Label Width");
			tvLabelWidth.setTextColor(app.appSettings.TextDialogColor);
			tvLabelWidth.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,2.0f));
	        lLLabelWidth.addView(tvLabelWidth);
			final Spinner sLabelWidth = new Spinner(this);
			
	 		// Each entry's text equals its position, so setSelection(width) and
	 		// getSelectedItemPosition() convert directly between the stored width and the spinner.
	 		String[] array_spinner=new String[7]; 
	 		array_spinner[0]="0"; 
	 		array_spinner[1]="1"; 
	 		array_spinner[2]="2"; 
	 		array_spinner[3]="3"; 
	 		array_spinner[4]="4"; 
	 		array_spinner[5]="5"; 
	 		array_spinner[6]="6"; 
 			ArrayAdapter<String> adapter = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item, array_spinner);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			sLabelWidth.setAdapter(adapter);

			sLabelWidth.setOnItemSelectedListener(new MyOnItemSelectedListenerItemFormat());
			sLabelWidth.setSelection(itemF.LabelWidth,true);
			
			sLabelWidth.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,1.0f));
			lLLabelWidth.addView(sLabelWidth);
			
			final EditText etValueHeight = adb.addNumericItem("Value Height", String.valueOf(itemF.ValueHeight));
			
			LinearLayout lLValueWidth = new LinearLayout(this);
			adb.addLinearLayout(lLValueWidth);
			TextView tvValueWidth = new TextView(this);
			tvValueWidth.setHeight(60);
			tvValueWidth.setTextColor(app.appSettings.TextDialogColor);
			tvValueWidth.setText("Value Width");
			tvValueWidth.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,2.0f));
	        lLValueWidth.addView(tvValueWidth);
			final Spinner sValueWidth = new Spinner(this);
			
			// Both width spinners share one adapter and therefore the same 0 to 6 choices.
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			sValueWidth.setAdapter(adapter);
			sValueWidth.setOnItemSelectedListener(new MyOnItemSelectedListenerItemFormat());
			sValueWidth.setSelection(itemF.ValueWidth,true);
			
			sValueWidth.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,1.0f));
			lLValueWidth.addView(sValueWidth);
			
			// Column, heights and gravity use numeric fields. The colors are stored as free text.
			final EditText etColumn = adb.addNumericItem("Column", String.valueOf(itemF.Column));
			
			final EditText etBackColor = adb.addEditText("Back Color", String.valueOf(itemF.BackColor),3);
			final EditText etTextColor = adb.addEditText("Text Color", String.valueOf(itemF.TextColor),3);
			
			final EditText etGravity = adb.addNumericItem("Gravity", String.valueOf(itemF.Gravity));
			
			// The FW_BUTTON fields are tagged FORMULA and IMAGE because Save looks them up in
			// adb.mainLL rather than through local variables.
			if (itemF.Tag.equals("FW_BUTTON"))
			{
				final EditText etFormula = adb.addEditText("Formula", itemF.Formula,4);
				etFormula.setTag("FORMULA");
				
				final EditText etImage = adb.addEditText("Image", itemF.Image,4);
				etImage.setTag("IMAGE");
			}
			
			Button bSave = adb.addButton("Save");
			
			bSave.setOnClickListener( new View.OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					// All four numbers are parsed before anything is changed. Empty or non-numeric
					// input leaves itemF and its translations untouched.
					try
					{
						Integer.parseInt(etLabelHeight.getText().toString());
						Integer.parseInt(etValueHeight.getText().toString());
						Integer.parseInt(etColumn.getText().toString());
						Integer.parseInt(etGravity.getText().toString());
					}
					catch (NumberFormatException e)
					{
						return;
					}
					// The item's current index in the first layout of section idPosition.
					int position = rD.lSD.get(idPosition).lLD.get(0).lDV.indexOf(itemF);
					
					// The token is rebuilt on every save from the element type tag, the item tag,
					// the section index and the item position. For example, "E", "price", section
					// 1 and position 3 give "RSF_E_price_13".
					itemF.LabelToken = "RSF_" + eT.tag +"_" + itemF.Tag +"_" +String.valueOf(idPosition) + String.valueOf(position);
					
					for (String lang : app.languages) 
					{
						// A translation is written only when its field exists and is not empty.
						// Empty fields keep whatever translation the token already had.
						if(((EditText)adb.mainLL.findViewWithTag("LABEL_TOKEN_"+lang))!=null)
							if(!((EditText)adb.mainLL.findViewWithTag("LABEL_TOKEN_"+lang)).getText().toString().equals(""))
							app.insertTranslation(itemF.LabelToken, ((EditText)adb.mainLL.findViewWithTag("LABEL_TOKEN_"+lang)).getText().toString(),lang);
					}
					// The height, column and gravity fields must hold integers. The check above
					// returns on empty or non-numeric text, so the item is then not saved.
					itemF.LabelHeight = Integer.parseInt(etLabelHeight.getText().toString());
					itemF.LabelWidth = sLabelWidth.getSelectedItemPosition();
					
					itemF.ValueHeight = Integer.parseInt(etValueHeight.getText().toString());
					itemF.ValueWidth = sValueWidth.getSelectedItemPosition();
					
					itemF.Column = Integer.parseInt(etColumn.getText().toString());
					itemF.BackColor = etBackColor.getText().toString();
					itemF.TextColor = etTextColor.getText().toString();
					itemF.Gravity = Integer.parseInt(etGravity.getText().toString());
					
					if (itemF.Tag.equals("FW_BUTTON"))
					{
						// All spaces are stripped from the formula before it is stored.
						itemF.Formula = ((EditText)adb.mainLL.findViewWithTag("FORMULA")).getText().toString().replace(" ", "");
						itemF.Image = ((EditText)adb.mainLL.findViewWithTag("IMAGE")).getText().toString();
						
					}
					
					// Writes the item back at the index found before the token was built.
					rD.lSD.get(idPosition).lLD.get(0).lDV.set(position,itemF);
					app.saveRS(app.getElmtType(etTag));
					
					Intent intent = new Intent(AdminReportDesignerActivity.this, AdminReportDesignerActivity.class);
		    		intent.putExtra("ETTAG", etTag);
		    		intent.putExtra("REPORTTAG", rD.Tag);
		    		startActivity(intent);
		    		finish();
				}
			});
			
			
			adb.addButton("Cancel", "CANCEL");
			adb.show();
		}

	/**
	 * Builds an AlertDialog by hand for a relation section. It holds a relation spinner that
	 * drives the list-format and report-format spinners through MyOnItemSelectedListener, three
	 * flags, and two color fields. Save copies these into sD and itemF, stores sD at idPosition,
	 * saves, and restarts.
	 */
	private void getSectionProperties(final ItemFormat itemF,final SectionDefinition sD, final int idPosition)
	{
		AlertDialog.Builder adb = new AlertDialog.Builder(AdminReportDesignerActivity.this);
        adb.setTitle("Section Relation Properties");
        
        final LinearLayout mainLL = new LinearLayout(this);
        mainLL.setOrientation(LinearLayout.VERTICAL);
        
         LinearLayout lLRelationToken = new LinearLayout(this);
        mainLL.addView(lLRelationToken);
        
    	final Spinner sRelation = new Spinner(this);
    	lLRelationToken.addView(sRelation);
    	
    	sRelation.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,1.0f));
        final String[] array_spinner;
        
		List<Relation>  lR = app.getRelations();
		lRToDisplay = new ArrayList<Relation>();
		ElmtType eT = app.getElmtType(etTag);
		
		// Offers relations whose source or target is this element type, and every relation of Type
		// 1.
		for(Relation r :lR)
		{
			if ((r.ElmtTypeTagTarget.equals(eT.tag)) || (r.ElmtTypeTagSource.equals(eT.tag))|| r.Type ==1)
				lRToDisplay.add(r);
		}
		// Relation names are shown, but Save stores the Tag of lRToDisplay at the chosen position.
		array_spinner=new String[lRToDisplay.size()];
    	
		for (int i = 0; i < lRToDisplay.size(); i++)
		{
			array_spinner[i] = lRToDisplay.get(i).Name;
		}
		
		// With no matching relations, the spinner gets no adapter and reports no selection, so
		// Save returns at its first check.
		if (lRToDisplay.size()>0)
		{
		
    		ArrayAdapter<String> adapter = new ArrayAdapter<String>(AdminReportDesignerActivity.this, android.R.layout.simple_spinner_item, array_spinner);
    		
    		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    		sRelation.setAdapter(adapter);
    		sRelation.setId(idPosition);
    		
    		// Preselects the relation whose Tag equals the section's first item tag. Otherwise
    		// position 0 is used.
    		int position = 0;
    		Relation relation = lRToDisplay.get(0);
    		for(Relation r : lRToDisplay)
    		{
    			if (sD.lLD.get(0).lDV.size() > 0)
    			{
	    			if (r.Tag.equals(sD.lLD.get(0).lDV.get(0).Tag))
	    				position = lRToDisplay.indexOf(r);
    			}
    		}
    		// The listener fills the spinners tagged LISTFORMAT and REPORTFORMAT for the chosen
    		// relation and is attached before the selection is set.
    		sRelation.setOnItemSelectedListener(new MyOnItemSelectedListener(mainLL,sD));
    		sRelation.setSelection(position,true);
		}
		
        LinearLayout lLListFormat = new LinearLayout(this);
        mainLL.addView(lLListFormat);
        
    	final Spinner sListFormat = new Spinner(this);
    	// These tags are how both MyOnItemSelectedListener and Save find the two format spinners
    	// inside mainLL.
    	sListFormat.setTag("LISTFORMAT");
    	lLListFormat.addView(sListFormat);
    	sListFormat.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,1.0f));

    	
    	LinearLayout lLReportFormat = new LinearLayout(this);
        mainLL.addView(lLReportFormat);
        
    	final Spinner sReportFormat = new Spinner(this);
    	sReportFormat.setTag("REPORTFORMAT");
    	lLReportFormat.addView(sReportFormat);
    	sReportFormat.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,1.0f));
    	
    	LinearLayout LlAutoOpen = new LinearLayout(this); 
    	LlAutoOpen.setOrientation(LinearLayout.HORIZONTAL);
        
        // The three checkboxes start from sD's current AutoOpen, AddNew and AddExisting values.
        final CheckBox cbAutoOpen = new CheckBox(this);
        cbAutoOpen.setText("Auto Open List");
        	cbAutoOpen.setChecked(sD.AutoOpen);
    	LlAutoOpen.addView(cbAutoOpen);
        
    	mainLL.addView(LlAutoOpen);
    	
    	LinearLayout LlAddNew = new LinearLayout(this); 
    	LlAddNew.setOrientation(LinearLayout.HORIZONTAL);
        
        final CheckBox AddNew = new CheckBox(this);
        AddNew.setText("Add New");
        AddNew.setChecked(sD.AddNew);
        LlAddNew.addView(AddNew);
        
    	mainLL.addView(LlAddNew);
    	
    	LinearLayout LlAddExisting = new LinearLayout(this); 
    	LlAddExisting.setOrientation(LinearLayout.HORIZONTAL);
        
        final CheckBox AddExisting = new CheckBox(this);
        AddExisting.setText("Add Existing");
        AddExisting.setChecked(sD.AddExisting);
    	LlAddExisting.addView(AddExisting);
        
    	mainLL.addView(LlAddExisting);
    	
    	LinearLayout lLBackColor = new LinearLayout(this);
        mainLL.addView(lLBackColor);
        
         TextView tvBackColor = new TextView(this);
        tvBackColor.setHeight(60);
        tvBackColor.setText("Back Color");
        final EditText etBackColor;
        tvBackColor.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,2.0f));
        lLBackColor.addView(tvBackColor);
        etBackColor = new EditText(this);
        etBackColor.setHeight(60);
        etBackColor.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,1.0f));
        etBackColor.setText(String.valueOf(itemF.BackColor));
        lLBackColor.addView(etBackColor);
        
        
		LinearLayout lLTextColor = new LinearLayout(this);
        mainLL.addView(lLTextColor);
        
         TextView tvTextColor = new TextView(this);
        tvTextColor.setHeight(60);
        tvTextColor.setText("Text Color");
        final EditText etTextColor;
        tvTextColor.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,2.0f));
        lLTextColor.addView(tvTextColor);
        
        etTextColor = new EditText(this);
        etTextColor.setHeight(60);
        etTextColor.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,1.0f));
        etTextColor.setText(String.valueOf(itemF.TextColor));
        lLTextColor.addView(etTextColor);
		
    	
    	LinearLayout finalLl = new LinearLayout(this);
    	
    	Button bSave = new Button(this);
    	bSave.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,1.0f));
    	bSave.setText("Save");

    	bSave.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Save does nothing unless a relation, a list format and a report format are all
				// selected.
				if (sRelation.getSelectedItemPosition() < 0 || sListFormat.getSelectedItem() == null || sReportFormat.getSelectedItem() == null)
					return;
				if (AddExisting.isChecked())
					sD.AddExisting = true;
				else
					sD.AddExisting = false;
				
				if (AddNew.isChecked())
					sD.AddNew = true;
				else
					sD.AddNew = false;
				
				if (cbAutoOpen.isChecked())
					sD.AutoOpen = true;
				else
					sD.AutoOpen = false;
				// The item tag becomes the selected relation's Tag, which is also what the
				// relation row in BuildReport displays.
				itemF.Tag = lRToDisplay.get(sRelation.getSelectedItemPosition()).Tag;
				sD.ListFormatTag = (((Spinner)mainLL.findViewWithTag("LISTFORMAT")).getSelectedItem().toString());
				sD.ReportTag = (((Spinner)mainLL.findViewWithTag("REPORTFORMAT")).getSelectedItem().toString());
				itemF.BackColor = etBackColor.getText().toString();
				itemF.TextColor = etTextColor.getText().toString();
				
				// A new item is inserted at index 0 because BuildReport and the preselect
				// above read the relation from the first item.
				if (!sD.lLD.get(0).lDV.contains(itemF))
					sD.lLD.get(0).lDV.add(0,itemF);
				// The edited section object is stored at its index before saving.
				rD.lSD.set(idPosition,sD);
				app.saveRS(app.getElmtType(etTag));
				
				
				Intent intent = new Intent(AdminReportDesignerActivity.this, AdminReportDesignerActivity.class);
				intent.putExtra("ETTAG", etTag);
				intent.putExtra("REPORTTAG", rD.Tag);
				startActivity(intent);
				finish();
			}
    	});
    	
    	// Cancel saves nothing and restarts the activity with the same extras.
    	Button cancelButton = new Button(this);
    	cancelButton.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,1.0f));
    	cancelButton.setText("Cancel");

    	cancelButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(AdminReportDesignerActivity.this, AdminReportDesignerActivity.class);
				intent.putExtra("ETTAG", etTag);
				intent.putExtra("REPORTTAG", rD.Tag);
				startActivity(intent);
				finish();
			}
    	});
    	
    	
    	
    	finalLl.addView(bSave);
    	finalLl.addView(cancelButton);
    	mainLL.addView(finalLl);
    	adb.setView(mainLL);
        adb.show();	
	}
	
	
	/**
	 * Fills the list-format and report-format spinners for the relation chosen in
	 * getSectionProperties, and preselects the values already stored in sD.
	 */
	public class MyOnItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener
	{
		private LinearLayout mainLL;
		private SectionDefinition sD;
		public MyOnItemSelectedListener(LinearLayout m_mainLL,SectionDefinition m_sD)
		{
			mainLL =m_mainLL;
			sD= m_sD;
		}
		
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) 
		{
			// pos is a position in the relation spinner, so it indexes lRToDisplay.
			Relation r2 = null;
			r2 = lRToDisplay.get(pos);
			final Spinner sListFormat = (Spinner)mainLL.findViewWithTag("LISTFORMAT") ;
			{
				ElmtType eTRelation;
				// Uses the element type at the other end of the relation. For example, with source
				// "A", target "B" and eT.tag "A", it uses "B". When eT.tag is not the source,
				// including Type 1 relations that match neither end, it uses the source.
				if (eT.tag.equals(r2.ElmtTypeTagSource))
					eTRelation = app.getElmtType(r2.ElmtTypeTagTarget);
				else
					eTRelation = app.getElmtType(r2.ElmtTypeTagSource);
				
				final String[] array_spinnerList;
				// One entry per list definition tag of the related type, at the same positions as
				// eTRelation.sList.
				array_spinnerList=new String[eTRelation.sList.size()];
				
				for (int i = 0; i < eTRelation.sList.size(); i++)
				{
					array_spinnerList[i] = eTRelation.sList.get(i).Tag;
				}
				if (lRToDisplay.size()>0)
				{
		    		ArrayAdapter<String> adapter = new ArrayAdapter<String>(AdminReportDesignerActivity.this, android.R.layout.simple_spinner_item, array_spinnerList);
		    		
		    		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    		sListFormat.setAdapter(adapter);
		    		sListFormat.setOnItemSelectedListener(new MyOnItemSelectedListenerItemFormat());
		    		int position =0;
		    		// Preselects the list whose Tag equals sD.ListFormatTag. Otherwise position 0
		    		// is used.
		    		for(ListDefinition lD : eTRelation.sList)
		    		{
		    			if (lD.Tag.equals(sD.ListFormatTag))
		    				position = eTRelation.sList.indexOf(lD);
		    		}
		    		sListFormat.setSelection(position,true);
				}
				
				
				// Built the same way from eTRelation.lReports and preselected by sD.ReportTag.
				final Spinner sReportFormat = (Spinner)mainLL.findViewWithTag("REPORTFORMAT") ;
				final String[] array_spinnerReport;
				array_spinnerReport=new String[eTRelation.lReports.size()];
				
				for (int i = 0; i < eTRelation.lReports.size(); i++)
				{
					array_spinnerReport[i] = eTRelation.lReports.get(i).Tag;
				}
				if (lRToDisplay.size()>0)
				{
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(AdminReportDesignerActivity.this, android.R.layout.simple_spinner_item, array_spinnerReport);
		    		
		    		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    		sReportFormat.setAdapter(adapter);
		    		sReportFormat.setOnItemSelectedListener(new MyOnItemSelectedListenerItemFormat());
		    		int position =0;
		    		for(ReportDefinition RD : eTRelation.lReports)
		    		{
		    			if (RD.Tag.equals(sD.ReportTag))
		    				position = eTRelation.lReports.indexOf(RD);
		    		}
		    		sReportFormat.setSelection(position,true);
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView arg0) 
		{
		}
	}	
		
	/**
	 * Attached to the width and format spinners but does nothing on selection. Their values are
	 * read only when Save is pressed.
	 */
	public class MyOnItemSelectedListenerItemFormat implements android.widget.AdapterView.OnItemSelectedListener
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) 
		{
		}
		@Override
		public void onNothingSelected(AdapterView arg0) 
		{
		}
	}
	
	/**
	 * For the relation tag chosen in the relation-item dialog, lists the data value tags of that
	 * relation's target type in a spinner tagged DATAVALUE, which the dialog's Save handler reads.
	 */
	public class RelationItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener
	{
		
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) 
		{
			String sEtRelation = "";
			// The target of the last relation whose Tag matches the selection is used. If none
			// matches, the lookup uses "".
			for(Relation r: app.getRelations())
			{
				if (r.Tag.equals(parent.getSelectedItem().toString()))
					sEtRelation = r.ElmtTypeTagTarget;
			}
			
			
			ElmtType eTRelation = app.getElmtType(sEtRelation);
			
			// When no element type is found, the dialog is left unchanged.
			if (eTRelation != null)
			{
				List<String> ls = new ArrayList<String>();
				for(DataValue dv: eTRelation.lDV)
				{
					ls.add(dv.Tag);
				}
				
				relationItemCM.deleteView("DATAVALUE");
				relationItemCM.addSpinner(ls,null).setTag("DATAVALUE");
			}
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) 
		{
		}
	}
}
