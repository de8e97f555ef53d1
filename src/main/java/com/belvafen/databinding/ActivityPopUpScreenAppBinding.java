/*
 * Binds the activity_pop_up_screen_app layout, rooted at a LinearLayout, to two TextViews. inflate
 * loads the layout and passes the root to bind. bind finds tvpopupscreen2app first, then
 * tvpopupscreenapp. It returns a binding only when both are found, and otherwise throws a
 * NullPointerException naming the first id that was missing.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityPopUpScreenAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvpopupscreen2app;

    @NonNull
    public final TextView tvpopupscreenapp;

    /**
     * Callable only from bind, after both TextViews have been found.
     */
    private ActivityPopUpScreenAppBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvpopupscreen2app, @NonNull TextView tvpopupscreenapp) {
        this.rootView = rootView;
        this.tvpopupscreen2app = tvpopupscreen2app;
        this.tvpopupscreenapp = tvpopupscreenapp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPopUpScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPopUpScreenAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and attached manually when requested;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_pop_up_screen_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPopUpScreenAppBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvpopupscreen2app;
            TextView tvpopupscreen2app = ViewBindings.findChildViewById(rootView, id);
            if (tvpopupscreen2app == null) {
                break missingId;
            }

            id = R.id.tvpopupscreenapp;
            TextView tvpopupscreenapp = ViewBindings.findChildViewById(rootView, id);
            if (tvpopupscreenapp == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException. The two
            // text views are passed in constructor order, with tvpopupscreen2app first.
            return new ActivityPopUpScreenAppBinding((LinearLayout) rootView, tvpopupscreen2app,
                    tvpopupscreenapp);
        }
        // If tvpopupscreen2app is missing, the search stops there, so tvpopupscreenapp is never
        // checked and only the first id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
