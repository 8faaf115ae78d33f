/*
 * Gives typed access to the views of the select_article_number_layout layout: a BaseToolBar, three
 * TextViews, an EditText, a CusBgTextView and one more TextView, all under a LinearLayout root.
 * Both inflate methods end in bind, which finds each view by id and only then calls the private
 * constructor, so any instance that exists holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;
import com.zx.station.ui.view.CusBgTextView;

import widget.BaseToolBar;

public final class SelectArticleNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar selectAToolBar;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  /**
   * Despite its tv prefix this field is an EditText, whose getText returns an Editable that the
   * user can change.
   */
  @NonNull
  public final EditText tvC;

  @NonNull
  public final CusBgTextView tvComplete;

  @NonNull
  public final TextView tvType;

  private SelectArticleNumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar selectAToolBar, @NonNull TextView tvA, @NonNull TextView tvB,
      @NonNull EditText tvC, @NonNull CusBgTextView tvComplete, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.selectAToolBar = selectAToolBar;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvComplete = tvComplete;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectArticleNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectArticleNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns this layout's root rather than
    // parent; a non-null parent still shapes the root's LayoutParams, and the next lines do the
    // attaching explicitly.
    View root = inflater.inflate(R.layout.select_article_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before it searches, so when a view is missing and the block breaks, id
   * names that first missing view; later ids are never tried.
   */
  @NonNull
  public static SelectArticleNumberLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.selectAToolBar;
      BaseToolBar selectAToolBar = ViewBindings.findChildViewById(rootView, id);
      if (selectAToolBar == null) {
        break missingId;
      }

      id = R.id.tvA;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tvB;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tvC;
      EditText tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      CusBgTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new SelectArticleNumberLayoutBinding((LinearLayout) rootView, selectAToolBar, tvA, tvB,
          tvC, tvComplete, tvType);
    }
    // Example: if selectAToolBar is found but tvA is absent, id equals R.id.tvA here and the
    // exception message ends with the resource name of tvA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
