/*
 * Holds typed references to the views of a downloaded-movie list row, along with a slot for the
 * row's model, and offers inflate entry points that build the concrete binding from the row
 * layout. The constructor only stores the views that a subclass hands in after finding them by
 * position. The static inflate overloads pass the row layout id to
 * ViewDataBinding.inflateInternal, so the data binding library picks the concrete class returned
 * for that layout.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded;

public abstract class ListRowMovieDownloadedBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelected;

    @NonNull
    public final CheckBox checkboxDelete;

    @NonNull
    public final ShapeableImageView imgMovieImage;

    @NonNull
    public final ImageView imgState;

    @NonNull
    public final LinearLayout imgThreeDot;

    @NonNull
    public final View popUpMenuAnchor;

    /**
     * The popup layout is exposed as its own binding object rather than a plain view. The subclass
     * creates it by binding the included view.
     */
    @NonNull
    public final DownloadListPopupWindowBinding popupInclude;

    @NonNull
    public final MaterialTextView txtQuality;

    @NonNull
    public final MaterialTextView txtSize;

    @NonNull
    public final MaterialTextView txtTime;

    @NonNull
    public final MaterialTextView txtTitle;

    @NonNull
    public final View view2;

    @NonNull
    public final View viewCheckBoxCover;

    @NonNull
    public final ProgressBar watchProgress;

    @NonNull
    public final MaterialCardView watchProgressContainer;

    /**
     * This is the row model. The subclass stores it without scheduling a rebind, so changing it
     * does not update any view by itself.
     */
    public MoviesDownloaded mObj;

    public ListRowMovieDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbSelected, CheckBox checkboxDelete, ShapeableImageView imgMovieImage,
        ImageView imgState, LinearLayout imgThreeDot, View popUpMenuAnchor,
        DownloadListPopupWindowBinding popupInclude, MaterialTextView txtQuality,
        MaterialTextView txtSize, MaterialTextView txtTime, MaterialTextView txtTitle, View view2,
        View viewCheckBoxCover, ProgressBar watchProgress,
        MaterialCardView watchProgressContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
        this.checkboxDelete = checkboxDelete;
        this.imgMovieImage = imgMovieImage;
        this.imgState = imgState;
        this.imgThreeDot = imgThreeDot;
        this.popUpMenuAnchor = popUpMenuAnchor;
        this.popupInclude = popupInclude;
        this.txtQuality = txtQuality;
        this.txtSize = txtSize;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.view2 = view2;
        this.viewCheckBoxCover = viewCheckBoxCover;
        this.watchProgress = watchProgress;
        this.watchProgressContainer = watchProgressContainer;
    }

    @NonNull
    public static ListRowMovieDownloadedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and then discarded, and null is what gets passed on as
        // the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowMovieDownloadedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root. When it is false, root
        // still supplies the layout parameters, which is standard LayoutInflater behaviour.
        return ViewDataBinding.<ListRowMovieDownloadedBinding>inflateInternal(inflater, R.layout.list_row_movie_downloaded, root, attachToRoot, component);
    }
}
