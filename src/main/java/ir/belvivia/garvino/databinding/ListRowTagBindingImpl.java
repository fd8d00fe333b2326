/*
 * Binds a tag row made of a card root, a TagImageView and a title text view, and forwards card
 * clicks to a row click listener. obj and the listener arrive through setVariable or their
 * setters, each setting its own dirty bit. executeBindings attaches the click callback only on a
 * full invalidate, and reloads the image and title whenever the obj bit or the full-invalidate bit
 * is set. Clicks go through mCallback23 to _internalCallbackOnClick, which reads the current obj
 * and listener at click time, so a listener change needs no rebind.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.utils.BindingAdaptersKt;

public class ListRowTagBindingImpl extends ListRowTagBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final ir.belvivia.garvino.widget.TagImageView mboundView1;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback23;

    public ListRowTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views and no id-only views, so the bindings array has slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ir.belvivia.garvino.widget.TagImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit in this three-flag layout. It replaces the
                // all-ones start value so the first pass both attaches the click listener and
                // binds obj.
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
        // Id 21 routes to setObj and id 25 to setRowClickListener; other ids return false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.TagList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.TagList Obj) {
        this.mObj = Obj;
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
            // Bit 0x2 is in neither mask of executeBindings, so setting only the listener leads to
            // a pass that changes no views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.TagList obj = mObj;

        // The click listener object never changes, so it is attached only when the flags include
        // 0x4, that is after invalidateAll; a later setObj (0x1) leaves it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback23);
        }
        // 0x5 is the obj bit plus the full-invalidate bit: 0x1 & 0x5 and 0x4 & 0x5 are nonzero,
        // while 0x2 & 0x5 is zero.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.loadFromUrl(this.mboundView1, obj);
            // The image and the title are fed the same obj, which may be null before setObj is
            // called.
            ir.garvino.android.utils.CoreBindingAdaptersKt.setTagTitle(this.mboundView2, obj);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.TagList obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;

        // Both fields are copied into locals first, so one value of each is used for the whole
        // click; a null listener makes the click do nothing.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {
            // Passes the obj current at click time, which is null if setObj was never called.
            rowClickListener.onClick(obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
