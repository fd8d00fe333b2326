package io.adtrace.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the AdTrace SDK's install-referrer receiver (see AdTrace): the SDK reads the
 * referrer extra for its attribution; here it is only logged.
 */
public class AdTraceReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        if (referrer != null) Log.d("AdTrace", "Install referrer: " + referrer);
    }
}
