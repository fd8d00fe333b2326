/*
 * Binds one category row: a FrameLayout root containing the included category_content layout,
 * whose binding takes the row model. Each setter stores its value, marks a dirty bit and requests
 * a rebind. executeBindings then clears the bits, updates the included binding and the root's
 * click listener as the bits require, and finally runs the included binding. A root click passes
 * through mCallback188 into _internalCallbackOnClick, which forwards the model held at that
 * moment.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowCategoryBindingImpl extends ListRowCategoryBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"category_content"},
            new int[] {1},
            new int[] {ir.belvivia.garvino.R.layout.category_content});
        sViewsWithIds = null;
    }
    // views
    public final ir.belvivia.garvino.databinding.CategoryContentBinding mboundView0;
    public final android.widget.FrameLayout mboundView01;
    // listeners
    public final android.view.View.OnClickListener mCallback188;

    public ListRowCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the root and the category_content binding into two slots before delegating to
        // the constructor that assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.databinding.CategoryContentBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root view, so it can be recovered later from that view.
        setRootTag(root);
        // listeners
        mCallback188 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Makes the first pass bind everything; the field's all-ones start value is replaced by
        // 0x4 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked case: after this line the flags are 0x4; executeBindings sees 0x4 & 0x5 =
                // 0x4 and binds the model, and 0x4 & 0x4 = 0x4 and attaches the click listener.
                mDirtyFlags = 0x4L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            // Cast to CategoryList; passing another type under id 21 throws ClassCastException
            // before any state changes.
            setObj((ir.garvino.android.data.local.AppListRowModel.CategoryList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.CategoryList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // Bit 0x2 is tested by no branch in executeBindings; the listener is picked up at
            // click time instead, so changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding so both levels share one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so there is never a field change to
        // react to and this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.CategoryList obj = mObj;

        if ((dirtyFlags & 0x5L) != 0) {
                mboundView0.setCategoryRowModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setOnClickListener(mCallback188);
        }
        // Runs after setCategoryRowModel so the included binding applies the new model in the same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.CategoryList obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;

        // Reads mObj and mRowClickListener at click time; a null listener makes the click a no-op.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {
            rowClickListener.onClick(obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
