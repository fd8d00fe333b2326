/*
 * Connects the edit-profile layout to an AddOrEditProfileViewModel. mapBindings collects the
 * layout's views into a 27-slot array, and the constructor hands them to the base class, clears
 * their tags and triggers a first pass. executeBindings then pushes view-model data into the save
 * button, the message view and three edit texts. A long of dirty bits records what must be
 * refreshed: setViewModel, invalidateAll and the two LiveData callbacks set bits under the
 * object's lock, and executeBindings takes and clears them in one step before reading. Slot 0
 * (save-button state) and slot 1 (message model) are re-registered on each pass, so later value
 * changes come back through onFieldChange.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array. Slot 0 is the root and slots 1 to
     * 5 have no entry here; those are the views whose tags the constructor clears after mapping.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_linear_layout, 6);
        sViewsWithIds.put(R.id.add_edit_profile_title, 7);
        sViewsWithIds.put(R.id.root_constraint, 8);
        sViewsWithIds.put(R.id.choose_picture_layout, 9);
        sViewsWithIds.put(R.id.image_user_photo, 10);
        sViewsWithIds.put(R.id.text_choose_picture, 11);
        sViewsWithIds.put(R.id.name_title, 12);
        sViewsWithIds.put(R.id.input_name_layout, 13);
        sViewsWithIds.put(R.id.input_user_name, 14);
        sViewsWithIds.put(R.id.profile_type_title, 15);
        sViewsWithIds.put(R.id.input_profile_type, 16);
        sViewsWithIds.put(R.id.profile_age_slector, 17);
        sViewsWithIds.put(R.id.gender_title, 18);
        sViewsWithIds.put(R.id.input_gender, 19);
        sViewsWithIds.put(R.id.appCompatImageView3, 20);
        sViewsWithIds.put(R.id.title_birthday, 21);
        sViewsWithIds.put(R.id.input_birthday_layout, 22);
        sViewsWithIds.put(R.id.title_profile_lock, 23);
        sViewsWithIds.put(R.id.lock_switch, 24);
        sViewsWithIds.put(R.id.button_back, 25);
        sViewsWithIds.put(R.id.button_delete_profile, 26);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 passed to mapBindings is one more than the highest slot used, 26, so the array
        // can hold button_delete_profile.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two LiveData slots that
        // executeBindings registers through updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (ir.garvino.android.widget.AppButton) bindings[25]
            , (ir.garvino.android.widget.AppButton) bindings[26]
            , (ir.garvino.android.widget.AppButton) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (ir.garvino.android.widget.PersonPhotoView) bindings[10]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[22]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[19]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[13]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (dev.elsazo.android.widget.MessageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (ir.belvivia.garvino.widget.profileage.ProfileAgeSelectorCustomView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // Tags are cleared only on the views in slots 0 to 5, after mapping has read them.
        this.buttonSaveProfile.setTag(null);
        this.editTextBirthday.setTag(null);
        this.editTextGender.setTag(null);
        this.editTextProfileType.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if setViewModel is never called; with a null view model
        // the button gets state 0, the message view gets null and the callbacks are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe
                // and 0x8) contains bit 0x8, so a full invalidation runs every block, including
                // the read-only setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, LiveData change or invalidation until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is handled, by forwarding it to setViewModel; the cast throws
        // ClassCastException if the object is not an AddOrEditProfileViewModel. Any other id
        // returns false and changes nothing.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.AddOrEditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.AddOrEditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches masks 0xc, 0xd and 0xe but not 0x8, so a new view model re-reads its
            // callback, button state and message model without re-applying the read-only setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // any other slot returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppButtonSaveChangesState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAppButtonSaveChangesState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonSaveChangesState, int fieldId) {
        // Only fieldId 0, a change of the LiveData value as a whole, marks the button state dirty;
        // returning true tells the base class the binding needs a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // Same rule for the message model, setting bit 0x2, which matches only mask 0xe, so only
        // the message-model block reruns.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that lands while
            // bindings execute sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelAppButtonSaveChangesStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAppButtonSaveChangesState = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        int viewModelAppButtonSaveChangesStateGetValueInt = 0;
        // The view model is read once into a local so every block uses the same instance even if
        // setViewModel runs meanwhile.
        ir.belvivia.garvino.viewmodel.AddOrEditProfileViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Each mask selects the blocks that depend on a changed flag. For example, a
            // button-state change leaves 0x1: 0x1 & 0xc is 0, so the callback is skipped; 0x1 &
            // 0xd is 1, so the state is re-read; 0x1 & 0xe is 0, so the message model is left
            // alone.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageViewCallback
                        viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appButtonSaveChangesState
                        viewModelAppButtonSaveChangesState = viewModel.getAppButtonSaveChangesState();
                    }
                    // Re-registering on each pass points slot 0 at whatever LiveData the current
                    // view model returns, or at nothing when there is no view model.
                    updateLiveDataRegistration(0, viewModelAppButtonSaveChangesState);


                    // If the LiveData or its value is missing, the boxed value stays null and
                    // safeUnbox turns it into 0, so updateStates then receives state 0.
                    if (viewModelAppButtonSaveChangesState != null) {
                        // read viewModel.appButtonSaveChangesState.getValue()
                        viewModelAppButtonSaveChangesStateGetValue = viewModelAppButtonSaveChangesState.getValue();
                    }


                    // read safeUnbox(viewModel.appButtonSaveChangesState.getValue())
                    viewModelAppButtonSaveChangesStateGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppButtonSaveChangesStateGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageModel
                        viewModelMessageModel = viewModel.getMessageModel();
                    }
                    // Same re-registration for slot 1; its changes arrive through
                    // onChangeViewModelMessageModel.
                    updateLiveDataRegistration(1, viewModelMessageModel);


                    if (viewModelMessageModel != null) {
                        // read viewModel.messageModel.getValue()
                        viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.buttonSaveProfile, viewModelAppButtonSaveChangesStateGetValueInt);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // In this class only invalidateAll sets bit 0x8, so the three fields are made
            // read-only once per full invalidation rather than on every view-model change.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setReadOnly(this.editTextBirthday, true);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setReadOnly(this.editTextGender, true);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setReadOnly(this.editTextProfileType, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives null when no view model is set, because the callback is only read when
            // viewModel is not null.
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.messageView, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no view model or the LiveData holds no value.
            this.messageView.updateState(viewModelMessageModelGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appButtonSaveChangesState
        flag 1 (0x2L): viewModel.messageModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
