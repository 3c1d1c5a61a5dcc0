/*
 * Binds the clue-distribute layout's list, refresh wrapper, title bar and save text to final
 * fields. Either inflate overload ends in bind, which checks four IDs in order and throws on the
 * first absent one, so a returned instance has every field non-null.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcitivtyClueDistributeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvSave;

  private AcitivtyClueDistributeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout smartrefreshLayout,
      @NonNull TitleBar tbTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rv = rv;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tbTitle = tbTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivtyClueDistributeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivtyClueDistributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acitivty_clue_distribute_layout, parent, false);
    // Attaching happens only after a non-attaching inflate, so the same bind path serves both
    // attached and detached roots.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivtyClueDistributeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById so that, after a break, it names the missing view.
    // For example, it holds smartrefresh_layout if rv was found but the refresh layout was not.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smartrefresh_layout;
      SmartRefreshLayout smartrefreshLayout = rootView.findViewById(id);
      if (smartrefreshLayout == null) {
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

      return new AcitivtyClueDistributeLayoutBinding((LinearLayout) rootView, rv, smartrefreshLayout,
          tbTitle, tvSave);
    }
    // Reached only through a break. getResourceName resolves the stored ID to its resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
