/*
 * Wraps the content_data_usage_app layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload creates the view tree and hands it to bind. bind
 * finds each required child by ID, checks that it is present and builds the instance, and it can
 * also be called directly on a tree inflated elsewhere. The root must be an AppBounceScrollView
 * and is exposed both through getRoot and through the svDatausageapp field. A missing child stops
 * binding with a NullPointerException naming the first absent ID.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppBounceScrollView;

public final class ContentDataUsageAppBinding implements ViewBinding {
    /**
     * Same object as svDatausageapp; kept private and returned by getRoot as the ViewBinding root.
     */
    @NonNull
    private final AppBounceScrollView rootView;

    @NonNull
    public final LinearLayout layoutRangeapp;

    @NonNull
    public final ListView listviewDatausageAppsDuapp;

    @NonNull
    public final TextView nolistviewapp;

    @NonNull
    public final Spinner spinnerRangeapp;

    @NonNull
    public final AppBounceScrollView svDatausageapp;

    @NonNull
    public final TextView tvspinnerTextTotapp;

    @NonNull
    public final TextView tvspinnerapp;

    private ContentDataUsageAppBinding(@NonNull AppBounceScrollView rootView, @NonNull LinearLayout layoutRangeapp,
            @NonNull ListView listviewDatausageAppsDuapp, @NonNull TextView nolistviewapp,
            @NonNull Spinner spinnerRangeapp, @NonNull AppBounceScrollView svDatausageapp,
            @NonNull TextView tvspinnerTextTotapp, @NonNull TextView tvspinnerapp) {
        this.rootView = rootView;
        this.layoutRangeapp = layoutRangeapp;
        this.listviewDatausageAppsDuapp = listviewDatausageAppsDuapp;
        this.nolistviewapp = nolistviewapp;
        this.spinnerRangeapp = spinnerRangeapp;
        this.svDatausageapp = svDatausageapp;
        this.tvspinnerTextTotapp = tvspinnerTextTotapp;
        this.tvspinnerapp = tvspinnerapp;
    }

    @Override
    @NonNull
    public AppBounceScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDataUsageAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root from a container,
        // and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDataUsageAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while the attach argument is false lets the inflater build the root's
        // layout params from that parent without adding it. Attaching is done separately below,
        // and since addView is called on parent, parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.content_data_usage_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDataUsageAppBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID here, so when a check breaks out of the labelled block,
        // id still names the view that was missing.
        int id;
        missingId: {
            id = R.id.layout_rangeapp;
            LinearLayout layoutRangeapp = ViewBindings.findChildViewById(rootView, id);
            if (layoutRangeapp == null) {
                break missingId;
            }

            id = R.id.listview_datausage_apps_duapp;
            ListView listviewDatausageAppsDuapp = ViewBindings.findChildViewById(rootView, id);
            if (listviewDatausageAppsDuapp == null) {
                break missingId;
            }

            id = R.id.nolistviewapp;
            TextView nolistviewapp = ViewBindings.findChildViewById(rootView, id);
            if (nolistviewapp == null) {
                break missingId;
            }

            id = R.id.spinner_rangeapp;
            Spinner spinnerRangeapp = ViewBindings.findChildViewById(rootView, id);
            if (spinnerRangeapp == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not an AppBounceScrollView
            // throws ClassCastException, but only after the four lookups above have succeeded.
            AppBounceScrollView svDatausageapp = (AppBounceScrollView) rootView;

            id = R.id.tvspinner_text_totapp;
            TextView tvspinnerTextTotapp = ViewBindings.findChildViewById(rootView, id);
            if (tvspinnerTextTotapp == null) {
                break missingId;
            }

            id = R.id.tvspinnerapp;
            TextView tvspinnerapp = ViewBindings.findChildViewById(rootView, id);
            if (tvspinnerapp == null) {
                break missingId;
            }

            return new ContentDataUsageAppBinding((AppBounceScrollView) rootView, layoutRangeapp,
                    listviewDatausageAppsDuapp, nolistviewapp, spinnerRangeapp, svDatausageapp, tvspinnerTextTotapp,
                    tvspinnerapp);
        }
        // Reached only through a break. For example, if nolistviewapp is absent, the first two
        // lookups pass, id holds R.id.nolistviewapp, and the message ends with that ID's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
