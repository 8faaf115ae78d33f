/*
 * Binds the feed_back_layout LinearLayout, exposing a BaseToolBar, a CardView from the widget
 * package, an ImageView, a MaterialButton and an EditText. Both inflate paths end in bind, which
 * finds the five children by ID in a fixed order. bind throws naming the first one absent, so a
 * constructed instance always holds five non-null views.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zx.station.R;

import widget.BaseToolBar;
import widget.CardView;

public final class FeedBackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar aboutToolBar;

  /**
   * This is widget.CardView, not the AndroidX card, so the layout must declare that exact class or
   * a subclass for the cast in bind to pass.
   */
  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final ImageView cgKefu;

  @NonNull
  public final MaterialButton cgNext;

  @NonNull
  public final EditText edContent;

  private FeedBackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar aboutToolBar, @NonNull CardView cardPhone, @NonNull ImageView cgKefu,
      @NonNull MaterialButton cgNext, @NonNull EditText edContent) {
    this.rootView = rootView;
    this.aboutToolBar = aboutToolBar;
    this.cardPhone = cardPhone;
    this.cgKefu = cgKefu;
    this.cgNext = cgNext;
    this.edContent = edContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true but parent is null, addView throws NullPointerException, so the
    // one-argument inflate is the form to use without a container.
    View root = inflater.inflate(R.layout.feed_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aboutToolBar;
      BaseToolBar aboutToolBar = (BaseToolBar) rootView.findViewById(id);
      if (aboutToolBar == null) {
        break missingId;
      }

      id = R.id.cardPhone;
      CardView cardPhone = (CardView) rootView.findViewById(id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.cg_kefu;
      ImageView cgKefu = (ImageView) rootView.findViewById(id);
      if (cgKefu == null) {
        break missingId;
      }

      id = R.id.cg_next;
      // The cast requires cg_next to be a MaterialButton; a plain Button in the layout throws
      // ClassCastException rather than the missing-view exception.
      MaterialButton cgNext = (MaterialButton) rootView.findViewById(id);
      if (cgNext == null) {
        break missingId;
      }

      id = R.id.edContent;
      EditText edContent = (EditText) rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; rootView itself is never matched by ID, it is only
      // the container searched by all five lookups.
      return new FeedBackLayoutBinding((LinearLayout) rootView, aboutToolBar, cardPhone, cgKefu,
          cgNext, edContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
