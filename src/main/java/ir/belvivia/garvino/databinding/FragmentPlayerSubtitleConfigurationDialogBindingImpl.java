/*
 * Builds the concrete binding for that layout. mapBindings walks the root into a 27-slot array,
 * slots 1 to 26 are cast into the parent's fields in its alphabetical parameter order, and slot 0
 * becomes a plain LinearLayout root. With no layout variables or observable fields, mDirtyFlags
 * alone drives the bind cycle. The constructor ends with invalidateAll, which sets bit 0 and
 * requests a rebind, and executeBindings only clears the flags, so binding changes no view
 * content.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class FragmentPlayerSubtitleConfigurationDialogBindingImpl extends FragmentPlayerSubtitleConfigurationDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered in pairs, with each container followed by its radio button:
     * frm_container_size_small is at 5 and radio_btn_size_small at 6. The constructor's casts
     * depend on these exact numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            sViewsWithIds.put(R.id.txt_title, 1);
            sViewsWithIds.put(R.id.img_back, 2);
            sViewsWithIds.put(R.id.linear_size, 3);
            sViewsWithIds.put(R.id.txt_title_size, 4);
            sViewsWithIds.put(R.id.frm_container_size_small, 5);
            sViewsWithIds.put(R.id.radio_btn_size_small, 6);
            sViewsWithIds.put(R.id.frm_container_size_medium, 7);
            sViewsWithIds.put(R.id.radio_btn_size_medium, 8);
            sViewsWithIds.put(R.id.frm_container_size_large, 9);
            sViewsWithIds.put(R.id.radio_btn_size_large, 10);
            sViewsWithIds.put(R.id.linear_background, 11);
            sViewsWithIds.put(R.id.txt_title_background, 12);
            sViewsWithIds.put(R.id.frm_container_background_off, 13);
            sViewsWithIds.put(R.id.radio_btn_background_off, 14);
            sViewsWithIds.put(R.id.frm_container_background_dark, 15);
            sViewsWithIds.put(R.id.radio_btn_background_dark, 16);
            sViewsWithIds.put(R.id.frm_container_background_light, 17);
            sViewsWithIds.put(R.id.radio_btn_background_light, 18);
            sViewsWithIds.put(R.id.linear_color, 19);
            sViewsWithIds.put(R.id.txt_title_color, 20);
            sViewsWithIds.put(R.id.frm_container_color_white, 21);
            sViewsWithIds.put(R.id.radio_btn_color_white, 22);
            sViewsWithIds.put(R.id.frm_container_color_yellow, 23);
            sViewsWithIds.put(R.id.radio_btn_color_yellow, 24);
            sViewsWithIds.put(R.id.frm_container_color_black, 25);
            sViewsWithIds.put(R.id.radio_btn_color_black, 26);
    }
    public final LinearLayout mboundView0;

    public FragmentPlayerSubtitleConfigurationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the root slot plus the 26 ids registered above, so a new id needs a higher count
        // and a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentPlayerSubtitleConfigurationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, frmContainerBackgroundDark is the parent's first view parameter and
        // R.id.frm_container_background_dark is slot 15, so bindings[15] comes first. txtTitleSize
        // is last and takes slot 4.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[17]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[21]
            , (FrameLayout) bindings[23]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (ImageButton) bindings[2]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[19]
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatRadioButton) bindings[16]
            , (AppCompatRadioButton) bindings[18]
            , (AppCompatRadioButton) bindings[14]
            , (AppCompatRadioButton) bindings[26]
            , (AppCompatRadioButton) bindings[22]
            , (AppCompatRadioButton) bindings[24]
            , (AppCompatRadioButton) bindings[10]
            , (AppCompatRadioButton) bindings[8]
            , (AppCompatRadioButton) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[4]
            );
        // The root is cast to a plain LinearLayout, not the LinearLayoutCompat type used for the
        // three groups, so the cast must match the view the layout inflates at its root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so scheduling the rebind never holds this
        // binding's monitor.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, which is -1 as a long. The initializer runs right after the
     * super constructor returns and before the rest of the constructor body. So although the field
     * appears last, invalidateAll still narrows it to 0x1 during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
