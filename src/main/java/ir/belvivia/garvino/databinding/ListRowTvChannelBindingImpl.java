/*
 * Binds a TV channel row and routes its clicks. executeBindings fills the logo and name from the
 * channel in mObj and, on a full refresh only, installs mCallback68 as the click listener of the
 * inner layout. A click comes back through _internalCallbackOnClick, which reads mObj and
 * mRowClickListener at that moment. mDirtyFlags, under the instance lock, uses 0x1 for the
 * channel, 0x2 for the listener and 0x4 for a full refresh.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowTvChannelBindingImpl extends ListRowTvChannelBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback68;

    public ListRowTvChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowTvChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, so the first pass both binds the channel and installs the click
            // listener.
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
        // Ids 21 and 25 are the two variables this layout accepts; anything else is reported as
        // not set.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.TvChannelsList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.TvChannelsList Obj) {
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
            // Bit 0x2 is in neither mask of executeBindings. With only it set, 0x2 & 0x5 and 0x2 &
            // 0x4 are both 0, so no view changes, yet the next click already reaches the new
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.TvChannelsList obj = mObj;

        // 0x5 covers a new channel or a full refresh, so logo and name follow mObj, which may be
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadTvChannelLogo(this.image, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTvChannelName(this.mboundView3, obj);
        }
        // The click listener object never changes after construction, so it is installed only on a
        // full refresh rather than on every channel change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback68);
        }
    }

    // Passes the bound channel to the row click listener, if one is set.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reading both fields here rather than during binding lets a listener set later take
        // effect without a rebind; a null channel is passed on as is.
        ir.garvino.android.data.local.AppListRowModel.TvChannelsList obj = mObj;
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        if (rowClickListener != null) {
            rowClickListener.onClick(obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
