/*
 * Binds the views of the activity_survey_layout resource to typed fields, so callers reach them
 * without their own lookups. Either inflate method inflates the layout and hands the root to bind,
 * or a caller can call bind directly on a tree inflated elsewhere. bind looks up twenty-four child
 * ids in a fixed order, stops at the first one that is absent and throws naming it. Only when
 * every lookup succeeds does it build the instance through the private constructor, so a binding
 * never holds a partial set of views.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.FlowTextLayout;
import com.hjq.bar.TitleBar;

public final class ActivitySurveyLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view, exposed through getRoot; bind casts the root to RelativeLayout,
   * so a tree with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once from bind's lookup result, and bind reaches the constructor
   * only after every lookup returned non-null, so these references stay non-null for the binding's
   * whole life.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etAutograph;

  @NonNull
  public final FlowTextLayout flTag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View spacer;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * Looked up by R.id.textView3 and R.id.textView5, unlike the snake_case ids used elsewhere, so
   * renaming either id in the layout means changing the matching lookup in bind.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEtsize;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaleYear;

  @NonNull
  public final TextView tvSourceInfo;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadSurvey;

  @NonNull
  public final TextView tvWorkYear;

  /**
   * Private, so bind is the only way to get an instance; most parameters are TextView, so swapping
   * two arguments would still compile but wire the wrong view to a field.
   */
  private ActivitySurveyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText etAutograph,
      @NonNull FlowTextLayout flTag, @NonNull ImageView ivIcon, @NonNull View line,
      @NonNull View line2, @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlMiddle,
      @NonNull RecyclerView rvList, @NonNull View spacer, @NonNull TitleBar tbTitle,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView tvEmail,
      @NonNull TextView tvEtsize, @NonNull TextView tvIntro, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvSaleYear, @NonNull TextView tvSourceInfo,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvUploadSurvey,
      @NonNull TextView tvWorkYear) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etAutograph = etAutograph;
    this.flTag = flTag;
    this.ivIcon = ivIcon;
    this.line = line;
    this.line2 = line2;
    this.rlEdit = rlEdit;
    this.rlMiddle = rlMiddle;
    this.rvList = rvList;
    this.spacer = spacer;
    this.tbTitle = tbTitle;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvEmail = tvEmail;
    this.tvEtsize = tvEtsize;
    this.tvIntro = tvIntro;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSaleYear = tvSaleYear;
    this.tvSourceInfo = tvSourceInfo;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvUploadSurvey = tvUploadSurvey;
    this.tvWorkYear = tvWorkYear;
  }

  /**
   * Returns the RelativeLayout bind was given, narrowing the View return type of ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no layout params for the root and its
   * layout_ attributes take no effect until it is added to a container.
   */
  @NonNull
  public static ActivitySurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: the parent is passed only so
    // LayoutInflater can build fitting layout params, and attaching by hand below keeps the
    // returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_survey_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the views may sit at any depth as
   * long as each id exists somewhere in the tree.
   */
  @NonNull
  public static ActivitySurveyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the id that failed; if only tv_mobile is
    // absent, the sixteen checks before it pass, id is R.id.tv_mobile, and the later checks never
    // run.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_autograph;
      EditText etAutograph = rootView.findViewById(id);
      if (etAutograph == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      FlowTextLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      RelativeLayout rlMiddle = rootView.findViewById(id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_etsize;
      TextView tvEtsize = rootView.findViewById(id);
      if (tvEtsize == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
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

      id = R.id.tv_sale_year;
      TextView tvSaleYear = rootView.findViewById(id);
      if (tvSaleYear == null) {
        break missingId;
      }

      id = R.id.tv_source_info;
      TextView tvSourceInfo = rootView.findViewById(id);
      if (tvSourceInfo == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_survey;
      TextView tvUploadSurvey = rootView.findViewById(id);
      if (tvUploadSurvey == null) {
        break missingId;
      }

      id = R.id.tv_work_year;
      TextView tvWorkYear = rootView.findViewById(id);
      if (tvWorkYear == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view; the arguments follow the
      // constructor's parameter order exactly.
      return new ActivitySurveyLayoutBinding((RelativeLayout) rootView, clTop, etAutograph, flTag,
          ivIcon, line, line2, rlEdit, rlMiddle, rvList, spacer, tbTitle, textView3, textView5,
          tvEmail, tvEtsize, tvIntro, tvMobile, tvName, tvSaleYear, tvSourceInfo, tvTag, tvTitle,
          tvUploadSurvey, tvWorkYear);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is readable in
    // a crash log where the raw number would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout lacking one of these ids breaks before any field
    // is used rather than on first access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
