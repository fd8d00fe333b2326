/*
 * Binds an IspGridHeader to one MaterialTextView that is both the layout root and the only mapped
 * view. setObj stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock, and if bit 0x1 or the full-refresh bit 0x2 is set, it hands
 * the view and object to setIspHeader. No observable fields are tracked, so edits inside the
 * object show only after setObj is called again.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GridRowHeaderIspBindingImpl extends GridRowHeaderIspBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView0;

    public GridRowHeaderIspBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one view. Index 0 is the root, which the other constructor casts to
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public GridRowHeaderIspBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so the first pass runs setIspHeader even before any object is
        // set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.IspGridHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.IspGridHeader Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.IspGridHeader obj = mObj;
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // setIspHeader runs with a null obj.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setIspHeader(this.mboundView0, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
