/*
 * Declares the typed view references for the filter screen: action buttons, filter buttons,
 * subtitle and dubbed checkboxes, a type radio group and section titles, plus a FilterViewModel
 * slot. A generated subclass finds the views in the inflated layout and passes them to the
 * constructor, which stores each one in its final field after the ViewDataBinding super call.
 * Subclasses must also implement setViewModel, which is the single entry point for binding the
 * view model.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.viewmodel.FilterViewModel;
import ir.belvivia.garvino.widget.FilterButtonView;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionClearFilters;

  @NonNull
  public final MaterialButton actionDone;

  @NonNull
  public final FilterButtonView buttonCategories;

  @NonNull
  public final AppCompatCheckBox buttonDubbed;

  @NonNull
  public final FilterButtonView buttonGenres;

  @NonNull
  public final FilterButtonView buttonSortBy;

  @NonNull
  public final AppCompatCheckBox buttonSubtitle;

  @NonNull
  public final FilterButtonView buttonTerritories;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final RadioGroup movieTypeRadioGroup;

  @NonNull
  public final MaterialTextView textTitleCategories;

  @NonNull
  public final MaterialTextView textTitleGenres;

  @NonNull
  public final MaterialTextView textTitleSortBy;

  @NonNull
  public final MaterialTextView textTitleTerritories;

  @NonNull
  public final MaterialTextView textTitleType;

  /**
   * This field is left non-final and unset here. Assigning it is left to the setViewModel
   * implementation, so it stays null until a model is bound.
   */
  public FilterViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes its cast views. Swapping two
   * views of the same type, such as two FilterButtonView arguments, would compile but wire the
   * wrong field.
   */
  public FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionClearFilters, MaterialButton actionDone, FilterButtonView buttonCategories,
      AppCompatCheckBox buttonDubbed, FilterButtonView buttonGenres, FilterButtonView buttonSortBy,
      AppCompatCheckBox buttonSubtitle, FilterButtonView buttonTerritories,
      AppCompatImageView imageClose, RadioGroup movieTypeRadioGroup,
      MaterialTextView textTitleCategories, MaterialTextView textTitleGenres,
      MaterialTextView textTitleSortBy, MaterialTextView textTitleTerritories,
      MaterialTextView textTitleType) {
    // Java requires the super call first. The local field count tells ViewDataBinding how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionClearFilters = actionClearFilters;
    this.actionDone = actionDone;
    this.buttonCategories = buttonCategories;
    this.buttonDubbed = buttonDubbed;
    this.buttonGenres = buttonGenres;
    this.buttonSortBy = buttonSortBy;
    this.buttonSubtitle = buttonSubtitle;
    this.buttonTerritories = buttonTerritories;
    this.imageClose = imageClose;
    this.movieTypeRadioGroup = movieTypeRadioGroup;
    this.textTitleCategories = textTitleCategories;
    this.textTitleGenres = textTitleGenres;
    this.textTitleSortBy = textTitleSortBy;
    this.textTitleTerritories = textTitleTerritories;
    this.textTitleType = textTitleType;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);
}
