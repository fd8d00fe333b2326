/*
 * Holds typed references to 18 views and to two view models the layout can be bound to. Eleven
 * MaterialTextView entries carry button names; alongside them are one MaterialButton, four more
 * text views, a MaterialToolbar and a version text view. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view in a final field.
 * Binding a ProfileViewModel or UserViewModel goes through the two abstract setters, which a
 * concrete subclass must implement.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.viewmodel.ProfileViewModel;
import ir.belvivia.garvino.viewmodel.UserViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Every entry named button is typed MaterialTextView, not a button class; materialButton2 is the
   * only MaterialButton reference.
   */
  public final MaterialTextView buttonBookmarks;
  public final MaterialTextView buttonContinueWatching;
  public final MaterialTextView buttonDiagnostics;
  public final MaterialTextView buttonDownloads;
  public final MaterialTextView buttonHistory;
  public final MaterialTextView buttonManageProfile;
  public final MaterialTextView buttonPassword;
  public final MaterialTextView buttonSignOut;
  public final MaterialTextView buttonSubscriptions;
  public final MaterialTextView buttonSupport;
  public final MaterialTextView buttonUploadDiagnosticLogs;
  public final MaterialButton materialButton2;
  public final MaterialTextView textDescription;
  public final MaterialTextView textRemainingTime;
  public final MaterialTextView textUserName;
  public final MaterialTextView textUserPhone;
  public final MaterialToolbar toolbar;
  public final MaterialTextView versionName;
  /**
   * The two view-model fields are not final and nothing here assigns them. They hold null until a
   * subclass stores a value, so readers must allow for null.
   */
  public ProfileViewModel mViewModel;
  public UserViewModel mUserViewModel;

  /**
   * Views arrive in alphabetical field order, 18 of them after the three base arguments. Many are
   * MaterialTextView in a row, so a misordered call still compiles and stores the wrong view.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView buttonBookmarks,
      MaterialTextView buttonContinueWatching,
      MaterialTextView buttonDiagnostics,
      MaterialTextView buttonDownloads,
      MaterialTextView buttonHistory,
      MaterialTextView buttonManageProfile,
      MaterialTextView buttonPassword,
      MaterialTextView buttonSignOut,
      MaterialTextView buttonSubscriptions,
      MaterialTextView buttonSupport,
      MaterialTextView buttonUploadDiagnosticLogs,
      MaterialButton materialButton2,
      MaterialTextView textDescription,
      MaterialTextView textRemainingTime,
      MaterialTextView textUserName,
      MaterialTextView textUserPhone,
      MaterialToolbar toolbar,
      MaterialTextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBookmarks = buttonBookmarks;
    this.buttonContinueWatching = buttonContinueWatching;
    this.buttonDiagnostics = buttonDiagnostics;
    this.buttonDownloads = buttonDownloads;
    this.buttonHistory = buttonHistory;
    this.buttonManageProfile = buttonManageProfile;
    this.buttonPassword = buttonPassword;
    this.buttonSignOut = buttonSignOut;
    this.buttonSubscriptions = buttonSubscriptions;
    this.buttonSupport = buttonSupport;
    this.buttonUploadDiagnosticLogs = buttonUploadDiagnosticLogs;
    this.materialButton2 = materialButton2;
    this.textDescription = textDescription;
    this.textRemainingTime = textRemainingTime;
    this.textUserName = textUserName;
    this.textUserPhone = textUserPhone;
    this.toolbar = toolbar;
    this.versionName = versionName;
  }
  /**
   * Declared abstract with no body here, so calling it on a binding always runs the concrete
   * subclass's version; how null is handled is left to that implementation.
   */
  public abstract void setViewModel(ProfileViewModel viewModel);
  public abstract void setUserViewModel(UserViewModel userViewModel);
}
