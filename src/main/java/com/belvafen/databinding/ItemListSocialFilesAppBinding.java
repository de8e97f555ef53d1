/*
 * Wraps the item_list_social_files_app layout, a LinearLayout root holding six required children,
 * in an object whose final fields point at those views. The inflate overloads build the tree and
 * hand its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks each id up in a fixed order. On the first miss it jumps out of the labelled block, and
 * that id is turned into a resource name for the NullPointerException message.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ItemListSocialFilesAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout checkcontainerapp;

    @NonNull
    public final TextView junklistitemapp;

    @NonNull
    public final CheckBox junklistitemcheckapp;

    @NonNull
    public final ImageView junklistitemimageapp;

    @NonNull
    public final TextView junklistitemsizeapp;

    @NonNull
    public final ImageView listiteminfoapp;

    private ItemListSocialFilesAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkcontainerapp,
            @NonNull TextView junklistitemapp, @NonNull CheckBox junklistitemcheckapp,
            @NonNull ImageView junklistitemimageapp, @NonNull TextView junklistitemsizeapp,
            @NonNull ImageView listiteminfoapp) {
        this.rootView = rootView;
        this.checkcontainerapp = checkcontainerapp;
        this.junklistitemapp = junklistitemapp;
        this.junklistitemcheckapp = junklistitemcheckapp;
        this.junklistitemimageapp = junklistitemimageapp;
        this.junklistitemsizeapp = junklistitemsizeapp;
        this.listiteminfoapp = listiteminfoapp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListSocialFilesAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have no container type to be resolved
        // against, so they are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListSocialFilesAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the item root instead of
        // the parent and bind receives the right view. The parent still supplies the layout
        // parameters.
        View root = inflater.inflate(R.layout.item_list_social_files_app, parent, false);
        // parent must be non-null in this case, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListSocialFilesAppBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Java keeps labels and local variables in separate namespaces, so this label and the
        // String missingId declared after the block do not clash.
        missingId: {
            // If several views are absent, only the first in this order is reported. For example,
            // if both junklistitemcheckapp and listiteminfoapp are missing, the error names
            // junklistitemcheckapp.
            id = R.id.checkcontainerapp;
            LinearLayout checkcontainerapp = ViewBindings.findChildViewById(rootView, id);
            if (checkcontainerapp == null) {
                break missingId;
            }

            id = R.id.junklistitemapp;
            TextView junklistitemapp = ViewBindings.findChildViewById(rootView, id);
            if (junklistitemapp == null) {
                break missingId;
            }

            id = R.id.junklistitemcheckapp;
            CheckBox junklistitemcheckapp = ViewBindings.findChildViewById(rootView, id);
            if (junklistitemcheckapp == null) {
                break missingId;
            }

            id = R.id.junklistitemimageapp;
            ImageView junklistitemimageapp = ViewBindings.findChildViewById(rootView, id);
            if (junklistitemimageapp == null) {
                break missingId;
            }

            id = R.id.junklistitemsizeapp;
            TextView junklistitemsizeapp = ViewBindings.findChildViewById(rootView, id);
            if (junklistitemsizeapp == null) {
                break missingId;
            }

            id = R.id.listiteminfoapp;
            ImageView listiteminfoapp = ViewBindings.findChildViewById(rootView, id);
            if (listiteminfoapp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, and it runs
            // only after all six lookups succeed.
            return new ItemListSocialFilesAppBinding((LinearLayout) rootView, checkcontainerapp, junklistitemapp,
                    junklistitemcheckapp, junklistitemimageapp, junklistitemsizeapp, listiteminfoapp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
