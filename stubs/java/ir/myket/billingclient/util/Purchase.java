package ir.myket.billingclient.util;

/**
 * Stand-in for Myket billing's purchase record (see IabHelper). The app reads only the purchase
 * token, which it sends to the back end to confirm the purchase.
 */
public class Purchase {
    private final String token;

    public Purchase(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
