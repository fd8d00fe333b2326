/*
 * Handles a broadcast that carries an install referrer by passing the same context and intent to
 * two referrer receivers, first Metrix and then AdTrace, creating a new instance of each per
 * broadcast.
 */
package ir.belvivia.garvino.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.adtrace.sdk.AdTraceReferrerReceiver;

import ir.dorravo.sdk.MetrixReferrerReceiver;

public final class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent referrerIntent) {
        // forward the install referrer to each attribution SDK

        new MetrixReferrerReceiver().onReceive(context, referrerIntent);
        new AdTraceReferrerReceiver().onReceive(context, referrerIntent);

    }

}
