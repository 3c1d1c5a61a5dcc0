/*
 * Wraps the item_tag_layout layout, whose root is itself a single TextView, so bind needs no child
 * lookup and only casts the root.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemTagLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private ItemTagLayoutBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because attach is false, the inflater returns the inflated root. addView follows only
        // when asked, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_tag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagLayoutBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView instead of at the casts below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // text and the root are the same object. A root that is not a TextView raises
        // ClassCastException.
        TextView text = (TextView) rootView;

        return new ItemTagLayoutBinding((TextView) rootView, text);
    }
}
