/*
 * Page of articles: a list of ArticleBean entries plus total_num, a count stored separately, which
 * nothing here ties to the list's size.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class ArticleInfoBean {
    private List<ArticleBean> list;
    private int total_num;

    public List<ArticleBean> getList() {
        return list;
    }

    public int getTotal_num() {
        return total_num;
    }

    /**
     * One article entry; no setter or constructor assigns its fields, so they read null or 0
     * unless filled by reflection.
     */
    public static class ArticleBean {
        private int article_id;
        private String created_str;
        private String intro;
        private String pic;
        private String title;
        private String url;

        public int getArticle_id() {
            return article_id;
        }

        public String getCreated_str() {
            return created_str;
        }

        public String getIntro() {
            return intro;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
