/*
 * Collects the search bar, add control and status container of the template_list_layout layout
 * under its ConstraintLayout root. inflate creates the views and passes the root to bind. bind
 * looks up five ids in order and throws, naming the first one absent; the holder exists only when
 * all five are found. MultipleStatusView comes from an external library and is only found and cast
 * here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.zx.station.R;

/**
 * @see R.id#muTemplateList
 * @see R.id#flAdd
 * @see R.id#editSearchKey
 * @see R.id#llSearch
 * @see R.id#tvSearch
 */
public final class TemplateListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearchKey;

  /**
   * Typed TextView, so the element with id flAdd must be a TextView or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView flAdd;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MultipleStatusView muTemplateList;

  @NonNull
  public final TextView tvSearch;

  private TemplateListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearchKey, @NonNull TextView flAdd, @NonNull LinearLayout llSearch,
      @NonNull MultipleStatusView muTemplateList, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearchKey = editSearchKey;
    this.flAdd = flAdd;
    this.llSearch = llSearch;
    this.muTemplateList = muTemplateList;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: the parent only supplies layout parameters. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.template_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view. With
      // editSearchKey present and both llSearch and tvSearch absent, the message names llSearch.
      id = R.id.editSearchKey;
      EditText editSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (editSearchKey == null) {
        break missingId;
      }

      id = R.id.flAdd;
      TextView flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.muTemplateList;
      MultipleStatusView muTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (muTemplateList == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, so a wrong root class
      // shows up as a ClassCastException, never as a missing-view message.
      return new TemplateListLayoutBinding((ConstraintLayout) rootView, editSearchKey, flAdd,
          llSearch, muTemplateList, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
