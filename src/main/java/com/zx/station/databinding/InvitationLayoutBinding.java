/*
 * Binds the invitation_layout screen, a ConstraintLayout containing a BaseToolBar, four image
 * views, a RecyclerView, an RLinearLayout and a ShadowLayout from outside libraries. bind resolves
 * all eight IDs one after another, stopping at the first absent one. The constructor stores the
 * found views as public final fields for screen code.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.zx.station.R;

import widget.BaseToolBar;

public final class InvitationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar invToolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivShare;

  /**
   * No adapter or layout manager is set here; the binding only hands out the RecyclerView found
   * under rec_my_list.
   */
  @NonNull
  public final RecyclerView recMyList;

  @NonNull
  public final RLinearLayout rlCode;

  @NonNull
  public final ShadowLayout slList;

  private InvitationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar invToolbar, @NonNull ImageView ivBg, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivRecord, @NonNull ImageView ivShare, @NonNull RecyclerView recMyList,
      @NonNull RLinearLayout rlCode, @NonNull ShadowLayout slList) {
    this.rootView = rootView;
    this.invToolbar = invToolbar;
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.ivRecord = ivRecord;
    this.ivShare = ivShare;
    this.recMyList = recMyList;
    this.rlCode = rlCode;
    this.slList = slList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned View as the ConstraintLayout; with attachToRoot true,
    // inflate would return parent and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.invitation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight sequential lookups share one id variable; if rl_code is missing, the first six
    // succeed, id becomes R.id.rl_code, sl_list is skipped, and the message names rl_code.
    missingId: {
      id = R.id.inv_toolbar;
      BaseToolBar invToolbar = (BaseToolBar) rootView.findViewById(id);
      if (invToolbar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = (ImageView) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rec_my_list;
      RecyclerView recMyList = (RecyclerView) rootView.findViewById(id);
      if (recMyList == null) {
        break missingId;
      }

      id = R.id.rl_code;
      // RLinearLayout here and ShadowLayout below come from outside libraries; the layout must use
      // those exact classes or subclasses for these casts.
      RLinearLayout rlCode = (RLinearLayout) rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.sl_list;
      ShadowLayout slList = (ShadowLayout) rootView.findViewById(id);
      if (slList == null) {
        break missingId;
      }

      return new InvitationLayoutBinding((ConstraintLayout) rootView, invToolbar, ivBg, ivQrCode,
          ivRecord, ivShare, recMyList, rlCode, slList);
    }
    // The message joins a fixed prefix with the full resource name, so a log shows which ID broke
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
