/*
 * Binds one like-style survey grid row: a MaterialCardView root wrapping the included
 * survey_item_like_content layout. The SurveyItemList and ActionListener pass through to that
 * inner binding, and a tap on the card calls the RowClickListener with the row. Setters only store
 * a value, mark a bit and request a rebind. executeBindings consumes the bits and forwards just
 * the marked values before running the inner pass. The inner binding also follows this one's
 * invalidation, pending state and lifecycle owner.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GridRowSurveyItemLikeBindingImpl extends GridRowSurveyItemLikeBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 contains survey_item_like_content, whose binding takes index 1; the
        // size 2 matches the count of 2 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"survey_item_like_content"},
            new int[] {1},
            new int[] {ir.belvivia.garvino.R.layout.survey_item_like_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView01;
    // included layout
    @NonNull
    public final ir.belvivia.garvino.databinding.SurveyItemLikeContentBinding mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback91;
    // ExecuteBindings: dirtyFlags
    public long mDirtyFlags = -1;

    public GridRowSurveyItemLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GridRowSurveyItemLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.databinding.SurveyItemLikeContentBinding) bindings[1];
        // Registers the inner binding as a child of this one; index 1 holds a binding, not a view.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Comes after every final field is assigned, so the first scheduled pass finds them all;
        // mDirtyFlags goes from -1 to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so pending bits such as 0x5 become 0x8. That single bit
                // still matches 0x9, 0xa and 0x8, so every step of the next pass runs.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits here, pending work in the inner binding counts.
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
            // Id 1 is the action listener, which this row never uses itself and only forwards to
            // the inner binding.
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
     * Bit 0x4 appears in no mask of executeBindings, so this rebind updates no view; the listener
     * is only read on a tap.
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
        // No fields are observed, since the super constructor was given 0, so there is never a
        // change to handle.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the inner binding uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock; a setter racing with this pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.SurveyItemList obj = mObj;
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;

        // 0x9 is obj or invalidation, and 0xa is actionListener or invalidation. After setObj
        // alone the flags are 0x1: 0x1 & 0x9 = 1 resends obj, while 0x1 & 0xa = 0 skips the
        // listener.
        if ((dirtyFlags & 0x9L) != 0) {
                mboundView0.setSurveyItemRowModel(obj);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                mboundView0.setActionListener(actionListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener object is fixed, so it is attached only on full invalidation.
            this.mboundView01.setOnClickListener(mCallback91);
        }
        // Flushes the inner binding now, so what was handed to it appears in this same pass.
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

        // mObj and mRowClickListener are read when the tap happens, so the current values are used
        // even before a pending pass; a null listener makes the tap a no-op.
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
