package io.adtrace.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AdTrace attribution SDK (io.adtrace.sdk, not served by Maven Central).
 * Nothing is sent anywhere: after onCreate, tracked events and the push token are written to the
 * log and the event listeners of the config are told, as the SDK tells them once its server
 * answered. Before onCreate, calls are dropped with a log line, as the SDK does. Only the members
 * the app calls.
 */
public final class AdTrace {
    private static final String TAG = "AdTrace";
    private static AdTraceConfig config;
    private static boolean resumed;

    private AdTrace() {
    }

    public static synchronized void onCreate(AdTraceConfig adTraceConfig) {
        if (config != null) {
            Log.e(TAG, "AdTrace already initialized");
            return;
        }
        config = adTraceConfig;
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    public static synchronized void trackEvent(AdTraceEvent event) {
        if (config == null) {
            Log.e(TAG, "AdTrace not initialized correctly; event dropped: " + event.getEventToken());
            return;
        }
        if (config.getLogLevel() == LogLevel.VERBOSE) {
            Log.v(TAG, "Event " + event + (resumed ? "" : " (app paused)"));
        }
        config.notifySucceeded(new AdTraceEventSuccess(event.getEventToken()));
    }

    public static synchronized void setPushToken(String token, Context context) {
        Log.d(TAG, "Push token set: " + token);
    }
}
