/*
 * Wraps the ask_result_layout view tree, which has no child views bound by id, so the binding
 * carries only its LinearLayout root. inflate builds the tree, and bind wraps it after a null
 * check.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;

public final class AskResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AskResultLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskResultLayoutBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup runs that would fail first. A null root
    // throws NullPointerException with the message rootView, and a non-LinearLayout root fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AskResultLayoutBinding((LinearLayout) rootView);
  }
}
