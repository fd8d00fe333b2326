/*
 * Binds a carousel row: the title text view shows a WidgetCarousel model and passes its clicks to
 * an action listener, while the recycler view is only handed to the superclass. Each setter stores
 * its value, ORs a dirty bit under the instance lock, notifies and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views they select. The
 * click handler reads the listener and model when the click happens, so swapping the listener
 * needs no rebind.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowWidgetCarouselPromotedBindingImpl extends ListRowWidgetCarouselPromotedBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.belvivia.garvino.R.id.recycler, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback73;

    public ListRowWidgetCarouselPromotedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the title and 2 the recycler, matching
        // the casts in the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowWidgetCarouselPromotedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so earlier obj or listener bits are dropped. Nothing
                // is lost, because 0x4 alone passes both checks in executeBindings (0x4 & 0x4 and
                // 0x4 & 0x5 are nonzero).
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
        // Ids other than 21 and 1 return false so the caller can tell this layout lacks the
        // variable. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.WidgetCarousel) variable);
        }
        else if (1 == variableId) {
            setActionListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.WidgetCarousel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, and 0x2 & 0x5 = 0, so no view changes. The new listener is used from
     * the next click on, because the click handler reads mActionListener directly.
     */
    @Override
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Copy and clear under the lock, so a setter that runs while views are updated sets a
            // fresh bit for the next pass instead of having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.WidgetCarousel obj = mObj;

        if ((dirtyFlags & 0x4L) != 0) {
            this.textTitle.setOnClickListener(mCallback73);
        }
        // Example: after setObj, dirtyFlags is 0x1 and 0x1 & 0x5 = 0x1, so the title is refreshed.
        // After only setActionListener it is 0x2 and 0x2 & 0x5 = 0, so this step is skipped. A
        // null obj is passed to setCarouselTitle as is.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCarouselTitle(this.textTitle, obj);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // component.obj
        ir.garvino.android.data.local.AppListRowModel.WidgetCarousel obj = mObj;
        // component.actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // component.actionListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;

        // With no listener set the click is ignored. obj may be null and is handed over unchanged.
        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {
            // component.actionListener.onUserAction(10, obj)
            actionListener.onUserAction(10, obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
    flag mapping end*/
}
