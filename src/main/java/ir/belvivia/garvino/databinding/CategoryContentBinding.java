/*
 * Declares the single CategoryImageView of a category row and the CategoryList model slot that
 * subclasses fill through setCategoryRowModel. The constructor just stores the view handed to it.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.widget.CategoryImageView;

public abstract class CategoryContentBinding extends ViewDataBinding {
  @NonNull
  public final CategoryImageView imageCategory;

  public AppListRowModel.CategoryList mCategoryRowModel;

  public CategoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryImageView imageCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCategory = imageCategory;
  }

  public abstract void setCategoryRowModel(@Nullable AppListRowModel.CategoryList categoryRowModel);
}
