/*
 * Gives typed access to the five child views of the item_exchange_shop_layout layout, whose root
 * is a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks each child up by id in a fixed order and constructs the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id. After
 * construction the root and child references are final and do not change.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

/**
 * Instances come only from bind, so every field holds a view that bind has already found.
 */
public final class ItemExchangeShopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvShopCount;

  @NonNull
  public final TextView tvShopName;

  private ItemExchangeShopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShopIcon, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvExchange, @NonNull TextView tvShopCount, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivShopIcon = ivShopIcon;
    this.tvArrivalTime = tvArrivalTime;
    this.tvExchange = tvExchange;
    this.tvShopCount = tvShopCount;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout's own root rather than
    // the parent, which bind needs for its cast; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_exchange_shop_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeShopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = rootView.findViewById(id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_shop_count;
      TextView tvShopCount = rootView.findViewById(id);
      if (tvShopCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown instead.
      return new ItemExchangeShopLayoutBinding((RelativeLayout) rootView, ivShopIcon, tvArrivalTime,
          tvExchange, tvShopCount, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
