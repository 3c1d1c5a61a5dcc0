/*
 * Collects app-wide constants: retry and view-state ints, string keys, request and result codes,
 * screen route paths, mini-program settings and page URLs. Most are literals and so are inlined
 * into callers at compile time. SMALL_PROGRAM_IS_DEBUG is instead set when the class is
 * initialised, and so are the two URLs built from NetContent.H5BASEURL if that field is not itself
 * a constant.
 */
package com.example.newenergy.labage;

import com.example.newenergy.labage.config.AppConfig;
import com.example.newenergy.utils.NetContent;

/**
 * 常量类  二级页面跳转也放在这里
 */
public class Constant {
    /**
     * 重连最大次数
     */
    public static final int MAX_REQUEST_SIZE = 10;
    /**
     * Three distinct int codes, 1 to 3; code that tells them apart relies on their staying
     * distinct.
     */
    public static final int DEFAULT_REQUEST_VIEW = 1;
    public static final int DEFAULT_CHANGE_VIEW = 2;
    public static final int DEFAULT_NOCHANGE_VIEW = 3;
    /**
     * The string keys below are plain literals. USER_INFO is the cache key UserTypeBooleanUtils
     * uses to read the stored UserBean.
     */
    public static final String ORDER_ALL_LIST = "order_all_list";
    public static final String RED_PACKET = "red_packet";
    public static final String USER_INFO = "user_info";
    public static final String RED_PACKET_DETAIL = "red_packet_detail";
    public static final String CLUE_NEW_LIST = "clue_new_list";
    public static final String CARD_PUNCH_DETAIL = "card_punch_detail";
    /**
     * AccountList is the only mixed-case key in this block; lookups by string are case-sensitive.
     */
    public static final String DEFAULT_ACCOUNT_LIST_NAME = "AccountList";
    public static final String DEFAULT_TUANID = "tuan_id";
    public static final String DEFAULT_TYPE = "type";
    public static final String DEFAULT_CID = "cid";
    /**
     * Request codes pair with result codes by name: 529 with 261 and 257 with 258. All four stay
     * below 65536, the 16-bit limit androidx fragments place on request codes.
     */
    public static final int DEFAULT_REQUESTBIG_SAY_REFREASH = 529;
    public static final int DEFAULT_RESULT_BIG_SAY_REFREASH = 261;
    public static final int DEFAULT_REQUEST_USER = 257;
    public static final int DEFAULT_RESULT_USER = 258;
    public static final String SHORT_VIDEO = "short_video";
    /**
     * The value is "picture", not "image"; anything matched against this field sees that word.
     */
    public static final String IMAGE = "picture";
    public static final String AMOUNT = "amount";

    //跳转

    public static final String ACTIVITY_URL_MAINACTIVITY = "/main/MainActivity";                      //首页
    /**
     * The /establishaction/ group also holds DiscountRuleActivity and CarTypeSettingActivity
     * further down.
     */
    public static final String ACTIVITY_URL_ESTABLISHACTIONACTIVITY = "/establishaction/EstablishActionDetailActivity";  //新建动作
    public static final String ACTIVITY_URL_ONLINETRAINLISTACTIVITY = "/onlinetrain/OnlineTrainListActivity";  //线上学训
    public static final String ACTIVITY_URL_POSTERDETAILACTIVITY = "/poser/PosterDetailsActivity";      //海报详情
    public static final String ACTIVITY_URL_NEWACTIONACTIVITY = "/establishaction/EstablishActionListActivity";      //最新动作列表
    public static final String ACTIVITY_URL_DISCOUNTRULEACTIVITY = "/establishaction/DiscountRuleActivity";      //赠品规则

    /**
     * All eleven paths in this block share the /mine/ group.
     */
    public static final String ACTIVITY_URL_MINESOURCEACTIVITY = "/mine/MinSourceActivity";               //我的资料
    public static final String ACTIVITY_URL_SOURCEACTIONACTIVITY = "/mine/SourceActionActivity";               //资料动作
    public static final String ACTIVITY_URL_INTEGRALACTIVITY = "/mine/IntegralActivity";                 //我的积分
    public static final String ACTIVITY_URL_EXCHANGEACTIVITY = "/mine/ExchangeActivity";                 //兑换记录
    public static final String ACTIVITY_URL_EXCHANGERULEACTIVITY = "/mine/ExchangeRuleActivity";        //兑换规则
    public static final String ACTIVITY_URL_MINEACTIVITY = "/mine/MineActivity";        //我的
    public static final String ACTIVITY_URL_FUNCTIONSETTINGACTIVITY = "/mine/FunctionSettingActivity";        //功能设置
    public static final String ACTIVITY_URL_CHANGEPASSWORDACTIVITY = "/mine/ChangePasswordActivity";        //修改密码
    public static final String ACTIVITY_URL_ABOUTMEACTIVITY = "/mine/AboutMEActivity";        //关于我们
    public static final String ACTIVITY_URL_ADDACOUNTACTIVITY = "/mine/AddAccountActivity";        //新增账号
    public static final String ACTIVITY_URL_CHANGEACCOUNTACTIVITY = "/mine/ChangeAccountActivity";        //账号管理

    /**
     * This block mixes the /main/ and /card/ groups; a screen's group comes from its path string,
     * not from the block it sits in.
     */
    public static final String ACTIVITY_URL_LOGINAVERIFYCTIVITY = "/main/LoginVerifyActivity";          //验证码一键登录
    public static final String ACTIVITY_URL_SURVEYACTIVITY = "/main/SurveyActivity";         //问卷调查
    public static final String ACTIVITY_URL_WELCOMACTIVITY = "/main/WelcomeActivity";       //引导页
    public static final String ACTIVITY_URL_LOGINACTIVITY = "/main/LoginActivity";       //登录页
    public static final String ACTIVITY_URL_VERIFYCODECHANGEPDACTIVITY = "/main/VerifyCodeChangePdActivity";       //验证码修改密码
    public static final String ACTIVITY_URL_CARDPERSONACTIVITY = "/card/CardPersonActivity";  //创建名片

    public static final String ACTIVITY_URL_ADDCLUEACTIVITY = "/clue/AddClueActivity";       //创建线索
    public static final String ACTIVITY_URL_CLUEDETAILACTIVITY = "/clue/ClueDetailActivity";   //线索详情
    public static final String ACTIVITY_URL_CLUELISTACTIVITY = "/clue/ClueListActivity";      //新线索列表
    public static final String ACTIVITY_URL_CLUEDISTRIBUTEACTIVITY = "/clue/ClueDistributeActivity";      //新线索分配
    public static final String ACTIVITY_URL_GREATTIMEACTIVITY = "/card/GreatTimeActivity";      //创建打卡场景
    public static final String ACTIVITY_URL_CARDACTIVITY = "/card/CardActivity";                //名片预览
    public static final String ACTIVITY_URL_SHARETITLEACTIVITY = "/card/ShareTitleActivity";      //自定义标题和简介
    public static final String ACTIVITY_URL_BROWSERACTIVITY = "/web/BrowserActivity";//名片流转h5页面
    public static final String ACTIVITY_URL_PUBLICVIDEO = "/video/PublicVideoActivity";//添加视频
    public static final String ACTIVITY_URL_MOREVIDEOACTVITY = "/video/MoreVideoActivity";//更多视频
    public static final String ACTIVITY_URL_MOREARTICLEACTIVITY = "/article/MoreArticleActivity";//更多文章
    public static final String ACTIVITY_URL_MOREPOSTERACTIVITY = "/poser/MorePosterActivity";//更多海报
    public static final String ACTIVITY_URL_AUDIORECORDACTIVITY = "/audio/AudioRecordActivity";//朗诵录音界面
    /**
     * CESHIACTIVITY and CESHIACTIVITY1 end in the same CeshiActivity name but live under different
     * paths, /labage/ and /labage/video/.
     */
    public static final String ACTIVITY_URL_CESHIACTIVITY = "/labage/CeshiActivity";
    public static final String ACTIVITY_URL_CESHIACTIVITY1 = "/labage/video/CeshiActivity1";
    public static final String ACTIVITY_URL_VideoCameraActivity = "/video/VideoCameraActivity";
    public static final String ACTIVITY_URL_ORDERACTIVITY = "/order/OrderActivity";       //订单管理
    public static final String ACTIVITY_URL_ORDER_SEARCHACTIVITY = "/order/OrderSearchActivity";       //订单搜索
    public static final String ACTIVITY_URL_TUANACTIONACTIVITY = "/tuan_action/TuanActionActivity";       //新建团队动作
    public static final String ACTIVITY_URL_MATTERSUBMITACTIVITY = "/tuan_action/SourceSubmitActivity";       //资料提交
    public static final String ACTIVITY_URL_REPORTFORMACTIVITY = "/reportform/ReportFormActivity";       //全国报表
    public static final String ACTIVITY_URL_TUANREPORTACTIVITY = "/reportform/TuanReportActivity";       //团队报表
    public static final String ACTIVITY_URL_CARTYPESETTINGACTIVITY = "/establishaction/CarTypeSettingActivity";       //车型
    public static final String ACTIVITY_URL_MODULEDETAILACTIVITY = "/poster/ModuleDetailActivity";       //新海报列表
    public static final String ACTIVITY_URL_MESSAGEACTIVITY = "/message/MessageActivity";       //消息列表
    public static final String ACTIVITY_URL_RECORDACTIVITY = "/audio/RecordActivity";       //录音列表
    public static final String ACTIVITY_URL_GREATEVIDEOACTIVITY = "/video/GreatVideoActivity";       //兵法视频秒录

    public static final String VX_SMALLPROGRAM_APPID = "YOUR_WECHAT_APP_ID";
    public final static String VX_SMALLPROGRAM_USERNAME = "YOUR_MINI_PROGRAM_ID";
    /**
     * Not a compile-time constant: it calls AppConfig.isDebug() once, when Constant is first
     * initialised, and keeps that value for the life of the process.
     */
    public final static boolean SMALL_PROGRAM_IS_DEBUG = AppConfig.isDebug();//小程序接口正式/测试环境
    /**
     * The two policy URLs point to the same page and differ only in the isProtocol query value, 1
     * or 2.
     */
    public static final String SERVICE_URL = "https://app.example/saas/privacy-policy/index.html?isProtocol=1";                      //服务条款
    public static final String PRIVACY_URL = "https://app.example/saas/privacy-policy/index.html?isProtocol=2";  //隐私政策
    /**
     * These type codes are strings, so callers should compare them with equals, e.g.
     * "9".equals(type).
     */
    public static final String TYPE_JIAOCHE_MODULE = "9";//海报类型模型 crm后台添加的模块
    public static final String TYPE_TUAN = "1";//团队海报
    /**
     * 无效问题
     */
    public static final String QUESTION_DISABLUE_URL = NetContent.H5BASEURL + "saas/platform/problemSolving.html";
    /**
     * 功能介绍
     */
    public static final String FUNCATION_INTRODUCE_URL = NetContent.H5BASEURL + "saas/platform/videoIntro.html ";
}
