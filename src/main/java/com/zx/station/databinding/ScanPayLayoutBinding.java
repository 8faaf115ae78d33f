/*
 * Binds the scan_pay_layout tree to final typed fields: a ConstraintLayout root holding a header
 * card, a logo, a PayView, a package RecyclerView, a BaseToolBar and five text views. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both paths end in bind, which checks the ten ids in a fixed order and throws on
 * the first one that is absent, and since the constructor is private, bind is the only way an
 * instance is made.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;
import com.zx.station.view.PayView;

import widget.BaseToolBar;

public final class ScanPayLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cHeadCard;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final PayView payView;

  @NonNull
  public final RecyclerView recPackageList;

  @NonNull
  public final BaseToolBar scanPayToolbar;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvTip;

  private ScanPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cHeadCard, @NonNull ImageView ivLogo, @NonNull PayView payView,
      @NonNull RecyclerView recPackageList, @NonNull BaseToolBar scanPayToolbar,
      @NonNull TextView tvBottomTip, @NonNull TextView tvBuy, @NonNull TextView tvCardDesc,
      @NonNull TextView tvCardTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cHeadCard = cHeadCard;
    this.ivLogo = ivLogo;
    this.payView = payView;
    this.recPackageList = recPackageList;
    this.scanPayToolbar = scanPayToolbar;
    this.tvBottomTip = tvBottomTip;
    this.tvBuy = tvBuy;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTitle = tvCardTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the returned View is the layout root;
    // attaching afterwards with addView gives the same tree but lets bind always receive the root
    // itself.
    View root = inflater.inflate(R.layout.scan_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor arguments, so when several views are missing
    // only the first in this order is reported.
    missingId: {
      // findViewById searches the root and its descendants, so these ids must sit inside this
      // layout, not elsewhere on screen.
      id = R.id.c_head_card;
      ConstraintLayout cHeadCard = rootView.findViewById(id);
      if (cHeadCard == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.payView;
      PayView payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.rec_package_list;
      RecyclerView recPackageList = rootView.findViewById(id);
      if (recPackageList == null) {
        break missingId;
      }

      id = R.id.scan_pay_toolbar;
      BaseToolBar scanPayToolbar = rootView.findViewById(id);
      if (scanPayToolbar == null) {
        break missingId;
      }

      id = R.id.tvBottomTip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = rootView.findViewById(id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ScanPayLayoutBinding((ConstraintLayout) rootView, cHeadCard, ivLogo, payView,
          recPackageList, scanPayToolbar, tvBottomTip, tvBuy, tvCardDesc, tvCardTitle, tvTip);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
