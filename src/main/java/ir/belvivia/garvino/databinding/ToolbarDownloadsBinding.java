/*
 * Holds a MaterialToolbar root and seven of its child views in final fields, so callers reach them
 * without repeated lookups. bind finds every required child in a fixed order. If any child is
 * absent, bind fails with a NullPointerException naming the first one missing.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.R;

public final class ToolbarDownloadsBinding {
  @NonNull
  public final MaterialToolbar rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancelDelete;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final MaterialTextView textToolbarTitle;

  @NonNull
  public final TextView txtSelectedCount;

  @NonNull
  public final TextView txtSelectedCountLabel;

  /**
   * Only stores the references and checks nothing, so a direct caller must supply the right views.
   */
  public ToolbarDownloadsBinding(@NonNull MaterialToolbar rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCancelDelete, @NonNull ImageView imgMore, @NonNull CheckBox selectBox,
      @NonNull MaterialTextView textToolbarTitle, @NonNull TextView txtSelectedCount,
      @NonNull TextView txtSelectedCountLabel) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCancelDelete = imgCancelDelete;
    this.imgMore = imgMore;
    this.selectBox = selectBox;
    this.textToolbarTitle = textToolbarTitle;
    this.txtSelectedCount = txtSelectedCount;
    this.txtSelectedCountLabel = txtSelectedCountLabel;
  }

  /**
   * Searches below rootView with ViewBindings.findChildViewById; rootView itself must be a
   * MaterialToolbar, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ToolbarDownloadsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    // A break from this labelled block skips the return and lands on the error path; control
    // reaches the constructor call only after all seven lookups succeed.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cancel_delete;
      ImageView imgCancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelDelete == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.select_box;
      CheckBox selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      MaterialTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_selected_count;
      TextView txtSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCount == null) {
        break missingId;
      }

      id = R.id.txt_selected_count_label;
      TextView txtSelectedCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCountLabel == null) {
        break missingId;
      }

      return new ToolbarDownloadsBinding((MaterialToolbar) rootView, imgBack, imgCancelDelete,
          imgMore, selectBox, textToolbarTitle, txtSelectedCount, txtSelectedCountLabel);
    }
    // For example, if img_back and img_cancel_delete are found but img_more is not, id still holds
    // R.id.img_more, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
