/*
 * Binds a season-episode row whose root is a single MaterialTextView. obj is rendered onto the
 * title by setCustomizeEpisode, and a click on the title passes the current obj to the row click
 * listener. The setters mark bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits and applies only the steps whose bits are set.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

public class ListRowSeasonEpisodeBindingImpl extends ListRowSeasonEpisodeBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is obj, 0x2 is rowClickListener and 0x4 is full invalidate. The constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public final android.view.View.OnClickListener mCallback124;

    public ListRowSeasonEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root view itself is the title, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListRowSeasonEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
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
        // Id 21 is obj and 25 is rowClickListener; any other id returns false. A wrong-typed value
        // fails the cast.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.SeasonEpisode) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.SeasonEpisode Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // No executeBindings branch tests 0x2, because the listener is read at click time.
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
        // Flags are swapped out under the lock so setters that run during the pass mark the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.SeasonEpisode obj = mObj;

        // The click listener is attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textTitle.setOnClickListener(mCallback124);
        }
        // 0x5 = 0x4 | 0x1. For example, setObj alone gives 0x1, and 0x1 & 0x5 != 0 reruns
        // setCustomizeEpisode with the new obj, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeEpisode(this.textTitle, obj);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener and obj are read at click time. A null listener drops the click.
        ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        ir.garvino.android.data.local.AppListRowModel.SeasonEpisode obj = mObj;

        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {
            rowClickListener.onClick(obj);
        }
    }
}
