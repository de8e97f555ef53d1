/*
 * Binds the custom_ad_layout_app layout, which exposes no child views. The binding holds only its
 * root LinearLayout, and bind does no id lookups.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.belvafen.R;

import java.util.Objects;

public final class CustomAdLayoutAppBinding implements ViewBinding {
    private final LinearLayout rootView;

    private CustomAdLayoutAppBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CustomAdLayoutAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CustomAdLayoutAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.custom_ad_layout_app, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static CustomAdLayoutAppBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A non-null root that
        // is not a LinearLayout fails the cast on the next line instead.
        Objects.requireNonNull(view, "rootView");
        return new CustomAdLayoutAppBinding((LinearLayout) view);
    }
}
