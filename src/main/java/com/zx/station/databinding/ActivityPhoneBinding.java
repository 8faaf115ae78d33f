/*
 * Wraps the activity_phone view tree and exposes the phone number input, the toolbar and four
 * AppCompat text views as typed fields. inflate creates the tree from the layout and passes it to
 * bind. bind looks up the six children by id in a fixed order and builds the binding only if every
 * one is found, throwing otherwise. Nothing is cached between calls, so each bind call does fresh
 * lookups on the root it is given.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;

import widget.BaseToolBar;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editLoginPhone;

  @NonNull
  public final BaseToolBar mainToolbar;

  @NonNull
  public final AppCompatTextView tvImgIcon;

  @NonNull
  public final AppCompatTextView tvLoginPhoneLabel;

  @NonNull
  public final AppCompatTextView tvNextStep;

  @NonNull
  public final AppCompatTextView tvProtocol;

  private ActivityPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editLoginPhone, @NonNull BaseToolBar mainToolbar,
      @NonNull AppCompatTextView tvImgIcon, @NonNull AppCompatTextView tvLoginPhoneLabel,
      @NonNull AppCompatTextView tvNextStep, @NonNull AppCompatTextView tvProtocol) {
    this.rootView = rootView;
    this.editLoginPhone = editLoginPhone;
    this.mainToolbar = mainToolbar;
    this.tvImgIcon = tvImgIcon;
    this.tvLoginPhoneLabel = tvLoginPhoneLabel;
    this.tvNextStep = tvNextStep;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // findViewById searches the root and all its descendants, so a child nested at any depth
    // passes the check. Only the first id found missing is reported.
    missingId: {
      id = R.id.edit_login_phone;
      EditText editLoginPhone = rootView.findViewById(id);
      if (editLoginPhone == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      BaseToolBar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.tv_img_icon;
      AppCompatTextView tvImgIcon = rootView.findViewById(id);
      if (tvImgIcon == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_label;
      AppCompatTextView tvLoginPhoneLabel = rootView.findViewById(id);
      if (tvLoginPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      AppCompatTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ActivityPhoneBinding((ConstraintLayout) rootView, editLoginPhone, mainToolbar,
          tvImgIcon, tvLoginPhoneLabel, tvNextStep, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
