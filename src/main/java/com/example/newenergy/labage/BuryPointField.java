/*
 * Holds the string codes used as tracking-point identifiers, grouped by screen area. Each is a
 * public static final String, so references are inlined into calling classes at compile time, and
 * a changed value takes effect only after those classes are recompiled.
 */
package com.example.newenergy.labage;

/**
 * 埋点字段
 */
public class BuryPointField {
    //首页模块
    public static final String DEFAULT_TUAN = "Syppt";
    /**
     * Every value in this class is distinct, so no two fields share a code.
     */
    public static final String DEFAULT_TRAIN = "Syzxpx";
    public static final String DEFAULT_POSTER = "Syrmhb";
    /**
     * DEFAULT_BIG_SAY and DEFAULT_TAKE_VIDEO use the Tab prefix of the bottom-menu codes, though
     * they sit in the home group.
     */
    public static final String DEFAULT_BIG_SAY = "Tabdss";
    public static final String DEFAULT_VIDEO = "Syjcsp";
    public static final String DEFAULT_TAKE_VIDEO = "Tabsp";
    public static final String DEFAULT_AUDIO = "Syly";
    /**
     * The two banner fields are separate codes, Bgsybanner and Sybanner, and must not be used
     * interchangeably.
     */
    public static final String DEFAULT_BANNER = "Bgsybanner";
    public static final String DEFAULT_BANNER_CLICK = "Sybanner";
    public static final String DEFAULT_XSBD = "Xsbd";
    public static final String DEFAULT_XSBDHM = "Xsbdhm";

    //首页-消息
    public static final String DEFAULT_ACTION = "Syzjhd";
    public static final String DEFAULT_ARTICLE = "Syttwz";
    public static final String DEFAULT_BUSINESS_CARD = "Symp";
    public static final String DEFAULT_OREDER = "Sydd";
    public static final String DEFAULT_REPORT = "Syjubb";

    //名片
    public static final String DEFAULT_START_AUDIO = "Sylyks";
    public static final String DEFAULT_BUSINESSCARD_INFO = "Mpjcxx";
    public static final String DEFAULT_BUSINESSCARD_PREVIEW = "Mpyl";
    public static final String DEFAULT_BUSINESSCARD_SHARE = "Mpfx";
    public static final String DEFAULT_BUSINESSCARD_SHARE_TITLE = "Mpfxbt";
    public static final String DEFAULT_BUSINESSCARD_GREATE_TIME = "Mpjcsj";

    //素材库tab
    public static final String DEFAULT_SOURCE_ARTICLE = "Scwz";
    public static final String DEFAULT_SOURCE_POSTER = "Schb";
    public static final String DEFAULT_SOURCE_VIDEO = "Scsp";

    //合伙给账号赠品
    public static final String DEFAULT_HBZCPS = "Hbzcps";
    public static final String DEFAULT_WDDH = "Wddh";
    public static final String DEFAULT_WDHBSP = "Wdhbsp";
    public static final String DEFAULT_WDHBZL = "Wdhbzl";

    //商用版买易建站赠品
    public static final String DEFAULT_SPZCPS = "Spzcps";

    //bottom_menu
    public static final String DEFAULT_HOME = "Tabsy";
    public static final String DEFAULT_CLUE = "Tabxx";
    public static final String DEFAULT_MINE = "Tabwd";

    //js调用
    public static final String DEFAULT_LABEL = "label";

}
