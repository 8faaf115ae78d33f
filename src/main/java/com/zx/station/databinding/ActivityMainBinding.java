/*
 * Wraps the activity_main view tree and exposes its bottom navigation bar, permission button,
 * title frame and text, flash switch, fragment container, tip text and divider as typed fields.
 * inflate builds the tree and hands it to bind. bind looks up each child by id in a set order and
 * either returns a binding holding all of them or throws, naming the first id not found. The
 * rootView and clRoot fields refer to the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;
import com.zx.station.view.SunBottomNavigationView;
import com.zx.station.view.WindowInsetsFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SunBottomNavigationView bottomBar;

  @NonNull
  public final Button btnRequestPermission;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView flashSwitch;

  @NonNull
  public final WindowInsetsFrameLayout fragmentContain;

  @NonNull
  public final TextView tvRecTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SunBottomNavigationView bottomBar, @NonNull Button btnRequestPermission,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flTitle,
      @NonNull TextView flashSwitch, @NonNull WindowInsetsFrameLayout fragmentContain,
      @NonNull TextView tvRecTip, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnRequestPermission = btnRequestPermission;
    this.clRoot = clRoot;
    this.flTitle = flTitle;
    this.flashSwitch = flashSwitch;
    this.fragmentContain = fragmentContain;
    this.tvRecTip = tvRecTip;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params the inflater creates; attaching happens separately
    // below. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides the error text. With both flTitle and tv_title absent, the message
    // names flTitle because it is checked first.
    missingId: {
      id = R.id.bottomBar;
      SunBottomNavigationView bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_request_permission;
      Button btnRequestPermission = rootView.findViewById(id);
      if (btnRequestPermission == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, and id is not updated. A root that is
      // not a ConstraintLayout therefore fails with ClassCastException, not with the missing-view
      // message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flTitle;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.flash_switch;
      TextView flashSwitch = rootView.findViewById(id);
      if (flashSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_contain;
      WindowInsetsFrameLayout fragmentContain = rootView.findViewById(id);
      if (fragmentContain == null) {
        break missingId;
      }

      id = R.id.tv_rec_tip;
      TextView tvRecTip = rootView.findViewById(id);
      if (tvRecTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, btnRequestPermission,
          clRoot, flTitle, flashSwitch, fragmentContain, tvRecTip, tvTitle, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
