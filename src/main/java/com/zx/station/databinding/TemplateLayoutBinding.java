/*
 * Exposes the tab indicator and view pager of the template_layout layout, whose root is a
 * LinearLayout. inflate creates the views and hands the root to bind. bind looks up tabTemplates,
 * then viewpagerTemplates, and builds the holder only when both exist. MagicIndicator comes from
 * an external indicator library; this class only finds it and casts it.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zx.station.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * @see R.id#viewpagerTemplates
 * @see R.id#tabTemplates
 */
public final class TemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabTemplates;

  @NonNull
  public final ViewPager viewpagerTemplates;

  private TemplateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabTemplates, @NonNull ViewPager viewpagerTemplates) {
    this.rootView = rootView;
    this.tabTemplates = tabTemplates;
    this.viewpagerTemplates = viewpagerTemplates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the error. If both views are absent, id still holds tabTemplates when
      // the first break fires, so the message names tabTemplates.
      id = R.id.tabTemplates;
      MagicIndicator tabTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tabTemplates == null) {
        break missingId;
      }

      id = R.id.viewpagerTemplates;
      ViewPager viewpagerTemplates = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTemplates == null) {
        break missingId;
      }

      return new TemplateLayoutBinding((LinearLayout) rootView, tabTemplates, viewpagerTemplates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
