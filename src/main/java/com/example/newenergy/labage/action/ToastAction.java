/*
 * Default methods give any implementing class toast calls that forward text, an int id or any
 * object to ToastUtils.show.
 */
package com.example.newenergy.labage.action;

import com.hjq.toast.ToastUtils;

/**
 *    desc   : Toast 意图
 */
public interface ToastAction {

    default void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    default void toast(int id) {
        ToastUtils.show(id);
    }

    default void toast(Object object) {
        ToastUtils.show(object);
    }
}
