/*
 * Binds the item_loading_grid_app layout, a FrameLayout root with one required
 * AppMaterialProgressBar child exposed as progressBarapp. The inflate overloads create the tree
 * and pass its root to bind. bind looks the child up by id and throws NullPointerException naming
 * that id if it is absent.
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

public final class ItemLoadingGridAppBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppMaterialProgressBar progressBarapp;

    private ItemLoadingGridAppBinding(@NonNull FrameLayout rootView,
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
    public static ItemLoadingGridAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingGridAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root. When attaching
        // is requested, addView does it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_loading_grid_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingGridAppBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.progressBarapp;
            AppMaterialProgressBar progressBarapp = ViewBindings.findChildViewById(rootView, id);
            if (progressBarapp == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new ItemLoadingGridAppBinding((FrameLayout) rootView, progressBarapp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
