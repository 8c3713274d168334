/*
 * A View that draws a rounded button: a white-to-silver gradient with a stroke in the app's line
 * colour, an optional drawable resource shrunk to 60 by 60 at the top left, and a centred bold
 * label. Touch swaps the background to a solid blue drawable while pressed. onMeasure computes the
 * width once, as the available width divided by nbrButton, caches it, and fixes the height at 60.
 * mRect is set to that size and is the area onDraw fills.
 */
package com.minelix.structural;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.minelix.framework.pantryfree.FrameWorkApplication;

public class CustomButton extends View
{
	/**
	 * Zero means not yet measured. Once set, the width is reused on every later measure, including
	 * after an orientation change.
	 */
	private int width;
    private Rect mRect;
    private GradientDrawable mDrawable;
    private GradientDrawable mDrawable2;
    private String label;
    private int intBitmap;
    /**
     * The default of 1 makes the button take the whole available width.
     */
    private int nbrButton = 1;
    private Context context;
    /**
     * Used only in landscape, where the width comes from the screen instead of the measure spec.
     */
    private int screenWidth;
    private int screenHeight;
    
    public CustomButton(Context m_context, int width, int height, FrameWorkApplication m_app)
    { 
        super(m_context);
        context = m_context;
        screenWidth = width;
        screenHeight = height;
        setClickable(true);
        
        mRect = new Rect();
        
        //button gradient
        mDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {
                0xFFFFFFFF, 0xFFC0C0C0
        });
        mDrawable.setShape(GradientDrawable.RECTANGLE);
        mDrawable.setStroke(2, m_app.appSettings.LineColor);
        mDrawable.setAlpha(200);
        mDrawable.setGradientRadius((float) (Math.sqrt(2) * 60));
        mDrawable.setFilterBitmap(true);
        mDrawable.setDither(true);
        
        //pressed state
        mDrawable2 = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {
                0xFF0080FF, 0xFF0080FF
        });
        mDrawable2.setShape(GradientDrawable.RECTANGLE);
        mDrawable2.setGradientRadius((float) (Math.sqrt(2) * 60));
        mDrawable2.setFilterBitmap(true);
        mDrawable2.setDither(true);
    }
    
    /**
     * The array holds x and y radius pairs for top-left, top-right, bottom-right and bottom-left,
     * so each corner is round with the same radius on both axes.
     */
    static void setCornerRadii(GradientDrawable mask, float r1, float r2, float r3, float r4) 
    {
        mask.setCornerRadii(new float[] {
            r1, r1, r2, r2, r3, r3, r4, r4
        });
    }
    
    @Override
    protected void onDraw(Canvas canvas) 
    {
        super.onDraw(canvas);
        float r = 16;
        mDrawable.setBounds(mRect);
        mDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        
        setCornerRadii(mDrawable, r, r, r, r);
        setCornerRadii(mDrawable2, r, r, r, r);
        mDrawable.draw(canvas);
        
        // Zero means no image. Otherwise the resource is decoded and shrunk again on every draw.
        if(intBitmap != 0) {
        	Bitmap bitmap = BitmapFactory.decodeResource(getResources(),intBitmap);
	    	GeneralInformation gI = new GeneralInformation(null);	
	    	bitmap  = gI.ShrinkBitmap(bitmap, 60, 60);
	    	
	    	canvas.drawBitmap(bitmap,0,0,null);
        }
     	
     	Paint textPaint = new Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
     	textPaint.setColor(Color.BLACK);
     	textPaint.setTextSize(20);
     	textPaint.setAlpha(200);
     	textPaint.setFakeBoldText(true);
     	textPaint.setTextAlign(Paint.Align.CENTER);
     	textPaint.setLinearText(true);
     		
        // The label is centred horizontally, and the 10-pixel offset moves its baseline so
        // 20-pixel text sits near the vertical middle.
        canvas.drawText(label, mRect.centerX(), mRect.centerY()+10, textPaint);
        
    }
    

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        int w;
        int h = 60;
        if(width == 0)
        {
        	 if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        		 // In landscape, for example, a screen width of 800 with 4 buttons gives
        		 // (800-20)/4 = 195.
        		 w = (screenWidth-20)/nbrButton;	
        		 
        	 }
        	 else
        		 w = (View.MeasureSpec.getSize(widthMeasureSpec))/nbrButton;	
        	 	
        	 width = w;
        }
        else
      	  w = width;
        
        // The drawing rect matches the measured size, so the gradient fills the view.
        mRect.set(0, 0, w, h);
        setMeasuredDimension(w, h);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
        setLayoutParams(params);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
       // The pressed drawable is set as the background on ACTION_DOWN and cleared on ACTION_UP or
       // ACTION_CANCEL. The super call still handles the click.
       if (event.getAction() == MotionEvent.ACTION_DOWN) {
           // show the pressed background
    	   this.setBackgroundDrawable(mDrawable2);
       } else if (event.getAction() == MotionEvent.ACTION_UP) {
     	  this.setBackgroundDrawable(null);
       }
       else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
           	  this.setBackgroundDrawable(null);
       }
       return super.onTouchEvent(event);
     }
    
    
   public void changeAlpha(int alpha) 
   {
       // Changes only the gradient, not the pressed drawable or the text. It takes effect on the
       // next draw.
       mDrawable.setAlpha(alpha);
   }

    public void setText(String mLabel)
    {
    	label = mLabel;
    }
    
    public void setNbrButton(int mNbrButton)
    {
    	nbrButton = mNbrButton;
    }
    
    public void setBitmap(int mIntBitmap)
    {
    	intBitmap = mIntBitmap;
    }
}
