/*
 * Gives typed access to the fourteen views of the template_list_item layout, whose root is a
 * FrameLayout. inflate creates the views and passes the root to bind. bind checks the ids one by
 * one and builds the holder only when every lookup succeeds; a missing view raises a
 * NullPointerException naming the first absent id in lookup order. The llBg field is the root
 * itself, not a looked-up child.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

/**
 * @see R.id#llBg
 * @see R.id#llContent
 * @see R.id#llName
 * @see R.id#ivDelete
 * @see R.id#tvContent
 * @see R.id#tvCount
 * @see R.id#tvEdit
 * @see R.id#tvFailReason
 * @see R.id#tvName
 * @see R.id#tvOperate
 * @see R.id#tvStatus
 * @see R.id#tvTip
 * @see R.id#viewLine
 * @see R.id#viewLine2
 */
public final class TemplateListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Refers to the same FrameLayout as rootView. bind assigns it from the root cast, so it is never
   * null and never appears in a missing-view message.
   */
  @NonNull
  public final FrameLayout llBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFailReason;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields. The element with id tvName must
   * be that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Plain View fields accept any element with the matching id, so these lookups can fail only when
   * the id is absent.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private TemplateListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull FrameLayout llBg, @NonNull LinearLayout llContent, @NonNull LinearLayout llName,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvEdit,
      @NonNull TextView tvFailReason, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvOperate, @NonNull TextView tvStatus, @NonNull AppCompatTextView tvTip,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llBg = llBg;
    this.llContent = llContent;
    this.llName = llName;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvFailReason = tvFailReason;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: the parent only supplies layout parameters. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.template_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so the break leaves it naming the missing view. With
      // ivDelete present but tvStatus and viewLine2 absent, the message names tvStatus, because it
      // is checked first.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root cast happens here, between lookups. A root that is not a FrameLayout throws a
      // ClassCastException after ivDelete is found but before llContent is checked.
      FrameLayout llBg = (FrameLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new TemplateListItemBinding((FrameLayout) rootView, ivDelete, llBg, llContent, llName,
          tvContent, tvCount, tvEdit, tvFailReason, tvName, tvOperate, tvStatus, tvTip, viewLine,
          viewLine2);
    }
    // For a missing viewLine2, the message is "Missing required view with ID: " followed by a name
    // such as com.zx.station:id/viewLine2, the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
