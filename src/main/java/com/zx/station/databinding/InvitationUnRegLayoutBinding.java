/*
 * Wraps the invitation_un_reg_layout view tree in typed references to two image views and two text
 * views under an RLinearLayout root. Both inflate overloads end in bind. bind finds each child by
 * id and either returns a fully filled binding or throws naming the first absent id, so no
 * half-filled instance escapes.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.zx.station.R;

public final class InvitationUnRegLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose override narrows the ViewBinding return type to
   * RLinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone2;

  private InvitationUnRegLayoutBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOk, @NonNull TextView tvPhone, @NonNull TextView tvPhone2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationUnRegLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationUnRegLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the layout root itself is returned and the parent only
    // supplies layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.invitation_un_reg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationUnRegLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the throw below with id still set; lookups run in
    // field order, so only the first missing view is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = (ImageView) rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_2;
      TextView tvPhone2 = (TextView) rootView.findViewById(id);
      if (tvPhone2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an RLinearLayout.
      return new InvitationUnRegLayoutBinding((RLinearLayout) rootView, ivClose, ivOk, tvPhone,
          tvPhone2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
