/*
 * Declares the views of a row listing cast members (a RecyclerView and a title text), keeps the
 * cast group in mObj, and inflates list_row_video_artists into this type. Both inflate overloads
 * end in inflateInternal with the same layout id, and the shorter one passes a null component.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ir.belvivia.garvino.R;

public abstract class ListRowVideoArtistsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView textTitle;

  /**
   * Assigning this public field directly schedules no rebind; the subclass setter does.
   */
  @Bindable
  public ir.garvino.android.data.local.AppListRowModel.Casts mObj;

  public ListRowVideoArtistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.google.android.material.textview.MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ListRowVideoArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowVideoArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ListRowVideoArtistsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_row_video_artists, root, attachToRoot, component);
  }
}
