/*
 * Binds the black_list_item layout, a ConstraintLayout root holding an ImageView and a TextView
 * found by the ids img_delete_phone and tv_phone_number. inflate builds the tree and passes it to
 * bind, which returns an instance only when both lookups succeed and throws otherwise.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

public final class BlackListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDeletePhone;

  @NonNull
  public final TextView tvPhoneNumber;

  private BlackListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDeletePhone, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.imgDeletePhone = imgDeletePhone;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids use underscores while the fields are camel case: R.id.img_delete_phone fills
   * imgDeletePhone and R.id.tv_phone_number fills tvPhoneNumber.
   */
  @NonNull
  public static BlackListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.img_delete_phone;
      ImageView imgDeletePhone = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletePhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another class fails here with
      // ClassCastException after both children were found.
      return new BlackListItemBinding((ConstraintLayout) rootView, imgDeletePhone, tvPhoneNumber);
    }
    // If only tv_phone_number is missing, the message names tv_phone_number, since the first
    // lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
