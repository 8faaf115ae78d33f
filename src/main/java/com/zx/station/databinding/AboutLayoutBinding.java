/*
 * Wraps the about_layout view tree so callers reach its toolbar and three text views through typed
 * fields instead of repeated lookups. Callers either inflate the layout, which ends in bind, or
 * call bind on a tree they already have. bind finds each required child by id and builds the
 * binding only when all four are present; otherwise it throws. The binding holds references to the
 * views.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;

import widget.BaseToolBar;

public final class AboutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar aboutToolBar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgreementPerson;

  @NonNull
  public final TextView tvVersion;

  private AboutLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BaseToolBar aboutToolBar,
      @NonNull TextView tvAbout, @NonNull TextView tvAgreementPerson, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.aboutToolBar = aboutToolBar;
    this.tvAbout = tvAbout;
    this.tvAgreementPerson = tvAgreementPerson;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // by hand below. An attachToParent of true needs a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in a fixed order, so if tv_about and tv_version are both absent, the
    // exception names tv_about.
    missingId: {
      id = R.id.aboutToolBar;
      BaseToolBar aboutToolBar = rootView.findViewById(id);
      if (aboutToolBar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_agreement_person;
      TextView tvAgreementPerson = rootView.findViewById(id);
      if (tvAgreementPerson == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AboutLayoutBinding((ConstraintLayout) rootView, aboutToolBar, tvAbout,
          tvAgreementPerson, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
