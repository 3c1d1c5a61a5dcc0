/*
 * Binds the pop_share_word layout, whose RelativeLayout root holds an EditText and two
 * LinearLayouts. Control flows from either inflate overload into bind, which finds the three
 * children by ID. The holder is constructed only after all three are present, and the private
 * constructor just stores them.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class PopShareWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llOk;

  private PopShareWordBinding(@NonNull RelativeLayout rootView, @NonNull EditText etWord,
      @NonNull LinearLayout llNo, @NonNull LinearLayout llOk) {
    this.rootView = rootView;
    this.etWord = etWord;
    this.llNo = llNo;
    this.llOk = llOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent lets bind cast it to RelativeLayout. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_share_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareWordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The three lookups run in field order, and on the first null the break leaves id set to that
    // view's ID. For example, a missing ll_no stops the search before ll_ok and the error names
    // ll_no.
    missingId: {
      id = R.id.et_word;
      EditText etWord = rootView.findViewById(id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      return new PopShareWordBinding((RelativeLayout) rootView, etWord, llNo, llOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
