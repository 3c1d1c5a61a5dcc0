/*
 * A ProgressBar that writes the percentage as text at the progress point and can draw a bitmap
 * there. setProgress computes the label before storing progress and calling the superclass, so
 * onDraw reads a matching text and position; init creates both paints from every constructor.
 */
package com.example.newenergy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MyProgress extends ProgressBar {

    private int mprogress;
    private Paint mPaint;
    private String text;
    private Paint mBitmapPaint;
    private Bitmap bitmap;

    @Override
    public synchronized void setProgress(int progress) {
        setText(progress);
        mprogress = progress;
        super.setProgress(progress);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        mPaint.setTextSize(30);
        mPaint.getTextBounds(text, 0, text.length(), rect);
        // Integer steps: with max 100, progress 40 and width 500, 40*100/100 = 40, *500 = 20000,
        // /100 = 200, then three times the text's centre x is subtracted to pull the label left of
        // that point.
        int xTextSpace=mprogress*100/getMax()*getWidth() / 100-rect.centerX()*3;
        int xBitmapSpace=mprogress*100/getMax()*getWidth() / 100;
        // Text bounds are relative to the baseline, so centerY is negative; subtracting it puts
        // the text's middle at the view's vertical middle.
        int y = getHeight() / 2 - rect.centerY();
        // The bitmap is drawn only below 90, presumably so it does not run past the right edge.
        // That cut-off assumes max is 100. The bitmap is never assigned here, so it is drawn
        // only when set.
        if(mprogress<90 && bitmap != null) {
            canvas.drawBitmap(bitmap, null, new Rect(xBitmapSpace, 0, xBitmapSpace + bitmap.getWidth(), bitmap.getHeight()), mBitmapPaint);
        }
        canvas.drawText(text, xTextSpace, y, mPaint);
    }

    public MyProgress(Context context) {
        super(context);
        init();
    }

    public MyProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitmapPaint.setFilterBitmap(true);
        mBitmapPaint.setDither(true);

    }
    private void setText(int progress){
        // getMax() must be nonzero, or the division throws; integer division truncates, so
        // progress 1 of max 3 shows "33%".
        int i = progress*100/getMax();
        text=i+"%";

    }
}
