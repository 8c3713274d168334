package com.minelix.administration;

import java.util.ArrayList;
import java.util.List;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.ElmtType;

/**
 * The element types (menu item 102), by their labels. The issue "Administration" brings their
 * editing (AdminElementTypeAdapter, AdminElementTypeItem).
 */
public class AdminElementType extends ListActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FrameWorkApplication app = (FrameWorkApplication) getApplication();
		if (app.getElmtTypes() == null) app.loadElmtTypes();
		setContentView(app.gI.getHeader(this, app.getTranslation("INT_Admin"), "List", null));
		List<String> labels = new ArrayList<String>();
		for (ElmtType eT : app.getElmtTypes())
			labels.add(app.getTranslation(eT.label));
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
	}
}
