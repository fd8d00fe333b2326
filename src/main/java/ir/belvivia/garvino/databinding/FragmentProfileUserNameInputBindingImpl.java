/*
 * Builds the name input binding from an inflated view tree by mapping seven views with ids, plus
 * the root FrameLayout, into an eight-slot array and casting each slot into its base-class field.
 * The binding has no variables and no observed fields, so its only state is the dirty-flag word:
 * invalidateAll sets it to 0x1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentProfileUserNameInputBindingImpl extends FragmentProfileUserNameInputBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 7 and slot 0 is the root, which gives the 8 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.appCompatImageView2, 2);
        sViewsWithIds.put(R.id.text_message, 3);
        sViewsWithIds.put(R.id.input_name_layout, 4);
        sViewsWithIds.put(R.id.input_name, 5);
        sViewsWithIds.put(R.id.age_selector_view, 6);
        sViewsWithIds.put(R.id.button_create_profile, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentProfileUserNameInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentProfileUserNameInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's alphabetical order, so the first argument is slot 6
        // and the last is slot 3.
        super(bindingComponent, root, 0
            , (ir.belvivia.garvino.widget.profileage.ProfileAgeSelectorCustomView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (ir.garvino.android.widget.AppButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set mDirtyFlags to -1 before this line, and this call lowers
        // it to 0x1, a single pending bit that executeBindings later clears.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    public long mDirtyFlags = -1L;
}
