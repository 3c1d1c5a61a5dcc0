// Stand-in for the com.xrw.baseapp base library (not served by any registry): only the members this app calls.
package com.xrw.baseapp.jetpackbase;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xrw.baseapp.base.BaseActivity;

/**
 * Activity template for data-binding screens: initLayout sets getSubLayoutId through DataBindingUtil
 * into mBinding, then initViewModel, observerData, initView, initEvent and initData run.
 */
public abstract class JetPackBaseActivity<T extends ViewDataBinding> extends BaseActivity {
    protected T mBinding;

    protected abstract int getSubLayoutId();

    @Override
    protected int getLayoutId() {
        return getSubLayoutId();
    }

    @Override
    protected void initActivity() {
        initLayout();
        initViewModel();
        observerData();
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void initLayout() {
        mBinding = DataBindingUtil.setContentView(this, getSubLayoutId());
    }

    protected void initViewModel() {
    }

    protected void observerData() {
    }
}
