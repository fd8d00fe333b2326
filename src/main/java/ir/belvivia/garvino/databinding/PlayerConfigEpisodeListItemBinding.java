/*
 * Holds the six child views of an episode row, two ImageViews and four TextViews, as final fields
 * and inflates the player_config_episode_list_item layout through ViewDataBinding.inflateInternal.
 * No layout variable is declared here, so the code that owns the row must write to these views
 * directly.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

/**
 * Binding of an episode row of the player's episode picker: cover, playing mark, episode
 * number, duration and coming-soon badge.
 */
public abstract class PlayerConfigEpisodeListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView commingSoonBadge;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView imgCover;

  @NonNull
  public final android.widget.TextView textDuration;

  @NonNull
  public final android.widget.TextView txtCounter;

  @NonNull
  public final android.widget.TextView txtSection;

  /**
   * Parameters come in alphabetical field order, not slot order; the subclass reorders its
   * bindings array to match, so adding a view means changing both constructors together.
   */
  public PlayerConfigEpisodeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView commingSoonBadge, android.widget.ImageView icon, android.widget.ImageView imgCover, android.widget.TextView textDuration, android.widget.TextView txtCounter, android.widget.TextView txtSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commingSoonBadge = commingSoonBadge;
    this.icon = icon;
    this.imgCover = imgCover;
    this.textDuration = textDuration;
    this.txtCounter = txtCounter;
    this.txtSection = txtSection;
  }

  @NonNull
  public static PlayerConfigEpisodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerConfigEpisodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerConfigEpisodeListItemBinding>inflateInternal(inflater, R.layout.player_config_episode_list_item, root, attachToRoot, component);
  }
}
