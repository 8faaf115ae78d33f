/*
 * Holds typed references to the views of the scan_buy_sms_result layout: a status image, two text
 * views and two CusBgTextView children under a LinearLayout root. Either inflate overload builds
 * the tree and passes it to bind. bind looks up each child by id and builds the instance only when
 * all five are found.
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
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;
import com.zx.station.view.CusBgTextView;

public final class ScanBuySmsResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final CusBgTextView tvNext;

  @NonNull
  public final CusBgTextView tvPay2;

  @NonNull
  public final TextView tvPayStatus;

  private ScanBuySmsResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayStatus,
      @NonNull TextView tvDetail, @NonNull CusBgTextView tvNext, @NonNull CusBgTextView tvPay2,
      @NonNull TextView tvPayStatus) {
    this.rootView = rootView;
    this.ivPayStatus = ivPayStatus;
    this.tvDetail = tvDetail;
    this.tvNext = tvNext;
    this.tvPay2 = tvPay2;
    this.tvPayStatus = tvPayStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBuySmsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBuySmsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, not the
    // parent, while a given parent still supplies layout params; attaching is then done by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_buy_sms_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBuySmsResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path with id still set to the view it
    // missed; if tvDetail is absent, id stays R.id.tvDetail, later views are skipped and the
    // message names it.
    missingId: {
      id = R.id.ivPayStatus;
      ImageView ivPayStatus = rootView.findViewById(id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNext;
      CusBgTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPay2;
      CusBgTextView tvPay2 = rootView.findViewById(id);
      if (tvPay2 == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ScanBuySmsResultBinding((LinearLayout) rootView, ivPayStatus, tvDetail, tvNext,
          tvPay2, tvPayStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
