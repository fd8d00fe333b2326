/*
 * Concrete binding for the downloaded-movie row that only locates views. Every child has an id and
 * is mapped to a fixed slot of the bindings array, and executeBindings writes to no view. The obj
 * variable is accepted through setVariable and stored, but no dirty bit is set and no view reads
 * it, so callers fill the views themselves through the exposed fields. The dirty flags only ever
 * hold the single full-invalidation bit.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class ListRowMovieDownloadedBindingImpl extends ListRowMovieDownloadedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices read in the constructor. For example, txt_title
        // goes to slot 2, which becomes the txtTitle argument. Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.popup_include, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_time, 3);
        sViewsWithIds.put(R.id.txt_quality, 4);
        sViewsWithIds.put(R.id.txt_size, 5);
        sViewsWithIds.put(R.id.img_movie_image, 6);
        sViewsWithIds.put(R.id.cb_selected, 7);
        sViewsWithIds.put(R.id.pop_up_menu_anchor, 8);
        sViewsWithIds.put(R.id.img_three_dot, 9);
        sViewsWithIds.put(R.id.checkbox_delete, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.img_state, 12);
        sViewsWithIds.put(R.id.watch_progress_container, 13);
        sViewsWithIds.put(R.id.watch_progress, 14);
        sViewsWithIds.put(R.id.view_check_box_cover, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ListRowMovieDownloadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0, plus the 15 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ListRowMovieDownloadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (bindings[1] != null) ? ir.belvivia.garvino.databinding.DownloadListPopupWindowBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class ever sets, and executeBindings just clears it.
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
        // 21 is the id for obj; any other id returns false.
        if (21 == variableId) {
            setObj((ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded Obj) {
        // This only stores the value. There is no notifyPropertyChanged and no rebind, so nothing
        // visible changes until other code reads mObj.
        this.mObj = Obj;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the first pass, since
            // there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
