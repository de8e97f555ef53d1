/*
 * Binds the item_message_header_app layout, whose FrameLayout root also serves as backgroundapp
 * and must contain a TextView with the framework id title. inflate builds the tree and calls bind,
 * and bind can also wrap an existing view. Only one lookup is needed, and its failure raises
 * NullPointerException naming the id.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ItemMessageHeaderAppBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Always the same object as rootView, since bind assigns it from the cast root.
     */
    @NonNull
    public final FrameLayout backgroundapp;

    @NonNull
    public final TextView title;

    private ItemMessageHeaderAppBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout backgroundapp,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.backgroundapp = backgroundapp;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageHeaderAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageHeaderAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root. The addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_message_header_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageHeaderAppBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // The root is taken directly because findChildViewById searches only descendants.
            // Casting first means a root that is not a FrameLayout throws ClassCastException
            // before the title lookup runs.
            FrameLayout backgroundapp = (FrameLayout) rootView;

            id = android.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemMessageHeaderAppBinding((FrameLayout) rootView, backgroundapp, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
