/*
 * Binds the item_menu_app layout, a RelativeLayout root with three required children: one
 * RelativeLayout and two AppRecyclingImageView instances. inflate creates the tree and delegates
 * to bind, and bind can also be used alone on an existing row view. bind resolves the ids in a
 * fixed order and leaves the labelled block at the first one missing. It then throws
 * NullPointerException with that id's resource name.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.duplicates_app.AppRecyclingImageView;

public final class ItemMenuAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout imgCheckContainerapp;

    @NonNull
    public final AppRecyclingImageView imgImageFrameapp;

    @NonNull
    public final AppRecyclingImageView imgImageLoadapp;

    private ItemMenuAppBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout imgCheckContainerapp, @NonNull AppRecyclingImageView imgImageFrameapp,
            @NonNull AppRecyclingImageView imgImageLoadapp) {
        this.rootView = rootView;
        this.imgCheckContainerapp = imgCheckContainerapp;
        this.imgImageFrameapp = imgImageFrameapp;
        this.imgImageLoadapp = imgImageLoadapp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not turned into layout
        // parameters at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is told not to attach, so it returns this layout's root. Attaching, when asked
        // for, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_menu_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuAppBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.img_check_containerapp;
            RelativeLayout imgCheckContainerapp = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckContainerapp == null) {
                break missingId;
            }

            // Both image fields have the same type, so only the id decides which view lands in
            // imgImageFrameapp and which in imgImageLoadapp.
            id = R.id.img_image_frameapp;
            AppRecyclingImageView imgImageFrameapp = ViewBindings.findChildViewById(rootView, id);
            if (imgImageFrameapp == null) {
                break missingId;
            }

            id = R.id.img_image_loadapp;
            AppRecyclingImageView imgImageLoadapp = ViewBindings.findChildViewById(rootView, id);
            if (imgImageLoadapp == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout fails this cast with
            // ClassCastException, and the cast runs only after all three lookups pass.
            return new ItemMenuAppBinding((RelativeLayout) rootView, imgCheckContainerapp, imgImageFrameapp,
                    imgImageLoadapp);
        }
        // The message uses the resource name, for example
        // "com.belvafen:id/img_check_containerapp".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
