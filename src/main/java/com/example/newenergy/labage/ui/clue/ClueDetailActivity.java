/*
 * Shows one clue's details, recorded voice clips and follow-up history, and lets the user save a
 * follow-up note or call the customer. initData injects clueId before the detail, history and note
 * requests, because all of them send it as clue_id. A tap on the call row asks the server for a
 * privacy number for the user's own mobile. If one comes back, it is bound to the clue and the
 * dialog dials it; otherwise the dialog dials the customer's real mobile. Dialing sets isCallPhone
 * and reports the call through callPhone, so onResume can toast any points earned. Audio plays
 * through the helper returned by MusicPlayHelper.getInstance, and calculateTime polls its position
 * while a clip plays.
 */
package com.example.newenergy.labage.ui.clue;

import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityCluedetailLayoutBinding;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.adapter.ClueAudioAdapter;
import com.example.newenergy.labage.adapter.ClueHistoryAdapter;
import com.example.newenergy.labage.aop.CheckNet;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.bean.ClueListBean;
import com.example.newenergy.labage.bean.PrivacyPhoneBean;
import com.example.newenergy.labage.bean.ShareSuccessBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.bean.VoiceBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.helper.MusicPlayHelper;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.DateUtils;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.OnMultiClickListener;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.utils.AndroidUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.xrw.baseapp.base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClueDetailActivity extends AppActivity {

    /**
     * Used both as the autowire name and as the Intent extra key that the generated injector
     * reads.
     */
    public static final String DEFAULT_CLUE_ID = "clueId";
    /**
     * Not private, because ClueDetailActivity$$ARouter$$Autowired assigns it directly from another
     * class.
     */
    @Autowired(name = DEFAULT_CLUE_ID)
    int clueId;
    private ActivityCluedetailLayoutBinding mBinding;
    private ClueAudioAdapter mClueAudioAdapter;

    /**
     * Null until the first audio item is prepared. onItemPlaying, onItemStop and onSeekTouch
     * dereference it without a check, so they depend on onItemPrepared having run first.
     */
    private MusicPlayHelper mInstance;
    /**
     * Server id of the loaded clue, and 0 until getClueDetail succeeds; callPhone reports nothing
     * while it is 0.
     */
    private int mClueId;
    private String mPhone;
    /**
     * The customer's real number, taken again from the clue on each tap and sent as phone_no_b
     * when binding.
     */
    private String mCustomerMobile;
    /**
     * The number that the dialog's call button dials: the privacy number if one was obtained,
     * otherwise the customer's real number.
     */
    private String mCustomerProxyMobile;
    /**
     * True while the seek bar is being dragged; calculateTime checks it and stops rescheduling
     * itself.
     */
    private boolean mIsChanging;
    private ClueListBean.ClueBean mClueData;
    private ClueHistoryAdapter mClueHistoryAdapter;
    /**
     * Built once in initDialog and reused for every call attempt; it is shown only after the
     * privacy-number lookup finishes.
     */
    private BaseDialog.Builder callPhoneDialog;
    /**
     * The dialog's call button; its label switches between the privacy-call message and the
     * real-number message.
     */
    private TextView tvCallPhone;
    /**
     * The user's own number (the A number), read from the cached "user_info" object on the first
     * tap that finds it empty.
     */
    private String mUserMobile;
    /**
     * Reused buffer holding the masked customer number shown in tvPhone.
     */
    private StringBuilder hintMobile;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityCluedetailLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Must run before getClueDetail and getClueRemark, because both read clueId.
        ARouter.getInstance().inject(this);
        initAdapter();
        getClueDetail();
        getClueRemark();
        // The dialog and tvCallPhone must exist before any tap, because showNormaMobileDialog and
        // bindPhone2Clue do nothing when they are null.
        initDialog();
    }


    @Override
    protected void initEvent() {
        mBinding.etContain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length; for example, 12 typed characters format
                // introduce_hint_maxsize_str with 12.
                mBinding.tvEtsize.setText(getString(R.string.introduce_hint_maxsize_str, s.length()));
            }
        });
        mBinding.rlCallLayout.setOnClickListener(view -> {
            // Both fields are reset from the clue on every tap. mCustomerProxyMobile is
            // overwritten later only if a privacy number is returned. mClueData is null until
            // getClueDetail succeeds, so a tap before that is ignored.
            if (mClueData == null) {
                return;
            }
            mCustomerProxyMobile = mClueData.getMobile();
            mCustomerMobile = mClueData.getMobile();
            // If the cache holds no user, mUserMobile stays null and null is still sent as
            // phone_no_a.
            if (TextUtils.isEmpty(mUserMobile)) {
                UserBean userBean = SaveCacheUtils.getObj("user_info", UserBean.class);
                if (userBean != null) {
                    mUserMobile = userBean.getMobile();
                }
            }
            getPrivacyPhone(mClueData.getId(), mUserMobile);
        });
        mBinding.tvSave.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A note made only of spaces is rejected; upLoadRemark sends the same trimmed
                // text.
                if (!TextUtils.isEmpty(mBinding.etContain.getText().toString().trim())) {
                    upLoadRemark();
                } else {
                    toast("跟进信息不能为空！");
                }
            }
        });
    }


    private void initAdapter() {
        mClueHistoryAdapter = new ClueHistoryAdapter(new ArrayList<>());
        mClueHistoryAdapter.bindToRecyclerView(mBinding.rvFollowHistory);
        mClueAudioAdapter = new ClueAudioAdapter(getContext());
        mBinding.rvAudio.setAdapter(mClueAudioAdapter);
        mClueAudioAdapter.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemPrepared(String path, boolean isPlaying) {
                // The helper's stored path decides whether this clip is already loaded or has to
                // be loaded now.
                mInstance = MusicPlayHelper.getInstance(getContext());
                // For the loaded clip, the duration and icon are set at once and playback starts
                // if requested. Otherwise setPath loads the clip, and the onPrepared callback
                // below does the same work once the player is ready.
                if (!TextUtils.isEmpty(mInstance.getPath()) && mInstance.getPath().equals(path)) {
                    mClueAudioAdapter.setMaxDuration(mInstance.getTotalDuration());
                    mClueAudioAdapter.updatePlayIcon(isPlaying);
                    if (isPlaying) {
                        mInstance.start();
                        calculateTime();
                    }
                } else {
                    mInstance.setPath(path);
                }

                // onPrepared takes the max duration from the player itself. onCompletion resets
                // the icon and stops the polling loop at the end of the clip.
                mInstance.setOnPreparedListener(new MusicPlayHelper.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        mClueAudioAdapter.updatePlayIcon(isPlaying);
                        mClueAudioAdapter.setMaxDuration(player.getDuration());
                        if (isPlaying) {
                            mInstance.start();
                            calculateTime();
                        }
                    }

                    @Override
                    public void onCompletion(MediaPlayer player) {
                        mClueAudioAdapter.updatePlayIcon(false);
                        removeCallbacks();
                    }
                });
            }

            @Override
            public void onItemPlaying(boolean isplay) {
                // Playback and polling are toggled together, so the progress loop starts only on
                // play and stops on pause.
                if (isplay) {
                    mInstance.start();
                    calculateTime();
                } else {
                    mInstance.pause();
                    removeCallbacks();
                }
                mClueAudioAdapter.updatePlayIcon(isplay);
            }

            @Override
            public void onItemStop() {
                // Acts only while something plays, so a stop on an idle player leaves the icon and
                // the polling as they are.
                if (mInstance.getIsPlaying()) {
                    mInstance.pause();
                    mClueAudioAdapter.updatePlayIcon(false);
                    removeCallbacks();
                }
            }

            @Override
            public void onSeekTouch(boolean ischanging, int progress) {
                mIsChanging = ischanging;
                // A progress of -1 skips seeking, so only the dragging flag changes.
                if (progress != -1) {
                    mInstance.setCurrentDuration(progress);
                }
                // Releasing the bar while a clip plays restarts polling from the new position. The
                // loop stopped itself during the drag because mIsChanging was true.
                if (!ischanging && mInstance.getIsPlaying()) {
                    removeCallbacks();
                    calculateTime();
                }
            }
        });
    }

    private void getClueDetail() {
        Map<String, String> maps = new HashMap<>();
        maps.put("clue_id", String.valueOf(clueId));
        RetrofitUtil.Api().getClueDetail(maps).compose(transformHttp()).subscribe(clueData -> {
            // If the response carries no data, mClueData stays null and the call row stays inert.
            mClueData = clueData.getData();
            if (mClueData != null) {
                refreshUserUi(mClueData);
                refreshAudioList(mClueData.getVoiceBeanList());
            }
        }, throwable -> toast(throwable.getMessage()));
    }

    private void refreshAudioList(List<VoiceBean> voiceList) {
        // A null or empty list leaves llAudioContain and the adapter untouched.
        if (voiceList != null && voiceList.size() > 0) {
            mBinding.llAudioContain.setVisibility(View.VISIBLE);
            mClueAudioAdapter.setData(voiceList);
        }
    }

    private void getClueRemark() {
        Map<String, String> maps = new HashMap<>();
        maps.put("clue_id", String.valueOf(clueId));
        RetrofitUtil.Api().getClueHistoryInfo(maps).compose(transformHttp()).subscribe(clueRemarks -> {
            // Raw List passed unchecked into setNewData; each call after a save replaces the shown
            // history.
            List clueRemarkBeans = clueRemarks.getData();
            // Visibility is only ever switched on here, so an empty reload does not hide history
            // that is already shown.
            if (clueRemarkBeans != null && clueRemarkBeans.size() > 0) {
                mBinding.tvHistory.setVisibility(View.VISIBLE);
                mBinding.rvFollowHistory.setVisibility(View.VISIBLE);
                mClueHistoryAdapter.setNewData(clueRemarkBeans);
            }
        }, throwable -> toast(throwable.getMessage()));
    }

    private void refreshUserUi(ClueListBean.ClueBean clueBean) {
        mBinding.tvName.setText(clueBean.getName());
        mBinding.tvSeriesName.setText(clueBean.getSeries_name());
        mBinding.tvTargetName.setText(clueBean.getSaler_name());
        if (hintMobile == null) {
            hintMobile = new StringBuilder();
        }
        // Clearing first makes an empty mobile show an empty string rather than the previous
        // clue's number.
        hintMobile.setLength(0);
        if (!TextUtils.isEmpty(clueBean.getMobile())) {
            hintMobile.append(clueBean.getMobile());
            // Characters 3 to 6 are masked, so 12345678901 becomes 123****8901.
            hintMobile = hintMobile.replace(3, 7, "****");
            LogUtil.d("mobile", hintMobile.toString());
        }
        // follow_up 0 shows the mark, and any other value hides it.
        if (clueBean.getFollow_up() == 0) {
            mBinding.tvMark.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvMark.setVisibility(View.GONE);
        }
        mBinding.tvPhone.setText(hintMobile.toString());
        // getSource() is dereferenced without a check, so the response must include a source
        // object.
        mBinding.tvFirst.setText(clueBean.getSource().getFirst());
        mBinding.tvTwo.setText(clueBean.getSource().getTwo());
        mBinding.tvThree.setText(clueBean.getSource().getThree());
        mBinding.tvTime.setText(clueBean.getCreated_at());
        // Keeps the server's id for callPhone, while the list and note requests use the injected
        // clueId.
        mPhone = clueBean.getMobile();
        mClueId = clueBean.getId();
    }

    private void initDialog() {
        if (callPhoneDialog == null) {
            // The null check keeps a second call from replacing the dialog and the tvCallPhone
            // reference.
            callPhoneDialog = new BaseDialog.Builder<>(getContext())
                    .setContentView(R.layout.select_call_phone)
                    .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(R.id.tv_call_message, (dialog, view) -> {
                        // Dials either the privacy number or the real one; an empty number only
                        // dismisses. Setting isCallPhone lets onResume, on return from the dialer,
                        // toast points that callPhone stores.
                        if (!TextUtils.isEmpty(mCustomerProxyMobile)) {
                            AndroidUtils.callPhone(this, mCustomerProxyMobile);
                            isCallPhone = true;
                            callPhone();
                        }
                        dialog.dismiss();
                    })
                    .setOnClickListener(R.id.tv_cancel, (dialog, view) -> dialog.dismiss());
            tvCallPhone = callPhoneDialog.getContentView()
                    .findViewById(R.id.tv_call_message);
        }
    }

    private void upLoadRemark() {
        Map<String, String> maps = new HashMap<>();
        maps.put("clue_id", String.valueOf(clueId));
        maps.put("remark", mBinding.etContain.getText().toString().trim());
        // On success the history is reloaded from the server, the input is cleared, and points
        // above 0 are toasted.
        RetrofitUtil.Api().saveClueRemark(maps).compose(transformHttp()).subscribe(clueBeanHttpData -> {
            getClueRemark();
            mBinding.etContain.setText("");
            ShareSuccessBean shareSuccessBean = clueBeanHttpData.getData();
            if (shareSuccessBean != null && shareSuccessBean.getIntegral() > 0) {
                toast(getString(R.string.share_success_integral_hint , shareSuccessBean.getIntegral()));
            }
            // Posted after every successful save, even without points, so EventBus subscribers can
            // reload the clue list.
            EventBus.getDefault().post(new MessageEvent("clue", "DEFAULT_REFRESH_LIST"));
        }, throwable -> toast(throwable.getMessage()));
    }

    private void calculateTime() {
        // This polls every 10 ms while playing. While the user drags the seek bar, mIsChanging
        // stops the loop. The loop is restarted by a play call or by the end of dragging while
        // playing.
        postDelayed(() -> {
            if (!mIsChanging) {
                if (mClueAudioAdapter != null) {
                    // The formatted time goes to the label and the raw millisecond position goes
                    // to the progress bar, both from the same player.
                    mClueAudioAdapter.updateItemCurrentTime(DateUtils.getFormatHMS(mInstance.getCurrentPosition()));
                    mClueAudioAdapter.updateItemCurrentDuration(mInstance.getCurrentPosition());
                }
                calculateTime();
            }
        }, 10);
    }


    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig().keyboardEnable(true);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses playback, resets the icon and stops polling, so the item shows
        // as paused on return.
        if (mInstance != null) {
            mInstance.pause();
            if (mClueAudioAdapter != null) {
                mClueAudioAdapter.updatePlayIcon(false);
            }
            removeCallbacks();
        }
    }


    /**
     * <p>获取隐私号</p>
     *
     * @param mclueId 线索ID
     * @param mobile  A号,即当前用户的手机号码
     */
    @CheckNet
    private void getPrivacyPhone(int mclueId, String mobile) {
        // Only phone_no_a is sent; mclueId is passed through to the success handler for the later
        // bind.
        Map<String, String> map = new HashMap<>(1);
        map.put("phone_no_a", mobile);
        RetrofitUtil.Api()
                .getPrivacyPhone(map)
                .compose(transformHttp())
                .subscribe(
                        obj -> onPrivacyPhoneLoaded(mclueId, mobile, obj),
                        this::onPrivacyPhoneError);
    }

    private void onPrivacyPhoneLoaded(final int clueId, String mobile, final HttpData<PrivacyPhoneBean> httpData) throws Exception {
        // With no data in the response, the dialog falls back to the customer's real number.
        if (httpData.getData() == null) {//服务器返回的data字段为空
            showNormaMobileDialog();
        } else {//正常逻辑
            // The proxy becomes the dialed number, but the dialog is not shown here.
            // bindPhone2Clue shows it after the bind, or shows the real-number dialog if the bind
            // fails. When tvCallPhone is null, no dialog appears.
            mCustomerProxyMobile = httpData.getData().getPhone_x();
            if (tvCallPhone != null) {
                tvCallPhone.setText(R.string.clue_privacy_call_phone_message);
                bindPhone2Clue(String.valueOf(clueId), mobile);
            }
        }
    }

    private void onPrivacyPhoneError(Throwable throwable) throws Exception {
        // Any error from the lookup falls back to dialing the customer's real number.
        showNormaMobileDialog();
    }

    /**
     * 展示正常的电话弹框
     */
    private void showNormaMobileDialog() {
        // Resets the dialed number to the real one, replacing a proxy that was set before a failed
        // bind.
        mCustomerProxyMobile = mCustomerMobile;
        if (tvCallPhone != null) {
            tvCallPhone.setText(getString(R.string.clue_call_message, mCustomerMobile));
        }
        if (callPhoneDialog != null) {
            callPhoneDialog.show();
        }
    }

    /**
     * 将AB号绑定线索信息
     *
     * @param clueId 线索ID
     * @param a_no   A号
     */
    private void bindPhone2Clue(String clueId, String a_no) {
        Map<String, String> map = new HashMap<>(2);
        map.put("clue_id", clueId);
        map.put("phone_no_a", a_no);
        // The customer's real mobile, set by the tap handler before getPrivacyPhone ran.
        map.put("phone_no_b", mCustomerMobile);
        RetrofitUtil.Api()
                .bindPhone2Clue(map)
                .compose(transformHttp())
                .subscribe(obj -> {
                            // The label already reads the privacy-call message, set in
                            // onPrivacyPhoneLoaded before this request.
                            if (callPhoneDialog != null) {
                                callPhoneDialog.show();
                            }
                        },
                        throwable -> showNormaMobileDialog());
    }

    private void callPhone() {
        // 0 means the clue detail never loaded, so no call is reported.
        if (mClueId == 0) {
            return;
        }
        Map<String, String> map = new HashMap<>(1);
        map.put("clue_id", String.valueOf(mClueId));
        RetrofitUtil.Api()
                .callPhone(map)
                .compose(transformHttp())
                .subscribe(obj -> {
                            ShareSuccessBean shareSuccessBean = obj.getData();
                            if (shareSuccessBean != null) {
                                // Stored rather than toasted; onResume shows it after the dialer
                                // returns. Errors are ignored, leaving integral at 0.
                                integral = shareSuccessBean.getIntegral();
                            }
                        },
                        throwable -> {
                        });

    }

    /**
     * Set when the dialog's button dials, and cleared by onResume once it gets past the
     * zero-points check.
     */
    private boolean isCallPhone;

    /**
     * Points returned by the callPhone report; 0 until that response arrives.
     */
    private int integral;

    @Override
    protected void onResume() {
        super.onResume();
        if (isCallPhone) {
            // If the report has not arrived or earned nothing, this returns early and leaves
            // isCallPhone set. A later resume then toasts the points if they have been stored
            // since.
            if (integral == 0) {
                return;
            }
            toast(getString(R.string.share_success_integral_hint , integral));
        }
        // Reached with no call pending or after the toast; both fields are reset, so the points
        // are shown at most once.
        integral = 0;
        isCallPhone = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mInstance != null) {
            // Pauses only a playing clip, then drops the reference; the helper object itself is
            // not released here.
            if (mInstance.getIsPlaying()) {
                mInstance.pause();
            }
            mInstance = null;
        }
    }
}
