/*
 * Builds the profile picker binding from an inflated view tree. A static table gives each view
 * with an id a slot, mapBindings fills a seven-slot array from the root, and the constructor casts
 * those slots into the base-class fields. A dirty-flag word tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it, both under the binding's lock. The view
 * model is only stored, and no observable fields are watched.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentProfilePickerBindingImpl extends FragmentProfilePickerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views with ids take slots 1 to 6, and slot 0 is kept for the root FrameLayout, which
        // is why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_linear_layout, 1);
        sViewsWithIds.put(R.id.back_icon_button, 2);
        sViewsWithIds.put(R.id.image_logo, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.list_container_layout, 5);
        sViewsWithIds.put(R.id.logout_button, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentProfilePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentProfilePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical order, so the slot numbers jump:
        // backIconButton, passed first, is slot 2, while rootLinearLayout, passed fifth, is slot
        // 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1 when this runs, and this call
        // leaves it at 0x2, so hasPendingBindings reports true until the first executeBindings.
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
        // 34 is the only variable id accepted here; any other id leaves the binding unchanged and
        // returns false, so the caller knows it was not applied.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.ProfilePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.ProfilePickerViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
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
    // dirty flag
    public long mDirtyFlags = -1L;
}
