package ir.myket.billingclient;

import android.app.Activity;
import android.content.Context;

import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Purchase;

/**
 * Stand-in for Myket's in-app billing helper (ir.myket.billingclient, served only by JitPack).
 * There is no Myket store on this host, so it answers as the real helper does on a device without
 * the store: set-up fails with "billing unavailable", and every purchase or consume answers
 * unpaid. The app then offers the bank page instead. Only the members the app calls.
 */
public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private boolean disposed = false;

    public IabHelper(Context ctx, String base64PublicKey) {
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /** Answers at once, as the real helper does when no billing service can be bound. */
    public void startSetup(OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        if (listener != null) {
            listener.onIabSetupFinished(unavailable("Billing service unavailable on device."));
        }
    }

    /** No store to pay in: the purchase finishes unpaid, without a purchase. */
    public void launchPurchaseFlow(Activity act, String sku, OnIabPurchaseFinishedListener listener,
                                   String extraData) {
        checkNotDisposed();
        if (listener != null) {
            listener.onIabPurchaseFinished(unavailable("Unable to buy item " + sku + "."), null);
        }
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        checkNotDisposed();
        if (listener != null) {
            listener.onConsumeFinished(purchase, unavailable("Error consuming purchase."));
        }
    }

    public void dispose() {
        disposed = true;
    }

    private void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
    }

    private static IabResult unavailable(String message) {
        return new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, message);
    }
}
