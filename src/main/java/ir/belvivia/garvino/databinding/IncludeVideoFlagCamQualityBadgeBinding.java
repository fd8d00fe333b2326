/*
 * Base binding for a badge layout that exposes no view fields or variables, only the root passed
 * to the parent constructor.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeVideoFlagCamQualityBadgeBinding extends ViewDataBinding {
  public IncludeVideoFlagCamQualityBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
