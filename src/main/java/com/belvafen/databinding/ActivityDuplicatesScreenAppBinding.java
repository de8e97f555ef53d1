/*
 * Holds final references to the views of the activity_duplicates_screen_app layout so callers can
 * reach them without repeated findViewById calls. A caller gets an instance from either inflate
 * overload, which builds the view tree and hands its root to bind, or by calling bind on a tree
 * that is already inflated. bind looks up each of the sixteen children by ID and stops at the
 * first one it cannot find, throwing rather than returning a partly filled object. One child,
 * adsMainapp, is wrapped in its own BannerGCommonAppBinding instead of being kept as a raw view.
 * The fields cannot be reassigned, so if views are later swapped out of the tree, these fields
 * still point at the ones found when bind ran.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

/**
 * A view binding for views in layout file for {@link com.belvafen.R.layout#activity_duplicates_screen_app}
 */
public final class ActivityDuplicatesScreenAppBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBtnapp;

  /**
   * Nested binding for the banner subtree; reach the banner's inner views through this object
   * rather than through a raw View.
   */
  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final LinearLayout dupBtnLayoutapp;

  @NonNull
  public final TextView dupTextapp;

  @NonNull
  public final TextView dupdisplaySizetvapp;

  @NonNull
  public final TextView imagecountapp;

  @NonNull
  public final TextView junkdisplaySizetvUnitapp;

  @NonNull
  public final TextView junkdisplayStatusapp;

  @NonNull
  public final RecyclerView listapp;

  @NonNull
  public final ListView listviewapp;

  @NonNull
  public final LinearLayout parentDuplicatesapp;

  @NonNull
  public final TextView symbolapp;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  @NonNull
  public final LinearLayout toplayoutapp;

  @NonNull
  public final TextView tvnoduplicatesapp;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and does no lookups.
   */
  private ActivityDuplicatesScreenAppBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBtnapp, @NonNull BannerGCommonAppBinding adsMainapp,
      @NonNull LinearLayout dupBtnLayoutapp, @NonNull TextView dupTextapp,
      @NonNull TextView dupdisplaySizetvapp, @NonNull TextView imagecountapp,
      @NonNull TextView junkdisplaySizetvUnitapp, @NonNull TextView junkdisplayStatusapp,
      @NonNull RecyclerView listapp, @NonNull ListView listviewapp,
      @NonNull LinearLayout parentDuplicatesapp, @NonNull TextView symbolapp,
      @NonNull TextView toolbarTitleapp, @NonNull Toolbar toolbarapp,
      @NonNull LinearLayout toplayoutapp, @NonNull TextView tvnoduplicatesapp) {
    this.rootView = rootView;
    this.actionBtnapp = actionBtnapp;
    this.adsMainapp = adsMainapp;
    this.dupBtnLayoutapp = dupBtnLayoutapp;
    this.dupTextapp = dupTextapp;
    this.dupdisplaySizetvapp = dupdisplaySizetvapp;
    this.imagecountapp = imagecountapp;
    this.junkdisplaySizetvUnitapp = junkdisplaySizetvUnitapp;
    this.junkdisplayStatusapp = junkdisplayStatusapp;
    this.listapp = listapp;
    this.listviewapp = listviewapp;
    this.parentDuplicatesapp = parentDuplicatesapp;
    this.symbolapp = symbolapp;
    this.toolbarTitleapp = toolbarTitleapp;
    this.toolbarapp = toolbarapp;
    this.toplayoutapp = toplayoutapp;
    this.tvnoduplicatesapp = tvnoduplicatesapp;
  }

  /**
   * Returns the outermost view of the layout, the one a caller attaches to the screen or to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicatesScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build LayoutParams from, so the root
    // element's layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicatesScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit parent without
    // attaching, so the call returns the layout's own root for bind; passing true would make it
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_duplicates_screen_app, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // callers must supply a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicatesScreenAppBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so when the block is left early, id still names the view that
    // was not found, and the code after the block reports it.
    int id;
    // Labeled block used as a forward jump: any break missingId skips the return and falls through
    // to the exception below, so only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.action_btnapp;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // if rootView is not a ViewGroup or nothing matches; a view of another class under this ID
      // fails with ClassCastException at this assignment.
      TextView actionBtnapp = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnapp == null) {
        break missingId;
      }

      id = R.id.adsMainapp;
      // Looked up as a plain View because the nested binding's bind, not this class, takes the
      // subtree from here.
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // Any exception thrown inside BannerGCommonAppBinding.bind leaves this method unchanged; it
      // does not go through missingId.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.dup_btn_layoutapp;
      LinearLayout dupBtnLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (dupBtnLayoutapp == null) {
        break missingId;
      }

      id = R.id.dup_textapp;
      TextView dupTextapp = ViewBindings.findChildViewById(rootView, id);
      if (dupTextapp == null) {
        break missingId;
      }

      id = R.id.dupdisplay_sizetvapp;
      TextView dupdisplaySizetvapp = ViewBindings.findChildViewById(rootView, id);
      if (dupdisplaySizetvapp == null) {
        break missingId;
      }

      id = R.id.imagecountapp;
      TextView imagecountapp = ViewBindings.findChildViewById(rootView, id);
      if (imagecountapp == null) {
        break missingId;
      }

      id = R.id.junkdisplay_sizetv_unitapp;
      TextView junkdisplaySizetvUnitapp = ViewBindings.findChildViewById(rootView, id);
      if (junkdisplaySizetvUnitapp == null) {
        break missingId;
      }

      id = R.id.junkdisplay_statusapp;
      TextView junkdisplayStatusapp = ViewBindings.findChildViewById(rootView, id);
      if (junkdisplayStatusapp == null) {
        break missingId;
      }

      id = R.id.listapp;
      RecyclerView listapp = ViewBindings.findChildViewById(rootView, id);
      if (listapp == null) {
        break missingId;
      }

      id = R.id.listviewapp;
      ListView listviewapp = ViewBindings.findChildViewById(rootView, id);
      if (listviewapp == null) {
        break missingId;
      }

      id = R.id.parent_duplicatesapp;
      LinearLayout parentDuplicatesapp = ViewBindings.findChildViewById(rootView, id);
      if (parentDuplicatesapp == null) {
        break missingId;
      }

      id = R.id.symbolapp;
      TextView symbolapp = ViewBindings.findChildViewById(rootView, id);
      if (symbolapp == null) {
        break missingId;
      }

      id = R.id.toolbar_titleapp;
      TextView toolbarTitleapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleapp == null) {
        break missingId;
      }

      id = R.id.toolbarapp;
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarapp == null) {
        break missingId;
      }

      id = R.id.toplayoutapp;
      LinearLayout toplayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (toplayoutapp == null) {
        break missingId;
      }

      id = R.id.tvnoduplicatesapp;
      TextView tvnoduplicatesapp = ViewBindings.findChildViewById(rootView, id);
      if (tvnoduplicatesapp == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; binding a root of another
      // type throws ClassCastException even when every child ID resolves.
      return new ActivityDuplicatesScreenAppBinding((RelativeLayout) rootView, actionBtnapp,
          binding_adsMainapp, dupBtnLayoutapp, dupTextapp, dupdisplaySizetvapp, imagecountapp,
          junkdisplaySizetvUnitapp, junkdisplayStatusapp, listapp, listviewapp,
          parentDuplicatesapp, symbolapp, toolbarTitleapp, toolbarapp, toplayoutapp,
          tvnoduplicatesapp);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a failed listapp
    // lookup is reported by the listapp entry name; it throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches only other exception types will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
