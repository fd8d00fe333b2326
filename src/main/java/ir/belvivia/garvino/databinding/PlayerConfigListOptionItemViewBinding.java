/*
 * Declares the option row binding: a FrameLayout container, a RadioButton, and the OptionList kept
 * in mObj that drives them. getObj reads mObj, while setObj is left to the subclass, which also
 * marks the item dirty and requests a rebind. inflate resolves the
 * player_config_list_option_item_view layout through ViewDataBinding.inflateInternal.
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
 * Binding of one option of a player setting list: a radio button in a clickable container.
 */
public abstract class PlayerConfigListOptionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frmContainer;

  @NonNull
  public final android.widget.RadioButton radioBtn;

  /**
   * Set through setObj or setVariable; assigning the field directly skips the dirty flag, so no
   * rebind follows.
   */
  public ir.garvino.android.data.local.AppListRowModel.Config.OptionList mObj;

  public PlayerConfigListOptionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frmContainer, android.widget.RadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmContainer = frmContainer;
    this.radioBtn = radioBtn;
  }

  public abstract void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.Config.OptionList obj);

  @Nullable
  public ir.garvino.android.data.local.AppListRowModel.Config.OptionList getObj() {
    // Returns whatever was stored last, or null before any setObj.
    return mObj;
  }

  @NonNull
  public static PlayerConfigListOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerConfigListOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerConfigListOptionItemViewBinding>inflateInternal(inflater, R.layout.player_config_list_option_item_view, root, attachToRoot, component);
  }
}
