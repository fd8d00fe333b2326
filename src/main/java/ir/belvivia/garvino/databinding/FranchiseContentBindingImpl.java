/*
 * Shows one franchise item. The model arrives through setFranchiseModel or setVariable with id 12,
 * which sets a dirty bit and requests a rebind. executeBindings then hands the model to two
 * adapters, one for the image and one for the Persian title. Nothing is observed, so a change
 * inside the model is only shown after the model is set again or the binding is invalidated.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.utils.CoreBindingAdaptersKt;

public class FranchiseContentBindingImpl extends FranchiseContentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are mapped by id alone; all three bound views are located through their binding
    // tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FranchiseContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the image and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FranchiseContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.franchiseImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.persianTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full invalidate and falls inside the 0x3 mask, so both adapters run.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 12 is rejected with false and the stored model is left untouched.
    if (12 == variableId) {
      setFranchiseModel((ir.garvino.android.data.local.AppListRowModel.FranchiseList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFranchiseModel(
      @Nullable ir.garvino.android.data.local.AppListRowModel.FranchiseList FranchiseModel) {
    this.mFranchiseModel = FranchiseModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ir.garvino.android.data.local.AppListRowModel.FranchiseList franchiseModel = mFranchiseModel;

    // 0x3 fires on either a new model (bit 0) or an invalidate (bit 1). Both adapters receive the
    // same model, which may be null.
    if ((dirtyFlags & 0x3L) != 0) {

      CoreBindingAdaptersKt.loadFranchiseImageFromUrl(this.franchiseImage, franchiseModel);
      CoreBindingAdaptersKt.setFranchisePersianTitle(this.persianTitle, franchiseModel);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): franchiseModel
      flag 1 (0x2L): null
  flag mapping end*/
}
