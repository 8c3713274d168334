package com.minelix.structural;

import java.io.File;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;
import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;
import com.minelix.structural.datavalue.DataValue;

/**
 * Views and dialogs every screen shares: the header with its title bar, the backgrounds in the
 * settings' colours, the barcode scanner, the free-version notice, the login and unlock dialogs.
 * Built on the application; built on null it serves ShrinkBitmap only.
 */
public class GeneralInformation
{
	private Context context;

	public GeneralInformation(Context m_context)
	{
		context = m_context;
	}

	/**
	 * A vertical layout starting with a title bar in the header colours. For the type "List" it
	 * also holds the screen's ListView (android.R.id.list, tag "LISTVIEW"), filling the rest. A
	 * View given as m_x goes at the right of the title bar.
	 */
	public LinearLayout getHeader(Activity m_ac, String m_title, String m_type, Object m_x)
	{
		FrameWorkApplication app = (FrameWorkApplication) m_ac.getApplication();
		LinearLayout llHeader = new LinearLayout(m_ac);
		llHeader.setOrientation(LinearLayout.VERTICAL);

		LinearLayout llTitle = new LinearLayout(m_ac);
		llTitle.setGravity(Gravity.CENTER_VERTICAL);
		llTitle.setPadding(10, 5, 10, 5);
		llTitle.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
				app.appSettings.HeaderFirstColor, app.appSettings.HeaderEndColor
		}));
		llHeader.addView(llTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		ImageView ivIcon = new ImageView(m_ac);
		ivIcon.setImageResource(R.drawable.icon);
		ivIcon.setAdjustViewBounds(true);
		ivIcon.setMaxHeight(48);
		ivIcon.setMaxWidth(48);
		llTitle.addView(ivIcon);

		TextView tvTitle = new TextView(m_ac);
		tvTitle.setText(m_title);
		tvTitle.setTextColor(Color.WHITE);
		tvTitle.setTextSize(app.appSettings.TitleSize > 0 ? app.appSettings.TitleSize : 20);
		tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
		tvTitle.setPadding(10, 0, 0, 0);
		tvTitle.setSingleLine(true);
		llTitle.addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

		if (m_x instanceof View)
			llTitle.addView((View) m_x);

		if ("List".equals(m_type))
		{
			ListView lv = new ListView(m_ac);
			lv.setId(android.R.id.list);
			lv.setTag("LISTVIEW");
			llHeader.addView(lv, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}
		return llHeader;
	}

	public void getBackground(View m_v)
	{
		m_v.setBackgroundResource(R.drawable.backgroundlist);
	}

	/**
	 * A new rounded panel, white to the list header colour, edged in the line colour.
	 */
	public Drawable GetBackGroundDrawable()
	{
		FrameWorkApplication app = (FrameWorkApplication) context.getApplicationContext();
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
				Color.WHITE, app.appSettings.ListHeaderColor
		});
		gd.setShape(GradientDrawable.RECTANGLE);
		gd.setCornerRadius(10);
		gd.setStroke(2, app.appSettings.LineColor);
		return gd;
	}

	/**
	 * The bitmap scaled down, keeping its proportions, to fit in m_w by m_h; a bitmap that fits
	 * already is returned as it is.
	 */
	public Bitmap ShrinkBitmap(Bitmap m_bitmap, int m_w, int m_h)
	{
		if (m_bitmap == null)
			return null;
		float ratio = Math.min((float) m_w / m_bitmap.getWidth(), (float) m_h / m_bitmap.getHeight());
		if (ratio >= 1)
			return m_bitmap;
		return Bitmap.createScaledBitmap(m_bitmap, Math.max(1, Math.round(m_bitmap.getWidth() * ratio)), Math.max(1, Math.round(m_bitmap.getHeight() * ratio)), true);
	}

	public View createAdView(Activity m_ac)
	{
		return new AdView(m_ac);
	}

	public AlertDialog infoFreeVersion(Activity m_ac)
	{
		FrameWorkApplication app = (FrameWorkApplication) m_ac.getApplication();
		AlertDialog.Builder adb = new AlertDialog.Builder(m_ac);
		adb.setTitle(app.getTranslation("INT_Functionality_not_Available"));
		adb.setMessage(app.getTranslation("INT_Functionality_not_Available_Text"));
		adb.setPositiveButton(android.R.string.ok, null);
		return adb.show();
	}

	/**
	 * Starts the barcode scanner; the screen gets the code in SCAN_RESULT, request code 8.
	 */
	public void onBtnScan(Activity m_ac)
	{
		Intent intent = new Intent("com.google.zxing.client.android.SCAN");
		try {
			m_ac.startActivityForResult(intent, 8);
		} catch (ActivityNotFoundException e) {
			FrameWorkApplication app = (FrameWorkApplication) m_ac.getApplication();
			Toast.makeText(m_ac, app.getTranslation("INT_MISSING_SCANNER"), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Where the element's image is kept on the device: Images/<type>_<ELEMENTID>.jpg in the app's
	 * files (the ID when the element has no ELEMENTID yet).
	 */
	public String getImagePath(Elmt m_e)
	{
		File dir = new File(context.getFilesDir(), "Images");
		dir.mkdirs();
		DataValue dv = m_e.getDataValueofElement("ELEMENTID");
		if (dv == null || dv.Value == null || dv.Value.equals(""))
			dv = m_e.getDataValueofElement("ID");
		String name = (dv == null || dv.Value == null || dv.Value.equals("")) ? String.valueOf(System.currentTimeMillis()) : dv.Value;
		return new File(dir, m_e.Type + "_" + name + ".jpg").getAbsolutePath();
	}

	/**
	 * The login dialog: "New User" creates the login on the server, "Existing User" takes one the
	 * server knows; CreateOnlineUser stores the user here and closes the dialog.
	 */
	public void displayUserDialog(final Activity m_ac)
	{
		final FrameWorkApplication app = (FrameWorkApplication) m_ac.getApplication();
		final CustomizeDialog cd = new CustomizeDialog(m_ac, app.getTranslation("INT_Create_User"), app);
		cd.setBody(app.getTranslation("INT_Choose_User"));
		final EditText etLogin = cd.addEditText(app.getTranslation("ITEM_LOGIN"), "", 1);
		etLogin.setTag("LOGIN");
		final EditText etPassword = cd.addEditText(app.getTranslation("ITEM_PASSWORD"), "", 1);
		etPassword.setTag("PASSWORD");
		etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

		final String[] types = {"NEWUSER", "EXISTINGUSER"};
		final String[] labels = {app.getTranslation("INT_New_User"), app.getTranslation("INT_Existing_User")};
		for (int i = 0; i < types.length; i++)
		{
			final String type = types[i];
			cd.addButton(labels[i]).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String login = etLogin.getText().toString().trim();
					if (login.equals(""))
					{
						Toast.makeText(m_ac, app.getTranslation("INT_Choose_User"), Toast.LENGTH_SHORT).show();
						return;
					}
					Elmt eUser = new Elmt(app.getElmtType("USER"));
					eUser.getDataValueofElement("LOGIN").Value = login;
					eUser.getDataValueofElement("PASSWORD").Value = etPassword.getText().toString();
					// the buttons wait until CreateOnlineUser answers
					cd.seteTTag(type);
					cd.addProgressBar();
					CreateOnlineUser cou = new CreateOnlineUser(type, m_ac, app, eUser);
					cou.cmDialog = cd;
					cou.execute();
				}
			});
		}
		cd.show();
	}

	/**
	 * Asks the pincode: the settings' one unlocks the app, another leaves it locked.
	 */
	public void displayUnlockDialog(final Activity m_ac)
	{
		final FrameWorkApplication app = (FrameWorkApplication) m_ac.getApplication();
		final EditText etPincode = new EditText(m_ac);
		etPincode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		AlertDialog.Builder adb = new AlertDialog.Builder(m_ac);
		adb.setTitle(app.getTranslation("INT_UnLock"));
		adb.setView(etPincode);
		adb.setPositiveButton(app.getTranslation("INT_UnLock"), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (etPincode.getText().toString().equals(app.appSettings.Pincode))
					app.appSettings.Lock = false;
				else
					Toast.makeText(m_ac, app.getTranslation("INT_Lock"), Toast.LENGTH_SHORT).show();
			}
		});
		adb.setNegativeButton(app.getTranslation("INT_Cancel"), null);
		adb.show();
	}
}
