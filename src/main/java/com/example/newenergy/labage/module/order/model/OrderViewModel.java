/*
 * Holds the order list in LiveData so observers receive each newly set list. setOrderListBean uses
 * setValue, which must run on the main thread.
 */
package com.example.newenergy.labage.module.order.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.newenergy.labage.bean.OrderBean;

import java.util.List;

/**
 * 订单VM
 */
public class OrderViewModel extends ViewModel {
    private MutableLiveData<List<OrderBean>> data=new MutableLiveData<>();

    public MutableLiveData<List<OrderBean>> getOrderListBean() {
        return data;
    }

    public void setOrderListBean(List<OrderBean> dataList) {
        data.setValue(dataList);
    }
}
