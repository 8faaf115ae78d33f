/*
 * Binds the sign_select_layout layout, a LinearLayout root with one RecyclerView, recSignList.
 * bind is the single place an instance is built, reached directly or from either inflate method.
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

public final class SignSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recSignList;

  private SignSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recSignList) {
    this.rootView = rootView;
    this.recSignList = recSignList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; parent, if given, only sets
    // LayoutParams unless attachToParent adds the view to it.
    View root = inflater.inflate(R.layout.sign_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignSelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view the block has a single exit check: a missing recSignList breaks out,
    // and the throw reports its id.
    missingId: {
      id = R.id.recSignList;
      RecyclerView recSignList = ViewBindings.findChildViewById(rootView, id);
      if (recSignList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since the cast throws ClassCastException otherwise.
      return new SignSelectLayoutBinding((LinearLayout) rootView, recSignList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
