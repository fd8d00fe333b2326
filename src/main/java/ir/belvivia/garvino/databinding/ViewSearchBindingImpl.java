/*
 * Concrete search bar binding built over an array of root views, the first of which becomes the
 * binding's root. setSearchView stores the target and sets dirty bit 0x1, and invalidateAll sets
 * bit 0x2. On either bit, executeBindings installs one shared click listener on the clear button
 * and both search buttons. The input field is mapped but receives no binding.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.widget.SearchView;

public class ViewSearchBindingImpl extends ViewSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ViewSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  public ViewSearchBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order differs from field order: the search button is in slot 0, clear in 1, input in 2
    // and the second search button in 3.
    super(bindingComponent, roots[0], 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        );
    this.buttonClear.setTag(null);
    this.buttonSearch.setTag(null);
    this.buttonSearchtwo.setTag(null);
    this.input.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 27 selects searchView; any other id changes nothing and returns false.
    if (27 == variableId) {
      setSearchView((SearchView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchView(@Nullable SearchView SearchView) {
    this.mSearchView = SearchView;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl searchViewOnClickListener = null;
    SearchView searchView = mSearchView;

    // The listener is created once and then only retargeted; setValue returns null for a null
    // view, which switches the listener off.
    if ((dirtyFlags & 0x3L) != 0) {
        // one reusable listener forwards the clicks to searchView
        searchViewOnClickListener = (((searchView) != null) ? (((mSearchViewOnClickAndroidViewViewOnClickListener == null) ? (mSearchViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchViewOnClickAndroidViewViewOnClickListener).setValue(searchView)) : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: after setSearchView(null) the mask is 0x1, the listener is null, and all three
        // buttons lose their click handler.
        this.buttonClear.setOnClickListener(searchViewOnClickListener);
        this.buttonSearch.setOnClickListener(searchViewOnClickListener);
        this.buttonSearchtwo.setOnClickListener(searchViewOnClickListener);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Forwards clicks to SearchView.onClick; executeBindings installs it only after setting a
   * non-null value.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      public SearchView value;
      public OnClickListenerImpl setValue(SearchView value) {
          this.value = value;
          // Returning null for a null target lets the caller use the result directly as no
          // listener.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View view) {
          this.value.onClick(view); 
      }
  }
  /**
   * Created on first need and reused across rebinds.
   */
  public OnClickListenerImpl mSearchViewOnClickAndroidViewViewOnClickListener;
}
