/*
 * Wraps the delivery_layout resource as one object with a public final field per view. Its
 * ConstraintLayout root holds a FrameLayout top area, three LinearLayouts, a BaseToolBar, a
 * DeliveryScanView and eleven TextViews. The inflate overloads produce the root view and hand it
 * to bind, which finds the seventeen children by id one after another and only then calls the
 * private constructor. If any child is absent, no binding is built and a NullPointerException
 * names the first absent id, so code reading these fields can rely on each of them being non-null.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;
import com.zx.station.page.delivery.view.DeliveryScanView;

import widget.BaseToolBar;

public final class DeliveryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentItem;

  @NonNull
  public final TextView switch2;

  @NonNull
  public final TextView tvComplete;

  /**
   * Typed as the app's DeliveryScanView, so the view carrying this id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DeliveryScanView tvDeliveryScanView;

  @NonNull
  public final BaseToolBar tvDeliveryToolBar;

  @NonNull
  public final TextView tvHistoricalArticleNumber;

  @NonNull
  public final TextView tvHistoricalOrderNumber;

  @NonNull
  public final TextView tvHistoricalPhone;

  @NonNull
  public final TextView tvHistoricalStatus;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOrderNumberManual;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind after every reference has been found; the
   * constructor stores the arguments without checking them again.
   */
  private DeliveryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTop,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentItem, @NonNull TextView switch2, @NonNull TextView tvComplete,
      @NonNull DeliveryScanView tvDeliveryScanView, @NonNull BaseToolBar tvDeliveryToolBar,
      @NonNull TextView tvHistoricalArticleNumber, @NonNull TextView tvHistoricalOrderNumber,
      @NonNull TextView tvHistoricalPhone, @NonNull TextView tvHistoricalStatus,
      @NonNull TextView tvMode, @NonNull TextView tvOrderNumberManual, @NonNull TextView tvRemark,
      @NonNull TextView tvRevoke, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llContentItem = llContentItem;
    this.switch2 = switch2;
    this.tvComplete = tvComplete;
    this.tvDeliveryScanView = tvDeliveryScanView;
    this.tvDeliveryToolBar = tvDeliveryToolBar;
    this.tvHistoricalArticleNumber = tvHistoricalArticleNumber;
    this.tvHistoricalOrderNumber = tvHistoricalOrderNumber;
    this.tvHistoricalPhone = tvHistoricalPhone;
    this.tvHistoricalStatus = tvHistoricalStatus;
    this.tvMode = tvMode;
    this.tvOrderNumberManual = tvOrderNumberManual;
    this.tvRemark = tvRemark;
    this.tvRevoke = tvRevoke;
    this.tvTip = tvTip;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view inflate produced, not
   * any parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static DeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and false keeps inflate returning the layout root
    // instead of the parent. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.delivery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The labeled block works as a single exit for every failed lookup: each break skips the
    // constructor call and lands on the error code below, with id still set to the lookup that
    // failed. For example, if tvMode is absent, the ids from flTop through tvHistoricalStatus were
    // found, id equals R.id.tvMode, and the lookups after it never run.
    missingId: {
      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.azhon.appupdate.R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llContentItem;
      LinearLayout llContentItem = ViewBindings.findChildViewById(rootView, id);
      if (llContentItem == null) {
        break missingId;
      }

      id = R.id.switch2;
      TextView switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvDeliveryScanView;
      DeliveryScanView tvDeliveryScanView = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryScanView == null) {
        break missingId;
      }

      id = R.id.tvDeliveryToolBar;
      BaseToolBar tvDeliveryToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryToolBar == null) {
        break missingId;
      }

      id = R.id.tvHistoricalArticleNumber;
      TextView tvHistoricalArticleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalArticleNumber == null) {
        break missingId;
      }

      id = R.id.tvHistoricalOrderNumber;
      TextView tvHistoricalOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvHistoricalPhone;
      TextView tvHistoricalPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalPhone == null) {
        break missingId;
      }

      id = R.id.tvHistoricalStatus;
      TextView tvHistoricalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalStatus == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberManual;
      TextView tvOrderNumberManual = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberManual == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRevoke;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here even after all children were found.
      return new DeliveryLayoutBinding((ConstraintLayout) rootView, flTop, llBottom, llContent,
          llContentItem, switch2, tvComplete, tvDeliveryScanView, tvDeliveryToolBar,
          tvHistoricalArticleNumber, tvHistoricalOrderNumber, tvHistoricalPhone, tvHistoricalStatus,
          tvMode, tvOrderNumberManual, tvRemark, tvRevoke, tvTip);
    }
    // Reports the failing view by its resource name rather than the raw int, since the int alone
    // does not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
