/*
 * Declares the views and bindable variables of a video content row (a perspective image, a card
 * frame, the content item in mObj and a row click listener) and inflates list_row_video_content
 * into this type. setRowClickListener is abstract, so code holding this type can set the listener
 * without knowing the concrete binding. The shorter inflate fetches the default component but
 * passes null to inflateInternal.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ir.belvivia.garvino.R;

public abstract class ListRowVideoContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView perspective;
  @NonNull
  public final android.widget.FrameLayout viewCard;

  @Bindable
  public ir.garvino.android.data.local.AppListRowModel.VideoContent.List mObj;
  /**
   * Like mObj, this public field schedules nothing when assigned directly; setRowClickListener is
   * the declared setter for it.
   */
  @Bindable
  public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  public ListRowVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView perspective,
      android.widget.FrameLayout viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.perspective = perspective;
    this.viewCard = viewCard;
  }

  public abstract void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener);

  @NonNull
  public static ListRowVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ListRowVideoContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_row_video_content, root, attachToRoot, component);
  }
}
