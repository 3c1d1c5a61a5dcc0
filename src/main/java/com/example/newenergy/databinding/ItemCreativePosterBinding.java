/*
 * Wraps the item_creative_poster layout, whose root is a CardView, with direct references to its
 * checkbox, two images and text view. inflate builds the tree and hands it to bind. bind looks up
 * each required ID in order and throws, naming the first missing one, if any lookup fails.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemCreativePosterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivYifx;

  @NonNull
  public final TextView tv;

  private ItemCreativePosterBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull CardView cvContent, @NonNull ImageView iv,
      @NonNull ImageView ivYifx, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.cvContent = cvContent;
    this.iv = iv;
    this.ivYifx = ivYifx;
    this.tv = tv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreativePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreativePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional parent only shapes the root's layout params. The
    // root is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_creative_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreativePosterBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block on the first null lookup. Falling through to the return means all
    // three looked-up views exist.
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      // cvContent is not looked up by ID: it is the root itself, so cvContent and getRoot() return
      // the same CardView. The cast throws ClassCastException if the root is any other type.
      CardView cvContent = (CardView) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_yifx;
      ImageView ivYifx = rootView.findViewById(id);
      if (ivYifx == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemCreativePosterBinding((CardView) rootView, cbSelect, cvContent, iv, ivYifx, tv);
    }
    // Only a break reaches here, with id set to the failed lookup, for example R.id.iv_yifx when
    // that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
