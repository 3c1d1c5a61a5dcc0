// Stand-in for the com.xrw.baseapp base library (not served by any registry): only the members this app calls.
package com.xrw.baseapp.newbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Fragment template for view-binding screens: the view comes from getLayoutView (see base.BaseFragment). */
public abstract class BaseFragment<A extends BaseActivity> extends com.xrw.baseapp.base.BaseFragment<A> {

    protected abstract View getLayoutView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View kept = kept();
        return kept != null ? kept : getLayoutView(inflater, container);
    }
}
