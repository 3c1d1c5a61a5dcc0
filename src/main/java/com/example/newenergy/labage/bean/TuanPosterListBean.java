/*
 * Read-only poster reply: a list of image entries plus the share details for one group buy, each
 * reached through its own getter, either of which may return null.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class TuanPosterListBean {
    private List<PosterList> img_list;
    private TuanShareInfo share_info;

    public List<PosterList> getImg_list() {
        return img_list;
    }

    public TuanShareInfo getShare_info() {
        return share_info;
    }

    /**
     * A single poster entry that carries only its URL string.
     */
    public static class PosterList {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Share details: two QR code strings, qrcode_py and qrcode_vx, plus the dealer, intro and name
     * text of the group buy.
     */
    public static class TuanShareInfo {
        private String qrcode_py;
        private String qrcode_vx;
        private String tuan_dealer;
        private String tuan_intro;
        private String tuan_name;

        public String getQrcode_py() {
            return qrcode_py;
        }

        public String getQrcode_vx() {
            return qrcode_vx;
        }

        public String getTuan_dealer() {
            return tuan_dealer;
        }

        public String getTuan_intro() {
            return tuan_intro;
        }

        public String getTuan_name() {
            return tuan_name;
        }
    }
}
