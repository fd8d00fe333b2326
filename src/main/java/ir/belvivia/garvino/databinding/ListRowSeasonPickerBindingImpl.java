/*
 * Binds the season picker row. The selected season text comes from obj via setSelectedSeasonText,
 * and a click on that text reports user action 130 with the current obj to the action listener.
 * The obj and actionListener setters mark dirty bits and request a rebind, while the row click
 * listener is only stored and triggers no binding. textTitle is located by id and never written
 * here.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

public class ListRowSeasonPickerBindingImpl extends ListRowSeasonPickerBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // text_title is found by its id and stored in slot 2.
        sViewsWithIds.put(ir.belvivia.garvino.R.id.text_title, 2);
    }

    /**
     * Bit 0x1 is obj, 0x2 is actionListener and 0x8 is full invalidate; no code sets 0x4. The
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    public long mDirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback191;

    public ListRowSeasonPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowSeasonPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the picker text and slot 2 the title. No fields are observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSeasonPicker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback191 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids: 21 is obj, 1 is actionListener and 25 is rowClickListener. Other ids return false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoOverview.SeasonPicker) variable);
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

    public void setObj(ir.garvino.android.data.local.AppListRowModel.VideoOverview.SeasonPicker Obj) {
        this.mObj = Obj;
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
            // No branch in executeBindings tests 0x2, because the action listener is read when the
            // picker is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        // Only stores the listener: there is no dirty bit, property notification or rebind. The
        // click handler in this class reads mActionListener instead.
        this.mRowClickListener = RowClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock so concurrent setters mark the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoOverview.SeasonPicker obj = mObj;

        // mCallback191 is attached on full invalidation only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.textSeasonPicker.setOnClickListener(mCallback191);
        }
        // 0x9 = 0x8 | 0x1. After setObj the flags are 0x1 and the text is refreshed; after
        // setActionListener they are 0x2, and 0x2 & 0x9 = 0 skips this block.
        if ((dirtyFlags & 0x9L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setSelectedSeasonText(this.textSeasonPicker, obj);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        ir.garvino.android.data.local.AppListRowModel.VideoOverview.SeasonPicker obj = mObj;
        // Values are read at click time. A null action listener drops the click, and obj is passed
        // even if null; 130 is the only action code sent.
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;

        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {
            actionListener.onUserAction(130, obj);
        }
    }
}
