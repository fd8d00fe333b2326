/*
 * Binds the season header row. The obj's season title is written to textTitle, while the
 * RecyclerView is only captured by id and never filled by this binding. setObj marks bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the lock and calls setSeasonTitle when
 * obj changed or everything was invalidated.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

public class ListRowSeasonHeaderBindingImpl extends ListRowSeasonHeaderBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The recycler is found by its id and stored in slot 2 of the three-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.belvivia.garvino.R.id.recycler, 2);
    }

    /**
     * Bit 0x1 is obj and 0x2 is full invalidate. The constructor's invalidateAll replaces the
     * initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRowSeasonHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowSeasonHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the recycler and slot 1 the title. No fields are observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 (obj) is accepted; other ids return false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.SeasonListHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.SeasonListHeader Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
        ir.garvino.android.data.local.AppListRowModel.SeasonListHeader obj = mObj;

        // 0x3 covers both bits, so the title is set on the first pass even if obj is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.CoreBindingAdaptersKt.setSeasonTitle(this.textTitle, obj);
        }
    }
}
