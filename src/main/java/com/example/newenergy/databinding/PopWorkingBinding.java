/*
 * Binds the pop_working layout, a LinearLayout root containing one ListView, and exposes that list
 * as lvWork. The no-parent inflate delegates to the full overload. That overload inflates without
 * attaching, optionally adds the result to the parent, then passes it to bind.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class PopWorkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvWork;

  /**
   * The constructor is private, so instances come only from bind after the lookup has succeeded.
   */
  private PopWorkingBinding(@NonNull LinearLayout rootView, @NonNull ListView lvWork) {
    this.rootView = rootView;
    this.lvWork = lvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWorkingBinding bind(@NonNull View rootView) {
    // There is one lookup, so the check is inline. When lv_work is absent, getResourceName turns
    // the numeric ID into a readable name for the exception text.
    int id = R.id.lv_work;
    ListView lvWork = rootView.findViewById(id);
    if (lvWork == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PopWorkingBinding((LinearLayout) rootView, lvWork);
  }
}
