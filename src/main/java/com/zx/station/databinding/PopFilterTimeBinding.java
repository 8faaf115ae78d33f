/*
 * Binds the pop_filter_time layout to a FrameLayout root and three RadioButtons found by id.
 * inflate builds and optionally attaches the tree, then bind fills the fields or throws. The root
 * is exposed twice, through getRoot and through cardSortType, which hold the same FrameLayout
 * object.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

public final class PopFilterTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final FrameLayout cardSortType;

  @NonNull
  public final RadioButton rbtFilterTimeNearOneMonth;

  @NonNull
  public final RadioButton rbtFilterTimeNearOneWeek;

  @NonNull
  public final RadioButton rbtFilterTimeToday;

  private PopFilterTimeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardSortType,
      @NonNull RadioButton rbtFilterTimeNearOneMonth,
      @NonNull RadioButton rbtFilterTimeNearOneWeek, @NonNull RadioButton rbtFilterTimeToday) {
    this.rootView = rootView;
    this.cardSortType = cardSortType;
    this.rbtFilterTimeNearOneMonth = rbtFilterTimeNearOneMonth;
    this.rbtFilterTimeNearOneWeek = rbtFilterTimeNearOneWeek;
    this.rbtFilterTimeToday = rbtFilterTimeToday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_filter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Set from the root before any lookup, so this cast runs even when a radio button is later
      // missing; a non-FrameLayout root fails here with ClassCastException first.
      FrameLayout cardSortType = (FrameLayout) rootView;

      // Lookups go month, week, today; if the month button is present but week is not, id is
      // R.id.rbt_filter_time_near_one_week when the block exits.
      id = R.id.rbt_filter_time_near_one_month;
      RadioButton rbtFilterTimeNearOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbtFilterTimeNearOneMonth == null) {
        break missingId;
      }

      id = R.id.rbt_filter_time_near_one_week;
      RadioButton rbtFilterTimeNearOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbtFilterTimeNearOneWeek == null) {
        break missingId;
      }

      id = R.id.rbt_filter_time_today;
      RadioButton rbtFilterTimeToday = ViewBindings.findChildViewById(rootView, id);
      if (rbtFilterTimeToday == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside cardSortType, so both constructor
      // arguments reference one view.
      return new PopFilterTimeBinding((FrameLayout) rootView, cardSortType,
          rbtFilterTimeNearOneMonth, rbtFilterTimeNearOneWeek, rbtFilterTimeToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
