/*
 * Binds a row layout whose root ConstraintLayout holds a LinearLayout with three included copies
 * of the avatar item layout and a category title view. The constructor maps the view tree into
 * slots, links the three child bindings and schedules a first bind. One dirty-flag word, guarded
 * by synchronizing on this binding, records which child changed. Invalidation, pending checks,
 * lifecycle owner and execution all pass down to the three children.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SelectProfileAvatarRowItemBindingImpl extends SelectProfileAvatarRowItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the LinearLayout, gets three includes of the same item layout, placed in slots
        // 2, 3 and 4; the 6 above is the total slot count.
        sIncludes.setIncludes(1, 
            new String[] {"select_profile_avatar_item", "select_profile_avatar_item", "select_profile_avatar_item"},
            new int[] {2, 3, 4},
            new int[] {ir.belvivia.garvino.R.layout.select_profile_avatar_item,
                ir.belvivia.garvino.R.layout.select_profile_avatar_item,
                ir.belvivia.garvino.R.layout.select_profile_avatar_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is the only plain view found by ID and lands in slot 5, while slot 0 is the
        // root.
        sViewsWithIds.put(ir.belvivia.garvino.R.id.avatar_category_title, 5);
    }

    public SelectProfileAvatarRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 row container, 2 to 4 included avatars, 5 title; the filled array
        // goes to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SelectProfileAvatarRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per child binding, matching
        // localFieldId 0 to 2 in onFieldChange; the casts rely on the slot layout set in the
        // static block.
        super(bindingComponent, root, 3
            , (ir.belvivia.garvino.databinding.SelectProfileAvatarItemBinding) bindings[2]
            , (ir.belvivia.garvino.databinding.SelectProfileAvatarItemBinding) bindings[3]
            , (ir.belvivia.garvino.databinding.SelectProfileAvatarItemBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.avatar1);
        setContainedBinding(this.avatar2);
        setContainedBinding(this.avatar3);
        // Clears the layout tags on the mapped container views.
        this.baseLayout.setTag(null);
        this.rowRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and invalidates the children, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 3, the bit tied to no child; child
                // bits are set only through onFieldChange.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is marked fully dirty too, so its own views rebind.
        avatar1.invalidateAll();
        avatar2.invalidateAll();
        avatar3.invalidateAll();
        // Schedules a pending bind rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first dirty bit found here, then asks each child in turn; false
            // only when all four are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatar1.hasPendingBindings()) {
            return true;
        }
        if (avatar2.hasPendingBindings()) {
            return true;
        }
        if (avatar3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the three included bindings on the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        avatar1.setLifecycleOwner(lifecycleOwner);
        avatar2.setLifecycleOwner(lifecycleOwner);
        avatar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0, 1 and 2 for avatar1 to avatar3; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar1((ir.belvivia.garvino.databinding.SelectProfileAvatarItemBinding) object, fieldId);
            case 1 :
                return onChangeAvatar2((ir.belvivia.garvino.databinding.SelectProfileAvatarItemBinding) object, fieldId);
            case 2 :
                return onChangeAvatar3((ir.belvivia.garvino.databinding.SelectProfileAvatarItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAvatar1(ir.belvivia.garvino.databinding.SelectProfileAvatarItemBinding Avatar1, int fieldId) {
        // Only fieldId 0 sets a bit; other field ids leave the flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvatar2(ir.belvivia.garvino.databinding.SelectProfileAvatarItemBinding Avatar2, int fieldId) {
        // Example: a fieldId 0 change on avatar2 ORs in 0x2, so flags of 0 become 0x2 and
        // hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvatar3(ir.belvivia.garvino.databinding.SelectProfileAvatarItemBinding Avatar3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children bind, so a change reported during that pass sets
            // a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings; this layout has no expressions of
        // its own.
        executeBindingsOn(avatar1);
        executeBindingsOn(avatar2);
        executeBindingsOn(avatar3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar1
        flag 1 (0x2L): avatar2
        flag 2 (0x4L): avatar3
        flag 3 (0x8L): null
    flag mapping end*/
}
