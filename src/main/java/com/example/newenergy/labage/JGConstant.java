/*
 * Two int type codes that callers compare a received number against.
 */
package com.example.newenergy.labage;

public class JGConstant {
    //1订单  2 线索
    public static final int TYPE_ORDER = 1;
    public static final int TYPE_CLUE = 2;
}
