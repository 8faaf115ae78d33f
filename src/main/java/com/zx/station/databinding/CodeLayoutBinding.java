/*
 * Holds typed references to the views of the code_layout resource: a ConstraintLayout root with
 * nine descendants found by id, among them a BaseToolBar, a CusBgTextView, an AppCompatEditText
 * and a RelativeLayout. The inflate overloads build the tree from R.layout.code_layout and pass
 * its root to bind, which resolves the ids from codeToolBar through tvTopTip in field order. bind
 * returns only a fully populated instance and otherwise throws, so code holding a
 * CodeLayoutBinding can use every field without null checks.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;
import com.zx.station.ui.view.CusBgTextView;

import widget.BaseToolBar;

public final class CodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar codeToolBar;

  @NonNull
  public final CusBgTextView ctLogin;

  @NonNull
  public final AppCompatEditText edCode;

  @NonNull
  public final RelativeLayout flCode;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Takes the root and the nine children already found by bind and stores them without further
   * checks.
   */
  private CodeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BaseToolBar codeToolBar,
      @NonNull CusBgTextView ctLogin, @NonNull AppCompatEditText edCode,
      @NonNull RelativeLayout flCode, @NonNull TextView tvAgreement, @NonNull TextView tvSendSms,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.codeToolBar = codeToolBar;
    this.ctLogin = ctLogin;
    this.edCode = edCode;
    this.flCode = flCode;
    this.tvAgreement = tvAgreement;
    this.tvSendSms = tvSendSms;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams matching it, yet attachToRoot stays false
    // so the returned view is the layout root; attaching is done by addView only when asked.
    View root = inflater.inflate(R.layout.code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a ConstraintLayout and
   * all nine ids are present below it.
   */
  @NonNull
  public static CodeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.codeToolBar;
      BaseToolBar codeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (codeToolBar == null) {
        break missingId;
      }

      id = R.id.ctLogin;
      CusBgTextView ctLogin = ViewBindings.findChildViewById(rootView, id);
      if (ctLogin == null) {
        break missingId;
      }

      id = R.id.edCode;
      // The edCode view must be an AppCompatEditText or a subclass; the generic lookup casts on
      // assignment, so another class with this id fails with ClassCastException.
      AppCompatEditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.flCode;
      RelativeLayout flCode = ViewBindings.findChildViewById(rootView, id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvSendSms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      return new CodeLayoutBinding((ConstraintLayout) rootView, codeToolBar, ctLogin, edCode,
          flCode, tvAgreement, tvSendSms, tvTip, tvTitle, tvTopTip);
    }
    // Example: if the layout has no tvTip, the first six lookups succeed, id is left as
    // R.id.tvTip, and the message names tvTip while tvTitle and tvTopTip are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
