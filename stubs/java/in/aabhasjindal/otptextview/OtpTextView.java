/*
 * Stand-in for in.aabhasjindal.otptextview.OtpTextView (library not served by Maven Central). Own
 * code with the members the app uses: a frame holding one numeric AppCompatEditText of
 * otp_length digits (4 unless set); each change is reported to the listener, and a full code
 * also through onOTPComplete.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpTextView extends FrameLayout {

    private final AppCompatEditText field;
    private final int length;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        length = attrs == null ? 4
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "otp_length", 4);
        field = new AppCompatEditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) return;
                otpListener.onInteractionListener();
                if (s.length() == length) otpListener.onOTPComplete(s.toString());
            }
        });
        addView(field, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public String getOtp() {
        return field.getText() == null ? "" : field.getText().toString();
    }

    public void setOtp(String otp) {
        field.setText(otp);
    }

    public void setOtpListener(OTPListener listener) {
        this.otpListener = listener;
    }

    public boolean requestFocusOTP() {
        return field.requestFocus();
    }

    /** Marks the entered code as wrong. */
    public void showError() {
        field.setTextColor(Color.RED);
    }
}
