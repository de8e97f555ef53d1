/*
 * Binds the setting_screen_app layout: a RelativeLayout root containing a FrameLayout, a nested
 * RelativeLayout and an included ad layout. bind finds each child by ID. For the include, it hands
 * the found view to LeopardNativeAdCommonAppBinding.bind, so the nested binding is built before
 * this one. Whatever that nested bind throws propagates out of this method unchanged.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class SettingScreenAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contenttapp;

  @NonNull
  public final RelativeLayout mainRelativeapp;

  /**
   * Holds the binding produced for the included layout, not the included view itself.
   */
  @NonNull
  public final LeopardNativeAdCommonAppBinding nadViewapp;

  private SettingScreenAppBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contenttapp, @NonNull RelativeLayout mainRelativeapp,
      @NonNull LeopardNativeAdCommonAppBinding nadViewapp) {
    this.rootView = rootView;
    this.contenttapp = contenttapp;
    this.mainRelativeapp = mainRelativeapp;
    this.nadViewapp = nadViewapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingScreenAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.contenttapp;
      FrameLayout contenttapp = ViewBindings.findChildViewById(rootView, id);
      if (contenttapp == null) {
        break missingId;
      }

      id = R.id.mainRelativeapp;
      RelativeLayout mainRelativeapp = ViewBindings.findChildViewById(rootView, id);
      if (mainRelativeapp == null) {
        break missingId;
      }

      id = R.id.nadViewapp;
      // Fetched as a plain View because only its presence is checked here; its contents are
      // resolved by the nested binding.
      View nadViewapp = ViewBindings.findChildViewById(rootView, id);
      if (nadViewapp == null) {
        break missingId;
      }
      // Runs only after the include's root is found, so a missing include is reported under the
      // nadViewapp ID instead of failing inside the nested bind.
      LeopardNativeAdCommonAppBinding binding_nadViewapp = LeopardNativeAdCommonAppBinding.bind(nadViewapp);

      return new SettingScreenAppBinding((RelativeLayout) rootView, contenttapp, mainRelativeapp,
          binding_nadViewapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
