/*
 * Builds one overlay view that floats above an activity's content: a log panel that starts hidden,
 * and a draggable icon pinned to the right edge and centred vertically that shows or hides the
 * panel when tapped. The single instance is created lazily from the application context. It can be
 * moved between activities with attachToWindow, which first removes it from any earlier parent
 * because a view can have only one parent.
 */
package com.elvera.monitor.see;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elvera.monitor.R;
import com.elvera.monitor.widget.DragImageView;

public class SeeView extends RelativeLayout {
    private final LogView mLogView;

    /**
     * Created on the first getInstance call and then reused, so every activity shares the same
     * panel and its log contents.
     */
    private static SeeView sInstance = null;

    public static int seeViewId = 226980;


    public static SeeView getInstance() {
        if (sInstance == null) {
            // The application context ties the shared view to no single activity.
            sInstance = new SeeView(See.sApplication);
        }
        return sInstance;

    }

    private SeeView(Context context) {
        super(context);
        setId(seeViewId);

        mLogView = new LogView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        addView(mLogView, layoutParams);

        ImageView imageView = new DragImageView(context);
        LayoutParams iconParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView.setLayoutParams(iconParams);
        imageView.setImageResource(R.drawable.ditingicon);


        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShow starts false, which matches the panel being GONE at creation, and each
                // tap flips the flag and the visibility together.
                if (isShow) {
                    mLogView.setVisibility(View.GONE);
                    isShow = false;
                } else {
                    mLogView.setVisibility(View.VISIBLE);
                    isShow = true;
                }
            }
        });

        mLogView.setVisibility(View.GONE);
        addView(imageView);
    }

    private static boolean isShow;

    public void attachToWindow(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ViewParent oldParent = getParent();
        if (oldParent != null) {
            ViewGroup oldParentViewGroup = (ViewGroup) oldParent;
            oldParentViewGroup.removeView(this);
        }
        decorView.addView(this);
    }

    public void detachFromWindow(Activity activity) {
        ViewGroup decorView = ((ViewGroup) activity.getWindow().getDecorView());
        decorView.removeView(this);
    }

    public LogView getLogView() {
        return mLogView;
    }
}
