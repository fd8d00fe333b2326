/*
 * Builds the binding for a layout with nineteen id-mapped views and no variables. It scans the
 * inflated tree once into a 20-slot array, hands the id-mapped views to the parent constructor and
 * keeps only the root. The dirty-flag cycle still runs: invalidateAll sets a bit and requests a
 * rebind, and executeBindings only clears it. hasPendingBindings therefore reports true until that
 * first pass completes.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUpdateMobileBindingImpl extends FragmentUpdateMobileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's slot in the bindings array, from 1 to 19. Slot 0 is the root,
        // which has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.belvivia.garvino.R.id.image_logo, 1);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.status_container, 2);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.downloaded_value_text, 3);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.view3, 4);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.download_size_text, 5);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.mg_text, 6);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.tick_mark, 7);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.download_status_text, 8);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.lottie_view, 9);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.title_text, 10);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.description_text, 11);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.button_positive, 12);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.button_negative, 13);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.settings_container, 14);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.setting_title, 15);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.setting_description, 16);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.error_container, 17);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.error_title, 18);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.error_description, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUpdateMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers slot 0 plus the nineteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentUpdateMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The casts pick slots out of layout order to follow the
        // parent's parameter order. For example, buttonNegative is slot 13 and buttonPositive is
        // slot 12, so swapping these two would compile but mis-wire the buttons.
        super(bindingComponent, root, 0
            , (ir.garvino.android.widget.AppButton) bindings[13]
            , (ir.garvino.android.widget.AppButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared once the root is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit and requests a pass. That pass has nothing to bind, so
        // it just clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any non-zero value counts as pending.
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
            // No variable is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every call returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views. Clearing the flags is what makes
            // hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
