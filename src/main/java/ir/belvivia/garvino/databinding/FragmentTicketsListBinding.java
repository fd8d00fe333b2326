/*
 * Holds typed references to the views of an inflated layout, including a button, a list, a toolbar
 * and a swipe-to-refresh container, on top of the data binding base class. A concrete subclass
 * finds the views and passes them to the constructor. That subclass also implements setViewModel,
 * which fills the mViewModel slot.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ir.belvivia.garvino.viewmodel.TicketsListViewModel;

public abstract class FragmentTicketsListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddTicket;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout viewSwipeRefresh;

  public TicketsListViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its table of observed
   * fields from it.
   */
  public FragmentTicketsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAddTicket, RecyclerView recycler, MaterialToolbar toolbar,
      SwipeRefreshLayout viewSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddTicket = buttonAddTicket;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.viewSwipeRefresh = viewSwipeRefresh;
  }

  public abstract void setViewModel(@Nullable TicketsListViewModel viewModel);
}
