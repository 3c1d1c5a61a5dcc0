/*
 * Holds typed references to the views of the addclue_activity_layout resource, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and passes it to bind. bind can
 * also be called directly on a tree that already exists. bind resolves every child id and stores
 * the results in final fields. A caller either gets all six child references non-null or gets a
 * NullPointerException naming the id that could not be found, so no half-filled binding is ever
 * returned.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.SettingArrowView;
import com.hjq.bar.TitleBar;

public final class AddclueActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SettingArrowView savCar;

  @NonNull
  public final SettingArrowView savName;

  @NonNull
  public final SettingArrowView savPhone;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvSave;

  private AddclueActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull SettingArrowView savCar,
      @NonNull SettingArrowView savName, @NonNull SettingArrowView savPhone,
      @NonNull TitleBar tbTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.savCar = savCar;
    this.savName = savName;
    this.savPhone = savPhone;
    this.tbTitle = tbTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddclueActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddclueActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. This way inflate
    // returns the layout's own root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.addclue_activity_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddclueActivityLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried.
    // For example, if sav_car is absent, the throw below reports sav_car even though ll_info was
    // found.
    missingId: {
      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.sav_car;
      SettingArrowView savCar = rootView.findViewById(id);
      if (savCar == null) {
        break missingId;
      }

      id = R.id.sav_name;
      SettingArrowView savName = rootView.findViewById(id);
      if (savName == null) {
        break missingId;
      }

      id = R.id.sav_phone;
      SettingArrowView savPhone = rootView.findViewById(id);
      if (savPhone == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root of another type fails here with a
      // ClassCastException instead of the missing-view message.
      return new AddclueActivityLayoutBinding((RelativeLayout) rootView, llInfo, savCar, savName,
          savPhone, tbTitle, tvSave);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
