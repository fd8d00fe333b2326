/*
 * Binds the storage summary layout: the root ConstraintLayout plus six views found by ID, with no
 * variables, expressions or observed fields. The constructor maps the views into seven slots,
 * passes them to the base class and schedules one bind. After that the dirty flag only records
 * whether that bind has run.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SpaceNewDesignBindingImpl extends SpaceNewDesignBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs take slots 1 to 6 in the order listed; slot 0 is the root, so mapBindings needs 7
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.belvivia.garvino.R.id.title_text_view, 1);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.free_storage_text, 2);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.available_storage_size, 3);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.used_storage_text, 4);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.total_storage_text, 5);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.progress_bar, 6);
    }
    /**
     * Root view, held here because the base class has no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpaceNewDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SpaceNewDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow parameter order, not slot order: slot 3 goes to availableStorageSize, slot
        // 2 to freeStorageText, slot 6 to the progress bar. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (ir.belvivia.garvino.widget.progress.CustomProgressBar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes hasPendingBindings true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
