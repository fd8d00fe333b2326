/*
 * Declares the abstract binding for the cinema category detail screen. It keeps the collapsing
 * toolbar, coordinator root, recycler and toolbar views handed to its constructor, plus a bindable
 * view-model slot that a concrete subclass fills and turns into view updates.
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

import ir.belvivia.garvino.ui.category.cinema.CategoryCinemaDetailViewModel;

public abstract class FragmentCategoryCinemaDetailBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  public CategoryCinemaDetailViewModel mViewModel;

  /**
   * The base class is set up first with the binding component, root view and local field count,
   * and then four of the passed views are stored in final fields.
   */
  public FragmentCategoryCinemaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      RecyclerView recycler, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, which may be null, and schedule a rebind so the views pick up
   * its values.
   */
  public abstract void setViewModel(@Nullable CategoryCinemaDetailViewModel viewModel);
}
