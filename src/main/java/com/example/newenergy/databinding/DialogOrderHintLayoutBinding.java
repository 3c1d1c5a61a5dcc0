/*
 * Binds the three text views of dialog_order_hint_layout under a RelativeLayout root. The inflate
 * overloads inflate the layout, attach it only when asked and then delegate to bind. bind looks
 * the views up one by one and fails with the name of the first id it cannot find.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class DialogOrderHintLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  private DialogOrderHintLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIknow,
      @NonNull TextView tvIntro, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvIknow = tvIknow;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the inflated root gets no layout parameters from a
    // parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderHintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_iknow, tv_intro, tv_title, and the first null stops the block.
    // For example, if both tv_intro and tv_title were absent, the message would report only
    // tv_intro, because tv_title is never searched.
    missingId: {
      id = R.id.tv_iknow;
      TextView tvIknow = rootView.findViewById(id);
      if (tvIknow == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded, so every public field is non-null, matching the @NonNull
      // annotations.
      return new DialogOrderHintLayoutBinding((RelativeLayout) rootView, tvIknow, tvIntro, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
