/*
 * Holds the add-comment layout's submit button, close image, text input and title, plus the
 * bindable AddNewCommentViewModel. A subclass implements setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.viewmodel.AddNewCommentViewModel;

public abstract class FragmentAddNewCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonSubmitComment;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Written by the subclass's setViewModel and read each time the views are rebound; it may be
   * null.
   */
  @Bindable
  public AddNewCommentViewModel mViewModel;

  public FragmentAddNewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonSubmitComment, AppCompatImageView imageClose,
      AppCompatEditText inputText, AppCompatTextView textTitle) {
    // The subclass passes 1 here, for the single LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmitComment = buttonSubmitComment;
    this.imageClose = imageClose;
    this.inputText = inputText;
    // The view fields are final, so this constructor is the only place they are assigned.
    this.textTitle = textTitle;
  }

  /**
   * The nullable annotation allows null, which clears the view model.
   */
  public abstract void setViewModel(@Nullable AddNewCommentViewModel viewModel);
}
