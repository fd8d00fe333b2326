/*
 * Binds the active-sessions screen to two view models. The login button's click goes to
 * ActiveSessionsViewModel.onKillSessionsClicked, and the button's enabled state follows the
 * selectedSessions LiveData of SignInFlowViewModel. Setters and the LiveData change callback set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object's lock and updates only the views those bits cover. The constructor ends with
 * invalidateAll so that the first pass attaches the click listener and computes the button state.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentActiveSessionsBindingImpl extends FragmentActiveSessionsBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 7 are located by view id; the root and the login button come from
        // bindings[0] and bindings[1], which the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_message, 4);
        sViewsWithIds.put(R.id.text_device_title, 5);
        sViewsWithIds.put(R.id.text_date_title, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback71;

    public FragmentActiveSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 through 7, the highest slot being the recycler at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentActiveSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData that
        // executeBindings registers at slot 0.
        super(bindingComponent, root, 1
            , (ir.garvino.android.widget.AppButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.buttonLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // This sets flag 0x8, the only bit that makes executeBindings attach mCallback71 to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the bits, so any earlier pending bits are dropped.
                // 0x8 lies in both the 0xb and the 0x8 masks, so one full pass refreshes both the
                // listener and the enabled state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 routes to the SignInFlowViewModel setter and id 34 to the ActiveSessionsViewModel
        // setter. Any other id returns false and changes nothing. A variable of the wrong type for
        // a matching id fails at the cast.
        if (28 == variableId) {
            setSignInFlowViewModel((ir.belvivia.garvino.viewmodel.SignInFlowViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.ActiveSessionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInFlowViewModel(@Nullable ir.belvivia.garvino.viewmodel.SignInFlowViewModel SignInFlowViewModel) {
        this.mSignInFlowViewModel = SignInFlowViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xb, so the next pass rereads selectedSessions from the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.ActiveSessionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in neither 0xb nor 0x8, so no view is updated for it. The click handler
            // reads mViewModel only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedSessions LiveData; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInFlowViewModelSelectedSessions((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSignInFlowViewModelSelectedSessions(androidx.lifecycle.LiveData SignInFlowViewModelSelectedSessions, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which reports that a rebind is needed.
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
        // Because the bits are copied and zeroed under the lock, a change arriving during the view
        // updates sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.belvivia.garvino.viewmodel.SignInFlowViewModel signInFlowViewModel = mSignInFlowViewModel;
        androidx.lifecycle.LiveData signInFlowViewModelSelectedSessions = null;
        java.util.ArrayList signInFlowViewModelSelectedSessionsGetValue = null;

        // Mask 0xb is 0x1, 0x2 and 0x8 together. For example, after only setSignInFlowViewModel,
        // dirtyFlags is 0x2: 0x2 & 0xb is nonzero, so this block runs, while 0x2 & 0x8 is 0, so
        // the listener step is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (signInFlowViewModel != null) {
                    // read signInFlowViewModel.selectedSessions
                    signInFlowViewModelSelectedSessions = signInFlowViewModel.getSelectedSessions();
                }
                // Moves the slot-0 observer to the current LiveData, or to none when there is no
                // view model.
                updateLiveDataRegistration(0, signInFlowViewModelSelectedSessions);


                // With no view model or no LiveData the list stays null, and null is what
                // setEnableSubmit receives.
                if (signInFlowViewModelSelectedSessions != null) {
                    // read signInFlowViewModel.selectedSessions.getValue()
                    signInFlowViewModelSelectedSessionsGetValue = (java.util.ArrayList) signInFlowViewModelSelectedSessions.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes after construction, so it is set only on a full
            // invalidation.
            this.buttonLogin.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setEnableSubmit(this.buttonLogin, signInFlowViewModelSelectedSessionsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ir.belvivia.garvino.viewmodel.ActiveSessionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before setViewModel, or after it was given null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onKillSessionsClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInFlowViewModel.selectedSessions
        flag 1 (0x2L): signInFlowViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
