/*
 * Binds the item_tuan_action_layout layout into one holder of twenty-one public view references
 * plus the root. inflate produces the tree and defers to bind, which walks the required ids in a
 * fixed order, stops at the first one absent, and builds the object only when all are found. The
 * root must be a ConstraintLayout, and it is stored twice: as the private root returned by getRoot
 * and as the public tuanContain field. All fields are final, so a holder never changes after bind
 * returns.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.widget.CountDownTimeView;
import com.example.newenergy.labage.widget.RatioFrameLayout;

public final class ItemTuanActionLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as tuanContain, so either reference reaches the
     * top of the tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CountDownTimeView countdownTime;

    @NonNull
    public final RatioFrameLayout flTuanBg;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivTuanBg;

    @NonNull
    public final ImageView ivTuanTitleIcon;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView2;

    /**
     * Not looked up by id: bind assigns the cast root here, so this view can never be reported
     * missing and is the same view as rootView.
     */
    @NonNull
    public final ConstraintLayout tuanContain;

    @NonNull
    public final TextView tvActionDate;

    @NonNull
    public final TextView tvActionHint;

    @NonNull
    public final TextView tvActionName;

    @NonNull
    public final TextView tvDealerName;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvEvaluation;

    @NonNull
    public final TextView tvMakeup;

    @NonNull
    public final TextView tvMoenyNum;

    @NonNull
    public final TextView tvPeopleManager;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTarget;

    /**
     * Private, so instances come only from bind, after every required view has been found
     * non-null. The parameter order must stay the same as in the call at the end of bind.
     */
    private ItemTuanActionLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull CountDownTimeView countdownTime,
            @NonNull RatioFrameLayout flTuanBg, @NonNull ImageView imageView, @NonNull ImageView ivTuanBg,
            @NonNull ImageView ivTuanTitleIcon, @NonNull TextView textView14, @NonNull TextView textView2,
            @NonNull ConstraintLayout tuanContain, @NonNull TextView tvActionDate, @NonNull TextView tvActionHint,
            @NonNull TextView tvActionName, @NonNull TextView tvDealerName, @NonNull TextView tvDetail,
            @NonNull TextView tvEvaluation, @NonNull TextView tvMakeup, @NonNull TextView tvMoenyNum,
            @NonNull TextView tvPeopleManager, @NonNull TextView tvShare, @NonNull TextView tvStatus,
            @NonNull TextView tvTarget) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.countdownTime = countdownTime;
        this.flTuanBg = flTuanBg;
        this.imageView = imageView;
        this.ivTuanBg = ivTuanBg;
        this.ivTuanTitleIcon = ivTuanTitleIcon;
        this.textView14 = textView14;
        this.textView2 = textView2;
        this.tuanContain = tuanContain;
        this.tvActionDate = tvActionDate;
        this.tvActionHint = tvActionHint;
        this.tvActionName = tvActionName;
        this.tvDealerName = tvDealerName;
        this.tvDetail = tvDetail;
        this.tvEvaluation = tvEvaluation;
        this.tvMakeup = tvMakeup;
        this.tvMoenyNum = tvMoenyNum;
        this.tvPeopleManager = tvPeopleManager;
        this.tvShare = tvShare;
        this.tvStatus = tvStatus;
        this.tvTarget = tvTarget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemTuanActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTuanActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater returning the inflated root rather than parent,
        // because bind must receive the layout's own root; parent, if given, still supplies layout
        // params. Attaching is then done by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_tuan_action_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree that is already inflated, not only one from inflate. Its root must be a
     * ConstraintLayout that holds all twenty looked-up ids.
     */
    @NonNull
    public static ItemTuanActionLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // Each successful lookup falls through to the next. A break skips the return at the bottom
        // of the block, so the code after it runs only on failure, with id holding the lookup that
        // failed.
        missingId: {
            id = R.id.constraintLayout;
            // findViewById also matches the root itself as well as any descendant, and the result
            // is cast to the declared type. A view with this id but another class therefore raises
            // ClassCastException rather than the missing-view error.
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.countdown_time;
            CountDownTimeView countdownTime = rootView.findViewById(id);
            if (countdownTime == null) {
                break missingId;
            }

            id = R.id.fl_tuan_bg;
            RatioFrameLayout flTuanBg = rootView.findViewById(id);
            if (flTuanBg == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_tuan_bg;
            ImageView ivTuanBg = rootView.findViewById(id);
            if (ivTuanBg == null) {
                break missingId;
            }

            id = R.id.iv_tuan_title_icon;
            ImageView ivTuanTitleIcon = rootView.findViewById(id);
            if (ivTuanTitleIcon == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = rootView.findViewById(id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // The root is cast before the remaining lookups. If it is not a ConstraintLayout, bind
            // fails here with ClassCastException even when later views would also be missing.
            ConstraintLayout tuanContain = (ConstraintLayout) rootView;

            id = R.id.tv_action_date;
            TextView tvActionDate = rootView.findViewById(id);
            if (tvActionDate == null) {
                break missingId;
            }

            id = R.id.tv_action_hint;
            TextView tvActionHint = rootView.findViewById(id);
            if (tvActionHint == null) {
                break missingId;
            }

            id = R.id.tv_action_name;
            TextView tvActionName = rootView.findViewById(id);
            if (tvActionName == null) {
                break missingId;
            }

            id = R.id.tv_dealer_name;
            TextView tvDealerName = rootView.findViewById(id);
            if (tvDealerName == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_evaluation;
            TextView tvEvaluation = rootView.findViewById(id);
            if (tvEvaluation == null) {
                break missingId;
            }

            id = R.id.tv_makeup;
            TextView tvMakeup = rootView.findViewById(id);
            if (tvMakeup == null) {
                break missingId;
            }

            id = R.id.tv_moeny_num;
            TextView tvMoenyNum = rootView.findViewById(id);
            if (tvMoenyNum == null) {
                break missingId;
            }

            id = R.id.tv_people_manager;
            TextView tvPeopleManager = rootView.findViewById(id);
            if (tvPeopleManager == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_target;
            TextView tvTarget = rootView.findViewById(id);
            if (tvTarget == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed; the same root is passed both as
            // rootView and as tuanContain.
            return new ItemTuanActionLayoutBinding((ConstraintLayout) rootView, constraintLayout, countdownTime,
                    flTuanBg, imageView, ivTuanBg, ivTuanTitleIcon, textView14, textView2, tuanContain, tvActionDate,
                    tvActionHint, tvActionName, tvDealerName, tvDetail, tvEvaluation, tvMakeup, tvMoenyNum,
                    tvPeopleManager, tvShare, tvStatus, tvTarget);
        }
        // Only the first absent id in lookup order is reported. If both countdown_time and
        // tv_target are missing, the message names countdown_time in the form
        // package:id/countdown_time, and tv_target goes unmentioned until the first one is
        // restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
