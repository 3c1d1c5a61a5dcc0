/*
 * Binds activity_orderlist_search_layout, a screen with a RelativeLayout root, into typed fields.
 * One of these is an included empty-state layout wrapped in its own EmptyLayoutBinding. inflate
 * creates the tree and calls bind, which finds seven views by id in a fixed order and throws a
 * NullPointerException naming the first one not found. The emptyView field holds a nested binding
 * rather than a plain view, so its inner views are reached through that object.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderlistSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * Binding for the included empty layout, built by EmptyLayoutBinding.bind from the view found
   * under empty_view.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityOrderlistSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull EmptyLayoutBinding emptyView,
      @NonNull ImageView ivClear, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.emptyView = emptyView;
    this.ivClear = ivClear;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderlistSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderlistSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params for that container, while
    // attachment is left to the next step.
    View root = inflater.inflate(R.layout.activity_orderlist_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderlistSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Fetched as a plain View because this id marks the included layout's root; it is only
      // null-checked here before being wrapped.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups run, so the nested binding already exists when the
      // constructor is called.
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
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

      // The root is cast to RelativeLayout, the type getRoot returns, so a different root type
      // fails here.
      return new ActivityOrderlistSearchLayoutBinding((RelativeLayout) rootView, edtSearch,
          binding_emptyView, ivClear, rlSearch, rv, smartrefreshLayout, tbTitle);
    }
    // Reached only through a break, with id naming the missing view; for example, R.id.iv_clear if
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
