/*
 * Wraps pay_view so its two CusPayView children can be reached as fields. inflate creates the tree
 * and passes its root to bind, which finds payAliPay and then payWxPay by id. If either is absent,
 * bind throws and names the first missing id; otherwise it returns a binding holding both with the
 * ConstraintLayout root.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;
import com.zx.station.view.CusPayView;

public final class PayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusPayView payAliPay;

  @NonNull
  public final CusPayView payWxPay;

  private PayViewBinding(@NonNull ConstraintLayout rootView, @NonNull CusPayView payAliPay,
      @NonNull CusPayView payWxPay) {
    this.rootView = rootView;
    this.payAliPay = payAliPay;
    this.payWxPay = payWxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it; the addView call then attaches it only when asked.
    View root = inflater.inflate(R.layout.pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Because payAliPay is checked first, it is the id reported when both views are missing.
    missingId: {
      id = R.id.payAliPay;
      CusPayView payAliPay = rootView.findViewById(id);
      if (payAliPay == null) {
        break missingId;
      }

      id = R.id.payWxPay;
      CusPayView payWxPay = rootView.findViewById(id);
      if (payWxPay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PayViewBinding((ConstraintLayout) rootView, payAliPay, payWxPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
