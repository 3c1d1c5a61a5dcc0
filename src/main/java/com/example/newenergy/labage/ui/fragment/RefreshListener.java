package com.example.newenergy.labage.ui.fragment;

import com.example.newenergy.labage.aop.CheckNet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class RefreshListener implements OnRefreshListener {
    final HomeFragment homeFragment;

    RefreshListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    @CheckNet
    public void onRefresh(RefreshLayout refreshLayout) {
        // 刷新布局的时候去请求最新的数据
        homeFragment.getBanner();
        homeFragment.getAllData();
        homeFragment.initMessage();
    }
}
