/*
 * Binds the support-button row: it wires the button to a single click callback, which forwards
 * each click to the row click listener together with the current model. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object's lock and asks the base class to rebind.
 * executeBindings then takes and clears those bits. Only the full-invalidation bit leads to any
 * view work, which attaches the click callback. The model and listener are read only when a click
 * arrives.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListRowPackageSupportButtonBindingImpl extends ListRowPackageSupportButtonBinding  implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no include and no views that are looked up by id alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with this binding as its Listener and id 1; executeBindings
     * attaches it to the button.
     */
    public final android.view.View.OnClickListener mCallback161;

    public ListRowPackageSupportButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Expects two bound views: index 0 is the root ConstraintLayout and index 1 is the button,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowPackageSupportButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Clears the view tags after mapping; setRootTag then tags the root with this binding.
        this.buttonSupport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback161 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only 0x4, the bit that
                // attaches the click callback. The obj and listener bits are dropped because
                // executeBindings never checks them.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was not taken.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.PackageSupportButton) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.PackageSupportButton Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener) {
        this.mRowClickListener = rowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. A setter that runs during this pass
            // sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation from the constructor attaches the listener. A later setObj or
        // setRowClickListener sets 0x1 or 0x2, which does nothing here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonSupport.setOnClickListener(mCallback161);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // obj
        ir.garvino.android.data.local.AppListRowModel.PackageSupportButton obj = mObj;



        // Only the listener is null-checked. A listener set with no model receives null.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {



            rowClickListener.onClick(obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
