package com.minelix.structural;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Menu;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.framework.pantryfree.R;

/**
 * What the app's first screen (the default activity) adds to its own menu and back key. The
 * screen handles the items: 100 tools, 101 exit, 102 element types, 103 user, 104 unlock.
 */
public class DefaultActivityOptionsMenu
{
	public static void GetOptionMenu(Activity m_ac, FrameWorkApplication m_app, Menu m_menu)
	{
		m_menu.add(0, 100, 0, m_app.getTranslation("INT_Tools")).setIcon(android.R.drawable.ic_menu_preferences);
		m_menu.add(0, 101, 0, m_app.getTranslation("INT_Exit")).setIcon(android.R.drawable.ic_menu_close_clear_cancel);
		m_menu.add(0, 102, 0, m_app.getTranslation("INT_Admin")).setIcon(android.R.drawable.ic_menu_manage);
		m_menu.add(0, 103, 0, m_app.getTranslation("INT_Create_User")).setIcon(android.R.drawable.ic_menu_myplaces);
		m_menu.add(0, 104, 0, m_app.getTranslation("INT_UnLock")).setIcon(android.R.drawable.ic_lock_lock);
	}

	/**
	 * Asks whether to exit: Yes finishes the activity, No closes the question.
	 */
	public static void GetBackButtonAction(final Activity m_ac, FrameWorkApplication m_app)
	{
		AlertDialog.Builder adb = new AlertDialog.Builder(m_ac);
		adb.setMessage(m_app.getTranslation("INT_Exit_Text"));
		adb.setPositiveButton(m_app.getTranslation("INT_Yes"), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				m_ac.finish();
			}
		});
		adb.setNegativeButton(m_app.getTranslation("INT_No"), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		adb.show();
	}

	/**
	 * Whether the structure (structural attributes) may be changed: only in the app whose users
	 * design their own entity, myreports.
	 */
	public static boolean isFxb(Activity m_ac, FrameWorkApplication m_app)
	{
		return m_ac.getString(R.string.app_name).contains("myreports");
	}
}
