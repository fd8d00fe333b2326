/*
 * Abstract binding for a comments list screen. It holds the layout's RecyclerView and the bindable
 * view model; a subclass must implement setViewModel to store the view model and refresh the
 * views.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.belvivia.garvino.viewmodel.CommentsListViewModel;

public abstract class FragmentCommentsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  public CommentsListViewModel mViewModel;

  public FragmentCommentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    // _localFieldCount is the number of observable slots the concrete binding tracks, passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable CommentsListViewModel viewModel);
}
