/*
 * Mutable reply wrapper: an int code, a msg and a DataBean that holds one red_packet string.
 */
package com.example.newenergy.labage.bean;

public class RedPacketBean {
    private int code;
    private String msg;
    /**
     * Null unless set, so check it before calling getRed_packet.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String red_packet;

        public String getRed_packet() {
            return red_packet;
        }

        public void setRed_packet(String red_packet) {
            this.red_packet = red_packet;
        }
    }
}
