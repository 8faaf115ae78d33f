/*
 * Binds the dis_layout screen, rooted in a ConstraintLayout, exposing a BaseToolBar and five image
 * views as public final fields. Callers either inflate a fresh tree or hand an existing one to
 * bind. Both paths end in bind, which requires all six views to be present before an instance
 * exists.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;

import widget.BaseToolBar;

public final class DisLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar disToolBar;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView rtApply;

  private DisLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BaseToolBar disToolBar,
      @NonNull ImageView ivFour, @NonNull ImageView ivOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull ImageView rtApply) {
    this.rootView = rootView;
    this.disToolBar = disToolBar;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.rtApply = rtApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params, and attaching afterwards keeps root pointing at the
    // inflated ConstraintLayout rather than at parent.
    View root = inflater.inflate(R.layout.dis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed; the first null ends the block, so later IDs are never
    // searched and id names the missing view, for instance ivOne when the toolbar and ivFour are
    // found.
    missingId: {
      id = R.id.dis_tool_bar;
      BaseToolBar disToolBar = (BaseToolBar) rootView.findViewById(id);
      if (disToolBar == null) {
        break missingId;
      }

      id = R.id.ivFour;
      ImageView ivFour = (ImageView) rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = (ImageView) rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = (ImageView) rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = (ImageView) rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rt_apply;
      // rt_apply is read as a plain ImageView, so the layout must declare it as an ImageView or a
      // subclass.
      ImageView rtApply = (ImageView) rootView.findViewById(id);
      if (rtApply == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires a ConstraintLayout.
      return new DisLayoutBinding((ConstraintLayout) rootView, disToolBar, ivFour, ivOne, ivThree,
          ivTwo, rtApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
