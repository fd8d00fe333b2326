/*
 * Keeps the cinema detail screen in sync with its view model. Setting the model or a change in
 * either of its two LiveData values sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later clears the bits and refreshes only the views tied to them: the toolbar
 * title and cover image from the page model, and the message view from the message model. LiveData
 * observers are re-registered on each matching pass, so replacing the model moves the observation
 * to the new LiveData objects.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentCategoryCinemaDetailBindingImpl extends FragmentCategoryCinemaDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    /**
     * Pending-work bits: 0x1 message LiveData changed, 0x2 page LiveData changed, 0x4 view model
     * replaced, 0x8 full refresh. Starting at all ones means every bit counts as dirty until the
     * constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ir.belvivia.garvino.widget.CategoryCoverImageView mboundView2;
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView3;

    public FragmentCategoryCinemaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views from the root into an array, so every index up to 6 read below is
        // within range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCategoryCinemaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two local observer slots used by updateLiveDataRegistration, ids 0
        // and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Tags used while mapping the views are cleared so those views keep no binding marker in
        // their tags.
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (ir.belvivia.garvino.widget.CategoryCoverImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (dev.elsazo.android.widget.MessageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the screen reflects whatever model, even null, is set before
        // the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x8 alone already satisfies both branch masks
                // in executeBindings.
                mDirtyFlags = 0x8L;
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
        if (27 == variableId) {
            setViewModel((ir.belvivia.garvino.ui.category.cinema.CategoryCinemaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.ui.category.cinema.CategoryCinemaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any LiveData bits already pending; 0x4 belongs to both 0xd and 0xe, so a
            // new model refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 27, the same id setVariable matches, has
        // changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the message LiveData and slot 1 the page LiveData, as registered in
        // executeBindings; returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
            case 1 :
                return onChangeViewModelCinemaOnlinePage((androidx.lifecycle.LiveData<ir.belvivia.garvino.ui.category.cinema.model.CinemaOnlineFragmentModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change of the LiveData value itself; any other id is ignored and
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCinemaOnlinePage(androidx.lifecycle.LiveData<ir.belvivia.garvino.ui.category.cinema.model.CinemaOnlineFragmentModel> ViewModelCinemaOnlinePage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCinemaOnlinePageImageUrl = null;
        ir.belvivia.garvino.ui.category.cinema.CategoryCinemaDetailViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelValue = null;
        androidx.lifecycle.LiveData<ir.belvivia.garvino.ui.category.cinema.model.CinemaOnlineFragmentModel> viewModelCinemaOnlinePage = null;
        java.lang.String viewModelCinemaOnlinePageTitle = null;
        ir.belvivia.garvino.ui.category.cinema.model.CinemaOnlineFragmentModel viewModelCinemaOnlinePageValue = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;

        // 0xf covers all four bits; with none set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1. For example, a new message value sets only 0x1, so this
            // branch runs, the 0xe branch is skipped, and the toolbar and cover are left
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageModel
                        viewModelMessageModel = viewModel.getMessageModel();
                    }
                // Called even when the LiveData is null, so the observer on an old model's
                // LiveData is released when the model becomes null.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelValue = viewModelMessageModel.getValue();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2, so a page update or a new model re-reads the title and
            // image URL.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cinemaOnlinePage
                        viewModelCinemaOnlinePage = viewModel.getCinemaOnlinePage();
                    }
                updateLiveDataRegistration(1, viewModelCinemaOnlinePage);


                if (viewModelCinemaOnlinePage != null) {
                    // read viewModel.cinemaOnlinePage.getValue()
                    viewModelCinemaOnlinePageValue = viewModelCinemaOnlinePage.getValue();
                }


                // With no page value both strings stay null, and the title and cover are then
                // given null.
                if (viewModelCinemaOnlinePageValue != null) {
                    // read viewModel.cinemaOnlinePage.getValue().getTitle()
                    viewModelCinemaOnlinePageTitle = viewModelCinemaOnlinePageValue.getTitle();
                    // read viewModel.cinemaOnlinePage.getValue().getImageUrl()
                    viewModelCinemaOnlinePageImageUrl = viewModelCinemaOnlinePageValue.getImageUrl();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.collapsingToolbar.setTitle(viewModelCinemaOnlinePageTitle);
            // The cover view gets its image through the loadFromUrl helper rather than a view
            // setter.
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.mboundView2, viewModelCinemaOnlinePageImageUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.updateState(viewModelMessageModelValue);
        }
    }
}
