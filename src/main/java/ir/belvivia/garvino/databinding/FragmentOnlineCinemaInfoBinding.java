/*
 * Declares the online cinema info screen binding. It exposes the toolbar and holds the view model
 * that the concrete binding reads for its text. The concrete binding implements the abstract
 * setter, and the getter returns the stored model, which is null until one is set. The inflate
 * helpers build the binding from the info layout, and the short form passes the default binding
 * component.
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
 * Binding of the online cinema information screen: its toolbar and view model.
 */
public abstract class FragmentOnlineCinemaInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  public ir.belvivia.garvino.viewmodel.OnlineCinemaInfoViewModel mViewModel;

  /**
   * The toolbar arrives already cast from the subclass's bindings array and is assigned after the
   * base constructor.
   */
  public FragmentOnlineCinemaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.OnlineCinemaInfoViewModel viewModel);

  @Nullable
  public ir.belvivia.garvino.viewmodel.OnlineCinemaInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnlineCinemaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineCinemaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the info layout and returns its binding, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentOnlineCinemaInfoBinding>inflateInternal(inflater, R.layout.fragment_online_cinema_info, root, attachToRoot, component);
  }
}
