package com.minelix.structural;

import java.util.List;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.minelix.framework.pantryfree.FrameWorkApplication;

/**
 * A dialog built item by item: the items go into mainLL, in the order they are added, and the
 * buttons into a bar below it. Labels are written in the settings' TextDialogColor on the dark
 * dialog theme.
 */
public class CustomizeDialog extends Dialog
{
	public LinearLayout mainLL;
	private LinearLayout llButton;
	private Activity ac;
	private FrameWorkApplication app;
	private TextView tvBody;
	// the request the dialog waits for (e.g. "NEWUSER"); null when it waits for none
	private String eTTag;

	public CustomizeDialog(Activity m_ac, String m_title, FrameWorkApplication m_app)
	{
		super(m_ac, android.R.style.Theme_DeviceDefault_Dialog);
		ac = m_ac;
		app = m_app;
		setTitle(m_title);

		LinearLayout llBase = new LinearLayout(ac);
		llBase.setOrientation(LinearLayout.VERTICAL);

		ScrollView sv = new ScrollView(ac);
		sv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		llBase.addView(sv);
		mainLL = new LinearLayout(ac);
		mainLL.setOrientation(LinearLayout.VERTICAL);
		mainLL.setPadding(10, 10, 10, 10);
		sv.addView(mainLL);

		llButton = new LinearLayout(ac);
		llButton.setOrientation(LinearLayout.HORIZONTAL);
		llBase.addView(llButton);

		setContentView(llBase);
	}

	public Button addButton(String m_label)
	{
		Button b = new Button(ac);
		b.setText(m_label);
		b.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		b.setEnabled(eTTag == null);
		llButton.addView(b);
		return b;
	}

	/**
	 * With m_type "CANCEL", the button cancels the dialog.
	 */
	public Button addButton(String m_label, String m_type)
	{
		Button b = addButton(m_label);
		if ("CANCEL".equals(m_type))
		{
			b.setTag("CANCEL");
			b.setEnabled(true);
			b.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					cancel();
				}
			});
		}
		return b;
	}

	public EditText addEditText()
	{
		EditText et = new EditText(ac);
		et.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		mainLL.addView(et);
		return et;
	}

	/**
	 * A label above a field of m_lines lines holding m_value.
	 */
	public EditText addEditText(String m_label, String m_value, int m_lines)
	{
		mainLL.addView(newLabel(m_label, LayoutParams.MATCH_PARENT, 0));
		EditText et = addEditText();
		if (m_lines <= 1)
			et.setSingleLine(true);
		else
			et.setLines(m_lines);
		et.setText(m_value);
		return et;
	}

	/**
	 * A row: the label, then a field that takes only numbers.
	 */
	public EditText addNumericItem(String m_label, String m_value)
	{
		LinearLayout llRow = new LinearLayout(ac);
		mainLL.addView(llRow);
		llRow.addView(newLabel(m_label, 0, 2));
		EditText et = new EditText(ac);
		et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
		et.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		et.setText(m_value);
		llRow.addView(et);
		return et;
	}

	/**
	 * A spinner of m_list; m_selected, when given and in the list, is the item first selected.
	 */
	public Spinner addSpinner(List<String> m_list, String m_selected)
	{
		Spinner s = new Spinner(ac);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(ac, android.R.layout.simple_spinner_item, m_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
		if (m_selected != null && m_list.indexOf(m_selected) >= 0)
			s.setSelection(m_list.indexOf(m_selected));
		s.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		mainLL.addView(s);
		return s;
	}

	public void addLinearLayout(LinearLayout m_ll)
	{
		mainLL.addView(m_ll);
	}

	public void addProgressBar()
	{
		ProgressBar pb = new ProgressBar(ac);
		pb.setIndeterminate(true);
		pb.setTag("PROGRESSBAR");
		mainLL.addView(pb);
	}

	public void deleteProgressBar()
	{
		deleteView("PROGRESSBAR");
	}

	/**
	 * Removes the item tagged m_tag, wherever it stands in mainLL; nothing when there is none.
	 */
	public void deleteView(String m_tag)
	{
		View v = mainLL.findViewWithTag(m_tag);
		if (v != null)
			((ViewGroup) v.getParent()).removeView(v);
	}

	/**
	 * The text at the top of the dialog.
	 */
	public void setBody(String m_text)
	{
		if (tvBody == null)
		{
			tvBody = newLabel(m_text, LayoutParams.MATCH_PARENT, 0);
			tvBody.setPadding(0, 0, 0, 10);
			mainLL.addView(tvBody, 0);
		}
		tvBody.setText(m_text);
	}

	/**
	 * While a request is set, the buttons other than cancel wait for it (disabled); null gives
	 * them back.
	 */
	public void seteTTag(String m_tag)
	{
		eTTag = m_tag;
		for (int i = 0; i < llButton.getChildCount(); i++)
		{
			View b = llButton.getChildAt(i);
			b.setEnabled(eTTag == null || "CANCEL".equals(b.getTag()));
		}
	}

	private TextView newLabel(String m_text, int m_width, float m_weight)
	{
		TextView tv = new TextView(ac);
		tv.setText(m_text);
		tv.setTextColor(app.appSettings.TextDialogColor);
		tv.setLayoutParams(new LayoutParams(m_width, LayoutParams.WRAP_CONTENT, m_weight));
		return tv;
	}
}
