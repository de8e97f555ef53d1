/*
 * Binds the views of the content_refer_app layout to typed final fields. inflate builds a detached
 * tree, optionally adds it to a parent, and passes the root to bind. bind resolves twelve child
 * views by ID in a fixed order and fills the thirteenth public field, contentReferapp, with the
 * root itself. An instance exists only when every lookup has succeeded; otherwise the first absent
 * ID is reported through a NullPointerException.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ContentReferAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; contentReferapp refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCopyapp;

  /**
   * Set from the cast root view in bind, not from a lookup, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentReferapp;

  @NonNull
  public final EditText editTextCopyapp;

  @NonNull
  public final LinearLayout layousapp;

  @NonNull
  public final LinearLayout ratingsapp;

  @NonNull
  public final ImageView resultsFacebookapp;

  @NonNull
  public final ImageView resultsShareapp;

  @NonNull
  public final ImageView resultsTwitterapp;

  @NonNull
  public final ImageView resultsWhatsapp;

  @NonNull
  public final TextView spaceapp;

  @NonNull
  public final TextView textoneapp;

  @NonNull
  public final TextView texttwoapp;

  @NonNull
  public final LinearLayout upperLayoutReferapp;

  /**
   * Private, so only bind builds instances; arguments are positional and many share a type, so a
   * swapped pair of ImageViews or TextViews would still compile and bind the wrong views.
   */
  private ContentReferAppBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCopyapp,
      @NonNull RelativeLayout contentReferapp, @NonNull EditText editTextCopyapp,
      @NonNull LinearLayout layousapp, @NonNull LinearLayout ratingsapp,
      @NonNull ImageView resultsFacebookapp, @NonNull ImageView resultsShareapp,
      @NonNull ImageView resultsTwitterapp, @NonNull ImageView resultsWhatsapp,
      @NonNull TextView spaceapp, @NonNull TextView textoneapp, @NonNull TextView texttwoapp,
      @NonNull LinearLayout upperLayoutReferapp) {
    this.rootView = rootView;
    this.btnCopyapp = btnCopyapp;
    this.contentReferapp = contentReferapp;
    this.editTextCopyapp = editTextCopyapp;
    this.layousapp = layousapp;
    this.ratingsapp = ratingsapp;
    this.resultsFacebookapp = resultsFacebookapp;
    this.resultsShareapp = resultsShareapp;
    this.resultsTwitterapp = resultsTwitterapp;
    this.resultsWhatsapp = resultsWhatsapp;
    this.spaceapp = spaceapp;
    this.textoneapp = textoneapp;
    this.texttwoapp = texttwoapp;
    this.upperLayoutReferapp = upperLayoutReferapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReferAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReferAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching; parent only supplies layout params, and addView below
    // attaches. attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.content_refer_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReferAppBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its ID in id for the error.
    int id;
    missingId: {
      id = R.id.btn_copyapp;
      // A null result means no view below rootView carries this ID; the break then skips
      // construction with id still holding it.
      Button btnCopyapp = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyapp == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since findChildViewById searches only
      // below the root and would not return it. A root that is not a RelativeLayout throws
      // ClassCastException here, but only if btnCopyapp was found first; otherwise the missing-ID
      // error wins.
      RelativeLayout contentReferapp = (RelativeLayout) rootView;

      id = R.id.editText_copyapp;
      EditText editTextCopyapp = ViewBindings.findChildViewById(rootView, id);
      if (editTextCopyapp == null) {
        break missingId;
      }

      id = R.id.layousapp;
      LinearLayout layousapp = ViewBindings.findChildViewById(rootView, id);
      if (layousapp == null) {
        break missingId;
      }

      id = R.id.ratingsapp;
      LinearLayout ratingsapp = ViewBindings.findChildViewById(rootView, id);
      if (ratingsapp == null) {
        break missingId;
      }

      id = R.id.results_facebookapp;
      ImageView resultsFacebookapp = ViewBindings.findChildViewById(rootView, id);
      if (resultsFacebookapp == null) {
        break missingId;
      }

      id = R.id.results_shareapp;
      ImageView resultsShareapp = ViewBindings.findChildViewById(rootView, id);
      if (resultsShareapp == null) {
        break missingId;
      }

      id = R.id.results_twitterapp;
      ImageView resultsTwitterapp = ViewBindings.findChildViewById(rootView, id);
      if (resultsTwitterapp == null) {
        break missingId;
      }

      id = R.id.results_whatsapp;
      ImageView resultsWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (resultsWhatsapp == null) {
        break missingId;
      }

      id = R.id.spaceapp;
      TextView spaceapp = ViewBindings.findChildViewById(rootView, id);
      if (spaceapp == null) {
        break missingId;
      }

      id = R.id.textoneapp;
      TextView textoneapp = ViewBindings.findChildViewById(rootView, id);
      if (textoneapp == null) {
        break missingId;
      }

      id = R.id.texttwoapp;
      TextView texttwoapp = ViewBindings.findChildViewById(rootView, id);
      if (texttwoapp == null) {
        break missingId;
      }

      id = R.id.upper_layout_referapp;
      LinearLayout upperLayoutReferapp = ViewBindings.findChildViewById(rootView, id);
      if (upperLayoutReferapp == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, so contentReferapp
      // and getRoot agree.
      return new ContentReferAppBinding((RelativeLayout) rootView, btnCopyapp, contentReferapp,
          editTextCopyapp, layousapp, ratingsapp, resultsFacebookapp, resultsShareapp,
          resultsTwitterapp, resultsWhatsapp, spaceapp, textoneapp, texttwoapp, upperLayoutReferapp);
    }
    // id still holds the last ID tried, which is the first one that was missing; getResourceName
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
