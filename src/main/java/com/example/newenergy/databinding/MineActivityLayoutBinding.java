/*
 * Binds mine_activity_layout, a RelativeLayout root containing a TitleBar from the com.hjq.bar
 * library under id tb_title. inflate creates the tree and passes it to bind, which finds the title
 * bar, casts the root and returns the binding. A missing title bar ends in a NullPointerException
 * naming its id.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

public final class MineActivityLayoutBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast; a root of any other class throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar tbTitle;

  private MineActivityLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, which
    // requires the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      return new MineActivityLayoutBinding((RelativeLayout) rootView, tbTitle);
    }
    // Reached only after the break, with id still holding R.id.tb_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
