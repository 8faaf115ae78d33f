/*
 * Wraps the scan_vip_layout tree, a LinearLayout root with one BaseToolBar child, in a typed
 * holder. Both inflate overloads end in bind. bind finds the toolbar by R.id.scan_pay_toolbar and
 * throws a NullPointerException naming that id when it is absent.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;

import widget.BaseToolBar;

public final class ScanVipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar scanPayToolbar;

  private ScanVipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar scanPayToolbar) {
    this.rootView = rootView;
    this.scanPayToolbar = scanPayToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_vip_layout, parent, false);
    // Attaching happens only when requested and then calls addView on parent, so it needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanVipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one break; id can only be R.id.scan_pay_toolbar
    // when the error path runs.
    missingId: {
      id = R.id.scan_pay_toolbar;
      BaseToolBar scanPayToolbar = rootView.findViewById(id);
      if (scanPayToolbar == null) {
        break missingId;
      }

      return new ScanVipLayoutBinding((LinearLayout) rootView, scanPayToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
