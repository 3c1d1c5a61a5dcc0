// Stand-in for the com.xrw.baseapp base library (not served by any registry): only the members this app calls.
package com.xrw.baseapp.newbase;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Activity template for view-binding screens: initLayout sets the view from getLayoutView, then
 * initView, initData and initEvent run (see the base.BaseActivity template). Key presses go first to
 * the resumed fragments.
 */
public abstract class BaseActivity extends com.xrw.baseapp.base.BaseActivity {

    protected abstract View getLayoutView();

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initLayout() {
        View view = getLayoutView();
        if (view != null) setContentView(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && f.isResumed() && ((BaseFragment<?>) f).onKeyDown(keyCode, event)) return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
