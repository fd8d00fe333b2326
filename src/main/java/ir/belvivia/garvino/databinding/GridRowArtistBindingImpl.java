/*
 * Binds one grid row for an artist list: the row's root ConstraintLayout takes clicks, and an
 * included artist_content_grid binding shows the row model. setObj and setRowClickListener store
 * their values and set dirty bits 0 and 1, and invalidateAll sets bit 2 and also invalidates the
 * included binding. executeBindings hands obj to the included binding and attaches the click
 * listener on a full refresh. It then runs the included binding's pending work at once, and a
 * click forwards the current obj to the current row click listener.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;
import ir.belvivia.garvino.generated.callback.OnClickListener;

public class GridRowArtistBindingImpl extends GridRowArtistBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included layout sits in the root at index 0 and takes index 1 of a two-entry view
        // array, which the constructor casts to ArtistContentGridBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"artist_content_grid"}, new int[] {1}, new int[] {R.layout.artist_content_grid});
        // Null because no view outside the include needs an id-based slot.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView01;
    @NonNull
    public final ArtistContentGridBinding mboundView0;
    @Nullable
    public final View.OnClickListener mCallback179;

    public long mDirtyFlags = -1L;

    public GridRowArtistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public GridRowArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing here is LiveData, so onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
        );
        // views
        this.mboundView0 = (ArtistContentGridBinding) bindings[1];
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback, so the click handler ignores sourceId.
        mCallback179 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (0x4) is in both masks tested in executeBindings, 0x5 and 0x4.
            mDirtyFlags = 1L << 2L;
        }
        // The included binding is invalidated as well, so a full refresh also redraws the artist
        // content.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 and 25 are the ids that the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.ArtistList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.ArtistList Obj) {
        this.mObj = Obj;
        synchronized (this) {
            // Bit 0 (0x1) is matched by the 0x5 mask, so a new obj reaches the included binding
            // without the listener being reattached.
            mDirtyFlags |= 1L << 0L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized (this) {
            // Bit 1 (0x2) is in neither mask, so a new listener updates no view; the click handler
            // reads mRowClickListener at click time instead.
            mDirtyFlags |= 1L << 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout observes the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every case returns false and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.ArtistList obj = mObj;
        // 0x5 is obj plus full refresh; for example, setObj alone leaves 0x1, and 0x1 & 0x5 = 0x1,
        // so the model is passed on while the 0x4 test below fails.
        if ((dirtyFlags & 0x5L) != 0) {






            this.mboundView0.setArtistRowModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setOnClickListener(mCallback179);
        }
        // Runs the included binding's pending work now, in the same pass, rather than waiting for
        // a separate rebind.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AppListRowModel.ArtistList obj = mObj;
        // Both values are read once into locals; with no listener the click is dropped, while a
        // null obj is still passed on.
        AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;



        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {




            rowClickListener.onClick(obj);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
