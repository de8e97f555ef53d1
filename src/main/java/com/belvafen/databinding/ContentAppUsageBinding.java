/*
 * Binds the content_app_usage layout, whose root is an AppBounceScrollView, to typed fields.
 * inflate builds the tree and calls bind. bind looks up five child views by id, takes the root
 * itself as svapp, and throws naming the first missing id; otherwise it builds the binding.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppBounceScrollView;

public final class ContentAppUsageBinding implements ViewBinding {
  @NonNull
  private final AppBounceScrollView rootView;

  @NonNull
  public final LinearLayout layoutRangeapp;

  @NonNull
  public final ListView listnotificationapp;

  @NonNull
  public final Spinner spinnerRangeapp;

  /**
   * Refers to the same object as rootView: bind casts the root into this field rather than looking
   * it up. ViewBindings.findChildViewById searches beneath the view it is given, not the view
   * itself.
   */
  @NonNull
  public final AppBounceScrollView svapp;

  @NonNull
  public final TextView tvspinnerTextapp;

  @NonNull
  public final TextView tvspinnerapp;

  private ContentAppUsageBinding(@NonNull AppBounceScrollView rootView,
      @NonNull LinearLayout layoutRangeapp, @NonNull ListView listnotificationapp,
      @NonNull Spinner spinnerRangeapp, @NonNull AppBounceScrollView svapp,
      @NonNull TextView tvspinnerTextapp, @NonNull TextView tvspinnerapp) {
    this.rootView = rootView;
    this.layoutRangeapp = layoutRangeapp;
    this.listnotificationapp = listnotificationapp;
    this.spinnerRangeapp = spinnerRangeapp;
    this.svapp = svapp;
    this.tvspinnerTextapp = tvspinnerTextapp;
    this.tvspinnerapp = tvspinnerapp;
  }

  @Override
  @NonNull
  public AppBounceScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so the returned root is the scroll
    // view, not parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_app_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAppUsageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_rangeapp;
      LinearLayout layoutRangeapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRangeapp == null) {
        break missingId;
      }

      id = R.id.listnotificationapp;
      ListView listnotificationapp = ViewBindings.findChildViewById(rootView, id);
      if (listnotificationapp == null) {
        break missingId;
      }

      id = R.id.spinner_rangeapp;
      Spinner spinnerRangeapp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRangeapp == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type throws ClassCastException before
      // tvspinner_textapp and tvspinnerapp are ever checked.
      AppBounceScrollView svapp = (AppBounceScrollView) rootView;

      id = R.id.tvspinner_textapp;
      TextView tvspinnerTextapp = ViewBindings.findChildViewById(rootView, id);
      if (tvspinnerTextapp == null) {
        break missingId;
      }

      id = R.id.tvspinnerapp;
      TextView tvspinnerapp = ViewBindings.findChildViewById(rootView, id);
      if (tvspinnerapp == null) {
        break missingId;
      }

      // rootView is cast again here; the field rootView and svapp end up holding the same object.
      return new ContentAppUsageBinding((AppBounceScrollView) rootView, layoutRangeapp,
          listnotificationapp, spinnerRangeapp, svapp, tvspinnerTextapp, tvspinnerapp);
    }
    // id still holds the failed lookup's id. For example, if only tvspinnerapp is absent, id is
    // R.id.tvspinnerapp, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
