/*
 * Binds one player-config option row: a LinearLayoutCompat root holding a title text, both styled
 * from the row's OptionList through setOptionBackground and setCustomizeView. Taps on the root are
 * forwarded to a RowClickListener. Setters record a dirty bit and request a rebind;
 * executeBindings takes and clears the bits and reapplies only what they mark. No layout is
 * included, so invalidation and the pending check cover this binding alone.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GridRowPlayerConfigBindingImpl extends GridRowPlayerConfigBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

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
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback38;
    // ExecuteBindings: dirtyFlags
    public long mDirtyFlags = -1;

    public GridRowPlayerConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GridRowPlayerConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two views are mapped: the root at index 0, and the title at index 1, which the super
        // constructor stores as textTitle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Both views have their layout tags cleared now that they have been found.
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Called last, so every field exists before the first pass; it replaces the -1 start value
        // of mDirtyFlags with 0x4.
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
        // An unknown id returns false, telling the caller the variable is not part of this layout;
        // a value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Config.OptionList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.Config.OptionList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask of executeBindings, so this rebind restyles nothing; the listener
     * is read when a tap arrives.
     */
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 given to the super constructor registers no observed fields, so there is no field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during the pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.Config.OptionList obj = mObj;

        // The listener object never changes, so it is attached only on full invalidation (bit
        // 0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback38);
        }
        // Mask 0x5 means obj changed or full invalidation, and both calls get obj even when it is
        // null. Flags of 0x2 alone give 0x2 & 0x5 = 0, so nothing is restyled.
        if ((dirtyFlags & 0x5L) != 0) {
                ir.belvivia.garvino.utils.BindingAdaptersKt.setOptionBackground(this.mboundView0, obj);
                ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeView(this.textTitle, obj);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.Config.OptionList obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener rowClickListener = mRowClickListener;

        // mObj and mRowClickListener are read when the tap arrives, so the current row and
        // listener are used; without a listener the tap is dropped.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {
            rowClickListener.onClick(obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
