/*
 * Holds typed references to the views of the stock_item_layout layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout's views and passes the new
 * root to bind. bind looks up each required id under that root and builds the holder only when all
 * nine views are found; otherwise it throws, naming the first missing id. The constructor is
 * private, so bind is the only way to get an instance, and every field is fixed once it is built.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;
import com.zx.station.ui.view.stock.StockOperation;
import com.zx.station.ui.view.stock.StockStatus;

/**
 * @see R.id#stockOperation
 * @see R.id#stockStatus
 * @see R.id#ivSelect
 * @see R.id#tvArticleNumber
 * @see R.id#tvCreateTime
 * @see R.id#tvInventoryDays
 * @see R.id#tvNotifyStatusDesc
 * @see R.id#tvOddNumber
 * @see R.id#tvPhone
 */
public final class StockItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so a root of any other class
   * fails with a ClassCastException instead of binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * bind casts the element found under R.id.stockOperation to StockOperation on assignment, so an
   * element of another class under that id throws a ClassCastException.
   */
  @NonNull
  public final StockOperation stockOperation;

  @NonNull
  public final StockStatus stockStatus;

  @NonNull
  public final TextView tvArticleNumber;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInventoryDays;

  @NonNull
  public final TextView tvNotifyStatusDesc;

  @NonNull
  public final TextView tvOddNumber;

  @NonNull
  public final TextView tvPhone;

  private StockItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelect,
      @NonNull StockOperation stockOperation, @NonNull StockStatus stockStatus,
      @NonNull TextView tvArticleNumber, @NonNull TextView tvCreateTime,
      @NonNull TextView tvInventoryDays, @NonNull TextView tvNotifyStatusDesc,
      @NonNull TextView tvOddNumber, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.stockOperation = stockOperation;
    this.stockStatus = stockStatus;
    this.tvArticleNumber = tvArticleNumber;
    this.tvCreateTime = tvCreateTime;
    this.tvInventoryDays = tvInventoryDays;
    this.tvNotifyStatusDesc = tvNotifyStatusDesc;
    this.tvOddNumber = tvOddNumber;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the views get no layout parameters from a container and are left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters and
    // the explicit addView does the attaching. attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.stock_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the missing
    // view's id. With both tvCreateTime and tvPhone absent, the message names tvCreateTime,
    // because it is checked first.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.stockOperation;
      StockOperation stockOperation = ViewBindings.findChildViewById(rootView, id);
      if (stockOperation == null) {
        break missingId;
      }

      id = R.id.stockStatus;
      StockStatus stockStatus = ViewBindings.findChildViewById(rootView, id);
      if (stockStatus == null) {
        break missingId;
      }

      id = R.id.tvArticleNumber;
      TextView tvArticleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleNumber == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvInventoryDays;
      TextView tvInventoryDays = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryDays == null) {
        break missingId;
      }

      id = R.id.tvNotifyStatusDesc;
      TextView tvNotifyStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvOddNumber;
      TextView tvOddNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOddNumber == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new StockItemLayoutBinding((FrameLayout) rootView, ivSelect, stockOperation,
          stockStatus, tvArticleNumber, tvCreateTime, tvInventoryDays, tvNotifyStatusDesc,
          tvOddNumber, tvPhone);
    }
    // getResourceName turns the integer id into a package:type/entry name, so a missing tvPhone
    // gives a message ending in com.zx.station:id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
