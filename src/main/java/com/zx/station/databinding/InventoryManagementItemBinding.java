/*
 * Binds inventory_management_item, whose root is a SwipeRefreshLayout; bind finds an ImageView,
 * two LinearLayouts, a RecyclerView, a TextView and a Button beneath it. The swipeRefresh field is
 * never looked up by id: it is the root itself, so swipeRefresh and getRoot return the same
 * object. Lookups run in field order and stop at the first missing id, throwing a
 * NullPointerException that names it. The inflate overloads feed their freshly built root into
 * bind.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

public final class InventoryManagementItemBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout, so getRoot returns that type and callers need no cast to reach
   * the refresh API.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivCountAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final Button tvResend;

  private InventoryManagementItemBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivCountAll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSelectAll, @NonNull RecyclerView recList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCount,
      @NonNull Button tvResend) {
    this.rootView = rootView;
    this.ivCountAll = ivCountAll;
    this.llBottom = llBottom;
    this.llSelectAll = llSelectAll;
    this.recList = recList;
    this.swipeRefresh = swipeRefresh;
    this.tvCount = tvCount;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the SwipeRefreshLayout
    // root; the manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inventory_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryManagementItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCountAll;
      ImageView ivCountAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCountAll == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rec_list;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the refresh layout. This cast comes before the
      // tvCount and tvResend lookups, so a root of another type fails with ClassCastException
      // before those ids are checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvResend;
      // Typed as Button, so the view under this id must be a Button or subclass.
      Button tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in swipeRefresh.
      return new InventoryManagementItemBinding((SwipeRefreshLayout) rootView, ivCountAll,
          llBottom, llSelectAll, recList, swipeRefresh, tvCount, tvResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
