/*
 * Binds a category row model onto a layout of four views. Construction locates the views. Each
 * model change sets a dirty bit and asks for a rebind. executeBindings then hands the current
 * model to three binding adapters: one for the category image, one for the title text and one for
 * a second image. mDirtyFlags is the state shared by the setter, invalidateAll, hasPendingBindings
 * and executeBindings, and it is only touched inside synchronized blocks.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CategoryContentBindingImpl extends CategoryContentBinding {

    /**
     * Both are null, so mapBindings finds only the views tagged for binding, with no included
     * layouts or id-only views, and fills an array of four.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.google.android.material.textview.MaterialTextView mboundView2;
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public CategoryContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CategoryContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.belvivia.garvino.widget.CategoryImageView) bindings[1]
            );
        // Clearing each found view's tag and then calling setRootTag leaves only the root tagged;
        // invalidateAll comes last so the first full bind is queued after every field is set.
        this.imageCategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones initial value with just the full-refresh
                // bit 0x2, which the 0x3 mask in executeBindings still catches.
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
        // Only id 4 is accepted and any other id returns false; a value of the wrong type for id 4
        // fails the cast with ClassCastException.
        if (4 == variableId) {
            setCategoryRowModel((ir.garvino.android.data.local.AppListRowModel.CategoryList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryRowModel(@Nullable ir.garvino.android.data.local.AppListRowModel.CategoryList CategoryRowModel) {
        mCategoryRowModel = CategoryRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so this
        // never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter call made
            // during the bind sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.CategoryList categoryRowModel = mCategoryRowModel;

        // Example: right after construction the flags are 0x2, and after setCategoryRowModel they
        // hold 0x1; either one ANDed with 0x3 is non-zero; a null model is handed to the adapters
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadImageFromUrl(this.imageCategory, (ir.garvino.android.data.local.AppListRowModel.CategoryList) categoryRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setCategoryTitle(this.mboundView2, (ir.garvino.android.data.local.AppListRowModel.CategoryList) categoryRowModel);
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadFromUrl(this.mboundView3, (ir.garvino.android.data.local.AppListRowModel.CategoryList) categoryRowModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryRowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
