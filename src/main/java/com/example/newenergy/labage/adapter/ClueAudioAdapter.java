/*
 * Shows audio recordings in expandable rows, with KeepOneHolder keeping one row open, and relays
 * play, pause, stop and seek gestures to an ItemOnClickListener that drives the player. The
 * adapter remembers the selected row's position and the holder currently showing it. The player's
 * callbacks (updateItemCurrentTime, updateItemCurrentDuration, setMaxDuration, updatePlayIcon)
 * write only into that holder and do nothing while it is null. isPlaying is flipped by taps on the
 * open row and overwritten by updatePlayIcon. setData clears the selection before refreshing.
 */
package com.example.newenergy.labage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.R;
import com.example.newenergy.labage.bean.VoiceBean;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.other.ExpandableViewHoldersUtil;
import com.example.newenergy.labage.utils.DateUtils;
import com.example.newenergy.labage.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ClueAudioAdapter extends RecyclerView.Adapter<ClueAudioAdapter.ViewHolder> {

    private List<VoiceBean> mVoiceBeanList = new ArrayList<>();

    /**
     * Tracks which position is expanded; getOpened is compared with a tapped position to tell a
     * new row from the open one.
     */
    private ExpandableViewHoldersUtil.KeepOneHolder<ViewHolder> keepOne = new ExpandableViewHoldersUtil.KeepOneHolder<>();

    private boolean isPlaying;
    /**
     * The holder showing the selected row, or null when no bound holder shows it.
     */
    private ViewHolder mCurrentSelectHolder;
    /**
     * Position of the selected row, kept apart from the holder because holders are recycled.
     */
    private int mCurrentSelectPos = RecyclerView.NO_POSITION;
    private ItemOnClickListener itemOnClickListener;

    private Context mContext;

    public ClueAudioAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ClueAudioAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clue_follow_audio_layout, parent, false);
        return new ClueAudioAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClueAudioAdapter.ViewHolder holder, int i) {
        VoiceBean voiceBean = mVoiceBeanList.get(i);
        holder.mTv_title.setText(voiceBean.getVoice_name());
        holder.mTv_date.setText(voiceBean.getCreated_at());
        // The same run time fills both the short time label and the total-time label.
        holder.mTv_time.setText(voiceBean.getRun_time());
        holder.mTv_all_time.setText(voiceBean.getRun_time());
        // Registers this holder with keepOne at position i before the tap handler, which compares
        // keepOne.getOpened() with i, is attached.
        holder.bind(i);
        // A recycled holder rebound to another position stops being the selected holder, so the
        // player's updates no longer land on the wrong row.
        if (i == mCurrentSelectPos) {
            mCurrentSelectHolder = holder;
        } else if (mCurrentSelectHolder == holder) {
            mCurrentSelectHolder = null;
        }

        holder.mIv_play.setOnClickListener(view -> {

            // A tap on a row that is not open opens it, stops any previous playback and prepares
            // this row's url with isPlaying true. A tap on the open row only toggles play and
            // pause.
            if (keepOne.getOpened() != i) {
                keepOne.toggle(holder);

                // onItemStop is sent only when a row was already selected.
                if (mCurrentSelectHolder != null) {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onItemStop();
                    }
                }

                //停止上一条后稍作等待再准备播放
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                isPlaying = true;
                // The holder and position are set before onItemPrepared, so progress callbacks the
                // listener triggers reach this row.
                mCurrentSelectHolder = holder;
                mCurrentSelectPos = i;
                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemPrepared(voiceBean.getUrl(), isPlaying);
                }

            } else {
                mCurrentSelectHolder = holder;
                mCurrentSelectPos = i;

                // For example, if isPlaying was false the listener receives onItemPlaying(true).
                isPlaying = !isPlaying;

                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemPlaying(isPlaying);
                }

            }
        });

        holder.mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Writes to the time label of the row that owns this seek bar.
                if (holder.mTv_current_time != null) {
                    holder.mTv_current_time.setText(DateUtils.getFormatHMS(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (itemOnClickListener != null) {
                    // Sends -1 while the drag starts because no final position exists yet; the
                    // release sends the seek bar's progress.
                    itemOnClickListener.onSeekTouch(true, -1);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onSeekTouch(false, seekBar.getProgress());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVoiceBeanList.size();
    }

    /**
     * Inner, not static, so bind can reach the adapter's keepOne.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ExpandableViewHoldersUtil.Expandable {

        private final TextView mTv_title;
        private final TextView mTv_date;
        private final TextView mTv_time;
        private final RelativeLayout mRl_main;
        private final TextView mTv_all_time;
        private final TextView mTv_current_time;
        private final ImageView mIv_play;
        private final SeekBar mSeekBar;
        private final RelativeLayout mRl_bottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_title = itemView.findViewById(R.id.tv_title);
            mTv_date = itemView.findViewById(R.id.tv_date);
            mTv_time = itemView.findViewById(R.id.tv_time);
            mRl_main = itemView.findViewById(R.id.rl_main);
            mTv_all_time = itemView.findViewById(R.id.tv_all_time);
            mTv_current_time = itemView.findViewById(R.id.tv_current_time);
            mIv_play = itemView.findViewById(R.id.iv_play_icon);
            mSeekBar = itemView.findViewById(R.id.track_seek_bar);
            mRl_bottom = itemView.findViewById(R.id.rl_bottom);
        }

        public void bind(int pos) {
            keepOne.bind(this, pos);
        }

        @Override
        public View getExpandView() {
            return mRl_bottom;
        }
    }

    public void setData(List<VoiceBean> list) {
        mVoiceBeanList.clear();
        if (list != null) {
            mVoiceBeanList.addAll(list);
        }
        // Replacing the data clears the playing row, so updates no longer reach whatever row the
        // old holder now shows.
        mCurrentSelectPos = RecyclerView.NO_POSITION;
        mCurrentSelectHolder = null;
        notifyDataSetChanged();
    }


    /**
     * 更新播放时间
     *
     * @param time 时间
     */
    public void updateItemCurrentTime(String time) {
        LogUtil.d("holders is null" + (mCurrentSelectHolder == null));
        // An empty time string leaves the label unchanged.
        if (!TextUtils.isEmpty(time)) {
            if (mCurrentSelectHolder != null) {
                mCurrentSelectHolder.mTv_current_time.setText(time);
            }
        }


    }

    /**
     * 更新播放进度
     */
    public void updateItemCurrentDuration(int duration) {
        if (mCurrentSelectHolder != null) {
            // Progress uses the same units as the maximum passed to setMaxDuration.
            mCurrentSelectHolder.mSeekBar.setProgress(duration);
        }
    }

    /**
     * 设置Holder SeekBar的最大值
     *
     * @param duration 时长
     */
    public void setMaxDuration(int duration) {
        if (mCurrentSelectHolder != null) {
            mCurrentSelectHolder.mSeekBar.setMax(duration);
        }
    }

    /**
     * 更新播放图标
     */
    public void updatePlayIcon(boolean isPlaying) {
        // Stored even when no holder is selected, so the next tap on the open row toggles from
        // this value.
        this.isPlaying = isPlaying;
        if (isPlaying) {
            if (mCurrentSelectHolder != null) {
                mCurrentSelectHolder.mIv_play.setImageResource(R.drawable.icon_audio_play_pause);
            }
        } else {

            if (mCurrentSelectHolder != null) {
                mCurrentSelectHolder.mIv_play.setImageResource(R.drawable.icon_audio_play_start);
            }

        }
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
}
