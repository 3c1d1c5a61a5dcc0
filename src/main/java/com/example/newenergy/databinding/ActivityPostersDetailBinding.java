/*
 * Builds a typed holder over the views of the activity_posters_detail layout: the one-argument
 * inflate delegates to the three-argument one, which inflates the tree and hands its root to bind.
 * bind looks up nineteen child views by id and, only when all are found, passes them with the root
 * to the private constructor, so every public field is set once and never null. Each inflate or
 * bind call yields a new holder over the tree it was given; nothing is shared between holders.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ActivityPostersDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareSource;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final NestedScrollView nsvAll;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView savePhotoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final LinearLayout wxCircleLl;

  @NonNull
  public final LinearLayout wxLl;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling it.
   */
  private ActivityPostersDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView ivMain, @NonNull ImageView ivQrCode, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareSource, @NonNull RelativeLayout llTop,
      @NonNull NestedScrollView nsvAll, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlMain, @NonNull TextView savePhotoTv,
      @NonNull TextView titleTv, @NonNull TextView tvCompany, @NonNull TextView tvInfo,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvSign,
      @NonNull LinearLayout wxCircleLl, @NonNull LinearLayout wxLl) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ivMain = ivMain;
    this.ivQrCode = ivQrCode;
    this.llShare = llShare;
    this.llShareSource = llShareSource;
    this.llTop = llTop;
    this.nsvAll = nsvAll;
    this.rlImg = rlImg;
    this.rlInfo = rlInfo;
    this.rlMain = rlMain;
    this.savePhotoTv = savePhotoTv;
    this.titleTv = titleTv;
    this.tvCompany = tvCompany;
    this.tvInfo = tvInfo;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.wxCircleLl = wxCircleLl;
    this.wxLl = wxLl;
  }

  /**
   * Returns the root typed as LinearLayout instead of the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has nothing to build layout params from and the
   * root's own layout size attributes are not applied until it is added to a container.
   */
  @NonNull
  public static ActivityPostersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches by itself: the parent only supplies
    // layout params, and the root returned is the inflated view rather than the parent, which
    // inflating with true would return.
    View root = inflater.inflate(R.layout.activity_posters_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostersDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id and then leaves this block on a null result, so the code after the
    // block runs only on failure and id then holds the failing view. Lookups run in the order
    // written, so if several views are absent only the first, back_iv ahead of iv_main and so on,
    // is reported.
    missingId: {
      id = R.id.back_iv;
      // findViewById searches the root and all its descendants, so a view may sit at any depth
      // under it.
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_source;
      LinearLayout llShareSource = rootView.findViewById(id);
      if (llShareSource == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nsv_all;
      NestedScrollView nsvAll = rootView.findViewById(id);
      if (nsvAll == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.save_photo_tv;
      TextView savePhotoTv = rootView.findViewById(id);
      if (savePhotoTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.wx_circle_ll;
      LinearLayout wxCircleLl = rootView.findViewById(id);
      if (wxCircleLl == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      LinearLayout wxLl = rootView.findViewById(id);
      if (wxLl == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the root to be a
      // LinearLayout, otherwise this fails with ClassCastException instead of the missing-view
      // error.
      return new ActivityPostersDetailBinding((LinearLayout) rootView, backIv, ivMain, ivQrCode,
          llShare, llShareSource, llTop, nsvAll, rlImg, rlInfo, rlMain, savePhotoTv, titleTv,
          tvCompany, tvInfo, tvMobile, tvName, tvSign, wxCircleLl, wxLl);
    }
    // Turns the numeric id into its full package:type/entry name, so a missing tv_sign is reported
    // as the message text followed by a name ending in id/tv_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
