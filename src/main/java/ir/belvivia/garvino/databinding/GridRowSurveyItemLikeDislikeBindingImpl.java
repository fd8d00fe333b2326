/*
 * Binds one like/dislike survey grid row: a MaterialCardView root wrapping the included
 * survey_item_like_dislike_content layout. The row's SurveyItemList and ActionListener are
 * forwarded to that inner binding, and taps on the card reach a RowClickListener. Setters store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * forwards only what they mark and then runs the inner binding's pass. Invalidation, the pending
 * check and the lifecycle owner are shared with the inner binding.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GridRowSurveyItemLikeDislikeBindingImpl extends GridRowSurveyItemLikeDislikeBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root index 0 contains survey_item_like_dislike_content, with its binding at index 1; the
        // size 2 matches the count of 2 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"survey_item_like_dislike_content"},
            new int[] {1},
            new int[] {ir.belvivia.garvino.R.layout.survey_item_like_dislike_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView01;
    // included layout
    @NonNull
    public final ir.belvivia.garvino.databinding.SurveyItemLikeDislikeContentBinding mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback84;
    // ExecuteBindings: dirtyFlags
    public long mDirtyFlags = -1;

    public GridRowSurveyItemLikeDislikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GridRowSurveyItemLikeDislikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.databinding.SurveyItemLikeDislikeContentBinding) bindings[1];
        // The object at index 1 is a binding, not a view; setContainedBinding makes it a child of
        // this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Last in the constructor, so every final field is set before the first pass; mDirtyFlags
        // changes from -1 to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8, which matches all three masks in executeBindings,
                // so the next pass resends obj, the action listener and the click listener.
                // Earlier bits like 0x6 are simply replaced.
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
        // Pending work in the inner binding also counts when this binding has no bits set.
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
            // Id 1 is the action listener, which this row forwards to the inner binding without
            // using it.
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
     * Bit 0x4 is tested by no mask in executeBindings, so this rebind touches no view; the
     * listener is read only when a tap arrives.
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
        // The super constructor received 0 observed fields, so no field change can arrive and
        // false is returned.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The inner binding is given the same lifecycle owner as this row.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter running mid-pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.SurveyItemList obj = mObj;
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;

        // 0x9 is obj or invalidation, and 0xa is actionListener or invalidation. With flags 0x4
        // from setRowClickListener, 0x4 & 0x9 = 0 and 0x4 & 0xa = 0, so nothing is forwarded.
        if ((dirtyFlags & 0x9L) != 0) {
                mboundView0.setSurveyItemRowModel(obj);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                mboundView0.setActionListener(actionListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener object never changes, so it is attached only on full
            // invalidation.
            this.mboundView01.setOnClickListener(mCallback84);
        }
        // Executes the inner binding's pending work now, so the values handed over above take
        // effect in this same pass.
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

        // Both fields are read at tap time, so the current obj and listener are used even before a
        // pending pass; with no listener the tap does nothing.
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
