/*
 * Binds the map-select screen's view tree to typed fields: inflate builds it from
 * R.layout.map_select_activity, optionally adds it to a parent and passes the root to bind. bind
 * looks up six child views by id and keeps them, with the root, in final fields. bind either
 * returns a fully filled instance or throws, so callers never get a binding with a missing view.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.zx.station.R;

import widget.BaseToolBar;

public final class MapSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bMapView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText edDetail;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final BaseToolBar mapToolBar;

  @NonNull
  public final TextView tvCity;

  private MapSelectActivityBinding(@NonNull LinearLayout rootView, @NonNull MapView bMapView,
      @NonNull Button btnComplete, @NonNull EditText edDetail, @NonNull LinearLayout llSelectCity,
      @NonNull BaseToolBar mapToolBar, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.bMapView = bMapView;
    this.btnComplete = btnComplete;
    this.edDetail = edDetail;
    this.llSelectCity = llSelectCity;
    this.mapToolBar = mapToolBar;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent lets it derive LayoutParams for the root, while false makes it
    // return the layout's own root rather than parent. Attaching then happens by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it still holds the failing id; if btnComplete is
    // absent, the block exits with id equal to R.id.btnComplete.
    missingId: {
      id = R.id.bMapView;
      MapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.edDetail;
      EditText edDetail = ViewBindings.findChildViewById(rootView, id);
      if (edDetail == null) {
        break missingId;
      }

      id = R.id.llSelectCity;
      LinearLayout llSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCity == null) {
        break missingId;
      }

      id = R.id.mapToolBar;
      BaseToolBar mapToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolBar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new MapSelectActivityBinding((LinearLayout) rootView, bMapView, btnComplete, edDetail,
          llSelectCity, mapToolBar, tvCity);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
