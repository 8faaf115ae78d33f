/*
 * Binds the sms_buy_dialog layout, a FrameLayout root holding the ImageView imgClose and the
 * TextViews tvContentSendSms, tvContentSendSmsSub and tvOk. Inflation through either inflate
 * method or a direct bind call leads to the same four lookups. The object is built only when all
 * of them succeed, so its final fields are never null.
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

public final class SmsBuyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContentSendSms;

  @NonNull
  public final TextView tvContentSendSmsSub;

  @NonNull
  public final TextView tvOk;

  private SmsBuyDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvContentSendSms, @NonNull TextView tvContentSendSmsSub,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvContentSendSms = tvContentSendSms;
    this.tvContentSendSmsSub = tvContentSendSmsSub;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root belongs to no container
   * yet.
   */
  @NonNull
  public static SmsBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.sms_buy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsBuyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order imgClose, tvContentSendSms, tvContentSendSmsSub, tvOk; the
    // first one not found ends the search.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvContentSendSms;
      TextView tvContentSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSendSms == null) {
        break missingId;
      }

      id = R.id.tvContentSendSmsSub;
      TextView tvContentSendSmsSub = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSendSmsSub == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new SmsBuyDialogBinding((FrameLayout) rootView, imgClose, tvContentSendSms,
          tvContentSendSmsSub, tvOk);
    }
    // Example: if only tvOk is absent, the first three lookups pass, id is R.id.tvOk, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
