/*
 * Page of videos with total_num; each GreatVideoBean holds an id, title, video and cover URLs, the
 * cover's width and height, and a created string.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class HotVideoInfoBean {
    private List<GreatVideoBean> list;
    private int total_num;

    public List<GreatVideoBean> getList() {
        return list;
    }

    public int getTotal_num() {
        return total_num;
    }

    public static class GreatVideoBean {
        /**
         * Both sizes read 0 when not filled, and an integer ratio truncates, e.g. 720 / 1280 gives
         * 0, so convert to float before dividing.
         */
        private int cover_height;
        private int cover_width;
        private String created_str;
        private String title;
        private String video_cover_url;
        private int video_id;
        private String video_url;

        public int getCover_height() {
            return cover_height;
        }

        public int getCover_width() {
            return cover_width;
        }

        public String getCreated_str() {
            return created_str;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_cover_url() {
            return video_cover_url;
        }

        public int getVideo_id() {
            return video_id;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
