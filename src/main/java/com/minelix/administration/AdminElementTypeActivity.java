/*
 * Builds an admin tools screen in code: a scroll view holding a body of horizontal lines, each
 * filled with two buttons made by createToolButton. The designer buttons look up the element type
 * with tag "REPORT" at click time and pass its tag as ETTAG. The drop-down designer additionally
 * opens AdminDropDownList in auto mode with TYPE "1". Entity Name renames that element type
 * through a translation, Publish sends an interest email when online, and Help opens a page in
 * BrowserActivity. In the "Free" version an ad view sits above the tool lines.
 */
package com.minelix.administration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.minelix.framework.pantryfree.BrowserActivity;
import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;
import com.minelix.structural.CustomizeDialog;
import com.minelix.structural.ElmtType;
import com.minelix.structural.GeneralInformation;
import com.minelix.structural.WebServiceConnection;
import com.google.analytics.tracking.android.EasyTracker;

public class AdminElementTypeActivity extends Activity {
	private FrameWorkApplication app;
	private GeneralInformation generalInfo;
	private LinearLayout mainLl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (FrameWorkApplication) getApplication();
		generalInfo = app.gI;

		ScrollView scrollView = new ScrollView(this);
		scrollView.setBackgroundResource(R.drawable.backgroundlist);
		// The scroll view fills the screen and hosts the single vertical container below.
		scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT,1));
		setContentView(scrollView);

		mainLl = new LinearLayout(this);
		mainLl.setOrientation(LinearLayout.VERTICAL);
		mainLl.setPadding(10,10,10,10);
		scrollView.addView(mainLl);

		LinearLayout lLBody = new LinearLayout(this);
		lLBody.setOrientation(LinearLayout.VERTICAL);
		lLBody.setBackgroundDrawable(app.gI.GetBackGroundDrawable());
		mainLl.addView(lLBody);

		// Added first so the ad sits above every tool line.
		if(app.app_version.equals("Free")){
			lLBody.addView(generalInfo.createAdView(this));
		}

		//line 1
		LinearLayout lLFirstLine2 = new LinearLayout(this);
		lLFirstLine2.setPadding(5, 20, 5, 5);
		lLBody.addView(lLFirstLine2);

		//round buttons 
		ImageButton ibSettings = createToolButton(lLFirstLine2, R.drawable.item_designer, "Item Designer");
		ibSettings.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The element type is fetched at click time, so later changes to it are picked up.
				ElmtType eT = app.getElmtType("REPORT"); 
				Intent intent = new Intent(AdminElementTypeActivity.this, AdminElementTypeItem.class);
				intent.putExtra("ETTAG", eT.tag);
				startActivity(intent);
			}
		});

		ImageButton ivAbout = createToolButton(lLFirstLine2,R.drawable.report_designer, "Report Designer");
		ivAbout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ElmtType eT = app.getElmtType("REPORT"); 
				Intent intent = new Intent(AdminElementTypeActivity.this, AdminReportDesignerActivity.class);
				intent.putExtra("ETTAG", eT.tag);
				startActivity(intent);
			}
		});

		//line 2
		LinearLayout lLFirstLine = new LinearLayout(this);
		lLFirstLine.setPadding(5, 20, 5, 5);
		lLBody.addView(lLFirstLine);

		//round buttons 
		ImageButton emailCVS = createToolButton(lLFirstLine,R.drawable.drop_down_designer, "Drop-Down Designer");
		emailCVS.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ElmtType eT = app.getElmtType("REPORT");
				Intent intent = new Intent(AdminElementTypeActivity.this, AdminDropDownList.class);
				// TYPE "1" puts the list in auto mode, showing the values for this tag without an
				// add menu.
				intent.putExtra("TYPE", "1");
				intent.putExtra("ETTAG", eT.tag);
				startActivity(intent);
			}
		});

		//round buttons 
		ImageButton ibImportCSV = createToolButton(lLFirstLine, R.drawable.list_designer, "List Designer");
		ibImportCSV.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ElmtType eT = app.getElmtType("REPORT");
				Intent intent = new Intent(AdminElementTypeActivity.this, AdminListDesigner.class);
				intent.putExtra("ETTAG", eT.tag);
				startActivity(intent);

			}
		});

		//line 3
		LinearLayout lLBackup= new LinearLayout(this);
		lLBackup.setPadding(5, 20, 5, 5);
		lLBody.addView(lLBackup);

		ImageButton ibSave = createToolButton(lLBackup, R.drawable.entity_name, "Entity Name");
		ibSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//Display a pop-up with the name of the entity
				final CustomizeDialog cmEtName = new CustomizeDialog(AdminElementTypeActivity.this,"Entity Name", app);
				final EditText et = cmEtName.addEditText();
				// The field starts with the current translation of the entity's label.
				et.setText(app.getTranslation(app.getElmtType("REPORT").label));
				cmEtName.addButton(app.getTranslation("INT_Save")).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// The label is reset to "ENTITY_" plus the tag before saving, so the key
						// always derives from the tag: a tag of ABC gives ENTITY_ABC. The typed
						// text becomes that key's translation in the user's language.
						app.getElmtType("REPORT").label ="ENTITY_"+app.getElmtType("REPORT").tag; 
						app.insertTranslation(app.getElmtType("REPORT").label, et.getText().toString(),app.appSettings.userLanguage );
						cmEtName.cancel();
					}
				});
				cmEtName.addButton(app.getTranslation("INT_Cancel")).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						cmEtName.cancel();
					}
				});
				cmEtName.show();
			}

		});

		ImageButton ibPublish = createToolButton(lLBackup, R.drawable.tools_publish, "Publish");
		ibPublish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final CustomizeDialog cmPublish = new CustomizeDialog(AdminElementTypeActivity.this,"Publish", app);
				cmPublish.setBody("Publish will allow you to create your own application. All your configuration and all your content will be publish in a new app that you will be able to publish on the android market: if you are interested, click on the button Interested (if more than 50 users are interested the functionality will be developed).");
				cmPublish.addButton("Interested").setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// The email is attempted only when online; otherwise a toast explains why.
						// Either way the dialog closes.
						if(app.isOnline()){
							//Send an email mentioning that the user is interested in publishing
							WebServiceConnection ws = new WebServiceConnection(AdminElementTypeActivity.this, null, app);
							ws.sendEmail("Interested",null);
						}
						else{
							Toast toast = Toast.makeText(AdminElementTypeActivity.this, app.getTranslation("INT_No_Internet_Access"), Toast.LENGTH_SHORT);
							toast.show();
						}

						cmPublish.cancel();
					}
				});
				cmPublish.addButton("Not Interested").setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						cmPublish.cancel();
					}
				});
				cmPublish.show();
			}
		});

		//Line 4
		LinearLayout lLHelp= new LinearLayout(this);
		lLHelp.setPadding(5, 20, 5, 5);
		lLBody.addView(lLHelp);

		//round buttons help
		ImageButton ibHelp = createToolButton(lLHelp, R.drawable.tools_help, app.getTranslation("INT_Help"));
		ibHelp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String url = "http://www.help.example/help/myreport/menu.html"; 
				// The page opens inside the app's own BrowserActivity, which receives the address
				// through the URL extra.
				Intent intent = new Intent(AdminElementTypeActivity.this, BrowserActivity.class);
				intent.putExtra("URL", url);
				startActivity(intent);
			}
		});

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
	
	/**
	 * Nothing is rebuilt on restart; the layout made in onCreate stays as it was.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();

	}

	/**
	 * Adds a vertical, centred cell with weight 1 to the given line, holding an image button above
	 * a bold centred label. The button is returned so the caller can attach its click listener.
	 */
	public ImageButton createToolButton(LinearLayout ll, int image, String label)
	{
		// container for the button and its label within the line
		LinearLayout lLSave= new LinearLayout(this);
		lLSave.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT,1f));
		lLSave.setGravity(Gravity.CENTER);
		ll.addView(lLSave);
		lLSave.setOrientation(LinearLayout.VERTICAL);

		//Create the image button
		ImageButton ibSave = new ImageButton(this);
		// 70 by 70 raw pixels, so the icon size does not scale with screen density.
		ibSave.setLayoutParams(new LinearLayout.LayoutParams(70,70,1f));
		lLSave.addView(ibSave);
		ibSave.setPadding(5,5,5,5);
		ibSave.setBackgroundResource(image);

		//create the text for the button
		TextView tvSave = new TextView(this);
		lLSave.addView(tvSave);
		// The label is wrapped in bold tags and parsed as HTML, so any markup in a translated
		// label is interpreted too.
		tvSave.setText(Html.fromHtml("<b>"+label+"</b>"));
		tvSave.setTextColor(Color.BLACK);
		tvSave.setTextSize(15);
		tvSave.setGravity(Gravity.CENTER);

		return ibSave;
	}
}
