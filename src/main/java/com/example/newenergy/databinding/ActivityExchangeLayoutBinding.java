/*
 * Binds the activity_exchange_layout resource, whose top element is a LinearLayout, to ten typed
 * view fields. Among them are a MagicIndicator, a RecyclerView and a SmartRefreshLayout. The
 * inflate overloads create the tree and pass it to bind. bind checks each id in order and throws
 * on the first one that is absent, so only a fully resolved tree reaches the constructor, whose
 * fields are then fixed.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityExchangeLayoutBinding implements ViewBinding {
  /**
   * The tree's top view, kept as LinearLayout after bind's cast and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicationActionTab;

  @NonNull
  public final TextView redPaperDetail;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvExchangeRedPacket;

  @NonNull
  public final TextView tvRedPaperInfo;

  @NonNull
  public final TextView tvRedPaperNum;

  @NonNull
  public final TextView tvRedPaperUnit;

  /**
   * Callable only from bind, after every argument has been found non-null.
   */
  private ActivityExchangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicationActionTab, @NonNull TextView redPaperDetail,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout smartrefreshLayout,
      @NonNull TitleBar tbTitle, @NonNull TextView tvExchangeName,
      @NonNull TextView tvExchangeRedPacket, @NonNull TextView tvRedPaperInfo,
      @NonNull TextView tvRedPaperNum, @NonNull TextView tvRedPaperUnit) {
    this.rootView = rootView;
    this.indicationActionTab = indicationActionTab;
    this.redPaperDetail = redPaperDetail;
    this.rv = rv;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tbTitle = tbTitle;
    this.tvExchangeName = tvExchangeName;
    this.tvExchangeRedPacket = tvExchangeRedPacket;
    this.tvRedPaperInfo = tvRedPaperInfo;
    this.tvRedPaperNum = tvRedPaperNum;
    this.tvRedPaperUnit = tvRedPaperUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is the layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_exchange_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path. Later ids are then never
    // checked.
    missingId: {
      id = R.id.indication_action_tab;
      MagicIndicator indicationActionTab = rootView.findViewById(id);
      if (indicationActionTab == null) {
        break missingId;
      }

      id = R.id.red_paper_detail;
      TextView redPaperDetail = rootView.findViewById(id);
      if (redPaperDetail == null) {
        break missingId;
      }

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

      // tb_title is also looked up by other bindings here, but each search is scoped to this
      // rootView's subtree, so the ids do not clash.
      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = rootView.findViewById(id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_redPacket;
      TextView tvExchangeRedPacket = rootView.findViewById(id);
      if (tvExchangeRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_red_paper_info;
      TextView tvRedPaperInfo = rootView.findViewById(id);
      if (tvRedPaperInfo == null) {
        break missingId;
      }

      id = R.id.tv_red_paper_num;
      TextView tvRedPaperNum = rootView.findViewById(id);
      if (tvRedPaperNum == null) {
        break missingId;
      }

      id = R.id.tv_red_paper_unit;
      TextView tvRedPaperUnit = rootView.findViewById(id);
      if (tvRedPaperUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityExchangeLayoutBinding((LinearLayout) rootView, indicationActionTab,
          redPaperDetail, rv, smartrefreshLayout, tbTitle, tvExchangeName, tvExchangeRedPacket,
          tvRedPaperInfo, tvRedPaperNum, tvRedPaperUnit);
    }
    // id names the first failed lookup. For example, if red_paper_detail is absent,
    // indication_action_tab passes and the search stops there. rv and the ids after it are never
    // checked, and the message ends with id/red_paper_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
