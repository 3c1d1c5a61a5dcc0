/*
 * Shows selected media paths in a grid and appends an add cell while fewer than selectMax paths
 * exist. mMediaList holds the path strings; for images, mLocallist mirrors it as LocalMedia so the
 * preview can open at the same index. setMediaList builds the mirror, and delete and remove shrink
 * both lists together. The cell whose position equals the path count is the add cell and calls the
 * listener passed to the constructor. Every other cell loads its path with Glide, reports delete
 * taps by position, and opens a video player or image preview.
 */
package com.example.newenergy.labage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.newenergy.R;
import com.example.newenergy.labage.utils.LogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.bzcoder.mediapicker.camera.GlideEngine;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public final static String TAG = "PictureSelector";

    /**
     * View types returned by getItemViewType. Both inflate the same gv_filter_image layout, and
     * only onBindViewHolder treats them differently.
     */
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private boolean isShowDelete = false;
    private boolean isImage = false;
    private List<String> mMediaList = new ArrayList<>();
    /**
     * Cap on the number of paths; once it is reached the add cell disappears. setSelectMax does
     * not notify, so the grid shows a new cap only on its next refresh.
     */
    private int selectMax = 9;

    /**
     * Parallel LocalMedia list used for preview, built in setMediaList; delete and remove take the
     * same item out of it.
     */
    private List<LocalMedia> mLocallist = new ArrayList<>();
    /**
     * 点击添加图片跳转
     */
    private onAddPicClickListener mOnAddPicClickListener;
    private OnDeleteClickListener deleteListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private Context mContext;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, boolean isImage) {
        this.mContext = context;
        this.isImage = isImage;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Range-changed from mPosition rebinds the later cells, whose click lambdas captured their old
     * positions. A full list gets its add cell back, so that cell is reported as inserted.
     */
    public void delete(int mPosition) {
        try {
            if (mPosition != RecyclerView.NO_POSITION && mMediaList.size() > mPosition) {
                // Example with selectMax 9: nine paths show nine cells. After one is removed,
                // eight paths plus the add cell again make nine cells, so the removal plus the
                // insertion at index 8 keeps the notifications in step with getItemCount.
                boolean wasFull = mMediaList.size() == selectMax;
                mMediaList.remove(mPosition);
                if (isImage) mLocallist.remove(mPosition);
                notifyItemRemoved(mPosition);
                if (wasFull) notifyItemInserted(mMediaList.size());
                notifyItemRangeChanged(mPosition, mMediaList.size());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setMediaList(List<String> Mediaist) {
        // The caller's list object itself is kept, so later delete and remove calls change that
        // same list.
        this.mMediaList = Mediaist;
        if (isImage) {
            mLocallist.clear();
            for (String local : mMediaList) {
                LocalMedia localMedia = new LocalMedia();
                // Paths are trimmed here just as in onBindViewHolder, so the preview and the
                // thumbnail use the same string.
                localMedia.setPath(local.trim());
                mLocallist.add(localMedia);
            }
        }
        this.notifyDataSetChanged();
    }

    public List<String> getData() {
        return mMediaList == null ? new ArrayList<>() : mMediaList;
    }

    /**
     * Unlike delete, this sends no change notification, so the caller must refresh the grid
     * afterwards. An index past the end is ignored.
     */
    public void remove(int position) {
        if (mMediaList != null && position < mMediaList.size()) {
            mMediaList.remove(position);
            if (isImage) mLocallist.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 paths with selectMax 9 give 4 cells with the add cell at index 3, while 9
        // paths give 9 cells and no add cell.
        if (mMediaList.size() < selectMax) {
            return mMediaList.size() + 1;
        } else {
            return mMediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, mIvDel;
        ImageView ivPlay;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            ivPlay = view.findViewById(R.id.iv_play);
        }
    }

    private boolean isShowAddItem(int position) {
        int size = mMediaList.size() == 0 ? 0 : mMediaList.size();
        // The add cell always sits right after the last path, at index equal to the path count.
        return position == size;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //少于MaxSize张，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.icon_add_image);
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
        } else {
            if (isShowDelete) {
                holder.mIvDel.setVisibility(View.VISIBLE);
            } else {
                holder.mIvDel.setVisibility(View.GONE);
            }
            holder.mIvDel.setOnClickListener(v -> {
                // The position reported is the one from this bind. deleteListener is called
                // without a null check, so it must be set before any delete icon is tapped.
                deleteListener.onDeleteClick(position);
            });

            final String path = mMediaList.get(position).trim();
            LogUtil.d("ceshi", "加载url == >" + path);
            // A blank path skips the Glide load, so nothing new is drawn into the cell.
            if (path != null && !path.equals("")) {
                LogUtil.d("ceshi", "path == >" + path);
                Glide.with(mContext).load(path).placeholder(R.color.gray_9e).into(holder.mImg);
            }
            //视频显示播放按钮
            holder.ivPlay.setVisibility(isImage ? View.GONE : View.VISIBLE);
            //全屏预览 视频
            holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //预览视频
                    PictureSelector.create(((Activity) mContext))
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(path);

                }
            });
            //全屏预览 图片
            if (isImage) {
                //图片才有点击事件
                holder.mImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the full-screen preview at this cell's index in mLocallist. That
                        // index matches mMediaList because both lists are built and shrunk
                        // together.
                        PictureSelector.create(((Activity) mContext))
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, mLocallist);
                    }
                });
            }
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    // The position is read from the holder at tap time, so this callback stays
                    // correct after earlier cells are removed.
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setDeleteVisible(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
        // A full refresh makes every picture cell rebind and apply the new delete icon visibility.
        notifyDataSetChanged();
    }
    public void setOnDeleteClickListener(OnDeleteClickListener mDeleteListener) {
        this.deleteListener = mDeleteListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }
}
