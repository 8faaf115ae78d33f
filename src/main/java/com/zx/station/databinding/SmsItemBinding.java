/*
 * Binds one sms_item view, a LinearLayout holding a DinTextView and a delete image, to typed
 * fields. inflate creates the item and bind looks up both children. A caller gets either an
 * instance with both views set or a NullPointerException naming the first missing id.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;
import com.zx.station.view.DinTextView;

public final class SmsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DinTextView dinPhone;

  @NonNull
  public final ImageView ivDelete;

  private SmsItemBinding(@NonNull LinearLayout rootView, @NonNull DinTextView dinPhone,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.dinPhone = dinPhone;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated item is never attached by LayoutInflater itself; with attachToParent true it is
    // added to parent by hand, otherwise it stays detached and the caller owns attaching it.
    View root = inflater.inflate(R.layout.sms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.din_phone;
      DinTextView dinPhone = rootView.findViewById(id);
      if (dinPhone == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new SmsItemBinding((LinearLayout) rootView, dinPhone, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
