/*
 * Binds the delete-profile layout's views by id without any data expressions. The constructor
 * casts each mapped view into the base class's fields, and the lifecycle methods only maintain the
 * dirty flag.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class FragmentDeleteProfileBindingImpl extends FragmentDeleteProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_user_photo, 1);
        sViewsWithIds.put(R.id.profile_name, 2);
        sViewsWithIds.put(R.id.delete_profile_description, 3);
        sViewsWithIds.put(R.id.button_delete_profile, 4);
        // The ids fill slots 1 to 5, and slot 0 is the root ConstraintLayout, which gives the
        // 6-slot array in the constructor.
        sViewsWithIds.put(R.id.button_back, 5);
    }

    public long mDirtyFlags = -1L;
    
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeleteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentDeleteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. Views go to the base constructor in its parameter order,
        // so bindings[5] (button_back) comes first and bindings[2] (profile_name) last.
        super(bindingComponent, root, 0
            , (ir.garvino.android.widget.AppButton) bindings[5]
            , (ir.garvino.android.widget.AppButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (ir.garvino.android.widget.PersonPhotoView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only makes hasPendingBindings report true until
                // executeBindings runs.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
