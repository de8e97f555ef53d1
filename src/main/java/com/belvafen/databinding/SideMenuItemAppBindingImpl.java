/*
 * Concrete binding for side_menu_item_app. A static table maps four child IDs to slots in the
 * array that mapBindings fills from the root, and the constructor passes those slots to the
 * superclass fields. executeBindings only clears the dirty mask that invalidateAll sets, so
 * hasPendingBindings reports true between those two calls.
 */
package com.belvafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvafen.R;

public class SideMenuItemAppBindingImpl extends SideMenuItemAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table, and the constructor takes laymainapp from it. This is why
        // mapBindings is given an array size of 5 for slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txttitleapp, 1);
        sViewsWithIds.put(R.id.laysubtitleapp, 2);
        sViewsWithIds.put(R.id.imgsubtitleapp, 3);
        sViewsWithIds.put(R.id.txtsubtitleapp, 4);
    }

    public SideMenuItemAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SideMenuItemAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed. The casts follow the superclass
        // parameter list, not the slot numbers: slot 3 is the image, 0 the relative layout, 2 the
        // linear layout, and 4 and 1 the two texts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the view's tag after mapBindings has read it; setRootTag then stores this binding
        // on the root.
        this.laymainapp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a single dirty bit so that requestRebind schedules one pass of
                // executeBindings.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
