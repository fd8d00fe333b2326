/*
 * Abstract typed holder for the video detail screen. It exposes each located view as a final field
 * and declares three bindable slots, one each of type VideoDetailViewModel, CommentsListViewModel
 * and MainViewModel. The constructor only stores views once the base class has set up the binding
 * component, root and observable field count. Everything that reads the view models belongs to the
 * concrete subclass, which must implement the three setters.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.viewmodel.CommentsListViewModel;
import ir.belvivia.garvino.viewmodel.MainViewModel;
import ir.belvivia.garvino.viewmodel.VideoDetailViewModel;
import ir.belvivia.garvino.widget.AppTagContainerLayout;
import ir.belvivia.garvino.widget.VideoCoverImageView;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Barrier fields are exposed like any other view so code can reach them, though they carry no
     * content of their own.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton buttonPlay;
    @NonNull
    public final MaterialButton buttonRate;
    @NonNull
    public final MaterialButton buttonVote;
    /**
     * categories and tags share one container type, so the compiler cannot catch content put into
     * the wrong one.
     */
    @NonNull
    public final AppTagContainerLayout categories;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Barrier descriptionBarrier;
    @NonNull
    public final VideoCoverImageView imageCover;
    /**
     * pager and tab are held separately and nothing here links them; any tab-to-page wiring is up
     * to the code using this binding.
     */
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final MaterialTextView rate;
    @NonNull
    public final MaterialTextView rateCount;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final AppTagContainerLayout tags;
    @NonNull
    public final MaterialTextView textAgeRestriction;
    @NonNull
    public final MaterialTextView textDescription;
    @NonNull
    public final MaterialTextView textTitleEnglish;
    @NonNull
    public final MaterialTextView textTitlePersian;
    @NonNull
    public final MaterialTextView textVideoFlags;
    @NonNull
    public final MaterialTextView textVideoYear;
    @NonNull
    public final MaterialTextView textViewCommentCount;
    @NonNull
    public final MaterialTextView textViewDuration;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Writing any of these three fields directly does nothing beyond storing the reference; only
     * the setters give a subclass the chance to react.
     */
    @Bindable
    public VideoDetailViewModel mViewModel;
    @Bindable
    public CommentsListViewModel mCommentListViewModel;
    @Bindable
    public MainViewModel mMainViewModel;

    /**
     * The parameter order decides which view lands in which field; swapping two arguments of the
     * same type, such as two MaterialTextViews or the two Barriers, would still compile and
     * silently cross the fields.
     */
    public FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Barrier barrier, MaterialButton buttonPlay, MaterialButton buttonRate, MaterialButton buttonVote, AppTagContainerLayout categories, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, Barrier descriptionBarrier, VideoCoverImageView imageCover, ViewPager2 pager, MaterialTextView rate, MaterialTextView rateCount, AppCompatRatingBar ratingBar, TabLayout tab, AppTagContainerLayout tags, MaterialTextView textAgeRestriction, MaterialTextView textDescription, MaterialTextView textTitleEnglish, MaterialTextView textTitlePersian, MaterialTextView textVideoFlags, MaterialTextView textVideoYear, MaterialTextView textViewCommentCount, MaterialTextView textViewDuration, MaterialToolbar toolbar) {
        // Runs first so the root and the observable field slots exist before any view field is
        // filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.barrier = barrier;
        this.buttonPlay = buttonPlay;
        this.buttonRate = buttonRate;
        this.buttonVote = buttonVote;
        this.categories = categories;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.descriptionBarrier = descriptionBarrier;
        this.imageCover = imageCover;
        this.pager = pager;
        this.rate = rate;
        this.rateCount = rateCount;
        this.ratingBar = ratingBar;
        this.tab = tab;
        this.tags = tags;
        this.textAgeRestriction = textAgeRestriction;
        this.textDescription = textDescription;
        this.textTitleEnglish = textTitleEnglish;
        this.textTitlePersian = textTitlePersian;
        this.textVideoFlags = textVideoFlags;
        this.textVideoYear = textVideoYear;
        this.textViewCommentCount = textViewCommentCount;
        this.textViewDuration = textViewDuration;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null, as do the other two setters, so callers may clear a slot.
     */
    public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);

    public abstract void setCommentListViewModel(@Nullable CommentsListViewModel commentListViewModel);

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

}
