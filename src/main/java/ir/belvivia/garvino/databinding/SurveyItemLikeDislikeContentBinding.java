/*
 * Abstract base for the like/dislike survey row binding. It holds one id-only view and the two
 * bindable variables that a subclass's setters assign and rebind from.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class SurveyItemLikeDislikeContentBinding extends ViewDataBinding {
  /**
   * Comes from the subclass's id-only slot, held as a plain View with no data bound to it.
   */
  @NonNull
  public final View view;

  @Bindable
  public AppListRowModel.SurveyItemList mSurveyItemRowModel;

  @Bindable
  public AppBaseDynamicAdapter.ActionListener mActionListener;

  /**
   * Stores the view after ViewDataBinding has taken the component, root and local field count.
   */
  public SurveyItemLikeDislikeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setSurveyItemRowModel(
      @Nullable AppListRowModel.SurveyItemList surveyItemRowModel);

  /**
   * Implementations store the listener that clicks report to; null is allowed.
   */
  public abstract void setActionListener(
      @Nullable AppBaseDynamicAdapter.ActionListener actionListener);
}
