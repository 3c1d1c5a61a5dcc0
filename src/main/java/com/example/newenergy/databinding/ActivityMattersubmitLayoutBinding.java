/*
 * Holds the views of the matter-submit screen layout as typed fields, plus one bindable
 * MatterSubmitModel variable, and provides the static entry points that build a binding for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_mattersubmit_layout, and the bind overloads map a view that is already
 * inflated. Either way the object returned is a concrete subclass, which fills these fields
 * through the constructor and implements setData. Callers inflate or bind first, then pass a model
 * through setData; getData reads back whatever was last set.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.ui.tuan_action.MatterSubmitModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityMattersubmitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDetailimgContain;

  @NonNull
  public final FrameLayout flPanoramaContain;

  @NonNull
  public final ImageView ivDetailMapImg;

  @NonNull
  public final ImageView ivDetailMapImgWarning;

  @NonNull
  public final ImageView ivDetailMapStatusImg;

  @NonNull
  public final ImageView ivPanoramaImg;

  @NonNull
  public final ImageView ivPanoramaImgWarning;

  @NonNull
  public final ImageView ivPanoramaStatusImg;

  @NonNull
  public final LinearLayout llDetailMapTitle;

  @NonNull
  public final LinearLayout llDetailMapWarningMessage;

  @NonNull
  public final LinearLayout llPanoramaTitle;

  @NonNull
  public final LinearLayout llPanoramaTopWarningMessage;

  @NonNull
  public final RelativeLayout rlAddDetailImg;

  @NonNull
  public final RelativeLayout rlAddPanoramaImg;

  @NonNull
  public final RelativeLayout rlPanoramaTop;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvDetailAgainSubmit;

  @NonNull
  public final TextView tvDetailMapCause;

  @NonNull
  public final TextView tvDetailMapMessage;

  @NonNull
  public final TextView tvPanoramaCause;

  @NonNull
  public final TextView tvPanoramaMessage;

  @NonNull
  public final TextView tvPanormaAgainSubmit;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Model for the layout's expressions. It stays null until setData runs, and subclasses assign it
   * there before they schedule a rebind.
   */
  @Bindable
  protected MatterSubmitModel mData;

  /**
   * Each view reference is assigned once here and never changes. _localFieldCount is the number of
   * observable fields the base class tracks for this binding; the implementation passes 1 for its
   * single LiveData at field 0.
   */
  protected ActivityMattersubmitLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDetailimgContain, FrameLayout flPanoramaContain,
      ImageView ivDetailMapImg, ImageView ivDetailMapImgWarning, ImageView ivDetailMapStatusImg,
      ImageView ivPanoramaImg, ImageView ivPanoramaImgWarning, ImageView ivPanoramaStatusImg,
      LinearLayout llDetailMapTitle, LinearLayout llDetailMapWarningMessage,
      LinearLayout llPanoramaTitle, LinearLayout llPanoramaTopWarningMessage,
      RelativeLayout rlAddDetailImg, RelativeLayout rlAddPanoramaImg, RelativeLayout rlPanoramaTop,
      TitleBar tbTitle, TextView tvDetailAgainSubmit, TextView tvDetailMapCause,
      TextView tvDetailMapMessage, TextView tvPanoramaCause, TextView tvPanoramaMessage,
      TextView tvPanormaAgainSubmit, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDetailimgContain = flDetailimgContain;
    this.flPanoramaContain = flPanoramaContain;
    this.ivDetailMapImg = ivDetailMapImg;
    this.ivDetailMapImgWarning = ivDetailMapImgWarning;
    this.ivDetailMapStatusImg = ivDetailMapStatusImg;
    this.ivPanoramaImg = ivPanoramaImg;
    this.ivPanoramaImgWarning = ivPanoramaImgWarning;
    this.ivPanoramaStatusImg = ivPanoramaStatusImg;
    this.llDetailMapTitle = llDetailMapTitle;
    this.llDetailMapWarningMessage = llDetailMapWarningMessage;
    this.llPanoramaTitle = llPanoramaTitle;
    this.llPanoramaTopWarningMessage = llPanoramaTopWarningMessage;
    this.rlAddDetailImg = rlAddDetailImg;
    this.rlAddPanoramaImg = rlAddPanoramaImg;
    this.rlPanoramaTop = rlPanoramaTop;
    this.tbTitle = tbTitle;
    this.tvDetailAgainSubmit = tvDetailAgainSubmit;
    this.tvDetailMapCause = tvDetailMapCause;
    this.tvDetailMapMessage = tvDetailMapMessage;
    this.tvPanoramaCause = tvPanoramaCause;
    this.tvPanoramaMessage = tvPanoramaMessage;
    this.tvPanormaAgainSubmit = tvPanormaAgainSubmit;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations store the model in mData, mark it dirty and request a rebind. Null is accepted
   * and leaves every derived value null.
   */
  public abstract void setData(@Nullable MatterSubmitModel data);

  @Nullable
  public MatterSubmitModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityMattersubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMattersubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding. root supplies layout parameters
    // and is attached to only when attachToRoot is true.
    return ViewDataBinding.<ActivityMattersubmitLayoutBinding>inflateInternal(inflater, R.layout.activity_mattersubmit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMattersubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMattersubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMattersubmitLayoutBinding>inflateInternal(inflater, R.layout.activity_mattersubmit_layout, null, false, component);
  }

  /**
   * The view is expected to come from activity_mattersubmit_layout, because that layout id is what
   * selects this binding type.
   */
  public static ActivityMattersubmitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMattersubmitLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by layout id through the base class and casts the result to this
    // abstract type.
    return (ActivityMattersubmitLayoutBinding)bind(component, view, R.layout.activity_mattersubmit_layout);
  }
}
