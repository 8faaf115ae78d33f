/*
 * Wraps the activity_verify_code view tree and exposes the code-entry row, the toolbar, the
 * VerifyCode view and five text views as typed fields. inflate builds the tree and passes it to
 * bind. bind finds each of the eight children by id in the same order the fields are declared. It
 * either returns a binding holding them all or throws a NullPointerException naming the first
 * missing id. Every field is required, so the layout must contain each id.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;
import com.zx.station.view.VerifyCode;

import widget.BaseToolBar;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat lyVerifyCode;

  @NonNull
  public final BaseToolBar mainToolbar;

  @NonNull
  public final AppCompatTextView tvImgIcon;

  /**
   * Typed as a plain TextView, while its neighbours are AppCompatTextView. The view in the layout
   * must be a TextView or a subclass of it, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView tvLoginPhoneHint;

  @NonNull
  public final AppCompatTextView tvLoginPhoneLabel;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvVerifyCodeTime;

  @NonNull
  public final VerifyCode verifyCodeView;

  private ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat lyVerifyCode, @NonNull BaseToolBar mainToolbar,
      @NonNull AppCompatTextView tvImgIcon, @NonNull TextView tvLoginPhoneHint,
      @NonNull AppCompatTextView tvLoginPhoneLabel, @NonNull AppCompatTextView tvProtocol,
      @NonNull AppCompatTextView tvVerifyCodeTime, @NonNull VerifyCode verifyCodeView) {
    this.rootView = rootView;
    this.lyVerifyCode = lyVerifyCode;
    this.mainToolbar = mainToolbar;
    this.tvImgIcon = tvImgIcon;
    this.tvLoginPhoneHint = tvLoginPhoneHint;
    this.tvLoginPhoneLabel = tvLoginPhoneLabel;
    this.tvProtocol = tvProtocol;
    this.tvVerifyCodeTime = tvVerifyCodeTime;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and the view is attached
    // afterwards by addView. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with verify_code_view as the only missing child, the seven earlier lookups succeed
    // and the message names verify_code_view.
    missingId: {
      id = R.id.ly_verify_code;
      LinearLayoutCompat lyVerifyCode = rootView.findViewById(id);
      if (lyVerifyCode == null) {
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

      id = R.id.tv_login_phone_hint;
      TextView tvLoginPhoneHint = rootView.findViewById(id);
      if (tvLoginPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_label;
      AppCompatTextView tvLoginPhoneLabel = rootView.findViewById(id);
      if (tvLoginPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_time;
      AppCompatTextView tvVerifyCodeTime = rootView.findViewById(id);
      if (tvVerifyCodeTime == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      VerifyCode verifyCodeView = rootView.findViewById(id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type throws ClassCastException
      // instead of returning a binding.
      return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, lyVerifyCode, mainToolbar,
          tvImgIcon, tvLoginPhoneHint, tvLoginPhoneLabel, tvProtocol, tvVerifyCodeTime,
          verifyCodeView);
    }
    // The lookup runs only on the failure path. It converts the id left in id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
