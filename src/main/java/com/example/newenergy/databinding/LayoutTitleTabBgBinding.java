/*
 * Binds the layout_title_tab_bg layout, a LinearLayout root containing a title TextView. The root
 * is exposed both through getRoot() and as the layout field. inflate builds the tree and calls
 * bind. bind requires the title and throws a NullPointerException naming its ID when it is absent.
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

public final class LayoutTitleTabBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  private LayoutTitleTabBgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleTabBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTabBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back. Adding to parent happens next only when
    // requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_tab_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTabBgBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // first. The layout field and getRoot() end up as the same object.
    LinearLayout linearLayout = (LinearLayout) rootView;

    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      // getResourceName gives the full package:type/entry name of R.id.title for the message.
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutTitleTabBgBinding((LinearLayout) rootView, linearLayout, title);
  }
}
