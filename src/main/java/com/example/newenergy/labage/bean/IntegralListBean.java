/*
 * Page of IntegralBean entries plus a total_num count stored separately from the list.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class IntegralListBean {
    private List<IntegralBean> list;
    private int total_num;

    public List<IntegralBean> getList() {
        return list;
    }

    public int getTotal_num() {
        return total_num;
    }
}
