/*
 * Holds typed references to a layout's list, toolbar and swipe-to-refresh container, plus a view
 * model slot. FragmentTransactionsListBindingImpl finds the views and passes them in through the
 * constructor.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ir.belvivia.garvino.viewmodel.TransactionsListViewModel;

public abstract class FragmentTransactionsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout viewSwipeRefresh;

  public TransactionsListViewModel mViewModel;

  public FragmentTransactionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, MaterialToolbar toolbar,
      SwipeRefreshLayout viewSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.viewSwipeRefresh = viewSwipeRefresh;
  }

  /**
   * Implemented by FragmentTransactionsListBindingImpl, which stores the model, marks it dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable TransactionsListViewModel viewModel);
}
