/*
 * Gives typed access to the four named views of activity_onlinttrain_establish_layout. inflate
 * builds the tree and passes its root to bind, which finds each view by id. bind stops at the
 * first missing view with a NullPointerException that names it; otherwise it returns an instance
 * whose fields and LinearLayout root are all set.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOnlinttrainEstablishLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityOnlinttrainEstablishLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlinttrainEstablishLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinttrainEstablishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params here; attachment, when requested,
    // happens on the next lines, so root stays the inflated view.
    View root = inflater.inflate(R.layout.activity_onlinttrain_establish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlinttrainEstablishLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw after this block, with id holding the missing
    // view's id. For example, id is R.id.rv when edt_search and refresh_layout were found but rv
    // was not.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new ActivityOnlinttrainEstablishLayoutBinding((LinearLayout) rootView, edtSearch,
          refreshLayout, rv, tbTitle);
    }
    // The integer id is turned into its full resource name so the message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
