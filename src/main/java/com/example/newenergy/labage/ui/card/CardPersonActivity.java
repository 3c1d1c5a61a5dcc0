/*
 * Lets the user view and edit a business-card profile. initData loads it through mApi.getUserInfo
 * and refreshCardUi fills the rows. Sex and work year are picked in two bottom popups, and the
 * avatar comes from a camera or gallery picker with a circular crop. A chosen avatar is uploaded
 * at once through HttpUtils to BaseUrl, with its path carried in stringList. The save button sends
 * only work year, signature, the savVx value and sex through mApi.uploadUserInfo. Successful
 * uploads and saves post a MessageEvent on EventBus, and a save also sets result 258 and closes
 * the screen.
 */
package com.example.newenergy.labage.ui.card;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.newenergy.R;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.adapter.WorkListAdapter;
import com.example.newenergy.labage.bean.NetParamBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.dialog.WaitDialog;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.CommonPopupWindow;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.NetParam;
import com.example.newenergy.labage.view.SettingArrowView;
import com.example.newenergy.labage.view.SettingView;
import com.example.newenergy.utils.HttpUtils;
import com.example.newenergy.utils.NetContent;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.xrw.baseapp.base.BaseDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.mediapicker.camera.GlideEngine;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CardPersonActivity extends MyActivity {
    /**
     * Endpoint that updateHeadthumb hands to HttpUtils.uploadImg together with stringList; text
     * fields go through mApi.uploadUserInfo instead.
     */
    public static final String BaseUrl = NetContent.APPURL + "labage/employee/edit";
    @BindView(R.id.civ_head_img)
    CircleImageView civHeadImg;
    @BindView(R.id.sv_name)
    SettingView svName;
    @BindView(R.id.sav_sex)
    SettingArrowView savSex;
    @BindView(R.id.sv_position)
    SettingView svPosition;
    @BindView(R.id.sv_phone)
    SettingView svPhone;
    @BindView(R.id.sav_vx)
    SettingArrowView savVx;
    /**
     * Its info text holds the work-year count as a string; onViewClicked trims it and sends it as
     * work_year.
     */
    @BindView(R.id.sav_work_year)
    SettingArrowView svWorkYear;
    @BindView(R.id.et_autograph)
    EditText etAutograph;
    @BindView(R.id.tv_etsize)
    TextView tvEtSize;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private LBGApiService mApi;
    /**
     * Holds at most one path at a time: each picker result clears it before adding the cropped
     * file, so updateHeadthumb and the later Glide reload can both read index 0.
     */
    private List<String> stringList;
    /**
     * Built on the first avatar tap and reused for later taps.
     */
    private BaseDialog.Builder mPhotoSelectDialog;
    /**
     * Both popups are created once in initPop, which initData runs before any click can reach
     * openPop.
     */
    private CommonPopupWindow selectSexWindow;
    private CommonPopupWindow selectWorkYear;
    private TextView mTv_man;
    private TextView mTv_woman;
    private PictureCropParameterStyle mCropParameterStyle;
    private boolean avatarUploaded;
    /**
     * Created on the first upload and reused; both upload callbacks dismiss it after a null check.
     */
    private WaitDialog.Builder mWaitDialog;
    /**
     * lvWork and workListAdapter are assigned in the work-year popup's initView and read by its
     * initEvent, so that handler depends on initView having run first.
     */
    private ListView lvWork;
    private WorkListAdapter workListAdapter;

    @Override
    protected ImmersionBar createStatusBarConfig() {
        // keyboardEnable(true) lets ImmersionBar adjust the layout for the soft keyboard, so the
        // signature field stays visible while typing.
        return super.createStatusBarConfig().keyboardEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cardperson_activity_layout;
    }

    @Override
    protected void initData() {
        // mApi must exist before initCardData calls it, and stringList before any picker result
        // arrives.
        mApi = RetrofitUtil.Api();
        stringList = new ArrayList<>();
        initPop();
        initCardData();
    }

    @Override
    protected void initEvent() {
        etAutograph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 32, e.g. a 5-character signature shows "5/32";
                // the counter only displays the length and does not trim the text.
                tvEtSize.setText(etAutograph.getText().length() + "/32");
            }
        });
    }

    //名片展示状态
    private void initCardData() {
        // transformHttp is applied before subscribe. A null response or null payload leaves the
        // layout's defaults in place, and an error only shows its message as a toast.
        mApi.getUserInfo()
                .compose(transformHttp())
                .subscribe(data -> {
                    if (data != null && data.getData() != null) {
                        refreshCardUi(data.getData());
                    }
                }, e -> showToast(e.getMessage()));
    }

    //名片展示
    private void refreshCardUi(UserBean data) {
        // An empty or null avatar URL skips loading, so the image already in civHeadImg stays.
        if (!TextUtils.isEmpty(data.getAvatar())) {
            Glide.with(getContext()).load(data.getAvatar()).into(civHeadImg);
        }
        svName.setInfoStr(data.getName());
        // Only 1 maps to "男"; every other value, including 0, shows "女". Save maps the label back
        // as "男" to "1" and anything else to "2".
        savSex.setInfoStr(data.getSex() == 1 ? "男" : "女");
        svPosition.setInfoStr(data.getPosition());
        svPhone.setInfoStr(data.getMobile());
        savVx.setInfoStr(data.getWechat());
        // String concatenation turns the number into text, e.g. 5 becomes "5", which save later
        // trims and sends unchanged.
        svWorkYear.setInfoStr("" + data.getWork_year());
        etAutograph.setText(data.getSign());
        // Sets the counter here as well as in the TextWatcher, so it matches the loaded signature.
        tvEtSize.setText(data.getSign().length() + "/32");
    }

    //选择头像弹框
    private void showImageSelectDialog() {
        // Lazy construction means the three click handlers are attached only once.
        if (mPhotoSelectDialog == null) {
            mPhotoSelectDialog = new BaseDialog.Builder<>(this)
                    .setContentView(R.layout.check_img_dialog)
                    .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(R.id.tv_from_camera, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                        // The dialog is dismissed before the picker starts, so it is not left open
                        // behind the camera screen.
                        dialog.dismiss();
                        ToTakePhoto();
                    })
                    .setOnClickListener(R.id.tv_from_gallery, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                        dialog.dismiss();
                        ToPhotoSelect();
                    })
                    .setOnClickListener(R.id.tv_cancel, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                        dialog.dismiss();
                    });
        }
        mPhotoSelectDialog.show();
    }

    //初始化pop
    private void initPop() {
        // Full-width popup sized to its content; the dimming that openPop applies is undone by the
        // dismiss listener set in initWindow.
        selectWorkYear = new CommonPopupWindow(getContext(), R.layout.pop_working, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                lvWork = view.findViewById(R.id.lv_work);
                workListAdapter = new WorkListAdapter(CardPersonActivity.this.getContext());
                lvWork.setAdapter(workListAdapter);
            }

            @Override
            protected void initEvent() {
                lvWork.setOnItemClickListener((adapterView, view, i, l) -> {
                    // Rows map to years by position plus one, e.g. tapping the third row (i = 2)
                    // shows "3".
                    svWorkYear.setInfoStr("" + (i + 1));
                    selectWorkYear.getPopupWindow().dismiss();
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Restores full window alpha and clears FLAG_DIM_BEHIND. Without this, the screen
                // would stay dimmed at 0.3 after the popup closes, including when it is dismissed
                // by a row tap.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };

        // Same layout and dim handling as the work-year popup, but its two rows write a fixed
        // label into savSex.
        selectSexWindow = new CommonPopupWindow(getContext(), R.layout.pop_sex, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                mTv_man = view.findViewById(R.id.tv_man);
                mTv_woman = view.findViewById(R.id.tv_woman);
            }

            @Override
            protected void initEvent() {
                mTv_man.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the label changes here; nothing is sent until the save button turns
                        // the label into "1" or "2".
                        savSex.setInfoStr("男");
                        selectSexWindow.getPopupWindow().dismiss();
                    }
                });
                mTv_woman.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        savSex.setInfoStr("女");
                        selectSexWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    @OnClick({R.id.rl_head, R.id.sav_sex, R.id.sav_work_year, R.id.tv_save})
    public void onViewClicked(View view) {
        // The bound views all route through this one handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.rl_head:
                //选择头像
                showImageSelectDialog();
                break;

            case R.id.sav_sex:
                //选择性别
                openPop(selectSexWindow.getPopupWindow());
                break;

            case R.id.sav_work_year:
                //工作年限
                openPop(selectWorkYear.getPopupWindow());
                break;

            case R.id.tv_save:
                //保存按钮
                HashMap<String, String> infoMap = new HashMap<>();
                infoMap.put("work_year", svWorkYear.getInfoStr().trim());
                infoMap.put("signature", etAutograph.getText().toString());
                LogUtil.d("测试", "vx账号 == >" + savVx.getEdStr());
                infoMap.put("wechat", savVx.getEdStr());
                // Trimmed "男" sends "1"; any other label, including an unset one, sends "2".
                infoMap.put("sex", savSex.getInfoStr().trim().equals("男") ? "1" : "2");
                updateUserInfo(infoMap);
                break;

        }
    }

    /**
     * 调用相册
     */
    private void ToPhotoSelect() {
        // Rebuilds mCropParameterStyle first because setPictureCropStyle below reads that field.
        initCrop();
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // Single-image gallery picker with a circular, non-freestyle crop. The camera button is
        // hidden here because ToTakePhoto covers that path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .setPictureCropStyle(mCropParameterStyle)//动态自定义裁剪主题
                .maxSelectNum(1)// 最大图片选择数量
                .isCamera(false)//是否显示拍照按钮
                .closeAndroidQChangeWH(true)//Android Q版本特有
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//同.closeAndroidQChangeWH
                .renameCropFileName(System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名
                .isEnableCrop(true)//是否裁剪
                .isPreviewImage(false)//是否可预览照片
                .isMaxSelectEnabledMask(true)//选择数到了最大阀值列表是否启用蒙层效果
                .isCompress(false)//是否压缩
                .imageSpanCount(3)// 每行显示个数
                .compressQuality(80)//同cutOutQuality
                .setPictureWindowAnimationStyle(animationStyle)//窗口动画
                .isGif(false)//是否显示gif文件
                .freeStyleCropEnabled(false)//自由裁剪
                .circleDimmedLayer(true)//圆形裁剪
                .showCropFrame(false)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)//是否开启点击声音
                .cutOutQuality(90)//裁剪输出质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        stringList.clear();
                        stringList.add(result.get(0).getCutPath());
                        updateHeadthumb();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 调用拍照功能
     */
    private void ToTakePhoto() {
        // Same setup as ToPhotoSelect, but it opens the camera directly, so gallery-only options
        // like the span count are left out.
        initCrop();
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .setPictureCropStyle(mCropParameterStyle)//动态自定义裁剪主题
                .maxSelectNum(1)// 最大图片选择数量
                .closeAndroidQChangeWH(true)//Android Q版本特有
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//同.closeAndroidQChangeWH
                .renameCropFileName(System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名
                .isEnableCrop(true)//是否裁剪
                .isPreviewImage(false)//是否可预览照片
                .isCompress(false)//是否压缩
                .compressQuality(80)//同cutOutQuality
                .setPictureWindowAnimationStyle(animationStyle)//窗口动画
                .isGif(false)//是否显示gif文件
                .freeStyleCropEnabled(false)//自由裁剪
                .circleDimmedLayer(true)//圆形裁剪
                .showCropFrame(false)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)//是否开启点击声音
                .cutOutQuality(90)//裁剪输出质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        stringList.clear();
                        // As with the gallery, the cropped path replaces the list content and the
                        // upload starts straight away.
                        stringList.add(result.get(0).getCutPath());
                        updateHeadthumb();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void initCrop() {
        // Rebuilt before each picker launch with fixed colours from resources plus one literal
        // colour; both pickers share this style.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.white),
                false);
    }

    private void openPop(PopupWindow popupWindow) {
        // tvSave only supplies the window to attach to. Gravity.BOTTOM with zero offsets puts the
        // popup at the bottom of the screen, and the window is then dimmed to 0.3 alpha until the
        // popup's dismiss listener restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void updateUserInfo(HashMap<String, String> infoMap) {
        // On a non-null response the screen reports back and closes. An error shows its message
        // and leaves the screen open, so the user's edits stay on screen.
        mApi.uploadUserInfo(infoMap)
                .compose(transformHttp())
                .subscribe(data -> {
                    if (data != null) {
                        // The caller can read result code 258 from its activity result once finish
                        // runs below.
                        setResult(258);
                        //执行操作
                        MessageEvent event = new MessageEvent("one", "updateIntegral");
                        EventBus.getDefault().post(event);
                        CardPersonActivity.this.finish();
                    }
                }, e -> showToast(e.getMessage()));
    }


    //上传头像
    private void updateHeadthumb() {
        // The wait dialog is shown before the request; each outcome path below dismisses it.
        showUpLoadProgress();
        // token, timestamp and sign come from NetParam and are sent as form fields with the file.
        NetParamBean params = NetParam.getNetParam();
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", params.getToken());
        map.put("timestamp", "" + params.getTimestamp());
        map.put("sign", params.getSign());
        // The file list is stringList itself, so it must already hold the cropped path set by the
        // picker callback.
        HttpUtils.getInit().uploadImg(BaseUrl, map, new HttpUtils.getResponse() {
            @Override
            public void Success(String result) {
                // The result is handled inside a Runnable given to post before any view or dialog
                // is touched.
                post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject message = new JSONObject(result);
                            // getInt throws JSONException when code is missing or not a number,
                            // which leads to the failure toast in the catch block.
                            int code = message.getInt("code");
                            // msg 与 data 缺失时按上传失败处理
                            message.getString("msg");
                            message.getJSONObject("data");
                            // Only code 0 counts as success; any other value shows the failure
                            // toast and keeps the old avatar.
                            if (code == 0) {
                                avatarUploaded = true;
                                // After a successful upload only the avatar is refreshed, showing
                                // the uploaded picture, so unsaved edits in other fields are kept.
                                Glide.with(CardPersonActivity.this).load(stringList.get(0)).into(civHeadImg);
                                showToast(R.string.upload_success_message);
                                MessageEvent event = new MessageEvent("one", "updateIntegral");
                                EventBus.getDefault().post(event);
                            } else {
                                showToast(R.string.upload_fail_message);
                            }
                        } catch (JSONException e) {
                            showToast(R.string.upload_fail_message);
                        } finally {
                            if (mWaitDialog != null) {
                                mWaitDialog.dismiss();
                            }
                        }
                    }
                });
            }

            @Override
            public void Fail(IOException message) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // A network IOException gets the same failure toast and dialog cleanup,
                        // and the avatar view is left unchanged.
                        showToast(R.string.upload_fail_message);
                        if (mWaitDialog != null) {
                            mWaitDialog.dismiss();
                        }
                    }
                });
            }
        }, stringList);
    }

    /**
     * 显示上传进度ProgressDialog
     */
    private void showUpLoadProgress() {
        // Not cancelable, so the dialog stays until one of the upload callbacks dismisses it.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(getActivity())
                    .setMessage(R.string.uploading_message)
                    .setCancelable(false);
        }
        mWaitDialog.show();
    }
}
