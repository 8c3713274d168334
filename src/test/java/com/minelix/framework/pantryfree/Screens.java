package com.minelix.framework.pantryfree;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the screen tests share: finding views as a user sees them, typing into a report, letting
 * the background work finish.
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
	static void runTasksAtOnce()
	{
		ShadowPausedAsyncTask.overrideExecutor(new java.util.concurrent.Executor() {
			public void execute(Runnable m_r) {
				m_r.run();
			}
		});
	}

	static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
}
