/*
 * Publishes either a picture post (type 0) or a video with an optional cover, using paths passed
 * in the starting intent. initData reads the type, the local video path and the cover path,
 * measures the cover's pixel size without building a bitmap, and hides the video controls in
 * picture mode. The right action uploads the cover and the video as separate tasks. Each task's
 * success callback stores its remote URL and, once the needed URLs are present, calls addPoster or
 * addVideo; these post a form map to the API and open the detail screen when the server answers
 * "success". The cover can be replaced from the gallery, and the video can be previewed in a
 * full-screen player laid over the window.
 */
package com.example.newenergy.labage.ui.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.task.UploadFileToOssTask;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;

import me.bzcoder.mediapicker.camera.GlideEngine;

/**
 * 发布视频
 */
public class PublicVideoActivity extends MyActivity {
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    /**
     * Add button bound to tv_add; it opens the gallery to replace the cover and is hidden in
     * picture mode.
     */
    @BindView(R.id.tv_add)
    TextView ivAdd;
    private LBGApiService mApiService;
    /**
     * 0 means picture post; any other value means video.
     */
    private int mType;
    /**
     * Local path of the video from the "videoUrl" extra; it is not uploaded when null or empty.
     */
    private String mUrl;
    /**
     * Local path of the cover or picture; a gallery pick replaces it, and upload callbacks compare
     * their path with it to tell the cover from the video.
     */
    private String mPicUrl;
    private String mTitle;
    private int mEid;
    /**
     * Pixel size of the cover from the bounds-only decode in initData; BitmapFactory sets -1 when
     * the file cannot be decoded.
     */
    private float mImageWidth;
    private float mImageHeight;
    /**
     * Remote URLs filled by the upload callbacks; each stays null until its own upload succeeds.
     */
    private String imgUrl;
    private String videoUrl;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_video;
    }

    @Override
    protected void initData() {
        mApiService = RetrofitUtil.Api();
        Intent intent = getIntent();
        // The default 0 means a missing extra opens the screen in picture mode.
        mType = intent.getIntExtra("type", 0);
        mUrl = intent.getStringExtra("videoUrl");
        mPicUrl = intent.getStringExtra("picUrl");
        UserBean info = SaveCacheUtils.getObj("user_info", UserBean.class);
        BitmapFactory.Options options=new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile only reads the header, so a 1080x1920 image yields
        // 1080.0 and 1920.0 without loading its pixels.
        options.inJustDecodeBounds=true;
        BitmapFactory.decodeFile(mPicUrl,options);
        mImageWidth=options.outWidth;
        mImageHeight=options.outHeight;
        // 作者id
        mEid = info.getEid();
        // Picture mode has no video, so the add and play controls are removed from the layout.
        if(mType==0){
            // 视频相关隐藏
            ivAdd.setVisibility(View.GONE);
            rlPlay.setVisibility(View.GONE);
        }
        Glide.with(getContext())
                .load(mPicUrl)
                .into(ivPhoto);

    }

    @Override
    public void onRightClick(View view) {
        // Trimming first makes a title of only spaces count as empty.
        mTitle = edContent.getText().toString().trim();
        if(mTitle.equals("")){
            showToast("标题不能为空哦！");
        }else {
            // Each non-empty path starts its own upload; the two can finish in either order.
            if(!TextUtils.isEmpty(mPicUrl)){
                uploadFileToOss("pic",mPicUrl);
            }
            if(!TextUtils.isEmpty(mUrl)){
                uploadFileToOss("video",mUrl);
            }
        }
    }

    /**
     * The captured url identifies which file finished, and the type string labels the upload for
     * the task. Only a success listener is registered here, so publishing happens only from a
     * success callback.
     */
    private void uploadFileToOss(String type, String url) {
        UploadFileToOssTask task=new UploadFileToOssTask(type);
        task.setShowDialogListener(new UploadFileToOssTask.UploadFileListener() {
            @Override
            public void success(String ossUrl) {
                LogUtil.d("video","video url == >"+ossUrl);
                LogUtil.d("video","fileUrl == mPicUrl == >"+url.equals(mPicUrl));
                // A match against the current cover path marks the result as the cover; any other
                // path is taken to be the video.
                if(url.equals(mPicUrl)){
                    imgUrl=ossUrl;

                }else {
                    videoUrl=ossUrl;
                }
                // Poster mode publishes on the first success. In video mode nothing is published
                // until the video URL is set and, when a cover was chosen, the cover URL too. If
                // both paths are equal, the file is stored as the picture and videoUrl never gets
                // set.
                if(mType==0){
                    // 图片
                    LogUtil.d("video","pic url == >"+imgUrl);
                    addPoster(mEid,mTitle,imgUrl,mImageWidth,mImageHeight);
                }else {
                    if(!TextUtils.isEmpty(videoUrl) && (TextUtils.isEmpty(mPicUrl) || !TextUtils.isEmpty(imgUrl))){
                        LogUtil.d("video","video url == >"+videoUrl);
                        LogUtil.d("video","pic url == >"+imgUrl);
                        addVideo(mEid,mTitle,videoUrl,imgUrl,mImageWidth,mImageHeight);
                    }
                }
            }
        },getContext());
        // The task runs with the single path as its only argument.
        task.execute(new String[]{url});
    }

    @OnClick({R.id.tv_add, R.id.rl_play})
    public void onViewClicked(View view) {
        // Both bound views arrive here through the generated binding.
        switch (view.getId()) {
            case R.id.rl_play:
                // The player class is passed so goToScanVideo can build it by reflection.
                goToScanVideo(this, JzvdStd.class, mUrl, "预览视频");
                break;
            case R.id.tv_add:
                PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
                // 列表弹出和关闭动画、底部预览弹出和关闭动画
                animationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
                PictureSelector.create(PublicVideoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .theme(R.style.picture_default_style) // 主题样式
                        .isWeChatStyle(false)                // 是否开启微信图片选择风格
                        .isUseCustomCamera(false)           // 是否使用自定义相机
                        .setLanguage(LanguageConfig.CHINESE)// 设置语言
                        .isPageStrategy(false)     // 是否开启分页策略
                        .setPictureWindowAnimationStyle(animationStyle)// 相册启动退出动画
                        .isWithVideoImage(false)// 图片和视频是否可以同选,只在ofAll模式下有效
                        .isMaxSelectEnabledMask(true)   // 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(1)  // 最大图片选择数量
                        .imageSpanCount(3)          // 每行显示个数
                        .isReturnEmpty(true)             // 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)    // 关闭Android Q图片宽高对换
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // 关闭Android Q视频宽高对换
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isOriginalImageControl(false)
                        .selectionMode(PictureConfig.SINGLE)           // 单选 or 多选
                        .isSingleDirectReturn(false)    // 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                        .isPreviewImage(false)                      // 是否可预览图片
                        .isPreviewVideo(false)                     // 是否可预览视频
                        .isCamera(false)                         // 是否显示拍照按钮
                        .isZoomAnim(true)     // 图片列表点击 缩放效果
                        .isEnableCrop(false)                         // 是否裁剪
                        .isCompress(false)                           // 是否压缩
                        .synOrAsy(false)        //同步true或异步false 压缩
                        .queryMaxFileSize(20)                     // 只查多少M以内的图片、视频、音频  单位M
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // 允许不选择直接返回，此时列表为空
                                if (result == null || result.isEmpty()) {
                                    // isReturnEmpty(true) lets the picker return with nothing
                                    // chosen; the current cover is then kept.
                                    return;
                                }
                                String filePath = result.get(0).getRealPath();
                                Glide.with(getContext())
                                        .load(filePath)
                                        .into(ivPhoto);
                                // Storing the picked path makes the next publish upload this
                                // picture as the cover.
                                mPicUrl=filePath;
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Data source of the most recent preview, replaced on each call to goToScanVideo.
     */
    public JZDataSource jzDataSource;

    // 全屏播放预览视频
    private void goToScanVideo(Context context, Class jzvd, String url, String title) {
        JZUtils.hideStatusBar(context);
        JZUtils.hideSystemUI(getContext());
        jzDataSource = new JZDataSource(url, title);

        // The decor view is the window's root, so the player covers the whole screen and not just
        // the content area.
        ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(context)).getWindow().getDecorView();

        try {
            // The class must have a public constructor taking a Context. Any failure in lookup,
            // creation or setup is caught and printed, and the preview does not start.
            Constructor<JzvdStd> constructor = jzvd.getConstructor(Context.class);
            final Jzvd jzVideo = constructor.newInstance(context);
            vp.addView(jzVideo, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            jzVideo.setUp(jzDataSource, Jzvd.SCREEN_FULLSCREEN);
            jzVideo.startVideo();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发布视频
     * @param eid
     * @param title
     * @param url
     * @param pictUrl
     * @param imageWidth
     * @param imageHeight
     */
    public void addVideo(int eid,String title,String url,String pictUrl,float imageWidth,float imageHeight){
        // Every value is sent as a string. "cid" is always "8", and floats print with a decimal,
        // so 1080.0f becomes "1080.0".
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("eid", eid+"");
        map.put("cid", "8");
        map.put("title", title);
        map.put("video_url", url);
        // With no cover chosen, pictUrl is null; HashMap accepts null values.
        map.put("video_cover_url", pictUrl);
        map.put("cover_width", imageWidth+"");
        map.put("cover_height", imageHeight+"");
        mApiService.addVideo(map).compose(transformHttp())
                .subscribe(data -> {
                    // A null response is ignored. A message other than "success" shows the failure
                    // toast, and a stream error shows its message.
                    if(data!=null){
                        if (data.getMsg().equals("success")) {
                            showToast("发布成功！");
                            if(data.getData()!=null){
                                // The id returned by the server selects the new video on the
                                // detail screen.
                                ARouter.getInstance().build("/video/GreatVideoActivity")
                                        .withString("id",data.getData())
                                        .navigation(this, new NavCallback() {
                                            @Override
                                            public void onArrival(Postcard postcard) {
                                                // Closing only on arrival keeps this screen open if
                                                // navigation fails.
                                                finish();
                                            }
                                        });
                            }
                        } else {
                            showToast("发布失败请稍后再试！");
                        }
                    }
                }, throwable -> showToast(throwable.getMessage()));
    }

    /**
     * 发布帖子
     * @param eid
     * @param title
     * @param url
     * @param imageWidth
     * @param imageHeight
     */
    public void addPoster(int eid,String title,String url,float imageWidth,float imageHeight){
        // Builds the same kind of form as addVideo, but sends the title as both "title" and
        // "intro" and uses picture keys instead of video keys.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("eid", eid+"");
        map.put("cid", "8");
        map.put("title", title);
        map.put("intro", title);
        map.put("pic", url);
        map.put("pic_width", imageWidth+"");
        map.put("pic_height", imageHeight+"");
        mApiService.addPoster(map).compose(transformHttp())
                .subscribe(data -> {
                    if(data!=null){
                        if (data.getMsg().equals("success")) {
                            showToast("发布成功！");
                            if(data.getData()!=null){
                                // The id returned by the server selects the new post on the detail
                                // screen.
                                ARouter.getInstance().build("/poser/PosterDetailsActivity")
                                        .withString("id",data.getData())
                                        .navigation(this, new NavCallback() {
                                            @Override
                                            public void onArrival(Postcard postcard) {
                                                finish();
                                            }
                                        });
                            }
                        } else {
                            showToast("发布失败请稍后再试！");
                        }
                    }
                }, throwable -> showToast(throwable.getMessage()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any preview player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, for example to leave full screen; the screen closes only
        // when backPress returns false.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
