/*
 * Binds the empty_view layout, a LinearLayout holding one ImageView and one TextView. inflate
 * builds the tree and bind looks up both children, returning an instance only when both exist and
 * throwing otherwise.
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

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusEmptyImg;

  @NonNull
  public final TextView tvStatusEmptyContent;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusEmptyImg,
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
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The image is resolved before the text; if both are missing, the exception names the image
    // ID, because the block exits at the first failure.
    missingId: {
      id = R.id.iv_status_empty_img;
      ImageView ivStatusEmptyImg = (ImageView) rootView.findViewById(id);
      if (ivStatusEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_status_empty_content;
      TextView tvStatusEmptyContent = (TextView) rootView.findViewById(id);
      if (tvStatusEmptyContent == null) {
        break missingId;
      }

      return new EmptyViewBinding((LinearLayout) rootView, ivStatusEmptyImg, tvStatusEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the resource name of
    // the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
