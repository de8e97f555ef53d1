/*
 * Binds the activity_boost_animation_screen_app layout, which exposes only its RelativeLayout root
 * and a nested banner section. inflate builds the tree and calls bind, which looks up adsMainapp,
 * wraps it in a BannerGCommonAppBinding and returns the holder. If adsMainapp is absent, bind
 * throws naming that id.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityBoostAnimationScreenAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  private ActivityBoostAnimationScreenAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoostAnimationScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoostAnimationScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_boost_animation_screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoostAnimationScreenAppBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      // With one required child, the only possible missing-view error names adsMainapp; the root
      // must also be a RelativeLayout for the cast.
      return new ActivityBoostAnimationScreenAppBinding((RelativeLayout) rootView,
          binding_adsMainapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
