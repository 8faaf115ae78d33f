/*
 * Binds the send_content layout, a FrameLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, so callers reach both views as typed fields. The view is created by an
 * inflate method or passed to bind, and bind returns only when both views are found.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

public final class SendContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSendRecord;

  @NonNull
  public final SwipeRefreshLayout swipeSendRecord;

  private SendContentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvSendRecord,
      @NonNull SwipeRefreshLayout swipeSendRecord) {
    this.rootView = rootView;
    this.rvSendRecord = rvSendRecord;
    this.swipeSendRecord = swipeSendRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root element get no LayoutParams
   * until the view is added to a container.
   */
  @NonNull
  public static SendContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump past the constructor call to the single
    // throw below; reaching the return means both views were found.
    missingId: {
      id = R.id.rvSendRecord;
      RecyclerView rvSendRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSendRecord == null) {
        break missingId;
      }

      id = R.id.swipeSendRecord;
      SwipeRefreshLayout swipeSendRecord = ViewBindings.findChildViewById(rootView, id);
      if (swipeSendRecord == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a view with another root type throws
      // ClassCastException here.
      return new SendContentBinding((FrameLayout) rootView, rvSendRecord, swipeSendRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
