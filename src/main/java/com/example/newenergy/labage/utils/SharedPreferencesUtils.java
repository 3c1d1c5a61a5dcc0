/*
 * Persists login details, the user profile, share preferences and a few flags, each in its own
 * named SharedPreferences file, through one lazily created instance. Each save method writes a
 * group of keys, and each getter rebuilds the matching bean or value. A getter uses a fixed
 * default for any key that was never written, so a read before any save returns empty strings,
 * zeros or the listed boolean defaults. Most methods reuse the sp and editor fields as scratch
 * space and overwrite them on every call. Some writes use commit, which blocks until the data is
 * stored; others use apply, which returns at once and writes in the background.
 */
package com.example.newenergy.labage.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.newenergy.labage.bean.ShareSettingBean;
import com.example.newenergy.labage.bean.ShareTitleSelectBean;
import com.example.newenergy.labage.bean.Token;
import com.example.newenergy.labage.bean.UserBean;

public class SharedPreferencesUtils {

    /**
     * Created on the first getInstance call and then kept for the life of the process, since
     * nothing in this class resets it.
     */
    private static SharedPreferencesUtils instance = null;
    /**
     * Each method that uses sp or editor reassigns it before use, so no value carries over from
     * one call to the next.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    private SharedPreferencesUtils() {
    }

    /**
     * Every call after the first returns the same object.
     */
    public static SharedPreferencesUtils getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesUtils();
        }
        return instance;
    }


    /**
     * 清除sharepreferences中的登录信息
     */
    public void clearLoginInfo(Context context) {
        // Clears the saved mobile/password file and the token file, but leaves the userinfo
        // profile file in place. Because of commit, the first clear is stored before this returns,
        // while the token clear is applied asynchronously.
        context.getSharedPreferences("userNP", Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences("usertoken", Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * 保存token
     */
    public void saveToken(Context context, Token token) {
        // Only the token string is stored. A null token argument throws NullPointerException at
        // token.getToken().
        SharedPreferences.Editor editor = context.getSharedPreferences("usertoken", Context.MODE_PRIVATE).edit();
        editor.putString("TOKEN", token.getToken());
        editor.commit();
    }

    /**
     * 获取token
     */
    public Token getToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("usertoken", Context.MODE_PRIVATE);
        // Always returns a new Token. When no token was ever saved, or after clearLoginInfo, its
        // value is the empty string, not null.
        Token token = new Token();
        token.setToken(sharedPreferences.getString("TOKEN", ""));
        return token;
    }


    /**
     * 保存用户信息
     */
    public void saveUser(Context context, UserBean user) {
        // All profile fields are written under one apply, so they become visible together in
        // memory and reach disk in the background.
        sp = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putString("brand_name", user.getBrand_name());
        editor.putString("name", user.getName());
        editor.putString("mobile", user.getMobile());
        editor.putString("position", user.getPosition());
        editor.putString("avatar", user.getAvatar());
        editor.putInt("sex", user.getSex());
        editor.putInt("work_year", user.getWork_year());
        editor.putString("sign", user.getSign());
        editor.putString("wechat", user.getWechat());
        editor.putString("openid", user.getOpenid());
        editor.putInt("eid", user.getEid());
        editor.putString("address", user.getAddress());
        editor.putString("dealer_name", user.getDealer_name());
        editor.putInt("integral", user.getIntegral());
        editor.putInt("brand_id", user.getBrand_id());
        editor.putInt("rid", user.getRid());
        editor.putInt("orgid", user.getOrgid());
        editor.putString("position_id", user.getPosition_id());
        editor.putString("unionid", user.getUnionid());
        editor.apply();
    }

    /**
     * 取出用户信息
     */
    public UserBean getUser(Context context) {
        sp = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // A missing key falls back to "" for strings and 0 for ints, so a profile that was never
        // saved comes back as a UserBean of empty strings and zeros.
        UserBean user = new UserBean();
        user.setBrand_name(sp.getString("brand_name", ""));
        user.setName(sp.getString("name", ""));
        user.setMobile(sp.getString("mobile", ""));
        user.setPosition(sp.getString("position", ""));
        user.setAvatar(sp.getString("avatar", ""));
        user.setSex(sp.getInt("sex", 0));
        user.setSign(sp.getString("sign", ""));
        user.setWechat(sp.getString("wechat", ""));
        user.setOpenid(sp.getString("openid", ""));
        user.setEid(sp.getInt("eid", 0));
        user.setWork_year(sp.getInt("work_year", 0));
        user.setAddress(sp.getString("address", ""));
        user.setDealer_name(sp.getString("dealer_name", ""));
        user.setIntegral(sp.getInt("integral", 0));
        user.setBrand_id(sp.getInt("brand_id", 0));
        user.setRid(sp.getInt("rid", 0));
        user.setPosition_id(sp.getString("position_id", ""));
        user.setOrgid(sp.getInt("orgid", 0));
        user.setUnionid(sp.getString("unionid", ""));

        return user;
    }

    /**
     * 保存是否第一次登陆
     */
    public void saveIsFist(Context context, Boolean isfist) {
        sp = context.getSharedPreferences("fist", Context.MODE_PRIVATE);
        editor = sp.edit();
        // Passing a null Boolean throws when it is auto-unboxed for putBoolean.
        editor.putBoolean("FIST", isfist);
        editor.commit();
    }

    public Boolean getIsFist(Context context) {
        sp = context.getSharedPreferences("fist", Context.MODE_PRIVATE);
        // Defaults to false when the flag was never saved.
        Boolean isFist = sp.getBoolean("FIST", false);
        return isFist;
    }


    /**
     * 保存用户登录信息
     */
    public void saveMobileAndPassword(Context context, String mobile, String password) {
        // This file is the one clearLoginInfo wipes, so logging out removes both the mobile and
        // the password.
        sp = context.getSharedPreferences("userNP", Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putString("mobile", mobile);
        editor.putString("password", password);
        editor.apply();
    }

    public String getMobile(Context context) {
        sp = context.getSharedPreferences("userNP", Context.MODE_PRIVATE);
        // Returns "" when nothing was saved or after clearLoginInfo.
        return sp.getString("mobile", "");
    }

    public String getPassword(Context context) {
        sp = context.getSharedPreferences("userNP", Context.MODE_PRIVATE);
        return sp.getString("password", "");
    }


    /**
     * 保存分享设置
     */
    public void saveShareSetting(Context context, ShareSettingBean bean) {
        sp = context.getSharedPreferences("shareSetting", Context.MODE_PRIVATE);
        editor = sp.edit();
        // The key "persionInfo" is spelled as written here, and the overload and getShareSetting
        // use the same spelling, so all three must stay in step.
        editor.putBoolean("tuan", bean.isTuan());
        editor.putBoolean("success", bean.isSuccess());
        editor.putBoolean("title", bean.isTitle());
        editor.putBoolean("persionInfo", bean.isShowPersonInfo());
        editor.commit();
    }

    /**
     * Writes the same four keys as the bean overload, for callers that hold plain flags.
     */
    public void saveShareSetting(Context context, boolean isTuan, boolean isSuccess, boolean isTitle, boolean showInfo) {
        sp = context.getSharedPreferences("shareSetting", Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putBoolean("tuan", isTuan);
        editor.putBoolean("success", isSuccess);
        editor.putBoolean("title", isTitle);
        editor.putBoolean("persionInfo", showInfo);
        editor.commit();
    }

    /**
     * 取出分享设置
     */
    public ShareSettingBean getShareSetting(Context context) {
        sp = context.getSharedPreferences("shareSetting", Context.MODE_PRIVATE);
        ShareSettingBean bean = new ShareSettingBean();
        // Every option defaults to true, so all share elements are on until a setting is saved.
        bean.setTuan(sp.getBoolean("tuan", true));
        bean.setSuccess(sp.getBoolean("success", true));
        bean.setTitle(sp.getBoolean("title", true));
        bean.setShowPersonInfo(sp.getBoolean("persionInfo", true));
        return bean;
    }


    /**
     * 保存分享标题设置
     */
    public void saveShareTitleSelect(Context context, boolean one, boolean two, boolean three) {
        sp = context.getSharedPreferences("shareTitleSelect", Context.MODE_PRIVATE);
        editor = sp.edit();
        // The first option is stored under "first", while the others use "two" and "three";
        // getShareTitleSelect reads these same keys.
        editor.putBoolean("first", one);
        editor.putBoolean("two", two);
        editor.putBoolean("three", three);
        editor.commit();
    }

    /**
     * 获取分享标题设置
     */
    public ShareTitleSelectBean getShareTitleSelect(Context context) {
        sp = context.getSharedPreferences("shareTitleSelect", Context.MODE_PRIVATE);
        ShareTitleSelectBean bean = new ShareTitleSelectBean();
        // By default only the first title is selected: first is true, two and three are false.
        bean.setFirst(sp.getBoolean("first", true));
        bean.setTwo(sp.getBoolean("two", false));
        bean.setThree(sp.getBoolean("three", false));
        return bean;
    }


    public void save4001(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("4001info", Context.MODE_PRIVATE).edit();
        // The stored value is always the constant 4001, so get4001 returns either 4001 after this
        // has run or 0 before it. No method in this class removes it.
        editor.putInt("4001", 4001);
        editor.apply();
    }

    public int get4001(Context context) {
        return context.getSharedPreferences("4001info", Context.MODE_PRIVATE).getInt("4001", 0);
    }


    /**
     * 保存版本信息
     */
    public void saveVersionInfo(Context context, String info) {
        SharedPreferences.Editor editor = context.getSharedPreferences("versionInfo", Context.MODE_PRIVATE).edit();
        // Overwrites any earlier version string. getVersionInfo returns "" until this has run.
        editor.putString("version", info);
        editor.apply();
    }

    public String getVersionInfo(Context context) {
        return context.getSharedPreferences("versionInfo", Context.MODE_PRIVATE).getString("version", "");
    }
}
