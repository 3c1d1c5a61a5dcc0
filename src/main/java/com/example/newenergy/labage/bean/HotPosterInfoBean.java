/*
 * Page of posters with total_num; each HotPosterBean holds an id, title, pic string, pic_width and
 * pic_height ints, a created string and an int type.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class HotPosterInfoBean {
    private List<HotPosterBean> list;
    private int total_num;

    public List<HotPosterBean> getList() {
        return list;
    }

    public int getTotal_num() {
        return total_num;
    }

    public static class HotPosterBean {
        private String created_str;
        private String pic;
        /**
         * Width and height read 0 when absent, so a ratio such as height over width must guard
         * against a width of 0 before dividing.
         */
        private int pic_height;
        private int pic_width;
        private int poster_id;
        private String title;
        private int type;

        public String getCreated_str() {
            return created_str;
        }

        public String getPic() {
            return pic;
        }

        public int getPic_height() {
            return pic_height;
        }

        public int getPic_width() {
            return pic_width;
        }

        public int getPoster_id() {
            return poster_id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
