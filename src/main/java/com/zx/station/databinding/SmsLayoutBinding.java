/*
 * Holds typed references to the thirteen child views of the sms_layout resource and to its
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each child by id in a fixed order and hands all of them to the private
 * constructor, so an instance exists only once every view has been found. The first id that finds
 * nothing ends the lookups and is reported by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zx.station.R;
import com.zx.station.view.KeyBoardView;
import com.zx.station.view.VipCardView;

public final class SmsLayoutBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * A VipCardView found under cl_vip_layout, unlike the VipCardLayoutBinding field of the same
     * name, which is that layout's own root.
     */
    @NonNull
    public final VipCardView clVipLayout;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivKeyboard;

    @NonNull
    public final KeyBoardView keyboard;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final RecyclerView recList;

    @NonNull
    public final RLinearLayout shadowCall;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final RTextView tvRepair;

    @NonNull
    public final TextView tvResume;

    /**
     * Private, so bind is the only way to obtain an instance and every field is non-null once
     * built.
     */
    private SmsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull VipCardView clVipLayout,
            @NonNull ImageView ivCall, @NonNull ImageView ivKeyboard, @NonNull KeyBoardView keyboard,
            @NonNull LinearLayout llResult, @NonNull RecyclerView recList,
            @NonNull RLinearLayout shadowCall, @NonNull TextView tvClear, @NonNull TextView tvCount,
            @NonNull TextView tvEmpty, @NonNull RTextView tvRepair, @NonNull TextView tvResume) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clVipLayout = clVipLayout;
        this.ivCall = ivCall;
        this.ivKeyboard = ivKeyboard;
        this.keyboard = keyboard;
        this.llResult = llResult;
        this.recList = recList;
        this.shadowCall = shadowCall;
        this.tvClear = tvClear;
        this.tvCount = tvCount;
        this.tvEmpty = tvEmpty;
        this.tvRepair = tvRepair;
        this.tvResume = tvResume;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the inflater has no parent to build layout params
        // for the root from the layout's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view afterwards, yet passing parent still
        // lets the inflater build layout params for the root. If attachToParent is true and parent
        // is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.sms_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmsLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup assigns id before calling findViewById, so when a break leaves this block,
        // id names the view that was missing. Java accepts the read of id after the block only
        // because every break follows such an assignment.
        missingId: {
            id = R.id.cl_content;
            // findViewById searches rootView and its descendants; if the view under this id has
            // another type, the cast throws ClassCastException.
            ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_vip_layout;
            VipCardView clVipLayout = (VipCardView) rootView.findViewById(id);
            if (clVipLayout == null) {
                break missingId;
            }

            id = R.id.iv_call;
            ImageView ivCall = (ImageView) rootView.findViewById(id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_keyboard;
            ImageView ivKeyboard = (ImageView) rootView.findViewById(id);
            if (ivKeyboard == null) {
                break missingId;
            }

            id = R.id.keyboard;
            KeyBoardView keyboard = (KeyBoardView) rootView.findViewById(id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.ll_result;
            LinearLayout llResult = (LinearLayout) rootView.findViewById(id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.rec_list;
            RecyclerView recList = (RecyclerView) rootView.findViewById(id);
            if (recList == null) {
                break missingId;
            }

            id = R.id.shadow_call;
            RLinearLayout shadowCall = (RLinearLayout) rootView.findViewById(id);
            if (shadowCall == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = (TextView) rootView.findViewById(id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = (TextView) rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = (TextView) rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_repair;
            RTextView tvRepair = (RTextView) rootView.findViewById(id);
            if (tvRepair == null) {
                break missingId;
            }

            id = R.id.tv_resume;
            TextView tvResume = (TextView) rootView.findViewById(id);
            if (tvResume == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null; the cast assumes the
            // layout's root is a ConstraintLayout.
            return new SmsLayoutBinding((ConstraintLayout) rootView, clContent, clVipLayout, ivCall,
                    ivKeyboard, keyboard, llResult, recList, shadowCall, tvClear, tvCount, tvEmpty,
                    tvRepair, tvResume);
        }
        // Example: if tv_clear is absent, the first eight lookups succeed, id holds R.id.tv_clear
        // at the break, and the message ends with that id's full resource name; tv_count and the
        // later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
