package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ir.belvivia.android.libs.widgets.BubbleTabBar;

import ir.belvivia.garvino.viewmodel.MainViewModel;

/**
 * Base binding for the main activity: the navigation host and the bottom tab bar, with the main
 * view model as its variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final BubbleTabBar bottomNavigation;

  public final FragmentContainerView navHostFragment;

  public MainViewModel mViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleTabBar bottomNavigation, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.navHostFragment = navHostFragment;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
