/*
 * Default methods that drive the StatusLayout the implementer returns. Each returns early when it
 * is null, so screens without one may still call them.
 */
package com.example.newenergy.labage.action;

import android.view.View;

import com.example.newenergy.R;
import com.example.newenergy.labage.widget.StatusLayout;
import com.example.newenergy.utils.NetUtil;

/**
 * 状态布局意图：加载中、完成、出错（点击重试）
 */
public interface StatusAction {

    StatusLayout getStatusLayout();

    /** 显示加载中 */
    default void showLoading() {
        StatusLayout layout = getStatusLayout();
        if (layout == null) return;
        layout.show();
        // Clears the hint and retry listener left by an earlier showError, so taps while loading
        // do nothing.
        layout.setHint("");
        layout.setOnRetryListener(null);
    }

    /** 显示加载完成 */
    default void showComplete() {
        StatusLayout layout = getStatusLayout();
        if (layout == null || !layout.isShow()) return;
        layout.hide();
    }

    /** 显示错误提示，点击后回调 listener */
    default void showError(View.OnClickListener listener) {
        StatusLayout layout = getStatusLayout();
        if (layout == null) return;
        layout.show();
        // Connectivity is checked when the error is shown: with a network the retry text appears,
        // and without one the common_network string.
        layout.setHint(NetUtil.hasNetwork(layout.getContext())
                ? "加载失败，点击重试" : layout.getContext().getString(R.string.common_network));
        layout.setOnRetryListener(listener);
    }
}
