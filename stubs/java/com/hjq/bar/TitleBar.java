// Stand-in for TitleBar (not served by any registry): only the members this app calls.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A bar with a left, a centred title and a right TextView; their clicks go to the OnTitleBarListener. */
public class TitleBar extends FrameLayout {
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        mLeftView = newView(context, Gravity.START | Gravity.CENTER_VERTICAL, pad);
        mTitleView = newView(context, Gravity.CENTER, pad);
        mRightView = newView(context, Gravity.END | Gravity.CENTER_VERTICAL, pad);
        mTitleView.setTextSize(17);
        mLeftView.setOnClickListener(v -> { if (mListener != null) mListener.onLeftClick(v); });
        mTitleView.setOnClickListener(v -> { if (mListener != null) mListener.onTitleClick(v); });
        mRightView.setOnClickListener(v -> { if (mListener != null) mListener.onRightClick(v); });
        // the title and the right view's first texts come from the layout (app:title, app:rightTitle)
        mTitleView.setText(text(attrs, "title"));
        mRightView.setText(text(attrs, "rightTitle"));
        // the left view is the back control, unless the layout gives it another word (app:leftTitle, "" for none)
        CharSequence left = text(attrs, "leftTitle");
        mLeftView.setText(left == null ? "返回" : left);
    }

    /** A text attribute of the layout: a literal or a string resource; null where it is not given. */
    private CharSequence text(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", name, 0);
        return id != 0 ? getResources().getText(id) : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", name);
    }

    private TextView newView(Context context, int gravity, int pad) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        view.setPadding(pad, 0, pad, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence text) {
        mTitleView.setText(text);
        return this;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
