/*
 * Binds a row that shows a titled group of cast members. executeBindings reads the title and the
 * item list from mObj, sets the title text, and passes the item count to setSpanCount on the
 * RecyclerView. mDirtyFlags, under the instance lock, uses 0x1 for a new group and 0x2 for a full
 * refresh. The RecyclerView's items are not filled here; only their count is passed on.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowVideoArtistsBindingImpl extends ListRowVideoArtistsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRowVideoArtistsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowVideoArtistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the recycler and slot 1 the title, passed in the order the superclass
        // constructor declares them.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Casts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.Casts Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Keeps any pending full-refresh bit and adds 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the group or its list is null: a null title and a count of 0.
        java.lang.String objTitleJavaLangStringTitleString = null;
        java.util.List<ir.garvino.android.data.local.AppListRowModel.CastList> objItems = null;
        ir.garvino.android.data.local.AppListRowModel.Casts obj = mObj;
        int objItemsJavaUtilListIrGarvinoAndroidDataLocalAppListRowModelCastListSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null group leaves both title and list null, so the text is set to null and the
            // span count to 0.
            if (obj != null) {
                // read obj.title
                objTitleJavaLangStringTitleString = obj.getTitle();
                // read obj.items
                objItems = obj.getItems();
            }

            // A group with a null list still gets its title while the count stays 0; a list of 3
            // items gives setSpanCount a 3.
            if (objItems != null) {
                // read obj.items.size()
                objItemsJavaUtilListIrGarvinoAndroidDataLocalAppListRowModelCastListSize = objItems.size();
            }
        }
        // Same mask as above, so the values read there are fresh when applied here; either bit,
        // 0x1 or 0x2, leads to both updates.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setSpanCount(this.recycler, objItemsJavaUtilListIrGarvinoAndroidDataLocalAppListRowModelCastListSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, objTitleJavaLangStringTitleString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
