/*
 * Declares the avatar image and the person and roles text views of a cast row, with slots for an
 * action listener and a CastList row model. Subclasses bind the row model through
 * setVideoRowModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class CastContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final MaterialTextView textPerson;

  @NonNull
  public final MaterialTextView textRoles;

  /**
   * No abstract setter is declared for the listener; the subclass's setActionListener only stores
   * it.
   */
  public AppBaseDynamicAdapter.ActionListener mActionListener;

  public AppListRowModel.CastList mVideoRowModel;

  public CastContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageAvatar,
      MaterialTextView textPerson,
      MaterialTextView textRoles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.textPerson = textPerson;
    this.textRoles = textRoles;
  }

  public abstract void setVideoRowModel(@Nullable AppListRowModel.CastList videoRowModel);
}
