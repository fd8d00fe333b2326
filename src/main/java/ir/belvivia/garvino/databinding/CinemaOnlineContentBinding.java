/*
 * Declares the view fields of the cinema_online_content layout along with the state its binding
 * holds: a model in mObj and an action listener in mActionListener, both filled in by the subclass
 * setters. The constructor only stores the views it is given. inflate builds the view tree through
 * ViewDataBinding.inflateInternal and returns it as this type.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class CinemaOnlineContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView director;

  @NonNull
  public final AppCompatTextView directorPlaceHolder;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialButton moreInformation;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by setObj in the subclass; it is read when binding views and read again at click time,
   * so a click reports whichever model is current.
   */
  public AppListRowModel.CinemaOnlineModel mObj;

  /**
   * Binds no view; it is read only when a click arrives, and while it is null clicks do nothing.
   */
  public AppBaseDynamicAdapter.ActionListener mActionListener;

  public CinemaOnlineContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView director, AppCompatTextView directorPlaceHolder,
      MaterialCardView materialCardView, MaterialButton moreInformation, MaterialButton playButton,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.director = director;
    this.directorPlaceHolder = directorPlaceHolder;
    this.materialCardView = materialCardView;
    this.moreInformation = moreInformation;
    this.playButton = playButton;
    this.title = title;
  }

  @NonNull
  public static CinemaOnlineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CinemaOnlineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and casts the resulting binding to this class;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<CinemaOnlineContentBinding>inflateInternal(inflater, R.layout.cinema_online_content, root, attachToRoot, component);
  }
}
