/*
 * Binds the offline player settings layout. mapBindings finds the sound and subtitle containers,
 * their two recycler views and the subtitle settings button by id, and hands them to the parent
 * binding. The view model can be set by variable id 34 or directly. It is stored, but no
 * expression reads it, so a rebind pass only takes and clears the flags.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The view model is only kept; the fragment fills the sound and subtitle lists.
 * Dirty-flag bits: 0x2 a full rebind.
 */
public class FragmentOfflinePlayerConfigBindingImpl extends FragmentOfflinePlayerConfigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots in the bindings array are: sound container 1, sound list 2, subtitle container 3,
        // subtitle button 4 and subtitle list 5. The root is slot 0, six slots in all.
        sViewsWithIds.put(ir.belvivia.garvino.R.id.linear_sound, 1);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.rv_sound, 2);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.linear_subtitle, 3);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.subtitle_config_button, 4);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.rv_subtitle, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentOfflinePlayerConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentOfflinePlayerConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters run container, container, list, list, button, so the indices
        // here are out of order. Each cast must match the slot the id map above assigns.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and schedules a pass.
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
        // Only id 34 is accepted. Its object is cast to the settings view model, and the cast
        // throws ClassCastException for any other type. Every other id returns false.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.ui.download.config.viewmodel.OfflinePlayerConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.ui.download.config.viewmodel.OfflinePlayerConfigViewModel ViewModel) {
        // Only stores the model; no flag is set and no pass is scheduled, since no view reads it.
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
            // Flags are taken and reset under the lock, so hasPendingBindings turns false once the
            // pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
