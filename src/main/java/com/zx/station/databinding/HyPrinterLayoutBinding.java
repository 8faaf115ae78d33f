/*
 * Binds the hy_printer_layout tree to typed fields: three Button views and one TextView under a
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind fetches the four
 * views by id in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that carries its resource name. The instance cannot change once built, and getRoot returns the
 * same LinearLayout that was bound.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

public final class HyPrinterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAuthorization;

  @NonNull
  public final Button btnConnect;

  /**
   * Typed as TextView while its three siblings are Button; the result of findChildViewById is cast
   * to TextView, so the layout's view under this id must be a TextView or subclass.
   */
  @NonNull
  public final TextView btnConnectStatus;

  @NonNull
  public final Button btnPrinter;

  private HyPrinterLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnAuthorization,
      @NonNull Button btnConnect, @NonNull TextView btnConnectStatus, @NonNull Button btnPrinter) {
    this.rootView = rootView;
    this.btnAuthorization = btnAuthorization;
    this.btnConnect = btnConnect;
    this.btnConnectStatus = btnConnectStatus;
    this.btnPrinter = btnPrinter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HyPrinterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyPrinterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the returned view is the layout root; it is
    // attached by hand below only when asked.
    View root = inflater.inflate(R.layout.hy_printer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyPrinterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the shared error path after it. Once that
    // happens no later lookups run and no instance is built.
    missingId: {
      id = R.id.btnAuthorization;
      Button btnAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorization == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnConnectStatus;
      TextView btnConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectStatus == null) {
        break missingId;
      }

      id = R.id.btnPrinter;
      Button btnPrinter = ViewBindings.findChildViewById(rootView, id);
      if (btnPrinter == null) {
        break missingId;
      }

      return new HyPrinterLayoutBinding((LinearLayout) rootView, btnAuthorization, btnConnect,
          btnConnectStatus, btnPrinter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
