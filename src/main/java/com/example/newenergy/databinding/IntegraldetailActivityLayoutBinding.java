/*
 * Binds the integraldetail_activity_layout tree: a RelativeLayout root with a TitleBar, two
 * RelativeLayouts, two TextViews, a SmartRefreshLayout, a RecyclerView and an ImageView. inflate
 * produces the tree and delegates to bind, which resolves all eight children by ID before
 * constructing the holder, so callers can rely on every public field being non-null. The holder
 * keeps references only; it sets no adapters, listeners or refresh behaviour on the views.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IntegraldetailActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNullView;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvIntegralDetail;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvAllIntegral;

  @NonNull
  public final TextView tvSelect;

  private IntegraldetailActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNullView, @NonNull RelativeLayout rlSelect,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvIntegralDetail,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull TitleBar tbTitle,
      @NonNull TextView tvAllIntegral, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivNullView = ivNullView;
    this.rlSelect = rlSelect;
    this.rlTitle = rlTitle;
    this.rvIntegralDetail = rvIntegralDetail;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tbTitle = tbTitle;
    this.tvAllIntegral = tvAllIntegral;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegraldetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegraldetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. Attaching then happens once, below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.integraldetail_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegraldetailActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order, from iv_null_view to tv_select. The first null leaves id on
    // that view's ID and jumps past the return. For example, a tree missing both rl_title and
    // tv_select reports only rl_title.
    missingId: {
      id = R.id.iv_null_view;
      ImageView ivNullView = rootView.findViewById(id);
      if (ivNullView == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_integral_detail;
      RecyclerView rvIntegralDetail = rootView.findViewById(id);
      if (rvIntegralDetail == null) {
        break missingId;
      }

      id = R.id.smartrefresh_layout;
      SmartRefreshLayout smartrefreshLayout = rootView.findViewById(id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_integral;
      TextView tvAllIntegral = rootView.findViewById(id);
      if (tvAllIntegral == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The eight children are passed in the same
      // order as the constructor's parameters.
      return new IntegraldetailActivityLayoutBinding((RelativeLayout) rootView, ivNullView,
          rlSelect, rlTitle, rvIntegralDetail, smartrefreshLayout, tbTitle, tvAllIntegral,
          tvSelect);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
