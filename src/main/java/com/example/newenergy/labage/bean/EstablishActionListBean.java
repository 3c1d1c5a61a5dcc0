/*
 * Page of tuan entries with a total_num count; each EstablishAction holds an id, name, cover, an
 * int status and type, and a type_name string.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class EstablishActionListBean {
    private List<EstablishAction> list;
    private int total_num;

    public List<EstablishAction> getList() {
        return list;
    }

    public int getTotal_num() {
        return total_num;
    }

    public static class EstablishAction {
        private String cover;
        /**
         * The values of status are not defined in this class; type_name carries text alongside the
         * int type.
         */
        private int status;
        private int tuan_id;
        private String tuan_name;
        private int type;
        private String type_name;

        public String getCover() {
            return cover;
        }

        public int getStatus() {
            return status;
        }

        public int getTuan_id() {
            return tuan_id;
        }

        public String getTuan_name() {
            return tuan_name;
        }

        public int getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
