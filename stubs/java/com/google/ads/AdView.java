// Stand-in for the ad service banner (AdMob). It holds the banner's place, an empty strip of banner
// height, and loads and shows no ad: no ad service is reached from this build.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View
{
	public AdView(Activity m_activity)
	{
		super(m_activity);
		// the height of a phone banner, 50 dp
		setMinimumHeight((int) (50 * m_activity.getResources().getDisplayMetrics().density));
	}
}
