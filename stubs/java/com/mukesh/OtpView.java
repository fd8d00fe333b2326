/*
 * Stand-in for com.mukesh.OtpView (the OTP view library is not served by Maven Central). Own code
 * with the members the app uses: a one-line numeric field that accepts at most itemCount digits.
 */
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine(true);
        setItemCount(4);
    }

    /** How many digits the code has; longer input is cut. */
    public void setItemCount(int count) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
    }
}
