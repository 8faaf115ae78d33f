/*
 * Holds the two text views of the template_review_layout layout and its LinearLayout root. inflate
 * creates the views and passes the root to bind. bind looks up tvContentSendSms, then tvOk, and
 * builds the holder only when both exist; otherwise it throws, naming the first id not found.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

/**
 * @see R.id#tvContentSendSms
 */
public final class TemplateReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentSendSms;

  @NonNull
  public final TextView tvOk;

  private TemplateReviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentSendSms, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvContentSendSms = tvContentSendSms;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: the parent supplies only layout parameters. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.template_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateReviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvContentSendSms;
      TextView tvContentSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSendSms == null) {
        break missingId;
      }

      // Reached only after tvContentSendSms is found, so when both views are absent the message
      // names tvContentSendSms, not tvOk.
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a wrong root class throws a
      // ClassCastException instead of the missing-view error.
      return new TemplateReviewLayoutBinding((LinearLayout) rootView, tvContentSendSms, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
