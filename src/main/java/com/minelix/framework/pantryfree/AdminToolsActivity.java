package com.minelix.framework.pantryfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.minelix.administration.AdminElementType;

/**
 * The tools (menu item 100). Here only the way to the element types; the issue "Administration"
 * brings the tools themselves.
 */
public class AdminToolsActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FrameWorkApplication app = (FrameWorkApplication) getApplication();
		LinearLayout llHeader = app.gI.getHeader(this, app.getTranslation("INT_Tools"), "Tools", null);
		setContentView(llHeader);
		Button bElmtType = new Button(this);
		bElmtType.setText(app.getTranslation("INT_Admin"));
		bElmtType.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(AdminToolsActivity.this, AdminElementType.class));
			}
		});
		llHeader.addView(bElmtType);
	}
}
