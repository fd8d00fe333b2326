/*
 * Keeps a voting screen's survey button and message view in step with a VideoVotingViewModel.
 * Setting the view model, or a change in any of its four observed LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under a lock
 * and re-reads only the sources whose bits are set. It re-registers the LiveData observers in
 * slots 0 to 3 and pushes the results to the button and the MessageView through binding adapters.
 * A click on the button comes back through _internalCallbackOnClick, which forwards it to the view
 * model, and the flag map at the end of the class lists which bit stands for which source.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import dev.elsazo.android.widget.MessageView;
import dev.elsazo.android.widget.data.MessageModel;

import ir.garvino.android.data.SurveyModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.generated.callback.OnClickListener;
import ir.belvivia.garvino.utils.BindingAdaptersKt;
import ir.belvivia.garvino.viewmodel.VideoVotingViewModel;

/**
 * Implements OnClickListener.Listener so that the single click callback created in the constructor
 * routes back into _internalCallbackOnClick on this object.
 */
public class FragmentVotingBindingImpl extends FragmentVotingBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler has no binding expression but still needs a slot in the view array;
        // mapBindings stores it at index 3, after the root, the button and the message view at
        // indices 0 to 2, and the second constructor casts it to RecyclerView for the superclass.
        sViewsWithIds.put(R.id.recycler, 3);
    }

    // views
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final MessageView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback160;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to bit 5.
     */
    public long mDirtyFlags = -1L;

    public FragmentVotingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the view array that mapBindings fills, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentVotingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the 4 is the number of observable slots, matching the four LiveData registrations 0
        // to 3 made in executeBindings; the button at index 1 and the recycler at index 3 become
        // the superclass's public fields.
        super(bindingComponent, root, 4,
                (MaterialButton) bindings[1],
                (RecyclerView) bindings[3]);
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free for other code.
        this.buttonSurveys.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MessageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one created here, which is why the click handler never checks
        // sourceId.
        mCallback160 = new OnClickListener(this, 1);
        // Runs last so that the first binding pass, with every branch enabled, sees all fields
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 alone is enough for a full refresh: every mask tested in executeBindings
            // (0x31, 0x32, 0x30, 0x34, 0x38, 0x20) includes 0x20, and 0x20 on its own is the only
            // case that attaches the click listener.
            mDirtyFlags = 1L << 5L;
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
        // 34 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false, so the caller learns that the variable is not part of this layout.
        if (34 == variableId) {
            setViewModel((VideoVotingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoVotingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 (0x10) is in every mask except the plain 0x20 one, so a new view model
            // re-reads all four LiveData values and the message callback but leaves the click
            // listener alone, since that listener reads mViewModel only when clicked.
            mDirtyFlags |= 1L << 4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSurveyPickerButton((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedSurveyList((LiveData<SurveyModel.List>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSurveyPickerButton((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageModel((LiveData<MessageModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelEnableSurveyPickerButton(LiveData<Boolean> ViewModelEnableSurveyPickerButton, int fieldId) {
        // fieldId 0 reports a change of the whole value; setting bit 0 and returning true lets the
        // base class schedule a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << 0L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedSurveyList(LiveData<SurveyModel.List> ViewModelSelectedSurveyList, int fieldId) {
        // Marks bit 1 (0x2); of the per-source masks only 0x32 includes it, so just the button's
        // survey text is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowSurveyPickerButton(LiveData<Boolean> ViewModelShowSurveyPickerButton, int fieldId) {
        // Marks bit 2 (0x4), which among the per-source masks only 0x34 includes, so just the
        // button's visibility is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << 2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(LiveData<MessageModel> ViewModelMessageModel, int fieldId) {
        // Marks bit 3 (0x8), matched among the per-source masks only by 0x38, so only the
        // MessageView state is updated.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << 3L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while this
        // pass runs sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null:
        // null values and false for both booleans.
        MessageModel ViewModelMessageModelGetValue = null;
        SurveyModel.List ViewModelSelectedSurveyListGetValue = null;
        boolean ViewModelEnableSurveyPickerButtonSafeUnbox = false;
        MessageView.SimpleCallbacks ViewModelMessageViewCallback = null;
        boolean ViewModelShowSurveyPickerButtonSafeUnbox = false;
        VideoVotingViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is bit 0 plus the view-model and full-refresh bits; for example, a change to
            // enableSurveyPickerButton alone sets 0x01, which passes this test (0x01 & 0x31 =
            // 0x01) but fails 0x32, 0x34 and 0x38, so nothing else is re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                // read ViewModel.enableSurveyPickerButton
                ViewModelEnableSurveyPickerButtonSafeUnbox = false;

                LiveData<Boolean> ViewModelEnableSurveyPickerButton = null;
                if (ViewModel != null) {
                    ViewModelEnableSurveyPickerButton = ViewModel.getEnableSurveyPickerButton();
                }
                // Called even with null so that, when the view model is replaced or cleared, the
                // observer on the old LiveData in slot 0 is dropped.
                updateLiveDataRegistration(0, ViewModelEnableSurveyPickerButton);


                if (ViewModelEnableSurveyPickerButton != null) {
                    // safeUnbox turns a null Boolean, such as a LiveData that has no value yet,
                    // into false.
                    ViewModelEnableSurveyPickerButtonSafeUnbox = safeUnbox(ViewModelEnableSurveyPickerButton.getValue());
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<SurveyModel.List> ViewModelSelectedSurveyList = null;
                if (ViewModel != null) {
                    ViewModelSelectedSurveyList = ViewModel.getSelectedSurveyList();
                }
                updateLiveDataRegistration(1, ViewModelSelectedSurveyList);


                if (ViewModelSelectedSurveyList != null) {
                    ViewModelSelectedSurveyListGetValue = ViewModelSelectedSurveyList.getValue();
                }
            }
            // The callback comes from a plain getter rather than a LiveData, so only a new view
            // model or a full refresh (0x30) fetches it again.
            if ((dirtyFlags & 0x30L) != 0) {
                if (ViewModel != null) {
                    ViewModelMessageViewCallback = ViewModel.getMessageViewCallback();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read ViewModel.showSurveyPickerButton
                LiveData<Boolean> ViewModelShowSurveyPickerButton = null;
                if (ViewModel != null) {
                    ViewModelShowSurveyPickerButton = ViewModel.getShowSurveyPickerButton();
                }
                updateLiveDataRegistration(2, ViewModelShowSurveyPickerButton);


                if (ViewModelShowSurveyPickerButton != null) {
                    ViewModelShowSurveyPickerButtonSafeUnbox = safeUnbox(ViewModelShowSurveyPickerButton.getValue());
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read ViewModel.messageModel
                LiveData<MessageModel> ViewModelMessageModel = null;
                if (ViewModel != null) {
                    ViewModelMessageModel = ViewModel.getMessageModel();
                }
                updateLiveDataRegistration(3, ViewModelMessageModel);


                if (ViewModelMessageModel != null) {
                    ViewModelMessageModelGetValue = ViewModelMessageModel.getValue();
                }
            }
        }
        // Only a full refresh attaches the listener; the listener object is created once in the
        // constructor, so nothing else needs to rebind it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonSurveys.setOnClickListener(mCallback160);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdaptersKt.setSelectedSurveyText(this.buttonSurveys, ViewModelSelectedSurveyListGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdaptersKt.setSurveyPickerVisibility(this.buttonSurveys, ViewModelShowSurveyPickerButtonSafeUnbox);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdaptersKt.setSurveyPickerEnable(this.buttonSurveys, ViewModelEnableSurveyPickerButtonSafeUnbox);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Written with its full package name because the app's own BindingAdaptersKt is
            // already imported under that simple name.
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView2, ViewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives null when there is no view model, no LiveData or no value yet.
            this.mboundView2.updateState(ViewModelMessageModelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        VideoVotingViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // The view model is read once into a local; a click while none is set does nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {



            // Every click on the survey button ends here, since mCallback160 is the only listener
            // this class creates.
            ViewModel.onSurveyPickerSelected();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.enableSurveyPickerButton
        flag 1 (0x2L): viewModel.selectedSurveyList
        flag 2 (0x4L): viewModel.showSurveyPickerButton
        flag 3 (0x8L): viewModel.messageModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
