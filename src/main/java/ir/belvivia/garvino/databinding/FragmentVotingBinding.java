/*
 * Exposes a voting screen's surveys button and list as final fields, plus a bindable view model
 * slot that concrete subclasses fill through setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.belvivia.garvino.viewmodel.VideoVotingViewModel;

public abstract class FragmentVotingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSurveys;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  public VideoVotingViewModel mViewModel;

  /**
   * Stores the views the caller has already located, after the base class receives the component,
   * root and observed-field count.
   */
  public FragmentVotingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSurveys, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSurveys = buttonSurveys;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable VideoVotingViewModel viewModel);
}
