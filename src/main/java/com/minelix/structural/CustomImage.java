package com.minelix.structural;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image that can turn while a synchronisation runs; loadSynchElements clears the animation of
 * every CustomImage it holds once the synchronisation ends.
 */
public class CustomImage extends ImageView
{
	public CustomImage(Context m_context)
	{
		super(m_context);
	}
}
