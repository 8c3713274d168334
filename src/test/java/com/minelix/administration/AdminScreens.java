package com.minelix.administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.minelix.framework.pantryfree.FrameWorkApplication;
import com.minelix.structural.Elmt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the admin tests do as a user: find what the screen shows, press it, follow the screen it
 * starts, restart the app.
 */
public class AdminScreens
{
	public static FrameWorkApplication app()
	{
		return (FrameWorkApplication) RuntimeEnvironment.getApplication();
	}

	/**
	 * The app started again on the same database.
	 */
	public static FrameWorkApplication restartApp()
	{
		FrameWorkApplication app = app();
		app.database.close();
		app.onCreate();
		return app;
	}

	public static <T extends Activity> T start(Class<T> m_class, String... m_extras)
	{
		return controller(m_class, m_extras).get();
	}

	public static <T extends Activity> ActivityController<T> controller(Class<T> m_class, String... m_extras)
	{
		Intent intent = new Intent(app(), m_class);
		for (int i = 0; i < m_extras.length; i += 2)
			intent.putExtra(m_extras[i], m_extras[i + 1]);
		return Robolectric.buildActivity(m_class, intent).setup();
	}

	/**
	 * The screen that m_from started, which must be of m_class, built from its intent.
	 */
	public static <T extends Activity> T next(Activity m_from, Class<T> m_class)
	{
		Intent intent = shadowOf(m_from).getNextStartedActivity();
		assertNotNull("no screen started", intent);
		assertEquals(m_class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(m_class, intent).setup().get();
	}

	/** Stores an element of m_type with the given tag, value pairs. */
	public static Elmt create(String m_type, String... m_tagValues)
	{
		Elmt e = new Elmt(app().getElmtType(m_type));
		for (int i = 0; i < m_tagValues.length; i += 2)
			e.getDataValueofElement(m_tagValues[i]).Value = m_tagValues[i + 1];
		app().createElmt(e);
		return e;
	}

	/** Background tasks run at once, on the calling thread. */
	public static void runTasksAtOnce()
	{
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static Dialog dialog()
	{
		idle();
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null)
			layout(d.getWindow().getDecorView());
		return d;
	}

	/**
	 * Lays the views out on a phone-sized screen, as the device does before the user sees them
	 * (a spinner tells its selection with the item view it shows).
	 */
	public static void layout(View m_root)
	{
		m_root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
		m_root.layout(0, 0, 480, m_root.getMeasuredHeight());
		idle();
	}

	/**
	 * The first view under m_root whose text (or content description) is m_text.
	 */
	public static View view(View m_root, String m_text)
	{
		ArrayList<View> out = new ArrayList<View>();
		m_root.findViewsWithText(out, m_text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		for (View v : out)
			if (!(v instanceof TextView) || ((TextView) v).getText().toString().equals(m_text))
				return v;
		throw new AssertionError("nothing shows " + m_text);
	}

	public static View view(Activity m_ac, String m_text)
	{
		return view(m_ac.getWindow().getDecorView(), m_text);
	}

	public static View view(Dialog m_d, String m_text)
	{
		return view(m_d.getWindow().getDecorView(), m_text);
	}

	/**
	 * Presses the tool button labelled m_label (the button stands above its label).
	 */
	public static void press(Activity m_ac, String m_label)
	{
		View v = view(m_ac, m_label);
		if (!(v instanceof android.widget.ImageButton))
			v = ((ViewGroup) v.getParent()).getChildAt(0);
		v.performClick();
		idle();
	}

	public static void click(Dialog m_d, String m_text)
	{
		view(m_d, m_text).performClick();
		idle();
	}

	/**
	 * The views of class m_class under m_root, in screen order.
	 */
	public static <T extends View> List<T> views(View m_root, Class<T> m_class)
	{
		List<T> lV = new ArrayList<T>();
		if (m_class.isInstance(m_root))
			lV.add(m_class.cast(m_root));
		if (m_root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) m_root).getChildCount(); i++)
				lV.addAll(views(((ViewGroup) m_root).getChildAt(i), m_class));
		return lV;
	}

	/**
	 * The texts of the rows of a list screen.
	 */
	public static List<String> rows(ListView m_lv)
	{
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < m_lv.getAdapter().getCount(); i++)
		{
			View row = m_lv.getAdapter().getView(i, null, m_lv);
			texts.add(views(row, TextView.class).get(0).getText().toString().trim());
		}
		return texts;
	}

	public static void pick(ListView m_lv, int m_position)
	{
		m_lv.performItemClick(m_lv.getAdapter().getView(m_position, null, m_lv), m_position, m_position);
		idle();
	}
}
