/*
 * Holds references to the add-ticket layout's views: three CustomTextInputLayout fields for body,
 * department and title, three MaterialTextView fields, and a MaterialToolbar. It also holds the
 * bindable AddTicketViewModel. The constructor stores each view it is given, and a subclass
 * implements setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.viewmodel.AddTicketViewModel;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

public abstract class FragmentAddTicketBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextInputLayout inputTicketBodyLayout;

  @NonNull
  public final CustomTextInputLayout inputTicketDepartmentLayout;

  @NonNull
  public final CustomTextInputLayout inputTicketTitleLayout;

  @NonNull
  public final MaterialTextView textTicketBody;

  @NonNull
  public final MaterialTextView textTicketReceiver;

  @NonNull
  public final MaterialTextView textTicketTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Left unset by this constructor, so it stays null until setViewModel is called.
   */
  @Bindable
  public AddTicketViewModel mViewModel;

  public FragmentAddTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputLayout inputTicketBodyLayout,
      CustomTextInputLayout inputTicketDepartmentLayout,
      CustomTextInputLayout inputTicketTitleLayout, MaterialTextView textTicketBody,
      MaterialTextView textTicketReceiver, MaterialTextView textTicketTitle,
      MaterialToolbar toolbar) {
    // Passes the binding component, root and observed-field count to ViewDataBinding before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTicketBodyLayout = inputTicketBodyLayout;
    this.inputTicketDepartmentLayout = inputTicketDepartmentLayout;
    this.inputTicketTitleLayout = inputTicketTitleLayout;
    this.textTicketBody = textTicketBody;
    this.textTicketReceiver = textTicketReceiver;
    this.textTicketTitle = textTicketTitle;
    // Every view field is final, so the views cannot be swapped after construction.
    this.toolbar = toolbar;
  }

  /**
   * The view model may be null, as the annotation allows.
   */
  public abstract void setViewModel(@Nullable AddTicketViewModel viewModel);
}
