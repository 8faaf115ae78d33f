/*
 * Binds the fail_reason_dialog layout, whose FrameLayout root holds the same two ids as
 * FailDialogBinding, tv_content_send_sms and tvOk. inflate produces the root and passes it to
 * bind, which finds both TextViews in order and builds the binding. If either is absent, it throws
 * a NullPointerException naming the first id that was not found.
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

public final class FailReasonDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContentSendSms;

  @NonNull
  public final TextView tvOk;

  private FailReasonDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContentSendSms, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvContentSendSms = tvContentSendSms;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; inflating with false keeps the
   * returned view as the layout root that bind expects.
   */
  @NonNull
  public static FailReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fail_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailReasonDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A break from any check skips the constructor, and id still names the view that failed, which
    // the message below uses.
    missingId: {
      id = R.id.tv_content_send_sms;
      TextView tvContentSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSendSms == null) {
        break missingId;
      }

      id = com.azhon.appupdate.R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new FailReasonDialogBinding((FrameLayout) rootView, tvContentSendSms, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
