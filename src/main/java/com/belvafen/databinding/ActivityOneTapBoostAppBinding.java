/*
 * Binds the activity_one_tap_boost_app layout, rooted at a RelativeLayout, to ten typed children:
 * eight ImageViews and two LinearLayouts. inflate loads the layout and passes the root to bind.
 * bind looks up all ten ids in declaration order and constructs a binding only once every lookup
 * succeeds. The first missing id ends the search and is reported by name in a
 * NullPointerException. All fields are final, so the references cannot be swapped after binding.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityOneTapBoostAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView circle1app;

    @NonNull
    public final ImageView circle2app;

    @NonNull
    public final ImageView circle3app;

    @NonNull
    public final ImageView circle4app;

    @NonNull
    public final LinearLayout circlelayout1app;

    @NonNull
    public final LinearLayout circlelayout2app;

    @NonNull
    public final ImageView logoapp;

    @NonNull
    public final ImageView onetapcirclebgapp;

    @NonNull
    public final ImageView onetapcircleinapp;

    @NonNull
    public final ImageView onetapcircleoutapp;

    /**
     * Private with eleven arguments: the root plus ten children, all checked as non-null by bind
     * before the call. The argument order must match the field order passed at the return in bind.
     */
    private ActivityOneTapBoostAppBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView circle1app, @NonNull ImageView circle2app,
            @NonNull ImageView circle3app, @NonNull ImageView circle4app,
            @NonNull LinearLayout circlelayout1app, @NonNull LinearLayout circlelayout2app,
            @NonNull ImageView logoapp, @NonNull ImageView onetapcirclebgapp,
            @NonNull ImageView onetapcircleinapp, @NonNull ImageView onetapcircleoutapp) {
        this.rootView = rootView;
        this.circle1app = circle1app;
        this.circle2app = circle2app;
        this.circle3app = circle3app;
        this.circle4app = circle4app;
        this.circlelayout1app = circlelayout1app;
        this.circlelayout2app = circlelayout2app;
        this.logoapp = logoapp;
        this.onetapcirclebgapp = onetapcirclebgapp;
        this.onetapcircleinapp = onetapcircleinapp;
        this.onetapcircleoutapp = onetapcircleoutapp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOneTapBoostAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOneTapBoostAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false; the root is added afterwards only when attachToParent
        // is true, and then parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_one_tap_boost_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOneTapBoostAppBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The lookups run in a fixed order of circle1app through circle4app, the two circle
            // layouts, logoapp, and then the three onetapcircle views. Each sets id before
            // searching, so a break always leaves id on the view that was not found.
            id = R.id.circle1app;
            ImageView circle1app = ViewBindings.findChildViewById(rootView, id);
            if (circle1app == null) {
                break missingId;
            }

            id = R.id.circle2app;
            ImageView circle2app = ViewBindings.findChildViewById(rootView, id);
            if (circle2app == null) {
                break missingId;
            }

            id = R.id.circle3app;
            ImageView circle3app = ViewBindings.findChildViewById(rootView, id);
            if (circle3app == null) {
                break missingId;
            }

            id = R.id.circle4app;
            ImageView circle4app = ViewBindings.findChildViewById(rootView, id);
            if (circle4app == null) {
                break missingId;
            }

            id = R.id.circlelayout1app;
            LinearLayout circlelayout1app = ViewBindings.findChildViewById(rootView, id);
            if (circlelayout1app == null) {
                break missingId;
            }

            id = R.id.circlelayout2app;
            LinearLayout circlelayout2app = ViewBindings.findChildViewById(rootView, id);
            if (circlelayout2app == null) {
                break missingId;
            }

            id = R.id.logoapp;
            ImageView logoapp = ViewBindings.findChildViewById(rootView, id);
            if (logoapp == null) {
                break missingId;
            }

            id = R.id.onetapcirclebgapp;
            ImageView onetapcirclebgapp = ViewBindings.findChildViewById(rootView, id);
            if (onetapcirclebgapp == null) {
                break missingId;
            }

            id = R.id.onetapcircleinapp;
            ImageView onetapcircleinapp = ViewBindings.findChildViewById(rootView, id);
            if (onetapcircleinapp == null) {
                break missingId;
            }

            id = R.id.onetapcircleoutapp;
            ImageView onetapcircleoutapp = ViewBindings.findChildViewById(rootView, id);
            if (onetapcircleoutapp == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, or a ClassCastException is
            // thrown. The ten children must be passed in the constructor's parameter order.
            return new ActivityOneTapBoostAppBinding((RelativeLayout) rootView, circle1app,
                    circle2app, circle3app, circle4app, circlelayout1app, circlelayout2app, logoapp,
                    onetapcirclebgapp, onetapcircleinapp, onetapcircleoutapp);
        }
        // For example, if circle1app through circle4app resolve but circlelayout1app does not, the
        // fifth lookup breaks with id set to R.id.circlelayout1app. Its resource name is the one
        // reported, even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
