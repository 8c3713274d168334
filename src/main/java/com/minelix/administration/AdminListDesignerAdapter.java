/*
 * Shows the ListItemFormat entries of one list definition as rows, each with a tappable label and
 * up and down buttons. Tapping the label offers Edit or Delete, and Edit opens a dialog of numeric
 * fields and 0–4 spinners for the item's layout values. Each delete, move or save changes
 * ListItems of elementType.getListDefinition(listTag) directly, persists it through app.saveLD,
 * then starts AdminListDesigner again with the ETTAG and LISTTAG extras and finishes the current
 * activity. The screen therefore rebuilds from saved data rather than refreshing this adapter.
 * Handlers index the list definition with the row position, so it must hold items in the same
 * order as the adapter's items list.
 */
package com.minelix.administration;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;
import com.minelix.structural.CustomizeDialog;
import com.minelix.structural.ElmtType;
import com.minelix.structural.ListItemFormat;

import java.util.List;

public class AdminListDesignerAdapter extends BaseAdapter {

	/**
	 * Rows shown by the adapter; getCount calls size on it directly.
	 */
	private List<ListItemFormat> items;
	private LayoutInflater mInflater;
	private FrameWorkApplication app;
	private Context context;
	private ElmtType elementType;
	private String listTag;
	private Activity activity;

	public AdminListDesignerAdapter(List<ListItemFormat> items, FrameWorkApplication app, ElmtType elementType, String listTag, Activity activity) {
		this.items = items;
		this.app = app;
		// Row views are built with the application's base context, while dialogs and intents below
		// use activity, because an AlertDialog needs an activity window.
		this.context = this.app.getBaseContext();
		this.elementType = elementType;
		this.listTag = listTag;
		this.activity = activity;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it changes whenever items are reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListItem lI;
		// A row and its listeners are built when no view is passed in for reuse, or when the
		// reused view was built for a different item.
		if (convertView == null || ((ListItem) convertView.getTag()).getElmt() != items.get(position)) {
			// The row is built in code: a weighted label followed by an up and a down image
			// button, with no layout resource.
			final ListItemFormat dv = (ListItemFormat) getItem(position);
			LinearLayout mainLl = new LinearLayout(context);
			mainLl.setOrientation(LinearLayout.HORIZONTAL);
			mainLl.setMinimumHeight(50);

			TextView tv = new TextView(context);
			tv.setText(dv.Tag);
			tv.setTextSize(15);
			tv.setTextColor(Color.BLACK);
			ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			final LinearLayout.LayoutParams pll = new LinearLayout.LayoutParams(p);
			// The label is the only weighted child, so it takes the width the two buttons leave.
			pll.weight = 2f;
			tv.setLayoutParams(pll);
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// This local array shadows the adapter's items field; index 0 is Edit and 1 is
					// Delete, matched by the handler below.
					final CharSequence[] items = {"Edit", "Delete"};
					AlertDialog.Builder adb = new AlertDialog.Builder(activity);
					adb.setTitle("Select Action");
					adb.setItems(items, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int item) {
							if (item == 0) {
								// position is the one captured when the row was built, and the
								// item is read from the list definition rather than from the
								// adapter's items.
								getItemProperties(elementType.getListDefinition(listTag).ListItems.get(position), position);
							} else if (item == 1) {
								// The item is removed by object, then the element type is fetched
								// again by its tag from app before saving.
								ListItemFormat dv = elementType.getListDefinition(listTag).ListItems.get(position);
								elementType.getListDefinition(listTag).ListItems.remove(dv);
								app.saveLD(app.getElmtType(elementType.tag));
								// Restarting the designer with the same element type and list tags
								// redraws the list in its new order and contents.
								final Intent intent = new Intent(activity, AdminListDesigner.class);
								intent.putExtra("ETTAG", elementType.tag);
								intent.putExtra("LISTTAG", listTag);
								activity.startActivity(intent);
								activity.finish();

							}
						}
					});
					adb.show();
				}
			});

			mainLl.addView(tv);

			final ImageButton upButton = new ImageButton(context);
			upButton.setId(position);
			upButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_up));
			upButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The first item cannot move up. Otherwise the item moves up one place, for
					// example position 2 in [A,B,C]: removing C gives [A,B], and adding at 1 gives
					// [A,C,B].
					if (position != 0) {
						ListItemFormat li = elementType.getListDefinition(listTag).ListItems.get(position);
						elementType.getListDefinition(listTag).ListItems.remove(li);
						elementType.getListDefinition(listTag).ListItems.add(position - 1, li);
						// This saves elementType itself, while delete and edit save
						// app.getElmtType(elementType.tag).
						app.saveLD(elementType);
						final Intent intent = new Intent(activity, AdminListDesigner.class);
						intent.putExtra("ETTAG", elementType.tag);
						intent.putExtra("LISTTAG", listTag);
						activity.startActivity(intent);
						activity.finish();

					}
				}

			});

			mainLl.addView(upButton);

			ImageButton downButton = new ImageButton(context);
			downButton.setId(position);
			downButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_down));
			downButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// the last item cannot move further down
					if (position < elementType.getListDefinition(listTag).ListItems.size() - 1) {
						ListItemFormat li = elementType.getListDefinition(listTag).ListItems.get(position);
						elementType.getListDefinition(listTag).ListItems.remove(li);
						// For example position 0 in [A,B,C]: removing A gives [B,C], and adding at
						// 1 gives [B,A,C].
						elementType.getListDefinition(listTag).ListItems.add(position + 1, li);
						app.saveLD(elementType);
						final Intent intent = new Intent(activity, AdminListDesigner.class);
						intent.putExtra("ETTAG", elementType.tag);
						intent.putExtra("LISTTAG", listTag);
						activity.startActivity(intent);
						activity.finish();

					}
				}

			});

			mainLl.addView(downButton);

			convertView = mainLl;
			// The holder is not added to the row; it only records which item the row was built
			// for, so the check above can spot a reused row that belongs to another item.
			lI = new ListItem(context);

			convertView.setTag(lI);

		} else {
			lI = (ListItem) convertView.getTag();

		}

		// Runs for new and reused rows alike, so the holder always names the item at this
		// position.
		lI.setTask(items.get(position));

		return convertView;
	}


	/**
	 * Builds an edit dialog pre-filled from itemF; idPosition is the index that Save later
	 * overwrites in the list definition.
	 */
	private void getItemProperties(ListItemFormat itemF, int idPosition) {
		final CustomizeDialog adb = new CustomizeDialog(activity, "       " + itemF.Tag + "          ", app);

		final EditText etLabelHeight = adb.addNumericItem("Label Height", String.valueOf(itemF.LabelHeight));
		LinearLayout lLLabelWidth = new LinearLayout(activity);
		adb.addLinearLayout(lLLabelWidth);
		TextView tvLabelWidth = new TextView(activity);
		tvLabelWidth.setHeight(60);
		tvLabelWidth.setText("Label Width");
		ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		final LinearLayout.LayoutParams pll = new LinearLayout.LayoutParams(p);
		pll.weight = 2f;
		tvLabelWidth.setLayoutParams(pll);
		lLLabelWidth.addView(tvLabelWidth);

		final Spinner sLabelWidth = new Spinner(activity);

		// The width choices are 0 to 4 in order, so a spinner position equals the stored number,
		// and the stored value is passed straight to setSelection as a position.
		String[] array_spinner = new String[5];
		array_spinner[0] = "0";
		array_spinner[1] = "1";
		array_spinner[2] = "2";
		array_spinner[3] = "3";
		array_spinner[4] = "4";
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, array_spinner);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sLabelWidth.setAdapter(adapter);
		sLabelWidth.setOnItemSelectedListener(new MyOnItemSelectedListenerItemFormat());
		sLabelWidth.setSelection(itemF.LabelWidth, true);
		sLabelWidth.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		lLLabelWidth.addView(sLabelWidth);

		final EditText etValueHeight = adb.addNumericItem("Value Height", String.valueOf(itemF.ValueHeight));
		LinearLayout lLValueWidth = new LinearLayout(activity);
		adb.addLinearLayout(lLValueWidth);
		TextView tvValueWidth = new TextView(activity);
		tvValueWidth.setHeight(60);
		tvValueWidth.setText("Value Width");
		tvValueWidth.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
		lLValueWidth.addView(tvValueWidth);

		final Spinner sValueWidth = new Spinner(activity);
		// All three spinners share this one adapter, so each offers the same 0–4 choices.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sValueWidth.setAdapter(adapter);
		sValueWidth.setOnItemSelectedListener(new MyOnItemSelectedListenerItemFormat());
		sValueWidth.setSelection(itemF.ValueWidth, true);
		sValueWidth.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		lLValueWidth.addView(sValueWidth);
		final EditText sRow = adb.addNumericItem("Row", String.valueOf(itemF.Row));
		final EditText sColumn = adb.addNumericItem("Column", String.valueOf(itemF.Column));
		final EditText etTextSize = adb.addNumericItem("TextSize", String.valueOf(itemF.TextSize));
		final EditText etGravity = adb.addNumericItem("Gravity", String.valueOf(itemF.Gravity));

		LinearLayout lLWidth = new LinearLayout(activity);
		adb.addLinearLayout(lLWidth);
		TextView tvWidth = new TextView(activity);
		tvWidth.setHeight(60);
		tvWidth.setText("Width");
		tvWidth.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
		lLWidth.addView(tvWidth);

		final Spinner sWidth = new Spinner(activity);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sWidth.setAdapter(adapter);
		sWidth.setOnItemSelectedListener(new MyOnItemSelectedListenerItemFormat());
		sWidth.setSelection(itemF.Width, true);
		sWidth.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		lLWidth.addView(sWidth);

		final Button bSave = adb.addButton("Save");

		// The button's tag and id carry the item's tag and its row position into the click
		// handler.
		bSave.setTag(itemF.Tag);
		bSave.setId(idPosition);
		bSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ListItemFormat lit = null;
				// Looks the item up by Tag in the list definition; when several items share a tag,
				// the last match wins.
				for (ListItemFormat lit2 : elementType.getListDefinition(listTag).ListItems) {
					if (lit2.Tag.equals(bSave.getTag())) {
						lit = lit2;
					}

				}
				// An empty or non-numeric field saves nothing: every number is checked before the
				// item is changed.
				try {
					Integer.parseInt(etLabelHeight.getText().toString());
					Integer.parseInt(etValueHeight.getText().toString());
					Integer.parseInt(sRow.getText().toString());
					Integer.parseInt(sColumn.getText().toString());
					Integer.parseInt(etTextSize.getText().toString());
					Integer.parseInt(etGravity.getText().toString());
				} catch (NumberFormatException e) {
					return;
				}
				// The fields are parsed again after the check above. Each width is the spinner
				// position, which equals the chosen number, for example choosing "3" stores 3.
				lit.LabelHeight = Integer.parseInt(etLabelHeight.getText().toString());
				lit.LabelWidth = sLabelWidth.getSelectedItemPosition();
				lit.ValueHeight = Integer.parseInt(etValueHeight.getText().toString());
				lit.ValueWidth = sValueWidth.getSelectedItemPosition();
				lit.Row = Integer.parseInt(sRow.getText().toString());
				lit.Column = Integer.parseInt(sColumn.getText().toString());
				lit.TextSize = Integer.parseInt(etTextSize.getText().toString());
				lit.Gravity = Integer.parseInt(etGravity.getText().toString());
				lit.Width = sWidth.getSelectedItemPosition();

				// Writes the changed item back at the row position taken from the button id.
				elementType.getListDefinition(listTag).ListItems.set(bSave.getId(), lit);
				app.saveLD(app.getElmtType(elementType.tag));

				//now reload the display

				final Intent intent = new Intent(activity, AdminListDesigner.class);
				intent.putExtra("ETTAG", elementType.tag);
				intent.putExtra("LISTTAG", listTag);
				activity.startActivity(intent);
				activity.finish();
			}

		});

		adb.addButton("Cancel", "CANCEL");
		adb.show();
	}

	/**
	 * Holder kept as each row's tag; getElmt supplies the item that getView compares by reference
	 * to decide whether a row can be reused.
	 */
	public class ListItem extends LinearLayout {

		private TextView eTName;
		private ListItemFormat elmt;
		private Context context;

		public ListItem(Context context) {

			super(context);
			eTName = new TextView(context);
			this.context = context;

		}


		@Override
		protected void onFinishInflate() {
			super.onFinishInflate();

		}

		/**
		 * Called on every bind; it replaces elmt with the current item and creates a fresh
		 * TextView holding its Tag.
		 */
		public void setTask(ListItemFormat dv) {
			elmt = dv;

			eTName = new TextView(context);

			eTName.setText(dv.Tag);


		}

		public ListItemFormat getElmt() {
			return elmt;
		}


	}

	/**
	 * Set on every spinner in the edit dialog; selections are read from getSelectedItemPosition
	 * only when Save is pressed, so these callbacks take no action.
	 */
	public class MyOnItemSelectedListenerItemFormat implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		}

		@Override
		public void onNothingSelected(AdapterView parent) {
		}
	}
}
