/*
 * Banner entry with display strings, an int type and a list of TargetBean sub-entries, each
 * carrying a title, sub_title and url. Nothing here assigns the fields, so getters return null or
 * 0 until reflection fills them.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class BannerBean {
    private String link;
    private String notice;
    private String page;
    private List<TargetBean> target;
    private String title;
    private int type;
    private String url;

    public String getLink() {
        return link;
    }

    public String getNotice() {
        return notice;
    }

    public String getPage() {
        return page;
    }

    /**
     * Null rather than an empty list when no target list was filled in, so check it before
     * iterating.
     */
    public List<TargetBean> getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public static class TargetBean {
        private String sub_title;
        private String title;
        private String url;

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
