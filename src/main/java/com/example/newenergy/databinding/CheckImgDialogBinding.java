/*
 * Inflates the check_img_dialog layout, or wraps one that already exists, and exposes its
 * LinearLayout root, one View and three TextViews as typed final fields. Both inflate overloads
 * build the view tree and then pass it to bind. bind resolves every field before any instance is
 * made, so a caller never holds a partly filled binding.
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

public final class CheckImgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFromCamera;

  @NonNull
  public final TextView tvFromGallery;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after all four
   * lookups have returned non-null views.
   */
  private CheckImgDialogBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvCancel, @NonNull TextView tvFromCamera, @NonNull TextView tvFromGallery) {
    this.rootView = rootView;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvFromCamera = tvFromCamera;
    this.tvFromGallery = tvFromGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by hand below, and with attachToParent true parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.check_img_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckImgDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // id is set before each lookup, so after a break it holds the ID that came back null. For
    // example, if tv_from_camera is absent, line and tv_cancel were already found, tv_from_gallery
    // is never searched, and the exception names tv_from_camera.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_from_camera;
      TextView tvFromCamera = rootView.findViewById(id);
      if (tvFromCamera == null) {
        break missingId;
      }

      id = R.id.tv_from_gallery;
      TextView tvFromGallery = rootView.findViewById(id);
      if (tvFromGallery == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new CheckImgDialogBinding((LinearLayout) rootView, line, tvCancel, tvFromCamera,
          tvFromGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
