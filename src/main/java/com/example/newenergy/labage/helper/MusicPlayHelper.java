/*
 * Wraps one shared MediaPlayer behind a single process-wide instance. setPath resets the player
 * and prepares it in the background; the prepared callback sets mPrepared, which gates start,
 * pause, seek and the position queries, and an error clears it again. Only one listener is held,
 * so a new setOnPreparedListener call replaces the previous one.
 */
package com.example.newenergy.labage.helper;

import android.content.Context;
import android.media.MediaPlayer;

import com.example.newenergy.labage.utils.LogUtil;

/**
 * 全局唯一的音频播放器：setPath 后异步准备，准备好与播放完时回调监听
 */
public class MusicPlayHelper {
    private static MusicPlayHelper sInstance;
    private final MediaPlayer mPlayer = new MediaPlayer();
    private OnPreparedListener mListener;
    private String mPath;
    private boolean mPrepared;

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);

        void onCompletion(MediaPlayer mp);
    }

    private MusicPlayHelper() {
        mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mListener != null) mListener.onPrepared(mp);
        });
        mPlayer.setOnCompletionListener(mp -> {
            if (mListener != null) mListener.onCompletion(mp);
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            LogUtil.e("MusicPlayHelper", "error " + what + "/" + extra + " for " + mPath);
            mPrepared = false;
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
    }

    /**
     * context is not used; the instance is created on first call, under the class lock.
     */
    public static synchronized MusicPlayHelper getInstance(Context context) {
        if (sInstance == null) sInstance = new MusicPlayHelper();
        return sInstance;
    }

    /** 加载新的音频（本地路径或网址） */
    public void setPath(String path) {
        mPath = path;
        mPrepared = false;
        try {
            // reset must come before setDataSource, because a player that already has a source
            // rejects a new one.
            mPlayer.reset();
            mPlayer.setDataSource(path);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad path is only logged; mPrepared stays false, so the playback calls do nothing.
            LogUtil.e("MusicPlayHelper", "setPath: " + e.getMessage());
        }
    }

    public String getPath() {
        return mPath;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mListener = listener;
    }

    public void start() {
        if (mPrepared && !mPlayer.isPlaying()) mPlayer.start();
    }

    public void pause() {
        if (mPrepared && mPlayer.isPlaying()) mPlayer.pause();
    }

    /** 停止并清空当前音频 */
    public void reset() {
        mPlayer.reset();
        mPrepared = false;
        // Clearing mPath makes getPath return null until the next setPath.
        mPath = null;
    }

    public boolean getIsPlaying() {
        return mPrepared && mPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        // Returns 0 until the player is prepared, and likewise for the duration below.
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    public int getTotalDuration() {
        return mPrepared ? mPlayer.getDuration() : 0;
    }

    /** 跳到指定毫秒处 */
    public void setCurrentDuration(int msec) {
        if (mPrepared) mPlayer.seekTo(msec);
    }
}
