/*
 * Exposes the views of mine_layout as typed public fields so callers reach them without doing
 * their own lookups. Either inflate overload creates the tree and passes its root to bind. bind
 * finds the fourteen child views in a fixed order, and only when every one is found does it call
 * the private constructor, which stores them with the root ConstraintLayout. The fields are final
 * and set once, so a binding always refers to the one tree it was built from.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.zx.station.R;
import com.zx.station.view.DinTextView;

public final class MineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadData;

  /**
   * Typed as RConstraintLayout, so the view with id cl_vip_layout in this layout must be of that
   * class; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RConstraintLayout clVipLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recMyList;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  /**
   * Held as DinTextView rather than TextView, so callers can use that subclass's own members
   * without a cast.
   */
  @NonNull
  public final DinTextView tvPhone;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipTitle;

  private MineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadData, @NonNull RConstraintLayout clVipLayout,
      @NonNull ImageView ivHead, @NonNull ImageView ivInvite, @NonNull ImageView ivVip,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recMyList, @NonNull TextView tvLoginOut, @NonNull TextView tvName,
      @NonNull TextView tvOperation, @NonNull DinTextView tvPhone, @NonNull TextView tvVipDesc,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.clHeadData = clHeadData;
    this.clVipLayout = clVipLayout;
    this.ivHead = ivHead;
    this.ivInvite = ivInvite;
    this.ivVip = ivVip;
    this.llOperation = llOperation;
    this.llTop = llTop;
    this.recMyList = recMyList;
    this.tvLoginOut = tvLoginOut;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
    this.tvPhone = tvPhone;
    this.tvVipDesc = tvVipDesc;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is left detached, and the layout_ attributes on its XML
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only to build layout params; addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order and the first null leaves the block. If both cl_vip_layout and
    // iv_vip were missing, only cl_vip_layout would be named in the error.
    missingId: {
      id = R.id.clHeadData;
      ConstraintLayout clHeadData = rootView.findViewById(id);
      if (clHeadData == null) {
        break missingId;
      }

      id = R.id.cl_vip_layout;
      RConstraintLayout clVipLayout = rootView.findViewById(id);
      if (clVipLayout == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = rootView.findViewById(id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rec_my_list;
      RecyclerView recMyList = rootView.findViewById(id);
      if (recMyList == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      DinTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = rootView.findViewById(id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The constructor arguments follow its parameter order; several share a type, so swapping
      // two of them would still compile but would bind the wrong views.
      return new MineLayoutBinding((ConstraintLayout) rootView, clHeadData, clVipLayout, ivHead,
          ivInvite, ivVip, llOperation, llTop, recMyList, tvLoginOut, tvName, tvOperation, tvPhone,
          tvVipDesc, tvVipTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tvName
    // gives a message ending in id/tvName instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
