/*
 * Holds typed references to the views of the activity_establishaction_layout resource, so callers
 * reach them through fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up thirty views by id in a fixed order and stops at
 * the first one that is absent. Only when all are found does the private constructor store them.
 * getRoot returns the top LinearLayout of that tree, and each instance holds no state beyond these
 * references to one inflated tree.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.SettingArrowView;
import com.hjq.bar.TitleBar;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot without knowing this
 * concrete class.
 */
public final class ActivityEstablishactionLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept under the narrowed LinearLayout type; the cast
   * in bind throws ClassCastException if the layout's top element is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and non-null once an instance exists, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final TextView actionRule;

  @NonNull
  public final TextView addMainImg;

  @NonNull
  public final CardView cvAddMainImg;

  @NonNull
  public final CardView cvAddShareImg;

  @NonNull
  public final EditText etAutograph;

  @NonNull
  public final ImageView iconFail;

  @NonNull
  public final ImageView ivAddImgLog;

  @NonNull
  public final ImageView ivAddImgLog1;

  @NonNull
  public final ImageView ivMainImg;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final NestedScrollView nscv;

  @NonNull
  public final RelativeLayout rlActionRule;

  @NonNull
  public final RelativeLayout rlAddImg;

  @NonNull
  public final RelativeLayout rlAddMainImg;

  @NonNull
  public final RelativeLayout rlAddShareImg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SettingArrowView savDiscount;

  @NonNull
  public final SettingArrowView savEndTime;

  @NonNull
  public final SettingArrowView savMoney;

  @NonNull
  public final SettingArrowView savName;

  @NonNull
  public final SettingArrowView savStartTime;

  @NonNull
  public final TextView shareImg;

  @NonNull
  public final SettingArrowView svaCarType;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvAddImgHint;

  @NonNull
  public final TextView tvAddImgHint1;

  @NonNull
  public final TextView tvCauseInfo;

  @NonNull
  public final TextView tvCauseTile;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final View viewShadown;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the body just copies each argument into its field.
   */
  private ActivityEstablishactionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionRule, @NonNull TextView addMainImg, @NonNull CardView cvAddMainImg,
      @NonNull CardView cvAddShareImg, @NonNull EditText etAutograph,
      @NonNull ImageView iconFail, @NonNull ImageView ivAddImgLog,
      @NonNull ImageView ivAddImgLog1, @NonNull ImageView ivMainImg,
      @NonNull ImageView ivShareImg, @NonNull NestedScrollView nscv,
      @NonNull RelativeLayout rlActionRule, @NonNull RelativeLayout rlAddImg,
      @NonNull RelativeLayout rlAddMainImg, @NonNull RelativeLayout rlAddShareImg,
      @NonNull RelativeLayout rlTitle, @NonNull SettingArrowView savDiscount,
      @NonNull SettingArrowView savEndTime, @NonNull SettingArrowView savMoney,
      @NonNull SettingArrowView savName, @NonNull SettingArrowView savStartTime,
      @NonNull TextView shareImg, @NonNull SettingArrowView svaCarType,
      @NonNull TitleBar tbTitle, @NonNull TextView tvAddImgHint, @NonNull TextView tvAddImgHint1,
      @NonNull TextView tvCauseInfo, @NonNull TextView tvCauseTile, @NonNull TextView tvCommit,
      @NonNull View viewShadown) {
    this.rootView = rootView;
    this.actionRule = actionRule;
    this.addMainImg = addMainImg;
    this.cvAddMainImg = cvAddMainImg;
    this.cvAddShareImg = cvAddShareImg;
    this.etAutograph = etAutograph;
    this.iconFail = iconFail;
    this.ivAddImgLog = ivAddImgLog;
    this.ivAddImgLog1 = ivAddImgLog1;
    this.ivMainImg = ivMainImg;
    this.ivShareImg = ivShareImg;
    this.nscv = nscv;
    this.rlActionRule = rlActionRule;
    this.rlAddImg = rlAddImg;
    this.rlAddMainImg = rlAddMainImg;
    this.rlAddShareImg = rlAddShareImg;
    this.rlTitle = rlTitle;
    this.savDiscount = savDiscount;
    this.savEndTime = savEndTime;
    this.savMoney = savMoney;
    this.savName = savName;
    this.savStartTime = savStartTime;
    this.shareImg = shareImg;
    this.svaCarType = svaCarType;
    this.tbTitle = tbTitle;
    this.tvAddImgHint = tvAddImgHint;
    this.tvAddImgHint1 = tvAddImgHint1;
    this.tvCauseInfo = tvCauseInfo;
    this.tvCauseTile = tvCauseTile;
    this.tvCommit = tvCommit;
    this.viewShadown = viewShadown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstablishactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached; with a null parent the inflater has no
    // container from which to build layout params for the root, so its layout_width and
    // layout_height are not applied at this point.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params for the root even if attachToParent is
   * false.
   */
  @NonNull
  public static ActivityEstablishactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attachment so that inflate returns the layout's own root; passing true
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_establishaction_layout, parent, false);
    // Attaching here keeps root as the value handed to bind. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, including rootView itself, so the
   * views may sit at any depth under the root.
   */
  @NonNull
  public static ActivityEstablishactionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path
    // below; the block cannot end normally because its last statement returns.
    missingId: {
      // The order only affects reporting: when several views are absent, the one checked first
      // here is the one named in the exception.
      id = R.id.action_rule;
      TextView actionRule = rootView.findViewById(id);
      if (actionRule == null) {
        break missingId;
      }

      id = R.id.add_main_img;
      TextView addMainImg = rootView.findViewById(id);
      if (addMainImg == null) {
        break missingId;
      }

      id = R.id.cv_add_main_img;
      CardView cvAddMainImg = rootView.findViewById(id);
      if (cvAddMainImg == null) {
        break missingId;
      }

      id = R.id.cv_add_share_img;
      CardView cvAddShareImg = rootView.findViewById(id);
      if (cvAddShareImg == null) {
        break missingId;
      }

      id = R.id.et_autograph;
      EditText etAutograph = rootView.findViewById(id);
      if (etAutograph == null) {
        break missingId;
      }

      id = R.id.icon_fail;
      ImageView iconFail = rootView.findViewById(id);
      if (iconFail == null) {
        break missingId;
      }

      id = R.id.iv_add_img_log;
      ImageView ivAddImgLog = rootView.findViewById(id);
      if (ivAddImgLog == null) {
        break missingId;
      }

      id = R.id.iv_add_img_log1;
      ImageView ivAddImgLog1 = rootView.findViewById(id);
      if (ivAddImgLog1 == null) {
        break missingId;
      }

      id = R.id.iv_main_img;
      ImageView ivMainImg = rootView.findViewById(id);
      if (ivMainImg == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = rootView.findViewById(id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.nscv;
      NestedScrollView nscv = rootView.findViewById(id);
      if (nscv == null) {
        break missingId;
      }

      id = R.id.rl_action_rule;
      RelativeLayout rlActionRule = rootView.findViewById(id);
      if (rlActionRule == null) {
        break missingId;
      }

      id = R.id.rl_add_img;
      RelativeLayout rlAddImg = rootView.findViewById(id);
      if (rlAddImg == null) {
        break missingId;
      }

      id = R.id.rl_add_main_img;
      RelativeLayout rlAddMainImg = rootView.findViewById(id);
      if (rlAddMainImg == null) {
        break missingId;
      }

      id = R.id.rl_add_share_img;
      RelativeLayout rlAddShareImg = rootView.findViewById(id);
      if (rlAddShareImg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sav_discount;
      SettingArrowView savDiscount = rootView.findViewById(id);
      if (savDiscount == null) {
        break missingId;
      }

      id = R.id.sav_end_time;
      SettingArrowView savEndTime = rootView.findViewById(id);
      if (savEndTime == null) {
        break missingId;
      }

      id = R.id.sav_money;
      SettingArrowView savMoney = rootView.findViewById(id);
      if (savMoney == null) {
        break missingId;
      }

      id = R.id.sav_name;
      SettingArrowView savName = rootView.findViewById(id);
      if (savName == null) {
        break missingId;
      }

      id = R.id.sav_start_time;
      SettingArrowView savStartTime = rootView.findViewById(id);
      if (savStartTime == null) {
        break missingId;
      }

      id = R.id.share_img;
      TextView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.sva_car_type;
      SettingArrowView svaCarType = rootView.findViewById(id);
      if (svaCarType == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_img_hint;
      TextView tvAddImgHint = rootView.findViewById(id);
      if (tvAddImgHint == null) {
        break missingId;
      }

      id = R.id.tv_add_img_hint1;
      TextView tvAddImgHint1 = rootView.findViewById(id);
      if (tvAddImgHint1 == null) {
        break missingId;
      }

      id = R.id.tv_cause_info;
      TextView tvCauseInfo = rootView.findViewById(id);
      if (tvCauseInfo == null) {
        break missingId;
      }

      id = R.id.tv_cause_tile;
      TextView tvCauseTile = rootView.findViewById(id);
      if (tvCauseTile == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // This view is declared as a plain View, so a widget of any type that carries this id passes
      // the check.
      id = R.id.view_shadown;
      View viewShadown = rootView.findViewById(id);
      if (viewShadown == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned non-null views.
      return new ActivityEstablishactionLayoutBinding((LinearLayout) rootView, actionRule,
          addMainImg, cvAddMainImg, cvAddShareImg, etAutograph, iconFail, ivAddImgLog, ivAddImgLog1,
          ivMainImg, ivShareImg, nscv, rlActionRule, rlAddImg, rlAddMainImg, rlAddShareImg, rlTitle,
          savDiscount, savEndTime, savMoney, savName, savStartTime, shareImg, svaCarType, tbTitle,
          tvAddImgHint, tvAddImgHint1, tvCauseInfo, tvCauseTile, tvCommit, viewShadown);
    }
    // id still holds the lookup that failed. For example, if only tv_commit is absent, the
    // twenty-nine earlier lookups pass, id is R.id.tv_commit, and getResourceName yields a
    // package:type/entry name ending in id/tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name, so the failure points to the
    // missing view directly; no dereference happened, yet NullPointerException is the type thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
