/*
 * Lets an image be dragged within its parent. A tap that leaves the image where it started still
 * counts as a click.
 */
package com.elvera.monitor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DragImageView extends ImageView {
    private int lastX;
    private int lastY;
    private int downX;
    private int downY;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(getClass().getName(), "onTouchEvent: ");
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                downX = (int) getX();
                downY = (int) getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Touch coordinates are local to the view, so after the view moves by the delta
                // the finger sits at the down point again. For example, a down at (10,10) and a
                // move to (15,12) shift the view by (5,2).
                int mx = x - lastX;
                int my = y - lastY;
                setX(getX() + mx);
                setY(getY() + my);

                break;
            case MotionEvent.ACTION_UP:
                if (downX == getX() && downY == getY())
                    performClick();
                break;
        }
        // Consuming every event keeps the move and up events coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        Log.d(getClass().getName(), "performClick: ");
        return super.performClick();
    }
}
