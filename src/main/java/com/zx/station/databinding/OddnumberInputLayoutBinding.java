/*
 * Binds oddnumber_input_layout, a LinearLayout holding an EditText and a TextView, to typed
 * fields. inflate creates the tree and delegates to bind. bind finds both children by id and
 * either builds the instance or throws a NullPointerException carrying the resource name of the
 * missing one.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

public final class OddnumberInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOddNumber;

  @NonNull
  public final TextView tvComplete;

  private OddnumberInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edOddNumber, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.edOddNumber = edOddNumber;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OddnumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OddnumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oddnumber_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OddnumberInputLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup uses R.id.ed_oddNumber while the field is named edOddNumber, so the layout must
      // keep that exact id spelling.
      id = R.id.ed_oddNumber;
      EditText edOddNumber = ViewBindings.findChildViewById(rootView, id);
      if (edOddNumber == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // Only reached when both lookups return non-null; the root cast assumes a LinearLayout root
      // and throws ClassCastException otherwise.
      return new OddnumberInputLayoutBinding((LinearLayout) rootView, edOddNumber, tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind or inflate either gets both
    // views or fails at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
