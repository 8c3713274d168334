package com.minelix.framework.pantryfree;

import static com.minelix.administration.AdminScreens.app;
import static com.minelix.administration.AdminScreens.click;
import static com.minelix.administration.AdminScreens.dialog;
import static com.minelix.administration.AdminScreens.idle;
import static com.minelix.administration.AdminScreens.press;
import static com.minelix.administration.AdminScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import com.minelix.structural.Elmt;
import com.minelix.structural.WebServiceConnection;

/**
 * What the screen tests share: finding views as a user sees them, typing into a report, letting
 * the background work finish, an online user and the web service's side of a synchronization.
 */
class Screens
{
	static View byTag(Activity m_ac, String m_tag)
	{
		return m_ac.getWindow().getDecorView().findViewWithTag(m_tag);
	}

	/**
	 * Types m_text into the report's field m_tag.
	 */
	static void type(Activity m_ac, String m_tag, String m_text)
	{
		((EditText) byTag(m_ac, m_tag)).setText(m_text);
	}

	/**
	 * Every text shown in the view tree, in order.
	 */
	static List<String> texts(View m_v)
	{
		List<String> l = new ArrayList<String>();
		if (m_v instanceof TextView)
			l.add(((TextView) m_v).getText().toString());
		if (m_v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) m_v).getChildCount(); i++)
				l.addAll(texts(((ViewGroup) m_v).getChildAt(i)));
		return l;
	}

	static <T extends View> List<T> all(View m_v, Class<T> m_class)
	{
		List<T> l = new ArrayList<T>();
		if (m_class.isInstance(m_v))
			l.add(m_class.cast(m_v));
		if (m_v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) m_v).getChildCount(); i++)
				l.addAll(all(((ViewGroup) m_v).getChildAt(i), m_class));
		return l;
	}

	/**
	 * AsyncTasks run at once on this thread; their results come with the main looper.
	 */
	/** The user made online from m_ac's menu (item 103), as a new user. */
	static void onlineUser(Activity m_ac, String m_login)
	{
		FrameWorkApplication app = app();
		shadowOf(m_ac).clickMenuItem(103);
		Dialog d = dialog();
		((EditText) d.getWindow().getDecorView().findViewWithTag("LOGIN")).setText(m_login);
		((EditText) d.getWindow().getDecorView().findViewWithTag("PASSWORD")).setText("secret");
		click(d, app.getTranslation("INT_New_User"));
		assertEquals(m_login, app.getPersistedFormat("USERLOGIN", ""));
	}

	/** Presses Synchronize among the tools; the dialog it asks with, if any, is the latest. */
	static void synchronize()
	{
		ShadowToast.reset();
		press(start(AdminToolsActivity.class), app().getTranslation("INT_Synchronize"));
	}

	static Elmt user(String m_login)
	{
		return elmt("USER", null, "LOGIN", m_login, "PASSWORD", "secret");
	}

	/** An element of type m_type with its ELEMENTID and then tag, value pairs. */
	static Elmt elmt(String m_type, String m_elementId, String... m_values)
	{
		Elmt e = new Elmt(app().getElmtType(m_type));
		e.getDataValueofElement("ELEMENTID").Value = m_elementId;
		for (int i = 0; i < m_values.length; i += 2)
			e.getDataValueofElement(m_values[i]).Value = m_values[i + 1];
		return e;
	}

	/** m_e stored on the server by m_login's device. */
	static void store(String m_login, Elmt m_e)
	{
		new WebServiceConnection(null, null, app()).sendToMysql(m_e, user(m_login));
	}
}
