/*
 * Binds the vip_card_layout layout. Its ConstraintLayout root is exposed twice, through getRoot
 * and through the clVipLayout field, and both return the same object. bind takes the root as
 * clVipLayout without any lookup. It then finds ivOperation, llOperation, tvOperation, tvVipDesc
 * and tvVipTitle by id, in that order. The first id with no view is reported by resource name in a
 * NullPointerException.
 */
package com.zx.station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zx.station.R;

public final class VipCardLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id; bind stores the root view here, so this always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout clVipLayout;

    @NonNull
    public final ImageView ivOperation;

    @NonNull
    public final LinearLayout llOperation;

    @NonNull
    public final TextView tvOperation;

    @NonNull
    public final TextView tvVipDesc;

    @NonNull
    public final TextView tvVipTitle;

    /**
     * The first two arguments receive the same view from bind.
     */
    private VipCardLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clVipLayout, @NonNull ImageView ivOperation,
            @NonNull LinearLayout llOperation, @NonNull TextView tvOperation,
            @NonNull TextView tvVipDesc, @NonNull TextView tvVipTitle) {
        this.rootView = rootView;
        this.clVipLayout = clVipLayout;
        this.ivOperation = ivOperation;
        this.llOperation = llOperation;
        this.tvOperation = tvOperation;
        this.tvVipDesc = tvVipDesc;
        this.tvVipTitle = tvVipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only shapes layout params; with attachToParent
        // true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.vip_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCardLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The root itself serves as clVipLayout, so it gets no null check and leaves id
            // untouched. A root that is not a ConstraintLayout throws ClassCastException here,
            // before any id is checked.
            ConstraintLayout clVipLayout = (ConstraintLayout) rootView;

            // id's first assignment comes before any possible break, which is what lets the code
            // after the block read it.
            id = R.id.iv_operation;
            ImageView ivOperation = (ImageView) rootView.findViewById(id);
            if (ivOperation == null) {
                break missingId;
            }

            id = R.id.ll_operation;
            LinearLayout llOperation = (LinearLayout) rootView.findViewById(id);
            if (llOperation == null) {
                break missingId;
            }

            id = R.id.tv_operation;
            TextView tvOperation = (TextView) rootView.findViewById(id);
            if (tvOperation == null) {
                break missingId;
            }

            id = R.id.tv_vip_desc;
            TextView tvVipDesc = (TextView) rootView.findViewById(id);
            if (tvVipDesc == null) {
                break missingId;
            }

            id = R.id.tv_vip_title;
            TextView tvVipTitle = (TextView) rootView.findViewById(id);
            if (tvVipTitle == null) {
                break missingId;
            }

            // rootView and clVipLayout are passed as the same object.
            return new VipCardLayoutBinding((ConstraintLayout) rootView, clVipLayout, ivOperation,
                    llOperation, tvOperation, tvVipDesc, tvVipTitle);
        }
        // Example: if tv_vip_desc is missing, the three earlier lookups succeed, id is
        // R.id.tv_vip_desc, and tv_vip_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
