/*
 * Binds the item_popular_posters_iv layout: a RelativeLayout root with an ImageView iv and two
 * TextViews, tv and tv_time. bind looks each id up in field order and stops at the first one
 * missing, throwing a NullPointerException that names it. Both inflate overloads build the view
 * tree and delegate to bind, so the check runs on every path.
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
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemPopularPostersIvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTime;

  private ItemPopularPostersIvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularPostersIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularPostersIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching waits for attachToParent.
    View root = inflater.inflate(R.layout.item_popular_posters_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularPostersIvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup; if iv is found but tv is not, id holds R.id.tv at the
      // break and the message names tv.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a RelativeLayout or the
      // cast fails.
      return new ItemPopularPostersIvBinding((RelativeLayout) rootView, iv, tv, tvTime);
    }
    // Runs only after a break, so id always names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
