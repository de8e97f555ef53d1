/*
 * Binds the activity_notification_app layout, rooted at a RelativeLayout, to seven typed fields.
 * These are a nested banner binding, two LinearLayouts, a Toolbar and three TextViews. inflate
 * loads the layout and passes the root to bind. bind resolves the views by id, one after another,
 * in field order. The first missing id stops the search and causes a NullPointerException carrying
 * that id's resource name; only when all seven resolve is an instance built.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityNotificationAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerGCommonAppBinding adsMainapp;

    @NonNull
    public final LinearLayout juncscreenToplayoutapp;

    @NonNull
    public final LinearLayout linearJdLayerapp;

    @NonNull
    public final TextView toolbarTitleapp;

    @NonNull
    public final Toolbar toolbarapp;

    @NonNull
    public final TextView tvNoticountapp;

    @NonNull
    public final TextView tvnotiStatusapp;

    /**
     * Private; every argument has already been checked for null by bind before this runs.
     */
    private ActivityNotificationAppBinding(@NonNull RelativeLayout rootView,
            @NonNull BannerGCommonAppBinding adsMainapp,
            @NonNull LinearLayout juncscreenToplayoutapp, @NonNull LinearLayout linearJdLayerapp,
            @NonNull TextView toolbarTitleapp, @NonNull Toolbar toolbarapp,
            @NonNull TextView tvNoticountapp, @NonNull TextView tvnotiStatusapp) {
        this.rootView = rootView;
        this.adsMainapp = adsMainapp;
        this.juncscreenToplayoutapp = juncscreenToplayoutapp;
        this.linearJdLayerapp = linearJdLayerapp;
        this.toolbarTitleapp = toolbarTitleapp;
        this.toolbarapp = toolbarapp;
        this.tvNoticountapp = tvNoticountapp;
        this.tvnotiStatusapp = tvnotiStatusapp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. With attachToParent true, the root is added
        // explicitly, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_notification_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationAppBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.adsMainapp;
            View adsMainapp = ViewBindings.findChildViewById(rootView, id);
            if (adsMainapp == null) {
                break missingId;
            }
            // Wrapping happens immediately after the lookup, so a failure inside
            // BannerGCommonAppBinding.bind surfaces before any of the remaining six ids are
            // checked.
            BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

            // Each step first stores the id in id, then looks it up, so a later break always
            // reports the id of the view that was just missing.
            id = R.id.juncscreen_toplayoutapp;
            LinearLayout juncscreenToplayoutapp = ViewBindings.findChildViewById(rootView, id);
            if (juncscreenToplayoutapp == null) {
                break missingId;
            }

            id = R.id.linear_jd_layerapp;
            LinearLayout linearJdLayerapp = ViewBindings.findChildViewById(rootView, id);
            if (linearJdLayerapp == null) {
                break missingId;
            }

            id = R.id.toolbar_titleapp;
            TextView toolbarTitleapp = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleapp == null) {
                break missingId;
            }

            id = R.id.toolbarapp;
            Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id);
            if (toolbarapp == null) {
                break missingId;
            }

            id = R.id.tv_noticountapp;
            TextView tvNoticountapp = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticountapp == null) {
                break missingId;
            }

            id = R.id.tvnoti_statusapp;
            TextView tvnotiStatusapp = ViewBindings.findChildViewById(rootView, id);
            if (tvnotiStatusapp == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; otherwise a
            // ClassCastException is thrown instead of returning.
            return new ActivityNotificationAppBinding((RelativeLayout) rootView, binding_adsMainapp,
                    juncscreenToplayoutapp, linearJdLayerapp, toolbarTitleapp, toolbarapp,
                    tvNoticountapp, tvnotiStatusapp);
        }
        // For example, if the toolbar title and toolbar resolve but tv_noticountapp does not, id
        // holds R.id.tv_noticountapp here, and its resource name is what the exception reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
