package ir.dorravo

import android.util.Log

/**
 * Stand-in for the Metrix attribution and analytics SDK: the push token, events and revenues are
 * written to the log only; nothing is sent anywhere.
 */
object Metrix {
    private const val TAG = "Metrix"

    @JvmStatic
    fun setPushToken(token: String?) {
        Log.i(TAG, "push token: $token")
    }

    @JvmStatic
    fun newEvent(name: String, attributes: Map<String, Any?>) {
        Log.i(TAG, "event $name: $attributes")
    }

    @JvmStatic
    fun newRevenue(slug: String, amount: Double) {
        Log.i(TAG, "revenue $slug: $amount")
    }
}
