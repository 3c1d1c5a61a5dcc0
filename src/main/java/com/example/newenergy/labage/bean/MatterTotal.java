/*
 * Two Matter records, detail and pan, each with a picture string, an int status and a
 * reject_reason.
 */
package com.example.newenergy.labage.bean;

public class MatterTotal {
    private Matter detail;
    private Matter pan;

    public Matter getDetail() {
        return detail;
    }

    public Matter getPan() {
        return pan;
    }

    /**
     * Either Matter may be null when not filled, so check it before reading its status.
     */
    public static class Matter {
        private String pic;
        private String reject_reason;
        private int status;

        public String getPic() {
            return pic;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public int getStatus() {
            return status;
        }
    }
}
