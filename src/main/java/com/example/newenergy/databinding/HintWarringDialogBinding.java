/*
 * Holds the hint_warring_dialog layout, whose root is also the only bound view, an
 * AppCompatTextView. bind needs no ID lookups: it checks the root for null and casts it. As a
 * result, tvIntro and getRoot return the same object.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class HintWarringDialogBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvIntro;

  private HintWarringDialogBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvIntro) {
    this.rootView = rootView;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HintWarringDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintWarringDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hint_warring_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintWarringDialogBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here.
    // Without this check, both casts would succeed on null and the holder would carry null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvIntro = (AppCompatTextView) rootView;

    return new HintWarringDialogBinding((AppCompatTextView) rootView, tvIntro);
  }
}
