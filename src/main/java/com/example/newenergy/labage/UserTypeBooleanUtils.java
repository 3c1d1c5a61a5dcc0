/*
 * Answers role questions about the cached user by reading the UserBean stored under
 * Constant.USER_INFO on every call. When nothing is cached, every check returns false.
 */
package com.example.newenergy.labage;

import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.utils.SaveCacheUtils;

public class UserTypeBooleanUtils {

    /**
     * Position codes matched exactly, and case-sensitively, against getPosition_id().
     */
    public final static String DEFAULT_STORE_THE_TOTAL = "P1";
    public final static String DEFAULT_MARKETING_MANAGER = "P2";
    public final static String DEFAULT_SALE = "S2";
    public final static String DEFAULT_SALE_MANAGER = "S1";

    /**
     * 判断角色true:--内部人员(orgid=4)
     * false--其他
     */
    public static boolean isMZDInner() {
        UserBean userBean = SaveCacheUtils.getObj(Constant.USER_INFO, UserBean.class);
        if (userBean != null) {
            return userBean.getOrgid() == 4;
        } else {
            return false;
        }
    }


    /**
     * 门店总p1
     *
     * @return
     */
    public static boolean isStoreTheTotal() {
        UserBean userBean = SaveCacheUtils.getObj(Constant.USER_INFO, UserBean.class);
        if (userBean != null) {
            return userBean.getPosition_id().equals(DEFAULT_STORE_THE_TOTAL);
        } else {
            return false;
        }
    }

    /**
     * 门店总p1 或者区域营销经理 p2
     *
     * @return
     */
    public static boolean isDZOrMarketingManager() {
        UserBean userBean = SaveCacheUtils.getObj(Constant.USER_INFO, UserBean.class);
        if (userBean != null) {
            // Example: a position id of P2 makes this true while isStoreTheTotal stays false; S1
            // makes both false.
            return userBean.getPosition_id().equals(DEFAULT_STORE_THE_TOTAL) || userBean.getPosition_id().equals(DEFAULT_MARKETING_MANAGER);
        } else {
            return false;
        }
    }


    public static boolean isDealer() {
        UserBean userBean = SaveCacheUtils.getObj(Constant.USER_INFO, UserBean.class);
        // Same null handling as the other checks, written as one expression: a missing cached user
        // gives false, and otherwise rid must equal 5.
        return userBean != null && userBean.getRid() == 5;
    }


}
