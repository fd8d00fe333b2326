/*
 * Holds typed references to the views of a category detail screen (an app bar with a collapsing
 * toolbar, a hero header with a teaser player, a mute button and a cover image, and a recycler
 * list) and declares how a CategoryDetailViewModel is handed in. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then stores each view,
 * and a concrete subclass supplies setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ir.belvivia.garvino.viewmodel.CategoryDetailViewModel;
import ir.belvivia.garvino.widget.CategoryCoverImageView;
import ir.belvivia.garvino.widget.CategoryHeaderTeaserPlayerView;

public abstract class FragmentCategoryDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it keeps the same instance
   * for the binding's lifetime.
   */
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final FrameLayout headerHero;

  public final AppCompatImageButton headerTeaserMute;

  public final CategoryHeaderTeaserPlayerView headerTeaserPlayer;

  public final CategoryCoverImageView imageCover;

  public final RecyclerView recycler;

  public final MaterialToolbar toolbar;

  /**
   * Nothing in this class assigns this field, so it stays null unless the subclass's setViewModel
   * or another caller sets it.
   */
  public CategoryDetailViewModel mViewModel;

  public FragmentCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, FrameLayout headerHero,
      AppCompatImageButton headerTeaserMute, CategoryHeaderTeaserPlayerView headerTeaserPlayer,
      CategoryCoverImageView imageCover, RecyclerView recycler, MaterialToolbar toolbar) {
    // The superclass call comes first, as Java requires, and no view argument is checked, so a
    // null view is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerHero = headerHero;
    this.headerTeaserMute = headerTeaserMute;
    this.headerTeaserPlayer = headerTeaserPlayer;
    this.imageCover = imageCover;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so how the view model reaches these views is defined only by the concrete subclass.
   */
  public abstract void setViewModel(CategoryDetailViewModel viewModel);
}
