/*
 * Binds a trailer row made of a ConstraintLayout root, which is the click target, and an image
 * view whose cover is loaded from the trailer model. The setters set dirty bits and request a
 * rebind. executeBindings loads the cover when the model bit or the full-rebind bit is set, and
 * attaches the click callback only on a full rebind. A click reaches _internalCallbackOnClick,
 * which gives the current model to the listener if one is set.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

public class ListRowVideoOverviewTrailerBindingImpl extends ListRowVideoOverviewTrailerBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback122;

    public ListRowVideoOverviewTrailerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: 0 is the root layout and 1 is the cover image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowVideoOverviewTrailerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Both views are found by binding tags, which are cleared once captured.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass loads the cover, even from a null model, and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 21 takes the trailer model and id 25 the row click listener; other ids return false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoOverview.Trailer) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.VideoOverview.Trailer Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // executeBindings tests no mask with 0x2 alone, so the listener takes effect only
            // because the click handler reads the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, a field change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so setter bits that arrive during binding carry over
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoOverview.Trailer obj = mObj;
        // Example: setObj followed by a rebind gives flags 0x1. 0x1 & 0x5 loads the cover. 0x1 &
        // 0x4 is 0, so the listener attached in the first pass is left in place.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadVideoTrailerCover(this.mboundView1, obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback122);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // obj
        ir.garvino.android.data.local.AppListRowModel.VideoOverview.Trailer obj = mObj;



        // Fields were read into locals once. If no listener is set, the click is dropped. The
        // model, even if null, is passed on as is.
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
