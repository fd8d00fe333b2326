package ir.dorravo.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Stand-in for the Metrix install-referrer receiver: the referrer is written to the log only.
 */
class MetrixReferrerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.i("Metrix", "install referrer: ${intent.getStringExtra("referrer")}")
    }
}
