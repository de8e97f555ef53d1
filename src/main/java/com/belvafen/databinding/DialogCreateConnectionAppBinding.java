/*
 * Holds typed references to the views of the create-connection dialog layout so callers can reach
 * its fields without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which looks
 * up all thirteen child views by ID and hands them with the root to the private constructor. If
 * any child is absent, bind stops at the first one missing in lookup order and throws with that
 * view's resource name.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belvafen.R;
import com.belvafen.ui_app.AppCommonFrameLayout;

public final class DialogCreateConnectionAppBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to this type, so
   * a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final AppCommonFrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox anonymousapp;

  @NonNull
  public final LinearLayout hostContainerapp;

  @NonNull
  public final AppCompatEditText hostapp;

  @NonNull
  public final LinearLayout llNameapp;

  @NonNull
  public final AppCompatEditText nameapp;

  @NonNull
  public final TextInputLayout passwordContainerapp;

  @NonNull
  public final AppCompatEditText passwordapp;

  @NonNull
  public final LinearLayout pathContainerapp;

  @NonNull
  public final AppCompatEditText pathapp;

  @NonNull
  public final AppCompatEditText portapp;

  @NonNull
  public final AppCompatSpinner schemeapp;

  @NonNull
  public final TextInputLayout usernameContainerapp;

  @NonNull
  public final AppCompatEditText usernameapp;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * set to a non-null view.
   */
  private DialogCreateConnectionAppBinding(@NonNull AppCommonFrameLayout rootView,
      @NonNull AppCompatCheckBox anonymousapp, @NonNull LinearLayout hostContainerapp,
      @NonNull AppCompatEditText hostapp, @NonNull LinearLayout llNameapp,
      @NonNull AppCompatEditText nameapp, @NonNull TextInputLayout passwordContainerapp,
      @NonNull AppCompatEditText passwordapp, @NonNull LinearLayout pathContainerapp,
      @NonNull AppCompatEditText pathapp, @NonNull AppCompatEditText portapp,
      @NonNull AppCompatSpinner schemeapp, @NonNull TextInputLayout usernameContainerapp,
      @NonNull AppCompatEditText usernameapp) {
    this.rootView = rootView;
    this.anonymousapp = anonymousapp;
    this.hostContainerapp = hostContainerapp;
    this.hostapp = hostapp;
    this.llNameapp = llNameapp;
    this.nameapp = nameapp;
    this.passwordContainerapp = passwordContainerapp;
    this.passwordapp = passwordapp;
    this.pathContainerapp = pathContainerapp;
    this.pathapp = pathapp;
    this.portapp = portapp;
    this.schemeapp = schemeapp;
    this.usernameContainerapp = usernameContainerapp;
    this.usernameapp = usernameapp;
  }

  @Override
  @NonNull
  public AppCommonFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogCreateConnectionAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateConnectionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params for that parent while
    // leaving attachment to the next step; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_connection_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateConnectionAppBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labeled block to the failure path below it; the return
    // inside is reached only when all thirteen views were found, and findChildViewById searches
    // the root's descendants, not the root itself.
    missingId: {
      // Lookup order decides which ID is reported: if both anonymousapp and portapp were absent,
      // id still holds R.id.anonymousapp at the break, so only that one appears in the message.
      id = R.id.anonymousapp;
      AppCompatCheckBox anonymousapp = ViewBindings.findChildViewById(rootView, id);
      if (anonymousapp == null) {
        break missingId;
      }

      id = R.id.hostContainerapp;
      LinearLayout hostContainerapp = ViewBindings.findChildViewById(rootView, id);
      if (hostContainerapp == null) {
        break missingId;
      }

      id = R.id.hostapp;
      AppCompatEditText hostapp = ViewBindings.findChildViewById(rootView, id);
      if (hostapp == null) {
        break missingId;
      }

      id = R.id.llNameapp;
      LinearLayout llNameapp = ViewBindings.findChildViewById(rootView, id);
      if (llNameapp == null) {
        break missingId;
      }

      id = R.id.nameapp;
      AppCompatEditText nameapp = ViewBindings.findChildViewById(rootView, id);
      if (nameapp == null) {
        break missingId;
      }

      id = R.id.passwordContainerapp;
      TextInputLayout passwordContainerapp = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainerapp == null) {
        break missingId;
      }

      id = R.id.passwordapp;
      AppCompatEditText passwordapp = ViewBindings.findChildViewById(rootView, id);
      if (passwordapp == null) {
        break missingId;
      }

      id = R.id.pathContainerapp;
      LinearLayout pathContainerapp = ViewBindings.findChildViewById(rootView, id);
      if (pathContainerapp == null) {
        break missingId;
      }

      id = R.id.pathapp;
      AppCompatEditText pathapp = ViewBindings.findChildViewById(rootView, id);
      if (pathapp == null) {
        break missingId;
      }

      id = R.id.portapp;
      AppCompatEditText portapp = ViewBindings.findChildViewById(rootView, id);
      if (portapp == null) {
        break missingId;
      }

      id = R.id.schemeapp;
      AppCompatSpinner schemeapp = ViewBindings.findChildViewById(rootView, id);
      if (schemeapp == null) {
        break missingId;
      }

      id = R.id.usernameContainerapp;
      TextInputLayout usernameContainerapp = ViewBindings.findChildViewById(rootView, id);
      if (usernameContainerapp == null) {
        break missingId;
      }

      id = R.id.usernameapp;
      AppCompatEditText usernameapp = ViewBindings.findChildViewById(rootView, id);
      if (usernameapp == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AppCommonFrameLayout, matching the rootView field
      // type.
      return new DialogCreateConnectionAppBinding((AppCommonFrameLayout) rootView, anonymousapp,
          hostContainerapp, hostapp, llNameapp, nameapp, passwordContainerapp, passwordapp,
          pathContainerapp, pathapp, portapp, schemeapp, usernameContainerapp, usernameapp);
    }
    // getResourceName turns the stored int ID into a readable name of the form package:type/entry,
    // ending in id/hostapp when hostapp was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
