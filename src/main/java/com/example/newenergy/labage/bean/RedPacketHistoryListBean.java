/*
 * Page of history rows with total_num; each row holds an amount string, an int checked, a
 * created_at and a service_name.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class RedPacketHistoryListBean {
    private List<RedPacketHistoryBean> list;
    private int total_num;

    public List<RedPacketHistoryBean> getList() {
        return list;
    }

    public int getTotal_num() {
        return total_num;
    }

    public static class RedPacketHistoryBean {
        /**
         * The amount is text, so parse it before summing and handle null or non-numeric values.
         */
        private String amount;
        private int checked;
        private String created_at;
        private String service_name;

        public String getAmount() {
            return amount;
        }

        public int getChecked() {
            return checked;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getService_name() {
            return service_name;
        }
    }
}
