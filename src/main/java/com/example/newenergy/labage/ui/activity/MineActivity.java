/*
 * Shows the cached user's profile card and lets the user replace the avatar with a photo from the
 * camera or the gallery. On data init it reads a cached UserBean and fills the avatar and setting
 * rows. Tapping the avatar opens a bottom popup, built once and then reused, whose two choices
 * launch PictureSelector for a single image with a circular crop. The cropped file is loaded into
 * the avatar view. Opening the popup dims the window to 0.3 alpha, and the popup's dismiss
 * listener restores full alpha, so the two steps must stay paired.
 */
package com.example.newenergy.labage.ui.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.utils.CommonPopupWindow;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.view.SettingView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.bzcoder.mediapicker.camera.GlideEngine;

@Deprecated
public class MineActivity extends MyActivity {

    @BindView(R.id.civ_head_img)
    CircleImageView civHeadImg;
    @BindView(R.id.sv_name)
    SettingView svName;
    @BindView(R.id.sv_position)
    SettingView svPosition;
    @BindView(R.id.sv_phone)
    SettingView svPhone;
    @BindView(R.id.tv_vx)
    EditText tvVx;
    @BindView(R.id.sv_work_year)
    SettingView svWorkYear;
    @BindView(R.id.et_autograph)
    EditText etAutograph;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Rows of the photo popup, assigned only when the popup's initView runs.
     */
    private TextView mTv_from_camera, mTv_from_gallery, mTv_cancel;
    /**
     * Created by openPop on the first avatar tap and reused for every later tap.
     */
    private CommonPopupWindow photoWindow;
    /**
     * Rebuilt by initCrop before each picker launch, so it is never null when setPictureCropStyle
     * reads it.
     */
    private PictureCropParameterStyle mCropParameterStyle;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_layout;
    }

    @Override
    protected void initData() {
        initUserData();
    }

    private void initUserData() {
        // Returns the object cached under "user_info", or null when nothing has been cached, which
        // refreshCardUi tolerates.
        UserBean user = SaveCacheUtils.getObj("user_info", UserBean.class);
        refreshCardUi(user);
    }

    private void refreshCardUi(UserBean user) {
        // With no cached user the views keep their layout defaults.
        if (user != null) {
            Glide.with(getContext()).load(user.getAvatar()).into(civHeadImg);
            svName.setInfoStr(user.getName());
            svPosition.setInfoStr(user.getPosition());
            svPhone.setInfoStr(user.getMobile());
            // String concatenation turns the work-year value into text whatever its type.
            svWorkYear.setInfoStr(user.getWork_year()+"");
        }
    }

    @OnClick({R.id.civ_head_img})
    public void onViewClicked(View view) {
        // The binding registers a click listener only on the avatar, so this check matches every
        // click routed here.
        if (view.getId() == R.id.civ_head_img) {
            openPop();
        }
    }


    private void initPop() {
        // Popup spans the full width and wraps its height around the check_img_dialog layout.
        photoWindow = new CommonPopupWindow(getContext(), R.layout.check_img_dialog,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                // initEvent below dereferences these three fields, so initView must run before it.
                View view = getContentView();
                mTv_from_camera = view.findViewById(R.id.tv_from_camera);
                mTv_from_gallery = view.findViewById(R.id.tv_from_gallery);
                mTv_cancel = view.findViewById(R.id.tv_cancel);

            }

            @Override
            protected void initEvent() {
                mTv_from_camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker is launched first; dismissing afterwards fires the dismiss
                        // listener, which undims the activity window.
                        ToTakePhoto();
                        photoWindow.getPopupWindow().dismiss();
                    }
                });
                mTv_from_gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToPhotoSelect();
                        photoWindow.getPopupWindow().dismiss();
                    }
                });
                mTv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoWindow.getPopupWindow().dismiss();
                    }
                });
            }


            @Override
            protected void initWindow() {
                super.initWindow();
                // Because this listener belongs to the popup, every dismissal undoes the alpha
                // change and the FLAG_DIM_BEHIND flag that openPop applied.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = MineActivity.this.getWindow().getAttributes();
                        lp.alpha = 1f;
                        MineActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        MineActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }


    //开始选择图片Activity
    private void ToPhotoSelect() {


        // The crop style must exist before the builder below reads mCropParameterStyle.
        initCrop();

        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // Opens the gallery for one image, with cropping enabled and a circular dimmed layer, no
        // crop frame or grid, and no GIFs. The crop file is named from the current time in
        // milliseconds, so each crop gets a fresh name.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .setPictureCropStyle(mCropParameterStyle) // 动态自定义裁剪主题
                .maxSelectNum(1)// 最大图片选择数量 int
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .renameCropFileName(System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名
                .isEnableCrop(true)// 是否裁剪 Boolean true or false
                .isPreviewImage(false)//是否预览原图
                .isCompress(false)//是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义相册启动退出动画
                .isGif(false)// 是否显示gif图片 Boolean true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .isOpenClickSound(false)// 是否开启点击声音 true or false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {

                        // With cropping on, getCutPath gives the cropped file's path. Only index 0
                        // is read because maxSelectNum is 1.
                        Glide.with(getContext()).load(result.get(0).getCutPath()).into(civHeadImg);
                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }

    private void ToTakePhoto() {


        initCrop();

        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // Same configuration as ToPhotoSelect, except that it starts from the camera. Keep the two
        // builders in sync when changing crop or naming options.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .setPictureCropStyle(mCropParameterStyle) // 动态自定义裁剪主题
                .maxSelectNum(1)// 最大图片选择数量 int
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .renameCropFileName(System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名
                .isEnableCrop(true)// 是否裁剪 Boolean true or false
                .isPreviewImage(false)//是否预览原图
                .isCompress(false)//是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义相册启动退出动画
                .isGif(false)// 是否显示gif图片 Boolean true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .isOpenClickSound(false)// 是否开启点击声音 true or false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {

                        Glide.with(getContext()).load(result.get(0).getCutPath()).into(civHeadImg);
                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }


    public void initCrop() {

        // Builds the crop screen's colours from two grey app colours, a literal dark colour and
        // white.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.white),
                false);

    }

    /**
     * Building the popup on first use means initPop and its listeners run only once per activity
     * instance.
     */
    private void openPop() {
        if (photoWindow == null) {
            initPop();
        }
        // The window attributes are read here and then changed after the popup is shown.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        //Animation
        photoWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        // The popup is shown at bottom gravity with zero offsets, and tvSave is passed as the
        // anchor view.
        photoWindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);

        // The activity window drops to 0.3 alpha with FLAG_DIM_BEHIND set. The popup's dismiss
        // listener resets alpha to 1 and clears the flag.
        params.alpha = 0.3f;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(params);
    }
}
