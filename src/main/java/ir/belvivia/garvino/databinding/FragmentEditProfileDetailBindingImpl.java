/*
 * Fills FragmentEditProfileDetailBinding from an inflated layout: mapBindings walks the root into
 * a 22-slot array using sViewsWithIds, and the constructor casts each slot into the base-class
 * fields. The binding holds no variables and observes nothing. Its only dynamic work is a pass in
 * executeBindings that marks the birthday, gender and profile-type fields read-only. A single
 * dirty bit, set by invalidateAll and cleared when executeBindings runs, decides whether that pass
 * happens.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentEditProfileDetailBindingImpl extends FragmentEditProfileDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 21 come from ids. Slot 0, the root scroll view, and slots 1 to 3, the three edit
     * texts, have no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_linear_layout, 4);
        sViewsWithIds.put(R.id.text_message, 5);
        sViewsWithIds.put(R.id.root_constraint, 6);
        sViewsWithIds.put(R.id.image_user_photo, 7);
        sViewsWithIds.put(R.id.text_choose_picture, 8);
        sViewsWithIds.put(R.id.name_title, 9);
        sViewsWithIds.put(R.id.input_name_layout, 10);
        sViewsWithIds.put(R.id.input_user_name, 11);
        sViewsWithIds.put(R.id.profile_type_title, 12);
        sViewsWithIds.put(R.id.input_profile_type, 13);
        sViewsWithIds.put(R.id.profile_age_slector, 14);
        sViewsWithIds.put(R.id.gender_title, 15);
        sViewsWithIds.put(R.id.input_gender, 16);
        sViewsWithIds.put(R.id.title_birthday, 17);
        sViewsWithIds.put(R.id.input_birthday_layout, 18);
        sViewsWithIds.put(R.id.title_profile_lock, 19);
        sViewsWithIds.put(R.id.lock_switch, 20);
        sViewsWithIds.put(R.id.button_create_profile, 21);
    }

    public FragmentEditProfileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 through 21, the highest being button_create_profile.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentEditProfileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (ir.garvino.android.widget.AppButton) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (ir.garvino.android.widget.PersonPhotoView) bindings[7]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[18]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[16]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[10]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (ir.belvivia.garvino.widget.profileage.ProfileAgeSelectorCustomView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Clears the tags on the root and the three edit texts once mapping has read them.
        this.containerScrollView.setTag(null);
        this.editTextBirthday.setTag(null);
        this.editTextGender.setTag(null);
        this.editTextProfileType.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first pass; without it setReadOnly would not
        // run and the three edit texts would stay editable.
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
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the passed object is not stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change reports false and marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll that arrives during the pass
            // is kept for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x1 and the three calls run; the next pass sees 0 and
        // skips them, so read-only is applied once per full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setReadOnly(this.editTextBirthday, true);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setReadOnly(this.editTextGender, true);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setReadOnly(this.editTextProfileType, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
