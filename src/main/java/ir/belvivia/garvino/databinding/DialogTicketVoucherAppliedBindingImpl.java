/*
 * Binds the voucher-applied dialog to a confirm-purchase model. Only the message view is driven by
 * data; the other views are plain views looked up by id. A model swap (bit 0x2), a change to the
 * observed message LiveData (bit 0x1) or a full invalidate (bit 0x4) sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears the bits, re-reads the click callback
 * and the message model as those bits require, and hands both to the message view.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class DialogTicketVoucherAppliedBindingImpl extends DialogTicketVoucherAppliedBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slots 2 to 13 of the bindings array; slots 0 and 1, the root and the message view,
        // are found by tag.
        sViewsWithIds.put(R.id.image_close, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_subject, 5);
        sViewsWithIds.put(R.id.txt_subject_content, 6);
        sViewsWithIds.put(R.id.txt_duration, 7);
        sViewsWithIds.put(R.id.txt_duration_content, 8);
        sViewsWithIds.put(R.id.txt_start, 9);
        sViewsWithIds.put(R.id.txt_start_content, 10);
        sViewsWithIds.put(R.id.txt_end, 11);
        sViewsWithIds.put(R.id.txt_end_content, 12);
        sViewsWithIds.put(R.id.button_positive, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView1;

    public DialogTicketVoucherAppliedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogTicketVoucherAppliedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot this binding observes, the message model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dev.elsazo.android.widget.MessageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks used in executeBindings (0x6 and 0x7), so the first
                // pass sets both the callbacks and the message state.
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
        // Only variable id 34, the model, is accepted; any other id returns false.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.CinemaOnlineConfiemPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.CinemaOnlineConfiemPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes both the callback and the message model to be re-read on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the message-model LiveData registered in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // Only fieldId 0 marks the message model dirty and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        ir.belvivia.garvino.viewmodel.CinemaOnlineConfiemPurchaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The callback is not LiveData, so it is re-read only on a model swap or a full
            // invalidate, and not when a new message arrives.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageViewCallback
                    viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                }
            }
            // Example: when only bit 0x1 is set, a new message arrived, so the callback branch is
            // skipped and only updateState runs. Registration in slot 0 is repeated with the
            // possibly null LiveData, so the observer follows the current model.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageModel
                        viewModelMessageModel = viewModel.getMessageModel();
                    }
                    updateLiveDataRegistration(0, viewModelMessageModel);


                    if (viewModelMessageModel != null) {
                        // read viewModel.messageModel.getValue()
                        viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView1, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // updateState receives null when there is no model, no LiveData or no value yet.
            this.mboundView1.updateState(viewModelMessageModelGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
