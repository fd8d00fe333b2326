/*
 * Declares the episode row's views, from the cover card and the like, dislike, download, share and
 * rating icons to the countdown view and text fields, plus six bindable variables: the episode
 * item, its position, a lifecycle and three listeners. Setters for every variable except mObj are
 * declared abstract, so each concrete binding decides how a change reaches the views. Instances
 * come from the static inflate methods, which inflate list_row_episode through the data binding
 * library's inflateInternal.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.utils.RowTimerFinishListener;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;
import ir.belvivia.garvino.widget.EpisodeCoverImageView;
import ir.belvivia.garvino.widget.countdown.CountDownView;

public abstract class ListRowEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCover;

  @NonNull
  public final AppCompatImageView commingSoonBadge;

  @NonNull
  public final EpisodeCoverImageView imageCover;

  @NonNull
  public final AppCompatImageView imageDislike;

  @NonNull
  public final AppCompatImageView imageDownload;

  @NonNull
  public final AppCompatImageView imageLike;

  @NonNull
  public final AppCompatImageView imageRatePercentage;

  @NonNull
  public final AppCompatImageView imageShare;

  /**
   * Countdown view in the row; its content is left to the concrete binding.
   */
  @NonNull
  public final CountDownView llCountDownTimer;

  @NonNull
  public final MaterialTextView materialTextView4;

  @NonNull
  public final MaterialTextView textDuration;

  @NonNull
  public final MaterialTextView textRatePercentage;

  @NonNull
  public final MaterialTextView textTitleEpisode;

  /**
   * Lifecycle handed to the binding through setLifecycle; it may be null.
   */
  @Bindable
  public Lifecycle mLifecycle;

  /**
   * Unlike the other five variables, no setter is declared for it in this class.
   */
  @Bindable
  public AppListRowModel.VideoDetailEpisode mObj;

  /**
   * Listener of type RowTimerFinishListener, set through setRowTimerIsFinished and possibly null.
   */
  @Bindable
  public RowTimerFinishListener mRowTimerIsFinished;

  @Bindable
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  /**
   * Action listener set through setActionListener; it may be null.
   */
  @Bindable
  public AppBaseDynamicAdapter.ActionListener mActionListener;

  /**
   * Boxed Integer, so the position may be null as well as any int value.
   */
  @Bindable
  public Integer mPosition;

  /**
   * The thirteen views arrive already located in the layout, each stored once in its final field
   * in the order of the parameters.
   */
  public ListRowEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCover, AppCompatImageView commingSoonBadge,
      EpisodeCoverImageView imageCover, AppCompatImageView imageDislike,
      AppCompatImageView imageDownload, AppCompatImageView imageLike,
      AppCompatImageView imageRatePercentage, AppCompatImageView imageShare,
      CountDownView llCountDownTimer, MaterialTextView materialTextView4,
      MaterialTextView textDuration, MaterialTextView textRatePercentage,
      MaterialTextView textTitleEpisode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCover = cardCover;
    this.commingSoonBadge = commingSoonBadge;
    this.imageCover = imageCover;
    this.imageDislike = imageDislike;
    this.imageDownload = imageDownload;
    this.imageLike = imageLike;
    this.imageRatePercentage = imageRatePercentage;
    this.imageShare = imageShare;
    this.llCountDownTimer = llCountDownTimer;
    this.materialTextView4 = materialTextView4;
    this.textDuration = textDuration;
    this.textRatePercentage = textRatePercentage;
    this.textTitleEpisode = textTitleEpisode;
  }

  /**
   * Declared abstract, so callers can set this variable through the base type while each concrete
   * binding supplies the behaviour.
   */
  public abstract void setLifecycle(@Nullable Lifecycle lifecycle);

  public abstract void setRowTimerIsFinished(@Nullable RowTimerFinishListener rowTimerIsFinished);

  public abstract void setRowClickListener(
      @Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);

  public abstract void setActionListener(
      @Nullable AppBaseDynamicAdapter.ActionListener actionListener);

  /**
   * Takes an Integer rather than an int, so null is a permitted argument.
   */
  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static ListRowEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated row is added to root or only
    // supplies its layout parameters.
    return ViewDataBinding.<ListRowEpisodeBinding>inflateInternal(inflater, R.layout.list_row_episode, root, attachToRoot, component);
  }
}
