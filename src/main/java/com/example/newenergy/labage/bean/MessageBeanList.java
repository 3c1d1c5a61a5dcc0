/*
 * Page of messages; unlike the other list beans, total_num is a String here. Each MessageBean
 * holds content, title and created_at text plus mid and jtype, all strings.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class MessageBeanList {
    private List<MessageBean> list;
    /**
     * Parse this before numeric use, handling null and non-numeric text.
     */
    private String total_num;

    public List<MessageBean> getList() {
        return list;
    }

    public String getTotal_num() {
        return total_num;
    }

    public static class MessageBean {
        private String content;
        private String created_at;
        private String jtype;
        private String mid;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getJtype() {
            return jtype;
        }

        public String getMid() {
            return mid;
        }

        public String getTitle() {
            return title;
        }
    }
}
