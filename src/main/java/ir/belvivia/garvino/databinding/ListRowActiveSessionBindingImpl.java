/*
 * Binds a list row for one active session: a checkbox, a device icon, and the device name and IP
 * texts inside a ConstraintLayout root. Setting obj or the click listener marks a bit and asks for
 * a rebind. executeBindings then reads obj's selected flag and passes obj to the icon, IP and name
 * adapters whenever obj has changed. Tapping the root reaches _internalCallbackOnClick through
 * mCallback113, which forwards the current obj to the click listener.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

public class ListRowActiveSessionBindingImpl extends ListRowActiveSessionBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no includes and no id-only views, so every bound view comes from the five tagged
     * slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public final android.view.View.OnClickListener mCallback113;

    /**
     * The bits are 0x1 for clickListener, 0x2 for obj and 0x4 for a full refresh. Here the
     * listener takes the low bit, the reverse of the other rows.
     */
    public long mDirtyFlags = -1L;

    public ListRowActiveSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root, 1 the checkbox, 2 the device icon, 3 the name text
        // and 4 the IP text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListRowActiveSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (dev.elsazo.android.widgets.CheckableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing the tags keeps these views' binding tags from staying on them after mapping.
        this.imageCheckbox.setTag(null);
        this.imageDeviceIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDeviceIp.setTag(null);
        this.textDeviceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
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
        // The ids accepted are 5 (clickListener) and 21 (obj). Any other id returns false.
        if (5 == variableId) {
            setClickListener((ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener) variable);
        }
        else if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.ActiveSessions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The 0x1 bit changes no view. The listener is read only when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setObj(ir.garvino.android.data.local.AppListRowModel.ActiveSessions Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Set under the lock so it cannot be lost while executeBindings is clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so later setters mark fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when obj is null, which leaves the checkbox unchecked.
        boolean objselected = false;
        ir.garvino.android.data.local.AppListRowModel.ActiveSessions obj = mObj;

        // 0x6 matches an obj change (0x2) or a full refresh (0x4). For example, setObj alone gives
        // flags of 0x2, and 0x2 & 0x6 = 0x2, so selected is read and every view below is
        // refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                if (obj != null) {
                    // read obj.selected
                    objselected = obj.getSelected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // obj is passed as is, possibly null, to each adapter.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setDeviceIcon(this.imageDeviceIcon, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setDeviceIp(this.textDeviceIp, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setPlatformName(this.textDeviceName, obj);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imageCheckbox, objselected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback113);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener clickListener = mClickListener;
        // obj
        ir.garvino.android.data.local.AppListRowModel.ActiveSessions obj = mObj;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Reading the fields here means the latest listener and obj are used even without a
        // rebind. A null listener ignores the tap.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
