/*
 * Wraps the invitation_un_use_layout view tree in typed references to a close and an ok image view
 * under an RLinearLayout root. Inflation always ends in bind, which either resolves both ids or
 * throws with the name of the one it could not find.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.zx.station.R;

public final class InvitationUnUseLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RLinearLayout rather than the plain View that ViewBinding
   * declares.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOk;

  private InvitationUnUseLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationUnUseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and since attachToParent is false the null
    // parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationUnUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invitation_un_use_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationUnUseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only once ivClose was found, so a layout missing both ids reports ivClose.
      id = R.id.iv_ok;
      ImageView ivOk = (ImageView) rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      return new InvitationUnUseLayoutBinding((RLinearLayout) rootView, ivClose, ivOk);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
