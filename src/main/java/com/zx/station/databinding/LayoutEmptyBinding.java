/*
 * Wraps the layout_empty tree, an image view and a text view inside a LinearLayout root. Inflation
 * ends in bind, which checks both ids. It either returns a fully populated binding or throws
 * naming the first one not found.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;

public final class LayoutEmptyBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusEmptyImg;

  @NonNull
  public final TextView tvStatusEmptyContent;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusEmptyImg,
      @NonNull TextView tvStatusEmptyContent) {
    this.rootView = rootView;
    this.ivStatusEmptyImg = ivStatusEmptyImg;
    this.tvStatusEmptyContent = tvStatusEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, and the parent, if any, only supplies
    // layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_status_empty_img;
      ImageView ivStatusEmptyImg = (ImageView) rootView.findViewById(id);
      if (ivStatusEmptyImg == null) {
        break missingId;
      }

      // Reached only after the image lookup succeeded, so a layout missing both ids reports
      // iv_status_empty_img.
      id = R.id.tv_status_empty_content;
      TextView tvStatusEmptyContent = (TextView) rootView.findViewById(id);
      if (tvStatusEmptyContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree is not rooted at a LinearLayout.
      return new LayoutEmptyBinding((LinearLayout) rootView, ivStatusEmptyImg,
          tvStatusEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
