/*
 * Holds direct references to the views of a profile-type chooser sheet: a close image, title and
 * description texts, and adult and child photo views with their labels. It declares no layout
 * variables; a subclass passes in the views found in the inflated layout.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.widget.PersonPhotoView;

public abstract class BottomSheetChooseProfileTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PersonPhotoView imageAdultPhoto;

  @NonNull
  public final PersonPhotoView imageChildPhoto;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final MaterialTextView textAdult;

  @NonNull
  public final MaterialTextView textChild;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * The constructor only stores the views it receives. Four arguments share the MaterialTextView
   * type, so a caller that swaps their order still compiles but wires the wrong views.
   */
  public BottomSheetChooseProfileTypeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonPhotoView imageAdultPhoto, PersonPhotoView imageChildPhoto,
      AppCompatImageView imageClose, MaterialTextView textAdult, MaterialTextView textChild,
      MaterialTextView textDescription, MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAdultPhoto = imageAdultPhoto;
    this.imageChildPhoto = imageChildPhoto;
    this.imageClose = imageClose;
    this.textAdult = textAdult;
    this.textChild = textChild;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }
}
