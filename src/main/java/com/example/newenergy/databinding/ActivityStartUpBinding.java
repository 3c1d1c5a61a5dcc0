/*
 * Binds the activity_start_up tree, rooted in a ConstraintLayout, to a holder with an ImageView
 * and a BLTextView. inflate builds the tree and bind finds both children by id, throwing with the
 * first missing id's name or constructing the holder otherwise.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.noober.background.view.BLTextView;

public final class ActivityStartUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BLTextView textView;

  private ActivityStartUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull BLTextView textView) {
    this.rootView = rootView;
    this.image = image;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; a true attachToParent adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_start_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_view;
      // The lookup result is cast to BLTextView on assignment, so text_view must be that class in
      // the layout or bind fails with ClassCastException.
      BLTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Only reached with both views found; the root must be a ConstraintLayout for this cast.
      return new ActivityStartUpBinding((ConstraintLayout) rootView, image, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
