/*
 * Declares the support screen binding's toolbar and web view fields and its nullable view-model
 * slot. The generated subclass passes the views to the constructor, implements setViewModel, and
 * turns model changes into dirty bits.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ir.belvivia.garvino.viewmodel.SupportViewModel;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  public FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Written by the subclass's setViewModel and read at the start of its executeBindings.
   */
  @Nullable
  public SupportViewModel mViewModel;

  public abstract void setViewModel(@Nullable SupportViewModel viewModel);
}
