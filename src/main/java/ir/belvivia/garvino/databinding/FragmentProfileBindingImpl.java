/*
 * Connects the profile screen's layout to two view models. It finds the bound views once, records
 * which inputs changed as bits in mDirtyFlags, and on each binding pass redoes only the view
 * updates whose inputs changed. The userModel LiveData drives the password button, the promotion
 * button, and the description, remaining-time and phone texts, while the profile view model's
 * showRoot LiveData drives the scroll view's visibility. Setters and LiveData changes only set
 * bits and request a rebind; executeBindings takes and clears the bits and does the view work.
 * Twelve click listeners all route through _internalCallbackOnClick, which picks a
 * ProfileViewModel method by source number.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

/**
 * Implements the callback listener interface so that each OnClickListener created in the
 * constructor can call back into this instance with its fixed source number.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * Left null, which tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id; slots 17, 18 and 19
        // are filled this way and read back in the constructor as the toolbar and two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.text_user_name, 18);
        sViewsWithIds.put(R.id.version_name, 19);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The scroll view whose visibility follows showRoot; it is taken from slot 1 of the bindings
     * array.
     */
    @NonNull
    public final android.widget.ScrollView mboundView1;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    @Nullable
    public final android.view.View.OnClickListener mCallback37;
    @Nullable
    public final android.view.View.OnClickListener mCallback35;
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback36;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    @Nullable
    public final android.view.View.OnClickListener mCallback34;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    /**
     * Builds a bindings array of 20 slots, one for each bound view index from 0 through 19, then
     * passes it to the main constructor.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views from the array by fixed index, so each index must match where mapBindings placed
     * that view.
     */
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching localFieldId 0 for showRoot and 1 for
        // userModel in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Clears each bound view's tag once mapBindings has used it to fill the array.
        this.buttonBookmarks.setTag(null);
        this.buttonContinueWatching.setTag(null);
        this.buttonDiagnostics.setTag(null);
        this.buttonDownloads.setTag(null);
        this.buttonHistory.setTag(null);
        this.buttonManageProfile.setTag(null);
        this.buttonPassword.setTag(null);
        this.buttonSignOut.setTag(null);
        this.buttonSubscriptions.setTag(null);
        this.buttonSupport.setTag(null);
        this.buttonUploadDiagnosticLogs.setTag(null);
        this.materialButton2.setTag(null);
        // The root layout and the scroll view go into this class's own fields rather than into the
        // super constructor.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.textDescription.setTag(null);
        this.textRemainingTime.setTag(null);
        this.textUserPhone.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // Source numbers run from 1 to 12 and must match the cases in _internalCallbackOnClick;
        // for example, mCallback37 carries 12, is attached to buttonSignOut, and a click on it
        // reaches onSignOutSelected.
        mCallback37 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 12);
        mCallback35 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 10);
        mCallback33 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 8);
        mCallback29 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 4);
        mCallback30 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 5);
        mCallback28 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        mCallback36 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 11);
        mCallback26 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback34 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 9);
        mCallback32 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 7);
        mCallback31 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 6);
        // Runs last so that every view and callback the first binding pass touches already exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x10 alone. Because
                // 0x10 is part of the 0x16, 0x19 and 0x10 masks, the next pass re-reads both
                // LiveData values, runs every adapter and attaches the listeners.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter, a LiveData change or invalidateAll, means a
            // binding pass still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id it does not handle, so the caller knows the variable was not set. Id
     * 31 takes the user view model and id 34 the profile view model; an object of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setUserViewModel((ir.belvivia.garvino.viewmodel.UserViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before setting bit 0x4, so a pass that sees the bit also sees the new
     * model. Null is accepted: the next pass then unregisters the old userModel LiveData and
     * passes null to the five adapters.
     */
    public void setUserViewModel(@Nullable ir.belvivia.garvino.viewmodel.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under the same id that setVariable uses, then schedules the rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Same steps as setUserViewModel, using bit 0x8 and id 34; a null value here turns every click
     * handler into a no-op.
     */
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot passed to
     * updateLiveDataRegistration, so slot 0 is showRoot and slot 1 is userModel, and any other
     * slot returns false; returning true signals that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRoot((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUserViewModelUserModel((androidx.lifecycle.LiveData<ir.garvino.android.data.UserModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowRoot(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowRoot, int fieldId) {
        // Field id 0 is how a LiveData value change is reported; any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewModelShowRoot, but it sets bit 0x2 for the user model.
     */
    public final boolean onChangeUserViewModelUserModel(androidx.lifecycle.LiveData<ir.garvino.android.data.UserModel> UserViewModelUserModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass works with one pair of view models
        // even if a setter runs at the same time.
        ir.belvivia.garvino.viewmodel.UserViewModel userViewModel = mUserViewModel;
        ir.belvivia.garvino.viewmodel.ProfileViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowRootGetValue = null;
        ir.garvino.android.data.UserModel userViewModelUserModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRoot = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.UserModel> userViewModelUserModel = null;

        // 0x16 combines userModel (0x2), userViewModel (0x4) and the full-refresh bit (0x10). For
        // example, a userModel emission sets 0x2: 0x2 & 0x16 = 0x2 runs this block, while 0x2 &
        // 0x19 = 0 skips the showRoot block and 0x2 & 0x10 = 0 skips the listeners.
        if ((dirtyFlags & 0x16L) != 0) {



                if (userViewModel != null) {
                    // read userViewModel.userModel
                    userViewModelUserModel = userViewModel.getUserModel();
                }
                // Called even with null, so that the LiveData of a replaced or cleared view model
                // stops feeding slot 1.
                updateLiveDataRegistration(1, userViewModelUserModel);


                // When there is no LiveData, or it has no value yet, the user model stays null and
                // the adapters below receive null.
                if (userViewModelUserModel != null) {
                    // read userViewModel.userModel.getValue()
                    userViewModelUserModelGetValue = userViewModelUserModel.getValue();
                }
        }
        // 0x19 combines showRoot (0x1), viewModel (0x8) and the full-refresh bit (0x10); setting a
        // new profile view model sets 0x8 and reaches this block.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showRoot
                    viewModelShowRoot = viewModel.getShowRoot();
                }
                // Slot 0 is re-registered here, so a new profile view model's showRoot replaces
                // the old one as the source of onFieldChange slot 0.
                updateLiveDataRegistration(0, viewModelShowRoot);


                if (viewModelShowRoot != null) {
                    // read viewModel.showRoot.getValue()
                    viewModelShowRootGetValue = viewModelShowRoot.getValue();
                }
        }
        // The listeners never change after construction, so they are attached only under the
        // full-refresh bit that invalidateAll sets.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonBookmarks.setOnClickListener(mCallback28);
            this.buttonContinueWatching.setOnClickListener(mCallback29);
            this.buttonDiagnostics.setOnClickListener(mCallback35);
            this.buttonDownloads.setOnClickListener(mCallback31);
            this.buttonHistory.setOnClickListener(mCallback30);
            this.buttonManageProfile.setOnClickListener(mCallback27);
            this.buttonPassword.setOnClickListener(mCallback36);
            this.buttonSignOut.setOnClickListener(mCallback37);
            this.buttonSubscriptions.setOnClickListener(mCallback32);
            this.buttonSupport.setOnClickListener(mCallback33);
            this.buttonUploadDiagnosticLogs.setOnClickListener(mCallback34);
            this.materialButton2.setOnClickListener(mCallback26);
        }
        // Uses the same mask as the read block above, so the adapters run exactly when the user
        // model was read again in this pass.
        if ((dirtyFlags & 0x16L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setPasswordButtonText(this.buttonPassword, userViewModelUserModelGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setProfilePromotionText(this.materialButton2, userViewModelUserModelGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setUserSubscriptionDescription(this.textDescription, userViewModelUserModelGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setUserRemainingTime(this.textRemainingTime, userViewModelUserModelGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setUserCellphone(this.textUserPhone, userViewModelUserModelGetValue);
        }
        // Visibility is reapplied only when showRoot was read again; a null Boolean goes to the
        // adapter unchanged.
        if ((dirtyFlags & 0x19L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setProfileRootVisibility(this.mboundView1, viewModelShowRootGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull6 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull7 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull8 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull9 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull10 = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.ProfileViewModel viewModel = mViewModel;



        // The view model is read once into the local viewModel, and each case checks it for null,
        // so a click with no profile view model set does nothing; a sourceId outside 1 to 12
        // matches no case and is ignored.
        switch(sourceId) {
            // Source 1 comes from mCallback26, which is attached to materialButton2.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull6 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull6) {



                    viewModel.onPackageButtonClicked();
                }
                break;
            }
            // Source 2 comes from mCallback27 on buttonManageProfile.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull9 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull9) {



                    viewModel.onManageProfile();
                }
                break;
            }
            // Sources 3 to 6 come from the bookmarks, continue-watching, history and downloads
            // buttons, in that order.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {



                    viewModel.onBookmarksSelected();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull8 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull8) {



                    viewModel.onContinueWatchingSelected();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.onHistorySelected();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull10 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull10) {



                    viewModel.onDownloadsSelected();
                }
                break;
            }
            // Sources 7 to 10 come from the subscriptions, support, upload-diagnostic-logs and
            // diagnostics buttons.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull7 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull7) {



                    viewModel.onSubscriptionSelected();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSupportSelected();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {



                    viewModel.onUploadDiagnosticLogsSelected();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {



                    viewModel.onDiagnosticsSelected();
                }
                break;
            }
            // Source 11 comes from mCallback36 on buttonPassword, the button whose text
            // setPasswordButtonText sets from the user model.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel.onPasswordSelected();
                }
                break;
            }
            // Source 12 comes from mCallback37 on buttonSignOut, the last of the twelve listeners.
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSignOutSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRoot
        flag 1 (0x2L): userViewModel.userModel
        flag 2 (0x4L): userViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
