/*
 * Binds a vitrine grid row: a MaterialCardView root that directly contains an included
 * vitrine_content layout. Setting obj or the row click listener stores the value, marks a dirty
 * bit and asks for a rebind. executeBindings passes obj into the included binding, attaches the
 * card's click listener on a full refresh and then runs the included binding. A click on the card
 * hands the current obj to the row click listener.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import ir.belvivia.garvino.R;

public class GridRowVitrineBindingImpl extends GridRowVitrineBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots. The include sits in the root at slot 0, and its binding takes slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"vitrine_content"},
            new int[] {1},
            new int[] {R.layout.vitrine_content});
        sViewsWithIds = null;
    }
    // views
    public final ir.belvivia.garvino.databinding.VitrineContentBinding mboundView0;
    public final com.google.android.material.card.MaterialCardView mboundView01;
    // variables
    public final android.view.View.OnClickListener mCallback136;

    /**
     * The bits are 0x1 for obj, 0x2 for rowClickListener and 0x4 for a full refresh. The
     * constructor's invalidateAll overwrites the starting -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public GridRowVitrineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GridRowVitrineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the base class, and 0 fields are observed, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.databinding.VitrineContentBinding) bindings[1];
        // Assigned before invalidateAll, which calls into mboundView0.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated along with the row so it redraws with the row's
        // model.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 25 are handled. Any other id returns false so the caller can try elsewhere.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VitrineList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.VitrineList Obj) {
        this.mObj = Obj;
        // The flag is updated under the same lock that executeBindings uses to copy and clear the
        // flags.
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
            // No branch in executeBindings tests 0x2, because the click handler looks up the
            // listener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen together under the lock, so a set made during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VitrineList obj = mObj;


        // 0x5 covers an obj change or a full refresh. For example, flags of 0x4 give 0x4 & 0x5 =
        // 0x4, so obj is pushed even if it was never set, and may then be null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVideoRowModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback136 is created once in the constructor, so a full refresh is the only time
            // it needs attaching.
            this.mboundView01.setOnClickListener(mCallback136);
        }
        // Runs the included binding once it has this pass's obj.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.VitrineList obj = mObj;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;



        // With no listener the click is dropped. Otherwise the listener gets the obj stored at
        // click time.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {




            rowClickListener.onClick(obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
