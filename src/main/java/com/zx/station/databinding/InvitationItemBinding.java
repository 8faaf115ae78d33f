/*
 * Binds the invitation_item row, a ConstraintLayout holding a DinTextView, one ImageView and two
 * TextViews. The three-argument inflate with attachToParent false gives the row its parent's
 * layout params without adding it, which suits a container that adds children itself. bind then
 * checks the four IDs and builds the instance only if all are present.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;
import com.zx.station.view.DinTextView;

public final class InvitationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare din_phone with class com.zx.station.view.DinTextView or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final DinTextView dinPhone;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private InvitationItemBinding(@NonNull ConstraintLayout rootView, @NonNull DinTextView dinPhone,
      @NonNull ImageView ivStatus, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dinPhone = dinPhone;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invitation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is din_phone, iv_status, tv_status, tv_time; when tv_status is absent, id equals
    // R.id.tv_status at the break and tv_time is never searched.
    missingId: {
      id = R.id.din_phone;
      DinTextView dinPhone = (DinTextView) rootView.findViewById(id);
      if (dinPhone == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached with all four views found; the root must be a ConstraintLayout.
      return new InvitationItemBinding((ConstraintLayout) rootView, dinPhone, ivStatus, tvStatus,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
