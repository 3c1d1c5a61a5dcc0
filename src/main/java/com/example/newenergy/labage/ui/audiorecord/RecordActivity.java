/*
 * Records audio through a bound RecordService, showing elapsed time and a live waveform, and lets
 * the user pause or resume, discard, or finish. initData binds the service, and once it connects
 * the activity installs its listener and starts recording. Finishing stops the recorder and hands
 * the file to the shared MusicPlayHelper. When the helper reports the file prepared, the duration
 * is taken and the file is uploaded with UploadFileToOssTask; the returned URL is then posted
 * through the API, and status "0" closes the screen with RESULT_OK. Delete and back remove the
 * file from the cache "Voices" folder, and onDestroy unbinds and stops the service.
 */
package com.example.newenergy.labage.ui.audiorecord;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.newenergy.R;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.helper.MusicPlayHelper;
import com.example.newenergy.labage.interfaces.RecordInfoListener;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.service.RecordService;
import com.example.newenergy.labage.task.UploadFileToOssTask;
import com.example.newenergy.labage.utils.DateUtils;
import com.example.newenergy.labage.utils.FileUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.view.WaveView;

import java.io.File;
import java.util.HashMap;

/**
 * 录音界面 废弃  暂不使用
 */
@Deprecated
public class RecordActivity extends MyActivity {

    /**
     * Filled in by RecordActivity_ViewBinding; taps on delete, play and finish reach onViewClicked
     * through it.
     */
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.wave)
    WaveView wave;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Set in initData and used only by pushVoice.
     */
    private LBGApiService mApi;
    /**
     * Written only in the finish path's onPrepared callback, so it stays 0 until a finished
     * recording has been prepared.
     */
    private int mDuration;
    /**
     * Starts true because recording begins as soon as the service connects, so the first tap on
     * iv_play pauses.
     */
    private boolean isRecording = true;

    /**
     * Null until onServiceConnected. Most uses check it; pushVoice and the onPrepared callback do
     * not, because they only run after the finish branch has checked it.
     */
    private RecordService.RecordBinder mRecordBinder;

    /**
     * Set before the bind call so that repeated bindService calls return early; nothing in this
     * class resets it.
     */
    private boolean isBind;
    /**
     * Created once on the first bindService call and used both to start and to bind the service;
     * destoryService treats a non-null value as proof that both happened.
     */
    private Intent mServiceIntent;
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.d("是否连接了: " + "onServiceConnected");
            // The cast assumes the service hands back a RecordService.RecordBinder.
            mRecordBinder = (RecordService.RecordBinder) service;
            // The listener is installed before initRecordConfig and startRecord, so the first time
            // and wave updates already reach the UI.
            mRecordBinder.setRecordInfoListener(new RecordInfoListener() {
                @Override
                public void onTimeUpdate(String time) {
                    tvRecordTime.setText(time);
                }

                @Override
                public void onBreakUp() {
                    if (mRecordBinder != null) {
                        // A break-up ends the recording as the finish button does.
                        onViewClicked(tvFinish);
                        // Logs the same cache/Voices/fileName path that finish, delete and back
                        // build.
                        LogUtil.d("文件路径" + FileUtil.getCachePath(RecordActivity.this) + File.separator + "Voices" + File.separator + mRecordBinder.getFileName());
                    }
                }

                @Override
                public void onAddWaveData(short single) {
                    // wave is set to null by the binding's unbind, and recorder callbacks can
                    // still arrive after that.
                    if (mRecordBinder != null && wave != null) {
                        wave.addData(single);
                    }

                }

            });
            // The recorder is configured before it is started; both run on every connect.
            mRecordBinder.initRecordConfig();
            mRecordBinder.startRecord();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_layout;
    }

    @Override
    protected void initData() {
        mApi = RetrofitUtil.Api();
        // Binding happens here, so recording starts as soon as the screen's data is initialised,
        // without a user tap.
        bindService();
    }


    @OnClick({R.id.iv_play, R.id.tv_finish, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // The flag is flipped before branching, so true means resume (hide delete and
                // finish, show the pause icon, start) and false means paused (show both buttons
                // and the continue icon, stop).
                isRecording = !isRecording;
                if (isRecording) {
                    tvDelete.setVisibility(View.GONE);
                    tvFinish.setVisibility(View.GONE);
                    ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.icon_audio_pause));
                    if (mRecordBinder != null) {
                        mRecordBinder.start();
                    }

                } else {
                    tvDelete.setVisibility(View.VISIBLE);
                    tvFinish.setVisibility(View.VISIBLE);
                    ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.icon_audio_continue));
                    if (mRecordBinder != null) {
                        mRecordBinder.stopRecord();
                    }
                }
                break;
            // The file name comes from the binder; finish() runs even when no binder is connected
            // yet.
            case R.id.tv_delete:
                //删除录音文件
                if (mRecordBinder != null) {
                    FileUtil.deleteFile(FileUtil.getCachePath(getApplicationContext()) + File.separator + "Voices" + File.separator, mRecordBinder.getFileName());
                }
                finish();
                break;
            // Stopping first closes the file so the player can read it; the duration and upload
            // happen later, in onPrepared, and onCompletion is left empty.
            case R.id.tv_finish:
                if (mRecordBinder != null) {
                    mRecordBinder.stopRecord();
                    // The path is cache path + "/Voices/" + file name, the same file that the
                    // delete and back paths remove.
                    MusicPlayHelper.getInstance(this).setPath(FileUtil.getCachePath(this) + File.separator + "Voices" + File.separator + mRecordBinder.getFileName());
                    MusicPlayHelper.getInstance(this).setOnPreparedListener(new MusicPlayHelper.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mDuration = mp.getDuration();
                            uploadFileToOss(FileUtil.getCachePath(RecordActivity.this) + File.separator + "Voices" + File.separator + mRecordBinder.getFileName());
                        }

                        @Override
                        public void onCompletion(MediaPlayer mp) {

                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    private void bindService() {
        // The guard makes a second call a no-op, so the service is started and bound at most once
        // per activity.
        if (isBind) {
            return;
        }
        if (mServiceIntent == null) {
            mServiceIntent = new Intent(this, RecordService.class);
            startService(mServiceIntent);
        }
        LogUtil.d("bind: " + isBind);
        if (!isBind) {
            isBind = true;
            bindService(mServiceIntent, conn, BIND_AUTO_CREATE);
        }
    }

    private void destoryService() {
        // Unbinding comes before stopService; a started and bound service only stops once both are
        // undone.
        if (mServiceIntent != null && conn != null) {
            unbindService(conn);
            stopService(mServiceIntent);
        }
    }

    /**
     * 上传文件
     *
     * @param filePath 文件路径
     */
    private void uploadFileToOss(String filePath) {
        // The success callback receives the uploaded file's URL and hands it to pushVoice;
        // getContext() is passed with the listener.
        UploadFileToOssTask task = new UploadFileToOssTask();
        task.setShowDialogListener(new UploadFileToOssTask.UploadFileListener() {
            @Override
            public void success(String url) {
                pushVoice(url);
            }
        }, getContext());
        task.execute(filePath);
    }

    /**
     * 上传录音 文件对象
     *
     * @param url 上传后的文件地址
     */
    private void pushVoice(String url) {
        // The request carries the upload URL, the recorder's file name and the formatted duration.
        HashMap<String, Object> params = new HashMap<>();
        params.put("url", url);
        params.put("voice_name", mRecordBinder.getFileName());
        // mDuration is in milliseconds from MediaPlayer.getDuration; it is set in onPrepared
        // before the upload starts.
        params.put("run_time", DateUtils.getFormatHMS(mDuration));
        // Only status "0" sets RESULT_OK and closes the screen; any other status leaves it open
        // with no message, and a failure shows the throwable's message as a toast.
        mApi.pushVoice(params).compose(transformHttp()).subscribe(responseHttp -> {
            if (responseHttp != null && responseHttp.getStatus().equals("0")) {
                setResult(RESULT_OK);
                finish();
            }
        }, throwable -> showToast(throwable.getMessage()));
    }

    @Override
    public void onBackPressed() {
        // The recording is stopped and its file deleted before the default back handling closes
        // the screen, so backing out discards it.
        if (mRecordBinder != null) {
            mRecordBinder.stopRecord();
            FileUtil.deleteFile(FileUtil.getCachePath(getApplicationContext()) + File.separator + "Voices" + File.separator, mRecordBinder.getFileName());
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the service is released on every destroy, including after
        // finish().
        destoryService();
    }

}
