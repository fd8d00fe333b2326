/*
 * Binds a vitrine row whose root FrameLayout is the click target and includes a vitrine_content
 * layout. The row model is passed into the included binding as its video row model whenever the
 * model bit or the full-rebind bit is set, and the click callback is attached on a full rebind.
 * Invalidation, pending-binding checks and lifecycle owners are all forwarded to the included
 * binding. A click calls the row listener with the current model if a listener is set.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import ir.belvivia.garvino.R;

public class ListRowVitrineBindingImpl extends ListRowVitrineBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots are used: the include declared under the root in slot 0 puts its binding in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"vitrine_content"},
            new int[] {1},
            new int[] {R.layout.vitrine_content});
        sViewsWithIds = null;
    }
    // views
    public final ir.belvivia.garvino.databinding.VitrineContentBinding mboundView0;
    /**
     * This field holds the root frame from slot 0, while mboundView0 holds the included binding
     * from slot 1, so the field names do not follow the slot numbers.
     */
    public final android.widget.FrameLayout mboundView01;
    // listeners
    public final android.view.View.OnClickListener mCallback139;

    public ListRowVitrineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowVitrineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.databinding.VitrineContentBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks tested in executeBindings, so a full rebind
                // rebinds the model and reattaches the listener.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so it rebinds in the same pass.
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
        // Work still pending in the included binding keeps this row pending too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 takes the model and id 25 the click listener; other ids return false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VitrineList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.VitrineList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // No executeBindings mask tests 0x2 alone; the new listener is read from the field
            // when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included binding uses the same owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock so setter bits set during binding apply to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VitrineList obj = mObj;

        // Example: flags of 0x1 after setObj give 0x1 & 0x5 nonzero, so the model reaches the
        // included binding, while 0x1 & 0x4 is 0 and the listener is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVideoRowModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setOnClickListener(mCallback139);
        }
        // Executes the included binding's pending work within this pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // obj
        ir.garvino.android.data.local.AppListRowModel.VitrineList obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;



        // Locals were read once. A null listener makes the click a no-op, and the model is passed
        // through even when null.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {




            rowClickListener.onClick(obj);
        }
    }
    // dirtyFlag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
