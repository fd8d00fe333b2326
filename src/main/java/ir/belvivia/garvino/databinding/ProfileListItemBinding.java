/*
 * Declares the abstract data-binding class for the profile_list_item layout. It holds one final
 * field for each view that has an id, and the constructor sets each of them once. Two static
 * inflate methods create it. The shorter inflate passes DataBindingUtil's default component to the
 * longer one. The longer one hands the layout id to ViewDataBinding.inflateInternal.
 * ProfileListItemBindingImpl supplies the already-cast views to this constructor.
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
 * Binding of a profile in the profile picker: photo, lock mark, name, kids' age label,
 * description and the settings button.
 */
public abstract class ProfileListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout baseLayout;

  @NonNull
  public final android.widget.TextView childText;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView imageLock;

  @NonNull
  public final android.widget.ImageView imageUserPhoto;

  @NonNull
  public final android.widget.TextView profileName;

  @NonNull
  public final android.widget.LinearLayout settingLayout;

  /**
   * _localFieldCount is the number of observable fields the layout watches;
   * ProfileListItemBindingImpl passes 0 because nothing in the layout is bound.
   */
  public ProfileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout baseLayout, android.widget.TextView childText, android.widget.TextView description, android.widget.ImageView imageLock, android.widget.ImageView imageUserPhoto, android.widget.TextView profileName, android.widget.LinearLayout settingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.childText = childText;
    this.description = description;
    this.imageLock = imageLock;
    this.imageUserPhoto = imageUserPhoto;
    this.profileName = profileName;
    this.settingLayout = settingLayout;
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies the layout params. With attachToRoot true, the inflated view
   * is also added to root; with false, adding it is left to the caller.
   */
  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileListItemBinding>inflateInternal(inflater, R.layout.profile_list_item, root, attachToRoot, component);
  }
}
