/*
 * Plays audio through one MediaPlayer shared app-wide by a lazily created singleton. setPath
 * resets the player, loads the new source and prepares it asynchronously. The player's prepared
 * and completion events are forwarded to the single registered OnPreparedListener. start, pause,
 * position queries and the seek helper all act on that same player, so playback only works after
 * preparation has finished.
 */
package com.example.newenergy.labage.helper;

import android.content.Context;
import android.media.MediaPlayer;

import com.example.newenergy.labage.utils.LogUtil;

import java.io.IOException;

public class RecordHelper {


    private MediaPlayer mMediaPlayer;
    private Context mContext;
    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance from any
     * thread.
     */
    private static volatile RecordHelper Instance;
    private String mPath;
    private OnPreparedListener mOnPreparedListener;

    /**
     * Only the context from the first call is kept; contexts passed on later calls are ignored.
     */
    public static RecordHelper getInstance(Context context) {
        if (Instance == null) {
            synchronized (RecordHelper.class) {
                if (Instance == null) {
                    Instance = new RecordHelper(context);
                }
            }
        }
        return Instance;
    }

    private RecordHelper(Context context) {
        this.mContext = context;
        mMediaPlayer = new MediaPlayer();
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setPath(String path) {
        LogUtil.d("当前url和传来的url" + path + "," + mPath);
        // reset returns the player to the idle state so setDataSource is accepted whatever state
        // the previous source left it in.
        mMediaPlayer.reset();
        mPath = path;
        try {
            // An IOException is only logged, and the player is left idle without preparing.
            mMediaPlayer.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // prepareAsync returns at once, and onPrepared fires later.
        mMediaPlayer.prepareAsync();
        // The wrappers read mOnPreparedListener when they fire, so a listener set after setPath
        // still receives events, and a null listener drops them.
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(mp);
                }

            }
        });

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onCompletion(mp);
                }
            }
        });
    }

    /**
     * Seeks forward or back by duration milliseconds, clamped to the track. For example, with a
     * 30000 ms track, 25000 + 10000 clamps to 30000, and 3000 - 10000 clamps to 0.
     */
    public void setDuration(int duration, boolean isNext) {
        if (isNext) {
            int current = mMediaPlayer.getCurrentPosition() + duration;
            if (current >= mMediaPlayer.getDuration()) {
                mMediaPlayer.seekTo(mMediaPlayer.getDuration());
            } else {
                mMediaPlayer.seekTo(current);
            }
        } else {
            int current = mMediaPlayer.getCurrentPosition() - duration;
            if (current <= 0) {
                mMediaPlayer.seekTo(0);
            } else {
                mMediaPlayer.seekTo(current);
            }
        }

    }

    public int getCurrentPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    public boolean getIsPlaying() {
        return mMediaPlayer.isPlaying();
    }

    public String getPath() {
        return mPath;
    }

    /**
     * Skipping start when already playing leaves the current playback untouched.
     */
    public void start() {
        if (mMediaPlayer.isPlaying()) {
            return;
        }
        mMediaPlayer.start();
    }

    public void pause() {
        mMediaPlayer.pause();
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);

        void onCompletion(MediaPlayer mp);
    }
}
