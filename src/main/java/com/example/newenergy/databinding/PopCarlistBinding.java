/*
 * Binds the pop_carlist layout: inflate builds the tree and bind looks up its single RecyclerView.
 * bind returns an instance holding that view and the root LinearLayout, or throws a
 * NullPointerException naming the id if the view is absent.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class PopCarlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only stored here; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvCarList;

  private PopCarlistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCarList) {
    this.rootView = rootView;
    this.rvCarList = rvCarList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCarlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the addView below handles attaching when asked.
    View root = inflater.inflate(R.layout.pop_carlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCarlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_car_list;
      RecyclerView rvCarList = rootView.findViewById(id);
      if (rvCarList == null) {
        break missingId;
      }

      return new PopCarlistBinding((LinearLayout) rootView, rvCarList);
    }
    // With a single lookup, id here is always R.id.rv_car_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
