/*
 * Binds a grid row for one video item: a root FrameLayout, the perspective image, the viewCard
 * frame and an included video_content layout whose own binding receives the item and the action
 * listener. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, pushes only the values whose
 * bits are set, then runs the included binding. A click on viewCard goes through mCallback83 to
 * _internalCallbackOnClick, which hands the current obj to the row click listener.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import ir.belvivia.garvino.R;

public class GridRowVideoContentBindingImpl extends GridRowVideoContentBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The include sits inside the view in slot 2, and its
        // binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"video_content"},
            new int[] {3},
            new int[] {R.layout.video_content});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    public final ir.belvivia.garvino.databinding.VideoContentBinding mboundView2;
    // variables
    public final android.view.View.OnClickListener mCallback83;

    /**
     * The bits are 0x1 for obj, 0x2 for actionListener, 0x4 for rowClickListener and 0x8 for a
     * full refresh. The field starts at -1 (every bit set), but invalidateAll in the constructor
     * replaces that with 0x8.
     */
    public long mDirtyFlags = -1L;

    public GridRowVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 4-slot array laid out as sIncludes describes. The
        // other constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GridRowVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 has to be assigned before invalidateAll runs, because invalidateAll calls
        // into it.
        this.mboundView2 = (ir.belvivia.garvino.databinding.VideoContentBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.perspective.setTag(null);
        this.viewCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x8 bit, so the first executeBindings pushes every value and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, because its values are passed down from this
        // row.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The row counts as pending if it has dirty bits of its own or if the included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This layout accepts only the ids 21, 1 and 25. Any other id returns false, telling the
        // caller the variable was not used here.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else if (1 == variableId) {
            setActionListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener) variable);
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
        // The bit is set under the lock so it is not lost if executeBindings is clearing the flags
        // at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setActionListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // No mask in executeBindings tests the 0x4 bit. The listener is read at click time, so
            // setting it changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one step under the lock. A setter that runs
            // during binding sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;

        // 0xa is 0x2 combined with 0x8. For example, after only setObj the flags are 0x1, so 0x1 &
        // 0xa is 0 and this branch is skipped, while the 0x9 branch runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setActionListener(actionListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVideoRowModel(obj);
            // The same obj feeds both the included layout and the perspective image.
            ir.garvino.android.utils.CoreBindingAdaptersKt.setSeriesIndicatorVisibility(this.perspective, obj);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full refresh. mCallback83 never changes, so attaching it once is
            // enough.
            this.viewCard.setOnClickListener(mCallback83);
        }
        // Runs the included binding's pending work now, after it has received this pass's values.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;



        // The fields are read at click time, so a listener or obj set after the last rebind is
        // still used. With no listener, the click does nothing.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {




            rowClickListener.onClick(obj);
        }
    }
}
