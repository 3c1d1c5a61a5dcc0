/*
 * Wraps the hint_dialog layout, whose root is a CardView, in a holder that exposes its icon and
 * message views. Both inflate overloads lead into bind, which resolves the two children by ID and
 * fails fast if either is absent. A holder that is built therefore always has non-null fields.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class HintDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivHintIcon;

  @NonNull
  public final AppCompatTextView tvHintMessage;

  private HintDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivHintIcon, @NonNull AppCompatTextView tvHintMessage) {
    this.rootView = rootView;
    this.ivHintIcon = ivHintIcon;
    this.tvHintMessage = tvHintMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintDialogBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up first, then the message. The first null breaks out with id still set
    // to that view's ID, and the exception turns it into a resource name.
    missingId: {
      id = R.id.iv_hint_icon;
      AppCompatImageView ivHintIcon = rootView.findViewById(id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.tv_hint_message;
      AppCompatTextView tvHintMessage = rootView.findViewById(id);
      if (tvHintMessage == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a CardView. Binding any other root type
      // fails with ClassCastException, even when both children were found.
      return new HintDialogBinding((CardView) rootView, ivHintIcon, tvHintMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
