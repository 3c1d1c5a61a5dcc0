/*
 * Turns the activity_cluedetail_layout view tree into one object whose public final fields hold
 * its child views, so callers reach them by field instead of repeated id lookups. Control runs
 * from either inflate overload, which inflates the resource and optionally adds it to a parent,
 * into bind, which looks up every required id under the given root and hands the results to the
 * private constructor. Because bind is the only route to an instance, a binding exists only when
 * every lookup succeeded; otherwise bind throws a NullPointerException naming the first absent id.
 * getRoot then returns the top LinearLayoutCompat that contains all the other fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

public final class ActivityCluedetailLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; its type is the layout's
   * LinearLayoutCompat root, so callers get that type without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etContain;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivClueFrom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAudioContain;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final NestedScrollView nsvAll;

  /**
   * A ShapeRelativeLayout rather than a plain RelativeLayout, so the view under rl_call_layout
   * must be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ShapeRelativeLayout rlCallLayout;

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
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvFollowHistory;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvAudioTitle;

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

  /**
   * Typed as AppCompatTextView, not TextView, so the view under tv_etsize must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvEtsize;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ShapeTextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvSave;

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

  private ActivityCluedetailLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etContain, @NonNull ImageView ivCar, @NonNull ImageView ivClueFrom,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPhone, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAudioContain, @NonNull LinearLayout llForm,
      @NonNull NestedScrollView nsvAll, @NonNull ShapeRelativeLayout rlCallLayout,
      @NonNull RelativeLayout rlCar, @NonNull RelativeLayout rlClue, @NonNull RelativeLayout rlContain,
      @NonNull RelativeLayout rlFirst, @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo, @NonNull RecyclerView rvAudio,
      @NonNull RecyclerView rvFollowHistory, @NonNull TitleBar tbTitle, @NonNull TextView tvAudioTitle,
      @NonNull TextView tvCar, @NonNull TextView tvCircle1, @NonNull TextView tvCircle2,
      @NonNull TextView tvCircle3, @NonNull TextView tvClueFrom, @NonNull AppCompatTextView tvEtsize,
      @NonNull TextView tvFirst, @NonNull TextView tvHistory, @NonNull ShapeTextView tvMark,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPhoneHint,
      @NonNull TextView tvSave, @NonNull TextView tvSeriesName, @NonNull TextView tvTargetName,
      @NonNull TextView tvThree, @NonNull TextView tvTime, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.etContain = etContain;
    this.ivCar = ivCar;
    this.ivClueFrom = ivClueFrom;
    this.ivIcon = ivIcon;
    this.ivPhone = ivPhone;
    this.ll = ll;
    this.llAudioContain = llAudioContain;
    this.llForm = llForm;
    this.nsvAll = nsvAll;
    this.rlCallLayout = rlCallLayout;
    this.rlCar = rlCar;
    this.rlClue = rlClue;
    this.rlContain = rlContain;
    this.rlFirst = rlFirst;
    this.rlPhone = rlPhone;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.rvAudio = rvAudio;
    this.rvFollowHistory = rvFollowHistory;
    this.tbTitle = tbTitle;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCar = tvCar;
    this.tvCircle1 = tvCircle1;
    this.tvCircle2 = tvCircle2;
    this.tvCircle3 = tvCircle3;
    this.tvClueFrom = tvClueFrom;
    this.tvEtsize = tvEtsize;
    this.tvFirst = tvFirst;
    this.tvHistory = tvHistory;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvSave = tvSave;
    this.tvSeriesName = tvSeriesName;
    this.tvTargetName = tvTargetName;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
  }

  /**
   * Satisfies ViewBinding by returning the same root the binding was built from, already narrowed
   * to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no parent layout params and stays detached, leaving attachment
   * to the caller.
   */
  @NonNull
  public static ActivityCluedetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater uses parent only to
   * build the root's layout params and returns the layout's own root; inflating with attachToRoot
   * true would return parent instead, and bind would then search the wrong view.
   */
  @NonNull
  public static ActivityCluedetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cluedetail_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is added before bind runs, so a missing view still throws but only after
    // the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing the required ids, whether inflated here or elsewhere;
   * findViewById searches rootView and its descendants, and if an id occurs twice it returns the
   * first match of its depth-first search.
   */
  @NonNull
  public static ActivityCluedetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup first stores its id in id, so a break leaves id naming the view
    // that was missing and jumps past the return to the throw below; the block ends in a return,
    // so the code after it runs only after a break.
    missingId: {
      id = R.id.et_contain;
      // findViewById is generic, so its result is cast to EditText at this assignment; a view of
      // another class under this id throws ClassCastException here instead of reaching the null
      // check.
      EditText etContain = rootView.findViewById(id);
      if (etContain == null) {
        break missingId;
      }

      // Lookups run in the same fixed order as the fields and stop at the first null, so with
      // several views absent only the earliest is reported; for example, if both tv_mark and
      // tv_two are missing the message names tv_mark and tv_two is never searched.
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

      id = R.id.ll_audio_contain;
      LinearLayout llAudioContain = rootView.findViewById(id);
      if (llAudioContain == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = rootView.findViewById(id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.nsv_all;
      NestedScrollView nsvAll = rootView.findViewById(id);
      if (nsvAll == null) {
        break missingId;
      }

      id = R.id.rl_call_layout;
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

      id = R.id.rv_audio;
      RecyclerView rvAudio = rootView.findViewById(id);
      if (rvAudio == null) {
        break missingId;
      }

      id = R.id.rv_follow_history;
      RecyclerView rvFollowHistory = rootView.findViewById(id);
      if (rvFollowHistory == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = rootView.findViewById(id);
      if (tvAudioTitle == null) {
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

      id = R.id.tv_etsize;
      AppCompatTextView tvEtsize = rootView.findViewById(id);
      if (tvEtsize == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_mark;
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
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

      // Reached only when no lookup broke out of the block; the cast requires the root itself to
      // be a LinearLayoutCompat, so a tree with another root type throws ClassCastException here
      // even though every child was found.
      return new ActivityCluedetailLayoutBinding((LinearLayoutCompat) rootView, etContain, ivCar,
          ivClueFrom, ivIcon, ivPhone, ll, llAudioContain, llForm, nsvAll, rlCallLayout, rlCar,
          rlClue, rlContain, rlFirst, rlPhone, rlThree, rlTwo, rvAudio, rvFollowHistory, tbTitle,
          tvAudioTitle, tvCar, tvCircle1, tvCircle2, tvCircle3, tvClueFrom, tvEtsize, tvFirst,
          tvHistory, tvMark, tvName, tvPhone, tvPhoneHint, tvSave, tvSeriesName, tvTargetName,
          tvThree, tvTime, tvTwo);
    }
    // Converts the int id into its resource name in package:type/entry form, for example one
    // ending in :id/tv_mark, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the id's name means a layout lacking any required view is caught at
    // binding time, not later at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
