/*
 * Builds an admin screen entirely in code for editing the shared menu default held in
 * app.MenuDefault: a shortcut entity, a list of expert-search entity tags and a list of specific
 * search fields. onCreate reads the element types and the current MenuDefault from the
 * FrameWorkApplication and shows each list entry as a row; tapping a row removes the entry from
 * the in-memory list and from the screen. Each add button opens a CustomizeDialog whose Save
 * button appends an entry, copies the shortcut selection, calls app.saveMenuDefault, then starts a
 * fresh copy of this activity and finishes this one so the rows are rebuilt from the updated
 * state. In the specific-search dialog, choosing an entity refills the attribute spinner through
 * SpecificSearchOnItemSelectedListener, which finds that spinner by its "ATTRIBUTE" tag.
 */
package com.minelix.administration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;
import com.minelix.structural.CustomizeDialog;
import com.minelix.structural.ElmtType;
import com.minelix.structural.GeneralInformation;
import com.minelix.structural.SearchField;
import com.minelix.structural.datavalue.DataValue;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.List;

public class AdminMenuDefaultActivity extends Activity
{
	/**
	 * Item id of the single options-menu entry, matched in onOptionsItemSelected.
	 */
	private static final int SAVE = 0;
	
	/**
	 * Assigned in onCreate and read by every handler and menu method, so all of them depend on
	 * onCreate having run first.
	 */
	private FrameWorkApplication app;
	
	/**
	 * Kept as a field because the dialog Save handlers and the options menu read its selection
	 * outside onCreate.
	 */
	private Spinner sShortCut;

	@Override
	public void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
    	
    	// The cast only succeeds when the application object is a FrameWorkApplication; it
    	// supplies element types, translations, gI and MenuDefault.
    	app = (FrameWorkApplication) this.getApplication();
    
		List<ElmtType> elmtTypes = app.getElmtTypes();
		final GeneralInformation gI = app.gI;

		ScrollView mainSv = new ScrollView(this);
		mainSv.setBackgroundResource(R.drawable.backgroundlist);

		// Every later section is appended to this returned layout, which is the scroll view's only
		// child.
		LinearLayout mainLl = gI.getHeader(this, "Admin: Menu Default", "Report", null);
		mainSv.addView(mainLl);
		
		LinearLayout spinnerLayout = new LinearLayout(this);
		sShortCut = new Spinner(this);
		sShortCut.setTag("SHORTCUT");
		sShortCut.setPadding(10, 10, 10, 30);
		sShortCut.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1));

		// Count the entity types usable as shortcut before filling the array
		int nbrEt = 0;
		// Types whose Type is "1" and the USER type are left out; the second loop uses the same
		// test, so j ends equal to nbrEt. Example: types A (Type "1"), B and USER give nbrEt 1 and
		// entityTags ["B"].
		for(int i=0;i<elmtTypes.size();i++)
		{
			if(!elmtTypes.get(i).Type.equals("1") && !elmtTypes.get(i).tag.equals("USER"))
			{
				nbrEt++;
			}
		}
		String[] entityTags = new String[nbrEt];
		int j=0;
		for(int i=0;i<elmtTypes.size();i++)
		{
			if(!elmtTypes.get(i).Type.equals("1") && !elmtTypes.get(i).tag.equals("USER"))
			{
				entityTags[j] = elmtTypes.get(i).tag;
				j++;
			}
		}
		if (null != entityTags) 
        {
            ArrayAdapter adapter = new ArrayAdapter(this,
                    android.R.layout.simple_spinner_item, entityTags);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sShortCut.setAdapter(adapter);
            // Preselects the stored shortcut entity; ArrayAdapter.getPosition gives -1 when that
            // tag is not among the listed ones.
            sShortCut.setSelection(adapter.getPosition(app.MenuDefault.ShortCutET));
            // The listener does nothing, so changing the spinner alone stores nothing; the
            // selection is only copied into MenuDefault by a Save button or the Save menu item.
            sShortCut.setOnItemSelectedListener(new MyOnItemSelectedListener());
        }
		spinnerLayout.addView(sShortCut);
		mainLl.addView(spinnerLayout);
		
		LinearLayout bodyLayout = new LinearLayout(this);
		bodyLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
		bodyLayout.setOrientation(LinearLayout.VERTICAL);
		bodyLayout.setPadding(10, 10, 10, 10);
		
		LinearLayout titleLayout = new LinearLayout(this);
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		bodyLayout.addView(titleLayout);
		
		TextView title = new TextView(this);
		title.setText(Html.fromHtml("<b>" + app.getTranslation("INT_Expert_Search") + "</b>"));
		title.setTextColor(Color.parseColor("#FF9900"));
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		title.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
		title.setHeight(30);
		titleLayout.addView(title);
		
		ImageButton bAddRelationElement = new ImageButton(this);
		bAddRelationElement.setImageDrawable(getResources().getDrawable(R.drawable.icon_add));
		bAddRelationElement.setAdjustViewBounds(true);
		bAddRelationElement.setMaxHeight(70);
		bAddRelationElement.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 6));
		bAddRelationElement.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// Unlike the shortcut spinner, this choice lists every element type except USER,
				// including those with Type "1".
				final CustomizeDialog cd = new CustomizeDialog(AdminMenuDefaultActivity.this,app.getTranslation("INT_Select_the_Entity_to_Display"),app);
				List<String> elmtTags = new ArrayList<String>();
				for(ElmtType elmtType : app.getElmtTypes())
				{
					if(!elmtType.tag.equals("USER"))
					{
						elmtTags.add(elmtType.tag);
					}
				}
				final Spinner sExpertSearch = cd.addSpinner(elmtTags , null );
				cd.addButton(app.getTranslation("INT_Save")).setOnClickListener(new OnClickListener()
				{
					public void onClick(View v)
					{
						// The shortcut is copied here because the restart below rebuilds the
						// spinner from MenuDefault, which would otherwise discard an unsaved
						// change.
						if (sShortCut.getSelectedItem() != null)
							app.MenuDefault.ShortCutET = sShortCut.getSelectedItem().toString();
						String expertSearch = sExpertSearch.getSelectedItem().toString();
						app.MenuDefault.ListExpertSearch.add(expertSearch);
						app.saveMenuDefault();
						// Starting a new instance and finishing this one makes onCreate run again,
						// so the added tag appears as a row; the dialog is cancelled before the
						// activity goes away.
						Intent intent = new Intent(AdminMenuDefaultActivity.this, AdminMenuDefaultActivity.class);
						AdminMenuDefaultActivity.this.startActivity(intent);
						cd.cancel();
						AdminMenuDefaultActivity.this.finish();
					}
				});
				cd.addButton(app.getTranslation("INT_Cancel"),"CANCEL");
				cd.show();
			}
		});
		titleLayout.addView(bAddRelationElement);
		
		final LinearLayout section = new LinearLayout(this);
		section.setOrientation(LinearLayout.VERTICAL);
		section.setPadding(5,5,5,5);
		section.setBackgroundDrawable(app.gI.GetBackGroundDrawable());

		// Each stored tag becomes one row whose view tag holds the text, so the click handler can
		// find the entry to delete.
		for(String expertSearchTag : app.MenuDefault.ListExpertSearch)
		{
			LinearLayout attributeLayout = new LinearLayout(this);
			section.addView(attributeLayout);
			TextView attributeView = new TextView(this);
			attributeLayout.addView(attributeView);
			attributeView.setText(expertSearchTag);
			attributeView.setTextColor(Color.BLACK);
			attributeView.setTextSize(15);
			attributeView.setTag(expertSearchTag);
			attributeView.setOnClickListener(new OnClickListener()
			{
				public void onClick(View v) 
				{
					String att = v.getTag().toString();
					for(String expertSearchTag : app.MenuDefault.ListExpertSearch)
					{
						if(expertSearchTag.equals(att))
						{
							// The break right after remove ends the loop before the iterator is
							// used again, which keeps this from throwing
							// ConcurrentModificationException; with duplicate tags only the first
							// equal entry is removed.
							app.MenuDefault.ListExpertSearch.remove(expertSearchTag);
							break;
						}
					}
					// Removes the row's wrapping LinearLayout, not just the text view, so no empty
					// row remains.
					section.removeView(((LinearLayout) v.getParent()));
				}
			});
			
			
		}
		
		LinearLayout specificSearchLayout = new LinearLayout(this);
		specificSearchLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
		specificSearchLayout.setOrientation(LinearLayout.VERTICAL);
		specificSearchLayout.setPadding(10, 10, 10, 10);
		
		LinearLayout specificTitleLayout = new LinearLayout(this);
		specificTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
		specificSearchLayout.addView(specificTitleLayout);
		
		TextView titleSS = new TextView(this);
		titleSS.setText(Html.fromHtml("<b>" + app.getTranslation("INT_Specific_Search") + "</b>"));
		titleSS.setTextColor(Color.parseColor("#FF9900"));
		titleSS.setGravity(Gravity.CENTER_HORIZONTAL);
		titleSS.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
		titleSS.setHeight(30);
		specificTitleLayout.addView(titleSS);
		
		ImageButton bAddSpecificSearch = new ImageButton(this);
		bAddSpecificSearch.setImageDrawable(getResources().getDrawable(R.drawable.icon_add));
		bAddSpecificSearch.setAdjustViewBounds(true);
		bAddSpecificSearch.setMaxHeight(70);
		bAddSpecificSearch.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 6));
		bAddSpecificSearch.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				final CustomizeDialog cd = new CustomizeDialog(AdminMenuDefaultActivity.this,app.getTranslation("INT_Select_the_Entity_to_Display"),app);
				List<String> elmtTags = new ArrayList<String>();
				for(ElmtType elmtType : app.getElmtTypes())
				{
					if(!elmtType.tag.equals("USER"))
					{
						elmtTags.add(elmtType.tag);
					}
				}
				
				// Starts with an empty attribute spinner; selecting an entity here fills it
				// through the listener.
				final Spinner sSpecificSearch = cd.addSpinner(elmtTags , null);
				sSpecificSearch.setOnItemSelectedListener(new SpecificSearchOnItemSelectedListener());
				List<String> attributes = new ArrayList<String>();
				
				final Spinner sAttributes = cd.addSpinner(attributes , null);
				// SpecificSearchOnItemSelectedListener looks this spinner up by this tag, so the
				// two must stay in step.
				sAttributes.setTag("ATTRIBUTE");
				
				// The condition and direction rows use the application context rather than the
				// activity.
				LinearLayout llCondition = new LinearLayout(app.getBaseContext());
				cd.addLinearLayout(llCondition);
				llCondition.setOrientation(LinearLayout.HORIZONTAL);
				
				TextView tv = new TextView(app.getBaseContext());
				llCondition.addView(tv);
				tv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
				tv.setText("INT_Condition");
				
				final EditText et = new EditText(app.getBaseContext());
				llCondition.addView(et);
				et.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
				
				LinearLayout llDirection = new LinearLayout(app.getBaseContext());
				cd.addLinearLayout(llDirection);
				llCondition.setOrientation(LinearLayout.HORIZONTAL);
				
				TextView tvDirection = new TextView(app.getBaseContext());
				llDirection.addView(tvDirection);
				tvDirection.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
				tvDirection.setText("INT_Direction");
				
				final EditText etDirection = new EditText(app.getBaseContext());
				llDirection.addView(etDirection);
				etDirection.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
				
				cd.addButton(app.getTranslation("INT_Save")).setOnClickListener(new OnClickListener()
				{
					public void onClick(View v)
					{
						if (sShortCut.getSelectedItem() != null)
							app.MenuDefault.ShortCutET = sShortCut.getSelectedItem().toString();
						// Condition and Direction are taken as typed text and may be empty; the
						// entity and attribute come from the two spinners' current selections.
						SearchField sF = new SearchField();
						sF.ElmtType = sSpecificSearch.getSelectedItem().toString();
						sF.Attribute = sAttributes.getSelectedItem().toString();
						sF.Condition = et.getText().toString();
						sF.Direction = etDirection.getText().toString();
						app.MenuDefault.ListSearchField.add(sF);
						app.saveMenuDefault();
						Intent intent = new Intent(AdminMenuDefaultActivity.this, AdminMenuDefaultActivity.class);
						AdminMenuDefaultActivity.this.startActivity(intent);
						cd.cancel();
						AdminMenuDefaultActivity.this.finish();
					}
				});
				cd.addButton(app.getTranslation("INT_Cancel"),"CANCEL");
				cd.show();
			}
		});
		specificTitleLayout.addView(bAddSpecificSearch);

		final LinearLayout sectionSS = new LinearLayout(this);
		sectionSS.setOrientation(LinearLayout.VERTICAL);
		sectionSS.setPadding(5,5,5,5);
		sectionSS.setBackgroundDrawable(app.gI.GetBackGroundDrawable());

		// Rows show only the attribute, and the tap handler removes the first SearchField with
		// that attribute. Example: fields (A, NAME) and (B, NAME) show two NAME rows, and tapping
		// either removes (A, NAME) from the list.
		for(final SearchField sF : app.MenuDefault.ListSearchField)
		{
			LinearLayout attributeLayout = new LinearLayout(this);
			sectionSS.addView(attributeLayout);
			TextView attributeView = new TextView(this);
			attributeLayout.addView(attributeView);
			attributeView.setText(sF.Attribute);
			attributeView.setTextColor(Color.BLACK);
			attributeView.setTextSize(25);
			attributeView.setTag(sF.Attribute);
			attributeView.setOnClickListener(new OnClickListener()
			{
				public void onClick(View v) 
				{
					String att = v.getTag().toString();
					for(SearchField sF : app.MenuDefault.ListSearchField)
					{
						if(sF.Attribute.equals(att))
						{
							app.MenuDefault.ListSearchField.remove(sF);
							break;
						}
					}
					sectionSS.removeView(((LinearLayout) v.getParent()));
				}
			});
			
		}
		
		// Screen order: shortcut spinner, expert-search title with its rows, then the
		// specific-search title, then its rows.
		bodyLayout.addView(section);
		
		mainLl.addView(bodyLayout);
		
		mainLl.addView(specificSearchLayout);
		
		mainLl.addView(sectionSS);
		
		// The scroll view is the root, so long lists can scroll.
		setContentView(mainSv);
    }
	
	@Override
	protected void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so EasyTracker records this screen's visible period.
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning true makes the menu with its single Save entry appear.
		menu.add(0, SAVE, 0, app.getTranslation("INT_Save")).setIcon(android.R.drawable.ic_menu_save);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId()) 
		{
		case SAVE:
			// Copies the shortcut selection and persists MenuDefault; removals made by tapping
			// rows are only in memory until this or a dialog Save runs.
			if (sShortCut.getSelectedItem() != null)
				app.MenuDefault.ShortCutET = sShortCut.getSelectedItem().toString();
			app.saveMenuDefault();
			return true;
		}
		// Items other than SAVE are left unhandled.
		return false;
	}
	
	/**
	 * Receives selection events for the shortcut spinner but ignores them.
	 */
	public class MyOnItemSelectedListener implements OnItemSelectedListener 
	{

	    public void onItemSelected(AdapterView<?> parent,
	        View view, int pos, long id) {
	    }

	    public void onNothingSelected(AdapterView parent) 
	    {
	    }
	}
	
	/**
	 * Fills the dialog's attribute spinner with the attribute choices of the entity just selected.
	 */
	public class SpecificSearchOnItemSelectedListener implements OnItemSelectedListener 
	{

	    public void onItemSelected(AdapterView<?> parent,
	        View view, int pos, long id) 
	    {
	    	String tag;
			// Reads the entity tag from the child view at pos when it exists, otherwise from the
			// spinner's selected item, which requires parent to be a Spinner.
			if (parent.getChildAt(pos) != null)
				tag = ((TextView)parent.getChildAt(pos)).getText().toString();
			else
				tag = ((Spinner)parent).getSelectedItem().toString();
			List<String> dataValueTags = new ArrayList<String>();
			// The choices are the entity's data value tags followed by two fixed entries. Example:
			// an entity with data values NAME and QTY gives [NAME, QTY, RANDOM, MAPSHORTCUT].
			for(DataValue dv : app.getElmtType(tag).lDV)
			{
				dataValueTags.add(dv.Tag);
			}
			dataValueTags.add("RANDOM");
			dataValueTags.add("MAPSHORTCUT");
			// Copied into an array because the adapter below is built from one.
			String[] searchTags;
			searchTags = new String[dataValueTags.size()];
			for(int i=0;i<dataValueTags.size();i++)
			{
				searchTags[i] = dataValueTags.get(i);
			}
			ArrayAdapter adapter = new ArrayAdapter(app.getBaseContext(),
	                android.R.layout.simple_spinner_item, searchTags);
	        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        // From the selected item view, the first parent is the spinner and the second is cast
	        // to LinearLayout and searched for the "ATTRIBUTE" tag; this relies on how addSpinner
	        // nests the two spinners.
	        Spinner sListAttribute = (Spinner) ((LinearLayout)view.getParent().getParent()).findViewWithTag("ATTRIBUTE");
	        
	        // Setting a new adapter replaces the previous entity's attributes each time the entity
	        // changes.
	        sListAttribute.setAdapter(adapter);
	    }

	    public void onNothingSelected(AdapterView parent) 
	    {
	    }
	}
}
