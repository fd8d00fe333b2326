/*
 * Binds a single poster row whose root view is itself a LandscapePosterImageView. The image is
 * loaded from a WidgetPoster model, and a click on the view reports that model to a row click
 * listener. Setters store a value, mark a dirty bit and request a rebind. executeBindings applies
 * the marked work, and the click handler reads the current listener and model at click time.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowWidgetLandscapePosterBindingImpl extends ListRowWidgetLandscapePosterBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the root is the only bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ir.belvivia.garvino.widget.LandscapePosterImageView mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback22;

    public ListRowWidgetLandscapePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root poster view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListRowWidgetLandscapePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // bindings[0] is the root itself, so the root must be a LandscapePosterImageView or this
        // cast throws ClassCastException.
        this.mboundView0 = (ir.belvivia.garvino.widget.LandscapePosterImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which passes both checks in executeBindings, so the click
                // listener is attached and the image is loaded.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 selects the poster model and 25 the row click listener; other ids return false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.WidgetPoster) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.WidgetPoster Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which executeBindings never tests, so no view is updated; the click handler
     * picks up the new listener directly.
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the model only shows after setObj
        // is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.WidgetPoster obj = mObj;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs when bit 0x1 or 0x4 is set: after setObj, 0x1 & 0x5 = 0x1; after only
            // setRowClickListener, 0x2 & 0x5 = 0, so the image is not reloaded. A null obj is
            // passed on as is.
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.mboundView0, obj);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // component.obj
        ir.garvino.android.data.local.AppListRowModel.WidgetPoster obj = mObj;
        // component.rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // component.rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;

        // A click with no listener does nothing; obj is handed over even if null.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {
            // component.rowClickListener.onClick(obj)
            rowClickListener.onClick(obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
