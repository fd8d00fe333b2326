/*
 * Holds direct references to the views of a single video content screen and two bindable view
 * models, on top of ViewDataBinding. The constructor passes the binding component, root view and
 * local field count to ViewDataBinding, then stores each view argument in a matching final field,
 * so the references stay fixed for the binding's lifetime. The class is abstract: a concrete
 * subclass passes in the inflated views and implements the two model setters. Code that shows the
 * screen reads the public fields to reach the views.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.viewmodel.MainViewModel;
import ir.belvivia.garvino.viewmodel.SingleVideoContentViewModel;
import ir.belvivia.garvino.widget.AppTagGroupContainerLayout;
import ir.belvivia.garvino.widget.VideoCoverImageView;

public abstract class FragmentSingleVideoContentBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  /**
   * Barrier and Flow fields are ConstraintLayout helpers that place or arrange the views they
   * reference rather than draw content, so moving a referenced view also moves where the helper
   * sits.
   */
  public final Barrier barrierPlayButtons;

  public final Barrier barrierRates;

  public final MaterialButton buttonPlay;

  public final MaterialButton buttonTrailer;

  /**
   * Icon image, title text and LinearLayoutCompat container form a trio; the comingSoon,
   * deafSubtitle, silentFilm and theaterFilm fields below repeat the same three-part shape.
   */
  public final AppCompatImageView camQualityIcon;

  public final MaterialTextView camQualityTitle;

  public final LinearLayoutCompat camQualityView;

  public final AppTagGroupContainerLayout categories;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final AppCompatImageView comingSoonIcon;

  public final MaterialTextView comingSoonTitle;

  public final LinearLayoutCompat comingSoonView;

  public final CoordinatorLayout coordinatorLayout;

  public final AppCompatImageView deafSubtitleIcon;

  public final MaterialTextView deafSubtitleTitle;

  public final LinearLayoutCompat deafSubtitleView;

  public final AppCompatImageView imageComment;

  public final VideoCoverImageView imageCover;

  public final AppCompatImageView imageDislike;

  public final AppCompatImageView imageDownload;

  public final AppCompatImageView imageLike;

  public final AppCompatImageView imageShare;

  /**
   * Typed IncludeCountdownTimerBinding instead of a view class, unlike the fields around it, so it
   * is reached through that object's own members.
   */
  public final IncludeCountdownTimerBinding llCountDownTimer;

  public final LinearLayoutCompat llTicketExpiration;

  public final LinearLayoutCompat llTicketExpirationCountDownTimer;

  /**
   * Two independent RecyclerViews; nothing in this class sets adapters or layout managers on them.
   */
  public final RecyclerView recyclerCast;

  public final RecyclerView recyclerOverview;

  public final AppCompatImageView silentFilmIcon;

  public final MaterialTextView silentFilmTitle;

  public final LinearLayoutCompat silentFilmView;

  public final MaterialTextView textAgeRestriction;

  public final MaterialTextView textImdbRate;

  public final MaterialTextView textProfileRestricted;

  public final MaterialTextView textTicketRemainTimeTitle;

  /**
   * Hour, minute and second each have a separate text view field, so each unit is updated on its
   * own.
   */
  public final MaterialTextView textTicketTimerHour;

  public final MaterialTextView textTicketTimerMinute;

  public final MaterialTextView textTicketTimerSecond;

  public final MaterialTextView textTitleEnglish;

  public final MaterialTextView textTitleEpisode;

  public final MaterialTextView textTitlePersian;

  public final MaterialTextView textToolbarTitle;

  public final MaterialTextView textUserRate;

  public final MaterialTextView textVideoInfo;

  public final AppCompatImageView theaterFilmIcon;

  public final MaterialTextView theaterFilmTitle;

  public final LinearLayoutCompat theaterFilmView;

  public final MaterialToolbar toolbar;

  public final ConstraintLayout videoDetailFlagsContainer;

  public final Flow videoDetailFlagsFlow;

  public MainViewModel mMainViewModel;

  public SingleVideoContentViewModel mViewModel;

  /**
   * Every argument is stored exactly as given, with no null check, so a missing view shows up only
   * when its field is used.
   */
  public FragmentSingleVideoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Barrier barrierPlayButtons,
      Barrier barrierRates, MaterialButton buttonPlay, MaterialButton buttonTrailer,
      AppCompatImageView camQualityIcon, MaterialTextView camQualityTitle,
      LinearLayoutCompat camQualityView, AppTagGroupContainerLayout categories,
      CollapsingToolbarLayout collapsingToolbar, AppCompatImageView comingSoonIcon,
      MaterialTextView comingSoonTitle, LinearLayoutCompat comingSoonView,
      CoordinatorLayout coordinatorLayout, AppCompatImageView deafSubtitleIcon,
      MaterialTextView deafSubtitleTitle, LinearLayoutCompat deafSubtitleView,
      AppCompatImageView imageComment, VideoCoverImageView imageCover,
      AppCompatImageView imageDislike, AppCompatImageView imageDownload,
      AppCompatImageView imageLike, AppCompatImageView imageShare,
      IncludeCountdownTimerBinding llCountDownTimer, LinearLayoutCompat llTicketExpiration,
      LinearLayoutCompat llTicketExpirationCountDownTimer, RecyclerView recyclerCast,
      RecyclerView recyclerOverview, AppCompatImageView silentFilmIcon,
      MaterialTextView silentFilmTitle, LinearLayoutCompat silentFilmView,
      MaterialTextView textAgeRestriction, MaterialTextView textImdbRate,
      MaterialTextView textProfileRestricted, MaterialTextView textTicketRemainTimeTitle,
      MaterialTextView textTicketTimerHour, MaterialTextView textTicketTimerMinute,
      MaterialTextView textTicketTimerSecond, MaterialTextView textTitleEnglish,
      MaterialTextView textTitleEpisode, MaterialTextView textTitlePersian,
      MaterialTextView textToolbarTitle, MaterialTextView textUserRate,
      MaterialTextView textVideoInfo, AppCompatImageView theaterFilmIcon,
      MaterialTextView theaterFilmTitle, LinearLayoutCompat theaterFilmView,
      MaterialToolbar toolbar, ConstraintLayout videoDetailFlagsContainer,
      Flow videoDetailFlagsFlow) {
    // The super call must come first; _localFieldCount sizes ViewDataBinding's table of observed
    // fields, which a subclass fills by registering observables under indices below that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barrierPlayButtons = barrierPlayButtons;
    this.barrierRates = barrierRates;
    this.buttonPlay = buttonPlay;
    this.buttonTrailer = buttonTrailer;
    this.camQualityIcon = camQualityIcon;
    this.camQualityTitle = camQualityTitle;
    this.camQualityView = camQualityView;
    this.categories = categories;
    this.collapsingToolbar = collapsingToolbar;
    this.comingSoonIcon = comingSoonIcon;
    this.comingSoonTitle = comingSoonTitle;
    this.comingSoonView = comingSoonView;
    this.coordinatorLayout = coordinatorLayout;
    this.deafSubtitleIcon = deafSubtitleIcon;
    this.deafSubtitleTitle = deafSubtitleTitle;
    this.deafSubtitleView = deafSubtitleView;
    this.imageComment = imageComment;
    this.imageCover = imageCover;
    this.imageDislike = imageDislike;
    this.imageDownload = imageDownload;
    this.imageLike = imageLike;
    this.imageShare = imageShare;
    this.llCountDownTimer = llCountDownTimer;
    this.llTicketExpiration = llTicketExpiration;
    this.llTicketExpirationCountDownTimer = llTicketExpirationCountDownTimer;
    this.recyclerCast = recyclerCast;
    this.recyclerOverview = recyclerOverview;
    this.silentFilmIcon = silentFilmIcon;
    this.silentFilmTitle = silentFilmTitle;
    this.silentFilmView = silentFilmView;
    this.textAgeRestriction = textAgeRestriction;
    this.textImdbRate = textImdbRate;
    this.textProfileRestricted = textProfileRestricted;
    this.textTicketRemainTimeTitle = textTicketRemainTimeTitle;
    this.textTicketTimerHour = textTicketTimerHour;
    this.textTicketTimerMinute = textTicketTimerMinute;
    this.textTicketTimerSecond = textTicketTimerSecond;
    this.textTitleEnglish = textTitleEnglish;
    this.textTitleEpisode = textTitleEpisode;
    this.textTitlePersian = textTitlePersian;
    this.textToolbarTitle = textToolbarTitle;
    this.textUserRate = textUserRate;
    this.textVideoInfo = textVideoInfo;
    this.theaterFilmIcon = theaterFilmIcon;
    this.theaterFilmTitle = theaterFilmTitle;
    this.theaterFilmView = theaterFilmView;
    this.toolbar = toolbar;
    this.videoDetailFlagsContainer = videoDetailFlagsContainer;
    this.videoDetailFlagsFlow = videoDetailFlagsFlow;
  }

  /**
   * Abstract so the concrete subclass decides how a new model reaches the views; null is an
   * accepted argument.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  public abstract void setViewModel(@Nullable SingleVideoContentViewModel viewModel);
}
