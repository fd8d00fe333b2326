/*
 * Concrete binding for the conductor layout, which wraps the included table layout. It registers
 * the table binding as a contained child, so changes in the child mark this binding dirty.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to the child, so
 * driving the parent keeps the included table in step.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.BR;
import ir.belvivia.garvino.R;

public class ConductorLayoutBindingImpl extends ConductorLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array size 2: slot 0 is the root and slot 1 holds the included table binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Entry 0 says the view in slot 0 includes conductor_table_layout, whose binding is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"conductor_table_layout"},
            new int[] {1},
            new int[] {R.layout.conductor_table_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ConductorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, matching the include map; there are no plain views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ConductorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be observed as local field 0.
        super(bindingComponent, root, 1
            , (ir.belvivia.garvino.databinding.ConductorTableLayoutBinding) bindings[1]
            );
        // Registers the child as local field 0, so its changes reach onFieldChange with id 0.
        setContainedBinding(this.conductorTable);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. Bit 0x1 is reserved for child changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind refreshes the included table as well.
        conductorTable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included table counts as pending here, even when this binding's own
        // flags are zero.
        if (conductorTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set while nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included table can observe LiveData through it.
        conductorTable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included table, as registered by setContainedBinding in the
                // constructor.
                return onChangeConductorTable((ir.belvivia.garvino.databinding.ConductorTableLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeConductorTable(ir.belvivia.garvino.databinding.ConductorTableLayoutBinding ConductorTable, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the included table runs its own pending bindings.
        ViewDataBinding.executeBindingsOn(conductorTable);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conductorTable
        flag mapping end*/
}
