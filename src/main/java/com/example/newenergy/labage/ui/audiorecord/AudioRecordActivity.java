/*
 * Records voice memos through a bound recording service, uploads each finished take, registers it
 * with the server, and lists the saved recordings with playback through a bound music service.
 * mCurrentStatus moves between idol, recording and pause, and it decides what the play button does
 * and whether edit mode can be toggled. Both services are started and bound only when first
 * needed, and the first recording begins from the connection callback. Finishing runs in a chain:
 * stop, prepare the file to read its duration, upload, push the record to the server, then reload
 * the list. Each row's menu can rename, delete, bind to a clue through a paged search popup, or
 * open clue creation. mRvIndex remembers which row an asynchronous result belongs to.
 */
package com.example.newenergy.labage.ui.audiorecord;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityAudioRecordLayoutBinding;
import com.example.newenergy.labage.adapter.AudioRecordAdapter;
import com.example.newenergy.labage.adapter.ClueAdapter;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.bean.ClueListBean;
import com.example.newenergy.labage.bean.MenuBean;
import com.example.newenergy.labage.bean.VoiceBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.dialog.HintWarringDialog;
import com.example.newenergy.labage.dialog.InputDialog;
import com.example.newenergy.labage.helper.MusicPlayHelper;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.interfaces.RecordInfoListener;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.service.MusicService;
import com.example.newenergy.labage.service.RecordService;
import com.example.newenergy.labage.task.UploadFileToOssTask;
import com.example.newenergy.labage.utils.CommonPopupWindow;
import com.example.newenergy.labage.utils.DateUtils;
import com.example.newenergy.labage.utils.FileUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.OnMultiClickListener;
import com.example.newenergy.ui.pop.AudioListPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tendcloud.tenddata.TCAgent;
import com.xrw.baseapp.action.AnimAction;
import com.xrw.baseapp.base.BaseDialog;
import com.xrw.baseapp.base.BasePopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioRecordActivity extends AppActivity {
    private ActivityAudioRecordLayoutBinding mBinding;
    /**
     * 语音录制列表
     */
    private AudioRecordAdapter mAudioRecordAdapter;
    /**
     * 后台服务
     */
    private Intent mServiceIntent;
    /**
     * Null until the recording service connects, and many callers check for that. It is assigned
     * only in the connection callback and is not cleared afterwards, because onServiceDisconnected
     * does nothing.
     */
    RecordService.RecordBinder mRecordBinder;
    private MusicService.MusicBinder mMusicBinder;
    private ServiceConnection conn;
    /**
     * 录音后台服务链接
     */
    private ServiceConnection soundRecordConn;
    private Intent mSoundRecordServiceIntent;
    /**
     * The play button's click handler branches on this value: idol starts a recording, recording
     * pauses it, and pause resumes it. onRightClick returns early unless the value is idol.
     */
    private Status mCurrentStatus = Status.idol;
    private List<MenuBean> mActionStatus;
    private HintWarringDialog.Builder mHintDialog;
    private LBGApiService mApi;

    private enum Status {
        idol,
        recording,
        pause
    }

    /**
     * Both bind flags are set just before bindService is called and are never reset here, so each
     * service is bound at most once for this activity instance.
     */
    private boolean isBind;
    private boolean isRecordBind;
    /**
     * True while the list is in multi-select delete mode, which onRightClick toggles.
     */
    private boolean isDelete;
    /**
     * Playback length in milliseconds, as MediaPlayer.getDuration reports it for the finished
     * file. pushVoice formats it as run_time.
     */
    int mDuration;
    /**
     * The most recently tapped item URL, stored so the music connection callback can load it if
     * the service connects after the tap.
     */
    private String url;
    private CommonPopupWindow mSearchCluePop;
    /**
     * The clue chosen in the search popup, or the first result loaded on page 1. bindVoice and the
     * bind-success dialog read it.
     */
    private String mClueId;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityAudioRecordLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    public static final int DEFAULT_REQUEST_CODE = 1;


    public static final int DEFAULT_RECORD_REQUEST_CODE = 2;
    /**
     * Creates the connection once and returns the same instance every time. unbindService must
     * receive the same object that was passed to bindService.
     */
    private ServiceConnection conn() {
        if (conn == null) conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mMusicBinder = (MusicService.MusicBinder) service;
                // The first item tap only binds the service, so the URL saved by that tap is
                // loaded here once the binder arrives. Later taps reach the binder directly in
                // onItemPrepared.
                if (mAudioRecordAdapter != null && !TextUtils.isEmpty(url)){
                    mMusicBinder.setMusicData(url, mAudioRecordAdapter);
                    mMusicBinder.PrepareMusic(true);
                    mMusicBinder.setItemOnClickListener(new ItemOnClickListener() {
                        @Override
                        public void onSeekProgressView(String timeTotal, int progress) {
                            // The progress update is posted to the main thread because the adapter
                            // changes views.
                            runOnUiThread(() -> {
                                if (mAudioRecordAdapter != null){
                                    mAudioRecordAdapter.updateCurrentTimeAndDuration(timeTotal,progress);
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        return conn;

    }

    private boolean isOpenMusic;
    private boolean isOpenRecord;

    /**
     * Lazily creates a single connection for the same reason as conn(). On connect it installs the
     * listener, configures the recorder, then starts it. This is where the first recording
     * actually begins, because startSoundRecord skips its own startRecord call while the binder is
     * still null.
     */
    private ServiceConnection soundRecordConn() {
        if (soundRecordConn == null) {
            soundRecordConn = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    LogUtil.d("是否连接了: onServiceConnected");
                    mRecordBinder = (RecordService.RecordBinder) service;
                    mRecordBinder.setRecordInfoListener(new RecordInfoListener() {
                        @Override
                        public void onTimeUpdate(String time) {
                            mBinding.tvRecordTime.setText(time);
                        }

                        @Override
                        public void onBreakUp() {
                            if (mRecordBinder != null) {
                                // A break-up ends the recording as the finish button does.
                                mBinding.tvFinish.callOnClick();
                                LogUtil.d("文件路径" + FileUtil.getCachePath(AudioRecordActivity.this) + File.separator + "Voices" + File.separator + mRecordBinder.getFileName());
                            }
                        }

                        @Override
                        public void onAddWaveData(short data) {
                            // Each wave sample is appended to the view; the checks skip it if
                            // either reference is missing.
                            if (mRecordBinder != null && mBinding.wave != null) {
                                mBinding.wave.addData(data);
                            }
                        }
                    });
                    // The configuration must run before startRecord on this freshly bound binder.
                    mRecordBinder.initRecordConfig();
                    mRecordBinder.startRecord();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
        }
        return soundRecordConn;

    }

    /**
     * Reused across delete clicks: it is cleared rather than reallocated once it exists.
     */
    private List<String> voiceIdList;
    boolean isShowOne;

    @Override
    protected void initData() {
        // The order matters: mApi must be set before initVoiceList uses it, and the adapter must
        // exist before refreshAdapter fills it.
        mApi = RetrofitUtil.Api();
        initPop();
        initAdapter();
        initVoiceList();
    }

    /**
     * Builds a new adapter and attaches it to the list, replacing any earlier one;
     * onActivityResult calls this again. The listener forwards row events (menu, selection count,
     * prepare, play, stop, seek) to the music binder.
     */
    private void initAdapter() {
        mAudioRecordAdapter = new AudioRecordAdapter(getContext());
        mAudioRecordAdapter.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void showPop(ImageView imageView, VoiceBean voiceBean, int index) {
                LogUtil.e("current bean " + voiceBean);
                LogUtil.e("current index " + index);
                openPop(imageView, voiceBean.getVoice_id(), voiceBean.getClue_id(), index);
            }

            @Override
            public void onEditItem(int size) {
                LogUtil.d("size == >" + size);
                // size is the number of selected rows. The delete button is enabled and turned red
                // only while at least one row is selected.
                if (size > 0){
                    mBinding.tvDeleteBtn.setEnabled(true);
                    mBinding.tvDeleteBtn.setBackground(getResources().getDrawable(R.drawable.btn_background_red));
                }  else {
                    mBinding.tvDeleteBtn.setEnabled(false);
                    mBinding.tvDeleteBtn.setBackground(getResources().getDrawable(R.drawable.btn_background_gray));
                }
            }

            @Override
            public void onItemPrepared(String itemUrl, boolean isPrepare) {
                url = itemUrl;
                LogUtil.d("点击的Url",itemUrl);
                if (!isBind) {
                    bindService();
                } else {
                    // If the service is bound but not yet connected, mMusicBinder is still null.
                    // The URL is then only stored, and onServiceConnected loads it.
                    if (mAudioRecordAdapter != null && !TextUtils.isEmpty(itemUrl) && mMusicBinder != null) {
                        mMusicBinder.setMusicData(
                                itemUrl,
                                mAudioRecordAdapter
                        );
                        mMusicBinder.PrepareMusic(isPrepare);

                    }
                }
            }

            @Override
            public void onItemPlaying(boolean isPlaying) {
                if (mMusicBinder != null) {
                    if (isPlaying) {
                        mMusicBinder.playMusic();
                    } else {
                        mMusicBinder.stopMusic();
                    }
                }
            }

            @Override
            public void onItemStop() {
                if (mMusicBinder != null) {
                    mMusicBinder.stopMusic();
                }
            }

            @Override
            public void onSeekTouch(boolean isChanging, int seekBarProgress) {
                if (mMusicBinder != null) {
                    mMusicBinder.setChanging(isChanging);
                    // A progress of -1 updates only the dragging flag and performs no seek.
                    if (seekBarProgress != -1)
                        mMusicBinder.Seek(seekBarProgress);
                }
            }
        });
        mBinding.rvAudioList.setAdapter(mAudioRecordAdapter);

    }

    @Override
    protected void initEvent() {
        // Builds a comma-separated id string from the selected rows. The adapter map is keyed by
        // row position, and only true entries count. For example, selected rows whose ids are 12
        // and 15 give the list "[12, 15]", and stripping the first and last characters leaves "12,
        // 15". After the request is sent, the selection is cleared and the button goes back to
        // disabled and gray.
        mBinding.tvDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voiceIdList != null) {
                    voiceIdList.clear();
                } else {
                    voiceIdList = new ArrayList<>();
                }
                if (mAudioRecordAdapter != null) {
                    List<VoiceBean> adapterData = mAudioRecordAdapter.getAdapterData();
                    Map<Integer, Boolean> adapterMap = mAudioRecordAdapter.getAdapterMap();
                    for (Map.Entry<Integer, Boolean> entry : adapterMap.entrySet()) {
                        if (entry.getValue()) {
                            voiceIdList.add(adapterData.get(entry.getKey()).getVoice_id() + "");
                        }
                    }
                    deleteVoice(voiceIdList.toString().trim().substring(1, voiceIdList.toString().trim().length() - 1));
                    mAudioRecordAdapter.clearStatusArray();
                    mBinding.tvDeleteBtn.setEnabled(false);
                    mBinding.tvDeleteBtn.setBackground(getResources().getDrawable(R.drawable.btn_background_gray));
                    LogUtil.d("结果" + voiceIdList.toString().trim().substring(1, voiceIdList.toString().trim().length() - 1));
                }
            }
        });
        // Setting a listener makes the overlay consume taps, so views beneath it receive none
        // while it is visible during recording.
        mBinding.flBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Visible only while paused; it asks whether to continue or discard the current recording.
        mBinding.tvDelete.setOnClickListener(v -> showHintDialog());
        mBinding.ivPlay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mCurrentStatus == Status.idol) {
                    TCAgent.onEvent(getContext(), "Sylyks");
                    startSoundRecord();
                } else if (mCurrentStatus == Status.recording) {
                    pauseSoundRecord();
                } else if (mCurrentStatus == Status.pause) {
                    continueSoundRecord();
                }
                LogUtil.d("current status == >" + mCurrentStatus);
            }
        });
        // Finishing stops the recorder and resets the controls, then prepares the recorded file in
        // MusicPlayHelper. The upload waits for onPrepared because that is where the duration that
        // pushVoice sends is read.
        mBinding.tvFinish.setOnClickListener(v -> {
            if (mRecordBinder != null) {
                mRecordBinder.stopRecord();
                restartStatus();
                MusicPlayHelper.getInstance(AudioRecordActivity.this).setPath(FileUtil.getCachePath(this) + File.separator + "Voices" + File.separator + mRecordBinder.getFileName());
                MusicPlayHelper.getInstance(AudioRecordActivity.this).setOnPreparedListener(new MusicPlayHelper.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mDuration = mp.getDuration();
                        uploadFileToOss(FileUtil.getCachePath(AudioRecordActivity.this) + File.separator + "Voices" + File.separator + mRecordBinder.getFileName());
                    }
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }
                });
            }
        });
    }

    /**
     * Loads the saved recordings. A non-empty list is shown in the adapter. An empty list leaves
     * edit mode, hides the delete button, restores the recording bar and shows the hint view. A
     * null response or null data leaves the screen unchanged.
     */
    private void initVoiceList() {
        mApi.getVoiceList()
                .compose(transformHttp(true))
                .subscribe(response -> {
                    if (response != null && response.getData() != null) {
                        List<VoiceBean> data = response.getData();
                        if (data.size() > 0) {
                            mBinding.rlHint.setVisibility(View.GONE);
                            mBinding.rlAudioList.setVisibility(View.VISIBLE);
                            refreshAdapter(data);
                        } else {
                            isDelete = false;
                            setRightTitle("编辑");
                            mBinding.tvDeleteBtn.setVisibility(View.GONE);
                            mBinding.rlBottom.setVisibility(View.VISIBLE);
                            mBinding.rlHint.setVisibility(View.VISIBLE);
                            mBinding.rlAudioList.setVisibility(View.GONE);
                        }

                    }

                }, error -> {
                    toast(error.getMessage());
                });
    }

    private void refreshAdapter(List<VoiceBean> data) {
        mAudioRecordAdapter.setData(data);
    }

    private String mVoiceid;
    private int mRvIndex ;
    /**
     * Builds the clue search popup. It keeps its own paging state (page starts at 1, limit 20) and
     * writes the chosen id into mClueId for the confirm button.
     */
    private void initPop() {
        mSearchCluePop = new CommonPopupWindow(getContext(), R.layout.clue_pop_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            private EditText mEditText;
            private RecyclerView mRvClue;
            private TextView mTv_cancel;
            private TextView mTv_confirm;
            private ClueAdapter mClueAdapter;
            private int page = 1;
            private int limit = 20;
            private boolean isFirstLoad = true;
            private String keyword;
            private SmartRefreshLayout mSmartRefreshLayout;
            private ImageView mIvNullView;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mEditText = contentView.findViewById(R.id.et_input);
                mRvClue = contentView.findViewById(R.id.rv_clue);
                mTv_cancel = contentView.findViewById(R.id.tv_cancel);
                mTv_confirm = contentView.findViewById(R.id.tv_confirm);
                mIvNullView = contentView.findViewById(R.id.iv_null_view);
                mSmartRefreshLayout = contentView.findViewById(R.id.smartrefresh);
                initClueAdapter();
            }
            // A new adapter is created for each search, which also drops the previous selection
            // position.
            private void initClueAdapter() {
                mClueAdapter = new ClueAdapter(new ArrayList<>());
                mClueAdapter.bindToRecyclerView(mRvClue);
                mClueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ClueListBean.ClueBean item = (ClueListBean.ClueBean) adapter.getData().get(position);
                        mClueId = item.getId() + "";
                        mClueAdapter.setSelectPosition(position);
                        mClueAdapter.notifyDataSetChanged();
                    }
                });
            }


            // Requests one page of clues for the current keyword. The loading dialog appears only
            // on the first load of a search. doOnNext ends both refresh spinners. doOnError steps
            // page back, so a failed load-more retries the same page next time.
            private void initClueData() {
                Map<String, String> params = new HashMap<>();
                params.put("page", page + "");
                params.put("limit", limit + "");
                params.put("keyword", keyword);
                mApi.getSearchClue(params)
                        .compose(transformHttp())
                        .doOnSubscribe(disposable -> {
                            if (isFirstLoad){
                                showDialog();
                            }
                        }).doOnNext(response -> {
                            hideDialog();
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();
                        })
                        .doOnError(throwable -> {
                            hideDialog();
                            downPage();
                        })
                        .subscribe(response -> {
                            if (isFirstLoad) isFirstLoad = false;
                            ClueListBean listBean = response.getData();
                            if (listBean != null) {
                                List<ClueListBean.ClueBean> clueBeanList = listBean.getList();
                                if (clueBeanList != null) {
                                    // On page 1 a total of 0 shows the empty view and disables
                                    // load-more. Otherwise the data replaces the list and the
                                    // first clue is preselected, so confirm works without a tap. A
                                    // page with fewer than 10 entries marks that there is no more
                                    // data.
                                    if (page == 1) {
                                        if (listBean.getTotal_num() == 0) {
                                            mIvNullView.setVisibility(View.VISIBLE);
                                            mRvClue.setVisibility(View.GONE);
                                            mSmartRefreshLayout.setEnableLoadMore(false);
                                        } else {
                                            mIvNullView.setVisibility(View.GONE);
                                            mRvClue.setVisibility(View.VISIBLE);
                                            mRvClue.scrollToPosition(0);
                                            mSmartRefreshLayout.setEnableLoadMore(true);
                                            mClueAdapter.setNewData(clueBeanList);
                                            mClueId = listBean.getList().get(0).getId() + "";
                                            mTv_confirm.setBackground(getResources().getDrawable(R.drawable.btn_background));
                                            if (clueBeanList.size() < 10) {
                                                mSmartRefreshLayout.setNoMoreData(true);
                                            } else {
                                                mSmartRefreshLayout.setNoMoreData(false);
                                            }
                                        }

                                    } else {
                                        // Later pages are appended. A page with fewer than 10
                                        // entries ends load-more with the no-more-data state.
                                        mClueAdapter.addData(clueBeanList);
                                        if (clueBeanList.size() < 10) {
                                            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            mSmartRefreshLayout.setEnableLoadMore(true);
                                        }
                                    }
                                } else {
                                    // A response with no list shows the list view and turns off
                                    // load-more.
                                    mIvNullView.setVisibility(View.GONE);
                                    mRvClue.setVisibility(View.VISIBLE);
                                    mSmartRefreshLayout.setEnableLoadMore(false);
                                }

                            }
                        }, throwable -> {
                            toast(throwable.getMessage());
                        });
            }

            @Override
            protected void initEvent() {
                mTv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPopupWindow().dismiss();
                    }
                });

                mTv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPopupWindow().dismiss();
                        // The popup closes in either case, but the binding request is sent only
                        // when both the voice id and the clue id are set.
                        if (!TextUtils.isEmpty(mVoiceid) && !TextUtils.isEmpty(mClueId)) {
                            bindVoice(mVoiceid, mClueId);
                        }

                    }
                });
//                设置监听器
                mEditText.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        keyword = mEditText.getText().toString();
                        isFirstLoad = true;
                        page = 1;
                        initClueAdapter();
                        initClueData();
                        hideKeyboard(mEditText);
                    }
                    return true;
                });

//                输入框监听
                mEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Clearing the field shows the empty view and grays the confirm button; no
                        // request is made.
                        if (mEditText.getText().toString().trim().equals("")) {
                            keyword = "";
                            mIvNullView.setVisibility(View.VISIBLE);
                            mRvClue.setVisibility(View.GONE);
                            hideKeyboard(mEditText);
                            mTv_confirm.setBackground(getResources().getDrawable(R.drawable.btn_background_gray));
                        }
                    }
                });

                mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page = 1;
                        initClueData();
                    }
                });

                mSmartRefreshLayout.setEnableLoadMore(true);
                mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Load-more advances the page before requesting it; downPage reverses this
                        // if the request fails.
                        page = page + 1;
                        initClueData();
                    }
                });
            }

            public void downPage() {
                // Stops the page number from going below 0.
                if (page != 0) {
                    page = page - 1;
                }
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Undoes the dimming applied by openPop(PopupWindow) by restoring full window
                // opacity and removing the dim flag.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        //恢复透明度
                        params.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    /**
     * Shows the popup at the bottom, anchored to the recording bar, and dims the activity window
     * to 0.3 alpha. The popup's dismiss listener restores it.
     */
    private void openPop(PopupWindow popupWindow) {
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.showAtLocation(mBinding.rlBottom, Gravity.BOTTOM, 0, 0);
        //设置背景颜色,变化
        params.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }


    @Override
    public void onRightClick(View view) {
        // Edit mode can only be toggled while idle. Entering it stops playback, disables the
        // delete button until onEditItem reports a selection, and hides the recording bar. Leaving
        // it brings the bar back.
        if (mCurrentStatus != Status.idol) return;
        isDelete = !isDelete;
        if (isDelete == true) {
            setRightTitle("取消");
            if (mMusicBinder != null) {
                if (mAudioRecordAdapter != null) {
                    mAudioRecordAdapter.updatePlayIcon(false);
                }
                mMusicBinder.stopMusic();
            }
            mBinding.tvDeleteBtn.setEnabled(false);
            mBinding.tvDeleteBtn.setBackground(getResources().getDrawable(R.drawable.btn_background_gray));
            mBinding.tvDeleteBtn.setVisibility(View.VISIBLE);
            mBinding.rlBottom.setVisibility(View.GONE);

        } else {
            setRightTitle("编辑");
            mBinding.tvDeleteBtn.setVisibility(View.GONE);
            mBinding.rlBottom.setVisibility(View.VISIBLE);
        }
        mAudioRecordAdapter.isShowDelete(isDelete);

    }

    /**
     * Collapses the expanded row, resets its play icon and stops playback. All of this is skipped
     * if the music binder never connected.
     */
    private void updateAudioStop() {
        if (mMusicBinder != null) {
            if (mAudioRecordAdapter != null) {
                mAudioRecordAdapter.hideExpand();
                mAudioRecordAdapter.updatePlayIcon(false);
            }
            mMusicBinder.stopMusic();
        }
    }

    /**
     * On success it updates the row remembered in mRvIndex by passing the new name and 0 to
     * setUpdateItemData, without reloading the list.
     */
    public void updateVoiceName(String voiceId, String voiceName) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("voice_id", voiceId);
        params.put("voice_name", voiceName);
        mApi.updateVoice(params)
                .compose(transformHttp())
                .subscribe(response -> {
                    if (response != null) {
                        toast("修改成功");
                        mAudioRecordAdapter.setUpdateItemData(voiceName, 0, mRvIndex);
                    }
                }, error -> {
                    toast(error.getMessage());
                });
    }

    /**
     * clueId comes from a clue's numeric id turned into a string, so Integer.parseInt gets it back
     * as a number. On success the row in mRvIndex is updated and the success dialog is shown.
     */
    public void bindVoice(String voiceId, String clueId) {
        Map<String, Object> params = new HashMap<>();
        params.put("voice_id", voiceId);
        params.put("clue_id", clueId);
        mApi.bindVoice(params)
                .compose(transformHttp())
                .subscribe(response -> {
                    if (response != null) {
                        showBindSuccessDialog();
                        mAudioRecordAdapter.setUpdateItemData(null, Integer.parseInt(clueId), mRvIndex);
                    }
                }, error -> {
                    toast(error.getMessage());
                });
    }

    /**
     * Accepts one id or a comma-separated list from the delete button. On success the whole list
     * is reloaded instead of removing rows locally.
     */
    public void deleteVoice(String voiceId) {
        mApi.DeleteVoice(voiceId)
                .compose(transformHttp())
                .subscribe(response -> {
                    if (response != null) {
                        isShowOne = false;
                        initVoiceList();
                    }
                }, error -> {
                    toast(error.getMessage());
                });
    }

    /**
     * DEFAULT_REQUEST_CODE is the result of the clue-creation screen opened from menu item 3; its
     * clue id is written into the row in mRvIndex. For DEFAULT_RECORD_REQUEST_CODE, a successful
     * result rebuilds the adapter and reloads the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DEFAULT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                LogUtil.d("clueid == >");
                if (data != null) {
                    String clueId = data.getStringExtra("clue_id");
                    LogUtil.d("clueid == >" + clueId);
                    if (mAudioRecordAdapter != null && !TextUtils.isEmpty(clueId)) {
                        mAudioRecordAdapter.setUpdateItemData(null, Integer.parseInt(clueId), mRvIndex);
                    }
                }
            }
        } else if (requestCode == DEFAULT_RECORD_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                isShowOne = true;
                initAdapter();
                initVoiceList();
            }
        }
    }

    /**
     * The intent is created and the service started only once, so the service is started as well
     * as bound. isBind is set before binding so that repeated taps during connection do not bind
     * twice.
     */
    private void bindService() {
        if (isBind) return;
        isOpenMusic = true;
        if (mServiceIntent == null) {
            mServiceIntent = new Intent(AudioRecordActivity.this, MusicService.class);
            startService(mServiceIntent);
        }
        LogUtil.d("bind: " + isBind);
        if (!isBind) {
            isBind = true;
            bindService(mServiceIntent, conn(), BIND_AUTO_CREATE);
        }
    }

    /**
     * conn() never returns null, so this only checks that the service was ever started before it
     * unbinds and stops it.
     */
    private void destoryService() {
        if (mServiceIntent != null && conn() != null) {
            isOpenMusic = false;
            unbindService(conn());
            stopService(mServiceIntent);
        }
    }

    /**
     * Playback stops whenever the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //这里记得停止播放
        if (mMusicBinder != null)
            mMusicBinder.stopMusic();
    }

    /**
     * Each service is stopped only if this instance opened it, which the isOpenRecord and
     * isOpenMusic flags track.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isOpenRecord) {
            if (mRecordBinder != null) {
                mRecordBinder.stopRecord();
            }
            destorySoundRecordService();
        }
        if (isOpenMusic) {
            if (mMusicBinder != null) {
                mMusicBinder.stopMusic();
            }
            destoryService();
        }
    }

    /**
     * On the first call the service is started and bound, and recording begins in
     * soundRecordConn's callback. Later calls return early because isRecordBind stays true.
     */
    private void bindSoundRecordService() {
        if (isRecordBind) return;
        isOpenRecord = true;
        if (mSoundRecordServiceIntent == null) {
            mSoundRecordServiceIntent = new Intent(AudioRecordActivity.this, RecordService.class);
            startService(mSoundRecordServiceIntent);
        }
        if (!isRecordBind) {
            isRecordBind = true;
            bindService(mSoundRecordServiceIntent, soundRecordConn(), BIND_AUTO_CREATE);
        }
    }


    /**
     * 上传到oss
     *
     * @param filePath 文件地址
     */
    final void uploadFileToOss(String filePath) {
        // After the upload succeeds, the returned path goes to pushVoice, which registers the
        // recording.
        UploadFileToOssTask uploadTask = new UploadFileToOssTask("audio");
        uploadTask.setShowDialogListener(new UploadFileToOssTask.UploadFileListener() {
            @Override
            public void success(String result) {
                // 上传的文件路径
                pushVoice(result);
                // The local recording is deleted only after the upload succeeds. The name comes
                // from filePath, so the file deleted is the one that was uploaded.
                FileUtil.deleteFile(FileUtil.getCachePath(getApplicationContext()) + File.separator + "Voices" + File.separator, new File(filePath).getName());

            }


        }, getContext());
        uploadTask.execute(filePath);
    }


    /**
     * 上传录音
     *
     * @param url 上传后返回的链接
     */
    private void pushVoice(String url) {
        // The server record uses the recorder's file name as voice_name and the formatted duration
        // as run_time. Only a status of "0" triggers a list reload.
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        params.put("voice_name", mRecordBinder.getFileName());
        params.put("run_time", DateUtils.getFormatHMS(mDuration));
        mApi.pushVoice(params)
                .compose(transformHttp())
                .subscribe(response -> {
                    if (response != null && response.getStatus().equals("0")) {
                        initVoiceList();
                    }
                }, error -> {
                    toast(error.getMessage());
                });
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen stops the recorder and deletes the file under the current recorder
        // file name, so an unfinished take is discarded.
        if (mRecordBinder != null) {
            mRecordBinder.stopRecord();
            FileUtil.deleteFile(FileUtil.getCachePath(getApplicationContext()) + File.separator + "Voices" + File.separator, mRecordBinder.getFileName());
        }
        super.onBackPressed();
    }

    private void destorySoundRecordService() {
        if (mSoundRecordServiceIntent != null && soundRecordConn() != null) {
            isOpenRecord = false;
            unbindService(soundRecordConn());
            stopService(mSoundRecordServiceIntent);
        }
    }

    /**
     * The dialog is built once and reused. Confirm resumes recording. Cancel stops it, resets the
     * controls and deletes the local file, so the take is thrown away without uploading.
     */
    private void showHintDialog() {
        if (mHintDialog == null) {
            mHintDialog = new HintWarringDialog.Builder(this)
                    .setTitle(R.string.dialog_hint_message)
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setAnimStyle(AnimAction.ANIM_IOS)
                    .setContent("是否继续录音")
                    .setContentColor(R.color.color_333333)
                    .setCancelable(false)
                    .setListener(new HintWarringDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            continueSoundRecord();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            mRecordBinder.stopRecord();
                            restartStatus();
                            FileUtil.deleteFile(FileUtil.getCachePath(getApplicationContext()) + File.separator + "Voices" + File.separator, mRecordBinder.getFileName());
                        }
                    });
        }
        mHintDialog.show();
    }

    /**
     * Returns to idle: shows the start icon and hides the wave, timer, discard and finish buttons
     * and the overlay.
     */
    private void restartStatus() {
        mCurrentStatus = Status.idol;
        mBinding.ivPlay.setImageResource(R.drawable.icon_audio_play);
        mBinding.wave.setVisibility(View.GONE);
        mBinding.tvRecordTime.setVisibility(View.GONE);
        mBinding.tvDelete.setVisibility(View.GONE);
        mBinding.tvFinish.setVisibility(View.GONE);
        mBinding.flBackground.setVisibility(View.GONE);
    }

    /**
     * Resumes through the binder's start(), which is a different call from the startRecord used
     * for a new take. The discard and finish buttons are hidden while recording.
     */
    private void continueSoundRecord() {
        mCurrentStatus = Status.recording;
        mBinding.tvDelete.setVisibility(View.GONE);
        mBinding.tvFinish.setVisibility(View.GONE);
        mBinding.ivPlay.setImageResource(R.drawable.icon_audio_pause);
        if (mRecordBinder != null) {
            mRecordBinder.start();
        }
    }

    /**
     * Pausing calls stopRecord and shows the discard and finish buttons along with the resume
     * icon.
     */
    private void pauseSoundRecord() {
        mCurrentStatus = Status.pause;
        mBinding.tvDelete.setVisibility(View.VISIBLE);
        mBinding.tvFinish.setVisibility(View.VISIBLE);
        mBinding.ivPlay.setImageResource(R.drawable.icon_audio_continue);
        if (mRecordBinder != null) {
            mRecordBinder.stopRecord();
        }
    }

    /**
     * Stops any playback first, then shows the overlay with its background alpha at 100 out of 255
     * and the recording views. startRecord is called here only when the binder already exists from
     * an earlier take; on the first take the connection callback starts it.
     */
    @Permissions({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void startSoundRecord() {
        mCurrentStatus = Status.recording;
        if (isOpenMusic) updateAudioStop();
        mBinding.flBackground.setVisibility(View.VISIBLE);
        mBinding.flBackground.getBackground().setAlpha(100);
        mBinding.ivPlay.setImageResource(R.drawable.icon_audio_pause);
        mBinding.wave.setVisibility(View.VISIBLE);
        mBinding.tvRecordTime.setVisibility(View.VISIBLE);
        bindSoundRecordService();
        if (mRecordBinder != null) {
            mRecordBinder.startRecord();
        }
    }

    /**
     * Menu positions follow the order in initMeanList: 0 renames, 1 deletes, 2 opens the clue
     * search popup, 3 opens clue creation. mRvIndex is saved before the asynchronous actions so
     * their results update the right row.
     */
    private void openPop(View view, int voiceID, int clueId, int index) {
        LogUtil.e("current index " + index);
        initMeanList(clueId);
        AudioListPopup.Builder builder = new AudioListPopup.Builder(this)
                .setList(mActionStatus)
                .setListener((BasePopupWindow basePopupWindow, int position, Object object) -> {
                    switch (position) {
                        case 0:
                            mRvIndex = index;
                            showInputDialog(voiceID + "");
                            break;
                        case 1:
                            deleteVoice(voiceID + "");
                            break;
                        case 2:
                            if (mMusicBinder != null) {
                                mMusicBinder.stopMusic();
                            }
                            mVoiceid = voiceID + "";
                            mRvIndex = index;
                            openPop(mSearchCluePop.getPopupWindow());
                            break;
                        case 3:
                            if (mMusicBinder != null) {
                                mMusicBinder.stopMusic();
                            }
                            mRvIndex = index;
                            ARouter.getInstance().build("/clue/AddClueActivity")
                                    .withString("source_id", voiceID + "")
                                    .navigation(AudioRecordActivity.this, DEFAULT_REQUEST_CODE);
                            break;
                        default:
                            break;
                    }
                });
        builder.showAsDropDown(view);
    }

    /**
     * The menu list is built once. Entries 2 and 3 are replaced on every open, so their flag is
     * true only when the tapped recording's clueId is 0.
     */
    private void initMeanList(int clueId) {
        if (mActionStatus == null) {
            mActionStatus = new ArrayList<>();
            mActionStatus.add(new MenuBean("编辑名称", true));
            mActionStatus.add(new MenuBean("删除录音", true));
            mActionStatus.add(new MenuBean("绑定客户", clueId == 0));
            mActionStatus.add(new MenuBean("新建线索", clueId == 0));
        } else {
            mActionStatus.set(2, new MenuBean("绑定客户", clueId == 0));
            mActionStatus.set(3, new MenuBean("新建线索", clueId == 0));
        }
    }

    /**
     * Whatever text is confirmed is sent to updateVoiceName for this voice id.
     */
    private void showInputDialog(String voiceId) {
        new InputDialog.Builder(getContext())
                .setTitle("编辑名称")
                .setHint("请输入新录音名称")
                .setConfirmColor(R.color.color_0086F1)
                .setCancelable(false)
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        updateVoiceName(voiceId, content);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    /**
     * The listener opens the clue detail screen, passing mClueId parsed as an int; choosing to
     * stay simply closes the dialog.
     */
    private void showBindSuccessDialog() {
        new HintWarringDialog.Builder(getContext())
                .setTitle("绑定成功")
                .setContent("是否前往线索详情？")
                .setConfirmColor(R.color.color_fe3950)
                .setCancelColor(R.color.color_999999)
                .setConfirm("前往线索详情")
                .setCancel("留在录音列表")
                .setCanceledOnTouchOutside(false)
                .setListener(dialog -> {
                    ARouter.getInstance().build("/clue/ClueDetailActivity")
                            .withInt("clueId", Integer.parseInt(mClueId))
                            .navigation();
                }).show();
    }

}
