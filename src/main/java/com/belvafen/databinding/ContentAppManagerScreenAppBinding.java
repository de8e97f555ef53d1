/*
 * Binds the views of the content_app_manager_screen_app layout to typed fields, so callers can
 * reach them without repeated id lookups. An instance comes from inflate or bind. inflate turns
 * the layout resource into a view tree and hands its root to bind. bind looks up twenty-three
 * child views by id, stops at the first absent one, and otherwise passes them all to the private
 * constructor. The object holds only references into that one view tree and keeps no other state.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

/**
 * The class is final and its constructor is private, so every instance comes from bind and every
 * public field below has passed bind's null check.
 */
public final class ContentAppManagerScreenAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout only after all child lookups succeed, so a root of another type fails with a
   * ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, it is set once in the constructor from the view found under the
   * matching id (here R.id.app_btn1app). It is final, so it points at the same view for the life
   * of the binding.
   */
  @NonNull
  public final Button appBtn1app;

  @NonNull
  public final Button appBtn2app;

  @NonNull
  public final LinearLayout appManagerTabbarapp;

  @NonNull
  public final TextView appManagerTvtext2app;

  @NonNull
  public final TextView appManagerTvtextapp;

  @NonNull
  public final TextView appTvsizeUnitapp;

  @NonNull
  public final TextView appTvsizeapp;

  @NonNull
  public final LinearLayout appmanagerToplayoutapp;

  @NonNull
  public final Button bachuptabapp;

  @NonNull
  public final LinearLayout btnlayoutapp;

  @NonNull
  public final LinearLayout dynamicLayoutExternalapp;

  @NonNull
  public final LinearLayout dynamicLayoutInternalapp;

  @NonNull
  public final LinearLayout layoutMoveapp;

  @NonNull
  public final ListView listviewapps;

  @NonNull
  public final Button movetabapp;

  @NonNull
  public final Button restoretabapp;

  @NonNull
  public final TextView textviewNOAPPSapp;

  @NonNull
  public final ToggleButton toggleMoveintapp;

  @NonNull
  public final CardView togglecvapp;

  @NonNull
  public final CardView togglecvextapp;

  @NonNull
  public final ToggleButton togglemoveextapp;

  @NonNull
  public final TextView tvmoveextapp;

  @NonNull
  public final TextView tvmoveintapp;

  /**
   * Parameters are positional and many share a type: seven are TextViews and five are Buttons.
   * Swapping two same-typed arguments in bind would still compile but put each view in the wrong
   * field, so argument order must follow this list exactly.
   */
  private ContentAppManagerScreenAppBinding(@NonNull RelativeLayout rootView, @NonNull Button appBtn1app,
      @NonNull Button appBtn2app, @NonNull LinearLayout appManagerTabbarapp,
      @NonNull TextView appManagerTvtext2app, @NonNull TextView appManagerTvtextapp,
      @NonNull TextView appTvsizeUnitapp, @NonNull TextView appTvsizeapp,
      @NonNull LinearLayout appmanagerToplayoutapp, @NonNull Button bachuptabapp,
      @NonNull LinearLayout btnlayoutapp, @NonNull LinearLayout dynamicLayoutExternalapp,
      @NonNull LinearLayout dynamicLayoutInternalapp, @NonNull LinearLayout layoutMoveapp,
      @NonNull ListView listviewapps, @NonNull Button movetabapp, @NonNull Button restoretabapp,
      @NonNull TextView textviewNOAPPSapp, @NonNull ToggleButton toggleMoveintapp,
      @NonNull CardView togglecvapp, @NonNull CardView togglecvextapp,
      @NonNull ToggleButton togglemoveextapp, @NonNull TextView tvmoveextapp,
      @NonNull TextView tvmoveintapp) {
    this.rootView = rootView;
    this.appBtn1app = appBtn1app;
    this.appBtn2app = appBtn2app;
    this.appManagerTabbarapp = appManagerTabbarapp;
    this.appManagerTvtext2app = appManagerTvtext2app;
    this.appManagerTvtextapp = appManagerTvtextapp;
    this.appTvsizeUnitapp = appTvsizeUnitapp;
    this.appTvsizeapp = appTvsizeapp;
    this.appmanagerToplayoutapp = appmanagerToplayoutapp;
    this.bachuptabapp = bachuptabapp;
    this.btnlayoutapp = btnlayoutapp;
    this.dynamicLayoutExternalapp = dynamicLayoutExternalapp;
    this.dynamicLayoutInternalapp = dynamicLayoutInternalapp;
    this.layoutMoveapp = layoutMoveapp;
    this.listviewapps = listviewapps;
    this.movetabapp = movetabapp;
    this.restoretabapp = restoretabapp;
    this.textviewNOAPPSapp = textviewNOAPPSapp;
    this.toggleMoveintapp = toggleMoveintapp;
    this.togglecvapp = togglecvapp;
    this.togglecvextapp = togglecvextapp;
    this.togglemoveextapp = togglemoveextapp;
    this.tvmoveextapp = tvmoveextapp;
    this.tvmoveintapp = tvmoveintapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding by returning the same view bind received, which is the ancestor of
    // every bound field.
    return rootView;
  }

  @NonNull
  public static ContentAppManagerScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAppManagerScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. The parent is used only
    // to build the root's LayoutParams, and the view is added separately below. This keeps the
    // returned root the inflated layout rather than the parent the inflater would return.
    View root = inflater.inflate(R.layout.content_app_manager_screen_app, parent, false);
    // attachToParent true needs a non-null parent, because inflate(inflater, null, true) reaches
    // parent.addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already added before bind runs, so a missing id
    // throws after the root sits in parent.
    return bind(root);
  }

  @NonNull
  public static ContentAppManagerScreenAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so it stays in scope after break. Each step assigns
    // it before its lookup, so a null result leaves id naming exactly the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both
      // app_btn2app and tvmoveintapp are absent, only app_btn2app is reported.
      id = R.id.app_btn1app;
      Button appBtn1app = ViewBindings.findChildViewById(rootView, id);
      if (appBtn1app == null) {
        break missingId;
      }

      id = R.id.app_btn2app;
      Button appBtn2app = ViewBindings.findChildViewById(rootView, id);
      if (appBtn2app == null) {
        break missingId;
      }

      id = R.id.app_manager_tabbarapp;
      LinearLayout appManagerTabbarapp = ViewBindings.findChildViewById(rootView, id);
      if (appManagerTabbarapp == null) {
        break missingId;
      }

      id = R.id.app_manager_tvtext2app;
      TextView appManagerTvtext2app = ViewBindings.findChildViewById(rootView, id);
      if (appManagerTvtext2app == null) {
        break missingId;
      }

      id = R.id.app_manager_tvtextapp;
      TextView appManagerTvtextapp = ViewBindings.findChildViewById(rootView, id);
      if (appManagerTvtextapp == null) {
        break missingId;
      }

      id = R.id.app_tvsize_unitapp;
      TextView appTvsizeUnitapp = ViewBindings.findChildViewById(rootView, id);
      if (appTvsizeUnitapp == null) {
        break missingId;
      }

      id = R.id.app_tvsizeapp;
      TextView appTvsizeapp = ViewBindings.findChildViewById(rootView, id);
      if (appTvsizeapp == null) {
        break missingId;
      }

      id = R.id.appmanager_toplayoutapp;
      LinearLayout appmanagerToplayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (appmanagerToplayoutapp == null) {
        break missingId;
      }

      id = R.id.bachuptabapp;
      Button bachuptabapp = ViewBindings.findChildViewById(rootView, id);
      if (bachuptabapp == null) {
        break missingId;
      }

      id = R.id.btnlayoutapp;
      LinearLayout btnlayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (btnlayoutapp == null) {
        break missingId;
      }

      id = R.id.dynamic_layout_externalapp;
      LinearLayout dynamicLayoutExternalapp = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayoutExternalapp == null) {
        break missingId;
      }

      id = R.id.dynamic_layout_internalapp;
      LinearLayout dynamicLayoutInternalapp = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayoutInternalapp == null) {
        break missingId;
      }

      id = R.id.layout_moveapp;
      LinearLayout layoutMoveapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoveapp == null) {
        break missingId;
      }

      id = R.id.listviewapps;
      ListView listviewapps = ViewBindings.findChildViewById(rootView, id);
      if (listviewapps == null) {
        break missingId;
      }

      id = R.id.movetabapp;
      Button movetabapp = ViewBindings.findChildViewById(rootView, id);
      if (movetabapp == null) {
        break missingId;
      }

      id = R.id.restoretabapp;
      Button restoretabapp = ViewBindings.findChildViewById(rootView, id);
      if (restoretabapp == null) {
        break missingId;
      }

      id = R.id.textview_NOAPPSapp;
      TextView textviewNOAPPSapp = ViewBindings.findChildViewById(rootView, id);
      if (textviewNOAPPSapp == null) {
        break missingId;
      }

      id = R.id.toggle_moveintapp;
      ToggleButton toggleMoveintapp = ViewBindings.findChildViewById(rootView, id);
      if (toggleMoveintapp == null) {
        break missingId;
      }

      id = R.id.togglecvapp;
      CardView togglecvapp = ViewBindings.findChildViewById(rootView, id);
      if (togglecvapp == null) {
        break missingId;
      }

      id = R.id.togglecvextapp;
      CardView togglecvextapp = ViewBindings.findChildViewById(rootView, id);
      if (togglecvextapp == null) {
        break missingId;
      }

      id = R.id.togglemoveextapp;
      ToggleButton togglemoveextapp = ViewBindings.findChildViewById(rootView, id);
      if (togglemoveextapp == null) {
        break missingId;
      }

      id = R.id.tvmoveextapp;
      TextView tvmoveextapp = ViewBindings.findChildViewById(rootView, id);
      if (tvmoveextapp == null) {
        break missingId;
      }

      id = R.id.tvmoveintapp;
      TextView tvmoveintapp = ViewBindings.findChildViewById(rootView, id);
      if (tvmoveintapp == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view, so a missing child is always
      // reported before a wrong root type could surface from this cast.
      return new ContentAppManagerScreenAppBinding((RelativeLayout) rootView, appBtn1app, appBtn2app,
          appManagerTabbarapp, appManagerTvtext2app, appManagerTvtextapp, appTvsizeUnitapp,
          appTvsizeapp, appmanagerToplayoutapp, bachuptabapp, btnlayoutapp,
          dynamicLayoutExternalapp, dynamicLayoutInternalapp, layoutMoveapp, listviewapps, movetabapp,
          restoretabapp, textviewNOAPPSapp, toggleMoveintapp, togglecvapp, togglecvextapp,
          togglemoveextapp, tvmoveextapp, tvmoveintapp);
    }
    // Turns the numeric id left by the break into its resource name, so the message reads
    // readably. For example, a missing app_btn2app yields a name ending in id/app_btn2app.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and neither inflate overload catches it, so it reaches whoever
    // called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
