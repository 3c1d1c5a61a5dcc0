/*
 * Gives typed access to the views of the gv_yj_btn_item layout. inflate turns the layout into a
 * view tree and passes it to bind. bind looks up three child views by ID and wraps them, together
 * with the LinearLayout root, in an immutable holder. Callers either inflate a fresh tree or bind
 * an existing one, then reach the children through the public final fields and the tree through
 * getRoot.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class GvYjBtnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClueTop;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvClueTop;

  private GvYjBtnItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClueTop,
      @NonNull LinearLayout llIcon, @NonNull TextView tvClueTop) {
    this.rootView = rootView;
    this.llClueTop = llClueTop;
    this.llIcon = llIcon;
    this.tvClueTop = tvClueTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvYjBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvYjBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // happens once in the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.gv_yj_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvYjBtnItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being tried, so a null lookup breaks out with that ID still set. For
    // example, a tree lacking ll_icon exits after the second lookup, the message names ll_icon,
    // and tv_clue_top is never searched for.
    missingId: {
      id = R.id.ll_clue_top;
      LinearLayout llClueTop = rootView.findViewById(id);
      if (llClueTop == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_clue_top;
      TextView tvClueTop = rootView.findViewById(id);
      if (tvClueTop == null) {
        break missingId;
      }

      return new GvYjBtnItemBinding((LinearLayout) rootView, llClueTop, llIcon, tvClueTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
