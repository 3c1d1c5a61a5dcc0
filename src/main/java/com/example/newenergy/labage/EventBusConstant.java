/*
 * Holds the string tags that identify event-bus messages, so sender and receiver refer to one
 * shared value. Each tag here is distinct.
 */
package com.example.newenergy.labage;

/**
 * 描述：eventBus类型
 */
public class EventBusConstant {
    //转让
    public static final String CLUE_ID = "clue";

    public static final String MAIN_ID = "main";

    //认识AG隐私政策
    public static final String IS_ARGREE_RULE = "is_agree_rule";

    //团队转让给

    public static final String DEFAULT_ID_ONE = "one";

    public static final String DEFAULT_ID_TWO = "two";
    //获取微信登录的code 唯一标识
    public static final String DEFAULT_GETVXAUTHOR = "getVxAuthor";

    public static final String REFRESH_PERSON_SETTING = "refresh_person_setting";

    public static final String REFRESH_BIG_SAY= "refresh_big_say";

    /**
     * Separate from REFRESH_BIG_SAY: the value reverses the word order, big_say_refresh_list, so
     * the two tags never match each other.
     */
    public static final String REFRESH_BIG_SAY_LIST= "big_say_refresh_list";

    public static final String HANDLE_CALL_PHONE = "handle_call_phone";
    //刷新我的积分
    public static final String DEFAULT_UPDATE = "updateIntegral";

    public static final String REFRESH_RED_POINT = "refresh_red_point";

    public static final String DEFAULT_UPDATEUI = "updateUI";

    /**
     * These last two values repeat their field names in upper case, unlike the lower- or
     * camel-case tags above.
     */
    public static final String DEFAULT_REFRESH_LIST = "DEFAULT_REFRESH_LIST";

    public static final String DEFAULT_CHANGE_PAGE = "DEFAULT_CHANGE_PAGE";

}
