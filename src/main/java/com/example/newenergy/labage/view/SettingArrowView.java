/*
 * A settings row widget: a left label plus either an editable field or a read-only text, with an
 * optional arrow icon. Each of the four constructors passes into init, which reads the styled
 * attributes, inflates the row layout, looks up its child views, applies the attributes and then
 * attaches the row. The boolean read into mIsShowText picks the mode once: either the TextView
 * replaces the EditText, or the EditText gets the hint and color. Later setters change both the
 * child views and the cached fields, which the plain getters return.
 */
package com.example.newenergy.labage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.newenergy.R;

public class SettingArrowView extends RelativeLayout {
    private String mInfoStr;
    private String mLeftStr;
    private boolean mIsShowArrow;

    private String mHintStr;
    private boolean mIsShowText;
    private int mColor;
    private int mLeftColor;
    private int mIconResourceId;

    private TextView mLeftTv;
    private EditText mInfoEt;
    private ImageView mIvArrow;
    private TextView mInfoTv;
    private View mView;

    public static final boolean DEFAULT_IsShowArrow = true;//箭头控件默认显示
    public static final boolean DEFAULT_ISHOWTEXT = false;//使用EditText

    public SettingArrowView(Context context) {
        super(context);
        init(context, null);
    }

    public SettingArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public SettingArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public SettingArrowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //读取R.styleable.SettingArrowView中的属性（按索引）
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingArrowView);
        // Attributes are read by raw index into the R.styleable.SettingArrowView array, so each
        // index must match that attribute's position in the array.
        mLeftStr = ta.getString(6);
        mInfoStr = ta.getString(4);
        mIsShowArrow = ta.getBoolean(0,DEFAULT_IsShowArrow);
        mIsShowText = ta.getBoolean(7,DEFAULT_ISHOWTEXT);
        mHintStr = ta.getString(3);
        // When a color attribute is absent, the fallback is resolved from app resources, gray for
        // the info text and a dark color for the label.
        mColor=ta.getColor(2,getContext().getResources().getColor(R.color.gray));
        mLeftColor=ta.getColor(5,getContext().getResources().getColor(R.color.color_333333));
        mIconResourceId = ta.getResourceId(1,R.mipmap.right_icon_arrow);

        // All reads must come before recycle, because the TypedArray may not be used after it is
        // returned.
        ta.recycle();
        // Passing this as the parent without attaching lets the layout's root layout_ attributes
        // become RelativeLayout params; the row is attached only at the end of init, after it is
        // configured.
        mView = LayoutInflater.from(context).inflate(R.layout.arrow_item_info, this, false);

        //获取共用控件
        mLeftTv = mView.findViewById(R.id.left_tv);
        mInfoEt = mView.findViewById(R.id.info_et);
        mInfoTv = mView.findViewById(R.id.info_tv);
        mIvArrow = mView.findViewById(R.id.iv_arrow);


        //传过来的值设置给控件
        if(!mIsShowArrow){
            // INVISIBLE keeps the arrow's space, so the row's widths stay the same whether or not
            // the arrow shows.
            mIvArrow.setVisibility(INVISIBLE);
        }else {
            mIvArrow.setImageResource(mIconResourceId);
        }
        // Text mode: the EditText is removed from layout and the initial info string is shown
        // read-only.
        if(mIsShowText){
             mInfoEt.setVisibility(GONE);
             mInfoTv.setVisibility(VISIBLE);
            mInfoTv.setText(mInfoStr);
            mInfoTv.setTextColor(mColor);
        }else {
            // Edit mode: the info string from the attributes is not put into the field; only the
            // hint and color are applied.
            mInfoEt.setHint(mHintStr);
            mInfoEt.setTextColor(mColor);
        }
        mLeftTv.setTextColor(mLeftColor);
        mLeftTv.setText(mLeftStr);

        this.addView(mView);
    }

    public boolean isShowArrow() {
        return mIsShowArrow;
    }

    /**
     * Updates the view first, then the cached flag that isShowArrow reports.
     */
    public void setShowArrow(boolean showArrow) {
        if (showArrow) {
            mIvArrow.setVisibility(VISIBLE);
        } else {
            mIvArrow.setVisibility(INVISIBLE);
        }
        mIsShowArrow=showArrow;
    }

    public String getInfoStr() {
        return mInfoStr;
    }

    //EditText方式获取输入内容
    public String getEdStr() {
        // Returns the field's trimmed text even in text mode, where the EditText is hidden; for
        // example "  abc " gives "abc".
        if (mInfoEt != null) {
            return mInfoEt.getText().toString().trim();
        }
        return null;
    }

    public void setInfoStr(String infoStr) {
        // Null is ignored. Both views get the value, so it shows in whichever mode is active, and
        // getEdStr also sees it.
        if(infoStr!=null) {
            mInfoEt.setText(infoStr);//设置输入内容
            // Puts the cursor after the last character: "abc" gives selection index 3.
            mInfoEt.setSelection(infoStr.length());//将光标设置到最后
            mInfoTv.setText(infoStr);
            mInfoStr = infoStr;
        }

    }

    public String getLeftStr() {
        return mLeftStr;
    }

    public void setLeftStr(String leftStr) {
        // A null label leaves the shown text unchanged but still sets the cached value to null.
        if(leftStr!=null){
        mLeftTv.setText(leftStr);}
        mLeftStr=leftStr;
    }
    /**
     * 设置字体颜色
     * @param color
     */
    public void setColor(int color){
        // Only the EditText is recolored; in text mode the TextView keeps the color set in init,
        // and only mColor changes.
        if (mInfoEt != null) {
            mInfoEt.setTextColor(color);
        }
        mColor=color;
    }
    /**
      *设置EditText字体为密码字体
     */
    public void setEdType(){
        // Masks the field's input as dots and resets its typeface to the default.
        if (mInfoEt != null) {
            mInfoEt.setTypeface(Typeface.DEFAULT); //设置字体
            mInfoEt.setTransformationMethod(new PasswordTransformationMethod()); //转化为点"."
            //第二种方法
            mInfoEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
