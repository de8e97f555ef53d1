/*
 * Binds the activity_note_app layout, rooted at a RelativeLayout, exposing an EditText, an
 * AppMaterialProgressBar and a nested BannerGCommonAppBinding. inflate loads the layout and passes
 * the root to bind. bind resolves each view by id in a fixed order, wrapping the banner view in
 * its own binding. It throws a NullPointerException naming the first id not found.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppMaterialProgressBar;

public final class ActivityNoteAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested binding rather than a raw view, so the banner's own children are reached
     * through it.
     */
    @NonNull
    public final BannerGCommonAppBinding adsMainapp;

    @NonNull
    public final EditText inputapp;

    @NonNull
    public final AppMaterialProgressBar progressapp;

    private ActivityNoteAppBinding(@NonNull RelativeLayout rootView,
            @NonNull BannerGCommonAppBinding adsMainapp, @NonNull EditText inputapp,
            @NonNull AppMaterialProgressBar progressapp) {
        this.rootView = rootView;
        this.adsMainapp = adsMainapp;
        this.inputapp = inputapp;
        this.progressapp = progressapp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoteAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoteAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached; the root is added to parent only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_note_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoteAppBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.adsMainapp;
            View adsMainapp = ViewBindings.findChildViewById(rootView, id);
            if (adsMainapp == null) {
                break missingId;
            }
            // The banner is bound right after it is found, so anything
            // BannerGCommonAppBinding.bind throws propagates before inputapp and progressapp are
            // even looked up.
            BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

            id = R.id.inputapp;
            EditText inputapp = ViewBindings.findChildViewById(rootView, id);
            if (inputapp == null) {
                break missingId;
            }

            id = R.id.progressapp;
            AppMaterialProgressBar progressapp = ViewBindings.findChildViewById(rootView, id);
            if (progressapp == null) {
                break missingId;
            }

            // The stored value is the nested binding, not the raw view found under adsMainapp.
            return new ActivityNoteAppBinding((RelativeLayout) rootView, binding_adsMainapp,
                    inputapp, progressapp);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
