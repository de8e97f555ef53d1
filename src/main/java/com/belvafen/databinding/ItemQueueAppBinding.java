/*
 * Binds the item_queue_app layout, a FrameLayout root with nine required descendants of several
 * types, to an object exposing each as a final field. Either inflate overload builds the tree and
 * passes its root to bind, and bind also wraps a tree inflated elsewhere. bind looks the ids up
 * one after another inside a labelled block. The first failed lookup breaks out with id still set,
 * and that id becomes the resource name in the thrown NullPointerException.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppCircleImage;

public final class ItemQueueAppBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView buttonPopupapp;

    /**
     * Holds the view with framework id icon, here a FrameLayout. The ImageView with id icon1 is a
     * separate field.
     */
    @NonNull
    public final FrameLayout icon;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final AppCircleImage iconMimeBackgroundapp;

    @NonNull
    public final ImageView iconMimeapp;

    @NonNull
    public final ImageView iconThumbapp;

    @NonNull
    public final LinearLayout line2app;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    private ItemQueueAppBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonPopupapp,
            @NonNull FrameLayout icon, @NonNull ImageView icon1,
            @NonNull AppCircleImage iconMimeBackgroundapp, @NonNull ImageView iconMimeapp,
            @NonNull ImageView iconThumbapp, @NonNull LinearLayout line2app, @NonNull TextView summary,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonPopupapp = buttonPopupapp;
        this.icon = icon;
        this.icon1 = icon1;
        this.iconMimeBackgroundapp = iconMimeBackgroundapp;
        this.iconMimeapp = iconMimeapp;
        this.iconThumbapp = iconThumbapp;
        this.line2app = line2app;
        this.summary = summary;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQueueAppBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied when it is inflated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQueueAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root rather than the parent, which is
        // the view bind needs in order to find the children.
        View root = inflater.inflate(R.layout.item_queue_app, parent, false);
        // parent must be non-null in this case, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQueueAppBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Lookups mix app ids and framework ids (android.R.id.icon, icon1, summary, title).
            // The error shows them as "com.belvafen:id/..." or "android:id/..."
            // accordingly.
            id = R.id.button_popupapp;
            ImageView buttonPopupapp = ViewBindings.findChildViewById(rootView, id);
            if (buttonPopupapp == null) {
                break missingId;
            }

            id = android.R.id.icon;
            // findChildViewById is generic, so the FrameLayout type comes from this declaration.
            // If the view with this id has another type, a ClassCastException follows instead of
            // the missing-view error.
            FrameLayout icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = android.R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon_mime_backgroundapp;
            AppCircleImage iconMimeBackgroundapp = ViewBindings.findChildViewById(rootView, id);
            if (iconMimeBackgroundapp == null) {
                break missingId;
            }

            id = R.id.icon_mimeapp;
            ImageView iconMimeapp = ViewBindings.findChildViewById(rootView, id);
            if (iconMimeapp == null) {
                break missingId;
            }

            // Order matters only for error reporting. With icon_thumbapp and summary both absent,
            // the block is left at icon_thumbapp and summary is never looked up.
            id = R.id.icon_thumbapp;
            ImageView iconThumbapp = ViewBindings.findChildViewById(rootView, id);
            if (iconThumbapp == null) {
                break missingId;
            }

            id = R.id.line2app;
            LinearLayout line2app = ViewBindings.findChildViewById(rootView, id);
            if (line2app == null) {
                break missingId;
            }

            id = android.R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = android.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all nine lookups succeed, and any other
            // root type throws ClassCastException here.
            return new ItemQueueAppBinding((FrameLayout) rootView, buttonPopupapp, icon, icon1,
                    iconMimeBackgroundapp, iconMimeapp, iconThumbapp, line2app, summary, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
