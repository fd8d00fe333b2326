/*
 * Binds an IspList to an IspCardView root and the IspImageView inside it. setObj stores the
 * object, sets dirty bit 0x1, notifies property callbacks and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, then passes the same object to
 * customizeIspCardView and loadIspLogoUrl. The two adapters run together in one pass because a
 * single dirty bit covers the whole object.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GridRowIspBindingImpl extends GridRowIspBinding  {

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
    public final ir.belvivia.garvino.widget.IspCardView mboundView0;
    @NonNull
    public final ir.belvivia.garvino.widget.IspImageView mboundView1;

    public GridRowIspBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GridRowIspBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.widget.IspCardView) bindings[0];
        this.mboundView0.setTag(null);
        // bindings[1] is the child image view, which matches the count of 2 given to mapBindings.
        this.mboundView1 = (ir.belvivia.garvino.widget.IspImageView) bindings[1];
        this.mboundView1.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted and routed to setObj. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell it was not applied.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.IspList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.IspList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was given zero local fields, so nothing
        // observed can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setObj made while the adapters run sets its bit
            // again. The next pass then handles it rather than losing it.
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.IspList obj = mObj;
        if ((dirtyFlags & 0x3L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.customizeIspCardView(this.mboundView0, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadIspLogoUrl(this.mboundView1, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
