/*
 * Binds a payment-approach row layout to three variables: an expanded Boolean, a
 * PurchaseApproachModel and a PurchaseApproachView that receives clicks. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and reruns only the adapter groups whose bits are set. Two
 * views that have no field in the base type carry click listeners; these route by source id into
 * _internalCallbackOnClick, which forwards to the view model read at click time.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPaymentApproachBindingImpl extends ViewPaymentApproachBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the views the layout tags for binding, with no
     * included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two views have no field in the base type, so they are kept here for executeBindings to
     * set their visibility and click listeners.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView10;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView11;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public ViewPaymentApproachBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array, indices 0 through 12, which the other
        // constructor reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewPaymentApproachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange tracking
        // none.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.button.setTag(null);
        this.divider.setTag(null);
        this.inputDiscount.setTag(null);
        this.inputWalletAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.textDescription.setTag(null);
        this.textDiscountCodeTitle.setTag(null);
        this.textEffectivePrice.setTag(null);
        this.textOriginalPrice.setTag(null);
        this.textTitle.setTag(null);
        this.textWalletAmountTitle.setTag(null);
        // Links root back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback11 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first pass sees every field assigned; it sets bit 0x8, which every
        // group mask in executeBindings includes, so all views bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects each group (0xb, 0x9,
                // 0x8, 0xa), which makes the other bits redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including bit 0x4 from setViewModel, even though no
            // group in executeBindings reacts to that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7, 12 and 19 match the ids each setter passes to notifyPropertyChanged. Any other id
        // stores nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setObj((ir.garvino.android.data.PurchaseApproachModel) variable);
        }
        else if (19 == variableId) {
            setViewModel((ir.belvivia.garvino.widget.PurchaseApproachView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x1 selects the 0x9 and 0xb groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setObj(@Nullable ir.garvino.android.data.PurchaseApproachModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 selects the 0xb and 0xa groups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ir.belvivia.garvino.widget.PurchaseApproachView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in no group mask: the view model is read only when a click arrives, so no
            // view needs rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that a setter running during this pass marks
            // its bit anew and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded1 = mExpanded;
        boolean androidxDatabindingViewDataBindingSafeUnboxExpanded = false;
        ir.garvino.android.data.PurchaseApproachModel obj = mObj;

        // safeUnbox turns a null expanded into false for the 0xb adapters, while the raw Boolean,
        // possibly null, still goes to the 0x9 adapters.
        if ((dirtyFlags & 0xbL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(expanded)
            androidxDatabindingViewDataBindingSafeUnboxExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded1);
        }
        // Example: if only setExpanded ran, dirtyFlags is 0x1. Then 0x1 & 0x9 and 0x1 & 0xb are
        // nonzero while the 0x8 and 0xa masks give zero, so only the expansion-driven adapters
        // run.
        if ((dirtyFlags & 0x9L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setPurchaseApproachVisibility(this.button, expanded1);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPurchaseApproachVisibility(this.divider, expanded1);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPaRootPaddingBottom(this.mboundView0, expanded1);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPurchaseApproachVisibility(this.textDescription, expanded1);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomPaymentApproachTitle(this.textTitle, expanded1);
        }
        // These adapters depend on both obj and the unboxed expanded, hence mask 0xb, the union of
        // the obj, expanded and full-rebind bits.
        if ((dirtyFlags & 0xbL) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setPaShowDiscountCode(this.inputDiscount, obj, androidxDatabindingViewDataBindingSafeUnboxExpanded);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPaShowWalletInput(this.inputWalletAmount, obj, androidxDatabindingViewDataBindingSafeUnboxExpanded);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPaShowWalletInput(this.mboundView10, obj, androidxDatabindingViewDataBindingSafeUnboxExpanded);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPaShowWalletInput(this.mboundView11, obj, androidxDatabindingViewDataBindingSafeUnboxExpanded);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPaShowDiscountCode(this.textDiscountCodeTitle, obj, androidxDatabindingViewDataBindingSafeUnboxExpanded);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPaShowWalletInput(this.textWalletAmountTitle, obj, androidxDatabindingViewDataBindingSafeUnboxExpanded);
        }
        // Listeners are set only on a full rebind because mCallback10 and mCallback11 never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
        }
        // Text content depends only on obj. For example, setObj alone gives 0x2, which runs this
        // group and the 0xb group.
        if ((dirtyFlags & 0xaL) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setPurchaseApproachDescription(this.textDescription, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPurchaseApproachEffectivePrice(this.textEffectivePrice, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPurchaseApproachOriginalPrice(this.textOriginalPrice, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPurchaseApproachTitle(this.textTitle, obj);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback10 on mboundView10, and id 2 from mCallback11 on
        // mboundView11.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.widget.PurchaseApproachView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the decrease click does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDecreaseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.widget.PurchaseApproachView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the increase click does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onIncreaseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): obj
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
