/*
 * Binds one franchise row: a ConstraintLayout root wrapping an included franchise_content layout.
 * Setting the row model or the click listener records a dirty bit under the object's lock and asks
 * for a rebind. executeBindings later takes and clears those bits, hands the model to the included
 * binding and, on a full rebind, attaches one click callback to the root. A click reads the
 * current model and listener at that moment, so swapping the listener never needs a view update.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class ListRowFranchiseBindingImpl extends ListRowFranchiseBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, and slot 1 receives the franchise_content layout
        // included under it. This matches the 2 passed to mapBindings and the two casts in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"franchise_content"},
            new int[] {1},
            new int[] {R.layout.franchise_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ir.belvivia.garvino.databinding.FranchiseContentBinding mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    public final android.view.View.OnClickListener mCallback119;

    // bit 0: obj, bit 1: rowClickListener, bit 2: full rebind
    public long mDirtyFlags = -1L;



    public ListRowFranchiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowFranchiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.databinding.FranchiseContentBinding) bindings[1];
        // Registers the included binding as a child of this one; executeBindings later flushes it
        // through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending obj or listener bits. That is
                // harmless because 0x4 alone passes both the 0x5 and 0x4 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views are refreshed on the same
        // pass.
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
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves all state untouched and returns false, telling the caller the
        // variable does not belong to this layout.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.FranchiseList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.FranchiseList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A setter that runs after this point sets
            // fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.FranchiseList obj = mObj;

        // Example: after setObj alone the flags are 0x1, so 0x1 & 0x5 is non-zero and the model is
        // pushed, while 0x1 & 0x4 is zero and the callback is not reattached. After
        // setRowClickListener alone (0x2), neither branch runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setFranchiseModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setOnClickListener(mCallback119);
        }
        // Runs the included binding's pending work on every pass, including passes where this
        // binding had nothing dirty.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.FranchiseList Obj = mObj;
        // rowClickListener != null
        boolean RowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener = mRowClickListener;



        // The model is passed on even when it is null; only a missing listener suppresses the
        // call.
        RowClickListenerJavaLangObjectNull = (RowClickListener) != (null);
        if (RowClickListenerJavaLangObjectNull) {




            RowClickListener.onClick(Obj);
        }
    }
}
