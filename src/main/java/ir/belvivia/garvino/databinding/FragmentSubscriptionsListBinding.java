/*
 * Abstract binding for a subscriptions list layout, holding a RecyclerView, a MaterialToolbar, a
 * SwipeRefreshLayout and a nullable SubscriptionsListViewModel. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores each view; a subclass
 * supplies the views and implements setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ir.belvivia.garvino.viewmodel.SubscriptionsListViewModel;

public abstract class FragmentSubscriptionsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout viewSwipeRefresh;

  public SubscriptionsListViewModel mViewModel;

  public FragmentSubscriptionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull RecyclerView recycler, @NonNull MaterialToolbar toolbar,
      @NonNull SwipeRefreshLayout viewSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.viewSwipeRefresh = viewSwipeRefresh;
  }

  public abstract void setViewModel(@Nullable SubscriptionsListViewModel viewModel);
}
