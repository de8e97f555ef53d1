/*
 * Holds typed references to the views of the activity_about_app layout: five AppcompatTextView
 * actions, a logo TextView and a Toolbar under a LinearLayout root. inflate builds the view tree
 * and passes it to bind, which looks up each child by ID and either returns a binding holding all
 * of them or throws, naming the first ID it could not find.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppcompatTextView;

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppcompatTextView actionFeedbackapp;

  @NonNull
  public final AppcompatTextView actionRateapp;

  @NonNull
  public final AppcompatTextView actionShareapp;

  @NonNull
  public final AppcompatTextView actionSponsorapp;

  @NonNull
  public final AppcompatTextView actionSupportapp;

  @NonNull
  public final TextView logoapp;

  @NonNull
  public final Toolbar toolbarapp;

  private ActivityAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppcompatTextView actionFeedbackapp, @NonNull AppcompatTextView actionRateapp,
      @NonNull AppcompatTextView actionShareapp, @NonNull AppcompatTextView actionSponsorapp,
      @NonNull AppcompatTextView actionSupportapp, @NonNull TextView logoapp,
      @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.actionFeedbackapp = actionFeedbackapp;
    this.actionRateapp = actionRateapp;
    this.actionShareapp = actionShareapp;
    this.actionSponsorapp = actionSponsorapp;
    this.actionSupportapp = actionSupportapp;
    this.logoapp = logoapp;
    this.toolbarapp = toolbarapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while the addView below does the attaching; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so when a view is missing, break leaves the block
    // with id naming that view; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.action_feedbackapp;
      AppcompatTextView actionFeedbackapp = ViewBindings.findChildViewById(rootView, R.id.action_feedbackapp);
      if (actionFeedbackapp == null) {
        break missingId;
      }

      id = R.id.action_rateapp;
      AppcompatTextView actionRateapp = ViewBindings.findChildViewById(rootView, R.id.action_rateapp);
      if (actionRateapp == null) {
        break missingId;
      }

      id = R.id.action_shareapp;
      AppcompatTextView actionShareapp = ViewBindings.findChildViewById(rootView, R.id.action_shareapp);
      if (actionShareapp == null) {
        break missingId;
      }

      id = R.id.action_sponsorapp;
      AppcompatTextView actionSponsorapp = ViewBindings.findChildViewById(rootView, R.id.action_sponsorapp);
      if (actionSponsorapp == null) {
        break missingId;
      }

      id = R.id.action_supportapp;
      AppcompatTextView actionSupportapp = ViewBindings.findChildViewById(rootView, R.id.action_supportapp);
      if (actionSupportapp == null) {
        break missingId;
      }

      id = R.id.logoapp;
      TextView logoapp = ViewBindings.findChildViewById(rootView, R.id.logoapp);
      if (logoapp == null) {
        break missingId;
      }

      id = R.id.toolbarapp;
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, R.id.toolbarapp);
      if (toolbarapp == null) {
        break missingId;
      }

      return new ActivityAboutAppBinding((LinearLayout) rootView, actionFeedbackapp,
          actionRateapp, actionShareapp, actionSponsorapp, actionSupportapp, logoapp, toolbarapp);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
