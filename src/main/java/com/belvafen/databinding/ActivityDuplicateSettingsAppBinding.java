/*
 * Holds typed references to the 21 child views of the activity_duplicate_settings_app layout,
 * whose root is a LinearLayout. The children form three numbered sets of btnSeekminusN,
 * btnSeekplusN, perSetDuplicateN, seeklayoutN and settingsSeekbarN, plus a RadioGroup with three
 * RadioButtons, okbtnapp and tvhintapp. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up all children in a fixed order and only then calls the private
 * constructor, so a constructed binding never holds a null field. Unlike the other two bindings,
 * it has no nested banner binding and no Toolbar.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityDuplicateSettingsAppBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its concrete LinearLayout type rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields numbered 1, 2 and 3 form three parallel sets, each with one minus ImageButton, one plus
   * ImageButton, one TextView, one LinearLayout and one SeekBar.
   */
  @NonNull
  public final ImageButton btnSeekminus1app;

  @NonNull
  public final ImageButton btnSeekminus2app;

  @NonNull
  public final ImageButton btnSeekminus3app;

  @NonNull
  public final ImageButton btnSeekplus1app;

  @NonNull
  public final ImageButton btnSeekplus2app;

  @NonNull
  public final ImageButton btnSeekplus3app;

  @NonNull
  public final Button okbtnapp;

  @NonNull
  public final TextView perSetDuplicate1app;

  @NonNull
  public final TextView perSetDuplicate2app;

  @NonNull
  public final TextView perSetDuplicate3app;

  @NonNull
  public final RadioGroup radiogpCompressapp;

  @NonNull
  public final RadioButton rbtnAllapp;

  @NonNull
  public final RadioButton rbtnCameraapp;

  @NonNull
  public final RadioButton rbtnFolderapp;

  @NonNull
  public final LinearLayout seeklayout1app;

  @NonNull
  public final LinearLayout seeklayout2app;

  @NonNull
  public final LinearLayout seeklayout3app;

  /**
   * The three SeekBars are separate widgets, and nothing in this class links a SeekBar to its
   * minus or plus buttons, so that wiring is left to the code using the binding.
   */
  @NonNull
  public final SeekBar settingsSeekbar1app;

  @NonNull
  public final SeekBar settingsSeekbar2app;

  @NonNull
  public final SeekBar settingsSeekbar3app;

  @NonNull
  public final TextView tvhintapp;

  /**
   * Private; bind is its only caller and passes the views in field declaration order, after
   * checking each one for null.
   */
  private ActivityDuplicateSettingsAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSeekminus1app, @NonNull ImageButton btnSeekminus2app,
      @NonNull ImageButton btnSeekminus3app, @NonNull ImageButton btnSeekplus1app,
      @NonNull ImageButton btnSeekplus2app, @NonNull ImageButton btnSeekplus3app,
      @NonNull Button okbtnapp, @NonNull TextView perSetDuplicate1app,
      @NonNull TextView perSetDuplicate2app, @NonNull TextView perSetDuplicate3app,
      @NonNull RadioGroup radiogpCompressapp, @NonNull RadioButton rbtnAllapp,
      @NonNull RadioButton rbtnCameraapp, @NonNull RadioButton rbtnFolderapp,
      @NonNull LinearLayout seeklayout1app, @NonNull LinearLayout seeklayout2app,
      @NonNull LinearLayout seeklayout3app, @NonNull SeekBar settingsSeekbar1app,
      @NonNull SeekBar settingsSeekbar2app, @NonNull SeekBar settingsSeekbar3app,
      @NonNull TextView tvhintapp) {
    this.rootView = rootView;
    this.btnSeekminus1app = btnSeekminus1app;
    this.btnSeekminus2app = btnSeekminus2app;
    this.btnSeekminus3app = btnSeekminus3app;
    this.btnSeekplus1app = btnSeekplus1app;
    this.btnSeekplus2app = btnSeekplus2app;
    this.btnSeekplus3app = btnSeekplus3app;
    this.okbtnapp = okbtnapp;
    this.perSetDuplicate1app = perSetDuplicate1app;
    this.perSetDuplicate2app = perSetDuplicate2app;
    this.perSetDuplicate3app = perSetDuplicate3app;
    this.radiogpCompressapp = radiogpCompressapp;
    this.rbtnAllapp = rbtnAllapp;
    this.rbtnCameraapp = rbtnCameraapp;
    this.rbtnFolderapp = rbtnFolderapp;
    this.seeklayout1app = seeklayout1app;
    this.seeklayout2app = seeklayout2app;
    this.seeklayout3app = seeklayout3app;
    this.settingsSeekbar1app = settingsSeekbar1app;
    this.settingsSeekbar2app = settingsSeekbar2app;
    this.settingsSeekbar3app = settingsSeekbar3app;
    this.tvhintapp = tvhintapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and that was cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateSettingsAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToParent false, so the root is not added to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateSettingsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the layout's own LinearLayout root. If
    // attachToParent is true, that root is then added to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_duplicate_settings_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateSettingsAppBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code after the block, with id still naming that view.
    missingId: {
      // Lookups run in alphabetical order of their IDs, starting with the three minus buttons and
      // then the three plus buttons.
      id = R.id.btn_seekminus1app;
      // findChildViewById infers ImageButton from the assignment, so a view with this ID but a
      // different class throws ClassCastException rather than reaching the missing-view message.
      ImageButton btnSeekminus1app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeekminus1app == null) {
        break missingId;
      }

      id = R.id.btn_seekminus2app;
      ImageButton btnSeekminus2app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeekminus2app == null) {
        break missingId;
      }

      id = R.id.btn_seekminus3app;
      ImageButton btnSeekminus3app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeekminus3app == null) {
        break missingId;
      }

      id = R.id.btn_seekplus1app;
      ImageButton btnSeekplus1app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeekplus1app == null) {
        break missingId;
      }

      id = R.id.btn_seekplus2app;
      ImageButton btnSeekplus2app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeekplus2app == null) {
        break missingId;
      }

      id = R.id.btn_seekplus3app;
      ImageButton btnSeekplus3app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeekplus3app == null) {
        break missingId;
      }

      id = R.id.okbtnapp;
      Button okbtnapp = ViewBindings.findChildViewById(rootView, id);
      if (okbtnapp == null) {
        break missingId;
      }

      id = R.id.per_set_duplicate1app;
      TextView perSetDuplicate1app = ViewBindings.findChildViewById(rootView, id);
      if (perSetDuplicate1app == null) {
        break missingId;
      }

      id = R.id.per_set_duplicate2app;
      TextView perSetDuplicate2app = ViewBindings.findChildViewById(rootView, id);
      if (perSetDuplicate2app == null) {
        break missingId;
      }

      id = R.id.per_set_duplicate3app;
      TextView perSetDuplicate3app = ViewBindings.findChildViewById(rootView, id);
      if (perSetDuplicate3app == null) {
        break missingId;
      }

      // The RadioGroup is looked up before its three RadioButtons, but each button is found by its
      // own ID from rootView, not from the group.
      id = R.id.radiogp_compressapp;
      RadioGroup radiogpCompressapp = ViewBindings.findChildViewById(rootView, id);
      if (radiogpCompressapp == null) {
        break missingId;
      }

      id = R.id.rbtn_allapp;
      RadioButton rbtnAllapp = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAllapp == null) {
        break missingId;
      }

      id = R.id.rbtn_cameraapp;
      RadioButton rbtnCameraapp = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCameraapp == null) {
        break missingId;
      }

      id = R.id.rbtn_folderapp;
      RadioButton rbtnFolderapp = ViewBindings.findChildViewById(rootView, id);
      if (rbtnFolderapp == null) {
        break missingId;
      }

      // The three LinearLayouts and then the three SeekBars follow the same 1, 2, 3 order as the
      // button and TextView sets above.
      id = R.id.seeklayout1app;
      LinearLayout seeklayout1app = ViewBindings.findChildViewById(rootView, id);
      if (seeklayout1app == null) {
        break missingId;
      }

      id = R.id.seeklayout2app;
      LinearLayout seeklayout2app = ViewBindings.findChildViewById(rootView, id);
      if (seeklayout2app == null) {
        break missingId;
      }

      id = R.id.seeklayout3app;
      LinearLayout seeklayout3app = ViewBindings.findChildViewById(rootView, id);
      if (seeklayout3app == null) {
        break missingId;
      }

      id = R.id.settings_seekbar1app;
      SeekBar settingsSeekbar1app = ViewBindings.findChildViewById(rootView, id);
      if (settingsSeekbar1app == null) {
        break missingId;
      }

      id = R.id.settings_seekbar2app;
      SeekBar settingsSeekbar2app = ViewBindings.findChildViewById(rootView, id);
      if (settingsSeekbar2app == null) {
        break missingId;
      }

      id = R.id.settings_seekbar3app;
      SeekBar settingsSeekbar3app = ViewBindings.findChildViewById(rootView, id);
      if (settingsSeekbar3app == null) {
        break missingId;
      }

      // tvhintapp is the last required view; once it is found, every constructor argument is known
      // to be non-null.
      id = R.id.tvhintapp;
      TextView tvhintapp = ViewBindings.findChildViewById(rootView, id);
      if (tvhintapp == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast requires the layout root to be a
      // LinearLayout, so any other root element throws ClassCastException here.
      return new ActivityDuplicateSettingsAppBinding((LinearLayout) rootView, btnSeekminus1app,
          btnSeekminus2app, btnSeekminus3app, btnSeekplus1app, btnSeekplus2app, btnSeekplus3app,
          okbtnapp, perSetDuplicate1app, perSetDuplicate2app, perSetDuplicate3app,
          radiogpCompressapp, rbtnAllapp, rbtnCameraapp, rbtnFolderapp, seeklayout1app,
          seeklayout2app, seeklayout3app, settingsSeekbar1app, settingsSeekbar2app,
          settingsSeekbar3app, tvhintapp);
    }
    // For example, if seeklayout2app alone is missing, the first fifteen lookups pass and id is
    // R.id.seeklayout2app when the block is left. The message then ends with a name of the form
    // package:id/seeklayout2app, and the remaining five views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
