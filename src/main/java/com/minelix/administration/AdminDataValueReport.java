package com.minelix.administration;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.Elmt;
import com.minelix.structural.ElmtType;
import com.minelix.structural.ItemFormat;
import com.minelix.structural.ReportDefinition;
import com.minelix.structural.datavalue.DataValue;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.Locale;

/**
 * One attribute of an element type: its label, in the user's language, and its formula. DVTAG and
 * ETTAG name an existing attribute; KEYETNEWITEM (the type's tag), or TYPE "REPORTDESIGNER" with
 * ETTAG, SECTIONID and REPORTTAG, ask for a new one, which the free version does not offer.
 */
public class AdminDataValueReport extends Activity
{
	private FrameWorkApplication app;
	private ElmtType eT;
	private DataValue dv;
	private String type;
	private String reportTag;
	private int sectionId;

	private EditText etLabel;
	private EditText etFormula;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		app = (FrameWorkApplication) getApplication();

		Bundle objetbunble = getIntent().getExtras();
		String etTag = "";
		if (objetbunble != null)
		{
			if (objetbunble.containsKey("KEYETNEWITEM"))
				etTag = getIntent().getStringExtra("KEYETNEWITEM");
			if (objetbunble.containsKey("ETTAG"))
				etTag = getIntent().getStringExtra("ETTAG");
			if (objetbunble.containsKey("DVTAG"))
				dv = app.getElmtType(etTag).getDataValue(getIntent().getStringExtra("DVTAG"));
			type = getIntent().getStringExtra("TYPE");
			reportTag = getIntent().getStringExtra("REPORTTAG");
			sectionId = getIntent().getIntExtra("SECTIONID", 0);
		}
		eT = app.getElmtType(etTag);

		ScrollView mainSv = new ScrollView(this);
		app.gI.getBackground(mainSv);
		LinearLayout mainLl = app.gI.getHeader(this, "Admin: Attribute", "Report", null);
		mainSv.addView(mainLl);
		setContentView(mainSv);

		// A new attribute is not part of the free version: the notice closes the screen.
		if (dv == null && app.app_version.equals("Free"))
		{
			app.gI.infoFreeVersion(this).setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
				public void onDismiss(android.content.DialogInterface dialog) {
					finish();
				}
			});
			return;
		}

		LinearLayout body = new LinearLayout(this);
		body.setOrientation(LinearLayout.VERTICAL);
		body.setPadding(10, 10, 10, 10);
		body.setBackgroundDrawable(app.gI.GetBackGroundDrawable());
		mainLl.addView(body);

		etLabel = addField(body, app.getTranslation("INT_Label"), dv == null ? "" : app.getTranslation(dv.Label));
		etLabel.setTag("LABEL");
		etFormula = addField(body, "Formula", dv == null || dv.Formula == null ? "" : dv.Formula);
		etFormula.setTag("FORMULA");

		LinearLayout llButton = new LinearLayout(this);
		body.addView(llButton);
		Button bSave = new Button(this);
		bSave.setText(app.getTranslation("INT_Save"));
		bSave.setTag("SAVE");
		bSave.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		bSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				save();
			}
		});
		llButton.addView(bSave);
		Button bCancel = new Button(this);
		bCancel.setText(app.getTranslation("INT_Cancel"));
		bCancel.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		bCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		llButton.addView(bCancel);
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

	private EditText addField(LinearLayout m_ll, String m_label, String m_value)
	{
		TextView tv = new TextView(this);
		tv.setText(m_label);
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(15);
		m_ll.addView(tv);
		EditText et = new EditText(this);
		et.setText(m_value);
		et.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		m_ll.addView(et);
		return et;
	}

	/**
	 * The label is written in the user's language only. It is kept under the attribute's own token
	 * (ITEM_<type>_<tag>), so that types sharing a label token keep theirs; the texts of the other
	 * languages come along to the new token.
	 */
	private void save()
	{
		String label = etLabel.getText().toString().trim();
		if (label.equals(""))
		{
			Toast.makeText(this, app.getTranslation("INT_Label"), Toast.LENGTH_SHORT).show();
			return;
		}
		if (dv == null)
			dv = newDataValue(label);

		String token = "ITEM_" + eT.tag + "_" + dv.Tag;
		if (dv.Label != null && !dv.Label.equals(token))
			for (String lang : app.languages)
			{
				String text = app.loadTranslation(dv.Label, lang);
				if (text != null && !lang.equals(app.appSettings.userLanguage))
					app.insertTranslation(token, text, lang);
			}
		dv.Label = token;
		app.insertTranslation(token, label, app.appSettings.userLanguage);

		String formula = etFormula.getText().toString().trim();
		dv.Formula = formula.equals("") ? null : formula;
		// the elements loaded keep a copy of the description
		for (Elmt e : eT.currentElmts)
		{
			DataValue eDv = e.getDataValueofElement(dv.Tag);
			if (eDv != null)
			{
				eDv.Label = dv.Label;
				eDv.Formula = dv.Formula;
			}
		}
		app.saveFDD(eT.lDV, eT);
		app.CalcCache.clear();
		finish();
	}

	/**
	 * A new text attribute: a column added to the type's table, the field added to its
	 * description and to the elements loaded, and, from the report designer, to the section.
	 */
	private DataValue newDataValue(String m_label)
	{
		String tag = m_label.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "_");
		if (tag.equals("") || !Character.isLetter(tag.charAt(0)))
			tag = "F_" + tag;
		String baseTag = tag;
		for (int i = 2; eT.getDataValue(tag) != null; i++)
			tag = baseTag + "_" + i;

		DataValue newDv = new DataValue();
		newDv.Tag = tag;
		newDv.ColumnName = tag.toLowerCase(Locale.ROOT);
		newDv.Type = DataValue.DVText;
		app.database.execSQL("ALTER TABLE " + eT.tblName + " ADD COLUMN " + newDv.ColumnName + " text");
		eT.lDV.add(newDv);
		for (Elmt e : eT.currentElmts)
			e.Attributes.add(new DataValue(newDv));

		if (type != null && type.equals("REPORTDESIGNER"))
		{
			ItemFormat itemF = new ItemFormat();
			itemF.Tag = tag;
			ReportDefinition rD = ElmtType.getReportDefinition(reportTag, eT);
			rD.lSD.get(sectionId).lLD.get(0).lDV.add(itemF);
			app.saveRS(eT);
		}
		return newDv;
	}
}
