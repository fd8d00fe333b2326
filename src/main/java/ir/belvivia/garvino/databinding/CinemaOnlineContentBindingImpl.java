/*
 * Keeps the cinema card views in step with a CinemaOnlineModel and turns clicks on its two buttons
 * into listener actions. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings later copies the model's director, title, video and button settings into the
 * views, and it attaches the click listeners only on a full refresh. Clicks come back through
 * _internalCallbackOnClick, which reads mObj and mActionListener at that moment. So the listener
 * can change without any rebind.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class CinemaOnlineContentBindingImpl extends CinemaOnlineContentBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but no bound expressions; they take slots 6 and 7 of the
        // eight-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 6);
        sViewsWithIds.put(R.id.director_place_holder, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback179;
    public final android.view.View.OnClickListener mCallback180;

    public CinemaOnlineContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CinemaOnlineContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings slots map to the superclass fields in this order: 2 director, 7 placeholder, 6
        // card, 5 moreInformation, 4 playButton, 3 title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags of the bound views and then setting the root tag marks the layout as
        // bound; the two id-only views keep their tags untouched.
        this.director.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreInformation.setTag(null);
        this.playButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback180 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only bit 0x4, which both the 0x5 view mask and the 0x4
                // listener mask in executeBindings catch.
                mDirtyFlags = 0x4L;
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
        // Id 21 sets the model and id 1 the listener; any other id returns false, and a value of
        // the wrong type fails its cast.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.CinemaOnlineModel) variable);
        }
        else if (1 == variableId) {
            setActionListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.CinemaOnlineModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so changing the listener updates no
            // view; the new value takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter called during binding set
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objDirector = null;
        java.lang.String objTitle = null;
        ir.garvino.android.data.Video.DetailModel.Local objVideo = null;
        ir.garvino.android.data.local.AppListRowModel.CinemaOnlineModel obj = mObj;
        int objButtonModelShowButtonViewVISIBLEViewGONE = 0;
        java.lang.String objButtonModelText = null;
        ir.garvino.android.data.local.AppListRowModel.CinemaOnlineButtonMode objButtonModel = null;
        boolean objButtonModelEnable = false;
        boolean objButtonModelShowButton = false;

        // Entered when the model changed (0x1) or on a full refresh (0x4); changing only the
        // listener gives 0x2 & 0x5 = 0, so this is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves every value at its default: text null, video null, button
                // model null.
                if (obj != null) {
                    // read obj.director
                    objDirector = obj.getDirector();
                    // read obj.video
                    objVideo = obj.getVideo();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.buttonModel
                    objButtonModel = obj.getButtonModel();
                }


                // With no button model, showButton and enable stay false and the text stays null,
                // so the play button ends up GONE, disabled and empty.
                if (objButtonModel != null) {
                    // read obj.buttonModel.showButton
                    objButtonModelShowButton = objButtonModel.getShowButton();
                    // read obj.buttonModel.text
                    objButtonModelText = objButtonModel.getText();
                    // read obj.buttonModel.enable
                    objButtonModelEnable = objButtonModel.getEnable();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(objButtonModelShowButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read obj.buttonModel.showButton ? View.VISIBLE : View.GONE
                objButtonModelShowButtonViewVISIBLEViewGONE = ((objButtonModelShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


        }
        // Example: if obj has a button model with showButton true, enable false and a text, the
        // button is shown with that text but cannot be pressed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.director.setText(objDirector);
            // The video, possibly null, drives both the poster image and the play button's
            // background tint.
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.mboundView1, objVideo);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setButtonBackgroundTint(this.playButton, objVideo);
            this.playButton.setText(objButtonModelText);
            this.playButton.setEnabled(objButtonModelEnable);
            this.playButton.setVisibility(objButtonModelShowButtonViewVISIBLEViewGONE);
            this.title.setText(objTitle);
        }
        // Listeners are attached only on a full refresh, which happens once at construction,
        // because they read their state at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.moreInformation.setOnClickListener(mCallback180);
            this.playButton.setOnClickListener(mCallback179);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the play button and source 2 is the more-information button, as set up in
        // the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // obj
                ir.garvino.android.data.local.AppListRowModel.CinemaOnlineModel obj = mObj;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;



                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    // Action code 200 is passed along with the current model, which may be null.
                    actionListener.onUserAction(200, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // obj
                ir.garvino.android.data.local.AppListRowModel.CinemaOnlineModel obj = mObj;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;



                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    // Action code 201 is passed along with the current model, which may be null.
                    actionListener.onUserAction(201, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
        flag 3 (0x8L): obj.buttonModel.showButton is false
        flag 4 (0x10L): obj.buttonModel.showButton is true
    flag mapping end*/
}
