/*
 * Page of rows with total_num; each row holds a name, an int num and a task_num.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class ReportFormDetailListBean {
    private List<ReportFormDetailBean> list;
    private int total_num;

    public List<ReportFormDetailBean> getList() {
        return list;
    }

    public int getTotal_num() {
        return total_num;
    }

    public static class ReportFormDetailBean {
        private String name;
        private int num;
        /**
         * task_num is a String while num is an int, so compare or add them only after parsing
         * task_num.
         */
        private String task_num;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getTask_num() {
            return task_num;
        }
    }
}
