/*
 * Holds the artists list screen's recycler and toolbar plus the bindable ArtistsListViewModel. A
 * subclass supplies both views through the constructor and implements setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ir.belvivia.garvino.viewmodel.ArtistsListViewModel;

public abstract class FragmentArtistsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  public ArtistsListViewModel mViewModel;

  /**
   * Both views are stored as given. The local field count goes to ViewDataBinding as the number of
   * observation slots the subclass uses.
   */
  public FragmentArtistsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ArtistsListViewModel viewModel);
}
