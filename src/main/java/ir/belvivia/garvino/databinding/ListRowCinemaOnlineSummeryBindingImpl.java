/*
 * Shows a Summery model in the layout's root MaterialTextView. Assigning the model marks bit 0x1
 * of a dirty mask, and a full invalidate sets the mask to 0x2. Both paths request a rebind, and
 * executeBindings later snapshots and clears the mask under a lock before calling setSummeryText
 * whenever either bit is present.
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

public class ListRowCinemaOnlineSummeryBindingImpl extends ListRowCinemaOnlineSummeryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final MaterialTextView mboundView0;

    /**
     * Every bit is set at first; invalidateAll in the constructor resets the mask to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListRowCinemaOnlineSummeryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is mapped, so the array has one slot, and its index 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ListRowCinemaOnlineSummeryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (MaterialTextView) bindings[0];
        // Clears the tag on the root text view before the root is tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial invalidate schedules a first bind, so the text is set even if setObj is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: 2 & 0x3 equals 2, which is nonzero, so the next executeBindings applies the
            // text.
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
        // Variable id 21 is routed to setObj; every other id leaves the binding untouched and
        // returns false.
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
            // ORs into the mask so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, in line with the zero local field count passed to the
        // superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means hasPendingBindings reports false until the
            // next change.
            mDirtyFlags = 0;
        }
        AppListRowModel.Summery obj = mObj;

        // A null model still reaches the adapter whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setSummeryText(this.mboundView0, obj);
        }
    }
}
