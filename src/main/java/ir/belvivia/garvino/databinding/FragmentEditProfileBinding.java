/*
 * Base holder for the add/edit profile layout: twenty-six public final view fields and an
 * AddOrEditProfileViewModel field that starts null. The constructor takes the views already
 * resolved by a concrete binding, passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view in the field of the same name. Because setViewModel is
 * abstract, every concrete binding must supply how the model is stored and when a rebind is
 * requested.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import dev.elsazo.android.widget.MessageView;

import ir.garvino.android.widget.AppButton;
import ir.garvino.android.widget.PersonPhotoView;
import ir.belvivia.garvino.viewmodel.AddOrEditProfileViewModel;
import ir.belvivia.garvino.widget.CustomTextInputLayout;
import ir.belvivia.garvino.widget.profileage.ProfileAgeSelectorCustomView;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    /**
     * Each view field is final and set exactly once in the constructor, so a binding instance
     * keeps the same views for its lifetime; a null argument stays null.
     */
    public final MaterialTextView addEditProfileTitle;
    public final AppCompatImageView appCompatImageView3;
    public final AppButton buttonBack;
    public final AppButton buttonDeleteProfile;
    public final AppButton buttonSaveProfile;
    public final LinearLayout choosePictureLayout;
    public final TextInputEditText editTextBirthday;
    public final TextInputEditText editTextGender;
    public final TextInputEditText editTextProfileType;
    public final MaterialTextView genderTitle;
    public final PersonPhotoView imageUserPhoto;
    public final CustomTextInputLayout inputBirthdayLayout;
    public final CustomTextInputLayout inputGender;
    public final CustomTextInputLayout inputNameLayout;
    public final CustomTextInputLayout inputProfileType;
    public final TextInputEditText inputUserName;
    public final SwitchCompat lockSwitch;
    public final MessageView messageView;
    public final MaterialTextView nameTitle;
    public final ProfileAgeSelectorCustomView profileAgeSlector;
    public final MaterialTextView profileTypeTitle;
    public final ConstraintLayout rootConstraint;
    public final LinearLayout rootLinearLayout;
    public final MaterialTextView textChoosePicture;
    public final MaterialTextView titleBirthday;
    public final MaterialTextView titleProfileLock;
    /**
     * Unlike the view fields, this one is not final, so a new model can replace it after
     * construction.
     */
    public AddOrEditProfileViewModel mViewModel;

    public FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView addEditProfileTitle, AppCompatImageView appCompatImageView3,
            AppButton buttonBack, AppButton buttonDeleteProfile, AppButton buttonSaveProfile,
            LinearLayout choosePictureLayout, TextInputEditText editTextBirthday,
            TextInputEditText editTextGender, TextInputEditText editTextProfileType,
            MaterialTextView genderTitle, PersonPhotoView imageUserPhoto,
            CustomTextInputLayout inputBirthdayLayout, CustomTextInputLayout inputGender,
            CustomTextInputLayout inputNameLayout, CustomTextInputLayout inputProfileType,
            TextInputEditText inputUserName, SwitchCompat lockSwitch, MessageView messageView,
            MaterialTextView nameTitle, ProfileAgeSelectorCustomView profileAgeSlector,
            MaterialTextView profileTypeTitle, ConstraintLayout rootConstraint,
            LinearLayout rootLinearLayout, MaterialTextView textChoosePicture,
            MaterialTextView titleBirthday, MaterialTextView titleProfileLock) {
        // _localFieldCount is forwarded unchanged and tells the base class how many observable
        // slots the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Types repeat across the parameters (seven MaterialTextViews, four
        // CustomTextInputLayouts, four TextInputEditTexts and three AppButtons), so arguments
        // passed in the wrong order would still compile but attach the wrong view. Callers must
        // follow this parameter order exactly.
        this.addEditProfileTitle = addEditProfileTitle;
        this.appCompatImageView3 = appCompatImageView3;
        this.buttonBack = buttonBack;
        this.buttonDeleteProfile = buttonDeleteProfile;
        this.buttonSaveProfile = buttonSaveProfile;
        this.choosePictureLayout = choosePictureLayout;
        this.editTextBirthday = editTextBirthday;
        this.editTextGender = editTextGender;
        this.editTextProfileType = editTextProfileType;
        this.genderTitle = genderTitle;
        this.imageUserPhoto = imageUserPhoto;
        this.inputBirthdayLayout = inputBirthdayLayout;
        this.inputGender = inputGender;
        this.inputNameLayout = inputNameLayout;
        this.inputProfileType = inputProfileType;
        this.inputUserName = inputUserName;
        this.lockSwitch = lockSwitch;
        this.messageView = messageView;
        this.nameTitle = nameTitle;
        this.profileAgeSlector = profileAgeSlector;
        this.profileTypeTitle = profileTypeTitle;
        this.rootConstraint = rootConstraint;
        this.rootLinearLayout = rootLinearLayout;
        this.textChoosePicture = textChoosePicture;
        this.titleBirthday = titleBirthday;
        this.titleProfileLock = titleProfileLock;
    }

    /**
     * Concrete bindings store the model here and decide how to schedule the rebind that reflects
     * it.
     */
    public abstract void setViewModel(AddOrEditProfileViewModel viewModel);
}
