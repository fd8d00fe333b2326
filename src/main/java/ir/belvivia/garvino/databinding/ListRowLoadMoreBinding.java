/*
 * Declares the bindable click callbacks and message model for a load-more list row, and inflates
 * the list_row_load_more layout. Only setClickListener is declared abstract here, so code holding
 * this base type can set the callbacks but has no declared setter for mObj.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.elsazo.android.widget.MessageView;
import dev.elsazo.android.widget.data.MessageModel;

import ir.belvivia.garvino.R;

public abstract class ListRowLoadMoreBinding extends ViewDataBinding {
  /**
   * Callbacks for the row's message view, set through setClickListener.
   */
  @Bindable
  public MessageView.Callbacks mClickListener;

  @Bindable
  public MessageModel mObj;

  public ListRowLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable MessageView.Callbacks clickListener);

  @NonNull
  public static ListRowLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; this overload always passes null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowLoadMoreBinding>inflateInternal(inflater, R.layout.list_row_load_more, root, attachToRoot, component);
  }
}
