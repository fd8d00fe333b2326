/*
 * Abstract binding for a vote submission layout. It holds seven non-null view fields (two buttons,
 * two images, a RecyclerView, a NestedScrollView and a title text) plus a nullable
 * SubmitVoteViewModel. The constructor gives the binding component, root and local field count to
 * ViewDataBinding, then stores each view. Subclasses supply the views and implement setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.viewmodel.SubmitVoteViewModel;

public abstract class FragmentSubmitVotesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonClearVotes;

  @NonNull
  public final MaterialButton buttonSubmitVote;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Public and mutable, unlike the final view fields; Java starts it at null.
   */
  public SubmitVoteViewModel mViewModel;

  public FragmentSubmitVotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton buttonClearVotes, @NonNull MaterialButton buttonSubmitVote,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imageIcon,
      @NonNull RecyclerView recycler, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClearVotes = buttonClearVotes;
    this.buttonSubmitVote = buttonSubmitVote;
    this.imageClose = imageClose;
    this.imageIcon = imageIcon;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable SubmitVoteViewModel viewModel);
}
