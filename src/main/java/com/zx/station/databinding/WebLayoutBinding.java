/*
 * Binds the web_layout layout. Its LinearLayout root is also exposed as the webBg field, and it
 * contains a RelativeLayout, a BaseToolBar and a BWebView that bind finds by id. Both inflate
 * overloads inflate the layout and pass its root to bind. bind builds the binding only when all
 * three lookups succeed. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;
import com.zx.station.page.web.web.BWebView;

import widget.BaseToolBar;

public final class WebLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlWebBg;

    /**
     * The same object as the root returned by getRoot, not a separately found child.
     */
    @NonNull
    public final LinearLayout webBg;

    @NonNull
    public final BaseToolBar webTitle;

    @NonNull
    public final BWebView webView;

    private WebLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlWebBg,
            @NonNull LinearLayout webBg, @NonNull BaseToolBar webTitle, @NonNull BWebView webView) {
        this.rootView = rootView;
        this.rlWebBg = rlWebBg;
        this.webBg = webBg;
        this.webTitle = webTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the view is added by hand after inflating, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.web_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.rlWebBg;
            RelativeLayout rlWebBg = (RelativeLayout) rootView.findViewById(id);
            if (rlWebBg == null) {
                break missingId;
            }

            // Taken from the root, not looked up, so it leaves id as R.id.rlWebBg until the next
            // lookup. If the root is not a LinearLayout, the cast throws ClassCastException.
            LinearLayout webBg = (LinearLayout) rootView;

            id = R.id.webTitle;
            BaseToolBar webTitle = (BaseToolBar) rootView.findViewById(id);
            if (webTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            BWebView webView = (BWebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // webBg fills both the rootView and the webBg parameters.
            return new WebLayoutBinding(webBg, rlWebBg, webBg, webTitle, webView);
        }
        // Example: if webView is missing, rlWebBg and webTitle were found, and id is R.id.webView
        // when the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
