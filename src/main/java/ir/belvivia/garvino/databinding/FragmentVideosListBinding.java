/*
 * Keeps final references to a video list's recycler and pull-to-refresh container, plus a bindable
 * view model slot that subclasses fill through setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.belvivia.garvino.viewmodel.VideosListViewModel;

public abstract class FragmentVideosListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout viewSwipeRefresh;

  @Bindable
  public VideosListViewModel mViewModel;

  /**
   * The views arrive already located, and the field count is forwarded so the base class can size
   * its observer slots.
   */
  public FragmentVideosListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout viewSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.viewSwipeRefresh = viewSwipeRefresh;
  }

  public abstract void setViewModel(@Nullable VideosListViewModel viewModel);
}
