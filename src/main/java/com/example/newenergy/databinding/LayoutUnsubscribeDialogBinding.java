/*
 * Gives typed access to the views of layout_unsubscribe_dialog: a RelativeLayout root with one
 * Button and four TextViews. Both inflate overloads inflate that layout and hand the result to
 * bind. bind looks up the five children by id in a fixed order and builds the binding only when
 * all of them are found. Holders keep the returned instance and read its final fields, none of
 * which change after construction.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class LayoutUnsubscribeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view given to bind after a cast to RelativeLayout,
   * which throws ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle;

  private LayoutUnsubscribeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnKnow, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnsubscribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached; the caller adds it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnsubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView, so the one-argument
    // overload is the form to use for a detached view.
    View root = inflater.inflate(R.layout.layout_unsubscribe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnsubscribeDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup runs btn_know, tv_content, tv_content2, tv_content3, tv_title, and the first
      // null stops it. With tv_content2 and tv_title both absent, the message names tv_content2.
      id = R.id.btn_know;
      Button btnKnow = rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutUnsubscribeDialogBinding((RelativeLayout) rootView, btnKnow, tvContent,
          tvContent2, tvContent3, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
