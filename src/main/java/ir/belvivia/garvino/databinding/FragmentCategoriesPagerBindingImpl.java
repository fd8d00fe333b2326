/*
 * Binds a categories pager layout to a CategoriesPagerViewModel through three LiveData values:
 * offScreenLimit, messageModel and showPager. Each has its own dirty bit and observer slot,
 * setViewModel sets a shared bit, and a full invalidate sets another. executeBindings tests a
 * separate mask per expression, so a change in one LiveData re-reads and re-applies only what
 * depends on it. The results drive the pager's offscreen limit, the visibility of pager and tab,
 * and the message view's state and click callbacks.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCategoriesPagerBindingImpl extends FragmentCategoriesPagerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four slots (root, tab, pager, message view) hold views found by tag, as the
     * setTag calls in the constructor show, so no id lookup is needed.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView3;

    public FragmentCategoriesPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCategoriesPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for offScreenLimit, 1 for messageModel and 2 for showPager,
        // matching the indices used with updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (dev.elsazo.android.widget.MessageView) bindings[3];
        this.mboundView3.setTag(null);
        this.pager.setTag(null);
        this.tab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used below (0x19, 0x18, 0x1a, 0x1c and the outer 0x1f), so
                // a full invalidate runs every step.
                mDirtyFlags = 0x10L;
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
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.CategoriesPagerViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.CategoriesPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is likewise in every mask, so a new view model re-reads all three LiveData
            // values and the callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id leads to its own handler, which sets only that LiveData's bit; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOffScreenLimit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPager((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOffScreenLimit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOffScreenLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowPager(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects only the visibility step (mask 0x1c), so a showPager change
                    // leaves the limit and message view untouched.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes that arrive mid-pass set bits for
            // the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelOffScreenLimitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOffScreenLimit = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPager = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        boolean viewModelShowPagerGetValue = false;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        ir.belvivia.garvino.viewmodel.CategoriesPagerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the offScreenLimit bit 0x1, the view-model bit 0x8 and the full bit
            // 0x10; for example a messageModel change alone gives 0x2 & 0x19 = 0, so the limit is
            // neither re-read nor re-applied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offScreenLimit
                        viewModelOffScreenLimit = viewModel.getOffScreenLimit();
                    }
                    updateLiveDataRegistration(0, viewModelOffScreenLimit);


                    if (viewModelOffScreenLimit != null) {
                        // read viewModel.offScreenLimit.getValue()
                        viewModelOffScreenLimitGetValue = viewModelOffScreenLimit.getValue();
                    }
            }
            // The callback is a plain getter with no LiveData bit, so it is refreshed only on a
            // new view model or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageViewCallback
                        viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                    }
            }
            // 0x1a adds the messageModel bit 0x2 to 0x18, so a new message value re-registers slot
            // 1 and re-reads it.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageModel
                        viewModelMessageModel = viewModel.getMessageModel();
                    }
                    updateLiveDataRegistration(1, viewModelMessageModel);


                    if (viewModelMessageModel != null) {
                        // read viewModel.messageModel.getValue()
                        viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                    }
            }
            // 0x1c adds the showPager bit 0x4 to 0x18.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPager
                        viewModelShowPager = viewModel.getShowPager();
                    }
                    updateLiveDataRegistration(2, viewModelShowPager);


                    // read viewModel.showPager.getValue(), null counts as false
                    viewModelShowPagerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPager != null ? viewModelShowPager.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied under the same 0x18 mask as the read, so the callback passed here is never
            // the null initial value left by a skipped read.
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView3, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Null is passed when the view model, its LiveData or the LiveData's value is missing.
            this.mboundView3.updateState(viewModelMessageModelGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pager and tab always receive the same boolean, so they change visibility together;
            // with no view model the value is false.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomVisibility(this.pager, viewModelShowPagerGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomVisibility(this.tab, viewModelShowPagerGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under the same 0x19 mask as the read above, so the Integer passed is the
            // freshly read value, or null when there is no view model or LiveData.
            dev.elsazo.android.utils.BindingAdaptersKt.updateOffscreenLimit(this.pager, viewModelOffScreenLimitGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.offScreenLimit
        flag 1 (0x2L): viewModel.messageModel
        flag 2 (0x4L): viewModel.showPager
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
