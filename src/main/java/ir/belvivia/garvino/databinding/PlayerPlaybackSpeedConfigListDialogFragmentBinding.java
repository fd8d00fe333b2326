/*
 * Holds the views of a list dialog, a back ImageView, a title TextView and an options
 * RecyclerView, and inflates the player_playback_speed_config_list_dialog_fragment layout through
 * ViewDataBinding.inflateInternal. It declares no variable, so any content shown in these views
 * must be set on the fields by code.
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
 * Binding of the player's option list dialogs (speed, quality, season): back button, title
 * and the options list.
 */
public abstract class PlayerPlaybackSpeedConfigListDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOptions;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Parameter order is imgBack, rvOptions, txtTitle, which differs from the layout's slot order;
   * the subclass passes slots 1, 3 and 2 to match.
   */
  public PlayerPlaybackSpeedConfigListDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack, androidx.recyclerview.widget.RecyclerView rvOptions, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvOptions = rvOptions;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static PlayerPlaybackSpeedConfigListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerPlaybackSpeedConfigListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerPlaybackSpeedConfigListDialogFragmentBinding>inflateInternal(inflater, R.layout.player_playback_speed_config_list_dialog_fragment, root, attachToRoot, component);
  }
}
