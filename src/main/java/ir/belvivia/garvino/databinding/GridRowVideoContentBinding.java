/*
 * Abstract binding for the grid_row_video_content layout. The static inflate overloads build an
 * instance from that layout, and the constructor keeps the image view and card frame found in it.
 * Public fields hold the row's video list item and two listeners for the layout's bindings, and a
 * concrete subclass supplies their setters.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class GridRowVideoContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView perspective;

  @NonNull
  public final FrameLayout viewCard;

  /**
   * Public and mutable, with no setter declared in this class, so whatever fills it assigns the
   * field directly.
   */
  public AppListRowModel.VideoContent.List mObj;

  public AppBaseDynamicAdapter.ActionListener mActionListener;

  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  /**
   * Both views are stored as final, so they must be the ones inside _root; the first three
   * arguments go unchanged to ViewDataBinding.
   */
  public GridRowVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView perspective, FrameLayout viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.perspective = perspective;
    this.viewCard = viewCard;
  }

  public abstract void setActionListener(
      @Nullable AppBaseDynamicAdapter.ActionListener actionListener);

  public abstract void setRowClickListener(
      @Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);

  @NonNull
  public static GridRowVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static GridRowVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the fixed layout id; when attachToRoot is true the inflated view is also added to
    // root.
    return ViewDataBinding.<GridRowVideoContentBinding>inflateInternal(inflater, R.layout.grid_row_video_content, root, attachToRoot, component);
  }
}
