/*
 * Concrete binding for the dialog layout. The public constructor walks the root once with
 * mapBindings, filling a five-slot array: the root goes in slot 0 and each id in sViewsWithIds
 * goes in its listed slot. The private constructor casts those slots into the superclass fields.
 * No variables or observed fields are handled, so invalidateAll, requestRebind and executeBindings
 * only set and clear mDirtyFlags.
 */
package com.belvafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvafen.R;

public class LeopardLayoutDialogAppBindingImpl extends LeopardLayoutDialogAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the casts in the private constructor; for example slot 4 is cast
        // to MaterialButton and becomes cancelButtonapp.
        sViewsWithIds.put(R.id.messageapp, 1);
        sViewsWithIds.put(R.id.llButtonapp, 2);
        sViewsWithIds.put(R.id.contactUsButtonapp, 3);
        sViewsWithIds.put(R.id.cancelButtonapp, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LeopardLayoutDialogAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LeopardLayoutDialogAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has finished reading tags, so the root's tag is cleared; setRootTag then
        // stores this binding on the root so it can be retrieved from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding has nothing else to track;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true from construction until the
            // first executeBindings clears it.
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
            // Clearing the flags is the whole rebind, since there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
