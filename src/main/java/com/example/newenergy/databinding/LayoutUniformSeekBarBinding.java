/*
 * Wraps the inflated layout_uniform_seek_bar view tree, a ConstraintLayout root holding a
 * LinearLayout and a SeekBar, as typed references. Callers get an instance from either inflate
 * overload, both of which end in bind, or they call bind directly on a view they already inflated.
 * bind resolves each child by id and throws if one is absent.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class LayoutUniformSeekBarBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so that view must be a ConstraintLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SeekBar trackSeekBar;

  private LayoutUniformSeekBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTop, @NonNull SeekBar trackSeekBar) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.trackSeekBar = trackSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUniformSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUniformSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. Attaching
    // is done below by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_uniform_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUniformSeekBarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order, so if both views are missing the exception names ll_top.
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.track_seek_bar;
      SeekBar trackSeekBar = rootView.findViewById(id);
      if (trackSeekBar == null) {
        break missingId;
      }

      return new LayoutUniformSeekBarBinding((ConstraintLayout) rootView, llTop, trackSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
