/*
 * Shows one genre item. A GenreList set through setGenreRowModel or variable id 13 marks bit 0 and
 * schedules a rebind. executeBindings passes the model to an image loader for imageGenre and a
 * title adapter for the text view. No LiveData or observable is registered, so updates only appear
 * when the model is set again.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.utils.CoreBindingAdaptersKt;

public class GenreContentBindingImpl extends GenreContentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Kept only here because the parent type declares just the image view. It is slot 2 in the
   * bindings array.
   */
  @NonNull
  public final MaterialTextView mboundView2;

  public GenreContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the genre image and 2 the title text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public GenreContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields; onFieldChange accordingly returns false for every slot.
    super(bindingComponent, root, 0
        , (ir.belvivia.garvino.widget.GenreImageView) bindings[1]
        );
    this.imageGenre.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is a full-refresh marker; it is part of the 0x3 mask, so the constructor's call
        // binds both views once.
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
    // Only id 13 is accepted; any other id returns false and the model is left unchanged.
    if (13 == variableId) {
      setGenreRowModel((ir.garvino.android.data.local.AppListRowModel.GenreList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGenreRowModel(
      @Nullable ir.garvino.android.data.local.AppListRowModel.GenreList GenreRowModel) {
    this.mGenreRowModel = GenreRowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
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
    ir.garvino.android.data.local.AppListRowModel.GenreList genreRowModel = mGenreRowModel;

    // Runs when bit 0 (new model) or bit 1 (invalidate) is set. Both adapters get the same,
    // possibly null, model.
    if ((dirtyFlags & 0x3L) != 0) {

      CoreBindingAdaptersKt.loadFromUrl(this.imageGenre, genreRowModel);
      CoreBindingAdaptersKt.setGenreTitle(this.mboundView2, genreRowModel);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): genreRowModel
      flag 1 (0x2L): null
  flag mapping end*/
}
