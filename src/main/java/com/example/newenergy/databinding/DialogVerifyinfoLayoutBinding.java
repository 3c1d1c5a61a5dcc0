/*
 * Abstract data-binding class for dialog_verifyinfo_layout. It exposes eleven views of the layout
 * and holds a bindable OrderVerifyCodeBean in mData. setData is abstract: the concrete subclass
 * stores the bean and reformats the texts from it. The inflate and bind overloads route to
 * ViewDataBinding's inflateInternal or bind with DataBindingUtil's default component. The
 * overloads that take an explicit component are deprecated in favour of those without one.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.bean.OrderVerifyCodeBean;

public abstract class DialogVerifyinfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvConfirmVerify;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvUser;

  /**
   * Protected so the subclass's setData can write it. getData returns it unchanged, so it is null
   * until setData is called.
   */
  @Bindable
  protected OrderVerifyCodeBean mData;

  /**
   * Only stores the view references passed in. The concrete subclass supplies them from its mapped
   * bindings array, and _localFieldCount is handed to ViewDataBinding as the number of observed
   * fields.
   */
  protected DialogVerifyinfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, View line2, TextView textView15, TextView tvCancel, TextView tvCarModel,
      TextView tvConfirmVerify, TextView tvDealerName, TextView tvMobile, TextView tvOrderId,
      TextView tvSaleName, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line2 = line2;
    this.textView15 = textView15;
    this.tvCancel = tvCancel;
    this.tvCarModel = tvCarModel;
    this.tvConfirmVerify = tvConfirmVerify;
    this.tvDealerName = tvDealerName;
    this.tvMobile = tvMobile;
    this.tvOrderId = tvOrderId;
    this.tvSaleName = tvSaleName;
    this.tvUser = tvUser;
  }

  /**
   * Implementations store the bean, mark the binding dirty and request a rebind; null is allowed
   * and is handled when the texts are formatted.
   */
  public abstract void setData(@Nullable OrderVerifyCodeBean data);

  @Nullable
  public OrderVerifyCodeBean getData() {
    return mData;
  }

  @NonNull
  public static DialogVerifyinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   *   {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogVerifyinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast holds because this
    // layout's binding is a subclass of this type.
    return (DialogVerifyinfoLayoutBinding)ViewDataBinding.<DialogVerifyinfoLayoutBinding>inflateInternal(inflater, R.layout.dialog_verifyinfo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater inflater)}.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogVerifyinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached view tree, the same as the one-argument
    // inflate path.
    return (DialogVerifyinfoLayoutBinding)ViewDataBinding.<DialogVerifyinfoLayoutBinding>inflateInternal(inflater, R.layout.dialog_verifyinfo_layout, null, false, component);
  }

  @NonNull
  public static DialogVerifyinfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View view)}.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogVerifyinfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id, so the view must come from
    // dialog_verifyinfo_layout for the cast to succeed.
    return (DialogVerifyinfoLayoutBinding)bind(component, view, R.layout.dialog_verifyinfo_layout);
  }
}
