/*
 * Turns taps on the support screen into view model calls. The constructor builds five click
 * listeners numbered 1 to 5, all routed to _internalCallbackOnClick. The first full rebind
 * attaches them to the close button and the FAQ, e-mail, phone and chat texts. Each tap reads the
 * view model field at that moment, so a model set after the listeners are attached is still the
 * one called. setViewModel marks only bit 0x1 and notifies, while attaching the listeners needs
 * bit 0x2.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Each link's click calls its view model method; with no view model a click does nothing.
 * Dirty-flag bits: 0x1 viewModel, 0x2 a full rebind.
 */
public class FragmentPackageSupportBindingImpl extends FragmentPackageSupportBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; all six views are found by their tags, in slots 0 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback900;
    /**
     * Each listener carries the number it was built with; fields 900 to 904 are built with numbers
     * 1 to 5 in order.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback901;
    @Nullable
    public final android.view.View.OnClickListener mCallback902;
    @Nullable
    public final android.view.View.OnClickListener mCallback903;
    @Nullable
    public final android.view.View.OnClickListener mCallback904;

    public FragmentPackageSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPackageSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters go in field-name order (close, chat, e-mail, FAQ, phone) while
        // the slots are 1, 5, 3, 2 and 4, so each cast must match the slot of its view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Layout tags are cleared on all six views once they have been taken from the array.
        this.buttonClose.setTag(null);
        this.textFaq.setTag(null);
        this.textEmail.setTag(null);
        this.textPhoneOne.setTag(null);
        this.onlineChat.setTag(null);
        setRootTag(root);
        // The listeners are built here, before invalidateAll, because the pass it schedules
        // attaches these fields. The fields are final, so they can be assigned only in the
        // constructor.
        mCallback900 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback901 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback902 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        mCallback903 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 4);
        mCallback904 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 5);
        // Narrows the all-ones starting flags to the full-rebind bit, so the first pass attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 34 is cast to the support view model, and the cast throws for another type; any other
        // id returns false.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.PackageSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.PackageSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is recorded, but listeners are attached only on 0x2, so setting a model
            // changes nothing on the views. The listeners read the field when tapped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 34 that setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        ir.belvivia.garvino.viewmodel.PackageSupportViewModel viewModel = mViewModel;
        // Only the full-rebind bit attaches listeners. After construction the flags are 0x2, and
        // 0x2 & 0x2 = 0x2, so all five are set. A later pass holding only 0x1 gives 0x1 & 0x2 = 0
        // and leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.buttonClose.setOnClickListener(mCallback900);
            this.textFaq.setOnClickListener(mCallback901);
            this.textEmail.setOnClickListener(mCallback902);
            this.textPhoneOne.setOnClickListener(mCallback903);
            this.onlineChat.setOnClickListener(mCallback904);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with: 1 close, 2 FAQ, 3 e-mail, 4 phone,
        // 5 chat. Any other value falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.viewmodel.PackageSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The field is copied into a local and checked once, so a concurrent setViewModel
                // cannot swap in null between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Tap on the close button, listener 1.
                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.viewmodel.PackageSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Tap on the FAQ text, listener 2.
                    viewModel.openFAQ();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.viewmodel.PackageSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Tap on the e-mail text, listener 3.
                    viewModel.openEmail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.viewmodel.PackageSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Tap on the phone text, listener 4.
                    viewModel.openPhoneOne();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.viewmodel.PackageSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Tap on the online chat text, listener 5.
                    viewModel.openOnlineChat();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
