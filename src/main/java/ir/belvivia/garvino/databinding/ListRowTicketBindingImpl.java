/*
 * Binds one ticket row. The constructor pulls nine views out of the inflated layout, setObj stores
 * a ticket and marks it dirty, and executeBindings later hands that ticket to seven adapters in
 * BindingAdaptersKt, one per view. These methods share mDirtyFlags under the instance lock: bit
 * 0x1 means a new ticket and bit 0x2 means a full refresh. Edits made inside a ticket after setObj
 * are not observed, so they show only after another setObj or invalidateAll.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class ListRowTicketBindingImpl extends ListRowTicketBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider has no binding expression and is found by its id instead. It lands in slot 8
        // of the array that mapBindings fills and is passed to the superclass as its first view.
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView5;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView6;

    public ListRowTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListRowTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag each bound view carried in the layout, since mapBindings only needed it
        // to place the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textBody.setTag(null);
        this.textResponse.setTag(null);
        this.textStatus.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the full-refresh bit 0x2. The first pass
        // therefore fills every view even if setObj is never called, and each adapter then gets a
        // null ticket.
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
        // Only variable id 21 belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        boolean variableSet = true;
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.Ticket Obj) {
        // The ticket is stored before its bit is set, so a binding pass that sees the bit also
        // sees this value.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setObj arriving while views are
            // being filled sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.Ticket obj = mObj;

        // Either bit runs all seven adapters. After setObj the flags are 0x1, and 0x1 & 0x3 is 1,
        // so every view is refreshed from the same ticket.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTicketCreationDate(this.mboundView3, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowResponse(this.mboundView5, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setAdminName(this.mboundView6, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTicketDescription(this.textBody, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.showResponseBody(this.textResponse, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTicketStatus(this.textStatus, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTicketTitle(this.textTitle, obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (local field count 0), so no change inside the ticket can mark
        // this binding dirty.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
