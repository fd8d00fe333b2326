/*
 * Holds the tag detail screen's app bar, collapsing toolbar, coordinator, recycler and toolbar
 * views, plus a nullable view-model slot. A generated subclass passes the views to the constructor
 * and implements setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ir.belvivia.garvino.viewmodel.TagDetailViewModel;

public abstract class FragmentTagDetailBinding extends ViewDataBinding {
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

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, and each view argument is stored
   * into the final field of the same name.
   */
  public FragmentTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, RecyclerView recycler, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  /**
   * Has no logic of its own here. The subclass's setViewModel writes it.
   */
  @Nullable
  public TagDetailViewModel mViewModel;

  public abstract void setViewModel(@Nullable TagDetailViewModel viewModel);
}
