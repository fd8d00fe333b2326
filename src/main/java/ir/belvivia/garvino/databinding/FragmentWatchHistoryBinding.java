/*
 * Gives a watch history screen's toolbar and video list as final fields, and carries two bindable
 * view model slots, one for the history and one shared main model. Each slot has its own abstract
 * setter, so the two can be set independently.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ir.belvivia.garvino.viewmodel.MainViewModel;
import ir.belvivia.garvino.viewmodel.WatchHistoryViewModel;

public abstract class FragmentWatchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView videoListRv;

  @Bindable
  public WatchHistoryViewModel mViewModel;

  @Bindable
  public MainViewModel mMainViewModel;

  /**
   * The base class takes the component, root and field count, and the two views are stored as
   * given.
   */
  public FragmentWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, RecyclerView videoListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.videoListRv = videoListRv;
  }

  public abstract void setViewModel(@Nullable WatchHistoryViewModel viewModel);

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);
}
