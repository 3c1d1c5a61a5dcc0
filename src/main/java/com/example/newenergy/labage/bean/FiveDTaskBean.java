/*
 * Task counters: mission_num and share_num, plus a DetailNumBean splitting counts into article,
 * poster and video.
 */
package com.example.newenergy.labage.bean;

public class FiveDTaskBean {
    /**
     * Null unless filled, so callers reading the breakdown must check it before calling its
     * getters.
     */
    private DetailNumBean detail_num;
    private int mission_num;
    private int share_num;

    public DetailNumBean getDetail_num() {
        return detail_num;
    }

    public int getMission_num() {
        return mission_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public static class DetailNumBean {
        private int article;
        private int poster;
        private int video;

        public int getArticle() {
            return article;
        }

        public int getPoster() {
            return poster;
        }

        public int getVideo() {
            return video;
        }
    }
}
