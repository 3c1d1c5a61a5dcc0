/*
 * Holds typed references to every view of the item_order_layout layout plus the OrderBean shown in
 * it, and offers static factories that inflate that layout or attach to an already inflated one.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_order_layout. What comes back is the subclass the data binding library maps
 * to that layout. The subclass implements setOrder and, on its next rebind pass, writes the
 * order's fields into these views, so callers inflate, set an order and let the library refresh.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.bean.OrderBean;

/**
 * Abstract because setOrder must come from a subclass that knows which order field goes to which
 * view; the view fields are final and are filled once, in the constructor.
 */
public abstract class ItemOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMid;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCarTarget;

  @NonNull
  public final TextView tvCarTargetInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected OrderBean mOrder;

  /**
   * Subclasses pass views already located in the inflated tree in exactly this parameter order;
   * many parameters share the TextView type, so swapping two of them compiles but shows text in
   * the wrong view.
   */
  protected ItemOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMid, Guideline guideline2, ImageView imageView2, ImageView imageView3,
      View line, RelativeLayout rlTop, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView3, TextView textView5,
      TextView textView6, TextView textView8, TextView textView9, TextView tvCarTarget,
      TextView tvCarTargetInfo, TextView tvPrice, TextView tvPriceTitle, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMid = clMid;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.line = line;
    this.rlTop = rlTop;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCarTarget = tvCarTarget;
    this.tvCarTargetInfo = tvCarTargetInfo;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvState = tvState;
  }

  /**
   * Null is accepted; the subclass then fills the views from an empty order.
   */
  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated tree is added
    // to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the library's result to this class, which holds only because the
    // layout id maps to a subclass of it.
    return ViewDataBinding.<ItemOrderLayoutBinding>inflateInternal(inflater, R.layout.item_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, null and false are passed, so the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderLayoutBinding>inflateInternal(inflater, R.layout.item_order_layout, null, false, component);
  }

  public static ItemOrderLayoutBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; it is bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is item_order_layout.
    return (ItemOrderLayoutBinding)bind(component, view, R.layout.item_order_layout);
  }
}
