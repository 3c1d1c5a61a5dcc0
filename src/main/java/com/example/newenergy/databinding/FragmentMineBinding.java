/*
 * Maps the fragment_mine layout, rooted in a FrameLayout, onto twenty typed view fields: an image,
 * several containers, two RecyclerViews, a spacer view, two ShapeButtons and a set of text views.
 * Callers obtain an instance through inflate or bind. Both paths end in bind, which resolves each
 * id in declaration order and either returns a complete binding or throws naming the first id it
 * could not find. The fields are final and are set once by the private constructor, so a binding
 * always reflects the view tree it was built from.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;
import com.example.newenergy.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView civHead;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RelativeLayout rlMiddle;

  /**
   * Typed LinearLayout, as is rlPlatform, whereas rlIntegral, rlMiddle and rlRedPacket are
   * RelativeLayout. bind assigns the found view to this type, so the rl_personal view must be a
   * LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPersonal;

  @NonNull
  public final LinearLayout rlPlatform;

  @NonNull
  public final RelativeLayout rlRedPacket;

  @NonNull
  public final RecyclerView rvPersonal;

  @NonNull
  public final RecyclerView rvSetting;

  /**
   * Held as a plain View, so any widget type carrying the space id satisfies bind, and only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvDealerName;

  /**
   * tvExchange and tvLogout are ShapeButton, not TextView. The layout must use a compatible widget
   * for tv_exchange and tv_logout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeButton tvExchange;

  @NonNull
  public final TextView tvExchangeInfo;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final ShapeButton tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvRedPaper;

  @NonNull
  public final TextView tvRedPaperNum;

  /**
   * Private, so instances come only from bind, which supplies all twenty views non-null. Many
   * parameters share the TextView or RelativeLayout type, so the argument order in bind must match
   * this list exactly; a swap there compiles and silently crosses two fields.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView civHead,
      @NonNull RelativeLayout rlIntegral, @NonNull RelativeLayout rlMiddle,
      @NonNull LinearLayout rlPersonal, @NonNull LinearLayout rlPlatform,
      @NonNull RelativeLayout rlRedPacket, @NonNull RecyclerView rvPersonal,
      @NonNull RecyclerView rvSetting, @NonNull View space, @NonNull TextView tvDealerName,
      @NonNull ShapeButton tvExchange, @NonNull TextView tvExchangeInfo,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralNum, @NonNull ShapeButton tvLogout,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvProperty,
      @NonNull TextView tvRedPaper, @NonNull TextView tvRedPaperNum) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.rlIntegral = rlIntegral;
    this.rlMiddle = rlMiddle;
    this.rlPersonal = rlPersonal;
    this.rlPlatform = rlPlatform;
    this.rlRedPacket = rlRedPacket;
    this.rvPersonal = rvPersonal;
    this.rvSetting = rvSetting;
    this.space = space;
    this.tvDealerName = tvDealerName;
    this.tvExchange = tvExchange;
    this.tvExchangeInfo = tvExchangeInfo;
    this.tvIntegral = tvIntegral;
    this.tvIntegralNum = tvIntegralNum;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvProperty = tvProperty;
    this.tvRedPaper = tvRedPaper;
    this.tvRedPaperNum = tvRedPaperNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The root's layout_ attributes are then not applied,
    // which matters if the result is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and addView runs only when attachToParent is true.
    // Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, then breaks out on null. The statement after this block
    // can therefore report the exact missing id without tracking which field failed. Adding a view
    // means adding a field, a lookup here and a matching constructor argument in all three places.
    missingId: {
      id = R.id.civ_head;
      AppCompatImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.rl_integral;
      RelativeLayout rlIntegral = rootView.findViewById(id);
      if (rlIntegral == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      RelativeLayout rlMiddle = rootView.findViewById(id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.rl_personal;
      LinearLayout rlPersonal = rootView.findViewById(id);
      if (rlPersonal == null) {
        break missingId;
      }

      id = R.id.rl_platform;
      LinearLayout rlPlatform = rootView.findViewById(id);
      if (rlPlatform == null) {
        break missingId;
      }

      id = R.id.rl_red_packet;
      RelativeLayout rlRedPacket = rootView.findViewById(id);
      if (rlRedPacket == null) {
        break missingId;
      }

      id = R.id.rv_personal;
      RecyclerView rvPersonal = rootView.findViewById(id);
      if (rvPersonal == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RecyclerView rvSetting = rootView.findViewById(id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.space;
      // Because space is typed View, this check only catches an absent id, never a wrong widget
      // type.
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      ShapeButton tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_info;
      TextView tvExchangeInfo = rootView.findViewById(id);
      if (tvExchangeInfo == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      ShapeButton tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_red_paper;
      TextView tvRedPaper = rootView.findViewById(id);
      if (tvRedPaper == null) {
        break missingId;
      }

      id = R.id.tv_red_paper_num;
      TextView tvRedPaperNum = rootView.findViewById(id);
      if (tvRedPaperNum == null) {
        break missingId;
      }

      // The cast requires the fragment_mine root to be a FrameLayout, matching the type getRoot
      // returns.
      return new FragmentMineBinding((FrameLayout) rootView, civHead, rlIntegral, rlMiddle,
          rlPersonal, rlPlatform, rlRedPacket, rvPersonal, rvSetting, space, tvDealerName,
          tvExchange, tvExchangeInfo, tvIntegral, tvIntegralNum, tvLogout, tvName, tvPosition,
          tvProperty, tvRedPaper, tvRedPaperNum);
    }
    // Example: if only tv_red_paper_num is missing, all nineteen earlier lookups succeed, id ends
    // as R.id.tv_red_paper_num, and the exception message is the fixed prefix plus that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
