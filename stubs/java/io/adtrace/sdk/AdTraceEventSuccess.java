package io.adtrace.sdk;

/**
 * Stand-in for the AdTrace SDK's answer to a tracked event (see AdTrace).
 */
public class AdTraceEventSuccess {
    public String eventToken;

    public AdTraceEventSuccess(String eventToken) {
        this.eventToken = eventToken;
    }

    @Override
    public String toString() {
        return "Event Success msg: eventToken:" + eventToken;
    }
}
