package com.minelix.framework.pantryfree;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minelix.administration.AdminDropDownList;
import com.minelix.administration.AdminElementTypeActivity;
import com.minelix.administration.AdminMenuDefaultActivity;
import com.minelix.handlers.StructuralFDX;
import com.minelix.structural.CustomizeDialog;
import com.minelix.structural.DropDown;
import com.minelix.structural.Elmt;
import com.minelix.structural.ElmtType;
import com.minelix.structural.Export;
import com.minelix.structural.loadSynchElements;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * The tools of the default activity's menu (item 100): lines of tool buttons opening the default
 * menu, the drop-downs, the designers of the REPORT type (where the app has one), the CSV export of
 * a type's elements, the synchronisation with the web service and the FDX import of recipes
 * (where the app has RECIPE).
 */
public class AdminToolsActivity extends Activity
{
	private FrameWorkApplication app;
	private LinearLayout lLBody;
	// the line that takes the next button; a line holds two
	private LinearLayout lLCurrentLine;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		app = (FrameWorkApplication) getApplication();
		if (app.getElmtTypes() == null) app.loadElmtTypes();

		ScrollView scrollView = new ScrollView(this);
		scrollView.setBackgroundResource(R.drawable.backgroundlist);
		setContentView(scrollView);

		LinearLayout mainLl = new LinearLayout(this);
		mainLl.setOrientation(LinearLayout.VERTICAL);
		mainLl.setPadding(10, 10, 10, 10);
		scrollView.addView(mainLl);

		lLBody = new LinearLayout(this);
		lLBody.setOrientation(LinearLayout.VERTICAL);
		lLBody.setBackgroundDrawable(app.gI.GetBackGroundDrawable());
		mainLl.addView(lLBody);

		if (app.app_version.equals("Free")) {
			lLBody.addView(app.gI.createAdView(this));
		}

		createToolButton(R.drawable.tools_menu, "Default Menu").setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(AdminToolsActivity.this, AdminMenuDefaultActivity.class));
			}
		});

		createToolButton(R.drawable.drop_down_designer, "Drop-Down Designer").setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(AdminToolsActivity.this, AdminDropDownList.class);
				intent.putExtra("TYPE", "0");
				startActivity(intent);
			}
		});

		// the designers work on the REPORT type, which only some apps have
		if (app.getElmtType("REPORT") != null) {
			createToolButton(R.drawable.report_designer, "Designers").setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					startActivity(new Intent(AdminToolsActivity.this, AdminElementTypeActivity.class));
				}
			});
		}

		createToolButton(R.drawable.tools_export, "Export CSV").setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				exportCSVDialog();
			}
		});

		// the synchronisation runs on the default activity, which it refreshes when it ends
		createToolButton(R.drawable.tools_synchronize, app.getTranslation("INT_Synchronize")).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				loadSynchElements lSE = new loadSynchElements("SYNCHRONIZE", app.ac, app);
				lSE.cmDialog = new CustomizeDialog(app.ac, app.getTranslation("INT_Synchronize"), app);
				app.lSE = lSE;
				lSE.execute(new String[]{""});
			}
		});

		if (app.getElmtType("RECIPE") != null) {
			createToolButton(R.drawable.tools_import, "Import FDX").setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					importFDXDialog();
				}
			});
		}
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
	 * Adds one cell (button above a bold label) to the current line, starting a new line every two
	 * buttons, and returns the button so the caller can attach its listener.
	 */
	private ImageButton createToolButton(int m_image, String m_label)
	{
		if (lLCurrentLine == null || lLCurrentLine.getChildCount() == 2) {
			lLCurrentLine = new LinearLayout(this);
			lLCurrentLine.setPadding(5, 20, 5, 5);
			lLBody.addView(lLCurrentLine);
		}

		LinearLayout lLCell = new LinearLayout(this);
		lLCell.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1f));
		lLCell.setGravity(Gravity.CENTER);
		lLCell.setOrientation(LinearLayout.VERTICAL);
		lLCurrentLine.addView(lLCell);

		ImageButton ib = new ImageButton(this);
		ib.setLayoutParams(new LinearLayout.LayoutParams(70, 70, 1f));
		ib.setPadding(5, 5, 5, 5);
		ib.setBackgroundResource(m_image);
		ib.setContentDescription(m_label);
		lLCell.addView(ib);

		TextView tv = new TextView(this);
		tv.setText(Html.fromHtml("<b>" + m_label + "</b>"));
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(15);
		tv.setGravity(Gravity.CENTER);
		lLCell.addView(tv);

		return ib;
	}

	/**
	 * The user picks a type; its elements go to a CSV file, which is then sent.
	 */
	private void exportCSVDialog()
	{
		final List<ElmtType> lET = new ArrayList<ElmtType>();
		List<String> labels = new ArrayList<String>();
		for (ElmtType eT : app.getElmtTypes()) {
			if (eT.tblName != null && !eT.tag.equals("USER")) {
				lET.add(eT);
				labels.add(app.getTranslation(eT.label));
			}
		}
		final CustomizeDialog cd = new CustomizeDialog(this, "Export CSV", app);
		final Spinner sType = cd.addSpinner(labels, null);
		cd.addButton("Export").setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ElmtType eT = lET.get(sType.getSelectedItemPosition());
				cd.cancel();
				new ExportCSV(eT).execute();
			}
		});
		cd.addButton(app.getTranslation("INT_Cancel"), "CANCEL");
		cd.show();
	}

	/**
	 * Writes the file off the screen's thread while the progress dialog counts the elements.
	 */
	private class ExportCSV extends AsyncTask<Void, Void, Void>
	{
		private ElmtType eT;
		private List<Elmt> lElmt;
		private ProgressDialog progressDialog;

		public ExportCSV(ElmtType m_eT)
		{
			eT = m_eT;
		}

		@Override
		protected void onPreExecute()
		{
			lElmt = app.getAllElmts(eT);
			progressDialog = new ProgressDialog(AdminToolsActivity.this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setTitle("Export CSV");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			new Export(app, AdminToolsActivity.this).generateCSVFile(lElmt, eT, ",", progressDialog);
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog.dismiss();
		}
	}

	/**
	 * The user types the path of an FDX file; each recipe in it is stored as a new element.
	 */
	private void importFDXDialog()
	{
		final CustomizeDialog cd = new CustomizeDialog(this, "Import FDX", app);
		final EditText etPath = cd.addEditText("File", new File(Environment.getExternalStorageDirectory(), "recipes.fdx").getAbsolutePath(), 1);
		etPath.setTag("PATH");
		cd.addButton("Import").setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int count = importFDX(etPath.getText().toString().trim());
				if (count >= 0) {
					Toast.makeText(AdminToolsActivity.this, count + " recipe(s) imported", Toast.LENGTH_LONG).show();
					cd.cancel();
				}
			}
		});
		cd.addButton(app.getTranslation("INT_Cancel"), "CANCEL");
		cd.show();
	}

	/**
	 * The number of recipes stored, or -1 (and a notice) when the file cannot be read.
	 */
	private int importFDX(String m_path)
	{
		File file = new File(m_path);
		if (!file.isFile()) {
			Toast.makeText(this, "File not found: " + m_path, Toast.LENGTH_LONG).show();
			return -1;
		}
		final ElmtType eT = app.getElmtType("RECIPE");
		final List<Elmt> lRecipe = new ArrayList<Elmt>();
		// the handler holds one recipe at a time: each is kept when its element ends
		StructuralFDX handler = new StructuralFDX(eT) {
			@Override
			public void endElement(String uri, String localName, String qName) throws SAXException {
				super.endElement(uri, localName, qName);
				if (qName.equals("Recipe") && e != null)
					lRecipe.add(e);
			}
		};
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(file, handler);
		} catch (Exception ex) {
			Toast.makeText(this, "Unreadable FDX file: " + ex.getMessage(), Toast.LENGTH_LONG).show();
			return -1;
		}
		// the handler gives the category as a position in CATEGORY's list: its token is stored
		DropDown dd = app.getDropDown(eT.getDataValue("CATEGORY"));
		for (Elmt e : lRecipe)
		{
			if (dd != null) e.getDataValueofElement("CATEGORY").Value = dd.ListOfValue.get(Integer.parseInt(e.getDataValueofElement("CATEGORY").Value));
			app.createElmt(e);
		}
		eT.ListHasToBeRefresh = true;
		return lRecipe.size();
	}
}
