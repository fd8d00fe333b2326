/*
 * Declares the view fields of the sign-in-needed dialog binding (a login button, close and icon
 * images, and a title) plus the view model that FragmentSignInNeededDialogBindingImpl reads when
 * those views are clicked.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.viewmodel.SignInNeededViewModel;

public abstract class FragmentSignInNeededDialogBinding extends ViewDataBinding {
  public final AppCompatButton buttonLogin;

  public final AppCompatImageView imageClose;

  public final AppCompatImageView imageIcon;

  public final MaterialTextView textTitle;

  public SignInNeededViewModel mViewModel;

  /**
   * The subclass passes the views here once it has mapped them from the layout; the count goes
   * straight to ViewDataBinding.
   */
  public FragmentSignInNeededDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonLogin, AppCompatImageView imageClose,
      AppCompatImageView imageIcon, MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.imageClose = imageClose;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(SignInNeededViewModel viewModel);
}
