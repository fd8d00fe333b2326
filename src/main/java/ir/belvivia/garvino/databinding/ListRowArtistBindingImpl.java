/*
 * Binds one artist row: a ConstraintLayout root wrapping an included artist_content layout, whose
 * own binding receives the row model. The two setters store the model or the row click listener,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, passes the model to the included binding, attaches the click listener to the root and then
 * runs the included binding's pending work. A click on the root reaches _internalCallbackOnClick
 * through mCallback25, which forwards the current model to the current listener.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowArtistBindingImpl extends ListRowArtistBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the view in slot 0 contains the artist_content include, and that
        // include's binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"artist_content"},
            new int[] {1},
            new int[] {ir.belvivia.garvino.R.layout.artist_content});
        sViewsWithIds = null;
    }
    // views
    public final ir.belvivia.garvino.databinding.ArtistContentBinding mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // listeners
    public final android.view.View.OnClickListener mCallback25;

    public ListRowArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.databinding.ArtistContentBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet the model branch in executeBindings tests mask 0x5;
                // since 0x4 & 0x5 = 0x4 is non-zero, a full invalidate rebinds both the model and
                // the click listener.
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
        // Id 21 goes to setObj and id 25 to setRowClickListener; any other id returns false
        // without touching state, and a value of the wrong type fails at the cast with
        // ClassCastException.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.ArtistList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.ArtistList Obj) {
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
            // Bit 0x2 matches neither mask in executeBindings, so no view changes; a new listener
            // still takes effect because the click callback reads mRowClickListener at click time.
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
        // Reading and zeroing the flags under one lock means a setter running during this pass
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.ArtistList obj = mObj;

        if ((dirtyFlags & 0x5L) != 0) {
                mboundView0.setArtistRowModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setOnClickListener(mCallback25);
        }
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.ArtistList obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;

        // With no listener set the click is dropped; the model is read at click time and is passed
        // on even when it is null.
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
