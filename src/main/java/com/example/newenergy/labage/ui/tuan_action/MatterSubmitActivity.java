/*
 * Lets a user supply a panorama image and a detail image for one tuan_id, send them for review,
 * and see the server's current review state for each. initData injects tuan_id and fetches the
 * current MatterTotal into MatterSubmitModel. The observer passes that MatterTotal to refreshUI,
 * which fills the URLs, status icons and rejection reasons and sets auditing_fail. Tapping an add
 * or resubmit control records the target slot in isPanorama and opens a camera/gallery dialog.
 * Both pickers start only through PermissionsAspect, and the picked file is uploaded by
 * UploadFileToOssTask, whose URL fills the chosen slot; tvSubmit checks both URLs and posts the
 * fields that auditing_fail selects.
 */
package com.example.newenergy.labage.ui.tuan_action;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityMattersubmitLayoutBinding;
import com.example.newenergy.labage.JetPackCommon.JetPackMyActivity;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.aop.PermissionsAspect;
import com.example.newenergy.labage.bean.MatterTotal;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.task.UploadFileToOssTask;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.xrw.baseapp.base.BaseDialog;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.mediapicker.camera.GlideEngine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The layout, ViewModel, observers and event wiring come through the JetPackMyActivity hooks
 * overridden below; mBinding is inherited from that base.
 */
public class MatterSubmitActivity extends JetPackMyActivity<ActivityMattersubmitLayoutBinding> {
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * Static join point descriptions for ToPhotoSelect and ToTakePhoto, built once by
     * ajc$preClinit in the static initializer before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Filled from the launching intent by ARouter inject in initData. Both server requests send
     * it, so it must be injected before getMatterTotal runs.
     */
    protected String tuan_id;

    private MatterSubmitModel mMatterSubmitModel;
    /**
     * Created in initDialog; the listeners in initEvent only call show() on them at click time.
     */
    private BaseDialog.Builder mPhotoSelectDialog;
    private BaseDialog.Builder mDetailImgWarningDialog;
    private BaseDialog.Builder mPanoramaImgWarningDialog;
    /**
     * Set by whichever add or resubmit control opened the dialog, and read when an upload succeeds
     * to pick which URL field and image view get the result.
     */
    private boolean isPanorama = false;     //是否是全景图
    /**
     * -1 means nothing was rejected. refreshUI moves it away from -1, and saveMatterTotal reads it
     * to choose which URLs go into the request.
     */
    private int auditing_fail = -1;     //哪个提交审核未通过 1:全景图未通过 2:详情图未通过 3:全景图详情图 都没通过

    /**
     * Each holds either the server's existing pic from refreshUI or a fresh upload URL; tvSubmit
     * refuses to send unless both are non-empty.
     */
    private String panoramaImgUrl = null;
    private String detailImgUrl = null;

    static {
        ajc$preClinit();
    }

    //织入的连接点静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("MatterSubmitActivity.java", MatterSubmitActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "ToPhotoSelect",
                "com.example.newenergy.labage.ui.tuan_action.MatterSubmitActivity", "", "", "", "void"), 196);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "ToTakePhoto",
                "com.example.newenergy.labage.ui.tuan_action.MatterSubmitActivity", "", "", "", "void"), 230);
    }

    @Override
    protected int getSubLayoutId() {
        return R.layout.activity_mattersubmit_layout;
    }

    @Override
    protected void initViewModel() {
        // Scoped to this activity, so the same MatterSubmitModel survives configuration changes.
        // The binding gets it as its data variable and this activity as lifecycle owner, so
        // LiveData-backed bindings update.
        mMatterSubmitModel = new ViewModelProvider(this).get(MatterSubmitModel.class);
        mBinding.setData(mMatterSubmitModel);
        mBinding.setLifecycleOwner(this);
    }

    @Override
    protected void observerData() {
        // LiveData first delivers the placeholder MatterTotal that getData() creates, then each
        // value getMatterTotal sets; every one of them goes through refreshUI.
        mMatterSubmitModel.getData().observe(this, matterTotal -> {
            //刷新ui
            refreshUI(matterTotal);

        });
    }

    @Override
    protected void initEvent() {

        // The add and resubmit controls share one picker dialog, and each sets isPanorama first so
        // that the later upload knows which slot to fill.
        mBinding.rlAddPanoramaImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPanorama = true;
                mPhotoSelectDialog.show();
            }
        });

        mBinding.rlAddDetailImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPanorama = false;
                mPhotoSelectDialog.show();
            }
        });

        mBinding.tvPanormaAgainSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPanorama = true;
                mPhotoSelectDialog.show();
            }
        });

        mBinding.tvDetailAgainSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPanorama = false;
                mPhotoSelectDialog.show();
            }
        });

        // The warning icons only open their help dialogs and change no state.
        mBinding.ivDetailMapImgWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDetailImgWarningDialog.show();
            }
        });

        mBinding.ivPanoramaImgWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPanoramaImgWarningDialog.show();
            }
        });

        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both URLs are required even on a resubmission that sends only one of them.
                // Either may come from the server via refreshUI or from an upload.
                if (TextUtils.isEmpty(panoramaImgUrl)) {
                    toast("请上传全景图片！");
                    return;
                }
                if (TextUtils.isEmpty(detailImgUrl)) {
                    toast("请上传详情图片！");
                    return;
                }
                saveMatterTotal();
            }
        });
    }

    private void initDialog() {
        // The camera and gallery options go through ToTakePhoto and ToPhotoSelect so the
        // permission check runs first. The dialog is dismissed right after the picker is
        // requested, and tapping outside does not close it.
        mPhotoSelectDialog = new BaseDialog.Builder<BaseDialog.Builder>(this)
                .setContentView(R.layout.check_img_dialog)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_from_camera, (dialog, view) -> {//拍照
                    ToTakePhoto();
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.tv_from_gallery, (dialog, view) -> {
                    ToPhotoSelect();
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.tv_cancel, (dialog, view) -> {
                    dialog.dismiss();
                });

        mDetailImgWarningDialog = new BaseDialog.Builder<BaseDialog.Builder>(this)
                .setContentView(R.layout.dialog_mattersubmit_detailimg_layout)
                .setAnimStyle(BaseDialog.ANIM_IOS);

        mPanoramaImgWarningDialog = new BaseDialog.Builder<BaseDialog.Builder>(this)
                .setContentView(R.layout.dialog_mattersubmit_panoramaimg_layout)
                .setAnimStyle(BaseDialog.ANIM_IOS);
    }

    @Override
    protected void initData() {
        // Injection must come first, because getMatterTotal sends tuan_id, which stays null until
        // ARouter fills it.
        ARouter.getInstance().inject(this);
        getMatterTotal();
        initDialog();
    }

    /**
     * Request code that both pickers pass to forResult; their results come back through
     * onActivityResult.
     */
    public static final int DEFAULT_RESULT_IMAGE = 273;

    @Permissions({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    private void ToPhotoSelect() {
        //由PermissionsAspect检查权限后再执行ToPhotoSelect_aroundBody0
        try {
            // Builds this call's join point, then wraps the activity and the join point in a
            // closure whose run() invokes ToPhotoSelect_aroundBody0.
            // PermissionsAspect.aroundJoinPoint gets the closure plus the annotation and decides
            // whether to proceed.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] state = {this, point};
            ProceedingJoinPoint proceedingJoinPoint = new MatterSubmitActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is looked up by reflection only on the first call and then kept in
            // the static field.
            if (annotation == null) {
                annotation = MatterSubmitActivity.class.getDeclaredMethod("ToPhotoSelect")
                        .getAnnotation(Permissions.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the advice or the picker, checked or not, leaves this method
            // unchanged through rethrow$, so no throws clause is needed.
            throw rethrow$(throwable);
        }
    }

    /**
     * Runs only once the advice proceeds. Opens the gallery for a single still image with no
     * camera tile, no crop, no preview and no compression, so the file the user picks is the one
     * uploaded.
     */
    static final void ToPhotoSelect_aroundBody0(MatterSubmitActivity activity, JoinPoint point) {
        PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage()) //只选图片
                .theme(R.style.picture_default_style)//主题样式设置
                .imageEngine(GlideEngine.createGlideEngine())//Glide加载图引擎
                .maxSelectNum(1) //图片选择张数
                .isCamera(false) //列表不显示拍照按钮
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频有旋转角度则对换宽高
                .renameCropFileName(System.currentTimeMillis() + ".jpg")
                .isEnableCrop(false)//裁剪功能
                .isPreviewImage(false)
                .isMaxSelectEnabledMask(true)//选择数到了，item是否打上遮罩
                .isCompress(false)//是否是压缩 true / false
                .isAndroidQTransform(true)//Android Q+ copies the pick into the app sandbox: uploadFileToOss reads androidQToPath
                .imageSpanCount(3)
                .compressQuality(80)
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)//自定义相册启动退出动画
                .isGif(false)
                .freeStyleCropEnabled(false)//裁剪框支持拖动
                .circleDimmedLayer(true)//是否圆形裁剪
                .showCropFrame(false)//是否显示裁剪矩形边框
                .showCropGrid(false)//是否显示网格
                .isOpenClickSound(false)//是否开启点击声音
                .cutOutQuality(90)//裁剪输出质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(DEFAULT_RESULT_IMAGE);

    }

    @Permissions({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    })
    private void ToTakePhoto() {
        //由PermissionsAspect检查权限后再执行ToTakePhoto_aroundBody2
        try {
            // Same flow as ToPhotoSelect, with its own static part, closure and cached annotation;
            // CAMERA is needed on top of the two storage permissions.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] state = {this, point};
            ProceedingJoinPoint proceedingJoinPoint = new MatterSubmitActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = MatterSubmitActivity.class.getDeclaredMethod("ToTakePhoto")
                        .getAnnotation(Permissions.class);
                ajc$anno$1 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Opens the camera for one image with the same crop and compression settings as the gallery
     * path, and returns the photo under the same request code.
     */
    static final void ToTakePhoto_aroundBody2(MatterSubmitActivity activity, JoinPoint point) {
        PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // 拍照
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)//主题样式设置
                .imageEngine(GlideEngine.createGlideEngine())//Glide加载图引擎
                .maxSelectNum(1) //图片选择张数
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频有旋转角度则对换宽高
                .renameCropFileName(System.currentTimeMillis() + ".jpg")
                .isEnableCrop(false)//裁剪功能
                .isPreviewImage(false)
                .isCompress(false)//是否是压缩 true / false
                .isAndroidQTransform(true)//Android Q+ copies the pick into the app sandbox: uploadFileToOss reads androidQToPath
                .compressQuality(80)
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)//自定义相册启动退出动画
                .isGif(false)
                .freeStyleCropEnabled(false)//裁剪框支持拖动
                .circleDimmedLayer(true)//是否圆形裁剪
                .showCropFrame(false)//是否显示裁剪矩形边框
                .showCropGrid(false)//是否显示网格
                .isOpenClickSound(false)//是否开启点击声音
                .cutOutQuality(90)//裁剪输出质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(DEFAULT_RESULT_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves all state untouched. Only the first LocalMedia is uploaded,
        // and both pickers limit the pick to one item.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> mLocalMedia = PictureSelector.obtainMultipleResult(data);
            //上传图片
            uploadFileToOss(mLocalMedia.get(0));
        }
    }

    private void uploadFileToOss(LocalMedia media) {
        // Creates a new task for each upload. isPanorama is read when success fires, not when the
        // upload starts.
        UploadFileToOssTask uploadFileToOssTask = new UploadFileToOssTask("pic");
        uploadFileToOssTask.setShowDialogListener(new UploadFileToOssTask.UploadFileListener() {
            @Override
            public void success(String url) {
                // The new URL also replaces any server image that refreshUI loaded for that slot.
                if (isPanorama) {
                    panoramaImgUrl = url;
                    Glide.with(MatterSubmitActivity.this).load(url).into(mBinding.ivPanoramaImg);
                } else {
                    detailImgUrl = url;
                    Glide.with(MatterSubmitActivity.this).load(url).into(mBinding.ivDetailMapImg);
                }
            }
        }, getContext());

        String filePath = "";
        // Below Android Q the picker's own path is uploaded; from Q on, the sandbox copy's path is
        // used.
        if (!SdkVersionUtils.checkedAndroid_Q()) {
            filePath = media.getPath();
        } else {
            filePath = media.getAndroidQToPath();
        }
        uploadFileToOssTask.execute(filePath);
    }

    //获取该团活动的全景图和详情图的链接地址
    private void getMatterTotal() {
        // On success the model's value is set, and the observer then calls refreshUI. A failed
        // request changes nothing.
        RetrofitUtil.Api()
                .getMatterTotal(tuan_id)
                .compose(transformHttp())
                .subscribe(httpData -> {
                    // mMatterSubmitModel comes from initViewModel; this check skips the update if
                    // it has not been created yet.
                    if (mMatterSubmitModel != null) {
                        mMatterSubmitModel.getData().setValue(httpData.getData());
                    }
                }, throwable -> {

                });
    }

    //提交或者重新提交审核
    private void saveMatterTotal() {
        // Example: panorama rejected and detail approved give auditing_fail 1, so the map holds
        // tuan_id and pan_pic only. Both rejected (3), or a first submission (-1), send both URLs.
        // Any other value sends tuan_id alone.
        Map<String, String> map = new HashMap<>();
        map.put("tuan_id", tuan_id);
        if (auditing_fail == -1) {
            map.put("pan_pic", panoramaImgUrl);
            map.put("detail_pic", detailImgUrl);
        } else if (auditing_fail == 1) {
            map.put("pan_pic", panoramaImgUrl);
        } else if (auditing_fail == 2) {
            map.put("detail_pic", detailImgUrl);
        } else if (auditing_fail == 3) {
            map.put("pan_pic", panoramaImgUrl);
            map.put("detail_pic", detailImgUrl);
        }
        // On success the activity closes; on failure the throwable's message is shown and the user
        // can tap submit again.
        RetrofitUtil.Api()
                .saveMatterTotal(map)
                .compose(transformHttp())
                .subscribe(httpData -> {
                    toast("提交成功！");
                    finish();
                }, throwable -> {
                    toast(throwable.getMessage());
                });
    }

    private void refreshUI(MatterTotal total) {
        // Each slot is filled only when the server returns a Matter for it. A present Matter
        // disables that slot's add control whatever its status, so a rejected image can be
        // replaced only through the resubmit link.
        MatterTotal.Matter pan = total.getPan();
        if (pan != null) {
            mBinding.rlAddPanoramaImg.setEnabled(false);//无论什么状态 都禁止点击
            if (!TextUtils.isEmpty(pan.getPic())) {
                panoramaImgUrl = pan.getPic();
                Glide.with(this).load(pan.getPic()).into(mBinding.ivPanoramaImg);
            }
            // Statuses 0, 1 and 2 choose the icon, and any other value leaves it unchanged. Status
            // 2 also shows the reason and the resubmit link.
            switch (pan.getStatus()) {
                case 0://审核中
                    mBinding.ivPanoramaStatusImg.setImageResource(R.drawable.icon_matter_audting);
                    break;
                case 1://通过
                    mBinding.ivPanoramaStatusImg.setImageResource(R.drawable.icon_matter_success);
                    break;
                case 2://不通过
                    // The detail check below may overwrite this value.
                    auditing_fail = 1;
                    mBinding.ivPanoramaStatusImg.setImageResource(R.drawable.icon_matter_fail);
                    mBinding.llPanoramaTopWarningMessage.setVisibility(View.VISIBLE);
                    mBinding.tvPanoramaCause.setText(pan.getReject_reason());
                    mBinding.tvPanormaAgainSubmit.setVisibility(View.VISIBLE);
                    break;
            }
        }

        MatterTotal.Matter detail = total.getDetail();
        if (detail != null) {
            mBinding.rlAddDetailImg.setEnabled(false);//不管什么状态都禁止点击
            if (!TextUtils.isEmpty(detail.getPic())) {
                detailImgUrl = detail.getPic();
                Glide.with(this).load(detail.getPic()).into(mBinding.ivDetailMapImg);
            }
            switch (detail.getStatus()) {
                case 0://审核中
                    mBinding.ivDetailMapStatusImg.setImageResource(R.drawable.icon_matter_audting);
                    break;
                case 1://通过
                    mBinding.ivDetailMapStatusImg.setImageResource(R.drawable.icon_matter_success);
                    break;
                case 2://不通过
                    // Replaces a panorama value of 1; the combined case is set to 3 right after.
                    auditing_fail = 2;
                    mBinding.ivDetailMapStatusImg.setImageResource(R.drawable.icon_matter_fail);
                    mBinding.llDetailMapWarningMessage.setVisibility(View.VISIBLE);
                    mBinding.tvDetailMapCause.setText(detail.getReject_reason());
                    mBinding.tvDetailAgainSubmit.setVisibility(View.VISIBLE);
                    break;
            }

            // Example: pan 2 and detail 2 give 1, then 2, then 3 here. No later refreshUI call
            // resets the field to -1.
            if (pan != null && pan.getStatus() == 2 && detail.getStatus() == 2) {
                auditing_fail = 3;
            }

            //审核不通过时 才可以提交
            if (auditing_fail == -1) {
                // Submit stays disabled when nothing was rejected. This runs only when detail
                // exists, so a response without detail leaves the button's state unchanged.
                mBinding.tvSubmit.setTextColor(getColor(R.color.gray));
                mBinding.tvSubmit.setEnabled(false);
            } else {
                mBinding.tvSubmit.setTextColor(getColor(R.color.color_333333));
                mBinding.tvSubmit.setEnabled(true);
            }
        }
    }

    /**
     * The cast to the type parameter is erased, so the original Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow$(...) so the statement ends
     * the method for flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
