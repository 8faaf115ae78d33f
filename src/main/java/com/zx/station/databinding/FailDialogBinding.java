/*
 * Binds the fail_dialog layout: a FrameLayout root holding two TextViews, tv_content_send_sms and
 * tvOk. inflate builds the root and passes it to bind, which looks up both children in that order
 * and builds the binding only if both exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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

public final class FailDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContentSendSms;

  @NonNull
  public final TextView tvOk;

  private FailDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContentSendSms,
      @NonNull TextView tvOk) {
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
  public static FailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated unattached so that
   * bind receives the layout root, then added by hand.
   */
  @NonNull
  public static FailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is set before each search, so a failed lookup leaves the matching id behind; if
    // tv_content_send_sms is absent, tvOk is never looked up.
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

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FailDialogBinding((FrameLayout) rootView, tvContentSendSms, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
