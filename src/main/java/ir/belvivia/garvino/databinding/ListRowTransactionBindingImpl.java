/*
 * Binds one transaction row. The constructor takes seven views from the inflated layout, setObj
 * records a transaction, and executeBindings passes it to six adapters in BindingAdaptersKt that
 * fill the image and five text views. mDirtyFlags, guarded by the instance lock, carries bit 0x1
 * for a new transaction and 0x2 for a full refresh, and the constructor leaves only 0x2 set. The
 * transaction itself is not observed, so edits to it show only after setObj or invalidateAll.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowTransactionBindingImpl extends ListRowTransactionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView6;

    public ListRowTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListRowTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 5 become the superclass's image, textAmount and textDate; slots 0, 2, 4
        // and 6 stay in this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.image.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textAmount.setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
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
            // Stays true from setObj or invalidateAll until executeBindings clears the flags.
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
            setObj((ir.garvino.android.data.local.AppListRowModel.Transactions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.Transactions Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Sets only bit 0x1 and keeps any pending 0x2, so a transaction set before the first
            // pass still gets the full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.Transactions obj = mObj;

        // Both bits lead to the same work. A full refresh gives 0x2 & 0x3 = 2 and a new
        // transaction gives 0x1 & 0x3 = 1, and either way all six views are rebound from obj,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadTransactionImage(this.image, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTransactionTitle(this.mboundView2, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTransactionStatus(this.mboundView4, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTransactionReferenceCode(this.mboundView6, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTransactionAmount(this.textAmount, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTransactionDate(this.textDate, obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with no observed local fields.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
