/*
 * Binds the content_gamebosster_app layout to typed fields for its fourteen child views: a Button,
 * two ImageViews, an AppExpendableGridView, three LinearLayouts and seven TextViews. The inflate
 * overloads inflate the layout and pass the tree to bind. bind looks the children up by ID one
 * after another and builds the instance only if each one is found. The RelativeLayout root has no
 * public field of its own and is reached only through getRoot. A missing child ends binding with a
 * NullPointerException that names the first absent ID.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.component_app.AppExpendableGridView;

public final class ContentGamebossterAppBinding implements ViewBinding {
    /**
     * The root RelativeLayout. bind casts it without an ID lookup, and getRoot is the only way to
     * read it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout gamePartitionlayoutapp;

    @NonNull
    public final ImageView gameSmokeapp;

    @NonNull
    public final TextView gameboostRamreleseUnitapp;

    @NonNull
    public final TextView gameboostRamreleseapp;

    @NonNull
    public final AppExpendableGridView gameboosterListapp;

    @NonNull
    public final ImageView gamerocketapp;

    @NonNull
    public final Button gamescanBtnapp;

    @NonNull
    public final LinearLayout laupapp;

    @NonNull
    public final LinearLayout layoutsapp;

    @NonNull
    public final TextView symbolGameapp;

    @NonNull
    public final TextView textviewGamecountapp;

    @NonNull
    public final TextView textviewProcessservies2app;

    @NonNull
    public final TextView tvbottomtextapp;

    @NonNull
    public final TextView tvbottomtextsmallapp;

    /**
     * Private. bind is the sole caller and passes only views it has already checked for null.
     */
    private ContentGamebossterAppBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout gamePartitionlayoutapp, @NonNull ImageView gameSmokeapp,
            @NonNull TextView gameboostRamreleseUnitapp, @NonNull TextView gameboostRamreleseapp,
            @NonNull AppExpendableGridView gameboosterListapp, @NonNull ImageView gamerocketapp,
            @NonNull Button gamescanBtnapp, @NonNull LinearLayout laupapp, @NonNull LinearLayout layoutsapp,
            @NonNull TextView symbolGameapp, @NonNull TextView textviewGamecountapp,
            @NonNull TextView textviewProcessservies2app, @NonNull TextView tvbottomtextapp,
            @NonNull TextView tvbottomtextsmallapp) {
        this.rootView = rootView;
        this.gamePartitionlayoutapp = gamePartitionlayoutapp;
        this.gameSmokeapp = gameSmokeapp;
        this.gameboostRamreleseUnitapp = gameboostRamreleseUnitapp;
        this.gameboostRamreleseapp = gameboostRamreleseapp;
        this.gameboosterListapp = gameboosterListapp;
        this.gamerocketapp = gamerocketapp;
        this.gamescanBtnapp = gamescanBtnapp;
        this.laupapp = laupapp;
        this.layoutsapp = layoutsapp;
        this.symbolGameapp = symbolGameapp;
        this.textviewGamecountapp = textviewGamecountapp;
        this.textviewProcessservies2app = textviewProcessservies2app;
        this.tvbottomtextapp = tvbottomtextapp;
        this.tvbottomtextsmallapp = tvbottomtextsmallapp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentGamebossterAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentGamebossterAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Supplying parent here only shapes the root's layout params. Attaching is left to the
        // addView call, so inflate returns the layout's own root, which is what bind expects.
        View root = inflater.inflate(R.layout.content_gamebosster_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup throws with the view already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ContentGamebossterAppBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it identifies the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.game_partitionlayoutapp;
            // findChildViewById returns null rather than throwing when no view has the ID, which
            // is what each null check relies on.
            LinearLayout gamePartitionlayoutapp = ViewBindings.findChildViewById(rootView, id);
            if (gamePartitionlayoutapp == null) {
                break missingId;
            }

            id = R.id.game_smokeapp;
            ImageView gameSmokeapp = ViewBindings.findChildViewById(rootView, id);
            if (gameSmokeapp == null) {
                break missingId;
            }

            id = R.id.gameboost_ramrelese_unitapp;
            TextView gameboostRamreleseUnitapp = ViewBindings.findChildViewById(rootView, id);
            if (gameboostRamreleseUnitapp == null) {
                break missingId;
            }

            id = R.id.gameboost_ramreleseapp;
            TextView gameboostRamreleseapp = ViewBindings.findChildViewById(rootView, id);
            if (gameboostRamreleseapp == null) {
                break missingId;
            }

            // The lookup result is cast to AppExpendableGridView on assignment. The view with this
            // ID must be of that class, or bind throws ClassCastException instead of the
            // missing-ID error.
            id = R.id.gamebooster_listapp;
            AppExpendableGridView gameboosterListapp = ViewBindings.findChildViewById(rootView, id);
            if (gameboosterListapp == null) {
                break missingId;
            }

            id = R.id.gamerocketapp;
            ImageView gamerocketapp = ViewBindings.findChildViewById(rootView, id);
            if (gamerocketapp == null) {
                break missingId;
            }

            id = R.id.gamescan_btnapp;
            Button gamescanBtnapp = ViewBindings.findChildViewById(rootView, id);
            if (gamescanBtnapp == null) {
                break missingId;
            }

            id = R.id.laupapp;
            LinearLayout laupapp = ViewBindings.findChildViewById(rootView, id);
            if (laupapp == null) {
                break missingId;
            }

            id = R.id.layoutsapp;
            LinearLayout layoutsapp = ViewBindings.findChildViewById(rootView, id);
            if (layoutsapp == null) {
                break missingId;
            }

            id = R.id.symbol_gameapp;
            TextView symbolGameapp = ViewBindings.findChildViewById(rootView, id);
            if (symbolGameapp == null) {
                break missingId;
            }

            id = R.id.textview_gamecountapp;
            TextView textviewGamecountapp = ViewBindings.findChildViewById(rootView, id);
            if (textviewGamecountapp == null) {
                break missingId;
            }

            id = R.id.textview_processservies2app;
            TextView textviewProcessservies2app = ViewBindings.findChildViewById(rootView, id);
            if (textviewProcessservies2app == null) {
                break missingId;
            }

            id = R.id.tvbottomtextapp;
            TextView tvbottomtextapp = ViewBindings.findChildViewById(rootView, id);
            if (tvbottomtextapp == null) {
                break missingId;
            }

            id = R.id.tvbottomtextsmallapp;
            TextView tvbottomtextsmallapp = ViewBindings.findChildViewById(rootView, id);
            if (tvbottomtextsmallapp == null) {
                break missingId;
            }

            // The root is cast here, only after all fourteen lookups succeed. A root that is not a
            // RelativeLayout throws ClassCastException at this point.
            return new ContentGamebossterAppBinding((RelativeLayout) rootView, gamePartitionlayoutapp, gameSmokeapp,
                    gameboostRamreleseUnitapp, gameboostRamreleseapp, gameboosterListapp, gamerocketapp,
                    gamescanBtnapp, laupapp, layoutsapp, symbolGameapp, textviewGamecountapp,
                    textviewProcessservies2app, tvbottomtextapp, tvbottomtextsmallapp);
        }
        // Example: with gamescan_btnapp missing, six lookups pass and id holds
        // R.id.gamescan_btnapp. The remaining seven lookups are skipped, and the message ends with
        // that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
