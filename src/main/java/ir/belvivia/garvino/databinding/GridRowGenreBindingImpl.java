/*
 * Binds one genre grid row: a FrameLayout root that wraps the included genre_content layout, hands
 * the row's GenreList to that inner binding and turns taps on the root into a RowClickListener
 * call. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only what they mark. Invalidation,
 * the pending check, the lifecycle owner and each bind pass are all passed on to the inner
 * binding.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GridRowGenreBindingImpl extends GridRowGenreBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, binding index 0, contains genre_content, whose binding lands at index 1; the
        // size 2 matches the count of 2 given to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"genre_content"},
            new int[] {1},
            new int[] {ir.belvivia.garvino.R.layout.genre_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView01;
    // included layout
    @NonNull
    public final ir.belvivia.garvino.databinding.GenreContentBinding mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback176;
    // ExecuteBindings: dirtyFlags
    public long mDirtyFlags = -1;

    public GridRowGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GridRowGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Index 1 holds the inner layout's binding, not a view; setContainedBinding registers it
        // as a child of this one.
        this.mboundView0 = (ir.belvivia.garvino.databinding.GenreContentBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Runs last, so every final field exists before the first pass is scheduled; it replaces
        // the -1 start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so only bit 0x4 remains, yet it passes both the 0x5 and 0x4
                // tests in executeBindings. The next pass therefore resends obj and reattaches the
                // click listener; for example, flags of 0x3 become 0x4.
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
            setObj((ir.garvino.android.data.local.AppListRowModel.GenreList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.GenreList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested nowhere in executeBindings, so the rebind asked for here changes no view;
     * the listener is only read when a tap arrives.
     */
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter called during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.GenreList obj = mObj;

        // Mask 0x5 means obj changed (0x1) or full invalidation (0x4). Flags of 0x2 alone give 0x2
        // & 0x5 = 0 and leave the inner binding untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                mboundView0.setGenreRowModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setOnClickListener(mCallback176);
        }
        // Runs the inner binding's pending work now, so the obj handed over above is shown in this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.GenreList obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;

        // Both fields are read at tap time, so the tap reports the current obj even if no bind
        // pass has run since it was set. With no listener the tap is ignored.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {
            rowClickListener.onClick(obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
