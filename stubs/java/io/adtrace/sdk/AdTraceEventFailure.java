package io.adtrace.sdk;

/**
 * Stand-in for the AdTrace SDK's failure report of a tracked event (see AdTrace).
 */
public class AdTraceEventFailure {
    public String message;
}
