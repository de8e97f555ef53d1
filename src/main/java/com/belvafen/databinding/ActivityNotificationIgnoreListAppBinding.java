/*
 * Binds the activity_notification_ignore_list_app layout, rooted at a RelativeLayout, to a nested
 * banner binding and a Toolbar. inflate loads the layout and passes the root to bind. bind finds
 * adsMainapp first and then toolbarapp, returning a binding only if both exist. Otherwise it
 * throws a NullPointerException naming whichever id was missing first.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityNotificationIgnoreListAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerGCommonAppBinding adsMainapp;

    @NonNull
    public final Toolbar toolbarapp;

    /**
     * Only reachable from bind, which guarantees both arguments are non-null.
     */
    private ActivityNotificationIgnoreListAppBinding(@NonNull RelativeLayout rootView,
            @NonNull BannerGCommonAppBinding adsMainapp, @NonNull Toolbar toolbarapp) {
        this.rootView = rootView;
        this.adsMainapp = adsMainapp;
        this.toolbarapp = toolbarapp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationIgnoreListAppBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationIgnoreListAppBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching; the explicit addView below runs only for
        // attachToParent true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_notification_ignore_list_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationIgnoreListAppBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.adsMainapp;
            View adsMainapp = ViewBindings.findChildViewById(rootView, id);
            if (adsMainapp == null) {
                break missingId;
            }
            // The banner view is wrapped before the toolbar lookup, so an exception from
            // BannerGCommonAppBinding.bind preempts any toolbar check.
            BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

            id = R.id.toolbarapp;
            Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id);
            if (toolbarapp == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with another root type fails with
            // ClassCastException.
            return new ActivityNotificationIgnoreListAppBinding((RelativeLayout) rootView,
                    binding_adsMainapp, toolbarapp);
        }
        // When both views are missing, only adsMainapp is named, because the search stops at the
        // first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
