/*
 * Binds a single checkable text row to a FilterGrid model, with no included layouts. The model
 * goes to BindingAdaptersKt.setItemSelected on the root text view, and clicks on that view reach
 * the row click listener through mCallback119. Setters mark bits in mDirtyFlags (0x1 obj, 0x2
 * listener, 0x4 full invalidation) and request a rebind, and executeBindings consumes those bits
 * under the same lock.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GridRowCategoryTextBindingImpl extends GridRowCategoryTextBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no includes and no extra id-only views, so mapBindings
        // collects just the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback119;

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public GridRowCategoryTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 means the bindings array holds only the root AppCompatCheckedTextView at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public GridRowCategoryTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Ensures the first pass both attaches the click listener and applies the selection state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 alone satisfies both masks in executeBindings,
                // so the dropped bits lose nothing.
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
        // Ids other than 21 and 25 return false; a wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 21: obj, 25: rowClickListener
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.FilterGrid) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.FilterGrid Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Defers the view update to executeBindings.
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // No view binding tests bit 0x2; the new listener takes effect because the click
            // callback reads mRowClickListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so bits set by a concurrent setter survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.FilterGrid obj = mObj;

        // The listener object is fixed after construction, so it is attached only on full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback119);
        }
        // Example: a setObj after the first pass leaves flags at 0x1. The check 0x1 & 0x4 = 0
        // skips the listener above, while 0x1 & 0x5 = 0x1 reapplies the selection from the new
        // obj, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setItemSelected(this.mboundView0, obj);
        }
    }

    /**
     * Invoked from mCallback119 on a click; it uses the current obj and listener and skips the
     * call when the listener is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        ir.garvino.android.data.local.AppListRowModel.FilterGrid obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;

        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {
            rowClickListener.onClick(obj);
        }
    }
}
