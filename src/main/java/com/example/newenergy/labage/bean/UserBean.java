/*
 * Mutable user profile with a getter and setter for every field: numeric ids (eid, orgid, rid,
 * brand_id), contact details, the openid and unionid strings, brand and dealer names, a position
 * with its id, points in integral, and work years. No setter validates or derives anything, so
 * whatever is set is read back unchanged, including null strings and negative numbers.
 */
package com.example.newenergy.labage.bean;

public class UserBean {
    private String address;
    private String avatar;
    private int brand_id;
    private String brand_name;
    private String dealer_name;
    private int eid;
    /**
     * integral is a plain int; a setter call replaces it outright, with no adding to the previous
     * value.
     */
    private int integral;
    private String mobile;
    private String name;
    /**
     * openid and unionid are independent strings; setting one leaves the other untouched.
     */
    private String openid;
    private int orgid;
    private String position;
    /**
     * position_id is a String while the other ids are ints, so compare it as text, not as a
     * number.
     */
    private String position_id;
    private int rid;
    /**
     * sex is a raw int code; this class maps it to no label.
     */
    private int sex;
    private String sign;
    private String unionid;
    private String wechat;
    /**
     * work_year is an int here, whereas SurveyFormBean keeps its work_year as a String, so moving
     * a value between them needs a conversion.
     */
    private int work_year;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getOrgid() {
        return orgid;
    }

    public void setOrgid(int orgid) {
        this.orgid = orgid;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition_id() {
        return position_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getWork_year() {
        return work_year;
    }

    public void setWork_year(int work_year) {
        this.work_year = work_year;
    }
}
