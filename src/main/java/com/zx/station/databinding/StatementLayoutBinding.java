/*
 * Binds the statement_layout layout, a ConstraintLayout root holding the BaseToolBar aboutToolBar
 * and the LinearLayout llContent. getRoot returns the root typed as ConstraintLayout, and bind
 * builds the object only after both child views are found.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

import widget.BaseToolBar;

public final class StatementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar aboutToolBar;

  @NonNull
  public final LinearLayout llContent;

  private StatementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar aboutToolBar, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.aboutToolBar = aboutToolBar;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the explicit addView below handles that, so the
    // returned root is always this layout's root element.
    View root = inflater.inflate(R.layout.statement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.aboutToolBar;
      BaseToolBar aboutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolBar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast needs the root element to be a ConstraintLayout; any other root type throws
      // ClassCastException even when both views exist.
      return new StatementLayoutBinding((ConstraintLayout) rootView, aboutToolBar, llContent);
    }
    // Example: if aboutToolBar is found but llContent is not, id is R.id.llContent and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
