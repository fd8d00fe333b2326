/*
 * Base binding for a carousel row layout with a title text and a button. It keeps both views as
 * final fields and declares the carousel model and action listener as bindable values, which the
 * subclass stores and uses to fill the title and button.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;
import ir.garvino.android.data.local.AppListRowModel;

public abstract class ListRowWidgetCarouselBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * The subclass reads this at click time; when it is null, a button click does nothing.
   */
  @Bindable
  public AppBaseDynamicAdapter.ActionListener mActionListener;

  @Bindable
  public AppListRowModel.WidgetCarousel mObj;

  public ListRowWidgetCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, RecyclerView recycler,
      MaterialTextView textTitle) {
    // The views arrive already located in the inflated layout; the parent constructor runs first.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textTitle = textTitle;
  }
}
