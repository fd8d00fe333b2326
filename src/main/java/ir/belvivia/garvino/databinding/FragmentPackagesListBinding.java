/*
 * Holds the packages screen's views and its view model, and inflates the fragment_packages_list
 * layout. Both inflate methods end in ViewDataBinding.inflateInternal, which returns the concrete
 * binding for that layout. That subclass fills the view fields through this constructor and
 * implements setViewModel.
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
 * Binding of the packages screen: toolbar, the signed-in phone number, the packages list and
 * the message view that shows the view model's loading and error messages.
 */
public abstract class FragmentPackagesListBinding extends ViewDataBinding {
  @NonNull
  public final dev.elsazo.android.widget.MessageView messageView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView userPhoneTitle;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it is null until a
   * view model is set.
   */
  public ir.belvivia.garvino.viewmodel.PackagesListViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches. The views arrive already found
   * in the inflated hierarchy.
   */
  public FragmentPackagesListBinding(Object _bindingComponent, View _root, int _localFieldCount, dev.elsazo.android.widget.MessageView messageView, androidx.recyclerview.widget.RecyclerView recycler, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView userPhoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.userPhoneTitle = userPhoneTitle;
  }

  public abstract void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.PackagesListViewModel viewModel);

  @Nullable
  public ir.belvivia.garvino.viewmodel.PackagesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentPackagesListBinding>inflateInternal(inflater, R.layout.fragment_packages_list, root, attachToRoot, component);
  }
}
