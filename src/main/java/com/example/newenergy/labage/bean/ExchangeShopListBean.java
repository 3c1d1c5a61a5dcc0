/*
 * Page of goods for exchange with a total_num count; each ExchangeShopBean holds goods_id, name,
 * intro, picture and price.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class ExchangeShopListBean {
    private List<ExchangeShopBean> list;
    private int total_num;

    public List<ExchangeShopBean> getList() {
        return list;
    }

    public int getTotal_num() {
        return total_num;
    }

    public static class ExchangeShopBean {
        private int goods_id;
        private String goods_intro;
        private String goods_name;
        private String goods_pic;
        /**
         * The price is kept as a String, so callers must parse it before doing arithmetic and
         * handle a null or non-numeric value.
         */
        private String goods_price;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_intro() {
            return goods_intro;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }
}
