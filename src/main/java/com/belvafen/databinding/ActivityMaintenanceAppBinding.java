/*
 * Gives typed access to the views of the activity_maintenance_app layout, whose root is a
 * RelativeLayout. Both inflate overloads load the layout and pass its root to bind. bind looks up
 * a Button, a LinearLayout, a TextView and a ScrollView by id and builds an instance only when all
 * four are found. If any is missing, it throws a NullPointerException naming the first missing id.
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityMaintenanceAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnContactapp;

    @NonNull
    public final LinearLayout cardViewDiscriptonapp;

    @NonNull
    public final TextView maintenanceDescriptionapp;

    @NonNull
    public final ScrollView scrollViewapp;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityMaintenanceAppBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnContactapp, @NonNull LinearLayout cardViewDiscriptonapp,
            @NonNull TextView maintenanceDescriptionapp, @NonNull ScrollView scrollViewapp) {
        this.rootView = rootView;
        this.btnContactapp = btnContactapp;
        this.cardViewDiscriptonapp = cardViewDiscriptonapp;
        this.maintenanceDescriptionapp = maintenanceDescriptionapp;
        this.scrollViewapp = scrollViewapp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaintenanceAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaintenanceAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added by hand only when
        // attachToParent is true. In that case parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_maintenance_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaintenanceAppBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_contactapp;
            Button btnContactapp = ViewBindings.findChildViewById(rootView, id);
            if (btnContactapp == null) {
                break missingId;
            }

            id = R.id.card_view_discriptonapp;
            LinearLayout cardViewDiscriptonapp = ViewBindings.findChildViewById(rootView, id);
            if (cardViewDiscriptonapp == null) {
                break missingId;
            }

            id = R.id.maintenance_descriptionapp;
            TextView maintenanceDescriptionapp = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceDescriptionapp == null) {
                break missingId;
            }

            id = R.id.scrollViewapp;
            ScrollView scrollViewapp = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewapp == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a RelativeLayout; any other root type fails
            // here with a ClassCastException.
            return new ActivityMaintenanceAppBinding((RelativeLayout) rootView, btnContactapp,
                    cardViewDiscriptonapp, maintenanceDescriptionapp, scrollViewapp);
        }
        // Reached only through a break, with id holding the lookup that failed. For example, if
        // the button is found but card_view_discriptonapp is not, id is that second id, and its
        // full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
