/*
 * Holds the artist detail screen's views that are looked up by id, together with the bindable view
 * model. Those views are the app bar, collapsing toolbar, coordinator, recycler and toolbar. A
 * subclass passes the views in through the constructor and implements setViewModel to store the
 * view model and refresh its bindings.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ir.belvivia.garvino.viewmodel.ArtistDetailViewModel;

public abstract class FragmentArtistDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  public ArtistDetailViewModel mViewModel;

  /**
   * Each view argument is stored as given. _localFieldCount goes to ViewDataBinding as the number
   * of observation slots the subclass uses.
   */
  public FragmentArtistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, RecyclerView recycler, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ArtistDetailViewModel viewModel);
}
