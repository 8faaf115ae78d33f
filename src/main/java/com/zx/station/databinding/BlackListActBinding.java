/*
 * Holds the views of the black_list_act layout: a LinearLayout root with an EditText, a
 * RecyclerView and two TextViews, found by id. inflate creates the tree from
 * R.layout.black_list_act and delegates to bind, which checks the four ids in the order
 * editSearchKey, recList, tvRecommend, tvSearchRecord. A returned instance always has all four
 * fields set; otherwise bind throws before any instance exists.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

public final class BlackListActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearchKey;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSearchRecord;

  /**
   * Stores views that bind has already found; being private, it is reached only through bind,
   * which both inflate overloads call.
   */
  private BlackListActBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearchKey,
      @NonNull RecyclerView recList, @NonNull TextView tvRecommend,
      @NonNull TextView tvSearchRecord) {
    this.rootView = rootView;
    this.editSearchKey = editSearchKey;
    this.recList = recList;
    this.tvRecommend = tvRecommend;
    this.tvSearchRecord = tvSearchRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root, not parent; with
    // attachToParent false the caller must attach the root itself.
    View root = inflater.inflate(R.layout.black_list_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListActBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.editSearchKey;
      EditText editSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (editSearchKey == null) {
        break missingId;
      }

      id = R.id.recList;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSearchRecord;
      TextView tvSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRecord == null) {
        break missingId;
      }

      return new BlackListActBinding((LinearLayout) rootView, editSearchKey, recList, tvRecommend,
          tvSearchRecord);
    }
    // Example: if recList is absent, id still equals R.id.recList, so the message names recList,
    // and tvRecommend and tvSearchRecord are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
