/*
 * Concrete binding for the archive row. The constructor maps the inflated view tree into an Object
 * array, passes the views to the abstract parent, tags the root and marks itself dirty. The only
 * bindable variable is the row click listener, which is accepted through setVariable or the typed
 * setter. mDirtyFlags, guarded by synchronized(this), records whether a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class ListRowLiveArchiveBindingImpl extends ListRowLiveArchiveBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so the three ids fill slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.img_cover, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
    }

    public ListRowLiveArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowLiveArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: 1 is the card, 0 the root layout,
        // 2 the cover and 3 the title, with zero observable local fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tag that the mapping step read from the root, then setRootTag records this
        // binding on the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, since it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, so hasPendingBindings
                // reports true until executeBindings resets the flags to 0.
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
        // 23 is the id of the rowClickListener binding variable
        if (23 == variableId) {
            // Passing an object that is not a RowClickListener throws ClassCastException, and any
            // other id falls through to return false.
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        // Only stores the reference; the dirty flags are left as they are and no rebind is
        // requested.
        this.mRowClickListener = RowClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x2L.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
