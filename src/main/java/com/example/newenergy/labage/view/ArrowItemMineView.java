/*
 * Builds a row for the Mine page from the arrow_item_mine layout: an icon, a title and an optional
 * divider line, all set from XML attributes, with a single click callback. Every constructor
 * passes into init, which reads the attributes, inflates the layout and adds it as this
 * RelativeLayout's child. setTitleStr and setOnItemClickListener then work on the inflated views,
 * which the constructors have already created.
 */
package com.example.newenergy.labage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.newenergy.R;

/**
 * 我的页面按钮
 */
public class ArrowItemMineView extends RelativeLayout {


    private View mView;
    private ImageView iv_Icon;
    private TextView tv_Title;
    private RelativeLayout mRl_arrow;
    private int mIcon;   //图标资源id
    private String mTitleStr; //文字
    private View mLine;
    private boolean mIsShowLine;

    public ArrowItemMineView(Context context) {
        super(context);
        init(context, null);
    }

    public ArrowItemMineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ArrowItemMineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ArrowItemMineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Callback fired when the inflated row is tapped; it receives no view or position.
     */
    public interface onItemClickListener {
        void onClick();
    }

    private onItemClickListener listener;

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArrowItemMineView);
        // Attributes are read by index: 0 is the icon, 1 the line flag, 2 the title. These indexes
        // must match the positions in R.styleable.ArrowItemMineView. A missing title gives null
        // text, a missing icon uses right_icon_arrow, and the line is shown unless it is turned
        // off.
        mTitleStr = ta.getString(2);
        mIcon = ta.getResourceId(0, R.mipmap.right_icon_arrow);
        mIsShowLine = ta.getBoolean(1, true);
        ta.recycle();

        // Inflated with attachToRoot false and then added by addView below, so mView is this
        // layout's child and the view that receives the click listener.
        mView = LayoutInflater.from(context).inflate(R.layout.arrow_item_mine, this, false);
        iv_Icon = mView.findViewById(R.id.iv_icon);
        tv_Title = mView.findViewById(R.id.tv_title);
        mRl_arrow = mView.findViewById(R.id.rl_arrow);
        mLine = mView.findViewById(R.id.line1);
        if (!mIsShowLine){
            mLine.setVisibility(GONE);
        }

        iv_Icon.setImageResource(mIcon);
        tv_Title.setText(mTitleStr);

        addView(mView);
    }


    public void setTitleStr(String titleStr) {
        // The title field is updated only when the TextView exists, so text and field stay
        // consistent.
        if (tv_Title != null) {
            tv_Title.setText(titleStr);
            this.mTitleStr = titleStr;
        }

    }

    /**
     * 设置item 点击事件
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
        // The click is registered on the inflated child mView. The listener field is read at click
        // time, so a later call replaces it; passing null keeps the row clickable but does
        // nothing.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ArrowItemMineView.this.listener != null) {
                    ArrowItemMineView.this.listener.onClick();
                }
            }
        });
    }

}
