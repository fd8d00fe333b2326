/*
 * Declares the abstract binding for the enter-PIN screen. It stores typed references to the title
 * texts, back image, photo, OTP input, profile name and recover button, which
 * FragmentEnterProfilePinBindingImpl supplies.
 */
package ir.belvivia.garvino.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentEnterProfilePinBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Arguments are stored one-to-one in the same-named fields; the subclass passes them in this
     * parameter order from its bindings array, so reordering would pair views with the wrong
     * fields.
     */
    public FragmentEnterProfilePinBinding(Object bindingComponent, android.view.View root, int localFieldCount, com.google.android.material.textview.MaterialTextView enterPinTitle, androidx.appcompat.widget.AppCompatImageView imageBack, ir.garvino.android.widget.PersonPhotoView imageUserPhoto, in.aabhasjindal.otptextview.OtpTextView pinView, com.google.android.material.textview.MaterialTextView profileName, com.google.android.material.button.MaterialButton recoverPin, com.google.android.material.textview.MaterialTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.enterPinTitle = enterPinTitle;
        this.imageBack = imageBack;
        this.imageUserPhoto = imageUserPhoto;
        this.pinView = pinView;
        this.profileName = profileName;
        this.recoverPin = recoverPin;
        this.title = title;
    }
    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView enterPinTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    @NonNull
    public final ir.garvino.android.widget.PersonPhotoView imageUserPhoto;
    @NonNull
    public final in.aabhasjindal.otptextview.OtpTextView pinView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView profileName;
    @NonNull
    public final com.google.android.material.button.MaterialButton recoverPin;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
}
