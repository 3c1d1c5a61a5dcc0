/*
 * Binds the item_recycler_view layout, whose root is itself the RecyclerView, so rootView and
 * rvClassify refer to the same object. No child lookup takes place: bind only checks for null and
 * casts.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvClassify;

  private ItemRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvClassify) {
    this.rootView = rootView;
    this.rvClassify = rvClassify;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no findViewById call that would fail first; the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself; a root of another type throws ClassCastException.
    RecyclerView rvClassify = (RecyclerView) rootView;

    return new ItemRecyclerViewBinding((RecyclerView) rootView, rvClassify);
  }
}
