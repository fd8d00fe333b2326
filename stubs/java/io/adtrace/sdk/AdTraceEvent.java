package io.adtrace.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the AdTrace SDK's event (see AdTrace): a token, an optional value, revenue and
 * parameters.
 */
public class AdTraceEvent {
    private final String eventToken;
    private String eventValue;
    private Double revenue;
    private String currency;
    private final Map<String, String> eventParameters = new LinkedHashMap<>();

    public AdTraceEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public String getEventToken() {
        return eventToken;
    }

    public void setEventValue(String value) {
        eventValue = value;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void addEventParameter(String key, String value) {
        eventParameters.put(key, value);
    }

    @Override
    public String toString() {
        return eventToken + " value=" + eventValue + " revenue=" + revenue + " " + currency
                + " params=" + eventParameters;
    }
}
