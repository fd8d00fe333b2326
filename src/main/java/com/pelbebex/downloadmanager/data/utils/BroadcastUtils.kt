/*
 * Sends and receives download control signals within the process through LocalBroadcastManager,
 * with an optional DownloadItem attached under DOWNLOAD_ITEM_KEY.
 */
package com.pelbebex.downloadmanager.data.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem

object BroadcastUtils {

 fun registerReceiver(context: Context, receiver: BroadcastReceiver){
    LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
        IntentFilter().apply {
            addAction("com.pelbebex.downloadmanager.STOPPED")
            addAction("com.pelbebex.downloadmanager.RESUME")
            addAction("com.pelbebex.downloadmanager.PAUSE")
        }
    )
}

    fun sendBroadcast(context: Context,constants: String, item: DownloadItem?){
        val intent = Intent(constants)
        // With a null item the intent carries no extra, so receivers must cope with its absence.
        if (item!=null){
            intent.putExtra("DOWNLOAD_ITEM_KEY", item)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
