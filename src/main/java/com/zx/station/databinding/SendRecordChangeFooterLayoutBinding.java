/*
 * Binds the send_record_change_footer_layout layout, a FrameLayout root with two TextViews,
 * tvChangeTime and tvTip. Either inflate method or a direct call to bind produces the object, and
 * bind builds it only after finding both views.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

public final class SendRecordChangeFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvTip;

  private SendRecordChangeFooterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvChangeTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvChangeTime = tvChangeTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendRecordChangeFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root gets no parent-derived LayoutParams at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendRecordChangeFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_record_change_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendRecordChangeFooterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup uses the underscore id tv_change_time while the field is named tvChangeTime;
      // the R.id constant, not the field name, must match the layout.
      id = R.id.tv_change_time;
      TextView tvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new SendRecordChangeFooterLayoutBinding((FrameLayout) rootView, tvChangeTime, tvTip);
    }
    // Example: if tv_change_time is present but tvTip is missing, id is R.id.tvTip, and
    // getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
