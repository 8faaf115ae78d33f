/*
 * Binds the layout_pay_methond layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the check image and the name text by id and stores them with the root.
 * bind can also be called on its own for a view that was inflated elsewhere. It throws instead of
 * returning a partial object when either child is missing.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;

public final class LayoutPayMethondBinding implements ViewBinding {
  /**
   * Holds the root view, which is private and reached only through getRoot; its FrameLayout type
   * is fixed by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkboxPayMethod;

  @NonNull
  public final TextView tvPayMethodName;

  private LayoutPayMethondBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkboxPayMethod, @NonNull TextView tvPayMethodName) {
    this.rootView = rootView;
    this.checkboxPayMethod = checkboxPayMethod;
    this.tvPayMethodName = tvPayMethodName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayMethondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayMethondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching
    // happens below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_methond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayMethondBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The first lookup that returns null leaves this block with id still holding that view's id,
    // which skips the constructor.
    missingId: {
      id = R.id.checkbox_pay_method;
      ImageView checkboxPayMethod = rootView.findViewById(id);
      if (checkboxPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_name;
      TextView tvPayMethodName = rootView.findViewById(id);
      if (tvPayMethodName == null) {
        break missingId;
      }

      // Runs only when both views are found; the root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new LayoutPayMethondBinding((FrameLayout) rootView, checkboxPayMethod,
          tvPayMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
