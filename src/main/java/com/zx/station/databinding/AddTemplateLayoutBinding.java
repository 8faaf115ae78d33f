/*
 * Holds typed references to the views of the add_template_layout resource: a LinearLayout root and
 * twenty-seven descendants found by id, including a BaseToolBar, a FixedEditText, a Switch and a
 * CardView. The inflate overloads build the tree from R.layout.add_template_layout and hand its
 * root to bind, which looks up each id in field order. bind either returns an instance with every
 * field set or throws a NullPointerException naming the first id it could not find, so holders of
 * an instance need no null checks on the fields.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;
import com.zx.station.ui.view.FixedEditText;

import widget.BaseToolBar;
import widget.CardView;

public final class AddTemplateLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar addToolBar;

  @NonNull
  public final FixedEditText edContent;

  @NonNull
  public final EditText editSmsPlace;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView ivDot;

  @NonNull
  public final CardView llContent;

  @NonNull
  public final LinearLayout llLongSms;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final Switch switchLongSms;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDhTip;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditTip;

  @NonNull
  public final TextView tvInsertCode;

  @NonNull
  public final TextView tvNewSign;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveNew;

  @NonNull
  public final TextView tvSignName;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineCenter;

  /**
   * Only stores its arguments without checking them; it is private, and bind calls it only after
   * every lookup has returned a view.
   */
  private AddTemplateLayoutBinding(@NonNull LinearLayout rootView, @NonNull BaseToolBar addToolBar,
      @NonNull FixedEditText edContent, @NonNull EditText editSmsPlace,
      @NonNull FrameLayout flContent, @NonNull TextView ivDot, @NonNull CardView llContent,
      @NonNull LinearLayout llLongSms, @NonNull LinearLayout llName, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llSign, @NonNull Switch switchLongSms, @NonNull TextView tvAbout,
      @NonNull TextView tvBottomTip, @NonNull TextView tvCount, @NonNull TextView tvDhTip,
      @NonNull TextView tvEdit, @NonNull TextView tvEditTip, @NonNull TextView tvInsertCode,
      @NonNull TextView tvNewSign, @NonNull TextView tvSave, @NonNull TextView tvSaveNew,
      @NonNull TextView tvSignName, @NonNull TextView tvTitleTip, @NonNull TextView tvWarn,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull View viewLineCenter) {
    this.rootView = rootView;
    this.addToolBar = addToolBar;
    this.edContent = edContent;
    this.editSmsPlace = editSmsPlace;
    this.flContent = flContent;
    this.ivDot = ivDot;
    this.llContent = llContent;
    this.llLongSms = llLongSms;
    this.llName = llName;
    this.llSave = llSave;
    this.llSign = llSign;
    this.switchLongSms = switchLongSms;
    this.tvAbout = tvAbout;
    this.tvBottomTip = tvBottomTip;
    this.tvCount = tvCount;
    this.tvDhTip = tvDhTip;
    this.tvEdit = tvEdit;
    this.tvEditTip = tvEditTip;
    this.tvInsertCode = tvInsertCode;
    this.tvNewSign = tvNewSign;
    this.tvSave = tvSave;
    this.tvSaveNew = tvSaveNew;
    this.tvSignName = tvSignName;
    this.tvTitleTip = tvTitleTip;
    this.tvWarn = tvWarn;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLineCenter = viewLineCenter;
  }

  /**
   * Returns the root that bind received, which is the view to attach or display; all public fields
   * point at views inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_width and layout_height attributes of the root are not
   * turned into LayoutParams until the root is added to a parent that supplies them.
   */
  @NonNull
  public static AddTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create LayoutParams for the root; attachToRoot
    // stays false so the returned view is the layout root itself rather than parent, and attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.add_template_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then resolves the children of the new tree, so a layout lacking any id fails here the
    // same way a direct bind call does.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and whose descendants carry all twenty-seven
   * ids; the lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static AddTemplateLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, skipping the
    // remaining lookups; only the return inside the block ends the method normally.
    missingId: {
      id = R.id.addToolBar;
      // findChildViewById has a generic return type, so assigning its result casts the found view
      // to the declared class; a view with this id but an unrelated class raises
      // ClassCastException here, not the missing-view error.
      BaseToolBar addToolBar = ViewBindings.findChildViewById(rootView, id);
      if (addToolBar == null) {
        break missingId;
      }

      id = R.id.edContent;
      FixedEditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.editSmsPlace;
      EditText editSmsPlace = ViewBindings.findChildViewById(rootView, id);
      if (editSmsPlace == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivDot;
      TextView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.llContent;
      CardView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llLongSms;
      LinearLayout llLongSms = ViewBindings.findChildViewById(rootView, id);
      if (llLongSms == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.switchLongSms;
      // The view with id switchLongSms must be an android.widget.Switch or a subclass for the cast
      // on assignment to succeed.
      Switch switchLongSms = ViewBindings.findChildViewById(rootView, id);
      if (switchLongSms == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvBottomTip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDhTip;
      TextView tvDhTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDhTip == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEditTip;
      TextView tvEditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTip == null) {
        break missingId;
      }

      id = R.id.tvInsertCode;
      TextView tvInsertCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertCode == null) {
        break missingId;
      }

      id = R.id.tvNewSign;
      TextView tvNewSign = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSign == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSaveNew;
      TextView tvSaveNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNew == null) {
        break missingId;
      }

      id = R.id.tvSignName;
      TextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tvTitleTip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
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

      id = R.id.viewLineCenter;
      View viewLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCenter == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than a missing-id message.
      return new AddTemplateLayoutBinding((LinearLayout) rootView, addToolBar, edContent,
          editSmsPlace, flContent, ivDot, llContent, llLongSms, llName, llSave, llSign,
          switchLongSms, tvAbout, tvBottomTip, tvCount, tvDhTip, tvEdit, tvEditTip, tvInsertCode,
          tvNewSign, tvSave, tvSaveNew, tvSignName, tvTitleTip, tvWarn, viewLine, viewLine2,
          viewLineCenter);
    }
    // Example: if every view through flContent is found but no descendant has R.id.ivDot, id still
    // holds R.id.ivDot at the break, and getResourceName yields its name in package:id/ivDot form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so a layout lacking several of these views shows one
    // name per attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
