/*
 * Binds one genre row: a MaterialCardView root containing an included genre_content layout.
 * Setters store the genre list or the row listener, mark dirty bits under the object lock and
 * request a rebind. executeBindings drains those bits and calls setGenreRowModel on the included
 * binding when the list changed or a full rebind is pending; on a full rebind it also attaches the
 * click callback to the card. Tapping the card hands the current list to the current listener.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class ListRowGenreBindingImpl extends ListRowGenreBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the card root, and slot 1 receives the genre_content binding included under
        // it. The constructor casts exactly these two slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"genre_content"},
            new int[] {1},
            new int[] {R.layout.genre_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ir.belvivia.garvino.databinding.GenreContentBinding mboundView0;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView01;
    @Nullable
    public final android.view.View.OnClickListener mCallback42;

    // bit 0: obj, bit 1: rowClickListener, bit 2: full rebind
    public long mDirtyFlags = -1L;



    public ListRowGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.databinding.GenreContentBinding) bindings[1];
        // Makes the included content a child of this binding, which executeBindings later drives
        // through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView01.setTag(null);
        // Lets this binding be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback42 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than merging them; 0x4 alone already makes both tests
                // in executeBindings pass.
                mDirtyFlags = 0x4L;
        }
        // Without this, the included content would keep its old state through a full rebind.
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
        // A clean parent still reports pending work when the included binding has unflushed
        // changes.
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
            // An object of the wrong type throws ClassCastException at this cast; only an unknown
            // id returns false.
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.GenreList Obj) {
        this.mObj = Obj;
        // Setting the bit under the lock means a concurrent executeBindings either sees it or
        // leaves it for the next pass.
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
        // Keeps the included layout on the same lifecycle owner as this row.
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
            // Takes the bits and clears them together, so changes made during this pass schedule
            // another pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.GenreList obj = mObj;

        // Example: after setObj the flags are 0x1, so 0x1 & 0x5 = 0x1 and the list is pushed. The
        // callback test, 0x1 & 0x4, gives zero, so the card's callback is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setGenreRowModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setOnClickListener(mCallback42);
        }
        // Flushes the included binding's own pending work on every pass, whether or not this
        // binding had changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.GenreList Obj = mObj;
        // rowClickListener != null
        boolean RowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener = mRowClickListener;



        // Only the listener is checked; the list may be null and is passed on as is.
        RowClickListenerJavaLangObjectNull = (RowClickListener) != (null);
        if (RowClickListenerJavaLangObjectNull) {




            RowClickListener.onClick(Obj);
        }
    }
}
