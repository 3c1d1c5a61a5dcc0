/*
 * Nests one target count inside a TargetBean; getTarget may return null, so check it before
 * calling getTarget_num.
 */
package com.example.newenergy.labage.bean;

public class TuanTargetNum {
    private TargetBean target;

    public TargetBean getTarget() {
        return target;
    }

    public static class TargetBean {
        private int target_num;

        public int getTarget_num() {
            return target_num;
        }
    }
}
