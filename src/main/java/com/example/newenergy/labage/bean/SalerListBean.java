/*
 * Page of SalerBean entries with total_num; each entry has eid, mobile and name strings that,
 * unlike most beans here, can also be changed through setters.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class SalerListBean {
    private List<SalerBean> list;
    private int total_num;

    public List<SalerBean> getList() {
        return list;
    }

    public int getTotal_num() {
        return total_num;
    }

    public static class SalerBean {
        /**
         * eid is a String, so compare ids with equals rather than ==.
         */
        private String eid;
        private String mobile;
        private String name;

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
