package ir.myket.billingclient.util;

/**
 * Stand-in for Myket billing's result of an operation (see IabHelper): a response code, 0 being
 * success, and a message.
 */
public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message == null ? "" : message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response: " + response + ")";
    }
}
