/*
 * Binds recharge_record_activity's LinearLayout root to a BaseToolBar and a RecyclerView found by
 * id. inflate builds the tree from that layout, adds it to parent only when asked, and passes the
 * root to bind. bind returns a filled instance or throws a NullPointerException naming the first
 * missing id.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

import widget.BaseToolBar;

public final class RechargeRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar notifyToolBar;

  @NonNull
  public final RecyclerView recList;

  private RechargeRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar notifyToolBar, @NonNull RecyclerView recList) {
    this.rootView = rootView;
    this.notifyToolBar = notifyToolBar;
    this.recList = recList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root rather than parent, which is what
    // bind expects; attaching follows separately.
    View root = inflater.inflate(R.layout.recharge_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeRecordActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The view under R.id.notifyToolBar must be a BaseToolBar, or the assignment of the generic
      // lookup result throws ClassCastException.
      id = R.id.notifyToolBar;
      BaseToolBar notifyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyToolBar == null) {
        break missingId;
      }

      id = R.id.recList;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout for the cast to
      // succeed.
      return new RechargeRecordActivityBinding((LinearLayout) rootView, notifyToolBar, recList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
