/*
 * Backs a banner of group-buy share posters. Each page shows a poster image loaded by Glide, plus
 * activity text and a QR code taken from one shared TuanShareInfo. setDatas swaps the list and the
 * info, resets a position-to-holder map with a null entry per index, and triggers a rebind.
 * onBindView then records the holder for each bound position, and getHodelItem exposes that map to
 * callers.
 */
package com.example.newenergy.labage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.TuanPosterListBean;
import com.example.newenergy.labage.widget.RatioFrameLayout;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TuanShareAdapter extends BannerAdapter<TuanPosterListBean.PosterList, TuanShareAdapter.TuanShareViewHolder> {

    /**
     * Keys are data positions; a null value means that position has not been bound since the last
     * setDatas.
     */
    private ArrayMap<Integer, TuanShareViewHolder> mHodelItem;
    private TuanPosterListBean.TuanShareInfo mShareInfo;
    private ViewGroup.LayoutParams mLayoutParams;
    private Context mContext;

    public TuanShareAdapter(List<TuanPosterListBean.PosterList> mDatas, Context context) {
        super(mDatas);
        mHodelItem = new ArrayMap<>();
        this.mContext = context;
    }

    @Override
    public TuanShareViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_tuan_share_layout, parent, false);
        TuanShareViewHolder holder = new TuanShareViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindView(TuanShareViewHolder holder, TuanPosterListBean.PosterList data, int position, int size) {
        if (mHodelItem.get(position) != null) {
            mHodelItem.remove(position);
        }
        mHodelItem.put(position, holder);

        // Holders are kept out of recycling, so a holder stored in the map is not rebound to
        // another position while the map still points at it.
        holder.setIsRecyclable(false);

        Glide.with(mContext)
                .load(data.getUrl())
                .into(holder.ivContain);

        // Without share info only the poster image is set, and the text and QR views keep what
        // they had.
        if (mShareInfo != null) {
            holder.mTvTuanName.setText(mShareInfo.getTuan_name());
            holder.mTvTuanDealer.setText(mShareInfo.getTuan_dealer());
            holder.mTvTuanInfo.setText(mShareInfo.getTuan_intro());
            // The QR string is split on commas and its second segment is Base64-decoded into image
            // bytes; a string with no comma throws ArrayIndexOutOfBoundsException here.
            byte[] decode = Base64.decode(
                    mShareInfo.getQrcode_py().split(",")[1], Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, which leaves the QR
            // view empty.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            holder.mQrCode.setImageBitmap(bitmap);
        }

    }

    public void setDatas(List<TuanPosterListBean.PosterList> mDatas, TuanPosterListBean.TuanShareInfo shareInfo) {
        super.setDatas(mDatas);
        // Cleared after super.setDatas and refilled with one null entry per poster; for example,
        // three posters give keys 0, 1 and 2, all null until bound.
        mHodelItem.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            mHodelItem.put(i, null);
        }
        // Stored before notifyDataSetChanged so that the rebind reads the new info.
        this.mShareInfo = shareInfo;
        notifyDataSetChanged();
    }


    public ArrayMap<Integer, TuanShareViewHolder> getHodelItem() {
        return mHodelItem;
    }

    /**
     * Looks up the poster, ratio frame, text, QR and container views once per inflated item.
     */
    public class TuanShareViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivContain;
        private RatioFrameLayout mRatioFrameLayout;
        private final TextView mTvTuanName;
        private final TextView mTvTuanInfo;
        private final TextView mTvTuanDealer;
        private final ImageView mQrCode;
        private final FrameLayout flContain;

        public TuanShareViewHolder(View view) {
            super(view);
            ivContain = view.findViewById(R.id.iv_contain);
            mRatioFrameLayout = view.findViewById(R.id.roatio_fragment);
            mTvTuanName = view.findViewById(R.id.tv_tuan_name);
            mTvTuanInfo = view.findViewById(R.id.tv_tuan_info);
            mTvTuanDealer = view.findViewById(R.id.tv_tuan_dealer);
            mQrCode = view.findViewById(R.id.iv_qr_code);
            flContain = view.findViewById(R.id.fl_contain);
        }
    }

}
