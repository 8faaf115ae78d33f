/*
 * Binds the home_center_operation_layout: a FrameLayout root with an inner FrameLayout,
 * flToNotify, and four TextViews. Both inflate overloads produce the root and pass it to bind,
 * which looks up the five children by id one after another and passes them to the private
 * constructor. If any is absent, it throws a NullPointerException naming the first absent id, so
 * every field of a built binding refers to a real view.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

public final class HomeCenterOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flToNotify;

  @NonNull
  public final TextView tvNotifyMarker;

  @NonNull
  public final TextView tvToDelivery;

  @NonNull
  public final TextView tvToNotify;

  @NonNull
  public final TextView tvToWarehousing;

  /**
   * Private, so instances come only from bind once all five views were found; the references are
   * stored as given.
   */
  private HomeCenterOperationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flToNotify, @NonNull TextView tvNotifyMarker,
      @NonNull TextView tvToDelivery, @NonNull TextView tvToNotify,
      @NonNull TextView tvToWarehousing) {
    this.rootView = rootView;
    this.flToNotify = flToNotify;
    this.tvNotifyMarker = tvNotifyMarker;
    this.tvToDelivery = tvToDelivery;
    this.tvToNotify = tvToNotify;
    this.tvToWarehousing = tvToWarehousing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCenterOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; a true attachToParent requires a non-null parent,
   * because addView is called on it after inflating unattached.
   */
  @NonNull
  public static HomeCenterOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_center_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCenterOperationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is updated before each search, so a failed lookup leaves it at that view. For example, if
    // tvToNotify is absent, flToNotify, tvNotifyMarker and tvToDelivery were found, and
    // tvToWarehousing is never looked up.
    missingId: {
      id = R.id.flToNotify;
      FrameLayout flToNotify = ViewBindings.findChildViewById(rootView, id);
      if (flToNotify == null) {
        break missingId;
      }

      id = R.id.tvNotifyMarker;
      TextView tvNotifyMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMarker == null) {
        break missingId;
      }

      id = R.id.tvToDelivery;
      TextView tvToDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvToDelivery == null) {
        break missingId;
      }

      id = R.id.tvToNotify;
      TextView tvToNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvToNotify == null) {
        break missingId;
      }

      id = R.id.tvToWarehousing;
      TextView tvToWarehousing = ViewBindings.findChildViewById(rootView, id);
      if (tvToWarehousing == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new HomeCenterOperationLayoutBinding((FrameLayout) rootView, flToNotify,
          tvNotifyMarker, tvToDelivery, tvToNotify, tvToWarehousing);
    }
    // The message carries the resource name of the first absent view rather than its int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
