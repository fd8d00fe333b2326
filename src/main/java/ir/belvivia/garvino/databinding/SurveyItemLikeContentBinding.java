/*
 * Base binding for a survey like-style row with the same row model and action listener fields;
 * both setters are abstract, so a subclass decides how values are stored and bound.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class SurveyItemLikeContentBinding extends ViewDataBinding {
  public AppListRowModel.SurveyItemList mSurveyItemRowModel;

  public AppBaseDynamicAdapter.ActionListener mActionListener;

  public SurveyItemLikeContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclass sets mSurveyItemRowModel.
   */
  public abstract void setSurveyItemRowModel(AppListRowModel.SurveyItemList surveyItemRowModel);

  public abstract void setActionListener(AppBaseDynamicAdapter.ActionListener actionListener);
}
