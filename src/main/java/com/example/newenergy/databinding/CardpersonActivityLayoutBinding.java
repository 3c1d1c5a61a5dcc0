/*
 * Binds the person-card editing layout into one object with typed final references to sixteen
 * child views, among them an EditText, SettingView and SettingArrowView rows, and a TitleBar.
 * Either inflate method builds the view tree without attaching it during inflation, adds it to a
 * parent if asked, and passes the root to bind. bind searches every id in a fixed order and builds
 * the binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.SettingArrowView;
import com.example.newenergy.labage.view.SettingView;
import com.hjq.bar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each view is a public final field, so callers attach listeners and read input through the fields
 * after binding.
 */
public final class CardpersonActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHeadImg;

  /**
   * This field refers to the EditText view object itself, so text read through it is the view's
   * current text, not a copy taken at bind time.
   */
  @NonNull
  public final EditText etAutograph;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * The three SettingArrowView fields and three SettingView fields are project view types. The XML
   * must declare matching types, or the implicit cast in bind fails.
   */
  @NonNull
  public final SettingArrowView savSex;

  @NonNull
  public final SettingArrowView savVx;

  @NonNull
  public final SettingArrowView savWorkYear;

  @NonNull
  public final SettingView svName;

  @NonNull
  public final SettingView svPhone;

  @NonNull
  public final SettingView svPosition;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvEtsize;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView wordPublic;

  /**
   * Only bind calls this, and only after all sixteen lookups have returned non-null views.
   */
  private CardpersonActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHeadImg, @NonNull EditText etAutograph,
      @NonNull ImageView ivArrow, @NonNull View line, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlHead, @NonNull SettingArrowView savSex,
      @NonNull SettingArrowView savVx, @NonNull SettingArrowView savWorkYear,
      @NonNull SettingView svName, @NonNull SettingView svPhone, @NonNull SettingView svPosition,
      @NonNull TitleBar tbTitle, @NonNull TextView tvEtsize, @NonNull TextView tvSave,
      @NonNull TextView wordPublic) {
    this.rootView = rootView;
    this.civHeadImg = civHeadImg;
    this.etAutograph = etAutograph;
    this.ivArrow = ivArrow;
    this.line = line;
    this.llInfo = llInfo;
    this.rlHead = rlHead;
    this.savSex = savSex;
    this.savVx = savVx;
    this.savWorkYear = savWorkYear;
    this.svName = svName;
    this.svPhone = svPhone;
    this.svPosition = svPosition;
    this.tbTitle = tbTitle;
    this.tvEtsize = tvEtsize;
    this.tvSave = tvSave;
    this.wordPublic = wordPublic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardpersonActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardpersonActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so LayoutParams can be generated, but it is not
    // attached here, so the call returns the layout's own root.
    View root = inflater.inflate(R.layout.cardperson_activity_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardpersonActivityLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // Every step assigns id before searching, so a break carries the id of the failed lookup. If
      // the first eight views exist but sav_work_year does not, the exception names sav_work_year.
      id = R.id.civ_head_img;
      CircleImageView civHeadImg = rootView.findViewById(id);
      if (civHeadImg == null) {
        break missingId;
      }

      id = R.id.et_autograph;
      EditText etAutograph = rootView.findViewById(id);
      if (etAutograph == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Declared as plain View, so any view type under this id passes. The typed lookups around it
      // throw ClassCastException on a type mismatch instead.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.sav_sex;
      SettingArrowView savSex = rootView.findViewById(id);
      if (savSex == null) {
        break missingId;
      }

      id = R.id.sav_vx;
      SettingArrowView savVx = rootView.findViewById(id);
      if (savVx == null) {
        break missingId;
      }

      id = R.id.sav_work_year;
      SettingArrowView savWorkYear = rootView.findViewById(id);
      if (savWorkYear == null) {
        break missingId;
      }

      id = R.id.sv_name;
      SettingView svName = rootView.findViewById(id);
      if (svName == null) {
        break missingId;
      }

      id = R.id.sv_phone;
      SettingView svPhone = rootView.findViewById(id);
      if (svPhone == null) {
        break missingId;
      }

      id = R.id.sv_position;
      SettingView svPosition = rootView.findViewById(id);
      if (svPosition == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_etsize;
      TextView tvEtsize = rootView.findViewById(id);
      if (tvEtsize == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.word_public;
      TextView wordPublic = rootView.findViewById(id);
      if (wordPublic == null) {
        break missingId;
      }

      // Requires the bound root itself to be a RelativeLayout, or this throws ClassCastException.
      return new CardpersonActivityLayoutBinding((RelativeLayout) rootView, civHeadImg, etAutograph,
          ivArrow, line, llInfo, rlHead, savSex, savVx, savWorkYear, svName, svPhone, svPosition,
          tbTitle, tvEtsize, tvSave, wordPublic);
    }
    // getResourceName converts the failing id into a readable package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
