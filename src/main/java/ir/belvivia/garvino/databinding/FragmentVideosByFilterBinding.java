/*
 * Holds typed references to a filterable video screen's four views, each assigned once by the
 * constructor, plus a bindable view model slot. Subclasses implement setViewModel to fill that
 * slot.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.belvivia.garvino.viewmodel.VideosByFilterViewModel;

public abstract class FragmentVideosByFilterBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnFilter;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout viewSwipeRefresh;

  @Bindable
  public VideosByFilterViewModel mViewModel;

  public FragmentVideosByFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnFilter, RecyclerView recycler, MaterialToolbar toolbar,
      SwipeRefreshLayout viewSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.viewSwipeRefresh = viewSwipeRefresh;
  }

  public abstract void setViewModel(@Nullable VideosByFilterViewModel viewModel);
}
