/*
 * Copies a row model's title, icon and selected flag into the row's views. setModel stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the model once and
 * updates all three views. The model is not observed, so a change inside the same model object
 * reaches the views only after setModel or invalidateAll is called again.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the row model's title and icon; the row is marked selected with the model.
 * Dirty-flag bits: 0x1 model, 0x2 a full rebind.
 */
public class OfflineConfigMenuListItemBindingImpl extends OfflineConfigMenuListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra id'd views are kept; the root, icon and title are all found by their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OfflineConfigMenuListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: root, icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OfflineConfigMenuListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables are watched, which is why onFieldChange reacts to nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags of the bound views.
        this.textTitle.setTag(null);
        this.imgIcon.setTag(null);
        setRootTag(root);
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
        // 7 is the variable id MenuItemRVAdapter passes with the row model
        if (7 == variableId) {
            setModel((ir.belvivia.garvino.ui.download.config.model.OfflineConfigModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ir.belvivia.garvino.ui.download.config.model.OfflineConfigModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 passes the 0x3 mask that every block in executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable, id 7, changed.
        notifyPropertyChanged(7);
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
        ir.belvivia.garvino.ui.download.config.model.OfflineConfigModel model = mModel;
        java.lang.String modelTitle = null;

        // 0x3 covers a new model or a full rebind; both read the title again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // A null model sets the title to null, since modelTitle stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, the icon and selected state keep the values set for the previous
            // model.
            if (model != null) {
                this.imgIcon.setImageResource(model.getIconRes());
                // Setting the selected state on the root lets state-dependent drawables of the row
                // show the chosen entry.
                this.mboundView0.setSelected(model.isSelected());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
