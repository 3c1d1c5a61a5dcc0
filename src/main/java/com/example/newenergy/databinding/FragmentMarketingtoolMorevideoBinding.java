/*
 * Holds typed references to five views of the fragment_marketingtool_morevideo layout under a
 * RelativeLayout root: two images, a RecyclerView, a SmartRefreshLayout and a TabLayout. Both
 * inflate overloads route into bind, which resolves every id once and throws if any is missing, so
 * a built instance has all five fields set.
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

public final class FragmentMarketingtoolMorevideoBinding implements ViewBinding {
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

  private FragmentMarketingtoolMorevideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivTakeSource, @NonNull RecyclerView rv,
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
  public static FragmentMarketingtoolMorevideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // parameters. Use the three-argument form when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingtoolMorevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done afterwards, so the same bind path serves
    // both cases. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_marketingtool_morevideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingtoolMorevideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv, ivTakeSource, rv, smartrefreshLayout, tlTwoLevel. For example,
    // if both rv and tl_two_level are missing, the break happens at rv and the error names rv.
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
      // findViewById is generic, so this assignment casts the result. If the layout puts the rv id
      // on a view that is not a RecyclerView, ClassCastException is thrown here rather than the
      // missing-view error.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentMarketingtoolMorevideoBinding((RelativeLayout) rootView, iv, ivTakeSource,
          rv, smartrefreshLayout, tlTwoLevel);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
