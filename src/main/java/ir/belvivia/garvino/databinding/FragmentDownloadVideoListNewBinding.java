/*
 * Base holder for the newer download-list layout: public final fields for its ten views, and a
 * view-model field that subclasses fill through setViewModel. The constructor only stores views
 * that a subclass has already resolved, so the subclass decides where each one comes from.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.belvivia.garvino.viewmodel.DownloadVideoListViewModelNew;

public abstract class FragmentDownloadVideoListNewBinding extends ViewDataBinding {
    public final LinearLayout btnDelete;
    public final LinearLayout btnPauseSelected;
    public final LinearLayout btnResumeSelected;
    /**
     * Nested binding for the included toolbar. It can be null when the include view was not found.
     */
    public final ToolbarDownloadsBinding include;
    public final LinearLayout llBulkActions;
    public final LinearLayout llEmpty;
    public final LinearLayout llLoading;
    public final ProgressBar pbLoading;
    public final RecyclerView rvMovies;
    public final AppCompatTextView txtLoadingTitle;
    /**
     * Not final and null until setViewModel runs. Subclasses read it when rebinding.
     */
    public DownloadVideoListViewModelNew mViewModel;

    public FragmentDownloadVideoListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnDelete,
            LinearLayout btnPauseSelected, LinearLayout btnResumeSelected, ToolbarDownloadsBinding include,
            LinearLayout llBulkActions, LinearLayout llEmpty, LinearLayout llLoading, ProgressBar pbLoading,
            RecyclerView rvMovies, AppCompatTextView txtLoadingTitle) {
        // _localFieldCount tells the base class how many observable slots this binding uses.
        super(_bindingComponent, _root, _localFieldCount);
        // Six of the parameters are LinearLayouts, so a caller that swaps two of them still
        // compiles but binds the wrong view. The order here must match the constructor call.
        this.btnDelete = btnDelete;
        this.btnPauseSelected = btnPauseSelected;
        this.btnResumeSelected = btnResumeSelected;
        this.include = include;
        this.llBulkActions = llBulkActions;
        this.llEmpty = llEmpty;
        this.llLoading = llLoading;
        this.pbLoading = pbLoading;
        this.rvMovies = rvMovies;
        this.txtLoadingTitle = txtLoadingTitle;
    }

    public abstract void setViewModel(DownloadVideoListViewModelNew viewModel);
}
