/*
 * Declares the typed binding for the grid_row_participants_increment layout, which keeps the bound
 * SurveyItemList as a public field. Callers get an instance from either inflate overload, and
 * GridRowParticipantsIncrementBindingImpl maps the three views and binds the object to them.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;

public abstract class GridRowParticipantsIncrementBinding extends ViewDataBinding {
  public AppListRowModel.SurveyItemList mObj;

  public GridRowParticipantsIncrementBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GridRowParticipantsIncrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static GridRowParticipantsIncrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates grid_row_participants_increment and casts the binding that inflateInternal returns
    // for it.
    return (GridRowParticipantsIncrementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.grid_row_participants_increment, root, attachToRoot, component);
  }
}
