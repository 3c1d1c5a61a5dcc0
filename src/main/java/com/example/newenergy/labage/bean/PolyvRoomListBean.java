/*
 * List of rooms, each a name, a cover_img string and an int status; there is no total count.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class PolyvRoomListBean {
    private List<PolyvRoomBean> list;

    public List<PolyvRoomBean> getList() {
        return list;
    }

    public static class PolyvRoomBean {
        private String cover_img;
        private String name;
        /**
         * Status defaults to 0 when not filled, so a 0 cannot be told apart from a missing value.
         */
        private int status;

        public String getCover_img() {
            return cover_img;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }
    }
}
