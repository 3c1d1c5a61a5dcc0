/*
 * Builds a row pairing a title label with a RegexEditText inflated from a layout, fills the label
 * and hint from XML attributes, and returns the typed text trimmed. Every constructor runs init,
 * so the child views exist before getEditStr is called.
 */
package com.example.newenergy.labage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.newenergy.R;

/**
 * 带规则过滤的EditText
 */

public class RegexEditSettingView extends RelativeLayout {
    private View mView;
    private RegexEditText mRet_right;
    private TextView mTv_leftStr;
    private String leftStr,hintStr;
    private int regexType;

    public RegexEditSettingView(Context context) {
        super(context);
        init(context,null);
    }

    public RegexEditSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public RegexEditSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public RegexEditSettingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        // From the one-argument constructor attrs is null, so both strings come back null and the
        // empty checks keep the layout's own text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RegexEditSettingView);
        // index 0: left label text, index 1: hint text
        leftStr = typedArray.getString(0);
        hintStr = typedArray.getString(1);
        typedArray.recycle();

        // Passing attachToRoot false takes layout params from this parent without attaching; the
        // closing addView call puts the row on screen.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_regexedit_setting_item, this,false);
        mTv_leftStr = mView.findViewById(R.id.tv_title);
        mRet_right = mView.findViewById(R.id.et_input);

        if(!TextUtils.isEmpty(leftStr)){
            mTv_leftStr.setText(leftStr);
        }
        if(!TextUtils.isEmpty(hintStr)){
            mRet_right.setHint(hintStr);
        }

        addView(mView);
    }

    /**
     * 获取用户输入的字符串
     */
    public String getEditStr(){
        if(null != mRet_right){
            // Whitespace-only input yields an empty string; null comes back only when the layout
            // has no input view.
            return mRet_right.getText().toString().trim();
        }
        return null;
    }
}
