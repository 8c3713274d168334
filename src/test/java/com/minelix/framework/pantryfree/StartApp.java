/*
 * Starts WebServiceStub on the port taken from the web_service_url resource, on a 400 by 700 dp
 * screen with native graphics, then launches SearchTab with ACTION_MAIN. If SearchTab finishes and
 * starts another activity, it builds that one from its intent. It prints the visible texts of the
 * shown screen, draws the screen into a bitmap and saves it as target/start-<app name>.png. The
 * finally block stops the server whether or not this work fails, and nothing is asserted.
 */
package com.minelix.framework.pantryfree;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.webservice.WebServiceStub;

/**
 * The start, not a test: does the host's part. Starts the web service stand-in, starts the
 * launcher activity as the launcher would (and the activity it hands on to), prints the texts on
 * screen and saves a picture of it in target/start-&lt;app&gt;.png. Asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h700dp")
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		FrameWorkApplication app = (FrameWorkApplication) RuntimeEnvironment.getApplication();
		WebServiceStub server = WebServiceStub.start(WebServiceStub.portOf(app.getString(R.string.web_service_url)));
		try {
			Activity shown = Robolectric.buildActivity(SearchTab.class, new Intent(Intent.ACTION_MAIN)).setup().get();
			Intent next = shadowOf(shown).getNextStartedActivity();
			// The screen is handed on only when SearchTab both finishes and starts another
			// activity; otherwise SearchTab itself is shown.
			if (shown.isFinishing() && next != null)
				shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			shadowOf(Looper.getMainLooper()).idle();

			View root = shown.getWindow().getDecorView();
			System.out.println("== " + app.getString(R.string.app_name) + ": " + shown.getClass().getSimpleName());
			print(root);
			// A zero window width or height falls back to 400 or 700 pixels, so the exact measure
			// spec is never zero and the bitmap below gets a real size.
			root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 400, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 700, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
			// Layout has already run, so draw has bounds that match this bitmap's measured size.
			Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File png = new File("target/start-" + app.getString(R.string.app_name) + ".png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				// PNG is lossless, so the quality value 100 does not change the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("picture: " + png.getAbsolutePath());
		} finally {
			server.stop();
		}
	}

	/**
	 * Prints a view tree depth first, skipping views that are not visible together with their
	 * children and skipping empty texts. For a list it prints each adapter item, trimmed and
	 * prefixed with "- ", instead of walking its child views, so rows that are off screen are
	 * printed too.
	 */
	private static void print(View m_v)
	{
		if (m_v.getVisibility() != View.VISIBLE) return;
		if (m_v instanceof TextView && ((TextView) m_v).getText().length() > 0)
			System.out.println(((TextView) m_v).getText());
		if (m_v instanceof AbsListView)
			for (int i = 0; i < ((AbsListView) m_v).getCount(); i++)
				System.out.println("- " + String.valueOf(((AbsListView) m_v).getItemAtPosition(i)).trim());
		else if (m_v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) m_v).getChildCount(); i++)
				print(((ViewGroup) m_v).getChildAt(i));
	}
}
