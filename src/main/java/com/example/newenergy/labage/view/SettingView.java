/*
 * A settings row widget with a title, an optional info line below it and an optional switch. Each
 * constructor calls init, which reads the styled attributes, inflates the row layout, applies
 * visibility, texts and the starting checked state, and then attaches the row. The public getters
 * and setters read and write the child views directly, not the fields cached in init, so they
 * reflect any later change to those views.
 */
package com.example.newenergy.labage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.newenergy.R;

public class SettingView extends RelativeLayout {
    private boolean mIsCheck;
    private String mLeftStr;
    private boolean mInfoVisible;
    private boolean mCheckBoxVisible;
    private String mInfoStr;
    private static final boolean DEFAULT_CHECKED=true;
    private static final boolean DEFAULT_INFO_VISIBLE=true;
    private static final boolean DEFAULT_CHECKBOX_VISIBLE=true;
    private TextView mTv_info;
    private View mView;
    private SwitchButton mSwb;
    private TextView mTv;


  public SettingView(Context context) {
      super(context);
      init(context, null);
  }

  public SettingView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init(context, attrs);
  }

  public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init(context, attrs);
  }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
      super(context, attrs, defStyleAttr, defStyleRes);
      init(context, attrs);
  }

    private void init(Context context, AttributeSet attrs) {
        //读取R.styleable.SettingView中的属性（按索引）
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingView);

        // Attributes are read by raw index, so each index must match the attribute's position in
        // R.styleable.SettingView; absent booleans default to true.
        mIsCheck= ta.getBoolean(0, DEFAULT_CHECKED);
        mLeftStr = ta.getString(4);
        mInfoVisible= ta.getBoolean(2, DEFAULT_INFO_VISIBLE);
        mCheckBoxVisible= ta.getBoolean(1, DEFAULT_CHECKBOX_VISIBLE);
        mInfoStr = ta.getString(3);

        ta.recycle();

        // The row is inflated against this layout but attached only after it is configured, so its
        // root layout_ attributes still apply.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_setting_item, this, false);
        mTv = mView.findViewById(R.id.tv_title);
        mSwb = mView.findViewById(R.id.swb_selection);
        mTv_info= mView.findViewById(R.id.tv_info);


        // GONE removes the info line from layout, so the row shrinks to the title and switch.
        if(!mInfoVisible){
            mTv_info.setVisibility(GONE);
        }

        // A null attribute leaves whatever text the layout itself defines.
        if(mInfoStr!=null){
            mTv_info.setText(mInfoStr);
        }
        if(mLeftStr!=null){
            mTv.setText(mLeftStr);
        }
        if(!mCheckBoxVisible){
            mSwb.setVisibility(GONE);
        }

        // The checked state is applied even when the switch is hidden, so getSelectedStatus still
        // reports it.
        mSwb.setChecked(mIsCheck);
        addView(mView);

    }

    /**
     * Returns the title's trimmed text, not the mLeftStr read in init.
     */
    public String getTextStr() {
        if (mTv != null) {
            return mTv.getText().toString().trim();
        }
        return null;
    }

    public void setTextStr(String text) {
        if (mTv != null) {
            mTv.setText(text);
        }
    }

    /**
     * The Boolean is unboxed for setChecked, so passing null throws a NullPointerException.
     */
    public void setSelectedStatus(Boolean isCheck) {
        if (mSwb != null) {
            mSwb.setChecked(isCheck);
        }
    }

    public boolean getSelectedStatus() {
        if (mSwb != null) {
            return mSwb.isChecked();
        }
        // Falls back to true, the same as DEFAULT_CHECKED.
        return true;
    }

    //获取下半部提示文字
    public String getInfoStr() {
        if (mTv_info != null) {
            return mTv_info.getText().toString().trim();
        }
        return null;
    }
    //设置下半部提示文字
    public void setInfoStr(String info) {
        if (mTv_info != null) {
            mTv_info.setText(info);
        }
    }
    //设置下半部提示文字是否可见
    public void setInfoInvisible(boolean infoVisible) {
        // Passing true shows the info line and false removes it from layout.
        if(infoVisible==false){
            mTv_info.setVisibility(GONE);
        }else {
            mTv_info.setVisibility(VISIBLE);
        }

    }
    //设置开关是否可见
    public void setCheckBoxVisible(boolean checkBoxVisible) {
        // Passing true shows the switch and false removes it from layout, so its space is freed.
        if(checkBoxVisible==false){
            mSwb.setVisibility(GONE);
        }else {
            mSwb.setVisibility(VISIBLE);
        }

    }
}
