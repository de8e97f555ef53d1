/*
 * Connects the home screen layout's views to typed fields by mapping each child ID to a slot in a
 * 56-entry array and passing those slots to the superclass constructor. The static table fixes
 * which ID lands at which index, and the private constructor casts each slot to its view class.
 * The root RelativeLayout sits at slot 0. No variables or observable fields are bound, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears the
 * flag.
 */
package com.belvafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvafen.R;

public class FragmentHomeAppBindingImpl extends FragmentHomeAppBinding  {

    /**
     * Null because no included layouts are merged, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its fixed index in the bindings array, using 1 through 55 and leaving 0
     * for the root; changing an index here means changing the matching bindings[n] cast in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with ID rlInternalStorageapp is stored at index 1 and later passed
        // on as bindings[1], cast to RelativeLayout.
        sViewsWithIds.put(R.id.rlInternalStorageapp, 1);
        sViewsWithIds.put(R.id.tvCircularProgressapp, 2);
        sViewsWithIds.put(R.id.circularProgressBarapp, 3);
        sViewsWithIds.put(R.id.txtinternalstorageapp, 4);
        sViewsWithIds.put(R.id.txtstoragecountapp, 5);
        sViewsWithIds.put(R.id.llBtns1app, 6);
        sViewsWithIds.put(R.id.llHomeImageapp, 7);
        sViewsWithIds.put(R.id.llHomeVideoapp, 8);
        sViewsWithIds.put(R.id.llHomeMusicapp, 9);
        sViewsWithIds.put(R.id.llHomeDocumentsapp, 10);
        sViewsWithIds.put(R.id.llHomeDownloadsapp, 11);
        sViewsWithIds.put(R.id.llHomeZipsapp, 12);
        sViewsWithIds.put(R.id.llHomeTagsapp, 13);
        sViewsWithIds.put(R.id.llHomeAppsapp, 14);
        sViewsWithIds.put(R.id.txtcommoncateapp, 15);
        sViewsWithIds.put(R.id.txtmoreapp, 16);
        sViewsWithIds.put(R.id.rlWhatsApp, 17);
        sViewsWithIds.put(R.id.txtcatename1app, 18);
        sViewsWithIds.put(R.id.tvWhatsAppCountsapp, 19);
        sViewsWithIds.put(R.id.ivWhatsAppapp, 20);
        sViewsWithIds.put(R.id.rlBluetoothapp, 21);
        sViewsWithIds.put(R.id.txtcatename2app, 22);
        sViewsWithIds.put(R.id.tvBluetoothCountsapp, 23);
        sViewsWithIds.put(R.id.ivWhatAppCountapp, 24);
        sViewsWithIds.put(R.id.rlDownloadapp, 25);
        sViewsWithIds.put(R.id.txtcatename3app, 26);
        sViewsWithIds.put(R.id.txtcateitem3app, 27);
        sViewsWithIds.put(R.id.rlAppBackupapp, 28);
        sViewsWithIds.put(R.id.txtcatename4app, 29);
        sViewsWithIds.put(R.id.tvAppBackUpCountsapp, 30);
        sViewsWithIds.put(R.id.ivBackupapp, 31);
        sViewsWithIds.put(R.id.txtstoragelocationapp, 32);
        sViewsWithIds.put(R.id.rlStorageapp, 33);
        sViewsWithIds.put(R.id.laystorageapp, 34);
        sViewsWithIds.put(R.id.imgstorageapp, 35);
        sViewsWithIds.put(R.id.txtstorageapp, 36);
        sViewsWithIds.put(R.id.txtstorageavailableapp, 37);
        sViewsWithIds.put(R.id.imgstoragearrowapp, 38);
        sViewsWithIds.put(R.id.rlSdCardapp, 39);
        sViewsWithIds.put(R.id.laysdcardapp, 40);
        sViewsWithIds.put(R.id.imgsdcardapp, 41);
        sViewsWithIds.put(R.id.txtsdcardapp, 42);
        sViewsWithIds.put(R.id.txtsdcardavailableapp, 43);
        sViewsWithIds.put(R.id.imgsdcardarrowapp, 44);
        sViewsWithIds.put(R.id.laycleanupapp, 45);
        sViewsWithIds.put(R.id.laycleanapp, 46);
        sViewsWithIds.put(R.id.ivTrashapp, 47);
        sViewsWithIds.put(R.id.txtcleanupapp, 48);
        sViewsWithIds.put(R.id.txtcleanupcountapp, 49);
        sViewsWithIds.put(R.id.progressBar1app, 50);
        sViewsWithIds.put(R.id.progressContainerapp, 51);
        sViewsWithIds.put(R.id.progressBarapp, 52);
        sViewsWithIds.put(R.id.listContainerapp, 53);
        sViewsWithIds.put(R.id.recyclerviewapp, 54);
        // The platform's empty ID is mapped like any app ID; its slot 55 is cast to
        // AppcompatTextView in the constructor.
        sViewsWithIds.put(android.R.id.empty, 55);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills an array of 56, one slot for the root plus
     * one per entry in sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentHomeAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] cast must match the class of the view the layout puts at index n, or a
     * ClassCastException is thrown here; the 0 passed to super declares no observable local
     * fields, which is why onFieldChange never reacts.
     */
    private FragmentHomeAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (com.belvafen.ui_app.AppcompatTextView) bindings[55]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[50]
            , (com.belvafen.ui_app.AppMaterialProgressBar) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (com.belvafen.ui_app.AppRecyclerViewPlus) bindings[54]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads to place the root in slot 0; setRootTag
        // then reuses the root's tag to point back at this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the instance lock, the same lock executeBindings takes
     * to clear it, then asks the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set: the field starts with all bits set and invalidateAll leaves
     * 0x1, so it stays true until executeBindings resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable ID as handled without storing the value or requesting a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with zero observable fields registered, no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags to 0 under the lock and writes no view values, so
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
