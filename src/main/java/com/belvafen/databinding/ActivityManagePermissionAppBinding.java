/*
 * Binds the activity_manage_permission_app layout, rooted at a LinearLayout, to two typed fields:
 * an AppCompatButton and an AppCompatTextView. inflate loads the layout and hands the root to
 * bind. bind finds both views by id and either returns a binding holding them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityManagePermissionAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnAllowapp;

    @NonNull
    public final AppCompatTextView tvManageAllapp;

    /**
     * Only bind calls this, after confirming that both child views exist.
     */
    private ActivityManagePermissionAppBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnAllowapp, @NonNull AppCompatTextView tvManageAllapp) {
        this.rootView = rootView;
        this.btnAllowapp = btnAllowapp;
        this.tvManageAllapp = tvManageAllapp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManagePermissionAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManagePermissionAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and then added manually. When attachToParent is true, a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_manage_permission_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManagePermissionAppBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnAllowapp;
            AppCompatButton btnAllowapp = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowapp == null) {
                break missingId;
            }

            id = R.id.tvManageAllapp;
            AppCompatTextView tvManageAllapp = ViewBindings.findChildViewById(rootView, id);
            if (tvManageAllapp == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes that is the layout's root type; a different root
            // raises ClassCastException.
            return new ActivityManagePermissionAppBinding((LinearLayout) rootView, btnAllowapp,
                    tvManageAllapp);
        }
        // If btnAllowapp is absent, the search stops there, so the message names btnAllowapp even
        // when tvManageAllapp is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
