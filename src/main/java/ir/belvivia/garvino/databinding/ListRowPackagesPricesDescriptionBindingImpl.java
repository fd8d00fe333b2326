/*
 * Concrete binding for the prices-description row, whose root view is itself the text view. It
 * stores the model handed in through setVariable or setObj and keeps a dirty mask that
 * invalidateAll sets and hasPendingBindings reads; executeBindings only resets that mask under the
 * object's lock.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListRowPackagesPricesDescriptionBindingImpl extends ListRowPackagesPricesDescriptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListRowPackagesPricesDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot: index 0 is the root, which is the text view itself, so the next
        // constructor casts bindings[0] to MaterialTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListRowPackagesPricesDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.textDescription.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the mask with the 0x2 refresh bit and schedules a
        // pass; hasPendingBindings reports true until that pass clears the mask.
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
        // Only id 21 is accepted; a value that is not a PackagePricesDescription throws
        // ClassCastException, while null passes the cast.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.PackagePricesDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.PackagePricesDescription Obj) {
        this.mObj = Obj;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a local field count of 0, so no observed fields exist and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock pairs with invalidateAll and hasPendingBindings, which read and write the same
        // mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
