/*
 * Binds the dialog_mattersubmit_detailimg_layout tree, a RelativeLayout root, to two TextViews
 * held in final fields. inflate creates the tree and passes it to bind, which finds both IDs
 * before building the binding.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class DialogMattersubmitDetailimgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExampleMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogMattersubmitDetailimgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExampleMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvExampleMessage = tvExampleMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMattersubmitDetailimgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMattersubmitDetailimgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, and the root is added by hand only when attachToParent is true;
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_mattersubmit_detailimg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMattersubmitDetailimgLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // With only two lookups, the reported ID is tv_example_message if that view is absent, whether
    // or not tv_title exists, and tv_title only when the first lookup succeeded.
    missingId: {
      id = R.id.tv_example_message;
      TextView tvExampleMessage = rootView.findViewById(id);
      if (tvExampleMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root element is any
      // other type.
      return new DialogMattersubmitDetailimgLayoutBinding((RelativeLayout) rootView, tvExampleMessage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
