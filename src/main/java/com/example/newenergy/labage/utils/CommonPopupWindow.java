/*
 * Base class for popups. The constructor inflates the layout, wraps it in a focusable PopupWindow
 * of the given size, then runs the subclass hooks initView, initEvent and initWindow in that
 * order.
 */
package com.example.newenergy.labage.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用 PopupWindow：构造时加载布局，依次调用 initView、initEvent、initWindow
 */
public abstract class CommonPopupWindow {
    protected final Context context;
    private final View mContentView;
    private final PopupWindow mPopupWindow;

    public CommonPopupWindow(Context context, int layoutRes, int width, int height) {
        this.context = context;
        // With a null parent, the popup's size comes from width and height, not from the layout
        // root's params.
        mContentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        mPopupWindow = new PopupWindow(mContentView, width, height, true);
        // These hooks run inside the superclass constructor, before subclass field initialisers
        // and constructor bodies, so a hook must not rely on subclass fields set there.
        initView();
        initEvent();
        initWindow();
    }

    public View getContentView() {
        return mContentView;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    protected abstract void initView();

    protected abstract void initEvent();

    /** 点击外部可关闭 */
    protected void initWindow() {
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }
}
