/*
 * Binds the content_junk_delete_screen_app layout to typed fields for a LinearLayout, an
 * ExpandableListView and a Button. Its RelativeLayout root doubles as the contentJunkScanapp
 * field. The inflate overloads inflate the layout and pass the root to bind. bind casts the root
 * first, then finds the three children by ID and constructs the instance only if all are present.
 * A missing child ends binding with a NullPointerException naming its ID.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ContentJunkDeleteScreenAppBinding implements ViewBinding {
    /**
     * Same object as contentJunkScanapp, exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentJunkScanapp;

    @NonNull
    public final LinearLayout juncscreenMidlayoutapp;

    @NonNull
    public final ExpandableListView junkExpLvapp;

    @NonNull
    public final Button junkcleanBtnapp;

    private ContentJunkDeleteScreenAppBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentJunkScanapp, @NonNull LinearLayout juncscreenMidlayoutapp,
            @NonNull ExpandableListView junkExpLvapp, @NonNull Button junkcleanBtnapp) {
        this.rootView = rootView;
        this.contentJunkScanapp = contentJunkScanapp;
        this.juncscreenMidlayoutapp = juncscreenMidlayoutapp;
        this.junkExpLvapp = junkExpLvapp;
        this.junkcleanBtnapp = junkcleanBtnapp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentJunkDeleteScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentJunkDeleteScreenAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed for layout params only. With attachToParent true, addView below
        // attaches the root, which requires a non-null parent.
        View root = inflater.inflate(R.layout.content_junk_delete_screen_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentJunkDeleteScreenAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before the lookups, so a root of another type fails with ClassCastException
            // ahead of any missing-ID error.
            RelativeLayout contentJunkScanapp = (RelativeLayout) rootView;

            id = R.id.juncscreen_midlayoutapp;
            LinearLayout juncscreenMidlayoutapp = ViewBindings.findChildViewById(rootView, id);
            if (juncscreenMidlayoutapp == null) {
                break missingId;
            }

            id = R.id.junk_exp_lvapp;
            ExpandableListView junkExpLvapp = ViewBindings.findChildViewById(rootView, id);
            if (junkExpLvapp == null) {
                break missingId;
            }

            id = R.id.junkclean_btnapp;
            Button junkcleanBtnapp = ViewBindings.findChildViewById(rootView, id);
            if (junkcleanBtnapp == null) {
                break missingId;
            }

            return new ContentJunkDeleteScreenAppBinding((RelativeLayout) rootView, contentJunkScanapp,
                    juncscreenMidlayoutapp, junkExpLvapp, junkcleanBtnapp);
        }
        // Example: if junk_exp_lvapp is absent, the first lookup passes, id is left at
        // R.id.junk_exp_lvapp, and junkclean_btnapp is never checked. The message then ends with
        // junk_exp_lvapp's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
