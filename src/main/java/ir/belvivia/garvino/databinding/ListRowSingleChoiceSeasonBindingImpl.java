/*
 * Binds one season row, a single radio button, to a season-picker object and forwards taps on it
 * to a row click listener. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the view through binding adapter helpers. Clicks take the opposite path: the radio button
 * calls mCallback43, which routes into _internalCallbackOnClick, and that method reads the current
 * obj and listener at tap time.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.generated.callback.OnClickListener;
import ir.belvivia.garvino.utils.BindingAdaptersKt;

public class ListRowSingleChoiceSeasonBindingImpl extends ListRowSingleChoiceSeasonBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton mboundView0;

    public ListRowSingleChoiceSeasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The row has a single bound view, so mapBindings is asked for one slot. With no includes
        // and no id-only views, slot 0 is the root radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ListRowSingleChoiceSeasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the click listener and
        // fills the title and status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces the pending bits rather than being ORed in. It is the bit
            // executeBindings treats as everything, so it already covers any obj or listener bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 and 25 are the ids this class pairs with notifyPropertyChanged in setObj and
        // setRowClickListener. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoOverview.SeasonPicker) variable);
        } else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoOverview.SeasonPicker Obj) {
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener rowClickListener) {
        this.mRowClickListener = rowClickListener;
        synchronized (this) {
            // Bit 0x2 starts a rebind pass, but executeBindings tests only 0x4 and 0x5, so a
            // listener-only change updates no view. The new listener still takes effect because
            // the click handler reads mRowClickListener at tap time.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoOverview.SeasonPicker obj = mObj;

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind (0x4). It never changes, so obj
            // updates do not reattach it.
            this.mboundView0.setOnClickListener(mCallback43);
        }
        // 0x5 matches either an obj change (0x1) or a full rebind (0x4). For example, setObj alone
        // leaves 0x1, and 0x1 & 0x5 = 0x1, so status and title are refreshed. A null obj is passed
        // to the adapters as is.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setSeasonStatus(this.mboundView0, obj);
            BindingAdaptersKt.setSeasonTitle(this.mboundView0, obj);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.VideoOverview.SeasonPicker obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener rowClickListener = mRowClickListener;


        // With no listener set, the tap is dropped. obj may be null and is passed through
        // unchecked.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {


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
    public final android.view.View.OnClickListener mCallback43;
}
