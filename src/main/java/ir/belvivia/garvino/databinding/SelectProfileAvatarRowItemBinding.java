/*
 * Abstract binding for select_profile_avatar_row_item. It has fields for the category title and
 * two layouts, plus three nested SelectProfileAvatarItemBinding objects, one per included avatar.
 * Each avatar field is a binding in its own right, so a caller reaches the avatar's ImageView
 * through avatar1.getRoot() and the matching calls on avatar2 and avatar3. Both inflate methods
 * route through ViewDataBinding.inflateInternal with the row's layout id. The shorter one supplies
 * DataBindingUtil's default component.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.R;

/**
 * Binding of a row of the avatar picker: the category title and the three avatars included from
 * select_profile_avatar_item.
 */
public abstract class SelectProfileAvatarRowItemBinding extends ViewDataBinding {
  /**
   * Each avatar binding has its own mDirtyFlags and its own executeBindings.
   */
  @NonNull
  public final SelectProfileAvatarItemBinding avatar1;

  @NonNull
  public final SelectProfileAvatarItemBinding avatar2;

  @NonNull
  public final SelectProfileAvatarItemBinding avatar3;

  @NonNull
  public final MaterialTextView avatarCategoryTitle;

  @NonNull
  public final ConstraintLayout rowRoot;

  @NonNull
  public final LinearLayout baseLayout;

  /**
   * Stores each view and nested binding exactly as passed; no argument is checked for null here.
   */
  public SelectProfileAvatarRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectProfileAvatarItemBinding avatar1,
      SelectProfileAvatarItemBinding avatar2, SelectProfileAvatarItemBinding avatar3,
      MaterialTextView avatarCategoryTitle, ConstraintLayout rowRoot, LinearLayout baseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatarCategoryTitle = avatarCategoryTitle;
    this.rowRoot = rowRoot;
    this.baseLayout = baseLayout;
  }

  @NonNull
  public static SelectProfileAvatarRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated row is also added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static SelectProfileAvatarRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectProfileAvatarRowItemBinding>inflateInternal(inflater, R.layout.select_profile_avatar_row_item, root, attachToRoot, component);
  }
}
