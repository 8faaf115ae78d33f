/*
 * Holds the single tvAllCount text view of the template_head_layout layout, together with its
 * LinearLayout root. Both inflate overloads create the views detached, attach them only when
 * asked, and finish through bind. bind throws, naming the id, when tvAllCount is not found under
 * the root.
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

/**
 * @see R.id#tvAllCount
 */
public final class TemplateHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllCount;

  private TemplateHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllCount) {
    this.rootView = rootView;
    this.tvAllCount = tvAllCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent. The
    // explicit addView then attaches it, and with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.template_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAllCount;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      // The cast to LinearLayout means a root of another class fails with a ClassCastException
      // rather than the missing-view error.
      return new TemplateHeadLayoutBinding((LinearLayout) rootView, tvAllCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
