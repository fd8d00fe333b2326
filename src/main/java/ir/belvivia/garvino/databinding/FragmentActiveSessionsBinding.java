/*
 * Declares the views and the two bindable models of an active-sessions screen; the constructor
 * only stores the views it is given, and a subclass implements the two setters. All seven view
 * fields are final and marked non-null.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.viewmodel.ActiveSessionsViewModel;
import ir.belvivia.garvino.viewmodel.SignInFlowViewModel;

public abstract class FragmentActiveSessionsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton buttonLogin;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView textDateTitle;

  @NonNull
  public final MaterialTextView textDeviceTitle;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Both bindable model fields start as null and hold the current models for the subclass's
   * binding code.
   */
  @Bindable
  public ActiveSessionsViewModel mViewModel;

  @Bindable
  public SignInFlowViewModel mSignInFlowViewModel;

  public FragmentActiveSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton buttonLogin, AppCompatImageView imageClose, RecyclerView recycler,
      AppCompatTextView textDateTitle, MaterialTextView textDeviceTitle,
      MaterialTextView textMessage, MaterialTextView textTitle) {
    // _localFieldCount is passed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.imageClose = imageClose;
    this.recycler = recycler;
    this.textDateTitle = textDateTitle;
    this.textDeviceTitle = textDeviceTitle;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  /**
   * Both setters accept null, as their annotations state.
   */
  public abstract void setViewModel(@Nullable ActiveSessionsViewModel viewModel);

  public abstract void setSignInFlowViewModel(@Nullable SignInFlowViewModel signInFlowViewModel);
}
