/*
 * Concrete binding for the remove-discount-code row: it maps the root, the submit button and the
 * title from the inflated tree, and routes button clicks to the row click listener along with the
 * current model. The click callback is created once in the constructor and attached during the
 * pass that the refresh bit triggers. setObj and setRowClickListener only mark bits, notify and
 * request a rebind, because the click handler reads both fields at the moment of the click.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class ListRowPackagesRemoveDiscountCodeBindingImpl extends ListRowPackagesRemoveDiscountCodeBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view is located by its id and placed at slot 2; slots 0 and 1, the root and
        // the button, are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_discount_title, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback79;

    public ListRowPackagesRemoveDiscountCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: the root at 0, the button at 1 and the title found by id at 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowPackagesRemoveDiscountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback79 has been assigned, so the pass triggered by the 0x4 refresh bit
        // attaches a callback that already exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 21 goes to setObj and 25 to setRowClickListener; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.PackageRemoveDiscountCode) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.PackageRemoveDiscountCode Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // executeBindings tests only 0x4, so a new model needs no view work; it is picked up
            // on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener) {
        this.mRowClickListener = rowClickListener;
        synchronized(this) {
            // Like the model bit, 0x2 triggers no view work; the click handler reads
            // mRowClickListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh reattaches the click callback; since that one callback reads mObj
        // and mRowClickListener when clicked, later changes to either need no rebinding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonSubmit.setOnClickListener(mCallback79);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies both fields into locals so the null check and the call use the same listener even
        // if a setter runs meanwhile; sourceId is ignored because this row has one click source,
        // created with id 1.
        ir.garvino.android.data.local.AppListRowModel.PackageRemoveDiscountCode obj = mObj;
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        // With no listener set, a click does nothing; the model is passed even when it is null.
        if (rowClickListenerJavaLangObjectNull) {
            rowClickListener.onClick(obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
