/*
 * Binds the eleven required child views of the fragment_cluelist_layout resource to typed final
 * fields, so callers reach them without repeated lookups. Both inflate overloads build the view
 * hierarchy and hand its root to bind. bind finds each ID under that root, casts the root to
 * LinearLayout and calls the private constructor, which nothing else in the class calls. If any ID
 * is absent, bind stops at the first one and throws a NullPointerException naming it, so a
 * returned binding never has a null field.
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

import com.allen.library.shape.ShapeTextView;
import com.example.newenergy.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCluelistLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind and is what getRoot returns. bind casts it to LinearLayout, so a
   * layout with another root type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicationActionTab;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvClueNum;

  @NonNull
  public final TextView tvDeleteBtn;

  @NonNull
  public final TextView tvDistribute;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final TextView tvSelectAll;

  private FragmentCluelistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicationActionTab, @NonNull LinearLayout llDelete,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout smartrefreshLayout,
      @NonNull TitleBar tbTitle, @NonNull TextView tvBelong, @NonNull TextView tvClueNum,
      @NonNull TextView tvDeleteBtn, @NonNull TextView tvDistribute, @NonNull ShapeTextView tvSearch,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.indicationActionTab = indicationActionTab;
    this.llDelete = llDelete;
    this.rv = rv;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tbTitle = tbTitle;
    this.tvBelong = tvBelong;
    this.tvClueNum = tvClueNum;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvDistribute = tvDistribute;
    this.tvSearch = tvSearch;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCluelistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so no parent is there to build layout params for the root, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCluelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false here, even when attachToParent is true. parent is still passed
    // so the inflater can build the root's layout params from it, and attaching is done separately
    // below. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cluelist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCluelistLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // Each step stores its ID in id before searching, so after a break id holds exactly the ID
    // that failed. Lookups run in field order and only the first missing view is reported.
    // findViewById checks rootView itself as well as all its descendants.
    missingId: {
      id = R.id.indication_action_tab;
      MagicIndicator indicationActionTab = rootView.findViewById(id);
      if (indicationActionTab == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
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

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_belong;
      TextView tvBelong = rootView.findViewById(id);
      if (tvBelong == null) {
        break missingId;
      }

      id = R.id.tv_clue_num;
      TextView tvClueNum = rootView.findViewById(id);
      if (tvClueNum == null) {
        break missingId;
      }

      id = R.id.tv_delete_btn;
      TextView tvDeleteBtn = rootView.findViewById(id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_distribute;
      TextView tvDistribute = rootView.findViewById(id);
      if (tvDistribute == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // This line is reached only when every lookup found a view; the cast here is the last point
      // where binding can fail.
      return new FragmentCluelistLayoutBinding((LinearLayout) rootView, indicationActionTab,
          llDelete, rv, smartrefreshLayout, tbTitle, tvBelong, tvClueNum, tvDeleteBtn, tvDistribute,
          tvSearch, tvSelectAll);
    }
    // getResourceName turns the integer ID into a package:type/entry string. For example, if
    // indication_action_tab and ll_delete are found but rv is not, the message ends with
    // "<package>:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
