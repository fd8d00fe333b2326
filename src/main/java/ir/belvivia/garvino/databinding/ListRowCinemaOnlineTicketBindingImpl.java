/*
 * Concrete binding for the cinema ticket row that records changes as three dirty bits and turns
 * them into view updates. Setting obj or the row click listener marks a bit and requests a rebind.
 * executeBindings then clears the flags under a lock and, for the obj bit or the full-rebind bit,
 * passes obj and its nested cinema ticket through the BindingAdaptersKt setters into six text
 * views. A click on the root layout goes through mCallback13 to _internalCallbackOnClick, which
 * hands the current obj to the current listener.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.generated.callback.OnClickListener;

public class ListRowCinemaOnlineTicketBindingImpl extends ListRowCinemaOnlineTicketBinding implements
        OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for the views that receive no bound value;
     * slots 0 to 6 hold the root and the six text views updated in executeBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_prices, 7);
        sViewsWithIds.put(R.id.text_price_title, 8);
        sViewsWithIds.put(R.id.barrier_tax, 9);
        sViewsWithIds.put(R.id.text_tax_title, 10);
        sViewsWithIds.put(R.id.barrier_payable_price, 11);
        sViewsWithIds.put(R.id.text_payable_price_title, 12);
        sViewsWithIds.put(R.id.arrow, 13);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback13;

    public ListRowCinemaOnlineTicketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 14-slot array, one slot for each view
        // index from 0 to 13, using sViewsWithIds to place the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ListRowCinemaOnlineTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order: for example bindings[13] is arrow
        // and bindings[1] is textTitlePackageRow. A wrong index would store the wrong view, or
        // throw ClassCastException where a Barrier is expected.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the root and the six bound text views to null; setRootTag then tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.originalPrice.setTag(null);
        this.textDiscountPercentage.setTag(null);
        this.textEffectivePrice.setTag(null);
        this.textPayablePrice.setTag(null);
        this.textTaxPrice.setTag(null);
        this.textTitlePackageRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // The full-rebind bit makes the first executeBindings install the click listener, which is
        // attached only when bit 0x4 is dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the full-rebind bit, and because the 0x5 masks
                // include it, a full rebind also refreshes every text that depends on obj.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the two ids this row binds: 19 goes to setObj and 22 to
        // setRowClickListener, and any other id is ignored. A value of the wrong type for a
        // matching id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.CinemaOnlineTicket) variable);
        }
        else if (22 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.CinemaOnlineTicket Obj) {
        // Stores the model, then marks bit 0x1 under the lock that executeBindings also takes,
        // notifies observers of property 19 and schedules a rebind.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        // Marks bit 0x2, which no mask in executeBindings tests; the listener is read only when a
        // click happens, so changing it needs no view update.
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so a setter that runs during binding
            // marks the flags dirty again and its change is handled by the next pass.
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.CinemaOnlineTicket obj = mObj;
        ir.garvino.android.data.CinemaOnlineTicketModel objCinemaOnlineTicket = null;

        // Mask 0x5 means obj or full rebind. After setObj alone, dirtyFlags is 0x1 and 0x1 & 0x5
        // is nonzero. After only setRowClickListener, 0x2 & 0x5 is zero and no text changes.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null obj leaves objCinemaOnlineTicket null, and the adapters below are still
                // called with those nulls.
                if (obj != null) {
                    // read obj.cinemaOnlineTicket
                    objCinemaOnlineTicket = obj.getCinemaOnlineTicket();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind; the callback reads mObj at click time, so later obj
            // changes need no new listener.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setOriginalPrice(this.originalPrice, obj);
            // Only the discount percentage takes the nested ticket model; the other five setters
            // take the whole row model.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPercentageText(this.textDiscountPercentage, objCinemaOnlineTicket);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackagePrice(this.textEffectivePrice, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTicketPayablePrice(this.textPayablePrice, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTicketVatPrice(this.textTaxPrice, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackageTitle(this.textTitlePackageRow, obj);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ir.garvino.android.data.local.AppListRowModel.CinemaOnlineTicket obj = mObj;
        // Copies both fields to locals so that the null check and the call use the same listener
        // even if another thread changes the field in between; sourceId is not read.
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;

        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {

            // obj can be null here if no model has been set.
            rowClickListener.onClick(obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no
        // change to handle.
        return false;
    }

    /**
     * Starts with all bits set, so the binding counts as fully dirty before the constructor's
     * invalidateAll sets the value to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
