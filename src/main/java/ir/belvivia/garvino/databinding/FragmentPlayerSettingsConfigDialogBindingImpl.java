/*
 * Creates the concrete binding by having mapBindings fill a ten-slot array from the root view. It
 * casts slots 1 to 9 into the parent's fields and keeps slot 0 as the root FrameLayout. No layout
 * variables or observable fields exist, so mDirtyFlags is the only state: invalidateAll sets it
 * and requests a rebind, executeBindings resets it to zero, and hasPendingBindings tests it under
 * the same lock.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class FragmentPlayerSettingsConfigDialogBindingImpl extends FragmentPlayerSettingsConfigDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indices cast in the constructor.
     * R.id.auto_play_next_episode_switch sits at 9, which is why the first parent argument, the
     * SwitchCompat, is bindings[9].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            sViewsWithIds.put(R.id.linear_quality, 1);
            sViewsWithIds.put(R.id.auto_quality, 2);
            sViewsWithIds.put(R.id.radio_btn_auto, 3);
            sViewsWithIds.put(R.id.optimise_quality, 4);
            sViewsWithIds.put(R.id.radio_btn_optimise, 5);
            sViewsWithIds.put(R.id.manual_quality, 6);
            sViewsWithIds.put(R.id.radio_btn_manual, 7);
            sViewsWithIds.put(R.id.linear_auto_play_next_episode, 8);
            sViewsWithIds.put(R.id.auto_play_next_episode_switch, 9);
    }
    public final FrameLayout mboundView0;

    public FragmentPlayerSettingsConfigDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 is one root slot plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentPlayerSettingsConfigDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (AppCompatRadioButton) bindings[3]
            , (AppCompatRadioButton) bindings[7]
            , (AppCompatRadioButton) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the root view's binding tag so it can be looked up from that
        // view; this happens before invalidateAll asks for the first bind.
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
        // Accepts any variable id and reports success without storing anything, since
        // executeBindings reads no variable.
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
