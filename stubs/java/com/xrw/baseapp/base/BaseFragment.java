// Stand-in for the com.xrw.baseapp base library (not served by any registry): only the members this app calls.
package com.xrw.baseapp.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment template: the view comes from getLayoutId (fields bound with ButterKnife), then
 * initFragment runs initView, initData and initEvent. onFragmentResume tells whether it is the first resume.
 * The view is made once: when a pager makes the page again it gets the same view back and nothing
 * runs twice (the app's fragments register for events in initData and unregister in onDestroy).
 */
public abstract class BaseFragment<A extends FragmentActivity> extends Fragment {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private A mActivity;
    private Unbinder mUnbinder;
    private boolean mFirstResume = true;
    private View mRootView;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView != null) return kept();
        if (getLayoutId() <= 0) return null;
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view == mRootView) return;
        mRootView = view;
        mFirstResume = true;
        initFragment();
    }

    /** The view made the first time, taken off its old parent; null before. */
    protected View kept() {
        if (mRootView != null && mRootView.getParent() instanceof ViewGroup) ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        return mRootView;
    }

    protected void initFragment() {
        initView();
        initData();
        initEvent();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initEvent() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume(mFirstResume);
        mFirstResume = false;
    }

    /** Called on every resume; first is true only for the resume that follows the view's creation. */
    protected void onFragmentResume(boolean first) {
    }

    /** Key presses forwarded by the host activity; true when consumed. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public A getAttachActivity() {
        return mActivity;
    }

    public void finish() {
        if (mActivity != null && !mActivity.isFinishing()) mActivity.finish();
    }

    public int getColor(int id) {
        return ContextCompat.getColor(requireContext(), id);
    }

    public Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(requireContext(), id);
    }

    public boolean post(Runnable r) {
        return mHandler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }

    public void removeCallbacks() {
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        removeCallbacks();
        if (mUnbinder != null) mUnbinder.unbind();
        mUnbinder = null;
        super.onDestroy();
    }
}
