/*
 * Gives callers the views of the content_social_cleaner_list_app layout as final fields, so they
 * need no repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds the five required children by id in a fixed order and builds the binding only when
 * all of them are present. The root RelativeLayout is stored twice: privately for getRoot and
 * publicly as contentSocialScanapp.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ContentSocialCleanerListAppBinding implements ViewBinding {
    public final Button btncleannowapp;
    public final RelativeLayout contentSocialScanapp;
    public final ExpandableListView socialExpLvapp;
    public final LinearLayout socialscreenMidlayoutapp;
    /**
     * This is the same object as contentSocialScanapp, because bind passes the inflated root for
     * both constructor parameters.
     */
    private final RelativeLayout rootView;
    public final LinearLayout relativeTopapp;
    public final TextView tvEmptyapp;

    private ContentSocialCleanerListAppBinding(RelativeLayout relativeLayout, Button button, RelativeLayout relativeLayout2, LinearLayout linearLayout, ExpandableListView expandableListView, LinearLayout linearLayout2, TextView textView) {
        this.rootView = relativeLayout;
        this.btncleannowapp = button;
        this.contentSocialScanapp = relativeLayout2;
        this.relativeTopapp = linearLayout;
        this.socialExpLvapp = expandableListView;
        this.socialscreenMidlayoutapp = linearLayout2;
        this.tvEmptyapp = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ContentSocialCleanerListAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is never asked to attach the view, and the parent only shapes the root's layout
     * params. When attachToParent is true the view is added afterwards, so viewGroup must then be
     * non-null.
     */
    public static ContentSocialCleanerListAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.content_social_cleaner_list_app, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ContentSocialCleanerListAppBinding bind(View view) {
        // i is reassigned before each lookup so that the final throw names the first missing id.
        // For example, if btncleannowapp is found but relative_topapp is not, the message ends
        // with relative_topapp's resource name.
        int i = R.id.btncleannowapp;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btncleannowapp);
        if (button != null) {
            // The root is cast only after the button is found, so a layout without btncleannowapp
            // is reported as a missing id rather than as a ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.relative_topapp;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.relative_topapp);
            if (linearLayout != null) {
                i = R.id.social_exp_lvapp;
                ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(view, R.id.social_exp_lvapp);
                if (expandableListView != null) {
                    i = R.id.socialscreen_midlayoutapp;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.socialscreen_midlayoutapp);
                    if (linearLayout2 != null) {
                        i = R.id.tv_emptyapp;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_emptyapp);
                        if (textView != null) {
                            return new ContentSocialCleanerListAppBinding(relativeLayout, button, relativeLayout, linearLayout, expandableListView, linearLayout2, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
