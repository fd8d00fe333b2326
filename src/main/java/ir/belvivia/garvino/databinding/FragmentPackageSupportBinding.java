/*
 * Declares the purchase support screen binding. It exposes the close button and the four link text
 * views and holds the view model whose methods the concrete binding calls on taps. The concrete
 * binding implements the abstract setter, and the getter returns the stored model, which is null
 * until set. The inflate helpers build the binding from the support layout, and the short form
 * supplies the default binding component.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

/**
 * Binding of the purchase support screen: the close button and the FAQ, e-mail, phone and
 * online chat links, each reporting to the view model.
 */
public abstract class FragmentPackageSupportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buttonClose;

  @NonNull
  public final android.widget.TextView onlineChat;

  @NonNull
  public final android.widget.TextView textEmail;

  @NonNull
  public final android.widget.TextView textFaq;

  @NonNull
  public final android.widget.TextView textPhoneOne;

  /**
   * The concrete binding reads this field at each tap, not only during a rebind pass.
   */
  public ir.belvivia.garvino.viewmodel.PackageSupportViewModel mViewModel;

  /**
   * The five views arrive already cast from the subclass's bindings array, in field-name order.
   */
  public FragmentPackageSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView buttonClose, android.widget.TextView onlineChat, android.widget.TextView textEmail, android.widget.TextView textFaq, android.widget.TextView textPhoneOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.onlineChat = onlineChat;
    this.textEmail = textEmail;
    this.textFaq = textFaq;
    this.textPhoneOne = textPhoneOne;
  }

  public abstract void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.PackageSupportViewModel viewModel);

  @Nullable
  public ir.belvivia.garvino.viewmodel.PackageSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPackageSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the support layout and returns its binding, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentPackageSupportBinding>inflateInternal(inflater, R.layout.fragment_package_support, root, attachToRoot, component);
  }
}
