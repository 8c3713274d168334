package com.minelix.framework.pantryfree;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.minelix.administration.AdminElementType;
import com.minelix.structural.CustomizeDialog;
import com.minelix.structural.DefaultActivityOptionsMenu;
import com.minelix.structural.DropDown;
import com.minelix.structural.Elmt;
import com.minelix.structural.ElmtType;
import com.minelix.structural.SearchField;
import com.minelix.structural.datavalue.DataValue;

/**
 * The launcher: hands on to the app's default activity when it is another one, else lists the
 * entity types of the default menu, then its specific searches.
 */
public class SearchTab extends ListActivity
{
	private FrameWorkApplication app;
	private List<String> lETTag;
	private List<SearchField> lSF;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		app = (FrameWorkApplication) getApplication();
		if (app.getElmtTypes() == null) app.loadElmtTypes();

		// Started by the launcher, the app's default activity opens instead
		if (Intent.ACTION_MAIN.equals(getIntent().getAction()) && !app.appSettings.DefaultActivity.equals(getLocalClassName()))
		{
			try {
				startActivity(new Intent(this, Class.forName(SearchTab.class.getPackage().getName() + "." + app.appSettings.DefaultActivity)));
				finish();
				return;
			} catch (ClassNotFoundException e) {
				// an unknown default activity leaves the user here
			}
		}
		if (app.appSettings.DefaultActivity.equals(getLocalClassName())) app.ac = this;

		setContentView(app.gI.getHeader(this, getString(R.string.app_name_laucher), "List", null));
		getOnRestart();
		addShortCutButton();
	}

	/**
	 * Lists the entity types and the specific searches again, as they are now.
	 */
	public void getOnRestart()
	{
		lETTag = new ArrayList<String>();
		List<String> labels = new ArrayList<String>();
		for (String tag : app.MenuDefault.ListExpertSearch)
			if (app.getElmtType(tag) != null)
			{
				lETTag.add(tag);
				labels.add(app.getTranslation(app.getElmtType(tag).label));
			}
		lSF = new ArrayList<SearchField>();
		for (SearchField sF : app.MenuDefault.ListSearchField)
		{
			ElmtType eT = app.getElmtType(sF.ElmtType);
			if (eT == null || (eT.getDataValue(sF.Attribute) == null && !sF.Attribute.equals("RANDOM"))) continue;
			lSF.add(sF);
			labels.add(getSearchLabel(sF));
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
	}

	/**
	 * A specific search is named by its condition's text, or else by its attribute's label.
	 */
	private String getSearchLabel(SearchField m_sF)
	{
		if (!m_sF.Condition.equals("")) return app.getTranslation(getConditionValue(m_sF));
		DataValue dv = app.getElmtType(m_sF.ElmtType).getDataValue(m_sF.Attribute);
		return app.getTranslation(dv == null ? m_sF.Attribute : dv.Label);
	}

	/**
	 * The value a search looks for: its condition; for a drop-down attribute the condition is a
	 * position in the attribute's list, and the value the token there.
	 */
	private String getConditionValue(SearchField m_sF)
	{
		DataValue dv = app.getElmtType(m_sF.ElmtType).getDataValue(m_sF.Attribute);
		DropDown dd = dv != null && dv.Type == DataValue.DVDrop_Down ? app.getDropDown(dv) : null;
		return dd == null ? m_sF.Condition : dd.ListOfValue.get(Integer.parseInt(m_sF.Condition));
	}

	/**
	 * A pick opens the elements of that entity type, or runs that specific search.
	 */
	@Override
	protected void onListItemClick(ListView m_l, View m_v, int m_position, long m_id)
	{
		if (m_position >= lETTag.size())
		{
			openSearch(lSF.get(m_position - lETTag.size()));
			return;
		}
		Intent intent = new Intent(this, ElementList.class);
		intent.putExtra("ELMTTTAG", lETTag.get(m_position));
		startActivity(intent);
	}

	/**
	 * RANDOM opens an element of the type, picked at random; a search with a condition lists the
	 * elements whose attribute equals it (or, for INT_DAY / INT_WEEK, whose date lies in that
	 * period); one without asks for the value first.
	 */
	private void openSearch(final SearchField m_sF)
	{
		ElmtType eT = app.getElmtType(m_sF.ElmtType);
		if (m_sF.Attribute.equals("RANDOM"))
		{
			if (eT.currentElmts.size() == 0) return;
			app.reportEditability = true;
			app.setCurrentElmt(eT.currentElmts.get(new Random().nextInt(eT.currentElmts.size())));
			startActivity(new Intent(this, ReportTab.class));
		}
		else if (!m_sF.Condition.equals(""))
			openSearchList(m_sF, getConditionValue(m_sF));
		else
		{
			final CustomizeDialog cd = new CustomizeDialog(this, getSearchLabel(m_sF), app);
			final EditText et = cd.addEditText();
			cd.addButton("OK").setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					cd.cancel();
					openSearchList(m_sF, et.getText().toString());
				}
			});
			cd.addButton(app.getTranslation("INT_Cancel"), "CANCEL");
			cd.show();
		}
	}

	private void openSearchList(SearchField m_sF, String m_value)
	{
		Intent intent = new Intent(this, ElementList.class);
		intent.putExtra("ELMTTTAG", m_sF.ElmtType);
		intent.putExtra("SEARCHTAG", m_sF.Attribute);
		intent.putExtra("SEARCHVALUE", m_value);
		intent.putExtra("SEARCHDIRECTION", m_sF.Direction);
		startActivity(intent);
	}

	/**
	 * The short cut button, above the list: a new element of MenuDefault.ShortCutET in ReportTab.
	 */
	private void addShortCutButton()
	{
		if (app.getElmtType(app.MenuDefault.ShortCutET) == null) return;
		Button bShortCut = new Button(this);
		bShortCut.setTag("SHORTCUT");
		bShortCut.setText(app.getTranslation("INT_Add") + " " + app.getTranslation(app.getElmtType(app.MenuDefault.ShortCutET).label));
		bShortCut.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openShortCut();
			}
		});
		LinearLayout llHeader = (LinearLayout) getListView().getParent();
		llHeader.addView(bShortCut, llHeader.indexOfChild(getListView()));
	}

	private void openShortCut()
	{
		app.reportEditability = true;
		app.setCurrentElmt(new Elmt(app.getElmtType(app.MenuDefault.ShortCutET)));
		Intent intent = new Intent(this, ReportTab.class);
		intent.putExtra("NEWELMT", "");
		intent.putExtra("ELMTTTAG", app.MenuDefault.ShortCutET);
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		DefaultActivityOptionsMenu.GetOptionMenu(this, app, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId()) {
		case 100:
			startActivity(new Intent(this, AdminToolsActivity.class));
			return true;
		case 101:
			finish();
			return true;
		case 102:
			startActivity(new Intent(this, AdminElementType.class));
			return true;
		case 103:
			if (app.getElmtType("USER").currentElmts.size() == 0)
				app.gI.displayUserDialog(this);
			else
				Toast.makeText(this, app.getTranslation("INT_User_Exist"), Toast.LENGTH_SHORT).show();
			return true;
		case 104:
			app.gI.displayUnlockDialog(this);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed()
	{
		DefaultActivityOptionsMenu.GetBackButtonAction(this, app);
	}
}
