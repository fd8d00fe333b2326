/*
 * Declares the home screen's binding contract. It holds the views the layout exposes and three
 * view-model slots, one each for home, main and user state. Concrete subclasses fill the views in
 * through the constructor and implement the three setters that store a view model and refresh the
 * bound views.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ir.belvivia.garvino.viewmodel.HomeViewModel;
import ir.belvivia.garvino.viewmodel.MainViewModel;
import ir.belvivia.garvino.viewmodel.UserViewModel;

/**
 * Abstract base whose view fields are final and set once in the constructor, so callers can reach
 * views without any lookups.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeRootView;

    @NonNull
    public final ir.garvino.android.widget.PersonPhotoView imageAvatar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageCloseAlert;

    @NonNull
    public final android.widget.LinearLayout linearPopupMessage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAlert;

    @NonNull
    public final ir.belvivia.garvino.widget.LogoPullToRefreshLayout viewPullToRefresh;

    @Bindable
    public MainViewModel mMainViewModel;

    @Bindable
    public HomeViewModel mViewModel;

    @Bindable
    public UserViewModel mUserViewModel;

    /**
     * _localFieldCount tells the superclass how many observable fields to track. The view
     * arguments arrive already cast and in this fixed order.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout homeRootView
        , ir.garvino.android.widget.PersonPhotoView imageAvatar
        , androidx.appcompat.widget.AppCompatImageView imageCloseAlert
        , android.widget.LinearLayout linearPopupMessage
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.appcompat.widget.AppCompatTextView textAlert
        , ir.belvivia.garvino.widget.LogoPullToRefreshLayout viewPullToRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRootView = homeRootView;
        this.imageAvatar = imageAvatar;
        this.imageCloseAlert = imageCloseAlert;
        this.linearPopupMessage = linearPopupMessage;
        this.recycler = recycler;
        this.textAlert = textAlert;
        this.viewPullToRefresh = viewPullToRefresh;
    }

    /**
     * Each setter takes null, which the subclass treats as an absent view model.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);
}
