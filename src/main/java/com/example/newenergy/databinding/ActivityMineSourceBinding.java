/*
 * Wraps the source screen's layout (a title bar, a TabLayout and a ViewPager under a
 * RelativeLayout root) and gives typed access to those views. inflate builds the view tree and
 * passes it to bind. bind looks up the three views in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.newenergy.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public final class ActivityMineSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager vp;

  private ActivityMineSourceBinding(@NonNull RelativeLayout rootView, @NonNull TitleBar tbTitle,
      @NonNull TabLayout tl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding the view to it happens next, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSourceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the missing view's id. For example,
    // if vp is absent, the exception names R.id.vp.
    missingId: {
      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, the layout's top element, or this cast throws
      // ClassCastException.
      return new ActivityMineSourceBinding((RelativeLayout) rootView, tbTitle, tl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
