// Stand-in for the com.xrw.baseapp base library (not served by any registry): only the members this app calls.
package com.xrw.baseapp.jetpackbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xrw.baseapp.base.BaseFragment;

/**
 * Fragment template for data-binding screens: the view is inflated from getSubLayoutId into
 * mBinding; initFragment runs initViewModel before initView, initData and initEvent.
 */
public abstract class JetPackBaseFragment<A extends JetPackBaseActivity, T extends ViewDataBinding> extends BaseFragment<A> {
    protected T mBinding;

    protected abstract int getSubLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getSubLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initFragment() {
        initViewModel();
        super.initFragment();
    }

    protected void initViewModel() {
    }
}
