/*
 * Binds the pop_tuan_source layout, a LinearLayout root with one ListView, so callers read the
 * list through a final field instead of searching the tree. Both inflate overloads end in bind,
 * which performs the single lookup.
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

public final class PopTuanSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvTuanSource;

  private PopTuanSourceBinding(@NonNull LinearLayout rootView, @NonNull ListView lvTuanSource) {
    this.rootView = rootView;
    this.lvTuanSource = lvTuanSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTuanSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTuanSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_tuan_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTuanSourceBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: a null result throws at once, naming
    // lv_tuan_source through its resource name.
    int id = R.id.lv_tuan_source;
    ListView lvTuanSource = rootView.findViewById(id);
    if (lvTuanSource == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new PopTuanSourceBinding((LinearLayout) rootView, lvTuanSource);
  }
}
