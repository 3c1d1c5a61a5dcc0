/*
 * Lists voice recordings with a play button, a seek bar, an expandable bottom panel and an edit
 * mode that shows a checkbox per row. The adapter does not play audio itself: taps are forwarded
 * to ItemOnClickListener, and the host pushes times, progress and the play icon back through the
 * update methods. All of those updates write to mCurrentSelectHolder, the row last played or
 * opened for its menu, and do nothing while it is null. setData with a non-null list has to run
 * before edit mode is bound, because that is where maps gets one false entry per position.
 */
package com.example.newenergy.labage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.R;
import com.example.newenergy.labage.bean.VoiceBean;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.other.ExpandableViewHoldersUtil;
import com.example.newenergy.labage.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioRecordAdapter extends RecyclerView.Adapter<AudioRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<VoiceBean> mVoiceBeanList = new ArrayList<>();
    private boolean isShow;
    private boolean isPlaying;
    /**
     * Holds only the checked positions, keyed by the checkbox tag, so its size is the number of
     * checked rows reported to the listener.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();
    private ViewHolder mCurrentSelectHolder;
    /**
     * One entry per position, true when checked; created by setData and read with unboxing on
     * bind, so a missing entry fails there.
     */
    private HashMap<Integer, Boolean> maps;
    private ItemOnClickListener itemOnClickListener;

    public AudioRecordAdapter(Context context) {
        mContext = context;
    }

    /**
     * Records which row's bottom panel is open; bind registers each holder with it and toggle
     * opens or closes a row's panel.
     */
    ExpandableViewHoldersUtil.KeepOneHolder<ViewHolder> mUnfold = new ExpandableViewHoldersUtil.KeepOneHolder<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_audiorecord_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final VoiceBean itemBean = mVoiceBeanList.get(position);
        // Registering the holder on every bind lets the expansion state follow the position as
        // views are recycled.
        holder.bind(position);
        if (isShow) {
            holder.mCheckBox.setTag(position);
            // The listener is set before setChecked below, so the callback fired when a recycled
            // box changes state writes the recorded value back and keeps mCheckStates in step with
            // maps.
            holder.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                maps.put(position, isChecked);
                int tag = (int) buttonView.getTag();
                if (isChecked) {
                    mCheckStates.put(tag, true);
                } else {
                    mCheckStates.delete(tag);
                }
                if (itemOnClickListener != null) {
                    itemOnClickListener.onEditItem(mCheckStates.size());
                }
            });
            holder.mCheckBox.setChecked(maps.get(position));
            // In edit mode the play button is disabled, so a tap on a row cannot start playback
            // while items are being selected.
            holder.mIv_play.setEnabled(false);
            holder.mCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.mIv_play.setEnabled(true);
            holder.mCheckBox.setVisibility(View.GONE);
        }

        //set data
        holder.mTv_title.setText(itemBean.getVoice_name());
        holder.mTv_date.setText(itemBean.getCreated_at());
        holder.mTv_time.setText(itemBean.getRun_time());
        holder.mIv_play.setOnClickListener(v -> {
            //如果现在点击正在播放 也正在展开的 就需要进行对应的状态变化
            if (mUnfold.getOpened() != position) {
                mUnfold.toggle(holder);
                // 停止掉之前正在播放的内容.
                if (mCurrentSelectHolder != null) {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onItemStop();
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                isPlaying = true;
                mCurrentSelectHolder = holder;
                // 开始播放下一个
                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemPrepared(itemBean.getUrl(), isPlaying);
                }
            } else {
                // The same row was tapped again, so play and pause alternate: true becomes false
                // and onItemPlaying(false) is sent, and the next tap sends true.
                mCurrentSelectHolder = holder;
                isPlaying = !isPlaying;
                //点击的是当前正在播放的 那么需要将当前的暂停 再次点击 开始播放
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
                    // Minus one goes with the start of a drag in place of a position; the released
                    // progress is sent only when the drag ends.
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

        holder.mFlMore.setOnClickListener(v -> {
            // Opening the menu also makes this row the target of later time and icon updates.
            mCurrentSelectHolder = holder;
            if (itemOnClickListener != null) {
                // getAdapterPosition is read at click time, not the position captured at bind, so
                // the index stays current if rows have moved.
                itemOnClickListener.showPop(holder.mIvMore, itemBean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVoiceBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ExpandableViewHoldersUtil.Expandable {

        private final FrameLayout mFlMore;
        private final TextView mTv_title;
        private final TextView mTv_date;
        private final TextView mTv_time;
        private final TextView mTv_current_time;
        private final TextView mTv_all_time;
        private final ImageView mIv_play;
        private final ImageView mIvMore;
        private final SeekBar mSeekBar;
        private final RelativeLayout mRl_bottom;
        private final AppCompatCheckBox mCheckBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_title = itemView.findViewById(R.id.tv_title);
            mTv_date = itemView.findViewById(R.id.tv_date);
            mTv_time = itemView.findViewById(R.id.tv_time);
            mTv_all_time = itemView.findViewById(R.id.tv_all_time);
            mTv_current_time = itemView.findViewById(R.id.tv_current_time);
            mIv_play = itemView.findViewById(R.id.iv_play_icon);
            mSeekBar = itemView.findViewById(R.id.track_seek_bar);
            mRl_bottom = itemView.findViewById(R.id.rl_bottom);
            mCheckBox = itemView.findViewById(R.id.cb_select);
            mIvMore = itemView.findViewById(R.id.iv_more);
            mFlMore = itemView.findViewById(R.id.fl_more);
        }

        /**
         * 绑定当前 ViewHolder
         */
        public void bind(int position) {
            mUnfold.bind(this, position);
        }

        @Override
        public View getExpandView() {
            // The bottom panel holding the times and seek bar is the view that expanding and
            // collapsing shows or hides.
            return mRl_bottom;
        }


    }

    /**
     * @param voiceBeanArrayList 设置数据
     */
    public void setData(List<VoiceBean> voiceBeanArrayList) {
        // The list is copied into the adapter's own list. A null argument empties it but keeps the
        // old maps. A three-item list gives {0:false, 1:false, 2:false}.
        mVoiceBeanList.clear();
        if (voiceBeanArrayList != null) {
            mVoiceBeanList.addAll(voiceBeanArrayList);
            maps = new HashMap<>();
            for(int i = 0; i< voiceBeanArrayList.size(); i++){
                maps.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 单独更新标题或者客户id
     *
     * @param title    标题
     * @param clue_id  客户id
     * @param position 位置
     */
    public void setUpdateItemData(String title, int clue_id, int position) {
        VoiceBean voiceBean = mVoiceBeanList.get(position);
        // Zero and an empty title mean "leave unchanged", so ("", 12, 2) updates only the customer
        // id of the third item.
        if (clue_id != 0) {
            voiceBean.setClue_id(clue_id);
        }
        if (!TextUtils.isEmpty(title)) {
            voiceBean.setVoice_name(title);
        }
        // The bean was changed in place; setting it back stores the same object, and
        // notifyItemChanged rebinds only that row.
        mVoiceBeanList.set(position, voiceBean);
        notifyItemChanged(position);
    }

    /**
     * Empty strings and zero numbers are skipped, so a progress of 0 never moves the seek bar back
     * to the start.
     */
    public void updateItemHolder(String current_time, String end_time, int duration, int progress) {
        if (!TextUtils.isEmpty(current_time) && mCurrentSelectHolder != null) {
            mCurrentSelectHolder.mTv_current_time.setText(current_time);
        }
        if (!TextUtils.isEmpty(end_time) && mCurrentSelectHolder != null) {
            mCurrentSelectHolder.mTv_all_time.setText(end_time);

        }

        if (duration != 0 && mCurrentSelectHolder != null) {
            mCurrentSelectHolder.mSeekBar.setMax(duration);
        }

        if (progress != 0 && mCurrentSelectHolder != null) {
            mCurrentSelectHolder.mSeekBar.setProgress(progress);
        }
    }

    public void updateCurrentTimeAndDuration(String current_time, int progress) {
        if (!TextUtils.isEmpty(current_time) && mCurrentSelectHolder != null) {
            mCurrentSelectHolder.mTv_current_time.setText(current_time);
        }

        if (progress != 0 && mCurrentSelectHolder != null) {
            mCurrentSelectHolder.mSeekBar.setProgress(progress);
        }
    }

    public void updatePlayIcon(boolean isPlay) {
        // The stored flag is the one the next tap on the same row flips, so the host's real
        // playback state decides whether that tap pauses or resumes.
        this.isPlaying = isPlay;
        if (isPlaying && mCurrentSelectHolder != null) {
            mCurrentSelectHolder.mIv_play.setImageResource(R.drawable.icon_audio_play_pause);
        } else {
            if (mCurrentSelectHolder != null) {
                mCurrentSelectHolder.mIv_play.setImageResource(R.drawable.icon_audio_play_start);
            }
        }
    }

    /**
     * The open panel is closed only when it is actually visible, because toggle on a closed row
     * would open it.
     */
    public void hideExpand() {
        if (mCurrentSelectHolder != null) {
            if (mCurrentSelectHolder.mRl_bottom.getVisibility() == View.VISIBLE) {
                mUnfold.toggle(mCurrentSelectHolder);
            }
        } else {
            mCurrentSelectHolder = null;
        }
        notifyDataSetChanged();
    }

    /**
     * Entering edit mode with a current row closes its open panel. Leaving edit mode, or having no
     * current row, clears the reference, so later time updates are ignored until another row is
     * played.
     */
    public void isShowDelete(boolean isShow) {
        this.isShow = isShow;
        if (mCurrentSelectHolder != null && isShow) {
            if (mCurrentSelectHolder.mRl_bottom.getVisibility() == View.VISIBLE) {
                mUnfold.toggle(mCurrentSelectHolder);
            }
        } else {
            mCurrentSelectHolder = null;
        }
        notifyDataSetChanged();
    }

    /**
     * Only the checked-position set is cleared; maps keeps its true entries until setData rebuilds
     * it.
     */
    public void clearStatusArray() {
        mCheckStates.clear();
    }

    /**
     * Returns the live map, not a copy, and null until setData has received a non-null list.
     */
    public Map<Integer, Boolean> getAdapterMap() {
        if (maps != null) {
            return maps;
        }
        return null;
    }

    public List<VoiceBean> getAdapterData() {
        if (mVoiceBeanList != null) {
            return mVoiceBeanList;
        }
        return null;
    }

    /**
     * 加入监听
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
}
