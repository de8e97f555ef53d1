/*
 * Binds the custom_battery_fragment_app layout, whose root is a NavigationView. It exposes seven
 * ImageView fields, seven SwitchCompat fields and one TextView. Inflation leads to bind, which
 * resolves the fifteen children by id: the seven images first, then the seven switches, then the
 * text view. It builds the binding only if every lookup succeeds, and otherwise throws with the
 * first missing id. The root is stored privately for getRoot and publicly as nestedScrollapp.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.belvafen.R;

public final class CustomBatteryFragmentAppBinding implements ViewBinding {
    public final ImageView ivAutoSyncapp;
    public final ImageView ivBluwtoothapp;
    public final ImageView ivBrightnessapp;
    public final ImageView ivGpsapp;
    public final ImageView ivTimeoutapp;
    public final ImageView ivVibrationapp;
    public final ImageView ivWifiapp;
    /**
     * This is the same NavigationView as rootView, because bind passes the root for both
     * parameters.
     */
    public final NavigationView nestedScrollapp;
    private final NavigationView rootView;
    public final SwitchCompat switchAutosyncapp;
    public final SwitchCompat switchBluetoothapp;
    public final SwitchCompat switchBrightnessapp;
    public final SwitchCompat switchGpsapp;
    public final SwitchCompat switchTimeoutapp;
    public final SwitchCompat switchVibrationapp;
    public final SwitchCompat switchWifiapp;
    public final TextView textView12app;

    /**
     * The seven ImageView and seven SwitchCompat parameters sit next to each other, so swapped
     * arguments in bind still compile. Keep this order aligned with the assignments below and with
     * the call in bind.
     */
    private CustomBatteryFragmentAppBinding(NavigationView navigationView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, NavigationView navigationView2, SwitchCompat switchCompat, SwitchCompat switchCompat2, SwitchCompat switchCompat3, SwitchCompat switchCompat4, SwitchCompat switchCompat5, SwitchCompat switchCompat6, SwitchCompat switchCompat7, TextView textView) {
        this.rootView = navigationView;
        this.ivAutoSyncapp = imageView;
        this.ivBluwtoothapp = imageView2;
        this.ivBrightnessapp = imageView3;
        this.ivGpsapp = imageView4;
        this.ivTimeoutapp = imageView5;
        this.ivVibrationapp = imageView6;
        this.ivWifiapp = imageView7;
        this.nestedScrollapp = navigationView2;
        this.switchAutosyncapp = switchCompat;
        this.switchBluetoothapp = switchCompat2;
        this.switchBrightnessapp = switchCompat3;
        this.switchGpsapp = switchCompat4;
        this.switchTimeoutapp = switchCompat5;
        this.switchVibrationapp = switchCompat6;
        this.switchWifiapp = switchCompat7;
        this.textView12app = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NavigationView getRoot() {
        return this.rootView;
    }

    /**
     * A null parent means the root gets no layout params from a parent, and the caller must attach
     * getRoot() itself.
     */
    public static CustomBatteryFragmentAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is never asked to attach the view. addView runs only when attachToParent is
     * true, and then viewGroup must be non-null.
     */
    public static CustomBatteryFragmentAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.custom_battery_fragment_app, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static CustomBatteryFragmentAppBinding bind(View view) {
        // i is reassigned before each lookup so the throw at the end can report whichever id
        // failed first.
        int i = R.id.iv_auto_syncapp;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_auto_syncapp);
        if (imageView != null) {
            i = R.id.iv_bluwtoothapp;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bluwtoothapp);
            if (imageView2 != null) {
                i = R.id.iv_brightnessapp;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_brightnessapp);
                if (imageView3 != null) {
                    i = R.id.iv_gpsapp;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_gpsapp);
                    if (imageView4 != null) {
                        i = R.id.iv_timeoutapp;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_timeoutapp);
                        if (imageView5 != null) {
                            i = R.id.iv_vibrationapp;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_vibrationapp);
                            if (imageView6 != null) {
                                i = R.id.iv_wifiapp;
                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_wifiapp);
                                if (imageView7 != null) {
                                    // The cast to NavigationView runs only after all seven images
                                    // are found. A missing image is reported as a missing id,
                                    // while a wrong root type shows up here as a
                                    // ClassCastException.
                                    NavigationView navigationView = (NavigationView) view;
                                    i = R.id.switch_autosyncapp;
                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_autosyncapp);
                                    if (switchCompat != null) {
                                        i = R.id.switch_bluetoothapp;
                                        SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_bluetoothapp);
                                        if (switchCompat2 != null) {
                                            i = R.id.switch_brightnessapp;
                                            SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_brightnessapp);
                                            if (switchCompat3 != null) {
                                                i = R.id.switch_gpsapp;
                                                SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_gpsapp);
                                                if (switchCompat4 != null) {
                                                    i = R.id.switch_timeoutapp;
                                                    SwitchCompat switchCompat5 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_timeoutapp);
                                                    if (switchCompat5 != null) {
                                                        i = R.id.switch_vibrationapp;
                                                        SwitchCompat switchCompat6 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_vibrationapp);
                                                        if (switchCompat6 != null) {
                                                            i = R.id.switch_wifiapp;
                                                            SwitchCompat switchCompat7 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_wifiapp);
                                                            if (switchCompat7 != null) {
                                                                // This is the last lookup. For example, if all
                                                                // fourteen images and switches are present but
                                                                // textView12app is not, i holds R.id.textView12app
                                                                // when the method reaches the throw.
                                                                i = R.id.textView12app;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView12app);
                                                                if (textView != null) {
                                                                    return new CustomBatteryFragmentAppBinding(navigationView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, navigationView, switchCompat, switchCompat2, switchCompat3, switchCompat4, switchCompat5, switchCompat6, switchCompat7, textView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its resource name, so the message shows the
        // name and not a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
