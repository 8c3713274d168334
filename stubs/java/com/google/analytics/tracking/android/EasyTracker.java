// Stand-in for the analytics service (EasyTracker). The screens report their start and stop to it;
// it holds its one instance and sends nothing anywhere.
package com.google.analytics.tracking.android;

import android.app.Activity;

public class EasyTracker
{
	private static EasyTracker instance;

	public static EasyTracker getInstance()
	{
		if (instance == null)
			instance = new EasyTracker();
		return instance;
	}

	public void activityStart(Activity m_activity)
	{
		// nothing is tracked
	}

	public void activityStop(Activity m_activity)
	{
		// nothing is tracked
	}
}
