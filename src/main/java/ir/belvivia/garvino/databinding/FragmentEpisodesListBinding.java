/*
 * Declares the abstract binding for the episodes-list layout, holding typed references to its
 * guideline, close button, recycler, season counter and season row. A concrete subclass supplies
 * these views, and the constructor stores each in its same-named public final field.
 */
package ir.belvivia.garvino.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentEpisodesListBinding extends androidx.databinding.ViewDataBinding {

    public FragmentEpisodesListBinding(Object bindingComponent, android.view.View root, int localFieldCount, androidx.constraintlayout.widget.Guideline guideline, androidx.appcompat.widget.AppCompatImageButton imgColse, androidx.recyclerview.widget.RecyclerView recycler, androidx.appcompat.widget.AppCompatTextView seasonCounter, androidx.appcompat.widget.LinearLayoutCompat seasonLinear) {
        // localFieldCount is handed to ViewDataBinding as the number of observable fields it
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.imgColse = imgColse;
        this.recycler = recycler;
        this.seasonCounter = seasonCounter;
        this.seasonLinear = seasonLinear;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imgColse;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView seasonCounter;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat seasonLinear;
}
