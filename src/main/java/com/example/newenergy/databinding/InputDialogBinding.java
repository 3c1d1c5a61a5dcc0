/*
 * Holds the input_dialog layout, whose root is a single AppCompatEditText that also serves as the
 * tvInputMessage field. Both inflate overloads reach bind, which checks the root for null and
 * casts it. Text read or set through either reference therefore acts on the same edit field.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  @NonNull
  public final AppCompatEditText tvInputMessage;

  private InputDialogBinding(@NonNull AppCompatEditText rootView,
      @NonNull AppCompatEditText tvInputMessage) {
    this.rootView = rootView;
    this.tvInputMessage = tvInputMessage;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts unchanged and produce a holder with
    // null fields. A root that is not an AppCompatEditText instead fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatEditText tvInputMessage = (AppCompatEditText) rootView;

    return new InputDialogBinding((AppCompatEditText) rootView, tvInputMessage);
  }
}
