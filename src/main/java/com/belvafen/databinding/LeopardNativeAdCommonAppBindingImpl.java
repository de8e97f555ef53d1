/*
 * Concrete binding for the native ad container layout. mapBindings fills a three-slot array from
 * the root view, and the private constructor casts each slot into a superclass field. The root
 * itself becomes rlMainAdNativeLayoutapp. No variables or observed fields are handled, so the
 * dirty-flag cycle only sets and clears mDirtyFlags.
 */
package com.belvafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvafen.R;

public class LeopardNativeAdCommonAppBindingImpl extends LeopardNativeAdCommonAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings puts the root in slot 0 on its own, so only the two children are listed;
        // containerapp lands in slot 1 and is cast to FrameLayout.
        sViewsWithIds.put(R.id.containerapp, 1);
        sViewsWithIds.put(R.id.ivOverOneViewapp, 2);
    }

    public LeopardNativeAdCommonAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeopardNativeAdCommonAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root is reached through the superclass field here, since slot 0 was handed to it;
        // its tag is cleared before setRootTag stores this binding on it.
        this.rlMainAdNativeLayoutapp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags begins as all ones, so a binding that has never executed reports pending
            // work.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
