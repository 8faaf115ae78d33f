/*
 * Holds typed references to the views of home_layout so callers can reach them without their own
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and either returns a filled instance or throws when a child
 * is absent. homeCenterOperation is not stored as a view: the found child view is passed to
 * HomeCenterOperationLayoutBinding.bind and that binding object is kept. Every field is final and
 * set once in the private constructor, so an instance keeps pointing at the tree it was bound to.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;
import com.zx.station.page.home.view.TodayInfoView;

public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeCenterOperationLayoutBinding homeCenterOperation;

  @NonNull
  public final RecyclerView homeOperation;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TodayInfoView todayInfo;

  private HomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HomeCenterOperationLayoutBinding homeCenterOperation,
      @NonNull RecyclerView homeOperation, @NonNull ImageView ivMessage,
      @NonNull TextView ivSearch, @NonNull LinearLayout llTop, @NonNull TodayInfoView todayInfo) {
    this.rootView = rootView;
    this.homeCenterOperation = homeCenterOperation;
    this.homeOperation = homeOperation;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.todayInfo = todayInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets LayoutInflater resolve the root's layout_
    // attributes against that parent and still return the inflated root itself, not the parent;
    // attaching is then done by hand. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.homeCenterOperation;
      View homeCenterOperation = ViewBindings.findChildViewById(rootView, id);
      if (homeCenterOperation == null) {
        break missingId;
      }
      // The stored field is a binding object, not the view, so callers reach that sub-layout's
      // views through it.
      HomeCenterOperationLayoutBinding binding_homeCenterOperation = HomeCenterOperationLayoutBinding.bind(homeCenterOperation);

      id = R.id.homeOperation;
      RecyclerView homeOperation = ViewBindings.findChildViewById(rootView, id);
      if (homeOperation == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.todayInfo;
      TodayInfoView todayInfo = ViewBindings.findChildViewById(rootView, id);
      if (todayInfo == null) {
        break missingId;
      }

      // Every child is known to be non-null here, but the cast still requires the layout's root to
      // be a LinearLayout; any other root type throws ClassCastException rather than the
      // missing-view error.
      return new HomeLayoutBinding((LinearLayout) rootView, binding_homeCenterOperation,
          homeOperation, ivMessage, ivSearch, llTop, todayInfo);
    }
    // Reached only through a break, so id still holds the first lookup that came back null. For
    // example, if ivMessage is absent, id is R.id.ivMessage and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
