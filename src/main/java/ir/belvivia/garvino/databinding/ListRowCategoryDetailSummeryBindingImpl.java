/*
 * Binds a single MaterialTextView, the layout's root, to a Summery model. A 64-bit dirty mask
 * records what changed: setObj sets bit 0x1, invalidateAll sets bit 0x2, and each change requests
 * a rebind. When executeBindings runs, it takes the mask and clears it under the lock, and if
 * either bit was set it passes the model to setSummeryText.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.utils.BindingAdaptersKt;

public class ListRowCategoryDetailSummeryBindingImpl extends ListRowCategoryDetailSummeryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final MaterialTextView mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2 before any bind
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListRowCategoryDetailSummeryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping one view puts the root at index 0 of the returned array, which the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ListRowCategoryDetailSummeryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it; bit 0x2 alone is enough, because
            // executeBindings tests the combined mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is handled; any other id returns false, so callers can tell that the
        // variable does not belong to this layout.
        if (21 == variableId) {
            setObj((AppListRowModel.Summery) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable AppListRowModel.Summery Obj) {
        this.mObj = Obj;
        synchronized (this) {
            // Example: with the mask at 0, it becomes 0x1, and 0x1 & 0x3 is nonzero, so the next
            // pass rebinds the text.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is swapped to 0 inside the lock, so a setObj that runs after this point
            // leaves its bit for the following pass instead of being lost.
            mDirtyFlags = 0;
        }
        AppListRowModel.Summery obj = mObj;

        // A null model is still passed through whenever a bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setSummeryText(this.mboundView0, obj);
        }
    }
}
