/*
 * Bound service that lets a client control playback of one audio path through a MusicPlayHelper
 * obtained in onCreate. Clients call the MusicBinder returned by onBind: first setMusicData to
 * supply the path and the AudioRecordAdapter, then PrepareMusic, and after that playMusic,
 * stopMusic, Seek and setChanging. While audio plays, a Timer reports the formatted position to
 * the registered ItemOnClickListener, and the adapter receives time labels and play-icon state.
 * onDestroy resets the helper.
 */
package com.example.newenergy.labage.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.example.newenergy.labage.adapter.AudioRecordAdapter;
import com.example.newenergy.labage.helper.MusicPlayHelper;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.utils.DateUtils;
import com.example.newenergy.labage.utils.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MusicService extends Service {

    private Timer mTimer;
    private TimerTask mTimerTask;
    private MusicPlayHelper mMusicPlayHelper;
    private AudioRecordAdapter adapter;
    /**
     * Formatted by DateUtils.getFormatHMS and recomputed on each prepare and on each timer tick.
     */
    private String currentTime;
    private String totalTime;
    private String musicPath;
    /**
     * True while the user drags the progress bar; timer ticks then skip their update so the
     * reported position does not overwrite the drag.
     */
    private boolean isChanging;

    public MusicService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MusicBinder();
    }

    public class MusicBinder extends Binder {
        private ItemOnClickListener itemOnClickListener;

        public void setItemOnClickListener(ItemOnClickListener listener) {
            this.itemOnClickListener = listener;
        }

        /**
         * Only stores the values. PrepareMusic reads both, so this call has to come first.
         */
        public void setMusicData(String path, AudioRecordAdapter adapter) {
            MusicService.this.musicPath = path;
            MusicService.this.adapter = adapter;
        }

        /**
         * 音乐准备
         *
         * @param isPrepare 是否资料准备好了就播放
         */
        public void PrepareMusic(final boolean isPrepare) {
            // Matching the helper's current path avoids a reload: a second PrepareMusic for the
            // same path refreshes the adapter from the existing position and duration instead.
            if (mMusicPlayHelper.getPath() != null && mMusicPlayHelper.getPath().equals(musicPath)) {
                //同样的url,不用重复加载
                LogUtil.d("播放原来的音频");
                currentTime = DateUtils.getFormatHMS(mMusicPlayHelper.getCurrentPosition());
                totalTime = DateUtils.getFormatHMS(mMusicPlayHelper.getTotalDuration());
                adapter.updateItemHolder(currentTime, totalTime, mMusicPlayHelper.getTotalDuration(), mMusicPlayHelper.getCurrentPosition());
                if (isPrepare) {
                    mMusicPlayHelper.start();
                    calculateTime();
                }
                return;
            }

            LogUtil.d("加载新的url");
            // Each new path replaces the helper's listener, so the isPrepare of the latest call
            // decides whether playback starts once preparation is reported.
            mMusicPlayHelper.setPath(musicPath);
            mMusicPlayHelper.setOnPreparedListener(new MusicPlayHelper.OnPreparedListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When playback reaches the end, the service stops, the play icon is reset and
                    // the progress timer is cancelled.
                    stopSelf();
                    if (adapter != null) {
                        adapter.updatePlayIcon(false);
                        clearTime();
                    }
                }

                @Override
                public void onPrepared(MediaPlayer mp) {
                    currentTime = DateUtils.getFormatHMS(mp.getCurrentPosition());
                    totalTime = DateUtils.getFormatHMS(mp.getDuration());
                    adapter.updateItemHolder(currentTime, totalTime, mp.getDuration(), mp.getCurrentPosition());
                    // The icon shows the playing state only when isPrepare is true, which matches
                    // whether start is called just below.
                    adapter.updatePlayIcon(isPrepare);
                    if (isPrepare) {
                        mMusicPlayHelper.start();
                        calculateTime();
                    }
                }
            });
        }

        /**
         * 播放音乐
         */
        public void playMusic() {
            mMusicPlayHelper.start();
            adapter.updatePlayIcon(true);
            calculateTime();
        }

        /**
         * 停止音乐
         */
        public void stopMusic() {
            // Does nothing when nothing is playing; the icon update and timer cancel happen only
            // when an adapter is set.
            if (mMusicPlayHelper.getIsPlaying()) {
                mMusicPlayHelper.pause();
                if (adapter != null) {
                    adapter.updatePlayIcon(mMusicPlayHelper.getIsPlaying());
                    clearTime();
                }
            }
        }

        /**
         * 从xx毫秒开始播放
         *
         * @param msec
         */
        public void Seek(int msec) {
            // msec is a position in milliseconds passed straight to the helper; the next timer
            // tick reports the new position.
            mMusicPlayHelper.setCurrentDuration(msec);
        }

        /**
         * 设置正在拖动中
         *
         * @param isChanging
         */
        public void setChanging(boolean isChanging) {
            MusicService.this.isChanging = isChanging;
        }

        /**
         * 计算播放时间
         */
        private void calculateTime() {
            // Each call cancels the previous Timer before making a new one, so only one progress
            // timer runs at a time.
            clearTime();
            mTimer = new Timer();
            // The task runs on the Timer's own background thread every 10 ms, so
            // onSeekProgressView is called from that thread, not from the main thread.
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if (!isChanging) {
                        if (adapter != null) {//避免用户没退出，但是界面已经退出了
                            currentTime = DateUtils.getFormatHMS(mMusicPlayHelper.getCurrentPosition());
                            if (itemOnClickListener != null) {
                                itemOnClickListener.onSeekProgressView(currentTime, mMusicPlayHelper.getCurrentPosition());
                            }
                        }
                    }
                }
            };
            mTimer.schedule(mTimerTask, 0, 10);
        }

        /**
         * Cancels and nulls both the Timer and its task, so calling it again, or before any timer
         * exists, has no effect.
         */
        private void clearTime() {
            //清理Timer TimerTask
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }

            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binder methods use mMusicPlayHelper without null checks; they rely on onCreate, which
        // Android runs before onBind.
        mMusicPlayHelper = MusicPlayHelper.getInstance(this);
    }

    /**
     * 开启前台服务
     */
    private void startForeGround() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMusicPlayHelper != null) {
            mMusicPlayHelper.reset();
        }
    }
}
