/*
 * Binds the purchase dialog to a PurchaseViewModel. It observes five LiveData values (uiInfo,
 * discountCodeApplied, canUseDiscount, discountButtonState and sendButtonState) and pushes them
 * into views through BindingAdaptersKt. It also forwards two button clicks and the redeem-code
 * text to the view model. All pending work lives in one bit mask, mDirtyFlags: setViewModel, the
 * LiveData observers and invalidateAll set bits, requestRebind schedules a pass, and
 * executeBindings clears the mask and refreshes only the views whose bits were set. Each LiveData
 * is re-registered whenever it is read, so swapping the view model moves the observers to the new
 * instance's LiveData.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.R;

/**
 * Also serves as the target of both OnClickListener instances, which call back into
 * _internalCallbackOnClick with their source id.
 */
public class DialogPurchaseBindingImpl extends DialogPurchaseBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions are found by resource id and placed at slots 9–15 of the
     * bindings array; slots 0–8 hold the views located by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_contiainer, 9);
        sViewsWithIds.put(R.id.dialog_title, 10);
        sViewsWithIds.put(R.id.text_price_title, 11);
        sViewsWithIds.put(R.id.text_tax_title, 12);
        sViewsWithIds.put(R.id.text_payable_amount_title, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.guideline, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * During a full rebind, mCallback1 is set on buttonSubmit (source id 1) and mCallback2 on
     * buttonPurchase (source id 2).
     */
    public final View.OnClickListener mCallback1;
    /**
     * Created on the first pass that has the view-model or full-rebind bit set, then reused. Its
     * value is repointed at the current view model on each such pass.
     */
    public AfterTextChangedImpl mViewModelAfterDiscountCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public DialogPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array: nine tagged views at 0–8 plus the seven id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one observer slot for each LiveData id 0–4 used in
        // onFieldChange. The casts pick slots in the parent constructor's parameter order, so
        // bindings[8] becomes buttonPurchase and bindings[7] becomes buttonSubmit.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (ir.belvivia.garvino.widget.AppButton) bindings[8]
            , (ir.belvivia.garvino.widget.AppButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find slots 0–8, so they do not stay on the
        // views.
        this.buttonPurchase.setTag(null);
        this.buttonSubmit.setTag(null);
        this.editTextRedeemCode.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDiscountTitle.setTag(null);
        this.textDiscountValue.setTag(null);
        this.textPayableAmountValue.setTag(null);
        this.textPriceValue.setTag(null);
        this.textTaxValue.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the full-rebind pass installs
        // them on the buttons.
        mCallback1 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x40 is the full-rebind bit and every update
                // mask in executeBindings includes it, so the next pass refreshes all views and
                // reinstalls the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that the variable id does not belong to this layout.
        boolean variableSet = true;
        // 19: viewModel variable id
        if (19 == variableId) {
            // Passing a non-PurchaseViewModel object for id 19 fails here with a
            // ClassCastException.
            setViewModel((ir.belvivia.garvino.ui.packages.PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.ui.packages.PurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every update mask, so a new view model refreshes all LiveData-driven
            // views and the text watcher. It does not touch the click listeners, which need 0x40.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of variable id 19 before scheduling the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // these case numbers and those indices must stay in sync. A true result asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiInfo((androidx.lifecycle.LiveData<ir.garvino.android.data.local.PurchaseApproachesUiInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountCodeApplied((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanUseDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDiscountButtonState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSendButtonState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown ids leave the flags untouched and report no change.
        return false;
    }
    // fieldId 0 means any property of the observed object changed
    public final boolean onChangeViewModelUiInfo(androidx.lifecycle.LiveData<ir.garvino.android.data.local.PurchaseApproachesUiInfo> ViewModelUiInfo, int fieldId) {
        // Sets bit 0x1, so the next pass re-reads uiInfo and reruns only the five price, tax and
        // discount text setters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2: the next pass redoes only the enable modes of the submit button
     * and the redeem field.
     */
    public final boolean onChangeViewModelDiscountCodeApplied(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDiscountCodeApplied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the discount visibility of buttonSubmit and editTextRedeemCode.
     */
    public final boolean onChangeViewModelCanUseDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanUseDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only updateStates on buttonSubmit.
     */
    public final boolean onChangeViewModelDiscountButtonState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDiscountButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only updateStates on buttonPurchase.
     */
    public final boolean onChangeViewModelSendButtonState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSendButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives mid-pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSendButtonState = null;
        java.lang.Integer viewModelSendButtonStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanUseDiscount = null;
        java.lang.Boolean viewModelCanUseDiscountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDiscountButtonState = null;
        java.lang.Integer viewModelDiscountButtonStateGetValue = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.local.PurchaseApproachesUiInfo> ViewModelUiInfo = null;
        java.lang.Boolean viewModelDiscountCodeAppliedGetValue = null;
        // Reads the view model once, so the whole pass uses one instance even if setViewModel runs
        // meanwhile.
        ir.belvivia.garvino.ui.packages.PurchaseViewModel viewModel = mViewModel;
        ir.garvino.android.data.local.PurchaseApproachesUiInfo viewModelUiInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDiscountCodeApplied = null;

        // Unboxed ints for updateStates: the first holds discountButtonState and the one ending in
        // 1 holds sendButtonState. Both default to 0, which is also what safeUnbox returns for
        // null.
        int viewModelDiscountButtonStateGetValueViewVISIBLEViewGONE = 0;
        int viewModelDiscountButtonStateGetValueViewVISIBLEViewGONE1 = 0;

        // 0x7f covers all seven flags. Each inner mask is one LiveData bit plus 0x20 (view model)
        // and 0x40 (full rebind); for example, 0x61 = 0x40|0x20|0x1.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read ViewModel.uiInfo
                    ViewModelUiInfo = (viewModel != null) ? viewModel.getUiInfo() : null;
                    // Re-registering on each read moves the observer to the current view model's
                    // LiveData. With a null view model it passes null, which drops the observer.
                    updateLiveDataRegistration(0, ViewModelUiInfo);


                    // A LiveData holding no value yields null, which is passed unchanged to the
                    // uiInfo setters.
                    if (ViewModelUiInfo != null) {
                        // read ViewModel.uiInfo.getValue()
                        viewModelUiInfoGetValue = ViewModelUiInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read ViewModel.discountCodeApplied
                    ViewModelDiscountCodeApplied = (viewModel != null) ? viewModel.getDiscountCodeApplied() : null;
                    updateLiveDataRegistration(1, ViewModelDiscountCodeApplied);


                    if (ViewModelDiscountCodeApplied != null) {
                        // read ViewModel.discountCodeApplied.getValue()
                        viewModelDiscountCodeAppliedGetValue = ViewModelDiscountCodeApplied.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read ViewModel.canUseDiscount
                    ViewModelCanUseDiscount = (viewModel != null) ? viewModel.getCanUseDiscount() : null;
                    updateLiveDataRegistration(2, ViewModelCanUseDiscount);


                    if (ViewModelCanUseDiscount != null) {
                        // read ViewModel.canUseDiscount.getValue()
                        viewModelCanUseDiscountGetValue = ViewModelCanUseDiscount.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read ViewModel.discountButtonState
                    ViewModelDiscountButtonState = (viewModel != null) ? viewModel.getDiscountButtonState() : null;
                    updateLiveDataRegistration(3, ViewModelDiscountButtonState);


                    // If the LiveData or its value is null, safeUnbox turns the null Integer into
                    // 0.
                    if (ViewModelDiscountButtonState != null) {
                        // read ViewModel.discountButtonState.getValue()
                        viewModelDiscountButtonStateGetValue = ViewModelDiscountButtonState.getValue();
                    }


                    // read safeUnbox(ViewModel.discountButtonState.getValue())
                    viewModelDiscountButtonStateGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountButtonStateGetValue);
            }
            // sendButtonState feeds the local ending in GONE1, which is later applied to
            // buttonPurchase.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read ViewModel.sendButtonState
                    ViewModelSendButtonState = (viewModel != null) ? viewModel.getSendButtonState() : null;
                    updateLiveDataRegistration(4, ViewModelSendButtonState);


                    if (ViewModelSendButtonState != null) {
                        // read ViewModel.sendButtonState.getValue()
                        viewModelSendButtonStateGetValue = ViewModelSendButtonState.getValue();
                    }


                    // read safeUnbox(ViewModel.sendButtonState.getValue())
                    viewModelDiscountButtonStateGetValueViewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendButtonStateGetValue);
            }
        }
        // Only a full rebind reattaches the click listeners. A view model change alone does not
        // need to, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonPurchase.setOnClickListener(mCallback2);
            this.buttonSubmit.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The sendButtonState value goes to buttonPurchase here, while discountButtonState
            // goes to buttonSubmit below.
            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.buttonPurchase, viewModelDiscountButtonStateGetValueViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // One canUseDiscount value sets the visibility of both the submit button and the
            // redeem field, so the two always change together.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setDiscountVisibility(this.buttonSubmit, viewModelCanUseDiscountGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setDiscountVisibility(this.editTextRedeemCode, viewModelCanUseDiscountGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Likewise, one discountCodeApplied value sets the enable mode of both the submit
            // button and the redeem field.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setSubmitEnableMode(this.buttonSubmit, viewModelDiscountCodeAppliedGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setDiscountEnableMode(this.editTextRedeemCode, viewModelDiscountCodeAppliedGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.buttonSubmit, viewModelDiscountButtonStateGetValueViewVISIBLEViewGONE);
        }
        // Runs only on a view model change or a full rebind. The single AfterTextChangedImpl is
        // repointed at the current view model; when that is null, setValue returns null and no
        // after-text callback is installed.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextRedeemCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(((AfterTextChangedImpl) (((mViewModelAfterDiscountCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterDiscountCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterDiscountCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged))).setValue(viewModel)), (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // All five price rows read the same uiInfo value, which is null when the LiveData is
            // empty or the view model is absent.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackageDiscountTitleVisibility(this.textDiscountTitle, viewModelUiInfoGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackageDiscount(this.textDiscountValue, viewModelUiInfoGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackagePayableAmount(this.textPayableAmountValue, viewModelUiInfoGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackagePrice(this.textPriceValue, viewModelUiInfoGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackageTax(this.textTaxValue, viewModelUiInfoGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            // Source 1 is buttonSubmit.
            case 1: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.ui.packages.PurchaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model the click is dropped silently.
                if (viewModelJavaLangObjectNull) {





                    // No text is passed here; the redeem field's text reaches the view model
                    // separately through the after-text watcher.
                    viewModel.onApplyDiscountCodeClicked();
                }
                break;
            }
            // Source 2 is buttonPurchase.
            case 2: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.ui.packages.PurchaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Called for buttonPurchase clicks and takes no argument from the clicked
                    // view.
                    viewModel.onApproachSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiInfo
        flag 1 (0x2L): viewModel.discountCodeApplied
        flag 2 (0x4L): viewModel.canUseDiscount
        flag 3 (0x8L): viewModel.discountButtonState
        flag 4 (0x10L): viewModel.sendButtonState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
    flag mapping end*/
    /* Listener Stub Implementations */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * View model that receives text changes; setValue repoints it on each pass that has the
         * view-model or full-rebind bit set.
         */
        public ir.belvivia.garvino.ui.packages.PurchaseViewModel value;
        public AfterTextChangedImpl setValue(ir.belvivia.garvino.ui.packages.PurchaseViewModel value) {
            this.value = value;
            // Returning null for a null value leaves setTextWatcher with no after-text callback to
            // install.
            return value == null ? null : this;
    }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the Editable straight to the view model; setValue hands out this instance
            // only when value is non-null.
            value.afterDiscountCodeTextChanged(arg0);
        }
    }

}
