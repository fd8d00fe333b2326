/*
 * Holds the views of the download-list popup, a LinearLayout root with delete and info text views,
 * and builds them from an inflated view tree. bind looks up each child by id and throws if one is
 * absent.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import ir.belvivia.garvino.R;

public final class DownloadListPopupWindowBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView infoButton;

  public DownloadListPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteButton, @NonNull TextView infoButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.infoButton = infoButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadListPopupWindowBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left
    int id;
    // Leaving this block early means a lookup failed while id still names that view; the exception
    // message then carries the view's resource name.
    missingId: {
      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.info_button;
      TextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new DownloadListPopupWindowBinding((LinearLayout) rootView, deleteButton, infoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
