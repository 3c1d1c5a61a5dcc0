/*
 * Wraps the fragment_mine_source layout, a LinearLayout root holding a FrameLayout, a RecyclerView
 * inside a SmartRefreshLayout and a delete text view, in typed fields. Inflate delegates to bind,
 * which looks up the four ids in order and throws naming the first missing one, so a returned
 * binding has every field set.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flDelete and tvDeleteBtn are separate lookups, so the layout must give both their own ids even
   * if one sits inside the other.
   */
  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TextView tvDeleteBtn;

  private FragmentMineSourceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDelete,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout smartrefreshLayout,
      @NonNull TextView tvDeleteBtn) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.rv = rv;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tvDeleteBtn = tvDeleteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mine_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineSourceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; a break leaves id pointing at the first absent view, in
    // the order fl_delete, rv, smartrefresh_layout, tv_delete_btn.
    missingId: {
      id = R.id.fl_delete;
      FrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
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

      id = R.id.tv_delete_btn;
      TextView tvDeleteBtn = rootView.findViewById(id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast, matching getRoot's type.
      return new FragmentMineSourceBinding((LinearLayout) rootView, flDelete, rv, smartrefreshLayout,
          tvDeleteBtn);
    }
    // Example: if tv_delete_btn is missing but the other three exist, id equals R.id.tv_delete_btn
    // here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
