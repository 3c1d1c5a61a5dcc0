/*
 * Form screen that creates or edits a campaign of type 1, 2 or 3. The launching Intent supplies
 * type, status and id, and status DEFAULT_CHANGE loads the stored record to pre-fill the form. The
 * user sets the name, price, start and end times through two date-time pickers, and sets discount
 * rules and car types in child screens whose results come back through onActivityResult. A cover
 * image and a share image are chosen from camera or gallery through a popup and a cropping picker
 * guarded by a storage-permission aspect, and isMainImg decides which slot a result fills. On
 * commit the inputs are checked and confirmed, then a multipart upload goes to the apply path when
 * id is -1 or to the edit path otherwise, ending with RESULT_OK on code 0.
 */
package com.example.newenergy.labage.ui.newAction;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.newenergy.R;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.aop.PermissionsAspect;
import com.example.newenergy.labage.bean.CarBean;
import com.example.newenergy.labage.bean.DiscountRuleBean;
import com.example.newenergy.labage.bean.EstablishActionDetailBean;
import com.example.newenergy.labage.bean.NetParamBean;
import com.example.newenergy.labage.bean.RedPacketBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.dialog.HintWarringDialog;
import com.example.newenergy.labage.dialog.WaitDialog;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.CommonPopupWindow;
import com.example.newenergy.labage.utils.CommonPopupWindowUtil;
import com.example.newenergy.labage.utils.DataUitils;
import com.example.newenergy.labage.utils.DateUtils;
import com.example.newenergy.labage.utils.DensityUtil;
import com.example.newenergy.labage.utils.JSONUtils;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.NetParam;
import com.example.newenergy.labage.view.SettingArrowView;
import com.example.newenergy.utils.HttpUtils;
import com.example.newenergy.utils.NetContent;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.xrw.baseapp.action.AnimAction;
import com.xrw.baseapp.base.BaseDialog;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.mediapicker.camera.GlideEngine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EstablishActionDetailActivity extends MyActivity {
    /**
     * These keys are read by the ARouter injector. DEFAULT_RED_PACKET_NUM is instead the key of
     * the result extra set after a successful create.
     */
    public static final String DEFAULT_TYPE = "type";
    public static final String DEFAULT_STATUS = "status";
    public static final String DEFAULT_TUAN_ID = "id";
    public static final String DEFAULT_RED_PACKET_NUM = "redpacket";
    /**
     * These are the values of status. With DEFAULT_NEW nothing is loaded and child screens open
     * empty. With DEFAULT_CHANGE the record is loaded and child screens get the current lists.
     */
    public static final int DEFAULT_NEW = 1;
    public static final int DEFAULT_CHANGE = 2;

    /**
     * Holds the Permissions annotation of initPicSelector, cached after the first reflective
     * lookup. ajc$tjp_0 is the static join-point descriptor for that same method.
     */
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs at class load, so ajc$tjp_0 is set before any initPicSelector call builds a join
        // point from it.
        ajc$preClinit();
    }

    /**
     * The campaign kind, where 1 is the brand group, 2 the test drive and 3 the auto show (see
     * switchType). Only type 1 shows, requires and sends a price.
     */
    protected int type;
    /**
     * Can move from DEFAULT_NEW to DEFAULT_CHANGE after a child screen returns. It never decides
     * which endpoint is used; id does that.
     */
    protected int status;
    /**
     * -1 means a new record: commit then requires an image and calls the apply path. Any other
     * value is sent as tuan_id to the edit path.
     */
    protected int id = -1;
    @BindView(R.id.sav_name)
    SettingArrowView savName;
    @BindView(R.id.sav_start_time)
    SettingArrowView savStartTime;
    @BindView(R.id.sav_end_time)
    SettingArrowView savEndTime;
    @BindView(R.id.sav_money)
    SettingArrowView savMoney;
    @BindView(R.id.sav_discount)
    SettingArrowView savDiscount;
    @BindView(R.id.sva_car_type)
    SettingArrowView savCarType;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_autograph)
    EditText etAutograph;
    @BindView(R.id.iv_add_img_log)
    ImageView ivAddImgLog;
    @BindView(R.id.iv_add_img_log1)
    ImageView ivAddImgLog1;
    @BindView(R.id.cv_add_main_img)
    CardView cvAddMainImg;
    @BindView(R.id.cv_add_share_img)
    CardView cvAddShareImg;
    @BindView(R.id.iv_main_img)
    ImageView ivMainImg;
    @BindView(R.id.iv_share_img)
    ImageView ivShareImg;
    @BindView(R.id.nscv)
    NestedScrollView nscv;
    @BindView(R.id.tv_add_img_hint)
    TextView tvAddImgHint;
    @BindView(R.id.tv_add_img_hint1)
    TextView tvAddImgHint1;
    @BindView(R.id.rl_add_img)
    RelativeLayout rlAddImg;
    @BindView(R.id.rl_add_main_img)
    RelativeLayout rlAddMainImg;
    @BindView(R.id.add_main_img)
    TextView addMainImg;
    @BindView(R.id.rl_add_share_img)
    RelativeLayout rlAddShareImg;
    @BindView(R.id.share_img)
    TextView shareImg;
    @BindView(R.id.rl_action_rule)
    RelativeLayout rlActionRule;
    @BindView(R.id.action_rule)
    TextView actionRule;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_cause_info)
    TextView tvCauseInfo;
    @BindView(R.id.view_shadown)
    View viewShadown;
    /**
     * These are the shared initial date and the selectable range for both time pickers. The range
     * is set in initTime.
     */
    private Calendar mSelectedDate;
    private Calendar mStartDate;
    private Calendar mEndDate;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * This request code is given to forResult. onActivityResult never checks it and branches on
     * resultCode alone.
     */
    private static final int DEFAULT_RESULT_IMG = 1;

    /**
     * These lists are edited in the child screens. Each has a JSON string form kept beside it.
     */
    private List<DiscountRuleBean> mDiscountRuleBeans;
    private List<CarBean> mCarBeans;
    /**
     * Commit requires these two strings to be non-empty and sends them as policy and series. They
     * start null, so a new record cannot be submitted until both child screens have returned, or
     * until an edit load has serialised them.
     */
    private String mDiscountRuleBeansStr;
    private String mCarBeansStr;
    private TextView mTv_from_camera;
    private TextView mTv_from_gallery;
    private TextView mTv_cancel;
    /**
     * The bottom popup offering camera, gallery and cancel, built once in initPop.
     */
    private CommonPopupWindow photoWindow;
    private PictureSelectionModel mPictureSelectionModel;
    /**
     * Rebuilt by initCrop on every picker launch.
     */
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * True for the cover slot and false for the share slot. It is set by the click handler before
     * the popup opens, and later read both for the crop ratio and by onActivityResult.
     */
    private boolean isMainImg;
    /**
     * These are local crop output paths. They stay null in edit mode until a new image is picked,
     * and edit then sends no file for that slot.
     */
    private String mMainImgPath;
    private String mShareImgPath;
    /**
     * Created on the first confirm and reused for later submissions.
     */
    private WaitDialog.Builder mWaitingDialog;

    /**
     * Builds the descriptor of initPicSelector(boolean,int,int) that is handed to the aspect as
     * join-point metadata.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("EstablishActionDetailActivity.java", EstablishActionDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initPicSelector",
                        "com.example.newenergy.labage.ui.newAction.EstablishActionDetailActivity", "boolean:int:int",
                        "isCamera:width:heigh", "", "void"), 397);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_establishaction_layout;
    }

    @Override
    protected void initData() {
        // Must run first, because switchType and initActionInfo read the injected type, status and
        // id.
        ARouter.getInstance().inject(this);
        // Starting with empty lists gives the child screens and the size calls non-null lists
        // before any load or return.
        mDiscountRuleBeans = new ArrayList<>();
        mCarBeans = new ArrayList<>();
        switchType();
        // 初始化详情（编辑）
        initActionInfo();
        initTime();
        initLunarPicker();
        // The popup must exist before the image cells are clicked, since onViewClicked reads
        // photoWindow.
        initPop();

    }

    /**
     * Any status other than DEFAULT_CHANGE leaves the form empty.
     */
    private void initActionInfo() {
        if (status == DEFAULT_NEW){
            return;
        }else if (status == DEFAULT_CHANGE){
            getActionInfo();
        }
    }

    private void getActionInfo() {
        // Loads the record for id. A null data payload leaves the form untouched, and a failure
        // shows the throwable's message as a toast.
        RetrofitUtil.Api().getEstablishActionDetail(id)
                .compose(transformHttp(true))
                .subscribe(httpData -> {
                    EstablishActionDetailBean bean = httpData.getData();
                    if (bean != null){
                        refreshUI(bean);
                    }
                }, throwable -> showToast(throwable.getMessage()));
    }

    private void refreshUI(EstablishActionDetailBean bean) {
        // The refusal banner and its shadow show only when the record carries a refusal reason.
        if (TextUtils.isEmpty(bean.getRefuse_reason())){
            rlTitle.setVisibility(View.GONE);
            viewShadown.setVisibility(View.GONE);
        }else {
            rlTitle.setVisibility(View.VISIBLE);
            viewShadown.setVisibility(View.VISIBLE);
        }
        tvCauseInfo.setText(bean.getRefuse_reason());
        savName.setInfoStr(bean.getTuan_name());
        savStartTime.setInfoStr(bean.getStime());
        savEndTime.setInfoStr(bean.getEtime());
        savMoney.setInfoStr(bean.getPrice());
        // The label is formatted with the number of policy entries, so 3 rules give the string
        // with 3 filled in.
        savDiscount.setInfoStr(getResources().getString(R.string.add_discount_rule, bean.getPolicy().size()));
        // The car type label is set only when the record has at least one series entry.
        if (bean.getSeries().size() > 0){
            savCarType.setInfoStr(getString(R.string.add_car_type_before));
        }
        etAutograph.setText(bean.getDetail());
        // Remote images are shown, but mMainImgPath and mShareImgPath stay null. An edit therefore
        // re-sends an image only if the user picks a new one.
        if (!TextUtils.isEmpty(bean.getCover())){
            ivAddImgLog.setVisibility(View.GONE);
            tvAddImgHint.setVisibility(View.GONE);
            Glide.with(this).load(bean.getCover()).into(ivMainImg);
        }
        if (!TextUtils.isEmpty(bean.getShare_pic())){
            ivAddImgLog1.setVisibility(View.GONE);
            tvAddImgHint1.setVisibility(View.GONE);
            Glide.with(this).load(bean.getShare_pic()).into(ivShareImg);
        }
        mDiscountRuleBeans = bean.getPolicy();
        mCarBeans = bean.getSeries();
        // Serialising here fills the two strings that commit checks. In edit mode the user can
        // then submit without opening either child screen.
        mCarBeansStr = JSONUtils.Object2Json(mCarBeans);
        mDiscountRuleBeansStr = JSONUtils.Object2Json(mDiscountRuleBeans);
        LogUtil.d("mcarBeans是否为空  "+(mCarBeans == null));
    }

    @Override
    protected void initView() {
        // 设置主图和分享图的大小
        int screenWidth = DensityUtil.getScreenSize(this).x - DensityUtil.dip2px(this,24)*2;
        ViewGroup.LayoutParams params = cvAddMainImg.getLayoutParams();
        params.width = screenWidth;
        // Adding 0f forces float division; integer division would give 936/750 = 1 and a height of
        // 320. With a width of 936, 936/750*320 = 399.36 is truncated to 399. The ratio 750:320
        // matches the cover crop ratio used in initPop.
        params.height = (int) ((screenWidth+0f)/750*320);
        cvAddMainImg.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = cvAddShareImg.getLayoutParams();
        params1.width = screenWidth;
        // With a width of 936, 936/964*769 = 746.6 is truncated to 746. The ratio 964:769 matches
        // the share crop ratio.
        params1.height = (int) ((screenWidth+0f)/964*769);
        cvAddShareImg.setLayoutParams(params1);
    }

    private void switchType(){
        // A type outside 1 to 3 leaves the default title and keeps the price row visible.
        switch (type){
            case 1:
                setTbTitle("品牌团");
                break;
            case 2:
                setTbTitle("试乘试驾");
                savMoney.setVisibility(View.GONE);
                break;
            case 3:
                setTbTitle("车展活动");
                savMoney.setVisibility(View.GONE);
                break;
        }
    }


    private void initTime() {
        mSelectedDate = Calendar.getInstance();//系统当前时间
        mStartDate = Calendar.getInstance();
        // Calendar.set takes zero-based months, so each month argument is one less than the
        // calendar month. The other fields keep the current time of day.
        mStartDate.set(2014, 1, 23);
        mEndDate = Calendar.getInstance();
        mEndDate.set(2069, 2, 28);
    }

    private void initLunarPicker() {
        // Six flags for the pickerview library enable year, month, day, hour, minute and second.
        // This local array shadows the type field inside the method.
        boolean[] type = new boolean[]{true, true, true, true, true, true};
        // 时间选择器
        startTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is stored as text. Commit parses both strings back with
                // DateUtils.strToDateLong to compare them, so the two helpers' formats have to
                // agree.
                savStartTime.setInfoStr(DataUitils.getTime(date));
            }
        })
                .setDate(mSelectedDate)
                .setRangDate(mStartDate, mEndDate)
                .setType(type)
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();

       endTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
           @Override
           public void onTimeSelect(Date date, View v) {//选中事件回调
               savEndTime.setInfoStr(DataUitils.getTime(date));
           }
       })
                .setDate(mSelectedDate)
                .setRangDate(mStartDate, mEndDate)
                .setType(type)
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }


    private void initPop() {
        photoWindow = new CommonPopupWindow(getContext(), R.layout.check_img_dialog, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                mTv_from_camera = view.findViewById(R.id.tv_from_camera);
                mTv_from_gallery = view.findViewById(R.id.tv_from_gallery);
                mTv_cancel = view.findViewById(R.id.tv_cancel);
            }

            @Override
            protected void initEvent() {
                // 从相机，从相册，取消
                mTv_from_camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The crop ratio matches the target card, 750:320 for the cover and
                        // 964:769 for the share image. The call goes through the permission aspect
                        // before the picker opens.
                        if (isMainImg){
                            initPicSelector(true, 750, 320);
                        }else {
                            initPicSelector(true, 964, 769);
                        }
                        photoWindow.getPopupWindow().dismiss();
                    }
                });
                mTv_from_gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMainImg){
                            initPicSelector(false, 750, 320);
                        }else {
                            initPicSelector(false, 964, 769);
                        }
                        photoWindow.getPopupWindow().dismiss();
                    }
                });
                mTv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // On any dismissal, whether by choice, cancel or outside touch, the listener
                // restores window alpha to 1 and clears FLAG_DIM_BEHIND.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {//添加pop窗口关闭事件
                        WindowManager.LayoutParams lp = EstablishActionDetailActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        EstablishActionDetailActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        EstablishActionDetailActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };

    }

    // 先经由权限切面检查存储权限，通过后再执行 initPicSelector_aroundBody0
    @Permissions( {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void initPicSelector(boolean isCamera, int width, int heigh) {
        try {
            // Builds the join point and a closure holding the arguments, then hands both to
            // PermissionsAspect.aroundJoinPoint together with the Permissions annotation. The
            // body, initPicSelector_aroundBody0, is reached only through
            // EstablishActionDetailActivity$AjcClosure1.run when the aspect proceeds.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{Conversions.booleanObject(isCamera), Conversions.intObject(width), Conversions.intObject(heigh)});
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            // The element order here is the order that
            // EstablishActionDetailActivity$AjcClosure1.run unpacks.
            Object[] state = {this, Conversions.booleanObject(isCamera), Conversions.intObject(width),
                    Conversions.intObject(heigh), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new EstablishActionDetailActivity$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is looked up by reflection only on the first call and then cached in
            // the static field.
            if (annotation == null) {
                annotation = EstablishActionDetailActivity.class
                        .getDeclaredMethod("initPicSelector", boolean.class, int.class, int.class)
                        .getAnnotation(Permissions.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the body is rethrown unchanged, checked or not,
            // without widening this method's signature.
            throw sneakyThrow(throwable);
        }
    }

    static final void initPicSelector_aroundBody0(EstablishActionDetailActivity activity, boolean isCamera, int width,
            int heigh, JoinPoint joinPoint) {
        // initCrop must come first, because setPictureCropStyle below reads mCropParameterStyle.
        activity.initCrop();
        // 相册启动退出动画
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // Camera mode captures a new photo and gallery mode browses images only. Both then share
        // the same configuration.
        if (isCamera){
            activity.mPictureSelectionModel = PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage());
        }else {
            activity.mPictureSelectionModel = PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage());
        }
        // Selects exactly one image and crops it at width:heigh with a fixed frame. The cut file
        // is named after the current millisecond, for example 1700000000000.jpg. The result is
        // delivered to onActivityResult under DEFAULT_RESULT_IMG.
        activity.mPictureSelectionModel
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureCropStyle(activity.mCropParameterStyle)
                .maxSelectNum(1)
                .isCamera(false)// 是否显示拍照按钮
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .renameCropFileName(System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名
                .isEnableCrop(true)// 是否裁剪
                .isPreviewImage(false)// 是否可预览
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .isCompress(false)// 是否压缩
                .imageSpanCount(3)// 图片分列显示行数
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .queryMaxFileSize(5)// 可选文件大小上限
                .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义相册启动退出动画
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .withAspectRatio(width, heigh)// 裁剪框的宽高比例
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(DEFAULT_RESULT_IMG);

    }

    public void initCrop() {
        // Style for the crop screen, built from two library grey colours, a fixed hex colour and
        // white.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), com.luck.picture.lib.R.color.app_color_grey),
                ContextCompat.getColor(getContext(), com.luck.picture.lib.R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), com.luck.picture.lib.R.color.white),
                false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch uses resultCode only. RESULT_OK comes from the picker, while 257 and 258 are
        // the codes the discount and car type screens return with. A cancelled picker matches no
        // branch, so nothing changes.
        if (resultCode == RESULT_OK){//选取的图片返回
            // Assumes the picker returned at least one item. getCutPath is used because cropping
            // is enabled.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (isMainImg) {
                ivAddImgLog.setVisibility(View.GONE);
                tvAddImgHint.setVisibility(View.GONE);
                Glide.with(getContext()).load(list.get(0).getCutPath()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivMainImg);
                mMainImgPath = list.get(0).getCutPath();
            }else {
                ivAddImgLog1.setVisibility(View.GONE);
                tvAddImgHint1.setVisibility(View.GONE);
                Glide.with(getContext()).load(list.get(0).getCutPath()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivShareImg);
                mShareImgPath = list.get(0).getCutPath();
            }
        }else if (resultCode == 257){// 优惠规则返回
            if (data != null) {
                // Replaces the list wholesale and re-serialises it, keeping mDiscountRuleBeans and
                // mDiscountRuleBeansStr in step.
                mDiscountRuleBeans = (List<DiscountRuleBean>) data.getExtras().get("discount");
                mDiscountRuleBeansStr = JSONUtils.Object2Json(mDiscountRuleBeans);
                savDiscount.setInfoStr(getResources().getString(R.string.add_discount_rule, mDiscountRuleBeans.size()));
                LogUtil.d(mDiscountRuleBeansStr);
                // After a return, reopening the discount screen passes the current list back, even
                // for a new record. id is unchanged, so commit still uses the apply path.
                status = DEFAULT_CHANGE;
            }
        }else if (resultCode == 258){// 参加车型返回
            if (data != null) {
                mCarBeans = (List<CarBean>) data.getExtras().get("cartype");
                // Keeps the car list and its JSON in step. The label is fixed text, not a count.
                mCarBeansStr = JSONUtils.Object2Json(mCarBeans);
                savCarType.setInfoStr(getResources().getString(R.string.add_car_type_before));
                LogUtil.d(mCarBeansStr);
                status = DEFAULT_CHANGE;
            }
        }
    }

    private void hideInput(){
        View view = getCurrentFocus();
        // With no focused view there is no window token, so the keyboard is left as it is.
        if (view != null){
            InputMethodManager manager = ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick({R.id.rl_add_main_img, R.id.sav_discount, R.id.sva_car_type, R.id.tv_commit, R.id.rl_add_share_img, R.id.sav_start_time, R.id.sav_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add_main_img:
                hideInput();
                isMainImg = true;
                // The popup is anchored to savName at the bottom. Setting isMainImg beforehand
                // makes the camera and gallery handlers pick the cover ratio.
                CommonPopupWindowUtil.openPop(this, photoWindow.getPopupWindow(), savName, Gravity.BOTTOM, R.style.animAlpha);
                break;
            case R.id.sav_start_time:
                hideInput();
                startTimePicker.show();
                break;
            case R.id.sav_end_time:
                hideInput();
                endTimePicker.show();
                break;
            case R.id.sav_discount:
                // Request code 1 is passed, but onActivityResult matches on the returned
                // resultCode 257 instead.
                if (status == DEFAULT_NEW){// 填写优惠规则
                    ARouter.getInstance().build("/establishaction/DiscountRuleActivity")
                            .navigation(this, 1);
                }else if (status == DEFAULT_CHANGE){// 填写优惠规则
                    if (mDiscountRuleBeans != null)
                    ARouter.getInstance().build("/establishaction/DiscountRuleActivity")
                            .withParcelableArrayList("discount", (ArrayList<? extends Parcelable>) mDiscountRuleBeans)
                            .navigation(this, 1);
                }

                break;
            case R.id.sva_car_type:
                if (status == DEFAULT_NEW){// 参加车型
                    ARouter.getInstance().build("/establishaction/CarTypeSettingActivity")
                            .navigation(this, 2);
                }else if (status == DEFAULT_CHANGE){// 参加车型
                    if (mDiscountRuleBeans != null)
                        ARouter.getInstance().build("/establishaction/CarTypeSettingActivity")
                               .withParcelableArrayList("cartype", (ArrayList<? extends Parcelable>) mCarBeans)
                                .navigation(this, 2);
                }
                break;
            case R.id.rl_add_share_img:
                hideInput();
                isMainImg = false;
                CommonPopupWindowUtil.openPop(this, photoWindow.getPopupWindow(), savName, Gravity.BOTTOM, R.style.animAlpha);
                break;
            case R.id.tv_commit:
                // Only type 1 requires a price, matching switchType hiding the price row for types
                // 2 and 3.
                if (type == 1 && TextUtils.isEmpty(savMoney.getEdStr())){
                    showToast("请填写完所有信息后，再提交！");
                    return;
                }
                if (id == -1){// 新增
                    // For a new record the check blocks only when both paths are empty, so one
                    // picked image is enough to continue.
                    if (TextUtils.isEmpty(mMainImgPath) && TextUtils.isEmpty(mShareImgPath)) {
                        showToast("请填写完所有信息后，再提交！");
                        return;
                    }
                }

                // The JSON strings are non-empty only after a child screen return or an edit load,
                // so an untouched new form stops here.
                if (TextUtils.isEmpty(savName.getEdStr()) ||TextUtils.isEmpty(savStartTime.getEdStr())
                        ||TextUtils.isEmpty(savEndTime.getEdStr())
                        ||TextUtils.isEmpty(mDiscountRuleBeansStr) || TextUtils.isEmpty(mCarBeansStr)
                        || TextUtils.isEmpty(etAutograph.getText().toString().trim())){
                    showToast("请填写完所有信息后，再提交！");
                    return;
                }
                // Equal start and end times pass. An end one minute before the start is rejected.
                if (DateUtils.strToDateLong(savStartTime.getEdStr()).getTime() > DateUtils.strToDateLong(savEndTime.getEdStr()).getTime()){
                    showToast("请检查活动开始和结束时间！");
                    return;
                }
                // Validation passing only opens the confirm dialog; the upload starts in
                // onConfirm.
                openHintWarringDialog();   // 提交
                break;
            default:
                break;
        }
    }

    public void openHintWarringDialog() {
        // 温馨提示
        new HintWarringDialog.Builder(this)
                .setTitle("温馨提示")
                .setConfirm(R.string.common_confirm)
                .setCancel(R.string.common_cancel)
                .setContent(R.string.hint_Str)
                .setAnimStyle(AnimAction.ANIM_IOS)
                .setCanceledOnTouchOutside(false)
                .setListener(new HintWarringDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // The same waiting dialog is reused across repeated confirms. It is
                        // dismissed in every Success and Fail callback of both uploads.
                        if (mWaitingDialog == null) {
                            mWaitingDialog = new WaitDialog.Builder(EstablishActionDetailActivity.this)
                                    .setMessage("上传中...");
                        }
                        mWaitingDialog.show();
                        // id alone picks the endpoint, regardless of status.
                        if (id == -1){
                            EstablishAction();
                        }else {
                            EditEstablishAction();
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();



    }



    public void EditEstablishAction() {
        // The token, timestamp and sign come from NetParam and are sent as plain form fields with
        // every request.
        NetParamBean netParam = NetParam.getNetParam();
        Map<String, String> params = new HashMap<>();
        params.put("token", netParam.getToken());
        params.put("timestamp", netParam.getTimestamp() + "");
        params.put("sign", netParam.getSign());
        // Identifies the record to change. The type is not sent on edit.
        params.put("tuan_id", id + "");
        params.put("tuan_name", savName.getEdStr());
        if (type == 1) {
            params.put("price", savMoney.getEdStr());
        }
        params.put("stime", savStartTime.getEdStr());
        params.put("etime", savEndTime.getEdStr());
        params.put("detail", etAutograph.getText().toString().trim());
        params.put("policy", mDiscountRuleBeansStr);
        params.put("series", mCarBeansStr);
        Map<String, String> fileMap = new HashMap<>();
        LogUtil.e("current main image path == >" + mMainImgPath);
        LogUtil.e("current image path == >" + mShareImgPath);
        // A file entry is added only for a newly picked local image. The server image is left as
        // is when the path is empty.
        if (!TextUtils.isEmpty(mMainImgPath)){
            fileMap.put("cover", mMainImgPath);
        }
        if (!TextUtils.isEmpty(mShareImgPath)){
            fileMap.put("share_pic", mShareImgPath);
        }
        // Sends the fields and files as one upload to the edit path under NetContent.APPURL.
        HttpUtils.getInit().uploadInfoAndImg(NetContent.APPURL + "labage/tuan/edit", params, new HttpUtils.getResponse() {
            @Override
            public void Success(final String response) {
                // The callback hops to the UI thread before touching the dialog, toasts or the
                // activity result.
                EstablishActionDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mWaitingDialog != null) {
                            mWaitingDialog.dismiss();
                        }
                        RedPacketBean bean = JSON.parseObject(response, RedPacketBean.class);
                        // Code 0 returns RESULT_OK so the caller can refresh. Any other code shows
                        // the server message and keeps the form open.
                        if (bean.getCode() == 0){
                            showToast("修改成功！");
                            setResult(RESULT_OK);
                            finish();
                        }else {
                            showToast(bean.getMsg());
                        }
                    }
                });
            }

            @Override
            public void Fail(IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mWaitingDialog != null) {
                            mWaitingDialog.dismiss();
                        }
                        showToast("上传失败");
                    }
                });

            }
        }, fileMap);


    }



    public void EstablishAction() {
        NetParamBean netParam = NetParam.getNetParam();
        Map<String, String> params = new HashMap<>();
        params.put("token", netParam.getToken());
        params.put("timestamp", netParam.getTimestamp() + "");
        params.put("sign", netParam.getSign());
        // Create sends type instead of tuan_id.
        params.put("type", type + "");
        params.put("tuan_name", savName.getEdStr());
        if (type == 1) {
            params.put("price", savMoney.getEdStr());
        }
        params.put("stime", savStartTime.getEdStr());
        params.put("etime", savEndTime.getEdStr());
        params.put("detail", etAutograph.getText().toString().trim());
        params.put("policy", mDiscountRuleBeansStr);
        params.put("series", mCarBeansStr);
        Map<String, String> fileMap = new HashMap<>();
        // Both image keys are put here, whereas the edit call adds only non-empty paths.
        fileMap.put("cover", mMainImgPath);
        fileMap.put("share_pic", mShareImgPath);
        // Sends the fields and files as one upload to the apply path under NetContent.APPURL.
        HttpUtils.getInit().uploadInfoAndImg(NetContent.APPURL + "labage/tuan/apply", params, new HttpUtils.getResponse() {
            @Override
            public void Success(final String response) {
                EstablishActionDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        me.bzcoder.mediapicker.cameralibrary.util.LogUtil.e("current response == >" +response);
                        if (mWaitingDialog != null) {
                            mWaitingDialog.dismiss();
                        }
                        RedPacketBean bean = JSON.parseObject(response, RedPacketBean.class);
                        // On success with a red packet value such as "5", the caller gets
                        // RESULT_OK with that string under DEFAULT_RED_PACKET_NUM. An empty value
                        // or "0" gives RESULT_OK with no extra.
                        if (bean.getCode() == 0){
                            showToast("创建成功！");
                            // 说明有红包返回
                            if (!TextUtils.isEmpty(bean.getData().getRed_packet()) &&
                                    !"0".equals(bean.getData().getRed_packet())){
                                Intent intent = new Intent();
                                intent.putExtra(DEFAULT_RED_PACKET_NUM, bean.getData().getRed_packet());
                                setResult(RESULT_OK, intent);
                            }else {
                                setResult(RESULT_OK);
                            }
                            // Finishes only on code 0. A server error keeps the form open so the
                            // user can correct it and resubmit.
                            finish();
                        }else {
                            showToast(bean.getMsg());
                        }

                    }
                });
            }

            @Override
            public void Fail(IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mWaitingDialog != null) {
                            mWaitingDialog.dismiss();
                        }
                        showToast("上传失败");
                    }
                });

            }
        }, fileMap);


    }

    // 不声明即抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
