/*
 * Binds the summary row, whose only view is a MaterialTextView root filled by setSummeryText from
 * the row model. setObj sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings runs the text adapter when either bit is set and clears both.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

public class ListRowVideoContentSummeryBindingImpl extends ListRowVideoContentSummeryBinding  {

    /**
     * There are no includes and no id-only views; the one bound view is the root in slot 0.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.google.android.material.textview.MaterialTextView mboundView0;

    public ListRowVideoContentSummeryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot is mapped: the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListRowVideoContentSummeryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; the 0x3 mask in executeBindings includes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Summery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.Summery Obj) {
        this.mObj = Obj;
        synchronized(this) {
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
            // The bits are copied and cleared under the lock so that concurrent setObj calls are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.Summery obj = mObj;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. So
        // setSummeryText runs and receives null if setObj has not been called yet.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setSummeryText(this.mboundView0, obj);
        }
    }
    // dirtyFlag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
