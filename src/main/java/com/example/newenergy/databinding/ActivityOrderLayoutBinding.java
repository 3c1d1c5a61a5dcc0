/*
 * Declares the data-binding view for activity_order_layout: seventeen views held in final fields
 * plus a bindable OrderViewModel variable. A concrete subclass supplies setOrder and the rebinding
 * logic. Every inflate overload ends in ViewDataBinding.inflateInternal for this layout, and both
 * bind overloads hand the view to ViewDataBinding.bind. The overloads that take no component
 * argument fill it in from DataBindingUtil.getDefaultComponent(). Callers set the model through
 * setOrder and read it back through getOrder.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.example.newenergy.R;
import com.example.newenergy.labage.module.order.model.OrderViewModel;
import com.hjq.bar.TitleBar;
import com.elvera.monitor.widget.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final RelativeLayout constraintLayoutScan;

  @NonNull
  public final FrameLayout flClueNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivFixedImg;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvClueNum;

  @NonNull
  public final TextView tvScanHint;

  @NonNull
  public final ShapeTextView tvSearch;

  /**
   * Backing field for the order variable. It is protected so the subclass's setOrder can write it,
   * and it stays null until a model is set.
   */
  @Bindable
  protected OrderViewModel mOrder;

  /**
   * Protected: a subclass passes in the views it resolved, together with the binding component,
   * the root and the count of watched local fields, which go on to ViewDataBinding.
   */
  protected ActivityOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, RelativeLayout constraintLayoutScan, FrameLayout flClueNum,
      ImageView ivBack, ImageView ivEmpty, AppCompatImageView ivFixedImg, ImageView ivHint,
      ImageView ivScan, MagicIndicator magicIndicator, SmartRefreshLayout refreshLayout,
      RelativeLayout rlScan, RecyclerView rvOrderList, TitleBar tbTitle, TextView tvBelong,
      TextView tvClueNum, TextView tvScanHint, ShapeTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.constraintLayoutScan = constraintLayoutScan;
    this.flClueNum = flClueNum;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivFixedImg = ivFixedImg;
    this.ivHint = ivHint;
    this.ivScan = ivScan;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.rlScan = rlScan;
    this.rvOrderList = rvOrderList;
    this.tbTitle = tbTitle;
    this.tvBelong = tvBelong;
    this.tvClueNum = tvClueNum;
    this.tvScanHint = tvScanHint;
    this.tvSearch = tvSearch;
  }

  /**
   * Left abstract so the concrete binding decides what setting the model does; getOrder returns
   * whatever was last stored in mOrder.
   */
  public abstract void setOrder(@Nullable OrderViewModel order);

  @Nullable
  public OrderViewModel getOrder() {
    return mOrder;
  }

  @NonNull
  public static ActivityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null if none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_order_layout, null, false, component);
  }

  public static ActivityOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so this cast depends on the view having
    // been inflated from activity_order_layout.
    return (ActivityOrderLayoutBinding)bind(component, view, R.layout.activity_order_layout);
  }
}
