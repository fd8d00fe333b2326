/*
 * Holds the four age-limit TextViews of the selector as final fields and inflates the
 * profile_age_selector_view layout through ViewDataBinding.inflateInternal. No variable is
 * declared, so whatever marks a choice must act on these views directly.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

/**
 * Binding of the kids' profile age selector: one choice per age limit.
 */
public abstract class ProfileAgeSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView underFifteen;

  @NonNull
  public final android.widget.TextView underSeven;

  @NonNull
  public final android.widget.TextView underThree;

  @NonNull
  public final android.widget.TextView underTwelve;

  /**
   * Parameters are in alphabetical field order (fifteen, seven, three, twelve), not in slot order,
   * so the subclass passes slots 4, 2, 1 and 3 to match. All four are TextViews, so a wrong index
   * would not fail a cast but would wire the wrong view.
   */
  public ProfileAgeSelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView underFifteen, android.widget.TextView underSeven, android.widget.TextView underThree, android.widget.TextView underTwelve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.underFifteen = underFifteen;
    this.underSeven = underSeven;
    this.underThree = underThree;
    this.underTwelve = underTwelve;
  }

  @NonNull
  public static ProfileAgeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileAgeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileAgeSelectorViewBinding>inflateInternal(inflater, R.layout.profile_age_selector_view, root, attachToRoot, component);
  }
}
