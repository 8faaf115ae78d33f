/*
 * Wraps the template_content layout, whose root is a SwipeRefreshLayout holding a RecyclerView.
 * inflate creates the views and passes the root to bind. bind requires the recTemplateList child
 * and throws, naming its id, when it is absent; otherwise it exposes both the root and the list.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

/**
 * @see R.id#recTemplateList
 */
public final class TemplateContentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recTemplateList;

  /**
   * The same object as the root. bind assigns the cast root view here, so this field needs no id
   * lookup and can never be reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private TemplateContentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recTemplateList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recTemplateList = recTemplateList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the views detached; the parent, if given, only supplies layout parameters. Attaching
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.template_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recTemplateList;
      RecyclerView recTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (recTemplateList == null) {
        break missingId;
      }

      // The root must itself be a SwipeRefreshLayout; any other root class fails here with a
      // ClassCastException, before the holder is built.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new TemplateContentBinding((SwipeRefreshLayout) rootView, recTemplateList,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
