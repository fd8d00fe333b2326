/*
 * Declares the view references and bindable variables for the online cinema ticket screen, leaving
 * the binding logic to a subclass. The constructor receives each view already looked up from the
 * inflated layout and stores it in a final field. It also passes the root and the local observable
 * count up to ViewDataBinding. Subclasses must implement setViewModel, which supplies the view
 * model the bound views read from.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;
import ir.belvivia.garvino.viewmodel.CinemaOnlineTicketViewModel;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

/**
 * Field order follows the constructor's parameter order, so adding a view means extending both in
 * step.
 */
public abstract class FragmentCinemaOnlineTicketBinding extends ViewDataBinding {
    /**
     * Every view field is final and NonNull, set once in the constructor. Callers can use the
     * views without null checks once the binding exists.
     */
    @NonNull
    public final AppCompatImageButton buttonBack;
    @NonNull
    public final MaterialButton buttonSupport;
    @NonNull
    public final TextView discountAppliedMessage;
    @NonNull
    public final LinearLayout discountLayout;
    @NonNull
    public final ProgressBar discountLoading;
    @NonNull
    public final AppButton discountSubmitButton;
    @NonNull
    public final TextInputEditText editTextRedeemCode;
    @NonNull
    public final ImageView icStar;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final MaterialTextView originalPrice;
    @NonNull
    public final AppCompatTextView payTicketButton;
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final MaterialTextView textDiscountBadge;
    @NonNull
    public final MaterialTextView textDiscountPrice;
    @NonNull
    public final MaterialTextView textDiscountTitle;
    @NonNull
    public final MaterialTextView textPriceTitle;
    @NonNull
    public final MaterialTextView textSessionDuration;
    @NonNull
    public final MaterialTextView textSummary;
    @NonNull
    public final MaterialTextView textTaxPrice;
    @NonNull
    public final MaterialTextView textTaxTitle;
    @NonNull
    public final MaterialTextView textTitlePackageRow;
    @NonNull
    public final MaterialTextView textViewDuration;
    @NonNull
    public final CustomTextInputLayout textinputRedeemCodeLayout;
    @NonNull
    public final FrameLayout ticketDivider;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView userPhoneTitle;
    @NonNull
    public final ShapeableImageView videoBanner;
    /**
     * Bindable marks this listener as a property that can report changes. No code in this class
     * reads it.
     */
    @Bindable
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;
    /**
     * Holds the current view model. Subclasses assign it through their setViewModel
     * implementation.
     */
    @Bindable
    public CinemaOnlineTicketViewModel mViewModel;



    /**
     * Views arrive positionally, so a caller passing them in the wrong order would put a view in
     * the wrong field without any compile error wherever the types match. _localFieldCount sizes
     * the subclass's observable slots.
     */
    public FragmentCinemaOnlineTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton buttonBack, MaterialButton buttonSupport, TextView discountAppliedMessage,
        LinearLayout discountLayout, ProgressBar discountLoading, AppButton discountSubmitButton,
        TextInputEditText editTextRedeemCode, ImageView icStar, LinearLayout linearLayout,
        LinearLayout linearLayout2, LinearLayout linearLayout3, MaterialTextView originalPrice,
        AppCompatTextView payTicketButton, ScrollView scrollView2, MaterialTextView textDiscountBadge,
        MaterialTextView textDiscountPrice, MaterialTextView textDiscountTitle, MaterialTextView textPriceTitle,
        MaterialTextView textSessionDuration, MaterialTextView textSummary, MaterialTextView textTaxPrice,
        MaterialTextView textTaxTitle, MaterialTextView textTitlePackageRow, MaterialTextView textViewDuration,
        CustomTextInputLayout textinputRedeemCodeLayout, FrameLayout ticketDivider, MaterialToolbar toolbar,
        MaterialTextView userPhoneTitle, ShapeableImageView videoBanner) {
        // Each view is stored exactly as passed, and nothing here checks for null, so the caller
        // must supply every view.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonSupport = buttonSupport;
        this.discountAppliedMessage = discountAppliedMessage;
        this.discountLayout = discountLayout;
        this.discountLoading = discountLoading;
        this.discountSubmitButton = discountSubmitButton;
        this.editTextRedeemCode = editTextRedeemCode;
        this.icStar = icStar;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.originalPrice = originalPrice;
        this.payTicketButton = payTicketButton;
        this.scrollView2 = scrollView2;
        this.textDiscountBadge = textDiscountBadge;
        this.textDiscountPrice = textDiscountPrice;
        this.textDiscountTitle = textDiscountTitle;
        this.textPriceTitle = textPriceTitle;
        this.textSessionDuration = textSessionDuration;
        this.textSummary = textSummary;
        this.textTaxPrice = textTaxPrice;
        this.textTaxTitle = textTaxTitle;
        this.textTitlePackageRow = textTitlePackageRow;
        this.textViewDuration = textViewDuration;
        this.textinputRedeemCodeLayout = textinputRedeemCodeLayout;
        this.ticketDivider = ticketDivider;
        this.toolbar = toolbar;
        this.userPhoneTitle = userPhoneTitle;
        this.videoBanner = videoBanner;
    }


    /**
     * Implementations take the new model, which may be null as annotated, and are responsible for
     * scheduling the views' refresh.
     */
    public abstract void setViewModel(@Nullable CinemaOnlineTicketViewModel ViewModel);
}
