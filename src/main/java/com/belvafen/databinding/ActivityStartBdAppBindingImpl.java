/*
 * Concrete binding for activity_start_bd_app that maps the layout's views into six slots and keeps
 * the included native-ad binding in step with this one. The constructor gets the slots from
 * mapBindings, passes them to the abstract parent, registers the nested binding, then marks the
 * binding dirty. mDirtyFlags is read and written under the instance lock. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on nadViewapp, so the
 * included layout follows the outer one.
 */
package com.belvafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belvafen.R;

public class ActivityStartBdAppBindingImpl extends ActivityStartBdAppBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots, 0 to 5: slot 0 is the root, 1 the container holding the include, 2 the included
    // layout and 3 to 5 the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    String[] _includes = {"leopard_native_ad_common_app"};
    int[] _includesIds = {2};
    int[] _includesLayouts = {R.layout.leopard_native_ad_common_app};
    // Registers the include inside slot 1: the leopard_native_ad_common_app layout is placed in
    // slot 2.
    sIncludes.setIncludes(1, _includes, _includesIds, _includesLayouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_relativeapp, 3);
    sViewsWithIds.put(R.id.text_onboarding_descriptionapp, 4);
    sViewsWithIds.put(R.id.startButtonapp, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityStartBdAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the six-slot array that the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityStartBdAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; the only one is the nested binding, handled as
    // local field id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.belvafen.databinding.LeopardNativeAdCommonAppBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags through which mapBindings located these views, now that they are stored.
    this.mainRelativeapp.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers nadViewapp as a child binding; its changes come back through onFieldChange with
    // local field id 0.
    setContainedBinding(this.nadViewapp);
    setRootTag(root);
    // Called last, after every field is set, because it uses nadViewapp and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags: afterwards only 0x2 is set, until a nested change
        // adds 0x1.
        mDirtyFlags = 0x2L;
    }
    nadViewapp.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The nested binding is asked only when this binding has no dirty flags of its own.
    if (nadViewapp.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout observes the same lifecycle as this one.
    nadViewapp.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNadViewapp((com.belvafen.databinding.LeopardNativeAdCommonAppBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNadViewapp(LeopardNativeAdCommonAppBinding NadViewapp, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Records the change as bit 0x1; any fieldId other than 0 leaves the flags as they
                // are and returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the nested binding runs, so a change raised during that run
        // sets a fresh bit instead of being wiped.
        mDirtyFlags = 0;
    }
    executeBindingsOn(nadViewapp);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): nadViewapp
      flag 1 (0x2L): null
    flag mapping end*/
}
