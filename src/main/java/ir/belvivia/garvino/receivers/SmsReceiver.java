/*
 * Listens for the Play services SMS Retriever broadcast and takes a one-time code out of the
 * delivered text. onReceive drops the intent unless the action matches, the extras exist, the
 * status is SUCCESS and the message is non-null. It then builds a pattern of exactly N digits,
 * with N from ConfigUtils, and posts the first match to otp. Observers read that value through
 * getOtp as read-only LiveData.
 */
package ir.belvivia.garvino.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ir.garvino.android.utils.ConfigUtils;

/**
 * Receives the SMS Retriever broadcast and publishes the one-time code found in the message: the
 * first run of digits as long as the configured code length.
 */
public final class SmsReceiver extends BroadcastReceiver {

    /**
     * setValue must be called on the main thread, which is where onReceive normally runs.
     */
    private final MutableLiveData<String> otp = new MutableLiveData<>();

    public LiveData<String> getOtp() {
        return otp;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        final Bundle extras = intent.getExtras();
        if (extras == null) return;
        final Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) return;
        final String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message == null) return;
        // Example: with a configured length of 5 the pattern is \d{5}. For the message "code
        // 1234567", find matches "12345", the first five digits of the longer run, because the
        // pattern has no boundaries.
        final Matcher matcher =
                Pattern.compile("\\d{" + ConfigUtils.INSTANCE.getOtpCodeLength() + "}").matcher(message);
        // When no run of digits is long enough, otp keeps its previous value.
        if (matcher.find()) otp.setValue(matcher.group());
    }

}
