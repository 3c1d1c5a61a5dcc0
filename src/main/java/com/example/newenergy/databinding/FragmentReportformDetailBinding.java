/*
 * Binds the report-detail screen's layout to a ViewBinding that holds a typed, non-null reference
 * to each view the screen uses. Callers get an instance in one of two ways: through inflate, which
 * inflates the layout and hands its root to bind, or through bind directly on a view that is
 * already inflated. bind looks up every required id under the root in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name, so a returned binding
 * always has every field set. The included title section is wrapped in its own nested
 * ItemReportSourceInfoBinding rather than kept as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.github.mikephil.charting.charts.BarChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and assigned once in the private constructor. The root is private and
 * reached only through getRoot().
 */
public final class FragmentReportformDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart barchart;

  @NonNull
  public final ImageView emptyView;

  /**
   * This is the same FrameLayout object as rootView, because bind passes the root itself here
   * instead of looking it up by id.
   */
  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final MagicIndicator indicationPostForm;

  @NonNull
  public final ImageView ivChoseAction;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlChoseAction;

  /**
   * A nested binding over the included title layout, so its child views are reached through that
   * object's own fields.
   */
  @NonNull
  public final ItemReportSourceInfoBinding rlTitle;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TextView tvChartDate;

  @NonNull
  public final TextView tvChoseAction;

  @NonNull
  public final TextView tvChoseActionDetail;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvFormReport;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRankingDate;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has
   * succeeded.
   */
  private FragmentReportformDetailBinding(@NonNull FrameLayout rootView, @NonNull BarChart barchart,
      @NonNull ImageView emptyView, @NonNull FrameLayout flContain,
      @NonNull MagicIndicator indicationPostForm, @NonNull ImageView ivChoseAction,
      @NonNull LinearLayout llDate, @NonNull RelativeLayout rlChoseAction,
      @NonNull ItemReportSourceInfoBinding rlTitle, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull TextView tvChartDate,
      @NonNull TextView tvChoseAction, @NonNull TextView tvChoseActionDetail,
      @NonNull TextView tvForm, @NonNull TextView tvFormReport, @NonNull TextView tvMonth,
      @NonNull TextView tvRankingDate, @NonNull TextView tvToday, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.emptyView = emptyView;
    this.flContain = flContain;
    this.indicationPostForm = indicationPostForm;
    this.ivChoseAction = ivChoseAction;
    this.llDate = llDate;
    this.rlChoseAction = rlChoseAction;
    this.rlTitle = rlTitle;
    this.rvMain = rvMain;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tvChartDate = tvChartDate;
    this.tvChoseAction = tvChoseAction;
    this.tvChoseActionDetail = tvChoseActionDetail;
    this.tvForm = tvForm;
    this.tvFormReport = tvFormReport;
    this.tvMonth = tvMonth;
    this.tvRankingDate = tvRankingDate;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportformDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
    // the parent. The root is then added by hand when asked, which means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reportform_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportformDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. For example, if barchart is found but empty_view is not, id equals
    // R.id.empty_view when the throw below is reached.
    int id;
    missingId: {
      id = R.id.barchart;
      BarChart barchart = rootView.findViewById(id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as flContain, and this cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flContain = (FrameLayout) rootView;

      id = R.id.indication_post_form;
      MagicIndicator indicationPostForm = rootView.findViewById(id);
      if (indicationPostForm == null) {
        break missingId;
      }

      id = R.id.iv_chose_action;
      ImageView ivChoseAction = rootView.findViewById(id);
      if (ivChoseAction == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rl_chose_action;
      RelativeLayout rlChoseAction = rootView.findViewById(id);
      if (rlChoseAction == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Found as a plain View and then wrapped, because it is the root of an included layout. The
      // nested bind applies its own required-view checks to that subtree.
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      ItemReportSourceInfoBinding binding_rlTitle = ItemReportSourceInfoBinding.bind(rlTitle);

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

      id = R.id.tv_chart_date;
      TextView tvChartDate = rootView.findViewById(id);
      if (tvChartDate == null) {
        break missingId;
      }

      id = R.id.tv_chose_action;
      TextView tvChoseAction = rootView.findViewById(id);
      if (tvChoseAction == null) {
        break missingId;
      }

      id = R.id.tv_chose_action_detail;
      TextView tvChoseActionDetail = rootView.findViewById(id);
      if (tvChoseActionDetail == null) {
        break missingId;
      }

      id = R.id.tv_form;
      TextView tvForm = rootView.findViewById(id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tv_form_report;
      TextView tvFormReport = rootView.findViewById(id);
      if (tvFormReport == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_ranking_date;
      TextView tvRankingDate = rootView.findViewById(id);
      if (tvRankingDate == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null.
      return new FragmentReportformDetailBinding((FrameLayout) rootView, barchart, emptyView,
          flContain, indicationPostForm, ivChoseAction, llDate, rlChoseAction, binding_rlTitle,
          rvMain, smartrefreshLayout, tvChartDate, tvChoseAction, tvChoseActionDetail, tvForm,
          tvFormReport, tvMonth, tvRankingDate, tvToday, tvWeek);
    }
    // Turns the numeric id into its full resource name so the exception message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
