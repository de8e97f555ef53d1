/*
 * Binds the activity_notification_settings_app layout, rooted at a RelativeLayout, to a nested
 * banner binding and a Toolbar. inflate loads the layout and hands the root to bind. bind resolves
 * adsMainapp and then toolbarapp by id, returning an instance only when both are present.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id.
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

public final class ActivityNotificationSettingsAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerGCommonAppBinding adsMainapp;

    @NonNull
    public final Toolbar toolbarapp;

    /**
     * Private, so a binding exists only after bind has verified both views.
     */
    private ActivityNotificationSettingsAppBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityNotificationSettingsAppBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationSettingsAppBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand; with attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.activity_notification_settings_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationSettingsAppBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.adsMainapp;
            View adsMainapp = ViewBindings.findChildViewById(rootView, id);
            if (adsMainapp == null) {
                break missingId;
            }
            // Bound immediately, so an exception from BannerGCommonAppBinding.bind propagates
            // before toolbarapp is looked up.
            BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

            id = R.id.toolbarapp;
            Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id);
            if (toolbarapp == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivityNotificationSettingsAppBinding((RelativeLayout) rootView,
                    binding_adsMainapp, toolbarapp);
        }
        // Reached only after a break; id names the lookup that returned null, e.g. R.id.toolbarapp
        // when the banner was found but the toolbar was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
