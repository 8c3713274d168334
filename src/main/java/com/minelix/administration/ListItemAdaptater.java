package com.minelix.administration;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelix.framework.pantryfree.FrameWorkApplication;

import java.util.List;

/**
 * Rows for the values of one drop-down: each value is a token shown through its translation in the
 * user's language. The values of an auto drop-down have no translation and show as they are stored.
 */
public class ListItemAdaptater extends BaseAdapter {
	private List<String> values;
	private Context context;
	private FrameWorkApplication app;

	public ListItemAdaptater(List<String> m_values, FrameWorkApplication m_app) {
		super();
		this.values = m_values;
		this.app = m_app;
		this.context = m_app.getBaseContext();
	}

	@Override
	public int getCount() {
		return (values == null) ? 0 : values.size();
	}

	/**
	 * The value itself (its token), which AdminDropDownDefinitionList edits or deletes.
	 */
	@Override
	public Object getItem(int position) {
		return (values == null) ? null : values.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv;
		if (convertView == null) {
			LinearLayout mainLl = new LinearLayout(context);
			mainLl.setOrientation(LinearLayout.HORIZONTAL);
			mainLl.setMinimumHeight(50);
			mainLl.setPadding(10, 15, 0, 15);
			tv = new TextView(context);
			tv.setTextSize(15);
			tv.setTextColor(Color.BLACK);
			tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
			mainLl.addView(tv);
			convertView = mainLl;
			// the row keeps its text view, so a recycled row only gets its text replaced
			convertView.setTag(tv);
		}
		else {
			tv = (TextView) convertView.getTag();
		}
		tv.setText(app.getTranslation(values.get(position)));
		return convertView;
	}
}
