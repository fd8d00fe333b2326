/*
 * Binds a video-content list row made of a root frame, an image view and a card frame that hosts
 * an included video_content layout. setObj and setRowClickListener store their value, set a dirty
 * bit and request a rebind. executeBindings later reads and clears the bits under the object lock.
 * It pushes the model into the included binding and into the series-indicator adapter, and it
 * attaches the card's click callback on a full rebind. A card click reaches
 * _internalCallbackOnClick, which passes the current model to the row listener if one is set.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import ir.garvino.android.utils.CoreBindingAdaptersKt;
import ir.belvivia.garvino.R;

public class ListRowVideoContentBindingImpl extends ListRowVideoContentBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are used. The include declared under the view in slot 2 (the card frame) maps
        // the video_content tag to slot 3 with that layout's id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"video_content"},
            new int[] {3},
            new int[] {R.layout.video_content});
        // No view is found by id alone; every bound view comes from a tag or the include.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    public final ir.belvivia.garvino.databinding.VideoContentBinding mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback123;

    public ListRowVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array: 0 is the root frame, 1 the
        // image view, 2 the card frame and 3 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag that located this view is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ir.belvivia.garvino.databinding.VideoContentBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView2);
        this.perspective.setTag(null);
        this.viewCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings binds the model, even if it is
        // still null, and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed. Bit 0x4 is included in both masks
                // tested in executeBindings, so every binding step runs.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so its own views rebind in the same pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 25 are the same ids sent to notifyPropertyChanged. Any other id returns false
        // so the caller can tell the variable was not accepted.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.VideoContent.List Obj) {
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
            // No mask in executeBindings tests 0x2 by itself, so a new listener triggers a pass
            // that touches no view. The click handler reads the field at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and there is never a field
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;

        // Example: after only setObj, the flags are 0x1. 0x1 & 0x5 is nonzero, so the model is
        // bound. 0x1 & 0x4 is 0, so the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVideoRowModel(obj);
            CoreBindingAdaptersKt.setSeriesIndicatorVisibility(this.perspective, obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewCard.setOnClickListener(mCallback123);
        }
        // Runs the included binding's pending bindings within this pass so it updates in step with
        // this row.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // obj
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;



        // Both fields were read into locals once. A null listener makes the click do nothing,
        // while a null model is still passed on unchanged.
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
