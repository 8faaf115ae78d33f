/*
 * Binds the notify_layout LinearLayout root to two RecyclerViews and two TextViews located by id.
 * inflate builds the tree from R.layout.notify_layout, attaches it to parent only on request, and
 * hands the root to bind. bind fills every field or throws before constructing anything.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

public final class NotifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recBuySmsList;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEntryCount;

  /**
   * Private, so instances only come from bind, which guarantees every argument is a non-null view
   * from the same tree.
   */
  private NotifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recBuySmsList, @NonNull RecyclerView recList, @NonNull TextView tvDesc,
      @NonNull TextView tvEntryCount) {
    this.rootView = rootView;
    this.recBuySmsList = recBuySmsList;
    this.recList = recList;
    this.tvDesc = tvDesc;
    this.tvEntryCount = tvEntryCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_layout, parent, false);
    if (attachToParent) {
      // Runs after inflation with attachToRoot false, so the root is added exactly once; a null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The two RecyclerViews are checked before the text views; if both recList and tvDesc are
    // absent, id ends as R.id.recList and that name goes into the message.
    missingId: {
      id = R.id.recBuySmsList;
      RecyclerView recBuySmsList = ViewBindings.findChildViewById(rootView, id);
      if (recBuySmsList == null) {
        break missingId;
      }

      id = R.id.recList;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEntryCount;
      TextView tvEntryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryCount == null) {
        break missingId;
      }

      return new NotifyLayoutBinding((LinearLayout) rootView, recBuySmsList, recList, tvDesc,
          tvEntryCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
