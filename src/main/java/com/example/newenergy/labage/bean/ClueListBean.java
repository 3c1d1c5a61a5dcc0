/*
 * Page of clues: ClueBean entries with a total_num count. Each ClueBean carries name, mobile,
 * saler_name and series strings, a follow_up int, an id, a SourceBean split into three level
 * strings, and a voiceBeanList.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class ClueListBean {
    private List<ClueBean> list;
    private int total_num;

    public List<ClueBean> getList() {
        return list;
    }

    public int getTotal_num() {
        return total_num;
    }

    public static class ClueBean {
        private String created_at;
        private int follow_up;
        private int id;
        private String mobile;
        private String name;
        private String saler_name;
        private String series_name;
        private SourceBean source;
        /**
         * Nothing in this class fills this list, so it stays null unless set by reflection; check
         * it before iterating.
         */
        private List<VoiceBean> voiceBeanList;

        public String getCreated_at() {
            return created_at;
        }

        public int getFollow_up() {
            return follow_up;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getSaler_name() {
            return saler_name;
        }

        public String getSeries_name() {
            return series_name;
        }

        public SourceBean getSource() {
            return source;
        }

        public List<VoiceBean> getVoiceBeanList() {
            return voiceBeanList;
        }
    }

    /**
     * Source of a clue held as three strings named first, two and three; any of them may be null
     * when not filled.
     */
    public static class SourceBean {
        private String first;
        private String two;
        private String three;

        public String getFirst() {
            return first;
        }

        public String getTwo() {
            return two;
        }

        public String getThree() {
            return three;
        }
    }
}
