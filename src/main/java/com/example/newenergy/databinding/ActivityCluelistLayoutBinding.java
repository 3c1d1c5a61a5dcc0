/*
 * Binds the activity_cluelist_layout tree, whose root is a RelativeLayout, to one object with a
 * final field per child view, among them an EditText, an ImageView, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. inflate inflates the resource, optionally adds it to a parent
 * and passes the root to bind; bind looks up each id in turn and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCluelistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvClueNum;

  private ActivityCluelistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivClear, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull TitleBar tbTitle,
      @NonNull TextView tvClueNum) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.llContent = llContent;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tbTitle = tbTitle;
    this.tvClueNum = tvClueNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCluelistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCluelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's own root, not parent; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_cluelist_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCluelistLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it holds the first missing id in
    // field order; if edt_search is absent, none of the later ids are searched.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The view under smartrefresh_layout must be a SmartRefreshLayout, otherwise this assignment
      // throws ClassCastException before the null check is reached.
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

      id = R.id.tv_clue_num;
      TextView tvClueNum = rootView.findViewById(id);
      if (tvClueNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must itself be a RelativeLayout or this
      // cast throws.
      return new ActivityCluelistLayoutBinding((RelativeLayout) rootView, edtSearch, ivClear,
          llContent, rlSearch, rv, smartrefreshLayout, tbTitle, tvClueNum);
    }
    // Turns the numeric id left by the break into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
