/*
 * Concrete binding for the promoted-video grid row. It finds the row's views, stores the row model
 * and click listener, and draws the model into the poster and three text views through
 * BindingAdaptersKt. Setters record each change as a bit in mDirtyFlags under a lock and request a
 * rebind; executeBindings later takes and clears the bits in one step and runs only the work those
 * bits select. A poster click goes through mCallback52 into _internalCallbackOnClick, which reads
 * the current model and listener at that moment.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.R;
import ir.belvivia.garvino.generated.callback.OnClickListener;
import ir.belvivia.garvino.utils.BindingAdaptersKt;

public class GridRowPromotedVideosBindingImpl extends GridRowPromotedVideosBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no bound expression; mapBindings puts R.id.image_opacity
        // into slot 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_opacity, 5);
    }
    // views
    @NonNull
    public final ir.belvivia.garvino.widget.AspectRatioConstraintLayout mboundView0;
    /**
     * The single click callback, with source id 1, which calls back into _internalCallbackOnClick
     * on this binding.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback52;

    public GridRowPromotedVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GridRowPromotedVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to views by index: 0 is the root, 1 the poster, 2 the small title, 3 and
        // 4 the tags, and 5 the image_opacity view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (ir.belvivia.garvino.widget.PromotedVideoImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tag that mapBindings read to place each view, which leaves the views' tag
        // slots free.
        this.imagePoster.setTag(null);
        this.mboundView0 = (ir.belvivia.garvino.widget.AspectRatioConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.titleSmall.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        // This must come after the fields are set up. It replaces the all-ones start value with
        // 0x4 and schedules the first pass, and in that pass the poster gets its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. 0x4 alone selects both blocks in
                // executeBindings, because 0x4 & 0x5 is non-zero.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one set only by a listener change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 12 = obj, 13 = rowClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast is unchecked, so a value of the wrong type under id 12 or 13 throws
        // ClassCastException. Any other id leaves state unchanged and returns false.
        if (12 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo) variable);
        }
        else if (13 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo Obj) {
        // The field is written before the flag is raised, so executeBindings, which reads mObj
        // after taking the flags, sees the new model.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that obj changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        // Only bit 0x2 is raised, and no block in executeBindings tests it. Because the click
        // handler reads this field directly, the new listener takes effect on the next click.
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a bit set by a concurrent setter from
            // being lost; that bit starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo obj = mObj;
        // Runs when obj changed (0x1) or after invalidateAll (0x4). For example, flags 0x1 or 0x5
        // run it but 0x2 alone does not. A null obj is passed to the adapters as is.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.loadFromUrl(this.imagePoster, obj);
            BindingAdaptersKt.LoadTagOne(this.tag1, obj);
            BindingAdaptersKt.LoadTagTwo(this.tag2, obj);
            BindingAdaptersKt.displayTitle(this.titleSmall, obj);
        }
        // Only invalidateAll sets 0x4, so the listener is attached once per full invalidation, not
        // on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imagePoster.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo obj = mObj;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;

        // Only the listener is checked, so obj may still be null when it is handed over. sourceId
        // is not read, since this binding registers only one callback.
        boolean objectNotNull = ((rowClickListener) != (null));
        if (objectNotNull) {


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
