/*
 * Wraps a list of TuanBean entries; the getter returns null when nothing was assigned.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class TuanListBean {
    private List<TuanBean> tuan_list;

    public List<TuanBean> getTuan_list() {
        return tuan_list;
    }
}
