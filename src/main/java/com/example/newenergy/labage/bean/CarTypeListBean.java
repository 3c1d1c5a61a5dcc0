/*
 * List of car types, each pairing a series_name with an int num; the list stays null until filled
 * by reflection.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class CarTypeListBean {
    private List<CarType> list;

    public List<CarType> getList() {
        return list;
    }

    public static class CarType {
        private int num;
        private String series_name;

        public int getNum() {
            return num;
        }

        public String getSeries_name() {
            return series_name;
        }
    }
}
