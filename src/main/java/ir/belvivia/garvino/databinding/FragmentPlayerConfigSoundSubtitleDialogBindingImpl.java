/*
 * Builds the concrete binding for that layout. mapBindings walks the root view into a six-slot
 * array, and the constructor casts slots 1 to 5 into the parent's view fields and keeps slot 0 as
 * the root FrameLayout before marking everything dirty. The layout has no variables or observable
 * fields, so the dirty-flag cycle is the only state: invalidateAll sets a bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether any bit is still set.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.belvivia.garvino.R;

public class FragmentPlayerConfigSoundSubtitleDialogBindingImpl extends FragmentPlayerConfigSoundSubtitleDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and the constructor's casts must use
     * the same numbers: R.id.linear_sound is put at 4, so linearSound receives bindings[4].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            sViewsWithIds.put(R.id.linear_subtitle, 1);
            sViewsWithIds.put(R.id.subtitle_config_button, 2);
            sViewsWithIds.put(R.id.rv_subtitle, 3);
            sViewsWithIds.put(R.id.linear_sound, 4);
            sViewsWithIds.put(R.id.rv_sound, 5);
    }
    public final FrameLayout mboundView0;

    public FragmentPlayerConfigSoundSubtitleDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPlayerConfigSoundSubtitleDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The local field count is
        // 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (AppCompatImageButton) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
