/*
 * Binds the item_loading_list_app layout, whose FrameLayout root must contain one
 * AppMaterialProgressBar with id progressBarapp. Both inflate overloads end in bind, which can
 * also wrap a tree inflated elsewhere. A missing child raises NullPointerException carrying its
 * resource name.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppMaterialProgressBar;

public final class ItemLoadingListAppBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppMaterialProgressBar progressBarapp;

    private ItemLoadingListAppBinding(@NonNull FrameLayout rootView,
            @NonNull AppMaterialProgressBar progressBarapp) {
        this.rootView = rootView;
        this.progressBarapp = progressBarapp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadingListAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent leaves the root without container layout parameters, so its
        // layout_ attributes take effect only once it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingListAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root, not the parent. The optional
        // attach below needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_loading_list_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingListAppBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.progressBarapp;
            // The search covers only the root's descendants, so the root itself never matches even
            // if it carries this id.
            AppMaterialProgressBar progressBarapp = ViewBindings.findChildViewById(rootView, id);
            if (progressBarapp == null) {
                break missingId;
            }

            return new ItemLoadingListAppBinding((FrameLayout) rootView, progressBarapp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
