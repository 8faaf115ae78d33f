/*
 * Wraps the layout_loading tree, a ProgressBar and a text view inside a LinearLayout root. bind
 * resolves both ids and returns the binding only when each is present. Otherwise it throws naming
 * the first missing one.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ProgressBar, so bind throws ClassCastException if the view under pb_status_loading is
   * another class.
   */
  @NonNull
  public final ProgressBar pbStatusLoading;

  @NonNull
  public final TextView tvStatusLoadingContent;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbStatusLoading, @NonNull TextView tvStatusLoadingContent) {
    this.rootView = rootView;
    this.pbStatusLoading = pbStatusLoading;
    this.tvStatusLoadingContent = tvStatusLoadingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the loading root, not the parent, is returned; addView below attaches it
    // on request and throws when the parent is null.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pb_status_loading;
      ProgressBar pbStatusLoading = (ProgressBar) rootView.findViewById(id);
      if (pbStatusLoading == null) {
        break missingId;
      }

      id = R.id.tv_status_loading_content;
      TextView tvStatusLoadingContent = (TextView) rootView.findViewById(id);
      if (tvStatusLoadingContent == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((LinearLayout) rootView, pbStatusLoading,
          tvStatusLoadingContent);
    }
    // id still holds the lookup that broke out, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
