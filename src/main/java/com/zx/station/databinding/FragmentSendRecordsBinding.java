/*
 * Binds the fragment_send_records layout, a FrameLayout root holding a Button, a nested
 * FrameLayout, a MultipleStatusView and two TextViews. Both inflate overloads pass the root to
 * bind, which looks up the five children by id in declaration order and hands them to the private
 * constructor. A binding therefore exists only when all five were found; otherwise bind throws a
 * NullPointerException naming the first id that is absent.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.zx.station.R;

public final class FragmentSendRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btReturnSend;

  @NonNull
  public final FrameLayout fyReturnOrder;

  /**
   * Typed as MultipleStatusView from the com.classic.common library, so the view with id
   * send_statusView must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MultipleStatusView sendStatusView;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvSelectOrderCount;

  /**
   * Private, so the only path to an instance goes through bind and its checks; the arguments are
   * stored as given.
   */
  private FragmentSendRecordsBinding(@NonNull FrameLayout rootView, @NonNull Button btReturnSend,
      @NonNull FrameLayout fyReturnOrder, @NonNull MultipleStatusView sendStatusView,
      @NonNull TextView tvFailReason, @NonNull TextView tvSelectOrderCount) {
    this.rootView = rootView;
    this.btReturnSend = btReturnSend;
    this.fyReturnOrder = fyReturnOrder;
    this.sendStatusView = sendStatusView;
    this.tvFailReason = tvFailReason;
    this.tvSelectOrderCount = tvSelectOrderCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentSendRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps inflate returning the fragment layout's
    // root rather than the parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_send_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRecordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if
    // bt_return_send and fyReturnOrder are found but send_statusView is not, id equals
    // R.id.send_statusView when the break leaves the block.
    missingId: {
      id = R.id.bt_return_send;
      Button btReturnSend = ViewBindings.findChildViewById(rootView, id);
      if (btReturnSend == null) {
        break missingId;
      }

      id = R.id.fyReturnOrder;
      FrameLayout fyReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (fyReturnOrder == null) {
        break missingId;
      }

      id = R.id.send_statusView;
      MultipleStatusView sendStatusView = ViewBindings.findChildViewById(rootView, id);
      if (sendStatusView == null) {
        break missingId;
      }

      id = R.id.tv_failReason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_selectOrderCount;
      TextView tvSelectOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOrderCount == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException even
      // though every child was found.
      return new FragmentSendRecordsBinding((FrameLayout) rootView, btReturnSend, fyReturnOrder,
          sendStatusView, tvFailReason, tvSelectOrderCount);
    }
    // The resource name, not the raw int id, goes into the message, so the failing view can be
    // identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
