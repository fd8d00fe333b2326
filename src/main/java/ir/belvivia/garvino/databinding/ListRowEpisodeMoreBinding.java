/*
 * Declares the views and bindable variables for the list_row_episode_more layout, and leaves the
 * setters to a subclass. A subclass constructor passes in the views it looks up, and its setters
 * write the m-prefixed fields that its binding pass reads. The static inflate methods inflate the
 * layout and return the binding typed as this class.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.widget.EpisodeCoverImageView;
import ir.belvivia.garvino.widget.countdown.CountDownView;

/**
 * Exposes eleven view references: card, cover, four action icons, rate icon, countdown and three
 * text views.
 */
public abstract class ListRowEpisodeMoreBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardCover;
  @NonNull
  public final ir.belvivia.garvino.widget.EpisodeCoverImageView imageCover;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageDislike;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageDownload;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageLike;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageRatePercentage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageShare;
  @NonNull
  public final ir.belvivia.garvino.widget.countdown.CountDownView llCountDownTimer;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView textDuration;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView textMore;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView textRatePercentage;
  /**
   * These fields hold the last values given to the setters; the subclass reads them when it binds
   * or handles clicks.
   */
  @Bindable
  public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener mActionListener;
  @Bindable
  public androidx.lifecycle.Lifecycle mLifecycle;
  @Bindable
  public ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode mObj;
  @Bindable
  public java.lang.Integer mPosition;
  @Bindable
  public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener mRowClickListener;
  @Bindable
  public ir.garvino.android.utils.RowTimerFinishListener mRowTimerIsFinished;

  /**
   * Stores the views in the order the subclass supplies them. _localFieldCount is passed through
   * unchanged to the base binding.
   */
  public ListRowEpisodeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCover, EpisodeCoverImageView imageCover,
      AppCompatImageView imageDislike, AppCompatImageView imageDownload,
      AppCompatImageView imageLike, AppCompatImageView imageRatePercentage,
      AppCompatImageView imageShare, CountDownView llCountDownTimer, MaterialTextView textDuration,
      MaterialTextView textMore, MaterialTextView textRatePercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCover = cardCover;
    this.imageCover = imageCover;
    this.imageDislike = imageDislike;
    this.imageDownload = imageDownload;
    this.imageLike = imageLike;
    this.imageRatePercentage = imageRatePercentage;
    this.imageShare = imageShare;
    this.llCountDownTimer = llCountDownTimer;
    this.textDuration = textDuration;
    this.textMore = textMore;
    this.textRatePercentage = textRatePercentage;
  }

  public abstract void setActionListener(
      @Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener);

  /**
   * Takes the lifecycle that the subclass passes on to its views.
   */
  public abstract void setLifecycle(@Nullable androidx.lifecycle.Lifecycle lifecycle);

  public abstract void setPosition(@Nullable java.lang.Integer position);

  public abstract void setRowClickListener(
      @Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener);

  public abstract void setRowTimerIsFinished(
      @Nullable ir.garvino.android.utils.RowTimerFinishListener rowTimerIsFinished);

  /**
   * Convenience form: it always delegates with a null binding component.
   */
  @NonNull
  public static ListRowEpisodeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowEpisodeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_row_episode_more into root, or attaches it only when attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<ListRowEpisodeMoreBinding>inflateInternal(inflater, R.layout.list_row_episode_more, root, attachToRoot, component);
  }
}
