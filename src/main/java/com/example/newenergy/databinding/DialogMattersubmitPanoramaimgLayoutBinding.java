/*
 * Holds typed references to the two text views in the dialog_mattersubmit_panoramaimg_layout
 * layout, whose root is a RelativeLayout. A caller can inflate the layout through either inflate
 * overload or pass an existing view to bind. Both paths end in bind, which looks up each required
 * id and throws at once if one is absent.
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

public final class DialogMattersubmitPanoramaimgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExampleMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogMattersubmitPanoramaimgLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DialogMattersubmitPanoramaimgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMattersubmitPanoramaimgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the new root comes back instead of the parent;
    // the parent here only supplies layout parameters. When attachToParent is true the view is
    // added below, so parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mattersubmit_panoramaimg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMattersubmitPanoramaimgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the view that
    // is missing, and the code after the block turns that id into a resource name for the
    // exception message.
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

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogMattersubmitPanoramaimgLayoutBinding((RelativeLayout) rootView,
          tvExampleMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
