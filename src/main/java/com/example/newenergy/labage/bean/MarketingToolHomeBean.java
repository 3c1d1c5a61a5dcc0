/*
 * List item for a multi-type adapter: getItemType returns the type fixed in the constructor, which
 * MultiItemEntity uses to pick a layout, and an article may be attached afterwards.
 */
package com.example.newenergy.labage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MarketingToolHomeBean implements MultiItemEntity {
    private int itemType;
    /**
     * Null until setArticleBean is called, which items of other types may never do.
     */
    private ArticleInfoBean.ArticleBean articleBean;

    public MarketingToolHomeBean(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public ArticleInfoBean.ArticleBean getArticleBean() {
        return articleBean;
    }

    public void setArticleBean(ArticleInfoBean.ArticleBean articleBean) {
        this.articleBean = articleBean;
    }
}
