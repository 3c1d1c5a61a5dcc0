/*
 * Data binding adapters that load an image URL into an ImageView with Glide. One takes only
 * imageUrl. The other also takes a corner radius: with requireAll false either attribute may be
 * set alone, and an unset int corner is bound as 0. A null or empty URL starts no load, so the
 * view keeps whatever image it had.
 */
package com.example.newenergy.labage.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.newenergy.utils.glide.GlideRoundTransform;

public class BindingAdapter {
    /**
     * 加载网络图片
     * @param view
     * @param imageUrl
     */
    @SuppressLint("CheckResult")
    @androidx.databinding.BindingAdapter(value = {"imageUrl", "corner"}, requireAll = false)
    public static void bindImage(ImageView view, String imageUrl, int corner) {
        if(!TextUtils.isEmpty(imageUrl)) {
            // Center crop runs first so the rounded-corner transform clips the already cropped
            // image.
            Glide.with(view.getContext())
                    .load(imageUrl)
                    .transform(new CenterCrop(), new GlideRoundTransform(view.getContext(), corner))
                    .into(view);
        }
    }

    /**
     * 加载网络图片
     * @param view
     * @param imageUrl
     */
    @androidx.databinding.BindingAdapter({"imageUrl"})
    public static void bindImage(ImageView view, String imageUrl) {
        if(!TextUtils.isEmpty(imageUrl)){
            Glide.with(view.getContext())
                    .load(imageUrl)
                    .into(view);
        }
    }
}
