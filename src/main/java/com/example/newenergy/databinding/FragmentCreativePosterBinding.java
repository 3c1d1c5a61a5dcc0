/*
 * Holds typed references to the five required child views of the fragment_creative_poster layout,
 * whose root must be a RelativeLayout. inflate builds the hierarchy and passes its root to bind.
 * bind searches for each ID in turn, throws on the first one missing, and only then calls the
 * private constructor, so every field of a returned binding is set.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 创意
 */
public final class FragmentCreativePosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTakeSource;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TabLayout tlTwoLevel;

  private FragmentCreativePosterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivTakeSource, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull TabLayout tlTwoLevel) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivTakeSource = ivTakeSource;
    this.rv = rv;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tlTwoLevel = tlTwoLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreativePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreativePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can shape the root's layout params. Attaching is left
    // to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_creative_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreativePosterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // id is set before each search, so a break leaves it on the ID that failed. With iv and
    // iv_take_source found but rv absent, the block stops at rv and the last two IDs are never
    // searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_take_source;
      ImageView ivTakeSource = rootView.findViewById(id);
      if (ivTakeSource == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smartrefresh_layout;
      SmartRefreshLayout smartrefreshLayout = rootView.findViewById(id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_two_level;
      TabLayout tlTwoLevel = rootView.findViewById(id);
      if (tlTwoLevel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all the lookups and then fails here with
      // ClassCastException.
      return new FragmentCreativePosterBinding((RelativeLayout) rootView, iv, ivTakeSource, rv,
          smartrefreshLayout, tlTwoLevel);
    }
    // The full resource name, such as "<package>:id/tl_two_level", goes into the message in place
    // of the raw integer, which makes the failing ID readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
