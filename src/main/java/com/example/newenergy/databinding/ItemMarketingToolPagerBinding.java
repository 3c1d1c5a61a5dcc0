/*
 * Wraps the item_marketing_tool_pager layout in typed fields: a RelativeLayout root holding a
 * CircleImageView, a FrameLayout, an ImageView and a TextView. inflate builds the tree and hands
 * it to bind. bind checks each id in order and either returns a fully populated binding or throws
 * a NullPointerException naming the first missing id.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.elvera.monitor.widget.CircleImageView;

public final class ItemMarketingToolPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civRedPoint;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private ItemMarketingToolPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civRedPoint, @NonNull FrameLayout flContain, @NonNull ImageView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.civRedPoint = civRedPoint;
    this.flContain = flContain;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingToolPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingToolPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout root, because attach is false; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_marketing_tool_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingToolPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.civ_red_point;
      // The type comes from the assignment target; if the view under this id is not a
      // CircleImageView, the assignment throws a ClassCastException rather than breaking out.
      CircleImageView civRedPoint = rootView.findViewById(id);
      if (civRedPoint == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemMarketingToolPagerBinding((RelativeLayout) rootView, civRedPoint, flContain,
          iv, tv);
    }
    // Runs only after a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
