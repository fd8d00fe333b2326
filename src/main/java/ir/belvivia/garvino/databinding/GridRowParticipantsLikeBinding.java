/*
 * Declares the typed binding for the grid_row_participants_like layout, with the bound
 * SurveyItemList held in the public mObj field. It carries the same row object type as the
 * increment row binding but ties it to a different layout, chosen in the inflate overloads.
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

public abstract class GridRowParticipantsLikeBinding extends ViewDataBinding {
  public AppListRowModel.SurveyItemList mObj;

  public GridRowParticipantsLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GridRowParticipantsLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static GridRowParticipantsLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated row to root immediately, while false leaves
    // placement to the caller.
    return (GridRowParticipantsLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.grid_row_participants_like, root, attachToRoot, component);
  }
}
