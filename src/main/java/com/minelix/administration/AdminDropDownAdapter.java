/*
 * Feeds a list of DropDown objects to a ListView, building each row in code as a horizontal
 * LinearLayout that holds one TextView. The type flag chooses how the label is shown. For "0" the
 * stored Label is shown as is. For any other value, the label is looked up through the element
 * type named by eTTag and then translated. Rows are recycled through convertView, and each row
 * keeps a DropDownListItem in its tag.
 */
package com.minelix.administration;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.DropDown;

import java.util.List;

public class AdminDropDownAdapter extends BaseAdapter{
	private List<DropDown> dropDowns;
	private Context context;
	/**
	 * Element-type tag, used only when type is not "0" to find the data value behind each label.
	 */
	private String eTTag;
	private FrameWorkApplication app;
	private String type;
	
	public AdminDropDownAdapter(List<DropDown> dropDowns, FrameWorkApplication m_app,String m_eTTag, String m_type) {
        super();
        this.dropDowns = dropDowns;
        // Rows are created with the application's base context rather than an activity context.
        this.context = m_app.getBaseContext();
        this.eTTag = m_eTTag;
        this.app = m_app;
        this.type = m_type;
    }
	
	@Override 
    public int getCount() {
		return dropDowns.size();
    }
	
	@Override
    public Object getItem(int position) {
        return (dropDowns == null) ? null : dropDowns.get(position);
    }

	@Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list changes.
        return position;
    }
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		DropDownListItem listItem;
		if (convertView == null) {
			LinearLayout mainLl = new LinearLayout(context);
			mainLl.setOrientation(LinearLayout.HORIZONTAL);
			// setMinimumHeight and setPadding take raw pixels, so row size does not scale with
			// screen density.
			mainLl.setMinimumHeight(50);
			mainLl.setPadding(10,15,0,15);
			TextView tv = new TextView(context);
			tv.setTextSize(15);
            tv.setTextColor(Color.BLACK);
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,2));
			
            mainLl.addView(tv);

			convertView = mainLl;
			listItem = new DropDownListItem(context);
			// The holder is stored as the row's tag so that a recycled row reuses it instead of
			// creating a new one.
			convertView.setTag(listItem);
        } 
		else {
			listItem = (DropDownListItem) convertView.getTag();
		}
		// A new or a recycled row shows the label of the drop-down at this position.
		DropDown dropDown = (DropDown) getItem(position);
		// Index 0 is the TextView added when the row was first built; the cast depends on that
		// layout.
		TextView tv = (TextView) ((LinearLayout) convertView).getChildAt(0);
		if(type.equals("0")){
			tv.setText(dropDown.Label);
		}
		else{
			// The label is resolved in steps: element type for eTTag, then the data value keyed by
			// the drop-down's Label, then that value's Label token, which is translated.
			String labelToken = app.getElmtType(eTTag).getDataValue(dropDown.Label).Label;
			tv.setText(app.getTranslation(labelToken));
		}
		// Binds the holder to the item now shown, so getElmt returns whatever drop-down the row
		// last displayed.
		listItem.setTask(dropDowns.get(position));
		return convertView;
    }
	
	/**
	 * Per-row holder kept as the row view's tag, remembering the drop-down bound to that row.
	 */
	public class DropDownListItem extends LinearLayout {
		private DropDown dropDown;
		private Context context;
		private TextView eTName;
		
		public DropDownListItem(Context context) {
            super(context);
            new TextView(context); 
            this.context = context;
		}
		@Override
		protected void onFinishInflate() {
			super.onFinishInflate();
		}

		public void setTask(DropDown dropDown) {
			this.dropDown = dropDown;
			eTName = new TextView(context);
			eTName.setText(this.dropDown.Label);
		}

		public DropDown getElmt() {
			return dropDown;
		}
	}
}
