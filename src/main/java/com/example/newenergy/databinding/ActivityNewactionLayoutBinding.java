/*
 * Binds the views of the activity_newaction_layout layout to typed fields so callers can reach
 * them without their own lookups. A caller gets an instance from inflate, which builds the view
 * tree and hands its root to bind, or calls bind directly on a tree it already has. bind looks up
 * eleven child views by id and throws as soon as one is absent, so every field of a returned
 * instance is non-null. The root is kept in its own field and exposed only through getRoot.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewactionLayoutBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the view passed to it to LinearLayout, so
   * this field holds the top of the bound tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout flNewaction;

  @NonNull
  public final MagicIndicator indicationActionTab;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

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

  @NonNull
  public final TextView tvEstablishAction;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it only
   * stores the views it is given.
   */
  private ActivityNewactionLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull FrameLayout flNewaction, @NonNull MagicIndicator indicationActionTab,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull LinearLayout llSelect,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout smartrefreshLayout,
      @NonNull TitleBar tbTitle, @NonNull TextView tvActionName, @NonNull TextView tvEstablishAction) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.flNewaction = flNewaction;
    this.indicationActionTab = indicationActionTab;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llSelect = llSelect;
    this.rv = rv;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tbTitle = tbTitle;
    this.tvActionName = tvActionName;
    this.tvEstablishAction = tvEstablishAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. The parent is still passed so
    // LayoutInflater can build layout params for the root, and the call returns the new root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_newaction_layout, parent, false);
    // Attaching is done here by hand after inflation, so the root still refers to the inflated
    // layout rather than to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewactionLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the labelled block it still holds the id of
    // the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this block, skips the constructor and falls
    // through to the exception below. For example, if iv_arrow is absent, edt_search, fl_newaction
    // and indication_action_tab are found, id is left at R.id.iv_arrow, and the message names that
    // view.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fl_newaction;
      FrameLayout flNewaction = rootView.findViewById(id);
      if (flNewaction == null) {
        break missingId;
      }

      id = R.id.indication_action_tab;
      MagicIndicator indicationActionTab = rootView.findViewById(id);
      if (indicationActionTab == null) {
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

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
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

      id = R.id.tv_action_name;
      TextView tvActionName = rootView.findViewById(id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_establish_action;
      TextView tvEstablishAction = rootView.findViewById(id);
      if (tvEstablishAction == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityNewactionLayoutBinding((LinearLayout) rootView, edtSearch, flNewaction,
          indicationActionTab, ivArrow, ivBack, llSelect, rv, smartrefreshLayout, tbTitle,
          tvActionName, tvEstablishAction);
    }
    // getResourceName returns the full package, type and entry name, so the message shows which
    // view id was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
