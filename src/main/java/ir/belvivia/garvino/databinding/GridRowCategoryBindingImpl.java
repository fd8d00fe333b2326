/*
 * Binds one grid row whose root FrameLayout hosts an included category_content layout. The row's
 * CategoryList model is forwarded to that inner binding, and a click on the root reaches the row
 * click listener through mCallback14. Setters store a value, set a bit in mDirtyFlags (0x1 for
 * obj, 0x2 for the listener, 0x4 for full invalidation) and request a rebind; executeBindings
 * later consumes those bits under the same lock. Invalidation, pending-binding checks, the
 * lifecycle owner and the binding pass all cascade to the included binding, so the row and its
 * content stay in step.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class GridRowCategoryBindingImpl extends GridRowCategoryBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * Declares that bindings slot 1 is filled by the category_content layout included at the root
     * (slot 0); mapBindings reads this to build the inner binding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 2 matches the two slots requested from mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"category_content"},
            new int[] {1},
            new int[] {R.layout.category_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ir.belvivia.garvino.databinding.CategoryContentBinding mboundView0;
    /**
     * The row's root view, taken from slot 0; it is the view that receives the click listener.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView01;
    // listeners
    public final android.view.View.OnClickListener mCallback14;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public GridRowCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-element array: index 0 is the root
        // FrameLayout and index 1 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GridRowCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.databinding.CategoryContentBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback14 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pushes the model and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending 0x1 or 0x2 bits are dropped, which loses nothing
                // because 0x4 alone passes both masks in executeBindings.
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
        // Pending work in the included binding also counts, so a caller waiting for idle bindings
        // sees the whole row.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so the caller learns the variable is not part of this layout;
        // a value of the wrong type for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 21: obj, 25: rowClickListener
        if (21 == variableId) {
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
        // The lock keeps this update from racing with executeBindings, which reads and clears the
        // flags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Only schedules a binding pass; the views change when executeBindings runs, not here.
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new listener changes no view;
            // the click callback reads mRowClickListener at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this row.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a setter that runs while views are being
            // updated sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.CategoryList obj = mObj;

        // Mask 0x5 means obj changed or full invalidation. Example: after setObj alone the flags
        // are 0x1, and 0x1 & 0x5 = 0x1, so the model is pushed into the inner binding.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setCategoryRowModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation because the callback object never changes after
            // construction; a plain setObj gives 0x1 & 0x4 = 0 and skips this.
            this.mboundView01.setOnClickListener(mCallback14);
        }
        // Runs the included binding's own pending work now, so its views reflect the model set
        // just above within this same pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * Called by mCallback14 when the root is clicked. It reads obj and the listener as they are at
     * click time, does nothing when no listener is set, and passes obj even when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        ir.garvino.android.data.local.AppListRowModel.CategoryList obj = mObj;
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
