/*
 * Wraps the inflated content_cpu_cooler_app layout in a holder exposing its RelativeLayout root
 * through getRoot and seven descendant views (a Button, a ListView, two LinearLayouts and three
 * TextViews) as final fields. inflate always inflates detached, attaches to the parent only on
 * request, then delegates to bind. bind looks the children up in a fixed order and constructs the
 * holder only if every lookup succeeds; otherwise it throws NullPointerException with the resource
 * name of the first missing id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ContentCpuCoolerAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCpuCoolerFirstapp;

  @NonNull
  public final LinearLayout cpucollerfirstMiddellayoutapp;

  @NonNull
  public final ListView listviewCpuCoolerFirstapp;

  @NonNull
  public final LinearLayout llNotFoundapp;

  @NonNull
  public final TextView textviewCountCpucoolerfirstapp;

  @NonNull
  public final TextView textviewProcessservies2app;

  @NonNull
  public final TextView tvCpucollerapp;

  private ContentCpuCoolerAppBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCpuCoolerFirstapp, @NonNull LinearLayout cpucollerfirstMiddellayoutapp,
      @NonNull ListView listviewCpuCoolerFirstapp, @NonNull LinearLayout llNotFoundapp,
      @NonNull TextView textviewCountCpucoolerfirstapp,
      @NonNull TextView textviewProcessservies2app, @NonNull TextView tvCpucollerapp) {
    this.rootView = rootView;
    this.btnCpuCoolerFirstapp = btnCpuCoolerFirstapp;
    this.cpucollerfirstMiddellayoutapp = cpucollerfirstMiddellayoutapp;
    this.listviewCpuCoolerFirstapp = listviewCpuCoolerFirstapp;
    this.llNotFoundapp = llNotFoundapp;
    this.textviewCountCpucoolerfirstapp = textviewCountCpucoolerfirstapp;
    this.textviewProcessservies2app = textviewProcessservies2app;
    this.tvCpucollerapp = tvCpucollerapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCpuCoolerAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCpuCoolerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the inflated layout's root; attaching is
    // done separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_cpu_cooler_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCpuCoolerAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookup order sets which id is reported: if llNotFoundapp and tv_cpucollerapp were both
    // absent, the fourth check breaks first and the message names llNotFoundapp.
    missingId: {
      id = R.id.btn_cpu_cooler_firstapp;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null on no match, which the check turns into a break.
      Button btnCpuCoolerFirstapp = ViewBindings.findChildViewById(rootView, id);
      if (btnCpuCoolerFirstapp == null) {
        break missingId;
      }

      id = R.id.cpucollerfirst_middellayoutapp;
      LinearLayout cpucollerfirstMiddellayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (cpucollerfirstMiddellayoutapp == null) {
        break missingId;
      }

      id = R.id.listview_cpu_cooler_firstapp;
      ListView listviewCpuCoolerFirstapp = ViewBindings.findChildViewById(rootView, id);
      if (listviewCpuCoolerFirstapp == null) {
        break missingId;
      }

      id = R.id.llNotFoundapp;
      LinearLayout llNotFoundapp = ViewBindings.findChildViewById(rootView, id);
      if (llNotFoundapp == null) {
        break missingId;
      }

      id = R.id.textview_count_cpucoolerfirstapp;
      TextView textviewCountCpucoolerfirstapp = ViewBindings.findChildViewById(rootView, id);
      if (textviewCountCpucoolerfirstapp == null) {
        break missingId;
      }

      id = R.id.textview_processservies2app;
      TextView textviewProcessservies2app = ViewBindings.findChildViewById(rootView, id);
      if (textviewProcessservies2app == null) {
        break missingId;
      }

      id = R.id.tv_cpucollerapp;
      TextView tvCpucollerapp = ViewBindings.findChildViewById(rootView, id);
      if (tvCpucollerapp == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the RelativeLayout cast happens only now,
      // so a root of another type fails with ClassCastException after the child checks rather than
      // before.
      return new ContentCpuCoolerAppBinding((RelativeLayout) rootView, btnCpuCoolerFirstapp,
          cpucollerfirstMiddellayoutapp, listviewCpuCoolerFirstapp, llNotFoundapp,
          textviewCountCpucoolerfirstapp, textviewProcessservies2app, tvCpucollerapp);
    }
    // getResourceName yields the full package:type/entry name of the last id tried, which becomes
    // the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
