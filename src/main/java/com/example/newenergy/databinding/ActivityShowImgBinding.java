/*
 * Wraps the activity_show_img tree, whose root must be a FrameLayout, exposing its ViewPager and
 * TextView as final fields. inflate builds the tree and bind finds both children by id, throwing
 * with the name of whichever is missing first.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.newenergy.R;

public final class ActivityShowImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager showImgViewPager;

  @NonNull
  public final TextView showimgText;

  private ActivityShowImgBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager showImgViewPager, @NonNull TextView showimgText) {
    this.rootView = rootView;
    this.showImgViewPager = showImgViewPager;
    this.showimgText = showimgText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional parent only provides layout params, and
    // attachToParent true requires it to be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // show_img_viewPager is checked before showimg_text, so if both are absent the error names
    // show_img_viewPager.
    missingId: {
      id = R.id.show_img_viewPager;
      ViewPager showImgViewPager = rootView.findViewById(id);
      if (showImgViewPager == null) {
        break missingId;
      }

      id = R.id.showimg_text;
      TextView showimgText = rootView.findViewById(id);
      if (showimgText == null) {
        break missingId;
      }

      // Reached only with both children found; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new ActivityShowImgBinding((FrameLayout) rootView, showImgViewPager, showimgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
