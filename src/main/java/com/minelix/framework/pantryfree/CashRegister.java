/*
 * Runs a point-of-sale screen over the app's generic element store. An INVOICE element is the open
 * ticket, TYPE elements are categories, PRODUCT elements are buttons, and ENTRY elements link a
 * product to the ticket with a quantity. buildReport lays out the whole screen and must run first,
 * because BuildListOfEntry and DisplayResult look up the views tagged LISTOFENTRY and RESULT
 * inside mainLl and refill them after every change. Product taps, barcode scans and entry edits
 * change a QUANTITY, save it through the application object, then refresh the entry strip and the
 * total. Editing and creation of elements are handed to ReportTab through app.setCurrentElmt, and
 * the screen is rebuilt on restart, on a configuration change, on state restore and when another
 * ticket is chosen.
 */
package com.minelix.framework.pantryfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.minelix.administration.AdminElementType;
import com.minelix.structural.Calculator;
import com.minelix.structural.CustomButtonCR;
import com.minelix.structural.DefaultActivityOptionsMenu;
import com.minelix.structural.Elmt;
import com.minelix.structural.Export;
import com.minelix.structural.Relation;
import com.minelix.structural.WebServiceConnection;
import com.minelix.structural.datavalue.DataValue;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.net.URISyntaxException;
import java.util.List;

public class CashRegister extends Activity {

    /**
     * Ids matched in onOptionsItemSelected; four of them are given to menu.add in
     * onCreateOptionsMenu.
     */
    private static final int MANAGER = 0;
    private static final int ADD_ELMT = 1;
    private static final int GO_REPORT = 2;
    private static final int EXPORT_ELMT = 3;
    private static final int LOAD_TICKET = 4;
    private LinearLayout mainLl;
    private FrameWorkApplication app;
    
	/**
	 * Position of the selected category in the TYPE element list, not a key. buildReport resets it
	 * to 0 when the list has shrunk below it, and it survives rebuilds, so the same category stays
	 * open after returning from an editor.
	 */
	private int typeIdPkey=0;
	/**
	 * The ticket being filled; every entry shown and every total computed belongs to it through
	 * the HASFORDOCUMENT relation.
	 */
	public Elmt eTicket;
	/**
	 * Suffix shown after the total; buildReport replaces it with the first COMPANY element's
	 * CURRENCY value when that value is neither empty nor the text null.
	 */
	private String currency = "€";

	/**
	 * Screen width in pixels, or half the larger screen side in landscape; it is passed to every
	 * CustomButtonCR and divided by NbrButtonCashRegister to size entry buttons.
	 */
	private int width;
	private int height;
	/**
	 * The left column holds the total, the entry strip and the category row; the right column
	 * holds the product grid. They stack in portrait and sit side by side in landscape.
	 */
	private LinearLayout llLeftPart;
	private LinearLayout llRightPart;
    	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (FrameWorkApplication)getApplication();
		
		// Load the element types if needed
    	if (app.getElmtTypes() == null) app.loadElmtTypes();
		
    	// Registers this activity with the application when it is the configured start screen; the
    	// same test decides in onCreateOptionsMenu whether the shared default menu items are
    	// added.
    	if (app.appSettings.DefaultActivity.equals(this.getLocalClassName())){app.ac = this;}
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		
		// The header layout becomes the content view and mainLl is appended under it, so mainLl is
		// the root that the tag lookups search.
		LinearLayout mainSv = app.gI.getHeader(this, getString(R.string.app_name_laucher),"HOME",null);
		setContentView(mainSv);
		app.gI.getBackground(mainSv);
		
		mainLl = new LinearLayout(this);
		mainLl.setPadding(5, 5, 5, 5);
		mainSv.addView(mainLl);
		mainLl.setOrientation(LinearLayout.VERTICAL);
		
		// Get the last ticket
		int lastId = app.getLastInsertedId(app.getElmtType("INVOICE")); 
		// Reopens the most recently inserted invoice; if this yields null, buildReport creates a
		// fresh one.
		eTicket = app.getElmtByIdPkeyFromCurrentList(String.valueOf(lastId),"INVOICE");
		
		buildReport();

	}

	@Override
	protected void onStart() {
		super.onStart();
		// The analytics session starts and stops with the visible lifetime of the screen.
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}
	
	/**
	 * Rebuilds the whole screen from scratch, so it can be called repeatedly. Views are recreated
	 * rather than updated, and the order of additions matters because DisplayResult and
	 * BuildListOfEntry find their containers by tag under mainLl.
	 */
	public void buildReport(){
		
		// Set currency
		if (app.getElmtType("COMPANY").currentElmts.size() != 0){
			Elmt company = app.getElmtType("COMPANY").currentElmts.get(0);
			String currencyTemp = company.getDataValueofElement("CURRENCY").Value;
			if (currencyTemp != null && !currencyTemp.equals("") && !currencyTemp.equals("null")){
				currency = currencyTemp;
			}
		}
		
		// Clears the previous layout so repeated calls do not stack copies.
		mainLl.removeAllViews();
		// Get default display
	    Display display = getWindowManager().getDefaultDisplay(); 
	    DisplayMetrics metrics = new DisplayMetrics();
	    display.getMetrics(metrics);
	    width = metrics.widthPixels;
	    height = metrics.heightPixels;
		LayoutParams layoutParamsllRightPart = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1);
		
		// Portrait
		if (width < height){
			mainLl.setOrientation(LinearLayout.VERTICAL);
		}
		// Landscape
		else {
			mainLl.setOrientation(LinearLayout.HORIZONTAL);
			layoutParamsllRightPart.setMargins(5, 0, 0, 0);
			if (app.screenWidth<app.screenHeight)
				width = app.screenHeight/2;
			else width = app.screenWidth/2;
		}
		
		llLeftPart = new LinearLayout(this);
		llLeftPart.setOrientation(LinearLayout.VERTICAL);
		llLeftPart.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1));
		mainLl.addView(llLeftPart);
		llRightPart = new LinearLayout(this);
		llRightPart.setOrientation(LinearLayout.VERTICAL);
		mainLl.addView(llRightPart,layoutParamsllRightPart);
		
		// Create the ticket if not exist
		if (eTicket == null){
			eTicket = new Elmt(app.getElmtType("INVOICE"));
			app.createElmt(eTicket);
		}
		
		LinearLayout llResult = new LinearLayout(this);
		// The RESULT tag is how DisplayResult finds this container, so it must be attached before
		// DisplayResult runs.
		llResult.setTag("RESULT");
		llResult.setPadding(5, 5, 5, 5);
		llLeftPart.addView(llResult);
		DisplayResult();
		
		DisplayEmptyLine(llLeftPart);

		HorizontalScrollView vsv = new HorizontalScrollView(this);
		vsv.setBackgroundDrawable(app.gI.GetBackGroundDrawable());
		vsv.setPadding(5, 5, 5, 5);
		// BuildListOfEntry looks this scroll view up by tag and replaces its content on every
		// change.
		vsv.setTag("LISTOFENTRY");
		vsv.setHorizontalScrollBarEnabled(false);
		llLeftPart.addView(vsv);
		
		// Display list of Entry
		if (eTicket != null) BuildListOfEntry();
		
		DisplayEmptyLine(llLeftPart);
		LinearLayout llCatHeader = new LinearLayout(this);
		llLeftPart.addView(llCatHeader);
		addHeader(llCatHeader,app.getTranslation(app.getElmtType("TYPE").label));
		
		HorizontalScrollView vsvType = new HorizontalScrollView(this);
		vsvType.setBackgroundColor(Color.WHITE);
		vsvType.setHorizontalScrollBarEnabled(true);
		llLeftPart.addView(vsvType);
		DisplayEmptyLine(llLeftPart);
		

		vsvType.setBackgroundDrawable(app.gI.GetBackGroundDrawable());
		vsvType.setPadding(5,5,5,5);

		LinearLayout hsvListType = new LinearLayout(this);
		vsvType.addView(hsvListType);
		
		LinearLayout llProductHeader = new LinearLayout(this);
		llRightPart.addView(llProductHeader);
		// The product header is added only in portrait; in landscape the grid sits next to the
		// categories without its own title.
		if (mainLl.getOrientation() == LinearLayout.VERTICAL)
			addHeader(llProductHeader,app.getTranslation(app.getElmtType("PRODUCT").label));


			// Guards against an index left over from a larger category list: index 3 after
			// deleting down to two categories becomes 0. buildListOfProduct reads the element at
			// typeIdPkey, so it is only called when at least one category exists.
			if (typeIdPkey >= app.getElmtType("TYPE").currentElmts.size()) typeIdPkey = 0;
			if (app.getElmtType("TYPE").currentElmts.size() > 0)
				buildListOfProduct();
	
			for (final Elmt e : app.getElmtType("TYPE").currentElmts) {
				
				// The category colour comes from its COLOR value when that parses as an integer,
				// else blue.
				int color = Color.BLUE;
				DataValue dv = e.getDataValueofElement("COLOR");
				if (dv != null && dv.Value != null && !dv.Value.equals("") && DataValue.isInteger(dv.Value)){
					color = Integer.parseInt(dv.Value);
				}
				
				final CustomButtonCR bType = new CustomButtonCR(this,app,color,width);
				setBitmapToCR(bType, e.getDataValueofElement("PHOTO"),100,e);
				bType.setText(e.getDataValueofElement("NAME").Value);
				hsvListType.addView(bType);
				
				addPadding(hsvListType);
				
				bType.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Selecting a category stores its list position and swaps only the product
						// grid, leaving the ticket strip untouched.
						typeIdPkey=app.getElmtType("TYPE").currentElmts.indexOf(e);
						
						llRightPart.removeView(llRightPart.findViewWithTag("LISTOFPRODUCT"));
						buildListOfProduct();
					}
				});
				bType.setOnLongClickListener(new OnLongClickListener() {
					
					public boolean onLongClick(View v) {
						CharSequence[] items = { app.getTranslation("INT_Edit") };
						AlertDialog.Builder adb = new AlertDialog.Builder(CashRegister.this);
						adb.setItems(items, new AlertDialog.OnClickListener() {
							public void onClick(DialogInterface dialog, int item) {									
								if (item == 0){
									// Editing goes through ReportTab with the element set as
									// current; the changes appear when onRestart rebuilds the
									// screen.
									app.reportEditability = true;
									app.setCurrentElmt(e);
									Intent intent = new Intent(CashRegister.this,
											ReportTab.class);
									startActivity(intent);
								}
							}
						});
						
						adb.show();
						return true;
					}
				});
			}
		
			// The optional add button opens ReportTab on a new TYPE element that has not been
			// passed to app.createElmt.
			if (app.appSettings.DisplayAddButtonCashRegister){
				final CustomButtonCR bType = new CustomButtonCR(this,app,Color.parseColor("#5d891b"),width);
				bType.setBitmap(android.R.drawable.ic_menu_add,50);
				bType.setText(app.getTranslation("INT_Add"));
				hsvListType.addView(bType);
				bType.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						Elmt newType = new Elmt(app.getElmtType("TYPE"));
						app.reportEditability = true;
						app.setCurrentElmt(newType);
						Intent intent = new Intent(CashRegister.this,ReportTab.class);
						startActivity(intent);
					}
				});
			}
	}

	/**
	 * Fills the right column with the products linked to the selected category by HASFORTYPE, laid
	 * out in rows of NbrButtonCashRegister buttons. The scroll view is tagged so that a category
	 * change can remove it before calling this again.
	 */
	private void buildListOfProduct(){
		ScrollView scvListProduct = new ScrollView(this);
		scvListProduct.setTag("LISTOFPRODUCT");
		llRightPart.addView(scvListProduct);

		LinearLayout llListProduct = new LinearLayout(this);
		llListProduct.setBackgroundDrawable(app.gI.GetBackGroundDrawable());
		llListProduct.setPadding(5,5,5,5);
		llListProduct.setOrientation(LinearLayout.VERTICAL);
		scvListProduct.addView(llListProduct);

		// Needs at least one TYPE element and typeIdPkey within range; buildReport checks both,
		// and category clicks set the index from the list itself.
		final Elmt eType = app.getElmtType("TYPE").currentElmts.get(typeIdPkey);
		List<Elmt> lElmtToDisplay = app.getElmtRelation("HASFORTYPE", eType);
		LinearLayout llRow = new LinearLayout(this);
		llRow.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1));
		llRow.setOrientation(LinearLayout.HORIZONTAL);
		llListProduct.addView(llRow);
		for(final Elmt e :lElmtToDisplay){ 
			
			// Rows break by position, and the setting must be above zero because it is a divisor.
			// With NbrButtonCashRegister 3, products at positions 0, 3 and 6 each start a new row,
			// with a spacer line after it.
			if (lElmtToDisplay.indexOf(e) % app.appSettings.NbrButtonCashRegister == 0){
				llRow = new LinearLayout(this);
				llListProduct.addView(llRow);
				DisplayEmptyLine(llListProduct);
			}
			int productColor = Color.CYAN;
			// Products take the colour of their category, not their own, falling back to cyan.
			DataValue dv = eType.getDataValueofElement("COLOR");
			if (dv != null && dv.Value != null && !dv.Value.equals("") && DataValue.isInteger(dv.Value)){
				productColor = Integer.parseInt(dv.Value);
			}
			final CustomButtonCR bType = new CustomButtonCR(this,app,productColor,width);
			setBitmapToCR(bType, e.getDataValueofElement("PHOTO"),100,e);
			bType.setText(e.getDataValueofElement("NAME").Value);
			llRow.addView(bType);
			
			addPadding(llRow);
			
			bType.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// A tap adds one unit. addNewEntry finds or creates the ENTRY for this
					// product, and saving before the refresh lets BuildListOfEntry and the total
					// see the new quantity.
					Elmt newEntry = null;
					newEntry = addNewEntry(e, newEntry,1);
					app.saveElmt(newEntry,"ID", true);
					BuildListOfEntry();
					DisplayResult();
				}
			});
			bType.setOnLongClickListener(new OnLongClickListener() {
				
				public boolean onLongClick(View v) {
					AlertDialog.Builder adb = new AlertDialog.Builder(CashRegister.this);
					CharSequence[] items = { app.getTranslation("INT_Edit") };
					adb.setItems(items, new AlertDialog.OnClickListener() {
						public void onClick(DialogInterface dialog, int item) {									
							if (item == 0){
								app.setCurrentElmt(e);
								app.reportEditability = true;
								Intent intent = new Intent(CashRegister.this,
										ReportTab.class);
								startActivity(intent);
							}
						}
					});
					
					// The long-press dialog combines an Edit item with a quantity field; its Add
					// button adds the typed amount in one step.
					LinearLayout llInput = new LinearLayout(CashRegister.this);
					adb.setView(llInput);
					llInput.setBackgroundColor(Color.WHITE);
					TextView tvInput = new TextView(CashRegister.this);
					tvInput.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,2));
					llInput.addView(tvInput);
					tvInput.setText("X");
					tvInput.setTextColor(Color.BLACK);
					tvInput.setTextSize(30);
					tvInput.setGravity(Gravity.CENTER);
					
					final EditText input = new EditText(CashRegister.this);
					llInput.addView(input);
					input.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,2));
					input.setTextColor(Color.BLACK);
					input.setGravity(Gravity.CENTER);
					input.setInputType(InputType.TYPE_CLASS_NUMBER);
					
					adb.setPositiveButton(app.getTranslation("INT_Add"), new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int whichButton) {
				          Elmt newEntry = null;
				          // Empty or non-integer input is ignored and nothing is saved.
				          if (DataValue.isInteger(input.getText().toString())){
				        	  newEntry = addNewEntry(e, newEntry,Integer.parseInt(input.getText().toString()));
				        	  app.saveElmt(newEntry,"ID", true);
				        	  BuildListOfEntry();
				        	  DisplayResult();
				          }
				          
				        }
				      });

					adb.setNegativeButton(app.getTranslation("INT_Cancel"), new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int whichButton) {
				          // Canceled.
				        }
				      });
					
					adb.show();
					return true;
				}
			});
		}
		
		if (app.appSettings.DisplayAddButtonCashRegister && app.getElmtType("TYPE").currentElmts.size() > 0){
			
			// The add button continues the grid. With 3 per row and 6 products the last row is
			// full, so the button starts a new row; with 5 products it joins the second row.
			if (lElmtToDisplay.size() % app.appSettings.NbrButtonCashRegister == 0){
				llRow = new LinearLayout(this);
				llListProduct.addView(llRow);
				DisplayEmptyLine(llListProduct);
			}
			
			final CustomButtonCR bProduct = new CustomButtonCR(this,app,Color.parseColor("#5d891b"),width);
			bProduct.setBitmap(android.R.drawable.ic_menu_add,50);
			bProduct.setText(app.getTranslation("INT_Add"));
			llRow.addView(bProduct);
			
			bProduct.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Elmt newType = new Elmt(app.getElmtType("PRODUCT"));
					app.reportEditability = true;
					app.setCurrentElmt(newType);
					Intent intent = new Intent(CashRegister.this,
							ReportTab.class);
					intent.putExtra("NEWELMT", "");
					
					Elmt eType = app.getElmtType("TYPE").currentElmts.get(typeIdPkey);
					Relation r = app.getRelations("HASFORTYPE");
					// Pre-fills the relation column, so the new product carries the selected
					// category's key in its HASFORTYPE source column.
					newType.getDataValueofElement(r.ColumnSource).Value = eType.getDataValueofElement(r.ColumnTarget).Value;
					
					startActivity(intent);
				}
			});
		}
	}
	
	/**
	 * Shows a product photo on a button. A value holding an http address is fetched in the
	 * background only when the device is online and no file exists under that string; otherwise
	 * the value is handed to the button as is. An empty or missing value leaves the button without
	 * a photo.
	 */
	private void setBitmapToCR(CustomButtonCR cb, DataValue dvPhoto, int alphaPhoto, Elmt eProduct){
		if (dvPhoto != null && dvPhoto.Value != null && !dvPhoto.Value.equals("")){
			// Remote images not yet on the device are downloaded in the background
			if (dvPhoto.Value.contains("http://")){
				if (app.isOnline()){
					File source = new File(dvPhoto.Value); 
					// Verify if this image exists in the phone
					if (!source.exists()){
						// The task downloads the image, rewrites the value to a local path and
						// then sets the bitmap, so later rebuilds take the local branch.
						loadSharedElements loader = new loadSharedElements(eProduct,dvPhoto,cb);
						loader.execute(dvPhoto.Value);
					}
					else {
						cb.setBitmap(dvPhoto.Value, 50);
					}
				}
				else {
					cb.setBitmap(dvPhoto.Value,50);
				}
			}
			else {
				cb.setBitmap(dvPhoto.Value,50);
			}
		}
	}
	
	/**
	 * Adds add units of a product to the ticket and returns the ENTRY without saving it, leaving
	 * the save to the caller. Quantities are stored negative, so adding subtracts: an entry at -3
	 * with add 2 becomes -5 and displays as 5, and a new entry with add 1 starts at -1. The
	 * incoming newEntry is only a starting value, and every caller here passes null.
	 */
	private Elmt addNewEntry(Elmt currentProduct, Elmt newEntry, int add){
		// Get the current entry or create a new one
		Relation r = app.getRelations("HASFORENTRY");
		
		// Matches entries of this ticket whose HASFORENTRY source column equals the product's
		// target column; if several match, the last one found is used.
		for(Elmt eEntry : app.getElmtRelation("HASFORDOCUMENT", eTicket)){
			if (eEntry.getDataValueofElement(r.ColumnSource).Value != null){
				if (eEntry.getDataValueofElement(r.ColumnSource).Value.equals(currentProduct.getDataValueofElement(r.ColumnTarget).Value)){
					newEntry = eEntry;
				}
			}
		}
		
		// If entry exist, just add
		if (newEntry != null){
			// Math.round on the parsed double keeps the stored text integral, so -3 minus 2 is
			// stored as -5 rather than -5.0.
			newEntry.getDataValueofElement("QUANTITY").Value = String.valueOf(Math.round(Double.parseDouble(newEntry.getDataValueofElement("QUANTITY").Value) - add));
		}
		// else, create the entry and add the value
		else {
			newEntry  = new Elmt(app.getElmtType("ENTRY"));
			// A new entry is given both keys, linking it to the product through HASFORENTRY and to
			// the ticket through HASFORDOCUMENT.
			newEntry.getDataValueofElement(r.ColumnSource).Value = currentProduct.getDataValueofElement(r.ColumnTarget).Value; // Add relation
			r = app.getRelations("HASFORDOCUMENT");
			newEntry.getDataValueofElement(r.ColumnSource).Value = eTicket.getDataValueofElement(r.ColumnTarget).Value; // Add relation
			newEntry.getDataValueofElement("QUANTITY").Value = String.valueOf(-add);
		}
		
		return newEntry;
	}
	
	/**
	 * Redraws the strip of the current ticket's entries from stored data after every quantity
	 * change; it needs the LISTOFENTRY view that buildReport creates.
	 */
	private void BuildListOfEntry(){
        HorizontalScrollView vsv = (HorizontalScrollView)mainLl.findViewWithTag("LISTOFENTRY");
        vsv.removeAllViews();
        
        LinearLayout hsvListResult = new LinearLayout(this);
	
        List<Elmt> listEntry = app.getElmtRelation("HASFORDOCUMENT", eTicket);
        
        if (listEntry.size() == 0){
        	// An empty ticket still reserves one button height, so the layout does not jump when
        	// the first entry arrives: width 720 with 4 per row gives 170 pixels.
        	hsvListResult.setMinimumHeight(width / app.appSettings.NbrButtonCashRegister - 10);
        }
        
        vsv.addView(hsvListResult);
        for(final Elmt e : listEntry){ 
			final CustomButtonCR bEntry = new CustomButtonCR(this,app,Color.RED,width);
			
			List<Elmt> leProduct = app.getElmtRelation("HASFORENTRY", e);
			if (leProduct.size() > 0){
				Elmt eProduct = leProduct.get(0);
				setBitmapToCR(bEntry, eProduct.getDataValueofElement("PHOTO"),50,eProduct);
			}
			// Entry buttons are width / NbrButtonCashRegister pixels high, ten more than the empty
			// strip reserves.
			bEntry.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,width / app.appSettings.NbrButtonCashRegister,5));
			// The quantity is shown without its sign, followed by the NAME value that Calculator
			// computes for the entry.
			bEntry.setText(e.getDataValueofElement("QUANTITY").Value.replace("-", ""));
			bEntry.setText(bEntry.getText() + " \n " + Calculator.calculateDVFormula(e.getDataValueofElement("NAME"),e,app.getElmtType(e.Type),app).Value);
			hsvListResult.addView(bEntry);
			addPadding(hsvListResult);
			
			bEntry.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// A tap removes one unit. An empty quantity counts as 0, then adding 1 moves a
					// stored -2 to -1; reaching 0 deletes the entry instead of saving it.
					if (e.getDataValueofElement("QUANTITY").Value.equals("")){
						e.getDataValueofElement("QUANTITY").Value = "0";
					}
					e.getDataValueofElement("QUANTITY").Value = String.valueOf(Math.round(Double.parseDouble(e.getDataValueofElement("QUANTITY").Value) + 1));
					if (Double.parseDouble(e.getDataValueofElement("QUANTITY").Value) == 0){
						app.deleteElmt(e);
					}
					else 
						app.saveElmt(e,"ID", true);
					BuildListOfEntry();
					DisplayResult();
				}
			});
			bEntry.setOnLongClickListener(new OnLongClickListener() {
				
				public boolean onLongClick(View v) {
					CharSequence[] items = { app.getTranslation("INT_Delete") };
					AlertDialog.Builder adb = new AlertDialog.Builder(CashRegister.this);
					adb.setItems(items, new AlertDialog.OnClickListener() {
						public void onClick(DialogInterface dialog, int item) {									
							// The Delete item removes the whole entry whatever its quantity.
							if (item == 0){
								app.deleteElmt(e);
								BuildListOfEntry();
								DisplayResult();
							}
						}
					});
					
					LinearLayout llInput = new LinearLayout(CashRegister.this);
					adb.setView(llInput);
					llInput.setBackgroundColor(Color.WHITE);
					TextView tvInput = new TextView(CashRegister.this);
					tvInput.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,2));
					llInput.addView(tvInput);
					tvInput.setText("-");
					tvInput.setTextColor(Color.BLACK);
					tvInput.setTextSize(30);
					tvInput.setGravity(Gravity.CENTER);
					
					final EditText input = new EditText(CashRegister.this);
					llInput.addView(input);
					input.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,2));
					input.setTextColor(Color.BLACK);
					input.setGravity(Gravity.CENTER);
					input.setInputType(InputType.TYPE_CLASS_NUMBER);
					
					adb.setPositiveButton(app.getTranslation("INT_Delete"), new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int whichButton) {
				          String addString = input.getText().toString();
				          if (DataValue.isInteger(addString)){
				        	  int add = Integer.valueOf(addString);
				        	  // Removing add units deletes the entry when the count would reach
				        	  // zero or below. A stored -5 with add 5 or 7 is deleted, while add 2
				        	  // saves -3.
				        	  if (Double.parseDouble(e.getDataValueofElement("QUANTITY").Value) >= -add){
				        		  app.deleteElmt(e);
				        	  }
				        	  else {
								e.getDataValueofElement("QUANTITY").Value = String.valueOf(Math.round(Double.parseDouble(e.getDataValueofElement("QUANTITY").Value) + add));
								app.saveElmt(e,"ID", true);
				        	  }

				        	  BuildListOfEntry();
				        	  DisplayResult();
				          }
				          
				        }
				      });

					adb.setNegativeButton(app.getTranslation("INT_Cancel"), new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int whichButton) {
				          // Canceled.
				        }
				      });
					
					adb.show();
					return true;
				}
			});
		}
	}
	
	/**
	 * Rebuilds the top row: a scan button, a button that adds an entry through ReportTab, and the
	 * ticket total, which opens the ticket in ReportTab when tapped. It needs the RESULT container
	 * from buildReport and a non-null eTicket.
	 */
	private void DisplayResult(){
		LinearLayout llResult = (LinearLayout)mainLl.findViewWithTag("RESULT");
		llResult.removeAllViews();
		llResult.setPadding(5, 5, 5, 5);
		llResult.setGravity(Gravity.CENTER_VERTICAL);
		
		final ImageButton bAddScanElement = new ImageButton(this);
		bAddScanElement.setImageDrawable(getResources().getDrawable(R.drawable.icon_addscanner));       
		bAddScanElement.setScaleType(ScaleType.CENTER);    
		bAddScanElement.setAdjustViewBounds(true);
		bAddScanElement.setMaxHeight(70);
		bAddScanElement.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,4));
		llResult.addView(bAddScanElement);
		
		bAddScanElement.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				app.gI.onBtnScan(CashRegister.this);
			}
		});

		
		final ImageButton addEntry = new ImageButton(this);
		addEntry.setImageDrawable(getResources().getDrawable(R.drawable.icon_add));       
		addEntry.setAdjustViewBounds(true);
		addEntry.setMaxHeight(70);
		addEntry.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,4));
		llResult.addView(addEntry);
		
		addEntry.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Elmt newEntry = new Elmt(app.getElmtType("ENTRY"));
				app.reportEditability = true;
				app.setCurrentElmt(newEntry);
				Intent intent = new Intent(CashRegister.this,ReportTab.class);
				intent.putExtra("REPORT_TAG", "RF_ENTRY_CASHREGISTER");
				intent.putExtra("ADDNEW", "");
				// Parent
				intent.putExtra("ELMTTTAGFROM",eTicket.Type);
				// The new entry takes its ID from getLastId on the ENTRY table. The extras give
				// ReportTab the ticket type, the ticket ID and the HASFORDOCUMENT relation to link
				// the entry to.
				newEntry.getDataValueofElement("ID").Value = String.valueOf(app.getLastId(app.getElmtType(newEntry.Type).tblName));
				intent.putExtra("ELMTIDFROM",eTicket.getDataValueofElement("ID").Value); // Add relation
				intent.putExtra("TAGRELATIONFROM","HASFORDOCUMENT");

				// Relation type
				intent.putExtra("TAGRELATION","HASFORDOCUMENT");
				
				startActivity(intent);
			}
		});
		
		addPadding(llResult);
		
		final LinearLayout llResult2 = new LinearLayout(this);
		llResult2.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,1));
		llResult2.setBackgroundDrawable(app.gI.GetBackGroundDrawable());
		llResult.addView(llResult2);

		TextView tvResult = new TextView(this);
		tvResult.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,1));
		llResult2.addView(tvResult);
		tvResult.setTextSize(30);
		tvResult.setTextColor(Color.BLACK);
		tvResult.setPadding(0, 0, 10, 0);
		tvResult.setGravity(Gravity.RIGHT);
		
	    // The total is recomputed from the ticket's TOTAL formula on every call, so it reflects
	    // entries saved just before.
	    DataValue dvElement = Calculator.calculateDVFormula(eTicket.getDataValueofElement("TOTAL"),eTicket,app.getElmtType(eTicket.Type),app);
	    tvResult.setText(dvElement.Value + " " + currency);
	    
	    llResult2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				app.setCurrentElmt(eTicket);
				Intent intent = new Intent(CashRegister.this, ReportTab.class);
				startActivity(intent);
			}
	    });
	    
		llResult2.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					llResult2.setBackgroundColor(Color.parseColor("#FF659EC7"));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					llResult2.setBackgroundDrawable(app.gI.GetBackGroundDrawable());
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					llResult2.setBackgroundDrawable(app.gI.GetBackGroundDrawable());
				}
				// Returning false lets the click listener still run; the touch listener only swaps
				// the background as pressed feedback.
				return false;
			}
		});
	}
	
	
	/**
	 * Adds a 5 pixel wide empty layout as a gap between buttons in a row.
	 */
	private void addPadding(LinearLayout ll){
		// Padding between button
		LinearLayout v = new LinearLayout(this);
		v.setMinimumWidth(5);
		ll.addView(v);
	}
	
	/**
	 * Adds a 5 pixel high empty layout as a spacer between sections.
	 */
	private void DisplayEmptyLine(LinearLayout ll){
		LinearLayout llEmptyLine = new LinearLayout(this);
		llEmptyLine.setMinimumHeight(5);
		ll.addView(llEmptyLine);
	}
	/**
	 * Adds a bold, orange, centred title to the given layout, with the text wrapped in b tags and
	 * parsed as HTML.
	 */
	private void addHeader(LinearLayout ll, String txt){
		TextView title = new TextView(this);
		title.setTextColor(Color.parseColor("#FF9900"));
		title.setGravity(Gravity.CENTER);
		title.setPadding(70, 0, 0, 0);
		title.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1));
		ll.addView(title);
		title.setHeight(30);
		title.setSingleLine(false);
		// Html allows to bold text
		title.setText(Html.fromHtml("<b>"+txt+"</b>"));
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 8 carries a barcode in SCAN_RESULT. The first PRODUCT whose BARCODE matches
		// gets one unit added, and an unknown code changes nothing.
		if (resultCode == RESULT_OK && requestCode == 8) {
            String contents = data.getStringExtra("SCAN_RESULT");
            String format = data.getStringExtra("SCAN_RESULT_FORMAT");
            // Find the products with the scanned barcode
            List<Elmt> lE = app.getListofElmtFromCurrentList(app.getElmtType("PRODUCT"), "BARCODE",contents);
            if (lE.size() > 0){
            	// Add a new entry to the current ticket
            	Elmt newEntry = null;
    			newEntry = addNewEntry(lE.get(0), newEntry,1);
    			app.saveElmt(newEntry,"ID", true);
    			BuildListOfEntry();
    			DisplayResult();
            }
        }
		else if (resultCode == RESULT_OK && requestCode == 9){
			// Request code 9 is the ticket picker started from LOAD_TICKET; the returned ID
			// becomes the current ticket and the screen is rebuilt.
			String eTicketId = data.getStringExtra("ID");
			eTicket = app.getElmtByIdPkeyFromCurrentList(eTicketId,"INVOICE");
			buildReport();
		}
    }
	
    @Override
    protected void onRestart() {
    	// Rebuilding here picks up elements created or edited in ReportTab while this screen was
    	// stopped, and typeIdPkey keeps the same category open.
    	buildReport(); // build ListOfProduct and ListEntry for the current Type Id
    	super.onRestart();
    }
    
    @Override
    public void onBackPressed() {
    	// Back is delegated to the shared default-activity handler, and super is not called.
    	DefaultActivityOptionsMenu.GetBackButtonAction(this, app);
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	// The layout depends on orientation, so a configuration change rebuilds it with the new
    	// metrics.
    	buildReport();
    }
    
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    	// Only the ticket ID is kept; onRestoreInstanceState looks the ticket up again in the
    	// INVOICE list and rebuilds.
    	savedInstanceState.putString("ELMTID", eTicket.getDataValueofElement("ID").Value);
    	super.onSaveInstanceState(savedInstanceState);
    }
    
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    	eTicket = app.getElmtByIdPkeyFromCurrentList(savedInstanceState.getString("ELMTID"),"INVOICE");
    	buildReport();
    	super.onRestoreInstanceState(savedInstanceState);
    }
    
    // Delete and then build menu, to have a repaint
	public boolean onPrepareOptionsMenu(Menu menu){
		// Clearing and refilling means onCreateOptionsMenu runs before every display of the menu,
		// so the translated labels are fetched each time.
		menu.clear();
		onCreateOptionsMenu(menu);
		
		return super.onPrepareOptionsMenu(menu);
	}
	
	// The method that builds the options menu.
	public boolean onCreateOptionsMenu(Menu menu) {
		
		menu.add(0,EXPORT_ELMT,0,app.getTranslation("INT_Send")).setIcon(android.R.drawable.ic_menu_send);
		menu.add(0,ADD_ELMT,0,app.getTranslation("INT_New")).setIcon(android.R.drawable.ic_menu_add);
		menu.add(0,MANAGER,0,app.getTranslation("INT_GO_TO_MANAGER")).setIcon(android.R.drawable.ic_menu_manage);
		menu.add(0,LOAD_TICKET,0, app.getTranslation("INT_LOAD_OLD_TIKET")).setIcon(android.R.drawable.ic_search_category_default);

		// Extra items from DefaultActivityOptionsMenu are added only on the configured start
		// screen.
		if (app.appSettings.DefaultActivity.equals(this.getLocalClassName())){
			DefaultActivityOptionsMenu.GetOptionMenu(this, app, menu);
		}
	
		return true;
	}

	// This method is called once a menu item is selected.
	public boolean onOptionsItemSelected(MenuItem item) {
		// Unknown ids return false so the platform can handle them; ids 100 to 104 are handled
		// here in addition to the four items added above.
		boolean result = true;
		switch (item.getItemId()) {
		case MANAGER:
			Intent intent = new Intent(this, SearchTab.class);
			startActivity(intent);
			break;
		case GO_REPORT:
			app.setCurrentElmt(eTicket);
			intent = new Intent(this, ReportTab.class);
			startActivity(intent);
			break;
		case EXPORT_ELMT:
			Export ex = new Export(app,this);
			ex.sendElmtByEmail(eTicket);
			break;
		case ADD_ELMT :
			// A new ticket is created and persisted at once, then the screen is rebuilt around it;
			// nothing here changes the previous ticket.
			eTicket = new Elmt(app.getElmtType("INVOICE"));
			app.createElmt(eTicket);
			buildReport();
			break;
		case LOAD_TICKET :
			// Load Old Ticket
			Intent intentSearch = new Intent(this, ElementList.class);
			intentSearch.putExtra("LOAD_FROM_CASH_REGISTER", "");
			intentSearch.putExtra("ELMTTTAG", eTicket.Type);
			// The chosen ticket comes back in onActivityResult under request code 9.
			startActivityForResult(intentSearch,9);
			break;
		case 100:
			intent = new Intent(this, AdminToolsActivity.class);
			startActivity(intent);
			break;
		case 101:
			finish();
			break;
		case 102:
			intent = new Intent(this, AdminElementType.class);
			startActivity(intent);
			break;
		case 103:
			// The user dialog opens only when no USER element exists; otherwise the INT_User_Exist
			// translation is shown as a toast.
			if (app.getElmtType("USER").currentElmts.size() == 0){
				app.gI.displayUserDialog(this);
				break;
			}
			Toast.makeText(this, app.getTranslation("INT_User_Exist"), Toast.LENGTH_SHORT).show();
			break;
		case 104:
			app.gI.displayUnlockDialog(this);
			break;
		default:
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Fetches one button's image in the background. doInBackground downloads it, and
	 * onPostExecute, on the UI thread, saves the element and shows the image only when the value
	 * has become a local path. type is fixed to IMAGE, so both methods always take the image
	 * branch.
	 */
	public class loadSharedElements extends AsyncTask<String, Integer, Integer>{
		private DataValue dv;
		private String type = "IMAGE";
		private Elmt eSynch;
		private CustomButtonCR cb;
		
		public loadSharedElements(Elmt e, DataValue dataValue, CustomButtonCR m_cb){
			dv = dataValue;
			eSynch = e;
			cb = m_cb;
		}
				
		@Override
		protected Integer doInBackground(String... params) {
			if (type.equals("IMAGE")){ 
				// Synch
				WebServiceConnection wc = new WebServiceConnection(CashRegister.this,app.getElmtType(eSynch.Type),app);
				if (dv.Value.contains("http://")) {
					// The value becomes the local path once the image is there; a failed download
					// keeps the address, for the next build to try again.
					String path = app.gI.getImagePath(eSynch);
					try {
						if (wc.downloadImageFromInternet(path,params[0])) dv.Value = path;
					} catch (URISyntaxException e) {
					}
				}
				else {
					// Values without http are passed to downloadImageFromServer and left
					// unchanged.
					wc.downloadImageFromServer(params[0]);
				}
			}
			return 1;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		protected void onProgressUpdate(Integer... values) {
		}
		
		@Override
		protected void onPostExecute(Integer result) {
			if (type.equals("IMAGE")){ 
				// Show Image
				if (!dv.Value.contains("http://")){
					// Update DataValue
					app.saveElmt(eSynch,"ID", true);
					
					cb.setBitmap(dv.Value, 50);
				}
			}

			cancel(true);
		}
	}
}
