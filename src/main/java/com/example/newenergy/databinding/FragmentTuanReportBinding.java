/*
 * Binds the team-report screen's layout to a ViewBinding that exposes each required view as a
 * typed, non-null field. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind walks the required ids in a fixed order inside a labeled block and breaks
 * at the first lookup that returns null. The id that broke is converted to its resource name and
 * thrown inside a NullPointerException, so a caller either gets a complete binding or an
 * exception, never a partly filled one.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds references only. Every field is final and set once by the private constructor from the
 * values bind found.
 */
public final class FragmentTuanReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself rather than a child, so flContain and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final FrameLayout flHotCarContainer;

  @NonNull
  public final FrameLayout flSourceTotal;

  @NonNull
  public final MagicIndicator indicationPostForm;

  @NonNull
  public final ImageView ivHotCarNoDate;

  @NonNull
  public final ImageView ivScourceTotalNoData;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llRvTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TextView tvDateHotCar;

  @NonNull
  public final TextView tvDateRanking;

  @NonNull
  public final TextView tvDateTotal;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvHotCar;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetNum;

  /**
   * Private, so bind is the only way an instance is built, and it calls this only after every
   * lookup is non-null.
   */
  private FragmentTuanReportBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContain,
      @NonNull FrameLayout flHotCarContainer, @NonNull FrameLayout flSourceTotal,
      @NonNull MagicIndicator indicationPostForm, @NonNull ImageView ivHotCarNoDate,
      @NonNull ImageView ivScourceTotalNoData, @NonNull View line2,
      @NonNull LinearLayout llRvTitle, @NonNull LinearLayout llTop, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull TextView tvDateHotCar,
      @NonNull TextView tvDateRanking, @NonNull TextView tvDateTotal, @NonNull TextView tvFinishNum,
      @NonNull TextView tvForm, @NonNull TextView tvHotCar, @NonNull TextView tvRanking,
      @NonNull TextView tvSourceName, @NonNull TextView tvTarget, @NonNull TextView tvTargetNum) {
    this.rootView = rootView;
    this.flContain = flContain;
    this.flHotCarContainer = flHotCarContainer;
    this.flSourceTotal = flSourceTotal;
    this.indicationPostForm = indicationPostForm;
    this.ivHotCarNoDate = ivHotCarNoDate;
    this.ivScourceTotalNoData = ivScourceTotalNoData;
    this.line2 = line2;
    this.llRvTitle = llRvTitle;
    this.llTop = llTop;
    this.rvMain = rvMain;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tvDateHotCar = tvDateHotCar;
    this.tvDateRanking = tvDateRanking;
    this.tvDateTotal = tvDateTotal;
    this.tvFinishNum = tvFinishNum;
    this.tvForm = tvForm;
    this.tvHotCar = tvHotCar;
    this.tvRanking = tvRanking;
    this.tvSourceName = tvSourceName;
    this.tvTarget = tvTarget;
    this.tvTargetNum = tvTargetNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuanReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the layout's root instead of the parent.
    // Attaching is then done explicitly, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_tuan_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuanReportBinding bind(@NonNull View rootView) {
    // Kept outside the block so it still holds the failing id after a break. If every lookup up to
    // ll_top succeeds but ll_top itself is missing, id is R.id.ll_top at the throw, and the ids
    // after it are never looked up, so only the first missing view is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing id can be reported.
      FrameLayout flContain = (FrameLayout) rootView;

      id = R.id.fl_hot_car_container;
      FrameLayout flHotCarContainer = rootView.findViewById(id);
      if (flHotCarContainer == null) {
        break missingId;
      }

      id = R.id.fl_source_total;
      FrameLayout flSourceTotal = rootView.findViewById(id);
      if (flSourceTotal == null) {
        break missingId;
      }

      id = R.id.indication_post_form;
      MagicIndicator indicationPostForm = rootView.findViewById(id);
      if (indicationPostForm == null) {
        break missingId;
      }

      id = R.id.iv_hot_car_no_date;
      ImageView ivHotCarNoDate = rootView.findViewById(id);
      if (ivHotCarNoDate == null) {
        break missingId;
      }

      id = R.id.iv_scource_total_no_data;
      ImageView ivScourceTotalNoData = rootView.findViewById(id);
      if (ivScourceTotalNoData == null) {
        break missingId;
      }

      id = R.id.line2;
      // Looked up as a generic View because the binding needs nothing beyond the base type.
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_rv_title;
      LinearLayout llRvTitle = rootView.findViewById(id);
      if (llRvTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.smartrefresh_layout;
      SmartRefreshLayout smartrefreshLayout = rootView.findViewById(id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_date_hot_car;
      TextView tvDateHotCar = rootView.findViewById(id);
      if (tvDateHotCar == null) {
        break missingId;
      }

      id = R.id.tv_date_ranking;
      TextView tvDateRanking = rootView.findViewById(id);
      if (tvDateRanking == null) {
        break missingId;
      }

      id = R.id.tv_date_total;
      TextView tvDateTotal = rootView.findViewById(id);
      if (tvDateTotal == null) {
        break missingId;
      }

      id = R.id.tv_finish_num;
      TextView tvFinishNum = rootView.findViewById(id);
      if (tvFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_form;
      TextView tvForm = rootView.findViewById(id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tv_hot_car;
      TextView tvHotCar = rootView.findViewById(id);
      if (tvHotCar == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_num;
      TextView tvTargetNum = rootView.findViewById(id);
      if (tvTargetNum == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. The root is cast once more here for the private
      // rootView field.
      return new FragmentTuanReportBinding((FrameLayout) rootView, flContain, flHotCarContainer,
          flSourceTotal, indicationPostForm, ivHotCarNoDate, ivScourceTotalNoData, line2,
          llRvTitle, llTop, rvMain, smartrefreshLayout, tvDateHotCar, tvDateRanking, tvDateTotal,
          tvFinishNum, tvForm, tvHotCar, tvRanking, tvSourceName, tvTarget, tvTargetNum);
    }
    // The numeric id becomes its resource name for the message, which is the only detail the
    // exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
