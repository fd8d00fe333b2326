/*
 * Declares the search bar binding: three image buttons and an edit field held as final fields,
 * plus a bindable SearchView reference that the subclass wires to the buttons' clicks.
 * setSearchView is the single entry point for that reference.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.widget.SearchView;

public abstract class ViewSearchBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView buttonClear;

  @NonNull
  public final AppCompatImageView buttonSearch;

  @NonNull
  public final AppCompatImageView buttonSearchtwo;

  @NonNull
  public final AppCompatEditText input;

  /**
   * Click target for the buttons, read on each rebind; null means no click handling.
   */
  @Bindable
  public SearchView mSearchView;

  public ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonClear, AppCompatImageView buttonSearch,
      AppCompatImageView buttonSearchtwo, AppCompatEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClear = buttonClear;
    this.buttonSearch = buttonSearch;
    this.buttonSearchtwo = buttonSearchtwo;
    this.input = input;
  }

  public abstract void setSearchView(@Nullable SearchView searchView);
}
