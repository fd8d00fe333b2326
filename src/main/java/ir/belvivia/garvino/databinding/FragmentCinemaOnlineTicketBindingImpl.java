/*
 * Connects a cinema online ticket screen to its view model through data binding. It reads LiveData
 * values from the view model and registers for their changes, then writes prices, durations, the
 * discount state and the message state into the views. Click listeners and the redeem-code text
 * watcher send user input back to the view model. Dirty bits record what changed: one bit per
 * observed LiveData, one for the view model and one for full invalidation. executeBindings takes a
 * snapshot of those bits, re-reads only the affected sources, then updates only the affected
 * views.
 */
package ir.belvivia.garvino.databinding;

import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import dev.elsazo.android.widget.MessageView;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.viewmodel.CinemaOnlineTicketViewModel;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

/**
 * Implementing the generated click-listener interface lets all four button listeners built in the
 * constructor call back into _internalCallbackOnClick, each identified by its own source id.
 */
public class FragmentCinemaOnlineTicketBindingImpl extends FragmentCinemaOnlineTicketBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives no include information.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 17 of the bindings array are views found by their binding tags. These 13 ids
     * place the remaining views, which carry no binding expressions, into slots 18 to 30 so the
     * base class can still receive them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.user_phone_title, 19);
        sViewsWithIds.put(R.id.scrollView2, 20);
        sViewsWithIds.put(R.id.linearLayout, 21);
        sViewsWithIds.put(R.id.linearLayout3, 22);
        sViewsWithIds.put(R.id.ic_star, 23);
        sViewsWithIds.put(R.id.ticketDivider, 24);
        sViewsWithIds.put(R.id.linearLayout2, 25);
        sViewsWithIds.put(R.id.text_price_title, 26);
        sViewsWithIds.put(R.id.text_discount_title, 27);
        sViewsWithIds.put(R.id.text_tax_title, 28);
        sViewsWithIds.put(R.id.discount_applied_message, 29);
        sViewsWithIds.put(R.id.discount_loading, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held only here because the base class has no field for it; it receives both the message
     * state and the message click callbacks.
     */
    @NonNull
    public final MessageView mboundView17;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    /**
     * One cached watcher instance is reused across binds; a new view model only retargets it
     * through setValue.
     */
    public AfterTextChangedImpl mViewModelOnDiscountCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener editTextRedeemCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way half of the redeem-code field: each text change is written into
        // viewModel.discountText. When the view model or that LiveData is null, the typed text is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.discountText.getValue()
            //         is viewModel.discountText.setValue(callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextRedeemCode);
            // localize variables for thread safety
            // viewModel.discountText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountText = null;
            // viewModel
            ir.belvivia.garvino.viewmodel.CinemaOnlineTicketViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.discountText != null
            boolean viewModelDiscountTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDiscountText = viewModel.getDiscountText();

                viewModelDiscountTextJavaLangObjectNull = (viewModelDiscountText) != (null);
                if (viewModelDiscountTextJavaLangObjectNull) {




                    // MutableLiveData.setValue requires the main thread, which holds here because
                    // text change callbacks run on the UI thread; the new value then sets bit 0x4
                    // and feeds back into setText during the next bind.
                    viewModelDiscountText.setValue(callbackArg0);
                }
            }
        }
    };


    /**
     * mapBindings walks the view tree and fills an array of 31 slots, matching the highest index
     * 30 used in sViewsWithIds.
     */
    public FragmentCinemaOnlineTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentCinemaOnlineTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 5 is the number of observable slots, matching LiveData slots 0 to 4 used by
            // updateLiveDataRegistration and onFieldChange. The casts take fixed array indices, so
            // their order must match the base constructor's parameters.
            super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (MaterialButton) bindings[16]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[11]
            , (ProgressBar) bindings[30]
            , (AppButton) bindings[14]
            , (TextInputEditText) bindings[13]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[22]
            , (MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (ScrollView) bindings[20]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[27]
            , (MaterialTextView) bindings[26]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[28]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (CustomTextInputLayout) bindings[12]
            , (FrameLayout) bindings[24]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[18]
            , (MaterialTextView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        // Clearing each tag removes the binding marker that was used to find the view, so the view
        // no longer carries it.
        this.buttonBack.setTag(null);
        this.buttonSupport.setTag(null);
        this.discountLayout.setTag(null);
        this.discountSubmitButton.setTag(null);
        this.editTextRedeemCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (MessageView) bindings[17];
        this.mboundView17.setTag(null);
        this.originalPrice.setTag(null);
        this.payTicketButton.setTag(null);
        this.textDiscountBadge.setTag(null);
        this.textDiscountPrice.setTag(null);
        this.textSessionDuration.setTag(null);
        this.textSummary.setTag(null);
        this.textTaxPrice.setTag(null);
        this.textTitlePackageRow.setTag(null);
        this.textViewDuration.setTag(null);
        this.textinputRedeemCodeLayout.setTag(null);
        this.videoBanner.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 4);
        mCallback9 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback8 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback10 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind, which attaches the click listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is 0x80. Every mask tested in executeBindings includes 0x80, so this single bit
            // forces every read and every view update. Assigning rather than OR-ing loses nothing,
            // because 0x80 already covers all the other bits.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; the layout includes no child bindings that would also
        // need checking.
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
        // 34 is also the id notified in setViewModel. Any id other than 25 or 34 is rejected by
        // returning false.
        if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.CinemaOnlineTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it, so no view changes.
        this.mRowClickListener = RowClickListener;
    }
    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.CinemaOnlineTicketViewModel ViewModel) {
        // Passing null is allowed. The next bind then unregisters every LiveData slot and feeds
        // null to each view: the pay button is disabled, the discount layout is GONE and the text
        // watcher is removed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new view model causes every
            // LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData observed in slot localFieldId emits. Returning true tells the
        // base class to schedule executeBindings; an unknown slot returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTicket((androidx.lifecycle.LiveData<ir.garvino.android.data.local.AppListRowModel.CinemaOnlineTicket>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDiscountLayoutVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDiscountError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountError, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTicket(androidx.lifecycle.LiveData<ir.garvino.android.data.local.AppListRowModel.CinemaOnlineTicket> ViewModelTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each handler sets bit 1 << slot; here slot 1 gives 0x2. That bit selects the
                    // ticket block in executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDiscountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsDiscountLayoutVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDiscountLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects only the discount-layout visibility work.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. A change that
            // arrives while views are being updated sets fresh bits and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiscountErrorValue = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.local.AppListRowModel.CinemaOnlineTicket> viewModelTicket = null;
        boolean viewModelIsDiscountLayoutVisibleJavaLangObjectNullableGetValueInt0 = false;
        AfterTextChangedImpl viewModelDiscountCodeAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedViewModelDiscountCode = null;
        ir.garvino.android.data.local.AppListRowModel.CinemaOnlineTicket viewModelTicketGetValue = null;
        java.lang.String viewModelDiscountTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountText = null;
        java.lang.String viewModelTicketGetValueCinemaOnlineTicketTicketDurationPersian = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountError = null;
        ir.belvivia.garvino.viewmodel.CinemaOnlineTicketViewModel viewModel = mViewModel;
        boolean viewModelTicketJavaLangObjectNull = false;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelValue = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        java.lang.String viewModelTicketGetValueCinemaOnlineTicketVatPriceText = null;
        java.lang.String viewModelTicketGetValueCinemaOnlineTicketTicketDuration = null;
        boolean viewModelDiscountErrorJavaLangObjectNull = false;
        ir.garvino.android.data.CinemaOnlineTicketModel viewModelTicketGetValueCinemaOnlineTicket = null;
        MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDiscountLayoutVisible = null;
        ir.garvino.android.data.local.AppListRowModel.Summery.CinemaOnline viewModelTicketGetValueSummery = null;

        // 0xdf covers the five LiveData bits plus 0x40 and 0x80. Values are read only when at
        // least one of those sources changed.
        if ((dirtyFlags & 0xdfL) != 0) {



                // 0xc0 means only the view model or full invalidation. The text watcher and the
                // message callbacks depend on the view model object itself, not on any LiveData
                // value.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::onDiscountCodeChanged
                            viewModelDiscountCodeAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedViewModelDiscountCode = (((mViewModelOnDiscountCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelOnDiscountCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelOnDiscountCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                            // read viewModel.messageViewCallback
                            viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                        }
                }


                // Example: discountError emits, so the bits are 0x1. 0x1 & 0xc1 is nonzero, so
                // this block runs. 0x1 & 0xc2 is zero, so the ticket block is skipped.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.discountError
                            viewModelDiscountError = viewModel.getDiscountError();
                        }
                        // Runs even when the LiveData is null. In that case it drops the previous
                        // slot 0 observer; given a different LiveData, it moves the observer to
                        // that one.
                        updateLiveDataRegistration(0, viewModelDiscountError);


                        if (viewModelDiscountError != null) {
                            // read viewModel.discountError.getValue()
                            viewModelDiscountErrorValue = viewModelDiscountError.getValue();
                        }

                        // The error display is switched on exactly when an error string is
                        // present; a null value disables it.
                        viewModelDiscountErrorJavaLangObjectNull = (viewModelDiscountErrorValue) != (null);
                }


                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ticket
                            viewModelTicket = viewModel.getTicket();
                        }
                        updateLiveDataRegistration(1, viewModelTicket);


                        if (viewModelTicket != null) {
                            // read viewModel.ticket.getValue()
                            viewModelTicketGetValue = viewModelTicket.getValue();
                        }

                        // The pay button's enabled state comes from this check, so it is disabled
                        // whenever the ticket LiveData is missing or holds no value.
                        viewModelTicketJavaLangObjectNull = (viewModelTicketGetValue) != (null);
                        if (viewModelTicketJavaLangObjectNull) {

                                // read viewModel.ticket.getValue().getCinemaOnlineTicket()
                                viewModelTicketGetValueCinemaOnlineTicket = viewModelTicketGetValue.getCinemaOnlineTicket();
                                // read viewModel.ticket.getValue().getSummery()
                                viewModelTicketGetValueSummery = viewModelTicketGetValue.getSummery();
                        }




                        // When there is no ticket value or no nested ticket model, these strings
                        // stay null and their text views receive null.
                        if (viewModelTicketGetValueCinemaOnlineTicket != null) {
                            // read viewModel.ticket.getValue().getCinemaOnlineTicket().getVatPriceText()
                            viewModelTicketGetValueCinemaOnlineTicketVatPriceText = viewModelTicketGetValueCinemaOnlineTicket.getVatPriceText();
                            // read viewModel.ticket.getValue().getCinemaOnlineTicket().getTicketDurationPersian()
                            viewModelTicketGetValueCinemaOnlineTicketTicketDurationPersian = viewModelTicketGetValueCinemaOnlineTicket.getTicketDurationPersian();
                            // read viewModel.ticket.getValue().getCinemaOnlineTicket().getTicketDuration()
                            viewModelTicketGetValueCinemaOnlineTicketTicketDuration = viewModelTicketGetValueCinemaOnlineTicket.getTicketDuration();
                        }
                }


                // Reads the redeem-code text; bit 0x4 is set both by the view model and by the
                // two-way listener writing user input.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.discountText
                            viewModelDiscountText = viewModel.getDiscountText();
                        }
                        updateLiveDataRegistration(2, viewModelDiscountText);


                        if (viewModelDiscountText != null) {
                            // read viewModel.discountText.getValue()
                            viewModelDiscountTextValue = viewModelDiscountText.getValue();
                        }
                }


                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDiscountLayoutVisible
                            viewModelIsDiscountLayoutVisible = viewModel.isDiscountLayoutVisible();
                        }
                        updateLiveDataRegistration(3, viewModelIsDiscountLayoutVisible);


                        // safeUnbox maps a null Boolean to false, so a missing LiveData or an
                        // empty value hides the discount layout.
                        if (viewModelIsDiscountLayoutVisible != null) {
                            // read viewModel.isDiscountLayoutVisible.getValue()
                            viewModelIsDiscountLayoutVisibleJavaLangObjectNullableGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDiscountLayoutVisible.getValue());
                        }

                        if (viewModelIsDiscountLayoutVisibleJavaLangObjectNullableGetValueInt0) {
                            // These bits are set only on the local copy and record which branch of
                            // the visibility choice was taken.
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                }


                // The message model is re-read on 0x10 alone; the message callbacks are set
                // separately, under 0xc0.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messageModel
                            viewModelMessageModel = viewModel.getMessageModel();
                        }
                        updateLiveDataRegistration(4, viewModelMessageModel);


                        if (viewModelMessageModel != null) {
                            // read viewModel.messageModel.getValue()
                            viewModelMessageModelValue = viewModelMessageModel.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on full invalidation and not on a view model change: the listeners
            // read mViewModel when clicked, so they follow a new view model without being
            // reattached.
            this.buttonBack.setOnClickListener(mCallback8);
            this.buttonSupport.setOnClickListener(mCallback11);
            this.discountSubmitButton.setOnClickListener(mCallback9);
            this.payTicketButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewModelIsDiscountLayoutVisible.getValue() ? View.VISIBLE : View.GONE
                        int discountLayoutViewModelIsDiscountLayoutVisibleGetValueViewVISIBLEViewGONE = ((viewModelIsDiscountLayoutVisibleJavaLangObjectNullableGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



            // Example: true gives VISIBLE; false, null or no LiveData gives GONE.
            this.discountLayout.setVisibility(discountLayoutViewModelIsDiscountLayoutVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Keeps the field in step with viewModel.discountText, including values written back
            // by the two-way listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextRedeemCode, viewModelDiscountTextValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Installs the after-text callback together with the inverse listener that feeds
            // discountText. When the view model is null the after-text callback is null, but the
            // inverse listener is still passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextRedeemCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelDiscountCodeAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedViewModelDiscountCode, editTextRedeemCodeandroidTextAttrChanged);
            // Sets the MessageView click callbacks from the view model; with no view model it
            // receives null.
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView17, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Receives null when messageModel is absent or has no value.
            this.mboundView17.updateState(viewModelMessageModelValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Every ticket view is filled from the same snapshot. When there is no ticket, each
            // adapter receives null.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setOriginalPrice(this.originalPrice, viewModelTicketGetValue);
            this.payTicketButton.setEnabled(viewModelTicketJavaLangObjectNull);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTicketPayablePrice(this.payTicketButton, viewModelTicketGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTicketDiscount(this.textDiscountBadge, viewModelTicketGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTicketDiscountPrice(this.textDiscountPrice, viewModelTicketGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setSessionDuration(this.textSessionDuration, viewModelTicketGetValueCinemaOnlineTicketTicketDuration);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setSummeryText(this.textSummary, viewModelTicketGetValueSummery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTaxPrice, viewModelTicketGetValueCinemaOnlineTicketVatPriceText);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackageTitle(this.textTitlePackageRow, viewModelTicketGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTicketContentDuration(this.textViewDuration, viewModelTicketGetValueCinemaOnlineTicketTicketDurationPersian);
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadTicketPostersFromUrl(this.videoBanner, viewModelTicketGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The error text and the enabled flag come from the same snapshot, so the error
            // display is enabled only while a message is set.
            this.textinputRedeemCodeLayout.setError(viewModelDiscountErrorValue);
            this.textinputRedeemCodeLayout.setErrorEnabled(viewModelDiscountErrorJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time. A null view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.belvivia.garvino.viewmodel.CinemaOnlineTicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.belvivia.garvino.viewmodel.CinemaOnlineTicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSupportButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.belvivia.garvino.viewmodel.CinemaOnlineTicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onApplyDiscount();
                }
                break;
            }
            // The pay click passes the ticket's current value, which is null when the LiveData
            // holds none; a null ticket LiveData skips the call entirely.
            case 3: {
                // localize variables for thread safety
                // viewModel.ticket
                androidx.lifecycle.LiveData<ir.garvino.android.data.local.AppListRowModel.CinemaOnlineTicket> viewModelTicket = null;
                // viewModel.ticket.getValue()
                ir.garvino.android.data.local.AppListRowModel.CinemaOnlineTicket viewModelTicketGetValue = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.belvivia.garvino.viewmodel.CinemaOnlineTicketViewModel viewModel = mViewModel;
                // viewModel.ticket != null
                boolean viewModelTicketJavaLangObjectNull = false;
                // argument passed to onPackageSelected
                ir.garvino.android.data.local.AppListRowModel.CinemaOnlineTicket viewModelTicketGetValueCallbackArg0 = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelTicket = viewModel.getTicket();

                    viewModelTicketJavaLangObjectNull = (viewModelTicket) != (null);
                    if (viewModelTicketJavaLangObjectNull) {




                        viewModelTicketGetValue = viewModelTicket.getValue();

                        viewModelTicketGetValueCallbackArg0 = viewModelTicketGetValue;
                        viewModel.onPackageSelected(viewModelTicketGetValueCallbackArg0);
                    }
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * Target of the text callback, set only through setValue during a bind.
         */
        public CinemaOnlineTicketViewModel value;

        public AfterTextChangedImpl setValue(CinemaOnlineTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the Editable itself to the view model without converting it to a String.
            this.value.onDiscountCodeChanged(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.discountError
        flag 1 (0x2L): viewModel.ticket
        flag 2 (0x4L): viewModel.discountText
        flag 3 (0x8L): viewModel.isDiscountLayoutVisible
        flag 4 (0x10L): viewModel.messageModel
        flag 6 (0x40L): viewModel
        flag 8 (0x100L): viewModel.isDiscountLayoutVisible.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isDiscountLayoutVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
