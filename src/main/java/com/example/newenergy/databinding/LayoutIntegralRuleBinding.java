/*
 * Binds the layout_integral_rule layout to its LinearLayout root and eight required children: six
 * ImageViews numbered one to six and two TextViews. inflate builds the tree and passes its root to
 * bind, which looks up the ids in declared order and builds the holder only when every one is
 * found. All references are final and are set once, at bind time.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class LayoutIntegralRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The six hint images are separate fields rather than an array, so code that walks them must
     * name each one. Adding a seventh to the layout needs a new field, a constructor parameter and
     * a lookup.
     */
    @NonNull
    public final ImageView ivActionHint1;

    @NonNull
    public final ImageView ivActionHint2;

    @NonNull
    public final ImageView ivActionHint3;

    @NonNull
    public final ImageView ivActionHint4;

    @NonNull
    public final ImageView ivActionHint5;

    @NonNull
    public final ImageView ivActionHint6;

    @NonNull
    public final TextView tvActionHint;

    @NonNull
    public final TextView tvTwo;

    /**
     * Private; only bind calls it, after confirming each argument is non-null, and its parameter
     * order must match that call.
     */
    private LayoutIntegralRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActionHint1,
            @NonNull ImageView ivActionHint2, @NonNull ImageView ivActionHint3,
            @NonNull ImageView ivActionHint4, @NonNull ImageView ivActionHint5,
            @NonNull ImageView ivActionHint6, @NonNull TextView tvActionHint, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.ivActionHint1 = ivActionHint1;
        this.ivActionHint2 = ivActionHint2;
        this.ivActionHint3 = ivActionHint3;
        this.ivActionHint4 = ivActionHint4;
        this.ivActionHint5 = ivActionHint5;
        this.ivActionHint6 = ivActionHint6;
        this.tvActionHint = tvActionHint;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the inflated root, which bind needs, while a given
        // parent still supplies layout params. addView then attaches it by hand, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_integral_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIntegralRuleBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // Success falls through every check to the return. Any break skips it, so the throw below
        // runs only with id set to the lookup that failed.
        missingId: {
            id = R.id.iv_action_hint1;
            ImageView ivActionHint1 = rootView.findViewById(id);
            if (ivActionHint1 == null) {
                break missingId;
            }

            id = R.id.iv_action_hint2;
            ImageView ivActionHint2 = rootView.findViewById(id);
            if (ivActionHint2 == null) {
                break missingId;
            }

            id = R.id.iv_action_hint3;
            ImageView ivActionHint3 = rootView.findViewById(id);
            if (ivActionHint3 == null) {
                break missingId;
            }

            id = R.id.iv_action_hint4;
            ImageView ivActionHint4 = rootView.findViewById(id);
            if (ivActionHint4 == null) {
                break missingId;
            }

            id = R.id.iv_action_hint5;
            ImageView ivActionHint5 = rootView.findViewById(id);
            if (ivActionHint5 == null) {
                break missingId;
            }

            id = R.id.iv_action_hint6;
            ImageView ivActionHint6 = rootView.findViewById(id);
            if (ivActionHint6 == null) {
                break missingId;
            }

            id = R.id.tv_action_hint;
            TextView tvActionHint = rootView.findViewById(id);
            if (tvActionHint == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = rootView.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a LinearLayout is reported, by
            // ClassCastException, only after all eight children have been found.
            return new LayoutIntegralRuleBinding((LinearLayout) rootView, ivActionHint1, ivActionHint2, ivActionHint3,
                    ivActionHint4, ivActionHint5, ivActionHint6, tvActionHint, tvTwo);
        }
        // If iv_action_hint3 and tv_two are both missing, only iv_action_hint3 is named, as
        // package:id/iv_action_hint3, because lookups stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
