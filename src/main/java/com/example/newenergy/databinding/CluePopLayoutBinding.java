/*
 * Binds the clue_pop_layout tree, whose root is a RelativeLayout, to eight typed fields: an
 * EditText, a FrameLayout, an ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout and
 * two TextViews. inflate creates the tree and delegates to bind, which looks up each child ID in a
 * fixed order. The first ID not found aborts construction with a NullPointerException that names
 * that ID.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CluePopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivNullView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvClue;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private CluePopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout fl, @NonNull ImageView ivNullView, @NonNull LinearLayout ll,
      @NonNull RecyclerView rvClue, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.fl = fl;
    this.ivNullView = ivNullView;
    this.ll = ll;
    this.rvClue = rvClue;
    this.smartrefresh = smartrefresh;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CluePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, and nothing is attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CluePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that attaching happens only through the explicit addView
    // below. A null parent together with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.clue_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CluePopLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // findViewById searches rootView and all its descendants, so a matching view at any depth of
    // the inflated layout satisfies the lookup.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_null_view;
      ImageView ivNullView = rootView.findViewById(id);
      if (ivNullView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Worked case: if rv_clue is missing, the four lookups before it succeed, id is left at
      // R.id.rv_clue, and smartrefresh, tv_cancel and tv_confirm are never searched.
      id = R.id.rv_clue;
      RecyclerView rvClue = rootView.findViewById(id);
      if (rvClue == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = rootView.findViewById(id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups passed; the cast still needs the root element
      // to be a RelativeLayout.
      return new CluePopLayoutBinding((RelativeLayout) rootView, etInput, fl, ivNullView, ll,
          rvClue, smartrefresh, tvCancel, tvConfirm);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the ID's name, for example the one for rv_clue, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
