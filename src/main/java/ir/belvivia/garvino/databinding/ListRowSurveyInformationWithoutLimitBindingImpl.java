/*
 * Binds one survey-information list row: the root constraint layout, a text view driven by the
 * row's obj, and two id-only views (a title and a divider) that receive no data. A caller sets obj
 * through setObj or setVariable, which sets a dirty bit and asks for a rebind. The later
 * executeBindings pass reads and clears the bits under the instance lock, then hands the text view
 * and obj to setRemainingPointsWithoutLimit. The constructor ends with invalidateAll so that the
 * first pass runs even before any obj is set.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.utils.BindingAdaptersKt;

public class ListRowSurveyInformationWithoutLimitBindingImpl extends ListRowSurveyInformationWithoutLimitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the two id-only views at binding indices 2 and 3, after the root at 0 and the
        // tagged text view at 1; mapBindings below is sized 4 to fit exactly these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_remain_votes_count_title, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
    }
    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView1;

    public ListRowSurveyInformationWithoutLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowSurveyInformationWithoutLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tag that mapBindings used to find the root in the bindings array.
        this.constraintInformation.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value, so after
                // construction only bit 0x2 is set; executeBindings treats that bit as "rebind
                // everything".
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
        // Only id 21 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.SurveyInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.SurveyInformation Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // ORs the obj bit in, so a pending full-invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setObj arriving mid-pass sets a fresh bit
            // for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.SurveyInformation obj = mObj;
        // Mask 0x3 covers both the obj bit and the full-invalidate bit. After the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the adapter runs even while obj is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setRemainingPointsWithoutLimit(this.mboundView1, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
