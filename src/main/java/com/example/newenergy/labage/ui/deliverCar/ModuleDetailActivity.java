/*
 * Lets a user build a poster from a template. It loads the template image from the launch url and
 * overlays the dealer name and address. It mirrors text from three input fields and shows a logo
 * and a main picture picked and cropped from the gallery. Launch extras are injected before
 * initModule inflates the template. Picking goes through PermissionsAspect before the gallery
 * opens, and onActivityResult uses isLogo to decide where the cropped picture goes. Saving renders
 * the template frame to a bitmap stored under id and then opens the poster detail screen.
 */
package com.example.newenergy.labage.ui.deliverCar;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.newenergy.R;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.aop.PermissionsAspect;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.utils.DensityUtil;
import com.example.newenergy.labage.utils.FileUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.utils.AndroidUtils;
import com.example.newenergy.utils.BitmapUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.lang.annotation.Annotation;
import java.util.List;

import me.bzcoder.mediapicker.camera.GlideEngine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ModuleDetailActivity extends MyActivity {
    /**
     * Injected from the "id" extra. It names the saved poster image and is passed on to the detail
     * screen.
     */
    protected String id;
    protected String url;
    protected int type;//模板1,2
    protected int mPic_Width;//图片宽
    /**
     * initModule overwrites this with the height scaled to the screen width.
     */
    protected int mPic_Height;//图片高
    /**
     * 图片宽
     */
    public static final String DEFAULT_WIDTH = "width";
    /**
     * 图片高
     */
    public static final String DEFAULT_HEIGHT = "height";
    /**
     * 模板1,2
     */
    public static final String DEFAULT_TYPE = "type";
    /**
     * 模板图片
     */
    public static final String DEFAULT_URL = "url";
    /**
     * 图片返回参数
     */
    private static final int DEFAULT_RESULT_IMG = 1;
    /**
     * Cached Permissions annotation of initPicSelector. It is looked up by reflection on the first
     * call and reused afterwards.
     */
    private static Annotation ajc$anno$0;
    /**
     * Static description of the initPicSelector execution point. It is built once in the static
     * initializer, and each call's join point is made from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.nsv_all)
    NestedScrollView nsvAll;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.iv_add_logo)
    ImageView ivAddLogo;
    @BindView(R.id.edt_shopper)
    EditText edtShopper;
    @BindView(R.id.edt_car_type)
    EditText edtCarType;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * These template views come from the inflated template layout, not from the bound activity
     * layout. They stay null until initModule runs.
     */
    private ImageView mPoster_iv;
    private ImageView mIvlog;
    private ImageView mIvImg;
    private TextView mTv_name;
    private TextView mTv_carName;
    private TextView mTv_shopName;
    private TextView mTv_shopAddress;
    private PictureCropParameterStyle mCropParameterStyle;
    private TextView mTv_shopAllName;
    /**
     * Cropped image paths from the picker; save requires both to be non-empty.
     */
    private String mLogoCutPath;
    private String mImgCutPath;
    /**
     * Says where the next picker result goes: true means the logo slot, false means the main
     * picture slot.
     */
    private boolean isLogo;
    private UserBean mUser;
    /**
     * Set only when Glide delivers the template image; save will not render until then.
     */
    private boolean isBackgroundShow;

    static {
        ajc$preClinit();
    }

    // 为 initPicSelector 建立切点信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("ModuleDetailActivity.java", ModuleDetailActivity.class);
        // Describes initPicSelector(boolean, int, int) returning void, with its parameter names as
        // declared, including heigh. Join points built from it report this signature to the
        // aspect.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initPicSelector",
                        "com.example.newenergy.labage.ui.deliverCar.ModuleDetailActivity", "boolean:int:int",
                        "isCrop:width:heigh", "", "void"), 291);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moduledetail_activity_layout;
    }

    @Override
    protected void initData() {
        // Injection must come first, because initModule reads type, url and the picture size from
        // the injected fields.
        ARouter.getInstance().inject(this);
        initModule();
    }

    private void initModule() {
        // The cached user supplies the dealer name and address shown in the template footer.
        mUser = SaveCacheUtils.getObj("user_info", UserBean.class);
        View currentView = null;
        // type 1 selects the first template and sets its background alpha to 100 of 255. Every
        // other value, including the default 0, selects the second template.
        switch (type) {
            case 1:
                // Inflating with flContent as root attaches the template and returns flContent
                // itself, so the lookups below search inside the template.
                currentView = LayoutInflater.from(getContext()).inflate(R.layout.module_one_layout, flContent);
                RelativeLayout rl_background = currentView.findViewById(R.id.rl_background);
                rl_background.getBackground().setAlpha(100);
                break;
            default:
                currentView = LayoutInflater.from(getContext()).inflate(R.layout.module_two_layout, flContent);
        }
        mPoster_iv = currentView.findViewById(R.id.poster_iv);
        mIvlog = currentView.findViewById(R.id.iv_logo);
        mIvImg = currentView.findViewById(R.id.iv_img);
        mTv_name = currentView.findViewById(R.id.tv_1_name);
        mTv_carName = currentView.findViewById(R.id.tv_2_car_name);
        mTv_shopName = currentView.findViewById(R.id.tv_3_shop_name);
        mTv_shopAllName = currentView.findViewById(R.id.tv_shop_name);
        mTv_shopAddress = currentView.findViewById(R.id.tv_shop_address);
        mTv_shopAllName.setText(getString(R.string.shopNameStr, mUser.getDealer_name()));
        mTv_shopAddress.setText(getString(R.string.shopAdStr, mUser.getAddress()));


        // Scales the poster view to the full screen width while keeping the template's aspect
        // ratio. Example: width 750 and height 1334 on a 1080-pixel screen give scale 1.44 and
        // height 1920. If either value is zero the step is skipped, which also avoids dividing by
        // zero.
        if (mPic_Width != 0 && mPic_Height != 0) {

            float scale = (float) DensityUtil.getScreenSize(this).x / mPic_Width;
            mPic_Height = (int) (mPic_Height * scale);
            ViewGroup.LayoutParams layoutParams = mPoster_iv.getLayoutParams();
            layoutParams.height = mPic_Height;
            layoutParams.width = DensityUtil.getScreenSize(this).x;
            mPoster_iv.setLayoutParams(layoutParams);
            LogUtil.e("current width == >" + DensityUtil.getScreenWidth(this));
            LogUtil.e("current height == >" + mPic_Height);
        }
        // The listener only records success. Returning false in both callbacks lets Glide still
        // set the image, or the error, on its target.
        Glide.with(getContext())
                .load(url)
                .fitCenter()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        isBackgroundShow = true;
                        return false;
                    }
                }).into(mPoster_iv);


    }

    @Override
    protected void initEvent() {
        // Each watcher copies its field's trimmed text into the matching template label and
        // underlines it. setFlags replaces all paint flags with the underline flag alone.
        edtShopper.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTv_name.setText(edtShopper.getText().toString().trim());
                mTv_name.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
        });
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTv_shopName.setText(edtName.getText().toString().trim());
                mTv_shopName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
        });
        edtCarType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTv_carName.setText(edtCarType.getText().toString().trim());
                mTv_carName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
        });
    }

    /**
     * The logo asks for a 50 by 50 crop and the main picture for 330 by 220. isLogo is set before
     * the picker opens so the result lands in the right slot.
     */
    @OnClick({R.id.iv_add_logo, R.id.rl_add_img, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_logo:
                isLogo = true;
                initPicSelector(true, 50, 50);
                break;
            case R.id.rl_add_img:
                isLogo = false;
                initPicSelector(true, 330, 220);
                break;
            case R.id.tv_save:
                // Save checks in order: both images, then all three text fields, then that the
                // template image has loaded. Each failed check shows a toast and stays on this
                // screen.
                if (TextUtils.isEmpty(mLogoCutPath) || TextUtils.isEmpty(mImgCutPath)) {
                    showToast("logo图片都需要上传！");
                    return;
                }
                if (TextUtils.isEmpty(edtShopper.getText().toString().trim())
                        || TextUtils.isEmpty(edtCarType.getText().toString().trim())
                        || TextUtils.isEmpty(edtName.getText().toString().trim())) {
                    showToast("文字信息必填！");
                    return;
                }
                if (isBackgroundShow)
                    GoPosterDetail();
                else showToast("生成中...");
                break;
        }
    }

    /**
     * 生成成功跳转详情
     */
    private void GoPosterDetail() {
        // Captures the whole template frame as a bitmap, including the typed labels and the picked
        // images, and saves it under id before navigating.
        Bitmap bitmap = BitmapUtil.CreateBitmapForView(flContent);
        LogUtil.d("flContent 长宽" + flContent.getHeight() + "," + flContent.getWidth());
        FileUtil.saveImage(getContext(), bitmap, id);

        // The detail screen gets the same id and a fixed cid of "9". This activity then finishes
        // and leaves the back stack.
        ARouter.getInstance()
                .build("/poser/PosterDetailsActivity")
                .withString("id", id)
                .withString("cid", "9")
                .navigation();
        finish();
    }

    // 经 PermissionsAspect 处理权限后再执行选图
    @Permissions({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    private void initPicSelector(boolean isCrop, int width, int heigh) {
        // The picker body runs only through the aspect. The arguments are boxed into a join point
        // and a closure, and PermissionsAspect.aroundJoinPoint decides whether to proceed into
        // initPicSelector_aroundBody0.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{Conversions.booleanObject(isCrop), Conversions.intObject(width), Conversions.intObject(heigh)});
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(isCrop), Conversions.intObject(width),
                    Conversions.intObject(heigh), joinPoint};
            // Links the closure to its join point, so proceeding from the aspect calls run on this
            // state array.
            ProceedingJoinPoint proceedingJoinPoint = new ModuleDetailActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The reflective annotation lookup happens only on the first call; later calls reuse
            // the static cache.
            if (annotation == null) {
                annotation = ModuleDetailActivity.class
                        .getDeclaredMethod("initPicSelector", boolean.class, int.class, int.class)
                        .getAnnotation(Permissions.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // rethrow passes the aspect's exceptions, checked ones included, to the caller without
            // wrapping them.
            throw rethrow(throwable);
        }
    }

    /**
     * Picker body reached through the closure. It checks read-storage permission again. If
     * granted, it prepares the crop style and opens a single-image gallery with no camera entry,
     * cropping to width by heigh. The result returns to onActivityResult with code
     * DEFAULT_RESULT_IMG. Otherwise it requests both storage permissions with that same code.
     */
    static final void initPicSelector_aroundBody0(ModuleDetailActivity activity, boolean isCrop, int width, int heigh,
            JoinPoint joinPoint) {
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // initCrop must run first, because the builder below reads mCropParameterStyle.
            activity.initCrop();
            PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
            mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);

            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)// 主题样式设置
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .setPictureCropStyle(activity.mCropParameterStyle)
                    .maxSelectNum(1)
                    .isCamera(false)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .renameCropFileName(System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名
                    .isEnableCrop(isCrop)// 是否裁剪
                    .isPreviewImage(false)// 是否可预览图片
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .isCompress(false)// 是否压缩
                    .imageSpanCount(3)// 每行显示个数
                    .compressQuality(80)// 图片压缩质量
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .withAspectRatio(AndroidUtils.dip2px(width), AndroidUtils.dip2px(heigh))// 裁剪比例
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .isOpenClickSound(false)// 是否开启点击声音
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(DEFAULT_RESULT_IMG);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, DEFAULT_RESULT_IMG);
        }
    }

    /**
     * Builds the crop screen style from two app grey colors, a fixed status bar color and white.
     * initPicSelector_aroundBody0 calls it before every picker launch.
     */
    public void initCrop() {
        int mDefaultTitleColor = ContextCompat.getColor(getContext(), R.color.app_color_grey);
        int mDefaultCropTitleColor = ContextCompat.getColor(getContext(), R.color.app_color_grey);
        int mCropStatusColor = Color.parseColor("#393a3e");
        mCropParameterStyle = new PictureCropParameterStyle(
                mDefaultTitleColor,
                mDefaultCropTitleColor,
                mCropStatusColor,
                ContextCompat.getColor(getContext(), R.color.white),
                false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every OK result is treated as a picker result. The first selected item's cropped path is
        // used, and the image is shown both in the form control and in the template.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> mLocalMediaList = PictureSelector.obtainMultipleResult(data);
            if (isLogo) {
                mLogoCutPath = mLocalMediaList.get(0).getCutPath();
                Glide.with(getContext())
                        .load(mLocalMediaList.get(0).getCutPath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivAddLogo);
                Glide.with(getContext())
                        .load(mLocalMediaList.get(0).getCutPath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mIvlog);
            } else {
                mImgCutPath = mLocalMediaList.get(0).getCutPath();
                // The main picture control is stretched to fill its parent before the cropped
                // image goes into it.
                ViewGroup.LayoutParams layoutParams = ivAddImg.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ivAddImg.setLayoutParams(layoutParams);
                Glide.with(getContext())
                        .load(mLocalMediaList.get(0).getCutPath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivAddImg);
                Glide.with(getContext())
                        .load(mLocalMediaList.get(0).getCutPath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mIvImg);
            }
        }
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        // Adds ImmersionBar keyboard handling on top of the base status bar setup, so the text
        // fields respond to the soft keyboard.
        return super.createStatusBarConfig()
                .keyboardEnable(true);
    }

    /**
     * Throws any Throwable unchecked. The cast to T is erased, so checked exceptions pass without
     * being declared or wrapped. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
