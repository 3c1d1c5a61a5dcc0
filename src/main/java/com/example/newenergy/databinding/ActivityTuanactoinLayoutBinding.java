/*
 * Binds the activity_tuanactoin_layout resource: a LinearLayout root with a search EditText, two
 * ImageViews, a ViewStub, a nested LinearLayout, a RecyclerView, a SmartRefreshLayout, a TitleBar
 * and a TextView. inflate passes the root to bind, which checks nine ids in a fixed order and
 * throws naming the first one missing. Only a full set reaches the private constructor, which
 * stores each view in a final field.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTuanactoinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field comes from a lookup that bind has already checked for null, so none of them
   * is null once the binding exists.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the stub as found at bind time; ViewStub.inflate replaces the stub in its parent with
   * the inflated layout, so afterwards this field points to a detached stub, and the inflated view
   * has to be taken from inflate's return value.
   */
  @NonNull
  public final ViewStub layoutNoAction;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvActionName;

  /**
   * ivArrow and ivBack share the type ImageView, so swapping them here or in bind's call would
   * compile yet wire each field to the other view.
   */
  private ActivityTuanactoinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ViewStub layoutNoAction, @NonNull LinearLayout llSelect, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull TitleBar tbTitle,
      @NonNull TextView tvActionName) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.layoutNoAction = layoutNoAction;
    this.llSelect = llSelect;
    this.rv = rv;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tbTitle = tbTitle;
    this.tvActionName = tvActionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuanactoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuanactoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below so the returned view
    // is the layout root.
    View root = inflater.inflate(R.layout.activity_tuanactoin_layout, parent, false);
    // A true flag with a null parent fails on this call, since addView is invoked on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuanactoinLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The stub is found only while it is still in the tree; once it has been inflated it is no
      // longer a child of the root, so bind expects a tree whose stub has not been inflated yet.
      id = R.id.layout_no_action;
      ViewStub layoutNoAction = rootView.findViewById(id);
      if (layoutNoAction == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      // With edt_search through ll_select present but rv absent, five checks pass and id is
      // R.id.rv when the break leaves the block.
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

      id = R.id.tv_action_name;
      TextView tvActionName = rootView.findViewById(id);
      if (tvActionName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityTuanactoinLayoutBinding((LinearLayout) rootView, edtSearch, ivArrow,
          ivBack, layoutNoAction, llSelect, rv, smartrefreshLayout, tbTitle, tvActionName);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
