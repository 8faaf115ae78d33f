/*
 * Binds image_detail_activity: a TouchImageView from com.ortiz.touchview, a plain ImageView and
 * two TextViews, all under a LinearLayout root. inflate creates the tree, optionally adds it to a
 * parent, and hands the root to bind. bind resolves the four children in order and returns an
 * immutable holder, or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.zx.station.R;

public final class ImageDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView ivImg;

  @NonNull
  public final ImageView ivImgError;

  @NonNull
  public final TextView tvOddNumber;

  @NonNull
  public final TextView tvWxts;

  private ImageDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TouchImageView ivImg,
      @NonNull ImageView ivImgError, @NonNull TextView tvOddNumber, @NonNull TextView tvWxts) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgError = ivImgError;
    this.tvOddNumber = tvOddNumber;
    this.tvWxts = tvWxts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids here are snake_case (iv_img, iv_img_error) while the fields are camelCase; the id
      // constant, not the field name, decides which view is found.
      id = R.id.iv_img;
      // The result is assigned to TouchImageView, so the view with this id must be that class or a
      // subclass; any other class fails here with ClassCastException.
      TouchImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_error;
      ImageView ivImgError = ViewBindings.findChildViewById(rootView, id);
      if (ivImgError == null) {
        break missingId;
      }

      id = R.id.tvOddNumber;
      TextView tvOddNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOddNumber == null) {
        break missingId;
      }

      id = R.id.tvWxts;
      TextView tvWxts = ViewBindings.findChildViewById(rootView, id);
      if (tvWxts == null) {
        break missingId;
      }

      return new ImageDetailActivityBinding((LinearLayout) rootView, ivImg, ivImgError,
          tvOddNumber, tvWxts);
    }
    // getResourceName turns the integer id into a package:type/name string for the message. If the
    // id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
