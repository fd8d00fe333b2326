package io.adtrace.sdk;

import android.content.Context;

/**
 * Stand-in for the AdTrace SDK's configuration (see AdTrace): app token, environment, log level
 * and the event listeners.
 */
public class AdTraceConfig {
    private LogLevel logLevel = LogLevel.INFO;
    private OnEventTrackingSucceededListener succeededListener;
    private OnEventTrackingFailedListener failedListener;

    /**
     * This stub drops all three arguments, while the SDK's config keeps the app token and
     * environment it is given.
     */
    public AdTraceConfig(Context context, String appToken, String environment) {
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {
        succeededListener = listener;
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
        failedListener = listener;
    }

    void notifySucceeded(AdTraceEventSuccess success) {
        if (succeededListener != null) succeededListener.onFinishedEventTrackingSucceeded(success);
    }

    public interface OnEventTrackingSucceededListener {
        void onFinishedEventTrackingSucceeded(AdTraceEventSuccess eventSuccessResponseData);
    }

    public interface OnEventTrackingFailedListener {
        void onFinishedEventTrackingFailed(AdTraceEventFailure eventFailureResponseData);
    }
}
