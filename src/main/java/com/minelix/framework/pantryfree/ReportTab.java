package com.minelix.framework.pantryfree;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.minelix.structural.Calculator;
import com.minelix.structural.DropDown;
import com.minelix.structural.Elmt;
import com.minelix.structural.ElmtType;
import com.minelix.structural.Export;
import com.minelix.structural.ItemFormat;
import com.minelix.structural.LayoutDefinition;
import com.minelix.structural.ListDefinition;
import com.minelix.structural.ListItemFormat;
import com.minelix.structural.Relation;
import com.minelix.structural.ReportDefinition;
import com.minelix.structural.SectionDefinition;
import com.minelix.structural.datavalue.DataValue;
import com.minelix.structural.datavalue.DataValueDateTime;

/**
 * The app's current element shown by its report (REPORT_TAG, or RF_<type>): a label and a value
 * per item, an EditText per item when the report is editable. Save stores the element, new or
 * changed. Started with NEWELMT or ADDNEW it shows a new element (of the type ELMTTTAG when the
 * current one is not of it), linked through TAGRELATION to the parent ELMTTTAGFROM / ELMTIDFROM.
 * Send hands the element to Export. A related section of a stored element adds a new related
 * element (AddNew) or links an existing one (AddExisting).
 */
public class ReportTab extends Activity
{
	private static final int SAVE = 0;
	private static final int SEND = 1;
	private FrameWorkApplication app;
	private Elmt e;
	private ElmtType eT;
	private Boolean isNew = false;
	private Boolean editable;
	private Elmt eParent;
	private Relation rParent;
	private LinearLayout llReport;
	private ReportDefinition rD;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		app = (FrameWorkApplication) getApplication();
		if (app.getElmtTypes() == null) app.loadElmtTypes();

		Bundle extras = getIntent().getExtras();
		if (extras == null) extras = new Bundle();
		e = app.currentElmt;
		isNew = extras.containsKey("NEWELMT") || extras.containsKey("ADDNEW");
		String typeTag = extras.getString("ELMTTTAG");
		if (isNew && typeTag != null && (e == null || !e.Type.equals(typeTag)))
			e = new Elmt(app.getElmtType(typeTag));
		DataValue dvId = e.getDataValueofElement("ID");
		// an element never stored has no ID yet
		if (dvId.Value == null || dvId.Value.equals("")) isNew = true;
		eT = app.getElmtType(e.Type);
		editable = app.reportEditability || isNew;
		if (isNew) linkToParent(extras);

		LinearLayout llHeader = app.gI.getHeader(this, app.getTranslation(eT.label), "Report", null);
		setContentView(llHeader);
		app.gI.getBackground(llHeader);
		ScrollView sv = new ScrollView(this);
		llHeader.addView(sv, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		llReport = new LinearLayout(this);
		llReport.setOrientation(LinearLayout.VERTICAL);
		llReport.setPadding(10, 10, 10, 10);
		sv.addView(llReport);

		String reportTag = extras.getString("REPORT_TAG");
		rD = ElmtType.getReportDefinition(reportTag, eT);
		if (rD == null) rD = ElmtType.getReportDefinition(null, eT);
		if (rD != null) buildReport(rD);
	}

	/**
	 * A new child takes the parent's column of the relation (source side); a new parent gives its
	 * column to the child once it is stored (target side, see save).
	 */
	private void linkToParent(Bundle m_extras)
	{
		String relationTag = m_extras.getString("TAGRELATION");
		if (relationTag == null) relationTag = m_extras.getString("TAGRELATIONFROM");
		String parentType = m_extras.getString("ELMTTTAGFROM");
		if (relationTag == null || parentType == null || app.getElmtType(parentType) == null) return;
		rParent = app.getRelations(relationTag);
		eParent = app.getElmtByIdPkeyFromCurrentList(m_extras.getString("ELMTIDFROM"), parentType);
		if (rParent == null || eParent == null) return;
		if (e.Type.equals(rParent.ElmtTypeTagSource) && parentType.equals(rParent.ElmtTypeTagTarget))
			e.getDataValueofElement(rParent.ColumnSource).Value = eParent.getDataValueofElement(rParent.ColumnTarget).Value;
	}

	private void buildReport(ReportDefinition m_rD)
	{
		for (SectionDefinition sD : m_rD.lSD)
		{
			if (!sD.Type.equals("0") && !sD.Type.equals("1")) continue;
			if (sD.Label != null && !sD.Label.equals(""))
				addSectionHeader(app.getTranslation(sD.Label));
			for (LayoutDefinition lD : sD.lLD)
			{
				if (sD.Type.equals("1"))
				{
					// the relation is the tag of the layout's first item
					if (lD.lDV.size() > 0) addRelatedElmts(lD.lDV.get(0).Tag, sD.ListFormatTag);
					// the element links others once it is stored
					if (lD.lDV.size() > 0 && !isNew) addRelationButtons(sD, app.getRelations(lD.lDV.get(0).Tag));
					break;
				}
				for (ItemFormat iF : lD.lDV)
					addItem(iF);
			}
		}
	}

	private void addItem(ItemFormat m_iF)
	{
		DataValue dv;
		boolean itemEditable = editable;
		if (m_iF.Tag == null || m_iF.Tag.equals("EMPTY_LINE") || m_iF.Tag.equals("FW_BUTTON")) return;
		if (m_iF.Tag.contains("::"))
		{
			// a value of the first related element, shown only
			String[] sRelation = m_iF.Tag.split("::");
			List<Elmt> lE = app.getElmtRelation(sRelation[2], e);
			if (lE.size() > 0)
				dv = lE.get(0).getDataValueofElement(sRelation[1]);
			else
				dv = new Elmt(app.getElmtType(sRelation[0])).getDataValueofElement(sRelation[1]);
			itemEditable = false;
		}
		else
		{
			dv = e.getDataValueofElement(m_iF.Tag);
			if (dv == null) return;
			if (dv.Formula != null && !dv.Formula.equals(""))
			{
				dv = Calculator.calculateDVFormula(dv, e, eT, app);
				// a value the formula always gives is not typed
				if (!dv.AllowOwnData) itemEditable = false;
			}
		}
		if (dv == null || dv.Type == DataValue.DVPhoto || dv.Type == DataValue.DVDrawing) return;

		LinearLayout llRow = new LinearLayout(this);
		llRow.setOrientation(LinearLayout.HORIZONTAL);
		llReport.addView(llRow);
		TextView tvLabel = new TextView(this);
		tvLabel.setText(app.getTranslation(dv.Label));
		tvLabel.setTextColor(Color.BLACK);
		llRow.addView(tvLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		DropDown dd = itemEditable && dv.Type == DataValue.DVDrop_Down ? app.getDropDown(dv) : null;
		if (dd != null)
		{
			// the list's values by their translations; the token picked is stored
			List<String> labels = new ArrayList<String>();
			for (String token : dd.ListOfValue)
				labels.add(app.getTranslation(token));
			Spinner sp = new Spinner(this);
			sp.setTag(dv.Tag);
			sp.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, labels));
			sp.setSelection(Math.max(0, dd.ListOfValue.indexOf(dv.Value)));
			llRow.addView(sp, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
		}
		else if (itemEditable)
		{
			// an auto drop-down suggests the values its list holds
			EditText et = dv.AutoDropDown ? new AutoCompleteTextView(this) : new EditText(this);
			if (dv.AutoDropDown)
				((AutoCompleteTextView) et).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, app.getAutoDropDown(dv.Tag, eT.tag).ListOfValue));
			et.setTag(dv.Tag);
			et.setText(dv.Value == null ? "" : dv.Value);
			llRow.addView(et, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
		}
		else
		{
			TextView tvValue = new TextView(this);
			tvValue.setTextColor(Color.BLACK);
			tvValue.setText(getShownValue(app, dv));
			llRow.addView(tvValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
		}
	}

	/**
	 * A value as the screens show it: a date in the device's format, a drop-down value translated.
	 */
	static String getShownValue(FrameWorkApplication m_app, DataValue m_dv)
	{
		if (m_dv.Value == null) return "";
		if (m_dv.Type == DataValue.DVDate || m_dv.Type == DataValue.DVReminder)
			return DataValueDateTime.formatDateTime(m_app, m_dv.Value.split("\\|")[0]);
		if (m_dv.Type == DataValue.DVDrop_Down)
			return m_app.getTranslation(m_dv.Value);
		return m_dv.Value;
	}

	/**
	 * A line per related element, with the values of the section's list (or its type's default
	 * one).
	 */
	private void addRelatedElmts(String m_relationTag, String m_listTag)
	{
		for (Elmt eRelation : app.getElmtRelation(m_relationTag, e))
		{
			TextView tv = new TextView(this);
			tv.setTextColor(Color.BLACK);
			tv.setText(getRowText(eRelation, m_listTag));
			llReport.addView(tv);
		}
	}

	private String getRowText(Elmt m_e, String m_listTag)
	{
		ElmtType eTRelation = app.getElmtType(m_e.Type);
		ListDefinition lD = eTRelation.getListDefinition(m_listTag);
		if (lD == null) lD = eTRelation.getListDefinition(null);
		StringBuilder sb = new StringBuilder();
		if (lD != null)
			for (ListItemFormat lIF : lD.ListItems)
			{
				DataValue dv = m_e.getDataValueofElement(lIF.Tag);
				if (dv == null || dv.Type == DataValue.DVPhoto) continue;
				if (dv.Formula != null && !dv.Formula.equals(""))
					dv = Calculator.calculateDVFormula(dv, m_e, eTRelation, app);
				if (dv.Value == null || dv.Value.equals("")) continue;
				if (sb.length() > 0) sb.append("  ");
				sb.append(getShownValue(app, dv));
			}
		return sb.toString();
	}

	/**
	 * Add: a new element of the related type in ReportTab, linked by the extras that linkToParent
	 * reads. Add Existing: a pick among the related type's elements, in the section's list.
	 */
	private void addRelationButtons(final SectionDefinition m_sD, final Relation m_r)
	{
		if (m_r == null) return;
		final String relatedType = e.Type.equals(m_r.ElmtTypeTagSource) ? m_r.ElmtTypeTagTarget : m_r.ElmtTypeTagSource;
		if (m_sD.AddNew)
		{
			Button bAdd = new Button(this);
			bAdd.setText(app.getTranslation("INT_Add"));
			bAdd.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					app.reportEditability = true;
					app.setCurrentElmt(new Elmt(app.getElmtType(relatedType)));
					Intent intent = new Intent(ReportTab.this, ReportTab.class);
					intent.putExtra("ADDNEW", "");
					intent.putExtra("ELMTTTAG", relatedType);
					intent.putExtra("ELMTTTAGFROM", e.Type);
					intent.putExtra("ELMTIDFROM", e.getDataValueofElement("ID").Value);
					intent.putExtra("TAGRELATION", m_r.Tag);
					startActivityForResult(intent, 0);
				}
			});
			llReport.addView(bAdd);
		}
		if (m_sD.AddExisting)
		{
			Button bExisting = new Button(this);
			bExisting.setText("Add Existing");
			bExisting.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					final List<Elmt> lE = app.getElmtType(relatedType).currentElmts;
					CharSequence[] rows = new CharSequence[lE.size()];
					for (int i = 0; i < lE.size(); i++)
						rows[i] = getRowText(lE.get(i), m_sD.ListFormatTag);
					new AlertDialog.Builder(ReportTab.this).setItems(rows, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface m_dialog, int m_which) {
							linkExisting(m_r, lE.get(m_which));
						}
					}).show();
				}
			});
			llReport.addView(bExisting);
		}
	}

	/**
	 * The picked element is linked through the relation's columns and saved. A many-to-many
	 * relation (Type 1) is held by a new element of the type its tag names, whose fields
	 * <source type><tag> and <tag><target type> take the two columns (PANTRYISSHAREDWITH,
	 * ISSHAREDWITHUSER).
	 */
	private void linkExisting(Relation m_r, Elmt m_picked)
	{
		if (m_r.Type == 1)
		{
			Elmt link = new Elmt(app.getElmtType(m_r.Tag));
			link.getDataValueofElement(m_r.ElmtTypeTagSource + m_r.Tag).Value = (e.Type.equals(m_r.ElmtTypeTagSource) ? e : m_picked).getDataValueofElement(m_r.ColumnSource).Value;
			link.getDataValueofElement(m_r.Tag + m_r.ElmtTypeTagTarget).Value = (e.Type.equals(m_r.ElmtTypeTagSource) ? m_picked : e).getDataValueofElement(m_r.ColumnTarget).Value;
			app.createElmt(link);
		}
		else if (e.Type.equals(m_r.ElmtTypeTagSource))
		{
			e.getDataValueofElement(m_r.ColumnSource).Value = m_picked.getDataValueofElement(m_r.ColumnTarget).Value;
			app.saveElmt(e, "ID", true);
		}
		else
		{
			m_picked.getDataValueofElement(m_r.ColumnSource).Value = e.getDataValueofElement(m_r.ColumnTarget).Value;
			app.saveElmt(m_picked, "ID", true);
		}
		llReport.removeAllViews();
		buildReport(rD);
	}

	/**
	 * A related element added and saved shows in its section.
	 */
	@Override
	protected void onActivityResult(int m_requestCode, int m_resultCode, Intent m_data)
	{
		super.onActivityResult(m_requestCode, m_resultCode, m_data);
		if (m_resultCode != RESULT_OK) return;
		llReport.removeAllViews();
		buildReport(rD);
	}

	private void addSectionHeader(String m_label)
	{
		TextView tv = new TextView(this);
		tv.setText(m_label);
		tv.setTextColor(Color.parseColor("#FF9900"));
		tv.setPadding(0, 10, 0, 5);
		llReport.addView(tv);
	}

	/**
	 * The typed values go into the element, the formulas fill what is left empty, and the
	 * element is stored: created when new, else updated by its ID.
	 */
	private void save()
	{
		for (DataValue dv : e.Attributes)
		{
			View v = llReport.findViewWithTag(dv.Tag);
			if (v instanceof EditText)
				dv.Value = ((EditText) v).getText().toString();
			else if (v instanceof Spinner)
				dv.Value = app.getDropDown(dv).ListOfValue.get(((Spinner) v).getSelectedItemPosition());
		}
		for (DataValue dv : e.Attributes)
			if (dv.Formula != null && !dv.Formula.equals(""))
				Calculator.calculateDVFormula(dv, e, eT, app);
		if (isNew)
		{
			app.createElmt(e);
			// a new parent (target side of the relation) gives its column to the child
			if (rParent != null && eParent != null && e.Type.equals(rParent.ElmtTypeTagTarget) && eParent.Type.equals(rParent.ElmtTypeTagSource))
			{
				eParent.getDataValueofElement(rParent.ColumnSource).Value = e.getDataValueofElement(rParent.ColumnTarget).Value;
				app.saveElmt(eParent, "ID", true);
			}
			isNew = false;
		}
		else
			app.saveElmt(e, "ID", true);
		// a value typed in an auto drop-down joins its list
		for (DataValue dv : e.Attributes)
			if (dv.AutoDropDown)
				app.saveAutoDropDownDefinition(dv.Tag, dv.Value, app.getAutoDropDown(dv.Tag, eT.tag).Id, eT.tag);
		eT.ListHasToBeRefresh = true;
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu m_menu)
	{
		if (editable)
			m_menu.add(0, SAVE, 0, app.getTranslation("INT_Save")).setIcon(android.R.drawable.ic_menu_save);
		m_menu.add(0, SEND, 0, app.getTranslation("INT_Send")).setIcon(android.R.drawable.ic_menu_send);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem m_item)
	{
		if (m_item.getItemId() == SAVE && editable)
		{
			save();
			return true;
		}
		if (m_item.getItemId() == SEND)
		{
			new Export(app, this).sendElmtByEmail(e);
			return true;
		}
		return super.onOptionsItemSelected(m_item);
	}
}
