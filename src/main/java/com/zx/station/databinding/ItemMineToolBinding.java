/*
 * Wraps the item_mine_tool view tree, which holds two image views, two text views and a plain
 * divider view under an RLinearLayout root. Inflation goes through bind. bind resolves the five
 * ids in turn and either builds the binding with all of them or throws naming the first missing
 * one.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.zx.station.R;

public final class ItemMineToolBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Typed as AppCompatImageView, so bind fails with ClassCastException if the view found under
   * iv_enter is not an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView ivEnter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  /**
   * Held as a plain View: only its presence is checked, so any view class with this id satisfies
   * bind.
   */
  @NonNull
  public final View viewDivideLine;

  private ItemMineToolBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull AppCompatImageView ivEnter, @NonNull TextView tvContent, @NonNull TextView tvTip,
      @NonNull View viewDivideLine) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivEnter = ivEnter;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.viewDivideLine = viewDivideLine;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is done below by hand so the returned
    // view is always the item root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_mine_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      AppCompatImageView ivEnter = (AppCompatImageView) rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewDivideLine;
      // No cast is applied to the divider, so this lookup can fail only by returning null.
      View viewDivideLine = rootView.findViewById(id);
      if (viewDivideLine == null) {
        break missingId;
      }

      return new ItemMineToolBinding((RLinearLayout) rootView, ivContent, ivEnter, tvContent, tvTip,
          viewDivideLine);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
