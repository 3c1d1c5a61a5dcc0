/*
 * Maps the item_clue_layout resource, rooted in a RelativeLayout, onto 26 typed child-view fields
 * plus the root. inflate produces the view tree and hands it to bind. bind walks the child ids in
 * a fixed order, stops at the first one that findViewById cannot resolve and reports it by
 * resource name; otherwise it builds the binding through the private constructor. Because the
 * constructor is private, the static inflate and bind methods are the only ways to get an
 * instance, and every field is final and set once there.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemClueLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind needs the cb_select view to be an AppCompatCheckBox or a subclass; otherwise the implicit
   * cast at its lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivClueFrom;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlClue;

  @NonNull
  public final RelativeLayout rlContain;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCircle1;

  @NonNull
  public final TextView tvCircle2;

  @NonNull
  public final TextView tvCircle3;

  @NonNull
  public final TextView tvClueFrom;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  /**
   * Called only from bind after all 26 lookups succeed, so no argument is null. The argument order
   * in bind must match this parameter list exactly, since many parameters share a type and a swap
   * would still compile.
   */
  private ItemClueLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull ImageView ivCar, @NonNull ImageView ivClueFrom,
      @NonNull ImageView ivMark, @NonNull ImageView ivPhone, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlCar, @NonNull RelativeLayout rlClue,
      @NonNull RelativeLayout rlContain, @NonNull RelativeLayout rlFirst,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo, @NonNull TextView tvCar, @NonNull TextView tvCircle1,
      @NonNull TextView tvCircle2, @NonNull TextView tvCircle3, @NonNull TextView tvClueFrom,
      @NonNull TextView tvFirst, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvSeriesName, @NonNull TextView tvThree,
      @NonNull TextView tvTime, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivCar = ivCar;
    this.ivClueFrom = ivClueFrom;
    this.ivMark = ivMark;
    this.ivPhone = ivPhone;
    this.ll = ll;
    this.rlCar = rlCar;
    this.rlClue = rlClue;
    this.rlContain = rlContain;
    this.rlFirst = rlFirst;
    this.rlPhone = rlPhone;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.tvCar = tvCar;
    this.tvCircle1 = tvCircle1;
    this.tvCircle2 = tvCircle2;
    this.tvCircle3 = tvCircle3;
    this.tvClueFrom = tvClueFrom;
    this.tvFirst = tvFirst;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvSeriesName = tvSeriesName;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: with no parent, the root's layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_clue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check that the layout contains every required child; bind looks
    // each one up again and throws if any is absent.
    return bind(root);
  }

  @NonNull
  public static ItemClueLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both iv_mark and tv_name are absent, only iv_mark is
    // reported, because the block is left at its check.
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_clue_from;
      ImageView ivClueFrom = rootView.findViewById(id);
      if (ivClueFrom == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_car;
      RelativeLayout rlCar = rootView.findViewById(id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.rl_clue;
      RelativeLayout rlClue = rootView.findViewById(id);
      if (rlClue == null) {
        break missingId;
      }

      id = R.id.rl_contain;
      RelativeLayout rlContain = rootView.findViewById(id);
      if (rlContain == null) {
        break missingId;
      }

      id = R.id.rl_first;
      RelativeLayout rlFirst = rootView.findViewById(id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = rootView.findViewById(id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_circle_1;
      TextView tvCircle1 = rootView.findViewById(id);
      if (tvCircle1 == null) {
        break missingId;
      }

      id = R.id.tv_circle_2;
      TextView tvCircle2 = rootView.findViewById(id);
      if (tvCircle2 == null) {
        break missingId;
      }

      id = R.id.tv_circle_3;
      TextView tvCircle3 = rootView.findViewById(id);
      if (tvCircle3 == null) {
        break missingId;
      }

      id = R.id.tv_clue_from;
      TextView tvClueFrom = rootView.findViewById(id);
      if (tvClueFrom == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = rootView.findViewById(id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      TextView tvSeriesName = rootView.findViewById(id);
      if (tvSeriesName == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every child has been found; a root of
      // another type makes this line throw ClassCastException instead of the missing-view error.
      return new ItemClueLayoutBinding((RelativeLayout) rootView, cbSelect, ivCar, ivClueFrom,
          ivMark, ivPhone, ll, rlCar, rlClue, rlContain, rlFirst, rlPhone, rlThree, rlTwo, tvCar,
          tvCircle1, tvCircle2, tvCircle3, tvClueFrom, tvFirst, tvName, tvPhone, tvPhoneHint,
          tvSeriesName, tvThree, tvTime, tvTwo);
    }
    // id still holds the value from the failing lookup; for example, if tv_phone_hint is absent,
    // the message ends in id/tv_phone_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
