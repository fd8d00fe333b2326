/*
 * Declares the continue-watching screen's binding type. It holds the toolbar and video list views
 * handed in by a subclass constructor, plus two view-model fields whose setters the subclass must
 * implement.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ir.belvivia.garvino.viewmodel.ContinueWatchingViewModel;
import ir.belvivia.garvino.viewmodel.MainViewModel;

public abstract class FragmentContinueWatchBinding extends ViewDataBinding {
  public final MaterialToolbar toolbar;

  public final RecyclerView videoListRv;

  public ContinueWatchingViewModel mViewModel;

  public MainViewModel mMainViewModel;

  /**
   * Stores both views exactly as passed; the base class receives the root and the count of
   * observed fields.
   */
  public FragmentContinueWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, RecyclerView videoListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.videoListRv = videoListRv;
  }

  public abstract void setViewModel(ContinueWatchingViewModel ViewModel);

  public abstract void setMainViewModel(MainViewModel MainViewModel);
}
