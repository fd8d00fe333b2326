/*
 * Declares the delete-profile screen's binding type as a holder for five views: two AppButtons,
 * two MaterialTextViews and a PersonPhotoView. It declares no data variables, so a subclass only
 * supplies the views, the root and the observed-field count.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.widget.AppButton;
import ir.garvino.android.widget.PersonPhotoView;

public abstract class FragmentDeleteProfileBinding extends ViewDataBinding {
  public final AppButton buttonBack;

  public final AppButton buttonDeleteProfile;

  public final MaterialTextView deleteProfileDescription;

  public final PersonPhotoView imageUserPhoto;

  public final MaterialTextView profileName;

  /**
   * Each view is stored exactly as passed; the base receives the root and the field count
   * unchanged.
   */
  public FragmentDeleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton buttonBack, AppButton buttonDeleteProfile, MaterialTextView deleteProfileDescription,
      PersonPhotoView imageUserPhoto, MaterialTextView profileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonDeleteProfile = buttonDeleteProfile;
    this.deleteProfileDescription = deleteProfileDescription;
    this.imageUserPhoto = imageUserPhoto;
    this.profileName = profileName;
  }
}
