/*
 * Holds typed references to the views of the customer_service_layout resource: a LinearLayout root
 * with two CardViews, a FrameLayout, a BaseToolBar, a RecyclerView and three TextViews. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and passes them
 * to the private constructor, so an instance exists only when every listed view was found. getRoot
 * returns the inflated root to place on screen, and the public final fields reach its children.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

import widget.BaseToolBar;
import widget.CardView;

public final class CustomerServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final FrameLayout cardWx;

  @NonNull
  public final CardView cdTop;

  @NonNull
  public final BaseToolBar csToolBar;

  @NonNull
  public final TextView ctLogin;

  @NonNull
  public final RecyclerView helpRec;

  @NonNull
  public final TextView ivDot;

  @NonNull
  public final TextView tvDesc;

  private CustomerServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPhone, @NonNull FrameLayout cardWx, @NonNull CardView cdTop,
      @NonNull BaseToolBar csToolBar, @NonNull TextView ctLogin, @NonNull RecyclerView helpRec,
      @NonNull TextView ivDot, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.cardPhone = cardPhone;
    this.cardWx = cardWx;
    this.cdTop = cdTop;
    this.csToolBar = csToolBar;
    this.ctLogin = ctLogin;
    this.helpRec = helpRec;
    this.ivDot = ivDot;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static CustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while inflate returns the
    // layout's own root rather than the parent, which is what bind expects; attaching is then done
    // by hand. When attachToParent is true, parent must be non-null because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.customer_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before searching, so when a view is absent the break leaves id holding
    // exactly that view's id; the search stops at the first absent view and later ones are never
    // looked up.
    missingId: {
      id = R.id.cardPhone;
      CardView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.cardWx;
      FrameLayout cardWx = ViewBindings.findChildViewById(rootView, id);
      if (cardWx == null) {
        break missingId;
      }

      id = R.id.cdTop;
      CardView cdTop = ViewBindings.findChildViewById(rootView, id);
      if (cdTop == null) {
        break missingId;
      }

      id = R.id.csToolBar;
      BaseToolBar csToolBar = ViewBindings.findChildViewById(rootView, id);
      if (csToolBar == null) {
        break missingId;
      }

      id = R.id.ctLogin;
      TextView ctLogin = ViewBindings.findChildViewById(rootView, id);
      if (ctLogin == null) {
        break missingId;
      }

      id = R.id.helpRec;
      RecyclerView helpRec = ViewBindings.findChildViewById(rootView, id);
      if (helpRec == null) {
        break missingId;
      }

      id = R.id.ivDot;
      TextView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
      // example a root taken from a different layout.
      return new CustomerServiceLayoutBinding((LinearLayout) rootView, cardPhone, cardWx, cdTop,
          csToolBar, ctLogin, helpRec, ivDot, tvDesc);
    }
    // getResourceName turns the int id into its full package:type/name form for the message, so a
    // missing helpRec produces a name ending in id/helpRec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
