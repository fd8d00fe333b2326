/*
 * Concrete binding for the package-description row: it maps the root LinearLayout and the text
 * view from the inflated tree, records changed inputs as bits in mDirtyFlags, and on each binding
 * pass hands the text view and current model to setPackagesDescription. setObj and invalidateAll
 * only set bits and request a rebind, and executeBindings later takes and clears the mask under
 * the object's lock before doing the view work.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListRowPackagesDescriptionBindingImpl extends ListRowPackagesDescriptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListRowPackagesDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, the root layout at index 0 and the description view at
        // index 1, which the next constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowPackagesDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already run by now, so this replaces the all-ones start value of
        // the mask with the 0x2 refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the refresh bit the constructor leaves
            // until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable this row accepts; a value of another type throws
        // ClassCastException, and any other id returns false without changing anything.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.PackageDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.PackageDescription Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // The bit stays set until the next executeBindings, so several setObj calls before a
            // pass collapse into one view update with the last model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setter on another thread either
        // lands before the snapshot and is applied now, or after it and stays set for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.PackageDescription obj = mObj;
        // 0x3 covers the model bit and the refresh bit: after the constructor the mask is 0x2, and
        // 0x2 & 0x3 is non-zero, so the adapter runs even while mObj is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackagesDescription(this.description, obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
