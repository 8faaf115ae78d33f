/*
 * Binds the help_item layout, whose LinearLayout root is itself exposed as clBg next to one
 * TextView, tvDesc. inflate passes the root to bind, which finds tvDesc by id and builds the
 * binding, or throws a NullPointerException naming that id if it is absent.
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

public final class HelpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBg;

  @NonNull
  public final TextView tvDesc;

  private HelpItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clBg,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with addView
   * after inflating unattached.
   */
  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // clBg is not searched for; it is the root view itself, so clBg and getRoot return the same
      // object, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout clBg = (LinearLayout) rootView;

      // tvDesc is the only view that can be absent, so it is the only id this method's error
      // message can report.
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new HelpItemBinding((LinearLayout) rootView, clBg, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
