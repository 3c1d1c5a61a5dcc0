/*
 * Binds the item_follw_cluehistory layout, which has a RelativeLayout root, to typed fields for
 * its image, divider, container and two text views. inflate creates the tree and hands the root to
 * bind. bind finds each child by id in order and throws a NullPointerException naming the first id
 * it cannot find. The rl field is not a lookup but the root itself, so rl and getRoot return the
 * same object.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.widget.DividerView;

public final class ItemFollwCluehistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cpvCircle;

  @NonNull
  public final DividerView line;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LinearLayoutCompat rlStart;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  private ItemFollwCluehistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cpvCircle, @NonNull DividerView line,
      @NonNull RelativeLayout rl, @NonNull LinearLayoutCompat rlStart, @NonNull TextView tvRemark,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cpvCircle = cpvCircle;
    this.line = line;
    this.rl = rl;
    this.rlStart = rlStart;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollwCluehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollwCluehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root, not parent; that root is what
    // bind casts and what gets added below.
    View root = inflater.inflate(R.layout.item_follw_cluehistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollwCluehistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cpv_circle;
      AppCompatImageView cpvCircle = rootView.findViewById(id);
      if (cpvCircle == null) {
        break missingId;
      }

      id = R.id.line;
      DividerView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // No id check here: the root is reused as rl, so this cast and the one in the constructor
      // call both require the layout root to be a RelativeLayout, else a ClassCastException is
      // thrown.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_start;
      LinearLayoutCompat rlStart = rootView.findViewById(id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFollwCluehistoryBinding((RelativeLayout) rootView, cpvCircle, line, rl,
          rlStart, tvRemark, tvTime);
    }
    // Reached only through a break, when id is the first child not found; getResourceName gives
    // its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
