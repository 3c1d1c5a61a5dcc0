/*
 * Binds the item_tuan_share_layout layout, whose root must be a FrameLayout, to final references
 * to its thirteen required children. inflate creates the tree and hands the root to bind, which
 * looks up each id in a fixed order and builds the holder only when all are present; otherwise it
 * throws, naming the first missing id. Six of the references are Guideline objects, and bind
 * requires them as strictly as the visible views.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.widget.RatioFrameLayout;

public final class ItemTuanShareLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContain;

    /**
     * Guidelines are required here like any other child: a layout edit that removes one makes bind
     * throw, even though a guideline draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline0;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final ImageView ivContain;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final RatioFrameLayout roatioFragment;

    @NonNull
    public final TextView tvTuanDealer;

    @NonNull
    public final TextView tvTuanInfo;

    @NonNull
    public final TextView tvTuanName;

    /**
     * Private, so holders come only from bind, with every argument already checked non-null. The
     * argument order must match the call at the end of bind.
     */
    private ItemTuanShareLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContain,
            @NonNull Guideline guideline, @NonNull Guideline guideline0, @NonNull Guideline guideline1,
            @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
            @NonNull ImageView ivContain, @NonNull ImageView ivQrCode,
            @NonNull RatioFrameLayout roatioFragment, @NonNull TextView tvTuanDealer, @NonNull TextView tvTuanInfo,
            @NonNull TextView tvTuanName) {
        this.rootView = rootView;
        this.flContain = flContain;
        this.guideline = guideline;
        this.guideline0 = guideline0;
        this.guideline1 = guideline1;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.ivContain = ivContain;
        this.ivQrCode = ivQrCode;
        this.roatioFragment = roatioFragment;
        this.tvTuanDealer = tvTuanDealer;
        this.tvTuanInfo = tvTuanInfo;
        this.tvTuanName = tvTuanName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflated root is left detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemTuanShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTuanShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root itself, which bind needs,
        // while parent still shapes its layout params. Attaching is done afterwards, so a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_tuan_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTuanShareLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // A break jumps past the return at the end of this block, so only a failed lookup reaches
        // the error path, with id still set to the id that was not found.
        missingId: {
            id = R.id.fl_contain;
            FrameLayout flContain = rootView.findViewById(id);
            if (flContain == null) {
                break missingId;
            }

            id = R.id.guideline;
            // The lookup result is cast to Guideline. A view of another class under this id raises
            // ClassCastException instead of the missing-view message.
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline0;
            Guideline guideline0 = rootView.findViewById(id);
            if (guideline0 == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = rootView.findViewById(id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline6;
            Guideline guideline6 = rootView.findViewById(id);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = rootView.findViewById(id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.guideline8;
            Guideline guideline8 = rootView.findViewById(id);
            if (guideline8 == null) {
                break missingId;
            }

            id = R.id.iv_contain;
            ImageView ivContain = rootView.findViewById(id);
            if (ivContain == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.roatio_fragment;
            RatioFrameLayout roatioFragment = rootView.findViewById(id);
            if (roatioFragment == null) {
                break missingId;
            }

            id = R.id.tv_tuan_dealer;
            TextView tvTuanDealer = rootView.findViewById(id);
            if (tvTuanDealer == null) {
                break missingId;
            }

            id = R.id.tv_tuan_info;
            TextView tvTuanInfo = rootView.findViewById(id);
            if (tvTuanInfo == null) {
                break missingId;
            }

            id = R.id.tv_tuan_name;
            TextView tvTuanName = rootView.findViewById(id);
            if (tvTuanName == null) {
                break missingId;
            }

            // The root cast happens only here, after all thirteen lookups, so a root that is not a
            // FrameLayout fails with ClassCastException only once every child has been found.
            return new ItemTuanShareLayoutBinding((FrameLayout) rootView, flContain, guideline, guideline0,
                    guideline1, guideline6, guideline7, guideline8, ivContain, ivQrCode, roatioFragment,
                    tvTuanDealer, tvTuanInfo, tvTuanName);
        }
        // For a tree lacking both guideline7 and tv_tuan_name, the message names only guideline7,
        // as package:id/guideline7, because lookups stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
