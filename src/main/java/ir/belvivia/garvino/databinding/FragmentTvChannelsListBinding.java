/*
 * Holds a typed reference to a layout's list plus a view model slot, on top of the data binding
 * base class.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.belvivia.garvino.viewmodel.TvChannelsListViewModel;

public abstract class FragmentTvChannelsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  public TvChannelsListViewModel mViewModel;

  public FragmentTvChannelsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Implemented by FragmentTvChannelsListBindingImpl, which stores the model and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TvChannelsListViewModel viewModel);
}
