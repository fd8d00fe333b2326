/*
 * Binds a grid row for a recommended video: a root FrameLayout, the perspective image and a
 * ConstraintLayout that wraps an included video_content_recommendation layout. Setting obj or the
 * row click listener marks a dirty bit and asks for a rebind. executeBindings then applies only
 * the changed parts and finishes by running the included binding. A tap anywhere on the wrapping
 * ConstraintLayout reaches _internalCallbackOnClick through mCallback72, which passes the current
 * obj to the row click listener.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import ir.belvivia.garvino.R;

public class GridRowVideoContentRecommendationBindingImpl extends GridRowVideoContentRecommendationBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots. The include lives in the ConstraintLayout at slot 2, and its
        // binding is kept in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"video_content_recommendation"},
            new int[] {3},
            new int[] {R.layout.video_content_recommendation});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * This is the included layout's binding, separate from mboundView2, which is the
     * ConstraintLayout holding it.
     */
    public final ir.belvivia.garvino.databinding.VideoContentRecommendationBinding mboundView21;
    // variables
    public final android.view.View.OnClickListener mCallback72;

    /**
     * The bits are 0x1 for obj, 0x2 for rowClickListener and 0x4 for a full refresh. The initial
     * -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public GridRowVideoContentRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GridRowVideoContentRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 (perspective) is handed to the base class. The remaining slots are cast
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // This must be set before invalidateAll, which calls mboundView21.invalidateAll().
        this.mboundView21 = (ir.belvivia.garvino.databinding.VideoContentRecommendationBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.perspective.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included layout too, because its model comes from this row.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row also reports pending work when only the included binding is dirty.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 21 and 25 are accepted here. Anything else returns false.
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
        // The lock keeps this bit from racing with the copy-and-clear in executeBindings.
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
            // Nothing in executeBindings tests 0x2. The click handler reads mRowClickListener
            // directly, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so any change that arrives mid-pass
            // starts the next pass with its own bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;


        // 0x5 matches obj changes (0x1) and full refreshes (0x4). For example, flags of 0x2 alone
        // give 0x2 & 0x5 = 0, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.garvino.android.utils.CoreBindingAdaptersKt.setSeriesIndicatorVisibility(this.perspective, obj);
            this.mboundView21.setVideoRowModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object is fixed, so it is attached only on a full refresh.
            this.mboundView2.setOnClickListener(mCallback72);
        }
        // The included binding's work runs after it has been handed obj in this same pass.
        executeBindingsOn(mboundView21);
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



        // A null listener makes the tap a no-op. A non-null one receives whatever obj is stored at
        // that moment, even before a rebind.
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
