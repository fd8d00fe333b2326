/*
 * Holds the views of a play-type chooser sheet: a close image, a title, a quality list
 * RecyclerView, an online-play row with its title and icon, and the root layout. It also exposes
 * an AskToSignOutViewModel slot that a subclass fills.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.viewmodel.AskToSignOutViewModel;

public abstract class BottomSheetChooseTypeOfPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPlayOnline;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQaulityListChooseType;

  @NonNull
  public final MaterialTextView textOnlineTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Set only by a subclass setter; this class never reads it.
   */
  public AskToSignOutViewModel mViewModel;

  /**
   * The parameters follow the field order, and a subclass decides which inflated view feeds each
   * one. Two pairs share a type, ConstraintLayout and ImageView, so swapping them compiles but
   * misroutes the views.
   */
  public BottomSheetChooseTypeOfPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPlayOnline, AppCompatImageView imageClose,
      ImageView imageView, ImageView imgIcon, ConstraintLayout rootView,
      RecyclerView rvQaulityListChooseType, MaterialTextView textOnlineTitle,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlayOnline = clPlayOnline;
    this.imageClose = imageClose;
    this.imageView = imageView;
    this.imgIcon = imgIcon;
    this.rootView = rootView;
    this.rvQaulityListChooseType = rvQaulityListChooseType;
    this.textOnlineTitle = textOnlineTitle;
    this.textTitle = textTitle;
  }
}
