/*
 * Holds typed references to the seven views of the profile name input screen: two images, the
 * message text, the name field and its layout, the age selector and the create button. It has no
 * bindable variable, so a subclass only has to pass the views in through the constructor, after
 * which the final fields cannot change.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileUserNameInputBinding extends ViewDataBinding {
    @NonNull
    public final ir.belvivia.garvino.widget.profileage.ProfileAgeSelectorCustomView ageSelectorView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;
    @NonNull
    public final ir.garvino.android.widget.AppButton buttonCreateProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputName;
    @NonNull
    public final ir.belvivia.garvino.widget.CustomTextInputLayout inputNameLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textMessage;
    /**
     * Views arrive in alphabetical order of their field names, so ageSelectorView comes first. A
     * subclass must match this order exactly, since each argument is assigned unchecked to the
     * field at the same position.
     */
    public FragmentProfileUserNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ir.belvivia.garvino.widget.profileage.ProfileAgeSelectorCustomView ageSelectorView,
        androidx.appcompat.widget.AppCompatImageView appCompatImageView2,
        ir.garvino.android.widget.AppButton buttonCreateProfile,
        androidx.appcompat.widget.AppCompatImageView imageBack,
        com.google.android.material.textfield.TextInputEditText inputName,
        ir.belvivia.garvino.widget.CustomTextInputLayout inputNameLayout,
        com.google.android.material.textview.MaterialTextView textMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSelectorView = ageSelectorView;
        this.appCompatImageView2 = appCompatImageView2;
        this.buttonCreateProfile = buttonCreateProfile;
        this.imageBack = imageBack;
        this.inputName = inputName;
        this.inputNameLayout = inputNameLayout;
        this.textMessage = textMessage;
    }
}
