/*
 * Fills the active-subscription row from a subscription row model. The row shows a status label,
 * the package title and price, the purchase date, start and end date and time, and a status colour
 * view. The constructor locates the views, clears their tags and schedules a full bind. setObj
 * marks the model dirty and requests a rebind, and executeBindings reads the item dates once and
 * hands each value to a binding adapter helper. The action listener is only stored and takes no
 * part in binding.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.SubscriptionModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.utils.BindingAdaptersKt;

import java.util.Date;

public class ListRowSubscriptionActiveBindingImpl extends ListRowSubscriptionActiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The three title views carry plain ids and no binding expressions. They get slots 10 to
        // 12, after the bound views at 0 to 9, so they can be found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startTimeTitleText, 10);
        sViewsWithIds.put(R.id.endTimeTitleText, 11);
        sViewsWithIds.put(R.id.buyTimeTitleText, 12);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRowSubscriptionActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 through 12: the root, nine bound views and the three id-only
        // title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ListRowSubscriptionActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index is cast to the type of the matching parent constructor parameter;
        // for example, slot 8 becomes StatusText and slot 9 becomes statusColorView. The argument
        // order must therefore follow the parent's parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (android.view.View) bindings[9]
        );
        // Only views with binding expressions are cleared. The three id-only title views have no
        // binding tag and are left alone.
        this.StatusText.setTag(null);
        this.Title.setTag(null);
        this.buyPriceValueText.setTag(null);
        this.buyTimeValueText.setTag(null);
        this.endDateValueText.setTag(null);
        this.endTimeValueText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startDateValueText.setTag(null);
        this.startTimeValueText.setTag(null);
        this.statusColorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and replaces any pending bits. executeBindings' 0x5 mask
            // includes it, so every view gets filled.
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
        // 21 maps to obj and 1 to the action listener. Other ids return false, and a value of the
        // wrong type fails at the cast.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Subscription) variable);
        } else if (1 == variableId) {
            setActionListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.Subscription Obj) {
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener) {
        // Only stores the value: it sets no dirty bit, sends no property notification and requests
        // no rebind, so bound views are unaffected. Bit 0x2 is never set by this method.
        this.mActionListener = actionListener;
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
            // Copying and clearing under the lock lets a concurrent setObj flag a later pass
            // rather than be wiped out.
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.Subscription obj = mObj;

        Date startTime = null;
        Date endTime = null;
        Date createdAt = null;

        // The dates stay null when obj or its item is null, and those nulls are passed to the date
        // and time adapters below.
        if ((dirtyFlags & 0x5L) != 0) {

            SubscriptionModel subscriptionModel = null;
            if (obj != null) {
                subscriptionModel = obj.getItem();
            }

            if (subscriptionModel != null) {
                // read item.startTime
                startTime = subscriptionModel.getStartTime();
                // read item.endTime
                endTime = subscriptionModel.getEndTime();
                // read item.createdAt
                createdAt = subscriptionModel.getCreatedAt();
            }
        }
        // This uses the same 0x5 mask, so a new obj (0x1) or a full rebind (0x4) refreshes all
        // nine views together. For example, after setObj the flags are 0x1, and 0x1 & 0x5 is
        // non-zero.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setStatusTitle(this.StatusText, obj);
            BindingAdaptersKt.setSubscriptionPackageTitle(this.Title, obj);
            BindingAdaptersKt.setSubscriptionPackagePrice(this.buyPriceValueText, obj);
            BindingAdaptersKt.setSubscriptionDate(this.buyTimeValueText, createdAt);
            // The end time feeds two views, one formatted as a date and one as a time. The start
            // time does the same below, while createdAt is shown only as a date.
            BindingAdaptersKt.setSubscriptionDate(this.endDateValueText, endTime);
            BindingAdaptersKt.setSubscriptionTime(this.endTimeValueText, endTime);
            BindingAdaptersKt.setSubscriptionDate(this.startDateValueText, startTime);
            BindingAdaptersKt.setSubscriptionTime(this.startTimeValueText, startTime);
            BindingAdaptersKt.setStatusViewColor(this.statusColorView, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
    flag mapping end*/
}
