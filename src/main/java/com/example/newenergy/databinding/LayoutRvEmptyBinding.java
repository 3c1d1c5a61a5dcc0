/*
 * Binds the layout_rv_empty layout, a RelativeLayout root with one ImageView, to typed fields. The
 * root is exposed twice: through getRoot() and as rlEmpty. inflate builds the tree and calls bind.
 * bind requires the image to be present and throws a NullPointerException naming its ID otherwise.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class LayoutRvEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlEmpty;

  private LayoutRvEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned. Attaching, when asked for, happens on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvEmptyBinding bind(@NonNull View rootView) {
    // With only one required child, the check throws inline instead of going through a labeled
    // block.
    ImageView iv = rootView.findViewById(R.id.iv);
    if (iv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rlEmpty is the root itself, so it and getRoot() are the same object. The cast throws
    // ClassCastException if the root is not a RelativeLayout.
    RelativeLayout rlEmpty = (RelativeLayout) rootView;

    return new LayoutRvEmptyBinding((RelativeLayout) rootView, iv, rlEmpty);
  }
}
