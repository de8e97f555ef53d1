/*
 * Turns the item_home_app layout into an object with one final field per required view, so callers
 * read views without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, while bind alone wraps a tree that already exists, such as a recycled row. bind
 * finds six views by id beneath the root and takes the root itself as cardViewapp. It throws
 * NullPointerException naming the first absent id, and a root that is not a CardView fails its
 * cast with ClassCastException.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppNumberProgressBar;

public final class ItemHomeAppBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout actionLayoutapp;

    @NonNull
    public final ImageButton actionapp;

    /**
     * Points to the same CardView as rootView, because bind fills it from the root rather than
     * from a child lookup.
     */
    @NonNull
    public final CardView cardViewapp;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppNumberProgressBar progress;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    private ItemHomeAppBinding(@NonNull CardView rootView, @NonNull FrameLayout actionLayoutapp,
            @NonNull ImageButton actionapp, @NonNull CardView cardViewapp, @NonNull ImageView icon,
            @NonNull AppNumberProgressBar progress, @NonNull TextView summary, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionLayoutapp = actionLayoutapp;
        this.actionapp = actionapp;
        this.cardViewapp = cardViewapp;
        this.icon = icon;
        this.progress = progress;
        this.summary = summary;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters for the
        // root, so the root's layout_ attributes in the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters of the parent's type.
        // Attachment is false here and done by addView below, so inflate returns the item root
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_home_app, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeAppBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.action_layoutapp;
            FrameLayout actionLayoutapp = ViewBindings.findChildViewById(rootView, id);
            if (actionLayoutapp == null) {
                break missingId;
            }

            id = R.id.actionapp;
            ImageButton actionapp = ViewBindings.findChildViewById(rootView, id);
            if (actionapp == null) {
                break missingId;
            }

            CardView cardViewapp = (CardView) rootView;

            // icon, progress, summary and title use framework ids from android.R.id, so if one is
            // absent it is reported under a name like "android:id/icon".
            id = android.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = android.R.id.progress;
            AppNumberProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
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

            return new ItemHomeAppBinding((CardView) rootView, actionLayoutapp, actionapp, cardViewapp, icon, progress,
                    summary, title);
        }
        // The name reads like "com.belvafen:id/actionapp" and names the first view not
        // found, in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
