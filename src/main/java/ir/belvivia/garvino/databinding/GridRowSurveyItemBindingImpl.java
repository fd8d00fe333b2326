/*
 * Binds one survey-item grid row: a MaterialCardView root wrapping the included
 * survey_item_content layout. The row's SurveyItemList and ActionListener are handed on to that
 * inner binding, while taps on the card itself go to a RowClickListener. Each setter records its
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, forwards
 * only the marked values, then runs the inner binding's pass. Invalidation, the pending check and
 * the lifecycle owner reach the inner binding too.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GridRowSurveyItemBindingImpl extends GridRowSurveyItemBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1 is reserved for the inner binding inside the root at index 0; the size 2 matches
        // the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"survey_item_content"},
            new int[] {1},
            new int[] {ir.belvivia.garvino.R.layout.survey_item_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView01;
    // included layout
    @NonNull
    public final ir.belvivia.garvino.databinding.SurveyItemContentBinding mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback52;
    // ExecuteBindings: dirtyFlags
    public long mDirtyFlags = -1;

    public GridRowSurveyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GridRowSurveyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.databinding.SurveyItemContentBinding) bindings[1];
        // Makes the inner binding a child of this one; being a binding and not a view, it has no
        // tag to clear.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Runs after every final field is set, replacing the -1 start value of mDirtyFlags with
        // 0x8 and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With three variables the invalidation bit moves up to 0x8. It is assigned, so
                // pending 0x1 to 0x4 bits are dropped, but 0x8 alone passes all three masks in
                // executeBindings (0x9, 0xa, 0x8).
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding has bits set; otherwise the inner binding's state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.SurveyItemList) variable);
        }
        else if (1 == variableId) {
            // Id 1 carries the action listener, which this row only passes through to the inner
            // binding.
            setActionListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.SurveyItemList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings, so this rebind changes no view; the
     * listener is read when a tap arrives.
     */
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the super constructor registers no observed fields, so no field change
        // can reach here.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The inner binding shares this row's lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.SurveyItemList obj = mObj;
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;

        // Mask 0x9 is obj or invalidation, and 0xa is actionListener or invalidation. Flags of 0x2
        // give 0x2 & 0x9 = 0 and 0x2 & 0xa = 2, so only the action listener is resent.
        if ((dirtyFlags & 0x9L) != 0) {
                mboundView0.setSurveyItemRowModel(obj);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                mboundView0.setActionListener(actionListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView01.setOnClickListener(mCallback52);
        }
        // Runs the inner binding's pending work now, so the values just handed over show in this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.SurveyItemList obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;

        // Fields are read at tap time, so the tap reports the current obj even before a pending
        // pass runs; with no row listener the tap does nothing.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {
            rowClickListener.onClick(obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): rowClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
