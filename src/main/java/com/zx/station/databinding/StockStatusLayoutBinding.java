/*
 * Binds the stock_status_layout views into a container that already exists. inflate adds the
 * layout's contents directly into the given parent and then binds on that parent, so the parent
 * becomes the root returned by getRoot. bind needs only tvStatusDesc and throws, naming its id,
 * when it is absent.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

import java.util.Objects;

/**
 * @see R.id#tvStatusDesc
 */
public final class StockStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvStatusDesc;

  private StockStatusLayoutBinding(@NonNull View rootView, @NonNull TextView tvStatusDesc) {
    this.rootView = rootView;
    this.tvStatusDesc = tvStatusDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StockStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
		// A parent is mandatory, because the inflated views are attached to it and the lookup runs
		// on it. A null parent fails immediately with a message naming the argument.
		Objects.requireNonNull(parent, "parent");
inflater.inflate(R.layout.stock_status_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static StockStatusLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvStatusDesc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      return new StockStatusLayoutBinding(rootView, tvStatusDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
