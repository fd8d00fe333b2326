/*
 * Holds the image and title views of a franchise item together with the FranchiseList bound to
 * them. A subclass supplies setFranchiseModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;

public abstract class FranchiseContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView franchiseImage;

  @NonNull
  public final MaterialTextView persianTitle;

  @Bindable
  public AppListRowModel.FranchiseList mFranchiseModel;

  /**
   * _localFieldCount is the number of observable slots. FranchiseContentBindingImpl passes 0.
   */
  public FranchiseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView franchiseImage, MaterialTextView persianTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.franchiseImage = franchiseImage;
    this.persianTitle = persianTitle;
  }

  public abstract void setFranchiseModel(@Nullable AppListRowModel.FranchiseList franchiseModel);
}
