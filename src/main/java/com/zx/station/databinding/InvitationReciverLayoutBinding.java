/*
 * Binds the invitation_reciver_layout, whose root is an RLinearLayout rather than a platform
 * layout, exposing three image views. inflate creates and optionally attaches the tree. bind then
 * finds ivClose, iv_mark and iv_rec in that order and builds the instance only if all three are
 * present.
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

public final class InvitationReciverLayoutBinding implements ViewBinding {
  /**
   * Typed as RLinearLayout, so getRoot returns that type and callers can use its API without
   * casting.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivRec;

  private InvitationReciverLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivMark, @NonNull ImageView ivRec) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMark = ivMark;
    this.ivRec = ivRec;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationReciverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationReciverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invitation_reciver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationReciverLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.ivClose is the same ID constant CommonDialogLayoutBinding uses; each binding searches
      // only its own rootView, so the shared name causes no clash.
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_rec;
      ImageView ivRec = (ImageView) rootView.findViewById(id);
      if (ivRec == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be an RLinearLayout.
      return new InvitationReciverLayoutBinding((RLinearLayout) rootView, ivClose, ivMark, ivRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
