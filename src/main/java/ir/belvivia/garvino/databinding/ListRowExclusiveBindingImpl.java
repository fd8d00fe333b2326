/*
 * Binds the exclusive row, whose root FrameLayout includes the exclusive_content layout, bound by
 * a nested ExclusiveContentBinding. Obj is forwarded to the nested binding through
 * setExclusiveModel, and a click on the root calls the row click listener with the current Obj.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are passed on to the
 * nested binding, so the two stay in step.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ir.belvivia.garvino.R;

public class ListRowExclusiveBindingImpl extends ListRowExclusiveBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the two slots. setIncludes says the view at slot 0 holds an exclusive_content
        // include whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"exclusive_content"},
            new int[] {1},
            new int[] { R.layout.exclusive_content});
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView01;
    @NonNull
    public final ir.belvivia.garvino.databinding.ExclusiveContentBinding mboundView0;
    public final View.OnClickListener mCallback83;

    public ListRowExclusiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root FrameLayout and slot 1 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowExclusiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.databinding.ExclusiveContentBinding) bindings[1];
        // Registers the child as contained so this binding manages it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 is Obj and 0x2 is the row click listener.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child so a full refresh rebinds the included layout too.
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
        // Returns true when the child has work pending even if this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.ExclusiveList Obj = mObj;

        // 0x5 is the Obj bit or a full refresh. A change of listener alone (0x2) does not touch
        // the child, because the click reads mRowClickListener when it fires.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setExclusiveModel(Obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on a full refresh.
            this.mboundView01.setOnClickListener(mCallback83);
        }
        // Runs after setExclusiveModel so the child binds the new model in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Obj
        ir.garvino.android.data.local.AppListRowModel.ExclusiveList Obj = mObj;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;



        // There is only one callback, so the source id is not checked. A null listener makes the
        // click do nothing.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {


            rowClickListener.onClick(Obj);
        }
    }
}
