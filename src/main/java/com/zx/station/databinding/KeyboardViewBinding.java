/*
 * Wraps the keyboard_view tree, a RecyclerView, a DinTextView and a plain TextView under an
 * RLinearLayout root. bind resolves the three ids in that order and builds the binding only when
 * all are present. Otherwise it throws naming the first missing id.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.zx.station.R;
import com.zx.station.view.DinTextView;

public final class KeyboardViewBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RecyclerView recList;

  /**
   * Typed as DinTextView, so bind throws ClassCastException if the view under tv_phone is some
   * other TextView. InvitationUnRegLayoutBinding casts the same id to a plain TextView, but it
   * searches its own root.
   */
  @NonNull
  public final DinTextView tvPhone;

  @NonNull
  public final TextView tvPhoneTip;

  private KeyboardViewBinding(@NonNull RLinearLayout rootView, @NonNull RecyclerView recList,
      @NonNull DinTextView tvPhone, @NonNull TextView tvPhoneTip) {
    this.rootView = rootView;
    this.recList = recList;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so the returned view is the
    // keyboard root, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.keyboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null result breaks here past the return, leaving id on the failing lookup for the throw.
    missingId: {
      id = R.id.rec_list;
      RecyclerView recList = (RecyclerView) rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      DinTextView tvPhone = (DinTextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = (TextView) rootView.findViewById(id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      return new KeyboardViewBinding((RLinearLayout) rootView, recList, tvPhone, tvPhoneTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
