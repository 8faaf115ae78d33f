/*
 * Binds the send_frag_layout layout: a LinearLayout root with the TextViews btnSend and
 * tvTemplate, the LinearLayout llSelectTemplate, the RadioButtons rbSms and rbSmsPhone, and the
 * RecyclerView recList. Callers inflate it through either inflate method or wrap an existing view
 * with bind. Each path runs the same six lookups and yields an object whose final fields are all
 * non-null.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.station.R;

public final class SendFragLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout llSelectTemplate;

  @NonNull
  public final RadioButton rbSms;

  @NonNull
  public final RadioButton rbSmsPhone;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TextView tvTemplate;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private SendFragLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull LinearLayout llSelectTemplate, @NonNull RadioButton rbSms,
      @NonNull RadioButton rbSmsPhone, @NonNull RecyclerView recList,
      @NonNull TextView tvTemplate) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.llSelectTemplate = llSelectTemplate;
    this.rbSms = rbSms;
    this.rbSmsPhone = rbSmsPhone;
    this.recList = recList;
    this.tvTemplate = tvTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the new root is added to it
   * directly; when it is false, parent may be null and is used only for LayoutParams.
   */
  @NonNull
  public static SendFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFragLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, btnSend first and tvTemplate last, and stop at the first
    // miss.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.llSelectTemplate;
      LinearLayout llSelectTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTemplate == null) {
        break missingId;
      }

      id = R.id.rbSms;
      RadioButton rbSms = ViewBindings.findChildViewById(rootView, id);
      if (rbSms == null) {
        break missingId;
      }

      id = R.id.rbSmsPhone;
      RadioButton rbSmsPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbSmsPhone == null) {
        break missingId;
      }

      id = R.id.recList;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.tvTemplate;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so the constructor never receives a null view.
      return new SendFragLayoutBinding((LinearLayout) rootView, btnSend, llSelectTemplate, rbSms,
          rbSmsPhone, recList, tvTemplate);
    }
    // Example: if btnSend, llSelectTemplate and rbSms are present but rbSmsPhone is not, id is
    // R.id.rbSmsPhone and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
