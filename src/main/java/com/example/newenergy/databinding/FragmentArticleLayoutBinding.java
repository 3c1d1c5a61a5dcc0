/*
 * Binds fragment_article_layout, whose RelativeLayout root holds an ImageView, a RecyclerView, a
 * SmartRefreshLayout and a material TabLayout. inflate builds the view tree and hands it to bind.
 * bind finds each child by id in a fixed order and either returns a binding with all four set or
 * throws, naming the first missing id.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rv;

  /**
   * SmartRefreshLayout from the scwang smart refresh library, found under
   * R.id.smartrefresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TabLayout tlTwoLevel;

  private FragmentArticleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout smartrefreshLayout,
      @NonNull TabLayout tlTwoLevel) {
    this.rootView = rootView;
    this.iv = iv;
    this.rv = rv;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tlTwoLevel = tlTwoLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately below, so a
    // null parent combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order of search: iv, rv, smartrefresh_layout, tl_two_level. If rv were missing, the
    // exception would name rv, and the two later ids would not be searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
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

      id = R.id.tl_two_level;
      TabLayout tlTwoLevel = rootView.findViewById(id);
      if (tlTwoLevel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentArticleLayoutBinding((RelativeLayout) rootView, iv, rv, smartrefreshLayout,
          tlTwoLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
