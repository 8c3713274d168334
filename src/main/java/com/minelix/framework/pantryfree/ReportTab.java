package com.minelix.framework.pantryfree;

import java.util.List;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.minelix.structural.Calculator;
import com.minelix.structural.Elmt;
import com.minelix.structural.ElmtType;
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
 */
public class ReportTab extends Activity
{
	private static final int SAVE = 0;
	private FrameWorkApplication app;
	private Elmt e;
	private ElmtType eT;
	private Boolean isNew = false;
	private Boolean editable;
	private Elmt eParent;
	private Relation rParent;
	private LinearLayout llReport;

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
		ReportDefinition rD = ElmtType.getReportDefinition(reportTag, eT);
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
		if (itemEditable)
		{
			EditText et = new EditText(this);
			et.setTag(dv.Tag);
			et.setText(dv.Value == null ? "" : dv.Value);
			llRow.addView(et, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
		}
		else
		{
			TextView tvValue = new TextView(this);
			tvValue.setTextColor(Color.BLACK);
			tvValue.setText(getShownValue(dv));
			llRow.addView(tvValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
		}
	}

	private String getShownValue(DataValue m_dv)
	{
		if (m_dv.Value == null) return "";
		if (m_dv.Type == DataValue.DVDate || m_dv.Type == DataValue.DVReminder)
			return DataValueDateTime.formatDateTime(this, m_dv.Value.split("\\|")[0]);
		if (m_dv.Type == DataValue.DVDrop_Down)
			return app.getTranslation(m_dv.Value);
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
			ElmtType eTRelation = app.getElmtType(eRelation.Type);
			ListDefinition lD = eTRelation.getListDefinition(m_listTag);
			if (lD == null) lD = eTRelation.getListDefinition(null);
			StringBuilder sb = new StringBuilder();
			if (lD != null)
				for (ListItemFormat lIF : lD.ListItems)
				{
					DataValue dv = eRelation.getDataValueofElement(lIF.Tag);
					if (dv == null || dv.Type == DataValue.DVPhoto) continue;
					if (dv.Formula != null && !dv.Formula.equals(""))
						dv = Calculator.calculateDVFormula(dv, eRelation, eTRelation, app);
					if (dv.Value == null || dv.Value.equals("")) continue;
					if (sb.length() > 0) sb.append("  ");
					sb.append(getShownValue(dv));
				}
			TextView tv = new TextView(this);
			tv.setTextColor(Color.BLACK);
			tv.setText(sb.toString());
			llReport.addView(tv);
		}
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
		eT.ListHasToBeRefresh = true;
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu m_menu)
	{
		if (editable)
			m_menu.add(0, SAVE, 0, app.getTranslation("INT_Save")).setIcon(android.R.drawable.ic_menu_save);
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
		return super.onOptionsItemSelected(m_item);
	}
}
