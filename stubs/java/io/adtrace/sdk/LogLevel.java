package io.adtrace.sdk;

/** Stand-in for the AdTrace SDK's log levels (see AdTrace). */
public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS
}
