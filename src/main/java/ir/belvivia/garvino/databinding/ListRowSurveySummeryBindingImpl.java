/*
 * Binds a survey summary row whose whole layout is one text view, slot 0 of the bindings array,
 * filled by setSummeryText from the obj variable. setObj and setVariable store obj, set dirty bit
 * 0x1 and request a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the bits under the lock and runs the adapter when either bit is set.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.utils.BindingAdaptersKt;

public class ListRowSurveySummeryBindingImpl extends ListRowSurveySummeryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: the root text view is the only slot, so mapBindings below is
        // sized 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView0;

    public ListRowSurveySummeryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListRowSurveySummeryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
        // Clears the tag that mapBindings used to locate this view in the bindings array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single full-invalidate bit.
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
        // Id 21 is the only variable this layout takes; any other id returns false without
        // touching state.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Summery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.Summery Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // ORs rather than assigns, so a pending full-invalidate bit is kept alongside the obj
            // bit.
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
            // Reading and clearing in one locked step means a setter running during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.Summery obj = mObj;

        // For example, flags of 0x1 after setObj give 0x1 & 0x3 = 0x1, and flags of 0x2 after
        // invalidateAll give 0x2. Either way setSummeryText runs, including with a null obj.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setSummeryText(this.mboundView0, obj);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
