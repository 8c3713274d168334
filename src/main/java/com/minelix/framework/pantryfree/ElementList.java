package com.minelix.framework.pantryfree;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import com.minelix.structural.Calculator;
import com.minelix.structural.Elmt;
import com.minelix.structural.ElmtType;
import com.minelix.structural.Export;
import com.minelix.structural.ListDefinition;
import com.minelix.structural.ListItemFormat;
import com.minelix.structural.datavalue.DataValue;
import com.minelix.structural.datavalue.DataValueDateTime;

/**
 * The elements of the type ELMTTTAG (with SEARCHTAG, those whose SEARCHTAG value is SEARCHVALUE,
 * or dated within the period SEARCHVALUE INT_DAY / INT_WEEK names: before now with SEARCHDIRECTION
 * 1, else up to now and ahead), a row each laid out from its default list (LF_<tag>).
 * A pick opens the element in ReportTab; started with LOAD_FROM_CASH_REGISTER, a pick gives the
 * element's "ID" back to the caller instead.
 */
public class ElementList extends ListActivity
{
	private static final int SEND_TXT = 0;
	private static final int SEND_CSV = 1;
	private FrameWorkApplication app;
	private ElmtType eT;
	private List<Elmt> lElmt;
	private Boolean loadFromCashRegister;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		app = (FrameWorkApplication) getApplication();
		if (app.getElmtTypes() == null) app.loadElmtTypes();

		eT = app.getElmtType(getIntent().getStringExtra("ELMTTTAG"));
		loadFromCashRegister = getIntent().hasExtra("LOAD_FROM_CASH_REGISTER");

		setContentView(app.gI.getHeader(this, app.getTranslation(eT.label), "List", null));
		buildList();
	}

	/**
	 * An element changed or added in ReportTab shows when the list comes back.
	 */
	@Override
	protected void onRestart()
	{
		super.onRestart();
		buildList();
	}

	private void buildList()
	{
		String searchTag = getIntent().getStringExtra("SEARCHTAG"), searchValue = getIntent().getStringExtra("SEARCHVALUE");
		if (searchTag == null)
			lElmt = new ArrayList<Elmt>(eT.currentElmts);
		else if (searchValue.equals("INT_DAY") || searchValue.equals("INT_WEEK"))
			lElmt = getDatedList(searchTag, (searchValue.equals("INT_DAY") ? 1 : 7) * 86400000L, "1".equals(getIntent().getStringExtra("SEARCHDIRECTION")));
		else
			lElmt = app.getListofElmtFromCurrentList(eT, searchTag, searchValue);
		setListAdapter(new ArrayAdapter<Elmt>(this, 0, lElmt) {
			@Override
			public View getView(int m_position, View m_convertView, ViewGroup m_parent)
			{
				return getRow(getItem(m_position));
			}
		});
	}

	/**
	 * A row laid out from the default list: an item's Column places it, the items of one column
	 * stack, a column takes its Width's share of the row, and a value shows at its TextSize and
	 * Gravity (an item never given a Width or a TextSize keeps its text's width and size).
	 */
	private View getRow(Elmt m_e)
	{
		LinearLayout llRow = new LinearLayout(this);
		llRow.setOrientation(LinearLayout.HORIZONTAL);
		llRow.setPadding(10, 10, 10, 10);
		ListDefinition lD = eT.getListDefinition(null);
		TreeMap<Integer, LinearLayout> columns = new TreeMap<Integer, LinearLayout>();
		if (lD != null)
			for (ListItemFormat lIF : lD.ListItems)
			{
				LinearLayout llColumn = columns.get(lIF.Column);
				if (llColumn == null)
				{
					llColumn = new LinearLayout(this);
					llColumn.setOrientation(LinearLayout.VERTICAL);
					llColumn.setLayoutParams(new LayoutParams(lIF.Width > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, lIF.Width));
					columns.put(lIF.Column, llColumn);
				}
				String value = getItemValue(m_e, lIF.Tag);
				if (value == null || value.equals("")) continue;
				TextView tv = new TextView(this);
				tv.setText(value);
				if (lIF.TextSize > 0) tv.setTextSize(lIF.TextSize);
				tv.setGravity(lIF.Gravity);
				llColumn.addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			}
		for (LinearLayout llColumn : columns.values())
			llRow.addView(llColumn);
		return llRow;
	}

	/**
	 * The elements whose date, read as the list shows it, lies within m_period before now
	 * (m_back), or at or before now plus m_period.
	 */
	private List<Elmt> getDatedList(String m_tag, long m_period, boolean m_back)
	{
		long now = System.currentTimeMillis();
		List<Elmt> lE = new ArrayList<Elmt>();
		for (Elmt e : eT.currentElmts)
		{
			DataValue dv = getItemDataValue(e, m_tag);
			Date date = dv == null || dv.Value == null ? null : DataValueDateTime.parseDateTime(dv.Value.split("\\|")[0]);
			if (date != null && date.getTime() <= now + (m_back ? 0 : m_period) && (!m_back || date.getTime() >= now - m_period))
				lE.add(e);
		}
		return lE;
	}

	/**
	 * The value an item of the list shows: a TYPE::TAG::RELATION item reads the first related
	 * element, a formula is calculated, a date is shown in the device's format, a photo not at all.
	 */
	private String getItemValue(Elmt m_e, String m_tag)
	{
		DataValue dv = getItemDataValue(m_e, m_tag);
		if (dv == null || dv.Type == DataValue.DVPhoto || dv.Type == DataValue.DVDrawing) return null;
		return ReportTab.getShownValue(app, dv);
	}

	private DataValue getItemDataValue(Elmt m_e, String m_tag)
	{
		DataValue dv;
		if (m_tag.contains("::"))
		{
			String[] sRelation = m_tag.split("::");
			List<Elmt> lE = app.getElmtRelation(sRelation[2], m_e);
			if (lE.size() == 0) return null;
			dv = lE.get(0).getDataValueofElement(sRelation[1]);
		}
		else
		{
			dv = m_e.getDataValueofElement(m_tag);
			if (dv != null && dv.Formula != null && !dv.Formula.equals(""))
				dv = Calculator.calculateDVFormula(dv, m_e, eT, app);
		}
		return dv;
	}

	@Override
	protected void onListItemClick(ListView m_l, View m_v, int m_position, long m_id)
	{
		Elmt e = lElmt.get(m_position);
		if (loadFromCashRegister)
		{
			Intent data = new Intent();
			data.putExtra("ID", e.getDataValueofElement("ID").Value);
			setResult(RESULT_OK, data);
			finish();
			return;
		}
		app.reportEditability = true;
		app.setCurrentElmt(e);
		startActivity(new Intent(this, ReportTab.class));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu m_menu)
	{
		m_menu.add(0, SEND_TXT, 0, app.getTranslation("INT_Send") + " TXT").setIcon(android.R.drawable.ic_menu_send);
		m_menu.add(0, SEND_CSV, 0, app.getTranslation("INT_Send") + " CSV").setIcon(android.R.drawable.ic_menu_send);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem m_item)
	{
		switch (m_item.getItemId())
		{
		case SEND_TXT:
			new Export(app, this).sendElmtByEmail(lElmt, eT.tag, Export.TXT, "");
			return true;
		case SEND_CSV:
			new Export(app, this).sendElmtByEmail(lElmt, eT.tag, Export.CSV, ";");
			return true;
		default:
			return super.onOptionsItemSelected(m_item);
		}
	}
}
