/*
 * Gives typed access to the views of activity_personal_information: two EditTexts, an ImageView,
 * three RelativeLayouts and six TextViews under a LinearLayout root. Callers either call inflate,
 * which inflates the layout and passes its root to bind, or call bind on an existing tree. bind
 * looks up the twelve views in a fixed order. It either returns an instance with every field set
 * or throws naming the first missing id, so no caller sees a partly filled binding.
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

public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAutograph;

  @NonNull
  public final EditText etWx;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlWorking;

  @NonNull
  public final TextView tvEtsize;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWorking;

  /**
   * Private, so the only way to build an instance is through bind after all twelve lookups
   * succeed.
   */
  private ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAutograph, @NonNull EditText etWx, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlWorking, @NonNull TextView tvEtsize, @NonNull TextView tvJob,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSex,
      @NonNull TextView tvWorking) {
    this.rootView = rootView;
    this.etAutograph = etAutograph;
    this.etWx = etWx;
    this.ivHead = ivHead;
    this.rlHead = rlHead;
    this.rlSex = rlSex;
    this.rlWorking = rlWorking;
    this.tvEtsize = tvEtsize;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvWorking = tvWorking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root; the parent, if given, only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this block to the exception. For example, if tv_job is absent,
    // the seven lookups from et_autograph to tv_etsize pass, id is R.id.tv_job at the break, and
    // the message ends with that view's resource name.
    missingId: {
      id = R.id.et_autograph;
      EditText etAutograph = rootView.findViewById(id);
      if (etAutograph == null) {
        break missingId;
      }

      id = R.id.et_wx;
      EditText etWx = rootView.findViewById(id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_working;
      RelativeLayout rlWorking = rootView.findViewById(id);
      if (rlWorking == null) {
        break missingId;
      }

      id = R.id.tv_etsize;
      TextView tvEtsize = rootView.findViewById(id);
      if (tvEtsize == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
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

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_working;
      TextView tvWorking = rootView.findViewById(id);
      if (tvWorking == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, etAutograph, etWx,
          ivHead, rlHead, rlSex, rlWorking, tvEtsize, tvJob, tvName, tvPhone, tvSex, tvWorking);
    }
    // getResourceName turns the integer id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
