/*
 * Concrete binding for the player-config title row, whose root is the title view itself. It keeps
 * a bit mask of changed inputs: the refresh bit attaches one click callback created in the
 * constructor, and either the model bit or the refresh bit reapplies setCustomizeView with the
 * current ConfigList. A click reads the model and the listener at that moment and passes the model
 * on when a listener is set.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListRowPlayerConfigTitleBindingImpl extends ListRowPlayerConfigTitleBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback105;

    public ListRowPlayerConfigTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root, which is the title view, cast from bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListRowPlayerConfigTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback105 is created, so the pass triggered by the 0x4 refresh bit
        // attaches a callback that already exists.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 goes to setObj and 25 to setRowClickListener; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Config.ConfigList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.Config.ConfigList Obj) {
        this.mObj = Obj;
        // Bit 0x1 falls within the 0x5 test, so the next pass restyles the title with this model.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener rowClickListener) {
        this.mRowClickListener = rowClickListener;
        // Bit 0x2 matches neither test in executeBindings; the new listener still takes effect
        // because the click callback reads mRowClickListener directly.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.Config.ConfigList obj = mObj;
        // Only a full refresh attaches the callback; that same object then serves every later
        // click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textTitle.setOnClickListener(mCallback105);
        }
        // 0x5 is model plus refresh: with mask 0x1 after setObj, 0x1 & 0x5 = 0x1 and styling runs,
        // while with mask 0x2 from setRowClickListener alone, 0x2 & 0x5 = 0 and it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeView(this.textTitle, obj);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies both fields into locals so the null check and the call see the same listener;
        // sourceId is ignored because the single callback was created with id 1.
        ir.garvino.android.data.local.AppListRowModel.Config.ConfigList obj = mObj;
        ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;



        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        // With no listener the click is ignored; a null model is still forwarded.
        if (rowClickListenerJavaLangObjectNull) {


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
