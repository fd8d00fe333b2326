/*
 * Exposes the summary row's one bindable variable, mObj, with static inflate methods that inflate
 * list_row_detail_summery through the data binding library; no view fields are held.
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

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;

public abstract class ListRowDetailSummeryBinding extends ViewDataBinding {
  /**
   * Summary model that the subclass hands to the row's root text view; it may be null.
   */
  @Bindable
  public AppListRowModel.Summery mObj;

  public ListRowDetailSummeryBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListRowDetailSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded, and null goes on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowDetailSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return ViewDataBinding.<ListRowDetailSummeryBinding>inflateInternal(inflater, R.layout.list_row_detail_summery, root, attachToRoot, component);
  }
}
