/*
 * Binds the dialog_log_out layout, a LinearLayout holding three text views, to typed fields so
 * dialog code can reach them without its own lookups. inflate creates the tree and passes it to
 * bind. bind resolves the three IDs in a fixed order and either returns a fully populated instance
 * or throws, so no field of a built instance is null.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;

public final class DialogLogOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCloseLogoutDialog;

  @NonNull
  public final TextView tvLogoutCancellation;

  @NonNull
  public final TextView tvPhoneNumber;

  private DialogLogOutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCloseLogoutDialog,
      @NonNull TextView tvLogoutCancellation, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.tvCloseLogoutDialog = tvCloseLogoutDialog;
    this.tvLogoutCancellation = tvLogoutCancellation;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens separately below, so root is
    // the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.dialog_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and reaches the throw below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.tv_close_logout_dialog;
      // findViewById searches rootView and all its descendants; the cast needs the found view to
      // be an AppCompatTextView or a subclass.
      AppCompatTextView tvCloseLogoutDialog = (AppCompatTextView) rootView.findViewById(id);
      if (tvCloseLogoutDialog == null) {
        break missingId;
      }

      id = R.id.tvLogoutCancellation;
      TextView tvLogoutCancellation = (TextView) rootView.findViewById(id);
      if (tvLogoutCancellation == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new DialogLogOutBinding((LinearLayout) rootView, tvCloseLogoutDialog,
          tvLogoutCancellation, tvPhoneNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which ends in
    // id/tv_phone_number when only the third lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
