/*
 * Binds a message layout that is inflated as several root views, so mapping and tagging work on a
 * View[] instead of a single root. Setting the message view marks bit 0x1 and invalidateAll marks
 * bit 0x2. executeBindings then clears the button's click listener whenever either bit is set.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewAppMessageBindingImpl extends ViewAppMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewAppMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // mapBindings fills 2 slots across all roots. With no includes and no id table, both slots
        // come from the layout itself.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public ViewAppMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding root. Slot 1 is cast to the button and slot 0 to the text
        // message.
        super(bindingComponent, roots[0]
            , 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.button.setTag(null);
        this.textMessage.setTag(null);
        // Tags every root, so this binding can be looked up from any of them.
        setRootTag(roots);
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
        // Only id 20 is accepted. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setMessageView((ir.belvivia.garvino.widget.AppMessageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageView(@Nullable ir.belvivia.garvino.widget.AppMessageView MessageView) {
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so flags 0x1 give 0x1 & 0x3 = 1 and the next pass
            // runs the button update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both 0x1 and 0x2, so the first pass after construction, with flags 0x2,
        // already runs this branch.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
