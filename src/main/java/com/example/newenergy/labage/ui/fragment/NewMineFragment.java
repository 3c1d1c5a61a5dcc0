/*
 * Shows a person's profile card (avatar, name, position, phone, work years) and lets the user
 * replace the avatar by taking a photo or picking one from the gallery. Callers push data in
 * through setUserData, which writes into the ButterKnife-bound views and loads the avatar with
 * Glide. initData builds a bottom popup once. A tap on the avatar opens that popup and dims the
 * activity window. The camera or gallery option launches PictureSelector with a circular crop, and
 * the cropped file is loaded into the avatar view; dismissing the popup by any of its options
 * undoes the dimming.
 */
package com.example.newenergy.labage.ui.fragment;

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
import com.example.newenergy.labage.common.MyFragment;
import com.example.newenergy.labage.utils.CommonPopupWindow;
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
public class NewMineFragment extends MyFragment {

    /**
     * Assigned by NewMineFragment_ViewBinding from the layout returned by getLayoutId; every bound
     * field is null before binding and is set back to null by unbind.
     */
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
    /**
     * Only used as the anchor view passed when showing the photo popup, so it must be bound before
     * openPop runs.
     */
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Built once in initPop and reused for every avatar tap; the three TextView fields below are
     * assigned inside its initView and then used by its initEvent.
     */
    private CommonPopupWindow photoWindow;
    private TextView mTv_from_camera;
    private TextView mTv_from_gallery;
    private TextView mTv_cancel;
    /**
     * Rebuilt by initCrop right before each picker launch, so the crop screen always gets colors
     * resolved from the current context.
     */
    private PictureCropParameterStyle mCropParameterStyle;

    /**
     * Takes no arguments because the fragment gets its content later through setUserData rather
     * than from a Bundle.
     */
    public static NewMineFragment newFragment(){
        NewMineFragment newMineFragment = new NewMineFragment();
        return newMineFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_personinfo;
    }

    /**
     * The popup must exist before any avatar tap, because openPop dereferences photoWindow without
     * a null check.
     */
    @Override
    protected void initData() {
        initPop();
    }

    /**
     * Must be called after the views are bound and while the fragment is attached, since
     * refreshCardUi writes straight into the bound views and uses getContext(); bean must be
     * non-null.
     */
    public void setUserData(UserBean bean){
        refreshCardUi(bean);
    }

    private void refreshCardUi(UserBean bean) {

        // Glide is tied to getContext(), so this needs the fragment attached to an activity.
        Glide.with(getContext()).load(bean.getAvatar()).into(civHeadImg);
        svName.setInfoStr(bean.getName());
        svPosition.setInfoStr(bean.getPosition());
        svPhone.setInfoStr(bean.getMobile());
        // String concatenation turns the work-year value into text, so a value of 3 is shown as
        // "3".
        svWorkYear.setInfoStr(bean.getWork_year()+"");

    }

    @OnClick(R.id.civ_head_img)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.civ_head_img){
            // The binding class attaches this handler only to the avatar view, so every bound
            // click lands here.
            openPop();
        }
    }

    /**
     * Subclasses CommonPopupWindow with three hooks: initView finds the camera, gallery and cancel
     * options in check_img_dialog, initEvent wires them, and initWindow adds the dismiss listener.
     * initEvent dereferences the fields that initView assigns, so it relies on running after it.
     */
    private void initPop() {
        // Full width and content height; together with Gravity.BOTTOM in openPop this shows the
        // options as a strip along the bottom of the screen.
        photoWindow = new CommonPopupWindow(getContext(), R.layout.check_img_dialog
                , ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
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
                        // The picker is launched first and the popup dismissed afterwards; the
                        // dismiss triggers the listener in initWindow, which removes the dim
                        // openPop applied.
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
                        // Cancel only dismisses, which still runs the dismiss listener, so the
                        // window is restored on every exit path through the options.
                        photoWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Reverses openPop: alpha goes back to 1 and FLAG_DIM_BEHIND is cleared, so the
                // activity is undimmed however the popup is dismissed.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = NewMineFragment.this.getAttachActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        NewMineFragment.this.getAttachActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        // The modified attributes only take effect once they are written back with
                        // setAttributes.
                        NewMineFragment.this.getAttachActivity().getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    /**
     * Gallery launch limited to a single image with no camera tile, no preview and cropping
     * enabled with a circular dimmed layer and no frame or grid. The result callback shows the
     * cropped file in the avatar.
     */
    private void ToPhotoSelect() {

        // Refreshes mCropParameterStyle so setPictureCropStyle below receives a style built from
        // the current context.
        initCrop();

        // Same slide-up enter and slide-down exit animation pair as the camera path.
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);

        // renameCropFileName takes the launch time in milliseconds plus ".jpg", so crops made at
        // different times get different file names.
        PictureSelector.create(getAttachActivity())
                .openGallery(PictureMimeType.ofImage())//.ofAll()全部.ofImage()图片.ofVideo()视频.ofAudio()音频
                .theme(R.style.picture_default_style)//主题样式
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .setPictureCropStyle(mCropParameterStyle)//裁剪主题
                .maxSelectNum(1)//最大选择数量
                .isCamera(false)//是否显示拍照按钮
                .closeAndroidQChangeWH(true)//Android Q版本下获取图片从uri获取处理宽高和大小
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//Android Q版本下获取视频从uri获取处理宽高和大小
                .renameCropFileName(System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名
                .isEnableCrop(true)//是否裁剪
                .isPreviewImage(false)//是否预览图片
                .isMaxSelectEnabledMask(true)//选择数到了最大阀值列表是否启用蒙层效果
                .isCompress(false)//是否压缩
                .imageSpanCount(3)//每行显示个数
                .compressQuality(80)//压缩质量
                .setPictureWindowAnimationStyle(windowAnimationStyle)//相册启动退出动画
                .isGif(false)//是否显示gif
                .freeStyleCropEnabled(false)//裁剪框是否可以拖拽
                .circleDimmedLayer(true)//是否显示圆
                .showCropFrame(false)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)//是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // maxSelectNum(1) allows only one selection, so the first item is the one
                        // picked; getCutPath is its cropped output because cropping is enabled.
                        Glide.with(getContext()).load(result.get(0).getCutPath()).into(civHeadImg);
                    }
                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Same crop, quality and animation settings as the gallery path, but opens the camera
     * directly, so the gallery-only options (camera tile, grid columns, selection mask) are left
     * out.
     */
    private void ToTakePhoto() {

        initCrop();

        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);

        PictureSelector.create(getAttachActivity())
                .openCamera(PictureMimeType.ofImage())//.ofAll()全部.ofImage()图片.ofVideo()视频.ofAudio()音频
                .theme(R.style.picture_default_style)//主题样式
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .setPictureCropStyle(mCropParameterStyle)//裁剪主题
                .maxSelectNum(1)//最大选择数量
                .closeAndroidQChangeWH(true)//Android Q版本下获取图片从uri获取处理宽高和大小
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//Android Q版本下获取视频从uri获取处理宽高和大小
                .renameCropFileName(System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名
                .isEnableCrop(true)//是否裁剪
                .isPreviewImage(false)//是否预览图片
                .isCompress(false)//是否压缩
                .compressQuality(80)//压缩质量
                .setPictureWindowAnimationStyle(windowAnimationStyle)//启动退出动画
                .isGif(false)//是否显示gif
                .freeStyleCropEnabled(false)//裁剪框是否可以拖拽
                .circleDimmedLayer(true)//是否显示圆
                .showCropFrame(false)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)//是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A single captured photo is expected; its cropped path replaces the
                        // avatar image the same way as in the gallery path.
                        Glide.with(getContext()).load(result.get(0).getCutPath()).into(civHeadImg);
                    }
                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Called before every picker launch; combines two app grey colors, a fixed parsed color and
     * white from resources, all resolved through getContext(), so the fragment must be attached.
     */
    public void initCrop() {
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.white),
                false);
    }

    /**
     * Shows the popup at the bottom of the window and then dims the activity to 30% opacity with
     * FLAG_DIM_BEHIND. The layout params are read before showing and written after, and the
     * popup's dismiss listener restores alpha 1.
     */
    private void openPop(){
        WindowManager.LayoutParams lp = getAttachActivity().getWindow().getAttributes();
        photoWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        // tvSave only provides a view inside the window; Gravity.BOTTOM with zero offsets places
        // the popup flush with the bottom edge.
        photoWindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
        lp.alpha = 0.3f;
        getAttachActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getAttachActivity().getWindow().setAttributes(lp);
    }
}
