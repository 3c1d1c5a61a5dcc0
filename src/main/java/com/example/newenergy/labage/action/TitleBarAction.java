/*
 * Routes title calls to whatever getTitleBar returns and does nothing when it is null.
 * obtainTitleBar is a depth-first search that implementers can use to find that bar in a view
 * tree.
 */
package com.example.newenergy.labage.action;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 标题栏意图
 */
public interface TitleBarAction extends OnTitleBarListener {

    TitleBar getTitleBar();

    /** 设置标题栏的标题 */
    default void setTbTitle(@StringRes int id) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) titleBar.setTitle(id);
    }

    default void setTbTitle(CharSequence title) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) titleBar.setTitle(title);
    }

    /** 设置标题栏的右标题 */
    default void setRightTitle(CharSequence title) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) titleBar.setRightTitle(title);
    }

    /** 递归获取 ViewGroup 中的 TitleBar 对象 */
    default TitleBar obtainTitleBar(ViewGroup group) {
        // Only descendants are tested, never the group passed in.
        if (group == null) return null;
        // Pre-order by child index, so the first match wins, e.g. a TitleBar nested inside child 0
        // is found before a direct TitleBar at child 1.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) return titleBar;
            }
        }
        return null;
    }
}
