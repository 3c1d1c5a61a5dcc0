/*
 * Binds the share dialog layout dialog_tuan_share, whose root is a LinearLayout. The root holds a
 * Banner, two LinearLayout rows and two text views. inflate creates the view tree and then calls
 * bind. bind resolves all five children by id and either returns a fully populated binding or
 * throws, naming the missing id, so callers never see a partly null binding.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.youth.banner.Banner;

public final class DialogTuanShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner view from the com.youth.banner library, found under R.id.banner; the dialog code that
   * fills it is not in this class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxCircle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrent;

  private DialogTuanShareBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llWxCircle, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.banner = banner;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
    this.tvCancel = tvCancel;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuanShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attachment is a separate addView, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_tuan_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuanShareBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in declared order: banner, ll_wx, ll_wx_circle, tv_cancel, tv_current. Because
    // id is updated before each search, a break carries the id of the first missing view out of
    // the block.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wx_circle;
      LinearLayout llWxCircle = rootView.findViewById(id);
      if (llWxCircle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different root type makes this cast throw
      // ClassCastException.
      return new DialogTuanShareBinding((LinearLayout) rootView, banner, llWx, llWxCircle,
          tvCancel, tvCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
