/*
 * Binds the dialog_hint_text_layout tree to a LinearLayout container and three text views held in
 * final fields. The container field is the root view itself rather than a looked-up child, so only
 * the three text views can be reported as missing. inflate creates the tree and forwards it to
 * bind, which checks those three IDs in order.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class DialogHintTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final TextView tvUiContent;

  @NonNull
  public final TextView tvUiTitle;

  /**
   * rootView and llUiContainer are passed the same object by bind, so both fields refer to one
   * LinearLayout.
   */
  private DialogHintTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUiContainer, @NonNull AppCompatTextView tvUiConfirm,
      @NonNull TextView tvUiContent, @NonNull TextView tvUiTitle) {
    this.rootView = rootView;
    this.llUiContainer = llUiContainer;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiContent = tvUiContent;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below does it when requested, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintTextLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // No lookup for this field: the root is cast directly, which throws ClassCastException right
      // away if the root is not a LinearLayout, before any child is searched.
      LinearLayout llUiContainer = (LinearLayout) rootView;

      // tvUiConfirm is typed as AppCompatTextView, so the view with this ID must be that class or
      // a subclass; a plain TextView here would fail the assignment with ClassCastException.
      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = rootView.findViewById(id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_content;
      TextView tvUiContent = rootView.findViewById(id);
      if (tvUiContent == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      TextView tvUiTitle = rootView.findViewById(id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding's root and once as the container field.
      return new DialogHintTextLayoutBinding((LinearLayout) rootView, llUiContainer, tvUiConfirm,
          tvUiContent, tvUiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
