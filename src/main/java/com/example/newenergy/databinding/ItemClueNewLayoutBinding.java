/*
 * Holds direct references to the views of the item_clue_new_layout layout, so callers do not have
 * to look each one up again. The inflate overloads build the view tree from that layout and pass
 * it to bind. bind looks up every listed ID under the root in a fixed order and passes the results
 * to the private constructor. If any lookup comes back null, bind stops at that ID and throws with
 * its resource name, so a returned binding never holds a null view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.newenergy.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from the static factories because the constructor is private.
 */
public final class ItemClueNewLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat. It stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is set once in the constructor to the view bind found under the root
   * for the matching ID. The fields are final, so a different root needs a new binding from bind.
   */
  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivClueFrom;

  @NonNull
  public final ImageView ivDetailIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final ShapeRelativeLayout rlCallLayout;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlClue;

  @NonNull
  public final RelativeLayout rlContain;

  @NonNull
  public final ShapeRelativeLayout rlDetail;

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
  public final ShapeTextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  /**
   * Only stores its arguments. All lookups and null checks happen in bind before this runs, which
   * is why every parameter can be marked non-null.
   */
  private ItemClueNewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull ImageView ivCar, @NonNull ImageView ivClueFrom,
      @NonNull ImageView ivDetailIcon, @NonNull ImageView ivIcon, @NonNull ImageView ivPhone,
      @NonNull LinearLayout ll, @NonNull LinearLayout llForm,
      @NonNull ShapeRelativeLayout rlCallLayout, @NonNull RelativeLayout rlCar,
      @NonNull RelativeLayout rlClue, @NonNull RelativeLayout rlContain,
      @NonNull ShapeRelativeLayout rlDetail, @NonNull RelativeLayout rlFirst,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo, @NonNull TextView tvCar, @NonNull TextView tvCircle1,
      @NonNull TextView tvCircle2, @NonNull TextView tvCircle3, @NonNull TextView tvClueFrom,
      @NonNull TextView tvFirst, @NonNull ShapeTextView tvMark, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneHint, @NonNull TextView tvSeriesName,
      @NonNull TextView tvTargetName, @NonNull TextView tvThree, @NonNull TextView tvTime,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivCar = ivCar;
    this.ivClueFrom = ivClueFrom;
    this.ivDetailIcon = ivDetailIcon;
    this.ivIcon = ivIcon;
    this.ivPhone = ivPhone;
    this.ll = ll;
    this.llForm = llForm;
    this.rlCallLayout = rlCallLayout;
    this.rlCar = rlCar;
    this.rlClue = rlClue;
    this.rlContain = rlContain;
    this.rlDetail = rlDetail;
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
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvSeriesName = tvSeriesName;
    this.tvTargetName = tvTargetName;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the exact root given to bind, typed as LinearLayoutCompat rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to build layout params
   * from, and the root is attached nowhere.
   */
  @NonNull
  public static ItemClueNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to create layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_clue_new_layout, parent, false);
    // The root is added to parent only when attachToParent is true; addView without an index
    // appends it as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so a layout missing any required ID throws here
    // rather than on later field access.
    return bind(root);
  }

  @NonNull
  public static ItemClueNewLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // The labelled block is left in one of two ways: by returning the finished binding at its end,
    // or by a break on the first null lookup. Only the break path reaches the error code after the
    // block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both cb_select and tv_two
      // were absent, only cb_select would be reported.
      id = R.id.cb_select;
      // findViewById searches rootView itself and its descendants and returns null when nothing
      // has the ID. A view that has the ID but is of an incompatible type fails with
      // ClassCastException at this assignment instead.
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

      id = R.id.iv_detail_icon;
      ImageView ivDetailIcon = rootView.findViewById(id);
      if (ivDetailIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      id = R.id.ll_form;
      LinearLayout llForm = rootView.findViewById(id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.rl_call_layout;
      // rl_call_layout must be a ShapeRelativeLayout or a subclass in the layout, otherwise the
      // implicit cast on assignment throws ClassCastException.
      ShapeRelativeLayout rlCallLayout = rootView.findViewById(id);
      if (rlCallLayout == null) {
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

      id = R.id.rl_detail;
      ShapeRelativeLayout rlDetail = rootView.findViewById(id);
      if (rlDetail == null) {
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

      id = R.id.tv_mark;
      // tv_mark is typed as ShapeTextView, so the same cast rule applies here as for the two
      // ShapeRelativeLayout lookups.
      ShapeTextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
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

      id = R.id.tv_target_name;
      TextView tvTargetName = rootView.findViewById(id);
      if (tvTargetName == null) {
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

      // The root cast assumes the layout's top element is a LinearLayoutCompat. Any other root
      // type throws ClassCastException here, even though every child was found.
      return new ItemClueNewLayoutBinding((LinearLayoutCompat) rootView, cbSelect, ivCar,
          ivClueFrom, ivDetailIcon, ivIcon, ivPhone, ll, llForm, rlCallLayout, rlCar, rlClue,
          rlContain, rlDetail, rlFirst, rlPhone, rlThree, rlTwo, tvCar, tvCircle1, tvCircle2,
          tvCircle3, tvClueFrom, tvFirst, tvMark, tvName, tvPhone, tvPhoneHint, tvSeriesName,
          tvTargetName, tvThree, tvTime, tvTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tv_time gives a name ending in id/tv_time. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException at bind time, before any caller can read a
    // binding field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
