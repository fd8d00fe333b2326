/*
 * Declares the searchable picker dialog's binding type. It holds a plain View (dummyView), the
 * input and the result list, plus a SearchableTextListViewModel whose setter a subclass must
 * implement.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.belvivia.garvino.viewmodel.SearchableTextListViewModel;

public abstract class FragmentDialogPickerWithSearchBinding extends ViewDataBinding {
  public final View dummyView;

  public final AppCompatEditText input;

  public final RecyclerView recycler;

  public SearchableTextListViewModel mViewModel;

  /**
   * The views are stored as passed, and the count of observed fields goes to the base class.
   */
  public FragmentDialogPickerWithSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dummyView, AppCompatEditText input, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyView = dummyView;
    this.input = input;
    this.recycler = recycler;
  }

  public abstract void setViewModel(SearchableTextListViewModel ViewModel);
}
