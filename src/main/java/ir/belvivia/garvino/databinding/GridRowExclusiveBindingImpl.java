/*
 * Binds a grid row whose MaterialCardView root wraps an included exclusive_content layout. The
 * ExclusiveList model is handed on to that inner binding, and a tap on the card reaches the row
 * click listener through mCallback156. Each setter stores its value, ORs a bit into mDirtyFlags
 * (0x1 obj, 0x2 listener, 0x4 full invalidation) and requests a rebind; executeBindings takes and
 * clears those bits under the same lock. Invalidation, pending checks, the lifecycle owner and
 * each binding pass are passed on to the included binding.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class GridRowExclusiveBindingImpl extends GridRowExclusiveBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that the exclusive_content layout included at the root (slot 0) becomes
     * the binding in slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 2 to match the two slots requested in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"exclusive_content"},
            new int[] {1},
            new int[] {R.layout.exclusive_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ir.belvivia.garvino.databinding.ExclusiveContentBinding mboundView0;
    /**
     * The card root from slot 0, which carries the click listener.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView01;
    // listeners
    public final android.view.View.OnClickListener mCallback156;

    /**
     * All bits are set at first; invalidateAll in the constructor resets the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public GridRowExclusiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Yields a two-element array: the card at index 0 and the included binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GridRowExclusiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.databinding.ExclusiveContentBinding) bindings[1];
        // Makes the included binding a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag left on the card now that it has been located.
        this.mboundView01.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback156 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Forces a first pass that pushes the model and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; 0x4 alone satisfies both masks below, so dropping other
                // bits is harmless.
                mDirtyFlags = 0x4L;
        }
        // The inner binding is also fully invalidated, so its views are rebuilt on the next pass.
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
        // The row still counts as pending while its included content has unbound changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 21 and 25 are accepted; others return false, and a value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 21: obj, 25: rowClickListener
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.ExclusiveList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.ExclusiveList Obj) {
        this.mObj = Obj;
        // Locked so the bit cannot be lost to the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // The views are updated later, in executeBindings.
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // No view depends on bit 0x2; clicks pick up the new listener by reading
            // mRowClickListener at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares this row's lifecycle owner with the included binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a setter racing with this pass leave its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.ExclusiveList obj = mObj;

        // Example: a new obj leaves flags at 0x1; 0x1 & 0x5 is non-zero so the model (possibly
        // null) is pushed, but 0x1 & 0x4 = 0 so the listener below is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setExclusiveModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback is created once in the constructor, so attaching it on full
            // invalidation is enough.
            this.mboundView01.setOnClickListener(mCallback156);
        }
        // Binds the included content now, so it shows the model set above within this same pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * Entry point for mCallback156; it reads obj and the listener at click time and ignores the
     * click when no listener has been set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        ir.garvino.android.data.local.AppListRowModel.ExclusiveList obj = mObj;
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
