/*
 * Base binding for a survey row that holds a survey row model and an action listener; the abstract
 * setters leave storing and rebinding to a subclass.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class SurveyItemContentBinding extends ViewDataBinding {
  public AppListRowModel.SurveyItemList mSurveyItemRowModel;

  public AppBaseDynamicAdapter.ActionListener mActionListener;

  public SurveyItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclass sets mSurveyItemRowModel.
   */
  public abstract void setSurveyItemRowModel(AppListRowModel.SurveyItemList surveyItemRowModel);

  public abstract void setActionListener(AppBaseDynamicAdapter.ActionListener actionListener);
}
