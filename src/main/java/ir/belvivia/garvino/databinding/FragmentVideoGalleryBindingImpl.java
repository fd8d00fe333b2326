/*
 * Binds the gallery screen, whose only binding work is attaching the dots indicator to the
 * ViewPager2. With no variables and no observed fields, the single dirty bit 0x1 is set only by
 * invalidateAll. executeBindings clears that bit and performs the attach when it was set.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.utils.BindingAdaptersKt;

public class FragmentVideoGalleryBindingImpl extends FragmentVideoGalleryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only toolbar and indicator are found by id; the pager sits in slot 1 and is found by its
        // tag, which is why its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.pager_indicator, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentVideoGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentVideoGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing here is observed and onFieldChange has no slot to report.
        super(bindingComponent, root, 0
                , (WormDotsIndicator) bindings[3]
                , (ViewPager2) bindings[1]
                , (MaterialToolbar) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, which is what triggers the indicator attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs again after every invalidateAll call, so the same pager and indicator can be
        // attached more than once.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.attachIndicator(this.recycler, this.pagerIndicator);
        }
    }
}
