/*
 * Binds the content_device_detail_app layout, whose root is a RelativeLayout, to typed fields for
 * a LinearLayout container and eleven TextViews. The inflate overloads create the tree and pass it
 * to bind. bind casts the root, then looks up every other child by ID in a fixed order, and
 * constructs the instance only when all of them are found. The root appears twice: as the private
 * rootView returned by getRoot and as the public contentDeviceDetailapp field. The first absent ID
 * aborts binding with a NullPointerException carrying that ID's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ContentDeviceDetailAppBinding implements ViewBinding {
    /**
     * Same reference as contentDeviceDetailapp; kept private so it is read through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled from the root itself, not from a child lookup.
     */
    @NonNull
    public final RelativeLayout contentDeviceDetailapp;

    @NonNull
    public final LinearLayout mainConteainerLay1app;

    @NonNull
    public final TextView tbTvBogoMipsapp;

    @NonNull
    public final TextView tbTvBrandapp;

    @NonNull
    public final TextView tbTvCpuapp;

    @NonNull
    public final TextView tbTvDevicenameapp;

    @NonNull
    public final TextView tbTvHardwareapp;

    @NonNull
    public final TextView tbTvModelapp;

    @NonNull
    public final TextView tbTvRamapp;

    @NonNull
    public final TextView tbTvRomapp;

    @NonNull
    public final TextView tbTvVersionapp;

    @NonNull
    public final TextView textView5app;

    @NonNull
    public final TextView textView6app;

    /**
     * Private, so instances come only from bind, after every argument has been checked to be
     * non-null.
     */
    private ContentDeviceDetailAppBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentDeviceDetailapp, @NonNull LinearLayout mainConteainerLay1app,
            @NonNull TextView tbTvBogoMipsapp, @NonNull TextView tbTvBrandapp, @NonNull TextView tbTvCpuapp,
            @NonNull TextView tbTvDevicenameapp, @NonNull TextView tbTvHardwareapp, @NonNull TextView tbTvModelapp,
            @NonNull TextView tbTvRamapp, @NonNull TextView tbTvRomapp, @NonNull TextView tbTvVersionapp,
            @NonNull TextView textView5app, @NonNull TextView textView6app) {
        this.rootView = rootView;
        this.contentDeviceDetailapp = contentDeviceDetailapp;
        this.mainConteainerLay1app = mainConteainerLay1app;
        this.tbTvBogoMipsapp = tbTvBogoMipsapp;
        this.tbTvBrandapp = tbTvBrandapp;
        this.tbTvCpuapp = tbTvCpuapp;
        this.tbTvDevicenameapp = tbTvDevicenameapp;
        this.tbTvHardwareapp = tbTvHardwareapp;
        this.tbTvModelapp = tbTvModelapp;
        this.tbTvRamapp = tbTvRamapp;
        this.tbTvRomapp = tbTvRomapp;
        this.tbTvVersionapp = tbTvVersionapp;
        this.textView5app = textView5app;
        this.textView6app = textView6app;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDeviceDetailAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add getRoot to a container
        // for the view to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDeviceDetailAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params. false keeps inflate from adding the view,
        // and the explicit addView below does that instead, so a parent must be supplied whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.content_device_detail_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDeviceDetailAppBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. A break leaves it on the missing view's ID for
        // the message below.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a RelativeLayout fails
            // with ClassCastException even if every child exists.
            RelativeLayout contentDeviceDetailapp = (RelativeLayout) rootView;

            id = R.id.main_conteainer_lay1app;
            LinearLayout mainConteainerLay1app = ViewBindings.findChildViewById(rootView, id);
            if (mainConteainerLay1app == null) {
                break missingId;
            }

            id = R.id.tb_tv_bogo_mipsapp;
            TextView tbTvBogoMipsapp = ViewBindings.findChildViewById(rootView, id);
            if (tbTvBogoMipsapp == null) {
                break missingId;
            }

            id = R.id.tb_tv_brandapp;
            TextView tbTvBrandapp = ViewBindings.findChildViewById(rootView, id);
            if (tbTvBrandapp == null) {
                break missingId;
            }

            id = R.id.tb_tv_cpuapp;
            TextView tbTvCpuapp = ViewBindings.findChildViewById(rootView, id);
            if (tbTvCpuapp == null) {
                break missingId;
            }

            id = R.id.tb_tv_devicenameapp;
            TextView tbTvDevicenameapp = ViewBindings.findChildViewById(rootView, id);
            if (tbTvDevicenameapp == null) {
                break missingId;
            }

            id = R.id.tb_tv_hardwareapp;
            TextView tbTvHardwareapp = ViewBindings.findChildViewById(rootView, id);
            if (tbTvHardwareapp == null) {
                break missingId;
            }

            id = R.id.tb_tv_modelapp;
            TextView tbTvModelapp = ViewBindings.findChildViewById(rootView, id);
            if (tbTvModelapp == null) {
                break missingId;
            }

            id = R.id.tb_tv_ramapp;
            TextView tbTvRamapp = ViewBindings.findChildViewById(rootView, id);
            if (tbTvRamapp == null) {
                break missingId;
            }

            id = R.id.tb_tv_romapp;
            TextView tbTvRomapp = ViewBindings.findChildViewById(rootView, id);
            if (tbTvRomapp == null) {
                break missingId;
            }

            id = R.id.tb_tv_versionapp;
            TextView tbTvVersionapp = ViewBindings.findChildViewById(rootView, id);
            if (tbTvVersionapp == null) {
                break missingId;
            }

            id = R.id.textView5app;
            TextView textView5app = ViewBindings.findChildViewById(rootView, id);
            if (textView5app == null) {
                break missingId;
            }

            id = R.id.textView6app;
            TextView textView6app = ViewBindings.findChildViewById(rootView, id);
            if (textView6app == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view. The root is passed twice, as
            // rootView and as contentDeviceDetailapp.
            return new ContentDeviceDetailAppBinding((RelativeLayout) rootView, contentDeviceDetailapp,
                    mainConteainerLay1app, tbTvBogoMipsapp, tbTvBrandapp, tbTvCpuapp, tbTvDevicenameapp,
                    tbTvHardwareapp, tbTvModelapp, tbTvRamapp, tbTvRomapp, tbTvVersionapp, textView5app, textView6app);
        }
        // Example: if tb_tv_ramapp is absent, the seven lookups before it pass, id holds
        // R.id.tb_tv_ramapp, and the message ends with that ID's full resource name. The later IDs
        // are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
