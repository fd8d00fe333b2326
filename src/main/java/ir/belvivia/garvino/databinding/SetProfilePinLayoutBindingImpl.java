/*
 * Binds the profile PIN layout: the root ConstraintLayout plus six views found by ID, with no
 * variables, expressions or observed fields. The constructor maps the views into seven slots,
 * hands them to the base class and schedules one bind. After that the dirty flag only records
 * whether that bind has run.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SetProfilePinLayoutBindingImpl extends SetProfilePinLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID gets its own slot from 1 to 6; slot 0 is the root, so mapBindings needs 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.belvivia.garvino.R.id.image_close, 1);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.recover_pin_title, 2);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.materialTextView2, 3);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.materialTextView3, 4);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.pin_view, 5);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.button_create_profile, 6);
    }
    /**
     * Root view, kept here since the base class has no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SetProfilePinLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SetProfilePinLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: slot 6 goes to the button, slot 1
        // to the close image, slot 5 to the PIN view. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (ir.garvino.android.widget.AppButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes hasPendingBindings true until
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
