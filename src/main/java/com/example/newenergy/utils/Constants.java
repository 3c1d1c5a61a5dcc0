/*
 * Holds the app's shared constants: coded values compared with or sent as server fields (gender,
 * order states, sort orders, payment types), keys for passing values between screens, single
 * characters and path pieces for building strings, and int request and result codes for
 * startActivityForResult. Most fields are static final, but some are plain static, so they act as
 * process-wide state that any class can reassign. Many groups reuse the same small numeric
 * strings, so a value such as "1" only means something together with the field or parameter it is
 * used for.
 */
package com.example.newenergy.utils;

public final class Constants {

    /**
     * The gender codes are declared out of numeric order, so compare against these names rather
     * than their literal values.
     */
    public static final String MAN_TAG = "1";
    public static final String WOMAN_TAG = "3";
    public static final String SECRET_TAG = "2";

    /**
     * Many string fields here hold their own name as their value, so two such keys can only
     * compare equal if they share a name.
     */
    public static final String SCAN_TAG = "SCAN_TAG";
    /**
     * Not final, like PROMOTION_*, VERIFICATION_CODE, PAY_PASSWORD_EMPTY, REJECT_OFFLINE_ORDER,
     * MY_SCORE_LIST_TYPE, the LIST_* paging fields and four request/result codes: any class can
     * reassign them and every reader then sees the new value.
     */
    public static String PROD_CATEGORY_ITEM = "PROD_CATEGORY_ITEM";
    public static final String ZERO = "0";
    public static final String MY_BALANCE = "MY_BALANCE";
    public static final String STORE_CATEGORY_TAG = "STORE_CATEGORY_TAG";
    public static final String STORE_ALL_CATEGORY_TAG = "STORE_ALL_CATEGORY_TAG";
    /**
     * SCERET holds four asterisks and STAR three, so the two produce masks of different lengths;
     * only STAR is final.
     */
    public static String SCERET = "****";
    public static final String STAR = "***";
    public static final String SLASH = "/";
    /**
     * The Java escape "\\" stores a single backslash character.
     */
    public static final String BACK_SLASH = "\\";
    public static final String LINE = "-";
    public static final String VERTICALLINE = "|";
    public static final String SINGLE_QUOTES = "'";
    public static final String UNDERLINE = "_";
    public static final String SPACE = " ";
    public static final String COMMA = ",";
    /**
     * Banner types and the promotion types below are separate code sets: "1" is a classify banner
     * here but a product list in PROMOTION_PROD_LIST.
     */
    public static final String BANNER_CLASSIFY_TYPE = "1";
    public static final String BANNER_PRODUCT_TYPE = "2";
    public static final String VIEWPAGER_TYPE = "type";
    public static final String VIEWPAGER_TITLE = "title";
    public static final String BLANK = "";
    /**
     * An empty JSON object as text, which is not the same string as BLANK.
     */
    public static final String BLANK_JSON = "{}";
    public static final String SIGN_EQUAL = "=";
    public static final String CREATE_NEW_ADDRESS = "CREATE_NEW_ADDRESS";
    public static final String EDIT_OLD_ADDRESS = "EDIT_OLD_ADDRESS";
    public static final String ADDRESS_LIST_TAG = "ADDRESS_LIST_TAG";
    public static final String EDIT_ADDRESS_TAG = "EDIT_ADDRESS_TAG";
    public static final String EDIT_ADDRESS_PARAM = "EDIT_ADDRESS_PARAM";
    /**
     * The default-address flag uses "1" for default and "2" for not default, not a "0"/"1"
     * boolean.
     */
    public static final String DEFAULT_ADDRESS = "1";
    public static final String NOT_DEFAULT_ADDRESS = "2";
    public static final String ORDER_MANAGE_TAG = "ORDER_MANAGE_TAG";
    public static final String OFFL_ORDER_TAG = "OFFL_ORDER_TAG";
    public static String PROMOTION_PROD_ITEM = "2";
    public static String PROMOTION_PROD_LIST = "1";
    public static String PROMOTION_URL = "3";
    /** 各种订单状态 **/
    public static final String ORDER_ALL = "";                      // 全部
    /**
     * Order status codes step by ten from "10" to "80", but "80" is declared before "70", so
     * declaration order cannot be used to walk the status sequence.
     */
    public static final String ORDER_OBLIGATION = "10";             // 待付款
    public static final String ORDER_FOR_SEND = "20";               // 待发货
    public static final String ORDER_IS_FOR_RECEIVE = "30";         // 已发货
    public static final String ORDER_FOR_RECEIVE = "40";            // 待自提
    public static final String ORDER_HAVE_RECEIVE = "50";           // 已完成
    public static final String ORDER_AFTER_SALE = "60";             // 售后
    public  static final String ORDER_HAVE_CANCEL = "80";           // 已取消
    public static final String ORDER_OVER = "70";                   // 交易关闭
    public static final String ORDER_MANAGE_DETAIL = "ORDER_MANAGE_DETAIL";
    /**
     * APP支付成功页面title
     */
    public static final String PAY_REULST_TITLE1 = "PAY_REULST_TITLE1";
    public static final String PAY_REULST_TITLE2 = "PAY_REULST_TITLE2";   //待自提
    public static final String PAY_REULST_TITLE3 = "PAY_REULST_TITLE3";   //服务商
    public static final String PAY_REULST_TITLE4 = "PAY_REULST_TITLE4";   //服务客户

    /**
     * 0x25 is decimal 37 and fills the gap between REQUEST_FROM_CONFIRM_ORDER (0x24) and
     * RESULT_FROM_ADDR_LIST (0x26) in the request/result block below.
     */
    public static final int FROM_CONFIRM_ORDER = 0x25;

    /** 列表类型：1、常规列表 **/
    public static final String STORE_LIST_NORMAL = "1";
    /** 列表类型：2、精品推荐 **/
    public static final String STORE_LIST_BOUTIQUE = "2";
    /** 列表类型：3、我的关注 **/
    public static final String STORE_LIST_FAV = "3";
    /** 列表类型：4、促销专区 **/
    public static final String STORE_LIST_PROMOTION = "4";

    public static final String SCAN_CODE = "SCAN_CODE";

    /** 咨询排序 1、销量高到低、2、销量低到高、**/
    public static final String PROD_SORT_SERVER_SALES_H_TO_L = "1";
    public static final String PROD_SORT_SERVER_SALES_L_TO_H = "2";

    /** 服务排序 1、服务价格高到低、2、服务价格低到高、**/
    public static final String PROD_SORT_SERVER_PRICE_H_TO_L = "1";
    public static final String PROD_SORT_SERVER_PRICE_L_TO_H = "2";

    /** 1、销量优先、2、价格高到低、3、价格低到高 **/
    public static final String PROD_SORT_SALES = "1";
    /**
     * For products, "1" is sales-first and price high-to-low is "2", whereas the service price
     * sort above uses "1" for high-to-low, so a sort value must be read with the list it belongs
     * to.
     */
    public static final String PROD_SORT_PRICE_H_TO_L = "2";
    public static final String PROD_SORT_PRICE_L_TO_H = "3";

    /** 商品状态 1、有效（在售）、2、无效（下架） **/
    public static final String PROD_STATUS_STORES = "1";
    public static final String PROD_STATUS_NO_STORES = "2";

    /** 是否需要支付 1、需要付、2、不需要付 **/
    public static final String NEED_PAY_YES = "1";
    /**
     * Same two-value pattern as the status and address flags: "1" for yes and "2" for no.
     */
    public static final String NEED_PAY_NO = "2";

    /** 变更类型 **/
    public static final String FORGET_PASSWORD_TYPE = "1";
    /**
     * The C_-prefixed change types share one numbering with the others, so "1" to "6" each occur
     * once in this set.
     */
    public static final String CHANGE_PASSWORD_TYPE = "2";
    public static final String C_FORGET_PASSWORD_TYPE = "3";
    public static final String C_CHANGE_PASSWORD_TYPE = "4";
    public static final String CHANGE_PAY_PASSWORD_TYPE = "5";
    public static final String C_REGISTER_TYPE = "6";

    /** 变更密码标记 1、登录密码 2、支付密码 **/
    public static final String CHANGE_LOGIN_PASSWORD = "1";
    /**
     * These flags reuse "1" and "2" from the change types above with a different meaning.
     */
    public static final String CHANGE_PAY_PASSWORD = "2";

    public static final String INPUT_VERIFICATIONCODE_ACTIVITY_PHONE = "INPUT_VERIFICATIONCODE_ACTIVITY_PHONE";
    public static final String INPUT_PHONE_ACTIVITY_TITLE = "INPUT_PHONE_ACTIVITY_TITLE";
    public static final String CHANGE_PASSWORD_TAG = "CHANGE_PASSWORD_TAG";
    public static final String LOGIN_TAG = "LOGIN_TAG";
    public static String VERIFICATION_CODE = "VERIFICATION_CODE";
    public static String PAY_PASSWORD_EMPTY = "2";
    public static final String AUTHCODE_ERROR = "AUTHCODE_ERROR"; // 验证码错误

    /** 我的积分类型 **/
    public static final String SCORE_TYPE_ALL = "1";
    /**
     * Score filter codes "1" to "5"; MY_SCORE_LIST_TYPE further down is a key name, not one of
     * these codes.
     */
    public static final String SCORE_TYPE_PRESENT = "2";
    public static final String SCORE_TYPE_IN = "3";
    public static final String SCORE_TYPE_OUT = "4";
    public static final String SCORE_TYPE_PAY = "5";

    /** 积分规则 1、消费抵用 扣减积分 **/
    public static final String SCORE_FEE_TYPE = "1";

    /** 文件后缀 **/
    public static final String IAMGE_SUFFIX_JPG = ".jpg";

    /** 优惠规则 1、本单满减 **/
    public static final String SCOPE_LEVEL1 = "1";
    public static final String SCOPE_LEVEL2 = "2";
    public static final String SCOPE_LEVEL3 = "3";
    public static final String SCOPE_LEVEL4 = "4";
    public static final String SCOPE_LEVEL5 = "5";

    /** 级别 **/
    public static final String LEVEL_ONE = "1";
    public static final String LEVEL_TWO = "2";
    public static final String LEVEL_THREE = "3";

    /** 是否有效 1：可用 **/
    public static final String SHOPPING_CART_PROD_VALID = "1";

    /** 创建订单类型 1 下给门店  2线下付款到门店  3、购买自己服务的产品 **/
    public static final String CREATE_ORDER_STORE = "1";
    public static final String CREATE_ORDER_STORE_CUSTOMER = "2";
    public static final String CREATE_ORDER_CUSTOMER_PROD = "3";

    /** 产品类型 **/
    public static final String PROD_TYPE_ALIPAY = "1";
    /**
     * Each payment-type code names one mix of payment methods; the thirteen values cover "1"
     * through "13" once each, with "9" and "11" declared after "13", so look a code up by name
     * rather than by position.
     */
    public static final String PROD_TYPE_WXPAY = "2";
    public static final String PROD_TYPE_BALANCE = "3";
    public static final String PROD_TYPE_MONEY = "4";
    public static final String PROD_TYPE_SCORE = "5";
    public static final String PROD_TYPE_BALANCE_AND_SCORE = "6";
    public static final String PROD_TYPE_MONEY_AND_SCORE = "7";
    public static final String PROD_TYPE_SHOP = "8";
    public static final String PROD_TYPE_SHOP_AND_MONEY = "10";
    public static final String PROD_TYPE_MONEY_AND_SCORE_AND_SHOP = "12";
    public static final String PROD_TYPE_BALANCE_AND_SCORE_AND_SHOP = "13";

    public static final String PROD_TYPE_SHOP_AND_SCORE = "9";

    public static final String PROD_TYPE_SHOP_AND_BALANCE = "11";

    /** 单个商品下单 订单类型 **/
    public static final String CREATE_ORDER_TYPE = "orderType";

    /** 扫码来源 **/
    public static final int SCAN_FROM_REGISTER = 1;
    /**
     * Scan sources are ints, unlike the string code sets, so they are compared with == rather than
     * equals.
     */
    public static final int SCAN_FROM_HOMEPAGE = 2;

    /** 链接类型 1、门店 2、客户 3、商品 **/
    public static final  String QRCODE_TYPE_STORE = "1";
    public static final  String QRCODE_TYPE_CUSTOMER = "2";
    public static final  String QRCODE_TYPE_PROD = "3";

    /** 线下订单状态 **/
    public static final String OFFL_ORDER_STATUS_ALL = "0";
    /**
     * Offline statuses run "0" to "5"; the S_ and A_M_ prefixes split the verify and reject states
     * into two groups, and only A_M_ has a pass state.
     */
    public static final String OFFL_ORDER_STATUS_S_VERIFY = "1";
    public static final String OFFL_ORDER_STATUS_S_REJECT = "2";
    public static final String OFFL_ORDER_STATUS_A_M_VERIFY = "3";
    public static final String OFFL_ORDER_STATUS_A_M_REJECT = "4";
    public static final String OFFL_ORDER_STATUS_A_M_PASS = "5";

    /** 查询类型 1、未读，2、已读 **/
    public static final String FUNC_READ = "2";
    /**
     * Read is "2" and unread "1", declared in the reverse of numeric order.
     */
    public static final String FUNC_UNREAD = "1";

    /** 功能类型 **/
    public static final String FUNC_TYPE_PROD_MANAGER = "1";
    public static final String FUNC_TYPE_MEMBER_MANAGER = "2";
    public static final String FUNC_TYPE_ORDER_MANAGER = "3";
    public static final String FUNC_TYPE_REFUND_MANAGER = "4";
    public static final String FUNC_TYPE_ONLINE_ORDER_MANAGER = "5";
    public static final String FUNC_TYPE_CASE_MANAGER = "6";

    /** 拒绝意见 **/
    public static String REJECT_OFFLINE_ORDER = "REJECT_OFFLINE_ORDER";

    /** 列表分页参数 **/
    public static String LIST_PAGE_START = "1";
    /**
     * The string limit "1000000" and LIST_ITEM_LIMIT_INT of 20 are independent values, so changing
     * one does not change the other.
     */
    public static String LIST_ITEM_LIMIT = "1000000";
    public static int LIST_ITEM_LIMIT_INT = 20;

    /** 跳转咨询详情参数 **/
    public static final String BUNDLE_DATA_APPEND = "bundleDataAppend";
    public static final String BUNDLE_DATA = "bundleData";
    public static final String BUNDLE_PROD_ID = "prodID";

    /** webview参数 **/
    public static final String WEBVIEW_TITLE = "WEBVIEW_TITLE";
    public static final String WEBVIEW_URL = "WEBVIEW_URL";
    public static final String CREATE_ADDRESS_FROM_CONFIRM_ORDER = "CREATE_ADDRESS_FROM_CONFIRM_ORDER";

    /** 校验结果描述 **/
    public static final String CHECK_RESULT_DESC = "CHECK_RESULT_DESC";

    /** 我的积分类型 **/
    public static String MY_SCORE_LIST_TYPE = "MY_SCORE_LIST_TYPE";

    public static final String INPUT_LOGISTICS_ORDER_ID = "INPUT_LOGISTICS_ORDER_ID";
    public static final String OFFLINE_ORDER_DETAI_ID = "OFFLINE_ORDER_DETAI_ID";
    public static final String OFFLINE_ORDER_SHOW_BUTTON = "1";
    public static final String OFFLINE_ORDER_HIDE_BUTTON = "2";
    public static final String TIMER_CHANGE_ID = "TIMER_CHANGE_ID";
    public static final String DATA_FROM_LOTISTICS_LIST = "DATA_FROM_LOTISTICS_LIST";

    /** 支付参数 **/
    public static final String PAY_INFO_TYPE = "payType";
    /**
     * PAY_INFO_TYPE is the key "payType"; the PAY_INFO_* codes "1" to "4" and PAY_TYPE_ALI/WX "1"
     * to "2" overlap in value, so "1" means top-up in one set and Alipay in the other.
     */
    public static final String PAY_INFO_TOPUP = "1";
    public static final String PAY_INFO_ONLINE_PAYORDER = "2";
    public static final String PAY_INFO_STORE_CREATE_ORDER = "3";
    public static final String PAY_INFO_CUSTOMER_CREATE_ORDER = "4";
    public static final String PAY_TYPE_ALI = "1";
    public static final String PAY_TYPE_WX = "2";

    /** 支付来源 0:下单后支付 1:审核同意后支付 **/
    public static final int PAY_TYPE_ORDER_CREATE = 0;
    public static final int PAY_TYPE_ORDER_VERIFY = 1;

    /** 扫描商品进开通服务商，确认订单中参数为3 **/
    public static final int C_PAY_TYPE_FROM_SCAN_STORE = 2;
    /**
     * These continue after the pay sources 0 and 1 above, so the five int pay sources 0 to 4 are
     * all distinct.
     */
    public static final int C_PAY_TYPE_FROM_SCAN_PROD = 3;
    public static final int C_PAY_TYPE_FROM_CONFIRM_ORDER = 4;
    public static final String PAY_FALIURE_ERROR_COOD = "3003";

    /** startActivityForResult标志 **/
    public static final int RESPONSE_FROM_INPUT_LOGISTICS_INFO = 0x0f;
    /**
     * Across this block and FROM_CONFIRM_ORDER, each hex code from 0x0b to 0x2d is used exactly
     * once; onActivityResult tells screens apart only by these ints, so a new code must take an
     * unused value such as 0x2e.
     */
    public static final int REQUEST_FROM_INPUT_LOGISTICS_INFO = 0x0e;
    public static final int REQUEST_FROM_LOTISTICS_LIST = 0x0c;
    /**
     * All codes are above 1, so none equals Activity.RESULT_OK (-1) or RESULT_CANCELED (0) when
     * used as a result code.
     */
    public static final int RESPONSE_FROM_LOTISTICS_LIST = 0x0d;

    /**
     * Because these four are not final they are not compile-time constants and cannot be used as
     * switch case labels.
     */
    public static int REQUEST_TO_PROD_CATEGORY = 0x10;
    public static int RESULT_FROM_PROD_CATEGORY = 0x11;

    public static int REQUEST_TO_REJECT = 0x12;
    public static int RESULT_FROM_REJECT = 0x13;

    public static final int REQUEST_TO_CHECK_RESULT = 0x14;
    public static final int RESULT_FROM_CHECK_RESULT = 0x15;

    public static final int REQUEST_TO_ORDER_PAY = 0x16;
    public static final int RESULT_FROM_ORDER_PAY = 0x17;

    public static final int REQUEST_TO_SEX_ACTIVITY = 0x18;
    /**
     * A String key, not an int code, despite sitting among the request and result codes.
     */
    public static final String RESULT_FROM_SEX_ACTIVITY = "RESULT_FROM_SEX_ACTIVITY";

    public static final int RESULT_FROM_GALLERY = 0x1b;
    public static final int RESULT_FROM_CAMERA = 0x1a;
    
    public static final int RESULT_FROM_SET_SEX = 0x19;

    public static final int REQUEST_TO_LOGIN = 0x1c;
    public static final int RESULT_FROM_LOGIN = 0x1d;

    public static final int REQUEST_TO_SET_NICKNAME = 0x1e;
    public static final int RESULT_FROM_SET_NICKNAME = 0x1f;

    public static final int REQUEST_FROM_REGISTGER = 0x20;

    public static final int RESULT_FROM_SCAN = 0x21;

    public static final int REQUEST_FROM_ADDR_LIST = 0x22;
    public static final int RESULT_FROM_EDIT_ADDR = 0x23;
    public static final int REQUEST_FROM_CONFIRM_ORDER = 0x24;
    public static final int REQUEST_FROM_SHOPPING_CART = 0x27;

    public static final int RESULT_FROM_ADDR_LIST = 0x26;

    public static final int REQUEST_TO_ORDER_DETIAL = 0x29;
    public static final int RESULT_FROM_ORDER_DETIAL = 0x2a;

    public static final int RESULT_FROM_CREATE_CONSULT = 0x28;

    public static final int RESULT_FROM_PROD_DETAIL = 0x2B;
    /**
     * At 0x0b, the lowest code in the request/result block.
     */
    public static final int  CONSULT_ACTIVITY_REQUEST_CODE = 0x0b;

    //个人资料修改姓名
    public static final int  REQUEST_TO_SET_NAME = 0x2c;
    public static final int  RESULT_FROM_SET_NAME = 0x2d;

    public static final String REJECT_ORDER_PARAM = "REJECT_ORDER_PARAM";
    public static final String REJECT_ORDER_ID = "REJECT_ORDER_ID";
    /**
     * HEAD_PATH, CAMERA_PATH and FILE_PATH end with "/" so a file name can be appended directly;
     * POINT supplies the dot for an extension, while IAMGE_SUFFIX_JPG already includes its own.
     */
    public static final String HEAD_PATH = "head/";
    public static final String POINT = ".";
    public static final String CAMERA_PATH = "cameras/";
    public static final String FILE_PATH = "files/";
    public static final String  DIALOG_PARAM= "DIALOG_PARAM";

}
