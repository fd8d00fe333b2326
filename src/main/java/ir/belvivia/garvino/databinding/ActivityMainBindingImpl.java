/*
 * Wires the main screen layout to its binding: mapBindings pulls the root, the fragment host and
 * the bottom tab bar out of the inflated tree, and the last two are handed to the parent binding.
 * The layout reads no variables, so the dirty-flag cycle only records and clears state.
 * invalidateAll marks a full rebind and schedules a pass, and executeBindings takes the flags
 * without writing anything to the views. The view model arrives through setVariable or
 * setViewModel and is only stored on the binding.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * No view of the layout binds an expression, so the view model is only kept. Dirty-flag bits:
 * 0x1 the view model, 0x2 a full rebind.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array, so the fragment host lands in slot 1 and
        // the tab bar in slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.belvivia.garvino.R.id.nav_host_fragment, 1);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.bottom_navigation, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the tab bar before the fragment host, so the casts read slot 2 first
        // and then slot 1.
        super(bindingComponent, root, 0
            , (ir.belvivia.android.libs.widgets.BubbleTabBar) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit 0x2 and schedules the
        // first pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ir.belvivia.garvino.BR.viewModel == variableId) {
            // The cast throws ClassCastException if the id matches but the object is of another
            // type.
            setViewModel((ir.belvivia.garvino.viewmodel.MainViewModel) variable);
        }
        else {
            // Any other id is left to the caller, which sees false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.MainViewModel ViewModel) {
        // The model is only stored; no flag is set and no pass is scheduled, since no view reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, so a change that arrives during a pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
