/*
 * Declares the abstract binding for the profile-detail layout, which holds typed references to its
 * views. A concrete subclass such as FragmentEditProfileDetailBindingImpl supplies these views
 * from its mapped view array. The constructor forwards the binding component, root and observable
 * field count to ViewDataBinding and stores each view in a public final field, so callers reach
 * views without findViewById. This class declares no variables and no binding logic; dirty
 * tracking and executeBindings are left to the subclass.
 */
package ir.belvivia.garvino.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentEditProfileDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each argument is stored unchanged in the field of the same name. The subclass passes them,
     * cast from its bindings array, in exactly this parameter order, so reordering parameters of
     * the same type here, such as the MaterialTextView titles, would still compile but pair views
     * with the wrong fields.
     */
    public FragmentEditProfileDetailBinding(Object bindingComponent, android.view.View root, int localFieldCount, ir.garvino.android.widget.AppButton buttonCreateProfile, androidx.core.widget.NestedScrollView containerScrollView, com.google.android.material.textfield.TextInputEditText editTextBirthday, com.google.android.material.textfield.TextInputEditText editTextGender, com.google.android.material.textfield.TextInputEditText editTextProfileType, com.google.android.material.textview.MaterialTextView genderTitle, ir.garvino.android.widget.PersonPhotoView imageUserPhoto, ir.belvivia.garvino.widget.CustomTextInputLayout inputBirthdayLayout, ir.belvivia.garvino.widget.CustomTextInputLayout inputGender, ir.belvivia.garvino.widget.CustomTextInputLayout inputNameLayout, ir.belvivia.garvino.widget.CustomTextInputLayout inputProfileType, com.google.android.material.textfield.TextInputEditText inputUserName, androidx.appcompat.widget.SwitchCompat lockSwitch, com.google.android.material.textview.MaterialTextView nameTitle, ir.belvivia.garvino.widget.profileage.ProfileAgeSelectorCustomView profileAgeSlector, com.google.android.material.textview.MaterialTextView profileTypeTitle, androidx.constraintlayout.widget.ConstraintLayout rootConstraint, android.widget.LinearLayout rootLinearLayout, com.google.android.material.textview.MaterialTextView textChoosePicture, com.google.android.material.textview.MaterialTextView textMessage, com.google.android.material.textview.MaterialTextView titleBirthday, com.google.android.material.textview.MaterialTextView titleProfileLock) {
        // localFieldCount is the number of observable fields ViewDataBinding tracks; the detail
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.buttonCreateProfile = buttonCreateProfile;
        this.containerScrollView = containerScrollView;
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
        this.nameTitle = nameTitle;
        this.profileAgeSlector = profileAgeSlector;
        this.profileTypeTitle = profileTypeTitle;
        this.rootConstraint = rootConstraint;
        this.rootLinearLayout = rootLinearLayout;
        this.textChoosePicture = textChoosePicture;
        this.textMessage = textMessage;
        this.titleBirthday = titleBirthday;
        this.titleProfileLock = titleProfileLock;
    }
    // views
    public final ir.garvino.android.widget.AppButton buttonCreateProfile;
    /**
     * Receives slot 0, the layout root, from the subclass.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView containerScrollView;
    /**
     * This field, editTextGender and editTextProfileType are the three edit texts the subclass
     * makes read-only in executeBindings.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextBirthday;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextGender;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextProfileType;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView genderTitle;
    @NonNull
    public final ir.garvino.android.widget.PersonPhotoView imageUserPhoto;
    @NonNull
    public final ir.belvivia.garvino.widget.CustomTextInputLayout inputBirthdayLayout;
    @NonNull
    public final ir.belvivia.garvino.widget.CustomTextInputLayout inputGender;
    @NonNull
    public final ir.belvivia.garvino.widget.CustomTextInputLayout inputNameLayout;
    @NonNull
    public final ir.belvivia.garvino.widget.CustomTextInputLayout inputProfileType;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputUserName;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat lockSwitch;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView nameTitle;
    /**
     * The name matches the profile_age_slector id used in the subclass's id table.
     */
    @NonNull
    public final ir.belvivia.garvino.widget.profileage.ProfileAgeSelectorCustomView profileAgeSlector;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView profileTypeTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    @NonNull
    public final android.widget.LinearLayout rootLinearLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textChoosePicture;
    /**
     * Filled from slot 5, which the subclass maps through the text_message id.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textMessage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleBirthday;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleProfileLock;
}
