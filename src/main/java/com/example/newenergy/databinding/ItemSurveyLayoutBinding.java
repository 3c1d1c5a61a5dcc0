/*
 * Binds the item_survey_layout layout. inflate builds the view tree and hands its root to bind,
 * which finds the seekbar and tv_title children by id and wraps them, together with the root, in a
 * holder whose fields are set once. A tree inflated elsewhere can go straight to bind, but its
 * root must be a ConstraintLayout.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.widget.ScaleSeekBar;

public final class ItemSurveyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScaleSeekBar seekbar;

    @NonNull
    public final TextView tvTitle;

    private ItemSurveyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ScaleSeekBar seekbar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.seekbar = seekbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from the parent while
        // still returning the inflated root itself, which bind needs. When attachToParent is true,
        // parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.item_survey_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSurveyLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.seekbar;
            ScaleSeekBar seekbar = rootView.findViewById(id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSurveyLayoutBinding((ConstraintLayout) rootView, seekbar, tvTitle);
        }
        // Reached only when a lookup broke out. For example, if tv_title is missing, the message
        // ends in a name of the form package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
