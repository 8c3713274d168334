/*
 * Lists the app's element types through AdminElementTypeAdapter, built on the application's shared
 * type list, and opens AdminElementTypeItem for the type the user picks. The types are loaded
 * first when the application holds none yet, so the adapter gets a list rather than null.
 */
package com.minelix.administration;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.ElmtType;
import com.google.analytics.tracking.android.EasyTracker;

/**
 * The element types of the app, by their translated label. A pick opens the type's attributes
 * (AdminElementTypeItem with its ETTAG).
 */
public class AdminElementType extends ListActivity {

	private FrameWorkApplication app;
	private AdminElementTypeAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (FrameWorkApplication) getApplication();
		// getElmtTypes stays null until loadElmtTypes has run once.
		if (app.getElmtTypes() == null) app.loadElmtTypes();

		setContentView(app.gI.getHeader(this, "Admin: Element Types", "List", null));
		adapter = new AdminElementTypeAdapter(app.getElmtTypes(), app);
		this.setListAdapter(adapter);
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

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Only the type's tag travels in the intent; the next screen looks the type up again by
		// that tag.
		ElmtType eT = (ElmtType) adapter.getItem(position);
		Intent intent = new Intent(this, AdminElementTypeItem.class);
		intent.putExtra("ETTAG", eT.tag);
		startActivity(intent);
	}
}
