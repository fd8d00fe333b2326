/*
 * Declares the binding type for a player settings panel with a collapse button, two RecyclerViews
 * and two divider views, plus a bindable PlayerConfigViewModel. The constructor only stores the
 * given views, and the abstract setter leaves dirty tracking to the subclass.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.belvivia.garvino.viewmodel.PlayerConfigViewModel;

public abstract class FragmentPlayerConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton imageCollapse;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final RecyclerView recyclerSection;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerVertical;

  @Bindable
  public PlayerConfigViewModel mViewModel;

  public FragmentPlayerConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton imageCollapse, RecyclerView recyclerMenu, RecyclerView recyclerSection,
      View viewDivider, View viewDividerVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCollapse = imageCollapse;
    this.recyclerMenu = recyclerMenu;
    this.recyclerSection = recyclerSection;
    this.viewDivider = viewDivider;
    this.viewDividerVertical = viewDividerVertical;
  }

  /**
   * Null is accepted. Whatever is set here is the model the subclass reads when imageCollapse is
   * clicked.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable PlayerConfigViewModel viewModel);
}
