/*
 * Holds the icon and title views of a menu row together with the row model, and inflates
 * offline_config_menu_list_item into its concrete binding. The subclass stores the model through
 * setModel. It then copies the title, icon and selected state into the views on the next pass.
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
 * Binding of a row of the offline player's settings menu: icon and title of one setting.
 */
public abstract class OfflineConfigMenuListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgIcon;

  @NonNull
  public final android.widget.TextView textTitle;

  /**
   * Written by setModel; getModel returns it as is, and it is null until a model is set.
   */
  public ir.belvivia.garvino.ui.download.config.model.OfflineConfigModel mModel;

  public OfflineConfigMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgIcon, android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the model and request a rebind rather than updating the views at once.
   */
  public abstract void setModel(@Nullable ir.belvivia.garvino.ui.download.config.model.OfflineConfigModel model);

  @Nullable
  public ir.belvivia.garvino.ui.download.config.model.OfflineConfigModel getModel() {
    return mModel;
  }

  @NonNull
  public static OfflineConfigMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfflineConfigMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<OfflineConfigMenuListItemBinding>inflateInternal(inflater, R.layout.offline_config_menu_list_item, root, attachToRoot, component);
  }
}
