/*
 * Abstract binding for select_profile_avatar_item. Its layout gives no view an id, so the class
 * keeps no view fields and only forwards the component and root to ViewDataBinding. Both inflate
 * methods end in ViewDataBinding.inflateInternal with the layout id. The three-argument form
 * supplies DataBindingUtil's default component.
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
 * Binding of one avatar of the avatar picker, included three times in each avatar row.
 */
public abstract class SelectProfileAvatarItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observed fields; SelectProfileAvatarItemBindingImpl passes 0.
   */
  public SelectProfileAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectProfileAvatarItemBinding>inflateInternal(inflater, R.layout.select_profile_avatar_item, root, attachToRoot, component);
  }
}
