/*
 * Gives typed access to the twenty child views of phone_layout, among them a KeyBoardView, a
 * VipCardView, a DinTextView, and RLinearLayout and RTextView widgets. inflate builds the tree
 * from the layout resource and hands it to bind. bind searches the root for each id in field order
 * and builds the object only when all twenty are found, so callers never get a binding with a
 * missing view. Every field is final and assigned once in the private constructor, which ties the
 * views to one inflated tree for the binding's whole life.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zx.station.R;
import com.zx.station.view.DinTextView;
import com.zx.station.view.KeyBoardView;
import com.zx.station.view.VipCardView;

public final class PhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clResult;

  /**
   * The id cl_vip_layout also appears in mine_layout, where it is bound as RConstraintLayout. Here
   * the same id must resolve to a VipCardView; this works because bind searches only inside this
   * root.
   */
  @NonNull
  public final VipCardView clVipLayout;

  @NonNull
  public final DinTextView dinPhone;

  @NonNull
  public final FrameLayout flCourse;

  /**
   * Despite the fl prefix shared with flCourse, this field is an ImageView, and the lookup of
   * fl_course_close requires that type.
   */
  @NonNull
  public final ImageView flCourseClose;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivPlaceholder;

  /**
   * Separate from ivKeyboard: this one is found by id keyboard, and its KeyBoardView type is
   * checked when bind assigns the lookup result.
   */
  @NonNull
  public final KeyBoardView keyboard;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final RLinearLayout shadowCall;

  @NonNull
  public final RLinearLayout shadowDis;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final RTextView tvRepair;

  @NonNull
  public final TextView tvResultTip;

  private PhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clResult,
      @NonNull VipCardView clVipLayout, @NonNull DinTextView dinPhone,
      @NonNull FrameLayout flCourse, @NonNull ImageView flCourseClose, @NonNull ImageView ivCall,
      @NonNull ImageView ivDelete, @NonNull ImageView ivKeyboard, @NonNull ImageView ivPlaceholder,
      @NonNull KeyBoardView keyboard, @NonNull LinearLayout llBtn, @NonNull LinearLayout llCall,
      @NonNull RLinearLayout shadowCall, @NonNull RLinearLayout shadowDis,
      @NonNull TextView tvEmpty, @NonNull TextView tvHelp, @NonNull TextView tvRecord,
      @NonNull RTextView tvRepair, @NonNull TextView tvResultTip) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clResult = clResult;
    this.clVipLayout = clVipLayout;
    this.dinPhone = dinPhone;
    this.flCourse = flCourse;
    this.flCourseClose = flCourseClose;
    this.ivCall = ivCall;
    this.ivDelete = ivDelete;
    this.ivKeyboard = ivKeyboard;
    this.ivPlaceholder = ivPlaceholder;
    this.keyboard = keyboard;
    this.llBtn = llBtn;
    this.llCall = llCall;
    this.shadowCall = shadowCall;
    this.shadowDis = shadowDis;
    this.tvEmpty = tvEmpty;
    this.tvHelp = tvHelp;
    this.tvRecord = tvRecord;
    this.tvRepair = tvRepair;
    this.tvResultTip = tvResultTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout params
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the view is added by addView
    // instead, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The lookup order fixes which id is reported: with both iv_call and tv_empty missing, the
    // break at iv_call fires first and tv_empty is never checked.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_result;
      ConstraintLayout clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.cl_vip_layout;
      VipCardView clVipLayout = rootView.findViewById(id);
      if (clVipLayout == null) {
        break missingId;
      }

      id = R.id.din_phone;
      DinTextView dinPhone = rootView.findViewById(id);
      if (dinPhone == null) {
        break missingId;
      }

      id = R.id.fl_course;
      FrameLayout flCourse = rootView.findViewById(id);
      if (flCourse == null) {
        break missingId;
      }

      id = R.id.fl_course_close;
      ImageView flCourseClose = rootView.findViewById(id);
      if (flCourseClose == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = rootView.findViewById(id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyBoardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.shadow_call;
      RLinearLayout shadowCall = rootView.findViewById(id);
      if (shadowCall == null) {
        break missingId;
      }

      id = R.id.shadow_dis;
      RLinearLayout shadowDis = rootView.findViewById(id);
      if (shadowDis == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      RTextView tvRepair = rootView.findViewById(id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_result_tip;
      TextView tvResultTip = rootView.findViewById(id);
      if (tvResultTip == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; many are ImageView or
      // TextView, so swapping two of the same type would compile but bind the wrong views.
      return new PhoneLayoutBinding((ConstraintLayout) rootView, clContent, clResult, clVipLayout,
          dinPhone, flCourse, flCourseClose, ivCall, ivDelete, ivKeyboard, ivPlaceholder, keyboard,
          llBtn, llCall, shadowCall, shadowDis, tvEmpty, tvHelp, tvRecord, tvRepair, tvResultTip);
    }
    // Turns the failing id into its resource name, so the message names the view, for example
    // ending in id/tv_repair, rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
