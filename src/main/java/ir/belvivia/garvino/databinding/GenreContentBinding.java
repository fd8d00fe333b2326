/*
 * Holds a genre item's GenreImageView and the GenreList bound to it. The subclass adds the title
 * view and implements setGenreRowModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.widget.GenreImageView;

public abstract class GenreContentBinding extends ViewDataBinding {
  @NonNull
  public final GenreImageView imageGenre;

  @Bindable
  public AppListRowModel.GenreList mGenreRowModel;

  public GenreContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenreImageView imageGenre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGenre = imageGenre;
  }

  public abstract void setGenreRowModel(@Nullable AppListRowModel.GenreList genreRowModel);
}
