/*
 * Binds the item_tv_line layout: inflate creates it, and bind requires a view with id line and a
 * TextView with id tv_title under a LinearLayoutCompat root.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemTvLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed only as View, so any view class under this id is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvTitle;

    private ItemTvLineBinding(@NonNull LinearLayoutCompat rootView, @NonNull View line,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.line = line;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTvLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because attach is false, the inflater returns the new root, which gives bind the
        // layout's own root. A non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.item_tv_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvLineBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Cast after both lookups; a root of another class raises ClassCastException, not the
            // missing-view error.
            return new ItemTvLineBinding((LinearLayoutCompat) rootView, line, tvTitle);
        }
        // If tv_title is absent, the message names it as package:id/tv_title. Because line is
        // checked first, line is reported instead when both are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
