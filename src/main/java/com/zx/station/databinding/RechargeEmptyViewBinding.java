/*
 * Binds recharge_empty_view's LinearLayout root and its tvEmpty TextView to final fields. inflate
 * builds and optionally attaches the tree, then bind reuses the root as llEmpty and looks up
 * tvEmpty by id. If tvEmpty is absent, bind throws a NullPointerException with its resource name.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

public final class RechargeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  private RechargeEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeEmptyViewBinding bind(@NonNull View rootView) {
    // llEmpty is the root itself, cast outside the labeled block, so a non-LinearLayout root
    // throws ClassCastException before any id lookup.
    LinearLayout llEmpty = (LinearLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // Only one id is checked, so a failure here always reports R.id.tvEmpty.
    missingId: {
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // llEmpty and the first argument are the same object, so getRoot() and llEmpty are
      // interchangeable.
      return new RechargeEmptyViewBinding((LinearLayout) rootView, llEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
