/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. The endpoints cover employee
 * login and account, articles, videos and posters, clues, live rooms, messages, points and red
 * packets, and group-order (tuan) activities and orders. RetrofitUtil builds a live service from
 * it: relative paths resolve against its base URL, Gson converts bodies, and an RxJava 2 adapter
 * produces the Observables. Every method except the two downloads yields an Observable of
 * HttpData<T>, so callers unwrap the payload from that wrapper. Parameters travel either as a Map
 * body, written as one JSON object, or as query-string values.
 */
package com.example.newenergy.labage.retrofitUtils;

import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.bean.AccountRedPacketBean;
import com.example.newenergy.labage.bean.ArticleInfoBean;
import com.example.newenergy.labage.bean.AuthorHintInfoBean;
import com.example.newenergy.labage.bean.CarBean;
import com.example.newenergy.labage.bean.CarTypeListBean;
import com.example.newenergy.labage.bean.CardUserBean;
import com.example.newenergy.labage.bean.ChannelListBean;
import com.example.newenergy.labage.bean.ClueHistoryBean;
import com.example.newenergy.labage.bean.ClueListBean;
import com.example.newenergy.labage.bean.EstablishActionDetailBean;
import com.example.newenergy.labage.bean.EstablishActionListBean;
import com.example.newenergy.labage.bean.ExchangeShopListBean;
import com.example.newenergy.labage.bean.FiveDTaskBean;
import com.example.newenergy.labage.bean.FunSettingBean;
import com.example.newenergy.labage.bean.GetPosterChannelListBean;
import com.example.newenergy.labage.bean.GreatTimeBean;
import com.example.newenergy.labage.bean.GreatTimeResultBean;
import com.example.newenergy.labage.bean.HotPosterInfoBean;
import com.example.newenergy.labage.bean.HotVideoInfoBean;
import com.example.newenergy.labage.bean.IntegralListBean;
import com.example.newenergy.labage.bean.MatterTotal;
import com.example.newenergy.labage.bean.MessageBeanList;
import com.example.newenergy.labage.bean.MessageUnreadBean;
import com.example.newenergy.labage.bean.NewClueAndOrderNumberBean;
import com.example.newenergy.labage.bean.NewCommunication;
import com.example.newenergy.labage.bean.OnlineTrainRoomBean;
import com.example.newenergy.labage.bean.OrderBean;
import com.example.newenergy.labage.bean.OrderImageBean;
import com.example.newenergy.labage.bean.OrderVerifyCodeBean;
import com.example.newenergy.labage.bean.PolyvRoomListBean;
import com.example.newenergy.labage.bean.PrivacyPhoneBean;
import com.example.newenergy.labage.bean.RedPacketHistoryListBean;
import com.example.newenergy.labage.bean.ReportFormDetailListBean;
import com.example.newenergy.labage.bean.ReportNumberBean;
import com.example.newenergy.labage.bean.RoomInfoListBean;
import com.example.newenergy.labage.bean.SalerListBean;
import com.example.newenergy.labage.bean.SayBean;
import com.example.newenergy.labage.bean.ShareSuccessBean;
import com.example.newenergy.labage.bean.ShareTitleBean;
import com.example.newenergy.labage.bean.ShufflingFigureBean;
import com.example.newenergy.labage.bean.SourceActionBean;
import com.example.newenergy.labage.bean.StartUpBean;
import com.example.newenergy.labage.bean.SurveyFormBean;
import com.example.newenergy.labage.bean.Token;
import com.example.newenergy.labage.bean.TuanListBean;
import com.example.newenergy.labage.bean.TuanPosterListBean;
import com.example.newenergy.labage.bean.TuanShareImageBean;
import com.example.newenergy.labage.bean.TuanShoppingBean;
import com.example.newenergy.labage.bean.TuanTargetNum;
import com.example.newenergy.labage.bean.UploadResponse;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.bean.VoiceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface LBGApiService {
    /**
     * 登陆
     */
    @POST("labage/employee/login")
    Observable<HttpData<Token>> Login(@Body Map<String, String> map);

    /**
     * 获取视频详情
     **/
    @POST("labage/video/get_detail")
    Observable<HttpData<HotVideoInfoBean.GreatVideoBean>> getVideoDetail(
            @Body Map<String, String> map);

    /**
     * 获取海报详情
     **/
    @POST("labage/poster/get_detail")
    Observable<HttpData<HotPosterInfoBean.HotPosterBean>> getPosterInfoDetail(
            @Body Map<String, String> map);

    /**
     * 关注微信公众号
     **/
    @POST("labage/wechat/focus")
    Observable<HttpData<String>> AttentionVxOpenNumber(@Body Map<String, String> map);

    /**
     * 获取轮播图
     **/
    @GET("labage/get_shuffling")
    Observable<HttpData<ShufflingFigureBean>> getBanner(@Query("dealer_id") int dealerId);

    /**
     * 获取验证码
     */
    @POST("labage/employee/get_code")
    Observable<HttpData<String>> getVerifyCode(@Body Map<String, String> map);

    /**
     * 验证码登陆
     */
    @POST("labage/employee/login_code")
    Observable<HttpData<Token>> loginByCode(@Body Map<String, String> map);

    /**
     * 忘记密码
     */
    @POST("labage/employee/forget_pass_word")
    Observable<HttpData<String>> forgetPwd(@Body Map<String, String> map);

    /**
     * 获取启动页
     */
    @GET("labage/get_start_up")
    Observable<HttpData<StartUpBean>> getStartUp(@Query("location") String locations);

    /**
     * 获取车型
     */
    @GET("labage/car/car_list")
    Observable<HttpData<List<CarBean>>> getCarType();

    /**
     * 获取文章频道列表
     */
    @POST("labage/article/get_channel")
    Observable<HttpData<List<ChannelListBean>>> getArticleChannelList();

    /**
     * 获取视频频道列表
     */
    @POST("labage/video/get_channel")
    Observable<HttpData<List<ChannelListBean>>> getVideoChannelList();

    /**
     * 获取海报频道列表
     */
    @POST("labage/poster/get_channel")
    Observable<HttpData<List<ChannelListBean>>> getPosterChannelList();


    /**
     * 获取文章列表
     */
    @POST("labage/article/get_list")
    Observable<HttpData<ArticleInfoBean>> getArticleListFromSource(
            @Body Map<String, String> map);

    /**
     * 获取视频列表
     */
    @POST("labage/video/get_list")
    Observable<HttpData<HotVideoInfoBean>> getHotVideoListFromSource(
            @Body Map<String, String> map);

    /**
     * 获取海报列表
     */
    @POST("labage/poster/get_list")
    Observable<HttpData<HotPosterInfoBean>> getHotPosterListInfo(
            @Body Map<String, String> map);

    /**
     * 获取账号信息
     */
    @POST("labage/employee/account")
    Observable<HttpData<AccountRedPacketBean>> getAccountRedPacker();

    /**
     * 获取线索列表
     */
    @POST("labage/clue/get_clue")
    Observable<HttpData<ClueListBean>> getClueListInfo(@Body Map<String, String> map);

    /**
     * 获取线索详情
     */
    @POST("labage/clue/get_clue_detail")
    Observable<HttpData<ClueListBean.ClueBean>> getClueDetail(@Body Map<String, String> map);

    /**
     * 搜索线索
     */
    @POST("labage/clue/search_clue")
    Observable<HttpData<ClueListBean>> getSearchClueListInfo(
            @Body Map<String, String> map);

    /**
     * 搜索线索
     */
    @POST("labage/clue/search_clue")
    Observable<HttpData<ClueListBean>> getSearchClue(@Body Map<String, String> map);

    /**
     * 分配线索
     */
    @POST("labage/clue/allot_clue")
    Observable<HttpData<String>> distributeClue(@Body Map<String, Object> map);

    /**
     * 获取话术
     */
    @GET("labage/index/get_speak")
    Observable<HttpData<List<SayBean>>> getSayList();


    /**
     * 获取首页头条文章
     */
    @GET("labage/index/get_head_article")
    Observable<HttpData<ArticleInfoBean>> getHeadArticle();

    /**
     * 获取首页热门海报
     */
    @GET("labage/index/get_hot_poster")
    Observable<HttpData<HotPosterInfoBean>> getHotPosterList();


    /**
     * 获取首页精选视频
     */
    @GET("labage/index/get_fine_video")
    Observable<HttpData<HotVideoInfoBean>> getHotVideoInfoList();

    /**
     * 获取用户授权提示信息
     */
    @GET("labage/index/user_scope")
    Observable<HttpData<AuthorHintInfoBean>> getAuthorHintInfo();

    /**
     * 获取隐私号绑定
     */
    @POST("labage/al_phone/get_phone_bind")
    Observable<HttpData<PrivacyPhoneBean>> getPrivacyPhone(@Body Map<String, String> map);

    /**
     * 修改绑定
     */
    @POST("labage/al_phone/change_phone_bind")
    Observable<HttpData<String>> bindPhone2Clue(@Body Map<String, String> map);

    /**
     * 获取未读信息
     */
    @POST("labage/message/unread")
    Observable<HttpData<MessageUnreadBean>> getMessageUnread();

    /**
     * 获取信息列表
     */
    @POST("labage/message/instation")
    Observable<HttpData<MessageBeanList>> getMessageList(
            @Body Map<String, String> map);

    /**
     * 获取新线索和订单数量
     */
    @POST("labage/tips/index")
    Observable<HttpData<NewClueAndOrderNumberBean>> getNewClueAndOrder();

    /**
     * 保存功能设置
     */
    @POST("labage/my_center/save_func_set")
    Observable<HttpData<Object>> saveFunSetting(@Body Map<String, Object> map);

    /**
     * 获取精彩时刻
     */
    @POST("labage/business_card/get_wonderful")
    Observable<HttpData<GreatTimeBean>> getGreatTime(@Body Map<String, String> map);

    /**
     * 保存精彩时刻
     */
    @POST("labage/business_card/to_push_up")
    Observable<HttpData<GreatTimeResultBean>> saveGreatTime(
            @Body Map<String, String> map);

    /**
     * 获取功能设置
     */
    @GET("labage/my_center/get_func_set")
    Observable<HttpData<FunSettingBean>> getFunSetting();

    /**
     * 获取直播间列表
     */
    @POST("labage/live/live_list")
    Observable<HttpData<RoomInfoListBean>> getRoomList(@Body Map<String, String> map);

    /**
     * 创建直播间
     */
    @POST("labage/live/cre_room")
    Observable<HttpData<OnlineTrainRoomBean>> createRoom(@Body Map<String, String> map);

    /**
     * 修改直播间信息
     */
    @POST("labage/live/up_room")
    Observable<HttpData<String>> updateRoomInfo(@Body Map<String, String> map);

    /**
     * 获取保利威直播间列表
     */
    @POST("labage/polyv_list")
    Observable<HttpData<PolyvRoomListBean>> getPolyvRoomList(
            @Body Map<String, String> map);

    /**
     * 获取首页最新内容
     */
    @GET("labage/index/get_new")
    Observable<HttpData<NewCommunication>> getNew();

    /**
     * 获取分享标题
     */
    @POST("labage/business_card/get_share_title")
    Observable<HttpData<ShareTitleBean>> getShareTitle();

    /**
     * 设置分享标题
     */
    @POST("labage/business_card/share_title")
    Observable<HttpData<String>> saveShareTitle(@Body Map<String, String> map);

    /**
     * 获取海报栏目列表
     */
    @POST("labage/poster/get_channel_list")
    Observable<HttpData<GetPosterChannelListBean>> getPosterChannelList(
            @Body Map<String, String> map);

    /**
     * 上报分享数据
     */
    @POST("labage/share/share_data")
    Observable<HttpData<ShareSuccessBean>> AddSourceShare(
            @Body Map<String, String> map);

    /**
     * 获取销售列表
     */
    @GET("labage/clue/get_saler_list")
    Observable<HttpData<SalerListBean>> getSalerListInfo(@Query("page") int page);

    /**
     * 获取经销商下的员工列表
     */
    @GET("labage/employee/get_em_by_dealer")
    Observable<HttpData<SalerListBean>> getAllUserInfo(@Query("page") int page);

    /**
     * 获取报表统计数据
     */
    @POST("labage/data_raporto")
    Observable<HttpData<ReportNumberBean>> getReportFormNumberInfo(
            @Body Map<String, String> map);

    /**
     * 获取报表详情
     */
    @POST("labage/data_raporto/detail")
    Observable<HttpData<ReportFormDetailListBean>> getReportFormDetail(
            @Body Map<String, String> map);

    /**
     * 获取自建拼单列表
     */
    @POST("labage/tuan/own_tuan_list")
    Observable<HttpData<EstablishActionListBean>> getEstablishActionList(
            @Body Map<String, String> map);

    /**
     * 获取自建拼单详情
     */
    @POST("labage/tuan/own_tuan_details")
    Observable<HttpData<EstablishActionDetailBean>> getEstablishActionDetail(
            @Query("tuan_id") int id);

    /**
     * 取消拼单
     */
    @POST("labage/tuan/own_tuan_cancel")
    Observable<HttpData<String>> actionOut(@Query("tuan_id") int id);

    /**
     * 获取客户跟进列表 备注
     */
    @POST("labage/clue/get_clue_remark")
    Observable<HttpData<List<ClueHistoryBean>>> getClueHistoryInfo(
            @Body Map<String, String> map);

    /**
     * 车系线索
     */
    @GET("labage/tuan/get_series_lead")
    Observable<HttpData<CarTypeListBean>> getSeriesLead(@Query("tuan_id") int tuanId,
            @Query("page") int page, @Query("type") int type);

    /**
     * 保存客户备注
     */
    @POST("labage/clue/save_clue_remark")
    Observable<HttpData<ShareSuccessBean>> saveClueRemark(
            @Body Map<String, String> map);

    /**
     * 拨打电话
     */
    @POST("labage/clue/call_phone")
    Observable<HttpData<ShareSuccessBean>> callPhone(@Body Map<String, String> map);

    /**
     * 积分兑换红包
     */
    @POST("labage/integral/exchange")
    Observable<HttpData<String>> exChangeRedPacket(@Query("credits") String credits);

    /**
     * 获取每日任务
     */
    @POST("labage/integral/task")
    Observable<HttpData<List<SourceActionBean>>> getEveryDayTask();

    /**
     * 上报拼单分享
     */
    @POST("labage/share/tuan")
    Observable<HttpData<String>> buryPointShareTuan(@Body Map<String, String> map);

    /**
     * 获取积分日志
     */
    @POST("labage/integral/detail")
    Observable<HttpData<IntegralListBean>> getIntegralDetail(
            @Body Map<String, Object> map);

    /**
     * 获取红包历史
     */
    @POST("labage/red_packets/history")
    Observable<HttpData<RedPacketHistoryListBean>> getRedPacketHistory(
            @Body Map<String, Object> map);

    /**
     * 获取五大任务完成数
     */
    @GET("labage/my_center/get_mission_num")
    Observable<HttpData<FiveDTaskBean>> get5DTask();

    /**
     * 获取推广员名片
     */
    @POST("labage/business_card/get_app_card")
    Observable<HttpData<CardUserBean>> getCardInfo();

    /**
     * 获取红包商城商品列表
     */
    @POST("labage/red_packets/mall")
    Observable<HttpData<ExchangeShopListBean>> getShopList(@Query("page") int page);

    /**
     * 兑换商品
     */
    @POST("labage/red_packets/exchange")
    Observable<HttpData<String>> exChangeShop(@Query("goods_id") int goods_id);

    /**
     * 获取用户信息
     */
    @POST("labage/employee/info")
    Observable<HttpData<UserBean>> getUserInfo();

    /**
     * 绑定微信账号
     */
    @POST("labage/employee/update_wechat")
    Observable<HttpData<String>> updateUserVxInfo(@Body Map<String, Object> map);

    /**
     * 修改用户信息
     */
    @POST("labage/employee/edit")
    Observable<HttpData<UploadResponse>> uploadUserInfo(@Body Map<String, String> map);

    /**
     * 获取语音列表
     */
    @POST("labage/clue/get_voice")
    Observable<HttpData<List<VoiceBean>>> getVoiceList();

    /**
     * 绑定语音
     */
    @POST("labage/clue/bind_voice")
    Observable<HttpData<String>> bindVoice(@Body Map<String, Object> map);

    /**
     * 删除语音
     */
    @POST("labage/clue/del_voice")
    Observable<HttpData<String>> DeleteVoice(@Query("voice_id") String voice_id);

    /**
     * 修改语音
     */
    @POST("labage/clue/up_voice")
    Observable<HttpData<String>> updateVoice(@Body Map<String, Object> map);

    /**
     * 上传语音
     */
    @POST("labage/clue/push_voice")
    Observable<HttpData<String>> pushVoice(@Body Map<String, Object> map);

    /**
     * 修改密码
     */
    @POST("labage/employee/change_pass_word")
    Observable<HttpData<String>> saveUserPassword(@Body Map<String, String> map);

    /**
     * 获取素材
     */
    @GET("labage/material/get_material")
    Observable<HttpData<MatterTotal>> getMatterTotal(@Query("tuan_id") String tuan_id);

    /**
     * 保存素材
     */
    @POST("labage/material/save_material")
    Observable<HttpData<List<String>>> saveMatterTotal(
            @Body Map<String, String> map);

    /**
     * 埋点上报
     */
    @POST("labage/stat/new_data_stat")
    Observable<HttpData<Object>> buryPoint(@Query("type_code") String type_code);

    /**
     * 新增线索
     */
    @POST("labage/clue/add")
    Observable<HttpData<String>> addNewClue(
            @Body Map<String, String> map);

    /**
     * 获取文章详情
     */
    @POST("labage/article/get_detail")
    Observable<HttpData<ArticleInfoBean.ArticleBean>> getArticleDetail(
            @Body Map<String, String> map);

    /**
     * 提交评价
     */
    @POST("labage/tuan/tutor/evaluate")
    Observable<HttpData<String>> uploadSurveyForm(@Body Map<String, String> map);

    /**
     * 获取评价
     */
    @POST("labage/tuan/tutor/evaluations")
    Observable<HttpData<SurveyFormBean>> getSurveyForm(@Body Map<String, String> map);

    /**
     * 获取拼单列表
     */
    @POST("labage/tuan/get_tuan_list")
    Observable<HttpData<TuanListBean>> getTuanLsit(@Body Map<String, String> map);

    /**
     * 获取海报拼单
     */
    @POST("labage/poster/get_poster_tuan")
    Observable<HttpData<List<TuanShoppingBean>>> getPoster_Tuan();

    /**
     * 获取拼单海报列表
     */
    @POST("labage/tuan/poster_list_info")
    Observable<HttpData<TuanPosterListBean>> getTuanPosterList(
            @Body Map<String, String> map);

    /**
     * 获取拼单报表详情
     */
    @POST("labage/tuan/data_detail")
    Observable<HttpData<ReportFormDetailListBean>> getTuanReportDetail(
            @Body Map<String, String> map);

    /**
     * 获取拼单报表统计
     */
    @GET("labage/tuan/data")
    Observable<HttpData<ReportNumberBean>> getTuanReportTotal(
            @Query("tuan_id") int tuan_id, @Query("time") int time);

    /**
     * 获取拼单昨日报表统计
     */
    @GET("labage/tuan/data_yesterday")
    Observable<HttpData<ReportNumberBean>> getTuanReportTotalYesterday(
            @Query("tuan_id") int tuan_id);

    /**
     * 上传海报
     */
    @POST("labage/poster/to_push")
    Observable<HttpData<String>> addPoster(@Body Map<String, String> map);

    /**
     * 删除海报
     */
    @POST("labage/poster/del_poser")
    Observable<HttpData<String>> DeletePoster(@Query("poster_id") String poster_id);

    /**
     * 上传视频
     */
    @POST("labage/video/to_push")
    Observable<HttpData<String>> addVideo(@Body Map<String, String> map);

    /**
     * 删除视频
     */
    @POST("labage/video/del_video")
    Observable<HttpData<String>> DeleteVideo(@Query("video_id") String video_id);

    /**
     * 核销订单
     */
    @POST("labage/h5/tuan/order/verify_pay")
    Observable<HttpData<String>> verifyQRCodeInfo(
            @Body Map<String, String> map);

    /**
     * 按动态地址下载文件
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 获取分享图片
     */
    @POST("labage/h5/tuan/posters_for_app_h")
    Observable<HttpData<TuanShareImageBean>> getTuanShareImage(
            @Body Map<String, String> map);

    /**
     * 获取拼单目标完成数
     */
    @POST("labage/tuan/target_finish")
    Observable<HttpData<TuanTargetNum>> getTuanTargetNum(
            @Body Map<String, String> map);

    /**
     * 获取订单固定图片
     */
    @GET("labage/get_fixed_img")
    Observable<HttpData<OrderImageBean>> getOrderFixedImage();

    /**
     * 获取订单数据
     */
    @POST("labage/h5/tuan/orders")
    Observable<HttpData<List<OrderBean>>> getOrderList(
            @Body Map<String, String> map);

    /**
     * 获取核销二维码信息
     */
    @POST("labage/h5/tuan/order/verify_qrcode")
    Observable<HttpData<OrderVerifyCodeBean>> getVerifyQRCodeInfo(
            @Body Map<String, String> map);

    /**
     * 获取拼单订单总数
     */
    @POST("labage/tuan/orders_count")
    Observable<HttpData<Integer>> getTuanOrderTotal(@Body Map<String, String> map);

    /**
     * 获取小程序二维码
     */
    @POST("labage/poster/xcx_qr_code")
    Observable<HttpData<String>> getVxQrCode(@Body Map<String, String> map);
}
