/*
 * Declares the download-list screen's binding type. It holds three LinearLayouts, a ProgressBar, a
 * RecyclerView, a text view and a nested ToolbarDownloadsBinding for an included layout, plus a
 * DownloadVideoListViewModel field. Unlike the other abstract bindings here, it declares no
 * abstract setter for its view model.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.belvivia.garvino.viewmodel.DownloadVideoListViewModel;

public abstract class FragmentDownloadVideoListBinding extends ViewDataBinding {
  public final LinearLayout btnDelete;

  /**
   * This is a binding object rather than a view, and the included layout's own views are reached
   * through it.
   */
  public final ToolbarDownloadsBinding include;

  public final LinearLayout llEmpty;

  public final LinearLayout llLoading;

  public final ProgressBar pbLoading;

  public final RecyclerView rvMovies;

  public final AppCompatTextView txtLoadingTitle;

  public DownloadVideoListViewModel mViewModel;

  public FragmentDownloadVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnDelete, ToolbarDownloadsBinding include,
      LinearLayout llEmpty, LinearLayout llLoading, ProgressBar pbLoading, RecyclerView rvMovies,
      AppCompatTextView txtLoadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.include = include;
    this.llEmpty = llEmpty;
    this.llLoading = llLoading;
    this.pbLoading = pbLoading;
    this.rvMovies = rvMovies;
    this.txtLoadingTitle = txtLoadingTitle;
  }
}
