/*
 * Holds direct references to the views of one watch-history item: a card with a cover image, seen
 * text, two rating texts, a title and a total time under a ConstraintLayout root. inflate creates
 * the layout and delegates to bind, which looks up every child by id and fails fast if any is
 * absent. Callers then read the final fields directly.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.R;

public final class WatchHistoryItemViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView seenText;

  @NonNull
  public final MaterialTextView textImdbRate;

  @NonNull
  public final MaterialTextView textUserRate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTime;

  public WatchHistoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImg, @NonNull ImageView imageCover, @NonNull TextView seenText,
      @NonNull MaterialTextView textImdbRate, @NonNull MaterialTextView textUserRate,
      @NonNull TextView title, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.imageCover = imageCover;
    this.seenText = seenText;
    this.textImdbRate = textImdbRate;
    this.textUserRate = textUserRate;
    this.title = title;
    this.totalTime = totalTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so the returned root is always the
    // item view itself rather than the parent.
    View root = inflater.inflate(R.layout.watch_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchHistoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names the first view that was not found.
    missingId: {
      id = R.id.card_img;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.seen_text;
      TextView seenText = ViewBindings.findChildViewById(rootView, id);
      if (seenText == null) {
        break missingId;
      }

      id = R.id.text_imdb_rate;
      MaterialTextView textImdbRate = ViewBindings.findChildViewById(rootView, id);
      if (textImdbRate == null) {
        break missingId;
      }

      id = R.id.text_user_rate;
      MaterialTextView textUserRate = ViewBindings.findChildViewById(rootView, id);
      if (textUserRate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the root itself is cast to ConstraintLayout
      // without a lookup.
      return new WatchHistoryItemViewBinding((ConstraintLayout) rootView, cardImg, imageCover,
          seenText, textImdbRate, textUserRate, title, totalTime);
    }
    // Example: if seen_text is absent after card_img and image_cover are found, id holds
    // R.id.seen_text and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
