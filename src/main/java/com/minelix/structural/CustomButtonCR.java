package com.minelix.structural;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.minelix.framework.pantryfree.FrameWorkApplication;

/**
 * Cash register button, drawn like CustomButton but in its own colour: a rounded gradient, an
 * optional image centered behind the text, and a centered label of one or more lines. Its side is
 * the width of the area shared by NbrButtonCashRegister buttons, less the padding between them;
 * a height set in its layout params is kept.
 */
public class CustomButtonCR extends View
{
	private int width;
	private Rect mRect;
	private GradientDrawable mDrawable;
	private GradientDrawable mDrawable2;
	private String label = "";
	private Bitmap bitmap;
	private Bitmap shrunkBitmap;
	private int alphaBitmap = 255;
	private FrameWorkApplication app;

	public CustomButtonCR(Context m_context, FrameWorkApplication m_app, int m_color, int m_width)
	{
		super(m_context);
		app = m_app;
		width = m_width;
		setClickable(true);

		mRect = new Rect();
		int color = m_color | 0xFF000000;
		int darker = Color.rgb(Color.red(color) * 2 / 3, Color.green(color) * 2 / 3, Color.blue(color) * 2 / 3);

		//button gradient
		mDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {
				darker, color
		});
		mDrawable.setShape(GradientDrawable.RECTANGLE);
		mDrawable.setStroke(2, m_app.appSettings.LineColor);
		mDrawable.setAlpha(200);
		mDrawable.setCornerRadius(16);

		//pressed state
		mDrawable2 = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {
				0xFF0080FF, 0xFF0080FF
		});
		mDrawable2.setShape(GradientDrawable.RECTANGLE);
		mDrawable2.setCornerRadius(16);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int side = Math.max(width / Math.max(app.appSettings.NbrButtonCashRegister, 1) - 10, 1);
		int h = side;
		ViewGroup.LayoutParams params = getLayoutParams();
		if (params != null && params.height > 0)
			h = params.height;
		setMeasuredDimension(side, h);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		mRect.set(0, 0, w, h);
		shrunkBitmap = null;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		GradientDrawable d = isPressed() ? mDrawable2 : mDrawable;
		d.setBounds(mRect);
		d.draw(canvas);

		if (bitmap != null && mRect.width() > 10 && mRect.height() > 10)
		{
			if (shrunkBitmap == null)
				shrunkBitmap = new GeneralInformation(null).ShrinkBitmap(bitmap, mRect.width() - 10, mRect.height() - 10);
			Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
			bitmapPaint.setAlpha(alphaBitmap);
			canvas.drawBitmap(shrunkBitmap, (mRect.width() - shrunkBitmap.getWidth()) / 2, (mRect.height() - shrunkBitmap.getHeight()) / 2, bitmapPaint);
		}

		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(app.appSettings.TextSize > 0 ? app.appSettings.TextSize : 20);
		textPaint.setFakeBoldText(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setShadowLayer(2, 1, 1, Color.BLACK);

		// one line per "\n", the block centered
		String[] lines = label.split("\n");
		float lineHeight = textPaint.getTextSize() + 4;
		float y = mRect.centerY() - lineHeight * (lines.length - 1) / 2 + textPaint.getTextSize() / 3;
		for (String line : lines)
		{
			canvas.drawText(line.trim(), mRect.centerX(), y, textPaint);
			y += lineHeight;
		}
	}

	@Override
	protected void drawableStateChanged()
	{
		super.drawableStateChanged();
		// the pressed look is drawn in onDraw
		invalidate();
	}

	public void setText(String m_label)
	{
		label = m_label == null ? "" : m_label;
		invalidate();
	}

	public String getText()
	{
		return label;
	}

	/**
	 * An image from the resources; m_alpha from 0 (invisible) to 255.
	 */
	public void setBitmap(int m_resId, int m_alpha)
	{
		Bitmap b = BitmapFactory.decodeResource(getResources(), m_resId);
		if (b == null)
		{
			// a drawable that is not a bitmap (e.g. a vector) is drawn into one
			Drawable d = getContext().getDrawable(m_resId);
			if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0)
			{
				b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
				d.setBounds(0, 0, b.getWidth(), b.getHeight());
				d.draw(new Canvas(b));
			}
		}
		useBitmap(b, m_alpha);
	}

	/**
	 * An image file; a path that holds no image leaves the button without one.
	 */
	public void setBitmap(String m_path, int m_alpha)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(m_path, options);
		// photos are read at 256 pixels or a little more, as the button never shows them bigger
		options.inSampleSize = 1;
		while (options.outWidth / (options.inSampleSize * 2) >= 256 && options.outHeight / (options.inSampleSize * 2) >= 256)
			options.inSampleSize *= 2;
		options.inJustDecodeBounds = false;
		useBitmap(BitmapFactory.decodeFile(m_path, options), m_alpha);
	}

	private void useBitmap(Bitmap m_bitmap, int m_alpha)
	{
		bitmap = m_bitmap;
		shrunkBitmap = null;
		alphaBitmap = m_alpha;
		invalidate();
	}
}
