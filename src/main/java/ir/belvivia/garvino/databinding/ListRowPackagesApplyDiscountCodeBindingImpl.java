/*
 * Binds the discount-code row. A submit click reaches the row click listener with the current
 * model, and every edit of the code field is reported to the view holder's
 * afterDiscountCodeTextChanged. Each setter stores its value, ORs its bit into mDirtyFlags under
 * the lock and requests a rebind. executeBindings then clears the bits and acts on them. The
 * submit listener is attached only on full invalidation, while setting a view holder rebuilds the
 * text watcher. The model and listener are read at click time, so changing them needs no view
 * work.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class ListRowPackagesApplyDiscountCodeBindingImpl extends ListRowPackagesApplyDiscountCodeBinding  implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression land at indices 3 and 4 of the bindings
        // array. From there they fill the title and input-layout arguments of the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_discount_title, 3);
        sViewsWithIds.put(R.id.textinput_redeem_code_layout, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback183;
    /**
     * A cached adapter object reused across binds; setValue only swaps the view holder it calls.
     */
    public ir.belvivia.garvino.databinding.ListRowPackagesApplyDiscountCodeBindingImpl.AfterTextChangedImpl mViewHolderAfterDiscountCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public ListRowPackagesApplyDiscountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the input field, 2 the submit button, and 3 and 4 the views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListRowPackagesApplyDiscountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.garvino.android.widget.AppButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[4]
            );
        this.buttonSubmit.setTag(null);
        this.editTextRedeemCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback183 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. executeBindings still rebuilds the text watcher, because its mask
                // 0xa includes 0x8.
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
        // Ids 21, 33 and 25 select the model, view holder and listener; any other id is refused
        // with false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.PackageApplyDiscountCode) variable);
        }
        else if (33 == variableId) {
            setViewHolder((ir.belvivia.garvino.adapter.viewholder.PackageApplyDiscountCodeViewHolder) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(ir.garvino.android.data.local.AppListRowModel.PackageApplyDiscountCode Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(ir.belvivia.garvino.adapter.viewholder.PackageApplyDiscountCodeViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener) {
        this.mRowClickListener = rowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears under the lock, so setters running during the pass queue
            // another pass instead of losing their bits.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewHolder
        ir.belvivia.garvino.adapter.viewholder.PackageApplyDiscountCodeViewHolder viewHolder = mViewHolder;
        ir.belvivia.garvino.databinding.ListRowPackagesApplyDiscountCodeBindingImpl.AfterTextChangedImpl viewHolderAfterDiscountCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        // viewHolder != null

        boolean viewHolderJavaLangObjectNull = false;

        // The mask 0xa covers a view holder change (0x2) or a full invalidation (0x8). For
        // example, setViewHolder gives 0x2, and 0x2 & 0xa is nonzero, so the watcher is rebuilt.
        // setObj gives 0x1, which skips this block.
        if ((dirtyFlags & 0xaL) != 0) {

            viewHolderJavaLangObjectNull = (viewHolder) != (null);
            // When the view holder is null, the local watcher stays null, so setTextWatcher
            // receives no after-text callback.
            if (viewHolderJavaLangObjectNull) {

                // the text watcher is created once and reused across rebinds
                if (mViewHolderAfterDiscountCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    mViewHolderAfterDiscountCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new ir.belvivia.garvino.databinding.ListRowPackagesApplyDiscountCodeBindingImpl.AfterTextChangedImpl();
                }
                viewHolderAfterDiscountCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mViewHolderAfterDiscountCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewHolder);
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once; the callback reads mRowClickListener and mObj when the click happens.
            this.buttonSubmit.setOnClickListener(mCallback183);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the after-text callback is supplied; the before-text, on-change and
            // inverse-binding slots are all null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextRedeemCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewHolderAfterDiscountCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // obj
        ir.garvino.android.data.local.AppListRowModel.PackageApplyDiscountCode obj = mObj;



        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {



            // The model is passed even when it is null. When no listener is set, the click does
            // nothing.
            rowClickListener.onClick(obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): rowClickListener
        flag 3 (0x8L): null
    flag mapping end*/
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        public ir.belvivia.garvino.adapter.viewholder.PackageApplyDiscountCodeViewHolder value;
        /**
         * Returns null for a null value, so the result can go straight to the adapter as "no
         * callback". The cached object still stores the null.
         */
        public AfterTextChangedImpl setValue(ir.belvivia.garvino.adapter.viewholder.PackageApplyDiscountCodeViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Depends on setValue having received a non-null view holder. executeBindings calls
            // setValue only inside its non-null check.
            value.afterDiscountCodeTextChanged(arg0); 
        }
    }
}
