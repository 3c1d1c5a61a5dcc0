/*
 * Holds final references to the views of the activity_great_video layout so callers can reach them
 * without repeated id lookups. A binding comes from inflate, which inflates that layout and passes
 * its root to bind, or from bind directly on a view tree that already exists. bind looks up the
 * twenty-five child ids one after another and stops at the first one not found, throwing with that
 * id's resource name, so an instance exists only when every view was present. After construction
 * the object only hands out these references and keeps no other state.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGreatVideoBinding implements ViewBinding {
  /**
   * Top view of the layout, typed as RelativeLayout because bind casts the given root to that
   * type; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copyUrlIbtn;

  @NonNull
  public final CardView cvQr;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final JzvdStd jzvd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout nullView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNamePosition;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareStr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView urlTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private ActivityGreatVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView copyUrlIbtn,
      @NonNull CardView cvQr, @NonNull FrameLayout flIcon, @NonNull ImageView ivCall,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivImg, @NonNull ImageView ivQrCode,
      @NonNull JzvdStd jzvd, @NonNull LinearLayout llContent, @NonNull LinearLayout llImage,
      @NonNull RelativeLayout nullView, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlShare, @NonNull TitleBar tbTitle,
      @NonNull TextView titleTv, @NonNull TextView tvCompany, @NonNull TextView tvContent,
      @NonNull TextView tvNamePosition, @NonNull TextView tvPhone, @NonNull TextView tvSave,
      @NonNull TextView tvShare, @NonNull TextView tvShareStr, @NonNull TextView tvTitle,
      @NonNull TextView urlTv) {
    this.rootView = rootView;
    this.copyUrlIbtn = copyUrlIbtn;
    this.cvQr = cvQr;
    this.flIcon = flIcon;
    this.ivCall = ivCall;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.ivQrCode = ivQrCode;
    this.jzvd = jzvd;
    this.llContent = llContent;
    this.llImage = llImage;
    this.nullView = nullView;
    this.rlMain = rlMain;
    this.rlPhone = rlPhone;
    this.rlShare = rlShare;
    this.tbTitle = tbTitle;
    this.titleTv = titleTv;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvNamePosition = tvNamePosition;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvShareStr = tvShareStr;
    this.tvTitle = tvTitle;
    this.urlTv = urlTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, so the
    // caller must add it somewhere or use it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, which is the view
    // bind needs; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_great_video, parent, false);
    // Attaching is done by hand after inflation, so attachToParent set to true requires a non-null
    // parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids; findViewById also matches rootView itself, so
   * each lookup covers the whole tree from rootView down.
   */
  @NonNull
  public static ActivityGreatVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block and is reported below.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found;
    // views are checked in the fixed order below and the first absent one is the one reported.
    missingId: {
      id = R.id.copy_url_ibtn;
      TextView copyUrlIbtn = rootView.findViewById(id);
      if (copyUrlIbtn == null) {
        break missingId;
      }

      id = R.id.cv_qr;
      CardView cvQr = rootView.findViewById(id);
      if (cvQr == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      FrameLayout flIcon = rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // findViewById's result is cast at assignment, so a view with this id but of another type
      // fails with a ClassCastException instead of being reported as missing.
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.jzvd;
      JzvdStd jzvd = rootView.findViewById(id);
      if (jzvd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.null_view;
      RelativeLayout nullView = rootView.findViewById(id);
      if (nullView == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name_position;
      TextView tvNamePosition = rootView.findViewById(id);
      if (tvNamePosition == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_str;
      TextView tvShareStr = rootView.findViewById(id);
      if (tvShareStr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.url_tv;
      TextView urlTv = rootView.findViewById(id);
      if (urlTv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast assumes the layout's top
      // view is a RelativeLayout, and any other type throws a ClassCastException here even though
      // every child was found.
      return new ActivityGreatVideoBinding((RelativeLayout) rootView, copyUrlIbtn, cvQr, flIcon,
          ivCall, ivIcon, ivImg, ivQrCode, jzvd, llContent, llImage, nullView, rlMain, rlPhone,
          rlShare, tbTitle, titleTv, tvCompany, tvContent, tvNamePosition, tvPhone, tvSave, tvShare,
          tvShareStr, tvTitle, urlTv);
    }
    // Example: if tv_phone were absent, id would still hold R.id.tv_phone and getResourceName
    // would give its full name in the package:id/tv_phone form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, and the message
    // names the exact id to look for in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
