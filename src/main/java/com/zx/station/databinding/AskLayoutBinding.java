/*
 * Wraps the ask_layout view tree and exposes three EditText fields and an RTextView from the
 * ruffian widget library, under a LinearLayout root. inflate builds the tree and hands it to bind.
 * bind finds each child by id in the order ed_card, ed_content, ed_name, rt_apply. It returns a
 * binding holding all four or throws, naming the first one absent.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.zx.station.R;

public final class AskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCard;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edName;

  @NonNull
  public final RTextView rtApply;

  private AskLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edCard,
      @NonNull EditText edContent, @NonNull EditText edName, @NonNull RTextView rtApply) {
    this.rootView = rootView;
    this.edCard = edCard;
    this.edContent = edContent;
    this.edName = edName;
    this.rtApply = rtApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attachToParent is true the root is
    // added by hand, so the parent must be non-null then.
    View root = inflater.inflate(R.layout.ask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with ed_name and rt_apply both missing, the first two lookups succeed and the
    // message names ed_name, the first failure.
    missingId: {
      id = R.id.ed_card;
      EditText edCard = rootView.findViewById(id);
      if (edCard == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.rt_apply;
      RTextView rtApply = rootView.findViewById(id);
      if (rtApply == null) {
        break missingId;
      }

      // The root is cast unchecked, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new AskLayoutBinding((LinearLayout) rootView, edCard, edContent, edName, rtApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
