/*
 * Binds inventory_detail_layout: six LinearLayout containers, a RecyclerView, a StockStatus view
 * and eight TextViews beneath a LinearLayout root. Both inflate overloads end in bind, which
 * resolves all sixteen children by id in one pass. The first child that cannot be found aborts the
 * pass with a NullPointerException carrying its resource name. Only when every lookup succeeds is
 * the private constructor called, so each public field of a returned instance is non-null and
 * fixed.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;
import com.zx.station.ui.view.stock.StockStatus;

public final class InventoryDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSendSms;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final StockStatus stockStatus;

  @NonNull
  public final TextView tvArticleNumber;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvInventoryDays;

  @NonNull
  public final TextView tvNotifyStatusDesc;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameter order must match the call in bind exactly. Because many parameters share the type
   * TextView or LinearLayout, swapping two of them still compiles but wires the wrong view to a
   * field.
   */
  private InventoryDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llDeliveryTime,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llPhone, @NonNull LinearLayout llSendSms,
      @NonNull LinearLayout llTest, @NonNull RecyclerView recList,
      @NonNull StockStatus stockStatus, @NonNull TextView tvArticleNumber,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDeliveryTime, @NonNull TextView tvExpress,
      @NonNull TextView tvImg, @NonNull TextView tvInventoryDays,
      @NonNull TextView tvNotifyStatusDesc, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llCallPhone = llCallPhone;
    this.llDeliveryTime = llDeliveryTime;
    this.llImg = llImg;
    this.llPhone = llPhone;
    this.llSendSms = llSendSms;
    this.llTest = llTest;
    this.recList = recList;
    this.stockStatus = stockStatus;
    this.tvArticleNumber = tvArticleNumber;
    this.tvCreateTime = tvCreateTime;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvExpress = tvExpress;
    this.tvImg = tvImg;
    this.tvInventoryDays = tvInventoryDays;
    this.tvNotifyStatusDesc = tvNotifyStatusDesc;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the layout root as the returned view and
    // applies its layout_ attributes; attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.inventory_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names the
      // earliest one in this sequence; for example, llCallPhone is reported before llPhone.
      id = R.id.llCallPhone;
      LinearLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.llDeliveryTime;
      LinearLayout llDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTime == null) {
        break missingId;
      }

      id = R.id.llImg;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llSendSms;
      LinearLayout llSendSms = ViewBindings.findChildViewById(rootView, id);
      if (llSendSms == null) {
        break missingId;
      }

      id = R.id.llTest;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      // The id is rec_list while the field is recList. InventoryManagementItemBinding looks up the
      // same id constant, but each lookup only searches under the root it is given, so the two
      // layouts do not interfere.
      id = R.id.rec_list;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.stockStatus;
      // The found view is cast to StockStatus, so the layout must declare that class, or a
      // subclass, for this id.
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

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvExpress;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tvImg;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // At this point all sixteen views are non-null; the LinearLayout cast of the root is the
      // last way bind can fail.
      return new InventoryDetailLayoutBinding((LinearLayout) rootView, llCallPhone, llDeliveryTime,
          llImg, llPhone, llSendSms, llTest, recList, stockStatus, tvArticleNumber, tvCreateTime,
          tvDeliveryTime, tvExpress, tvImg, tvInventoryDays, tvNotifyStatusDesc, tvPhone);
    }
    // The local missingId string shares its name with the block label; Java keeps labels and
    // variables in separate namespaces, so both can coexist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
