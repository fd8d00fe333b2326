/*
 * Declares the abstract binding for one cinema list row: four of its views are exposed as fields,
 * and two bindable values, a row model and a click listener, are filled through abstract setters
 * by a concrete subclass. The static inflate methods create the binding for the row layout through
 * the data binding library.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.ui.category.cinema.adapter.OnCinemaOnlineClickListener;

public abstract class RowCinemaOnlineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView director;

  @NonNull
  public final MaterialButton moreInformation;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  public OnCinemaOnlineClickListener mClickListener;

  @Bindable
  public AppListRowModel.CinemaOnlineModel mObj;

  /**
   * Six views are passed in, but only the director, two buttons and title are kept as fields after
   * the base class is set up.
   */
  public RowCinemaOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView director, AppCompatTextView foreground, MaterialCardView materialCardView,
      MaterialButton moreInformation, MaterialButton playButton, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.director = director;
    this.moreInformation = moreInformation;
    this.playButton = playButton;
    this.title = title;
  }

  public abstract void setClickListener(@Nullable OnCinemaOnlineClickListener clickListener);

  public abstract void setObj(@Nullable AppListRowModel.CinemaOnlineModel obj);

  /**
   * Uses the library's default binding component; when attachToParent is false the row is not
   * added to parent, which is then used only for layout parameters.
   */
  @NonNull
  public static RowCinemaOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit binding component and inflates the row layout
   * resource directly.
   */
  @NonNull
  @Deprecated
  public static RowCinemaOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RowCinemaOnlineBinding>inflateInternal(inflater, R.layout.row_cinema_online, parent, attachToParent, component);
  }

  /**
   * Returns the listener last given to setClickListener, or null if none was set.
   */
  public OnCinemaOnlineClickListener getClickListener() {
    return mClickListener;
  }

  public AppListRowModel.CinemaOnlineModel getObj() {
    return mObj;
  }
}
