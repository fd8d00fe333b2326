/*
 * Abstract binding for a splash layout that holds one MessageView and a nullable
 * BaseSplashViewModel; the constructor passes the binding bookkeeping to ViewDataBinding and
 * stores the view, and subclasses implement setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dev.elsazo.android.widget.MessageView;

import ir.belvivia.garvino.viewmodel.BaseSplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  public final MessageView viewMessage;

  public BaseSplashViewModel mViewModel;

  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageView viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMessage = viewMessage;
  }

  public abstract void setViewModel(@Nullable BaseSplashViewModel viewModel);
}
