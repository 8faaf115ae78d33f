/*
 * Wraps the keyboard_item view tree, a DinTextView and a delete image view inside an RFrameLayout
 * root. bind checks the two child ids and then reuses the root itself as keyboardItem, so only the
 * children can cause the missing-view exception.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RFrameLayout;
import com.zx.station.R;
import com.zx.station.view.DinTextView;

public final class KeyboardItemBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final DinTextView dinNum;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView and the value getRoot returns, exposed twice under different names.
   */
  @NonNull
  public final RFrameLayout keyboardItem;

  private KeyboardItemBinding(@NonNull RFrameLayout rootView, @NonNull DinTextView dinNum,
      @NonNull ImageView ivDelete, @NonNull RFrameLayout keyboardItem) {
    this.rootView = rootView;
    this.dinNum = dinNum;
    this.ivDelete = ivDelete;
    this.keyboardItem = keyboardItem;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and no view group is changed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.din_num;
      DinTextView dinNum = (DinTextView) rootView.findViewById(id);
      if (dinNum == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root is not looked up by id; the cast alone fixes keyboardItem, throwing
      // ClassCastException if the root is not an RFrameLayout.
      RFrameLayout keyboardItem = (RFrameLayout) rootView;

      return new KeyboardItemBinding((RFrameLayout) rootView, dinNum, ivDelete, keyboardItem);
    }
    // Only a missing din_num or iv_delete can reach here, since the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
