/*
 * Binds the stock_operation_layout views into a container that already exists. inflate adds the
 * layout's contents directly into the given parent and then binds on that parent, so the parent
 * itself becomes the root returned by getRoot. bind needs only tvOperation and throws, naming its
 * id, when it is absent.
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
 * @see R.id#tvOperation
 */
public final class StockOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvOperation;

  private StockOperationLayoutBinding(@NonNull View rootView, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
		// A parent is mandatory here, because the inflated views are attached to it and the lookup
		// runs on it. A null parent fails at once with a message naming the argument.
		Objects.requireNonNull(parent, "parent");
inflater.inflate(R.layout.stock_operation_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static StockOperationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvOperation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      return new StockOperationLayoutBinding(rootView, tvOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
