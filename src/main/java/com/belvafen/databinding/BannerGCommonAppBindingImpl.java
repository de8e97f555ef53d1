/*
 * Data Binding class for a banner layout holding a RelativeLayout, a LinearLayout and a TextView,
 * with no variables. mapBindings walks the inflated tree once and puts each view into the slot
 * that the static id table gives it. The private constructor then passes slots 1 to 3 to the
 * superclass. The dirty flag starts with all bits set, becomes 1 through invalidateAll and returns
 * to 0 once executeBindings runs.
 */
package com.belvafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvafen.R;

/**
 * Binding for banner_g_common_app. The layout has no variables, so a rebind only clears the dirty
 * flag. Its root has no field of its own: an <include> gives the root its own id, and the screens
 * look up adLAyoutapp by id, so adLAyoutapp sits one level below the root.
 */
public class BannerGCommonAppBindingImpl extends BannerGCommonAppBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the three views take slots 1 to 3 and mapBindings is asked for 4
        // slots. The slots must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adLAyoutapp, 1);
        sViewsWithIds.put(R.id.adViewapp, 2);
        sViewsWithIds.put(R.id.textAdapp, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public BannerGCommonAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerGCommonAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the root's inflation tag, then stores this binding on the root.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which executeBindings later clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this binding's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to store, the value is dropped and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so executing only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
