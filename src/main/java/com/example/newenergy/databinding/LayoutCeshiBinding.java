/*
 * Binds the layout_ceshi layout to its LinearLayout root and one required TextView, btn_open;
 * inflate builds the tree, and bind checks that the view exists before building the holder.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class LayoutCeshiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with id btn_open must be a TextView or a subclass; any other class makes the lookup
     * in bind throw ClassCastException.
     */
    @NonNull
    public final TextView btnOpen;

    private LayoutCeshiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOpen) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCeshiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCeshiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflated root as the return value so that bind gets it; parent only
        // supplies layout params, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_ceshi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCeshiBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btn_open;
            TextView btnOpen = rootView.findViewById(id);
            if (btnOpen == null) {
                break missingId;
            }

            return new LayoutCeshiBinding((LinearLayout) rootView, btnOpen);
        }
        // Runs only when btn_open was not found; the message then ends with a name like
        // package:id/btn_open.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
