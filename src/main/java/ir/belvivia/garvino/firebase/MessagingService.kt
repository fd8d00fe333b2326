/*
 * Turns Firebase Cloud Messaging events into app actions: a refreshed token is marked unsent,
 * uploaded when a user is signed in, and handed to AdTraceHelper, while incoming messages become
 * system notifications. A message is shown if it carries data or, failing that, both a
 * notification title and body. showNotification rebuilds the data map into an
 * AppNotificationModel, drops it if expired, and picks a channel and tap target from the
 * navigation type. Token uploads run in coroutineScope, whose job is cancelled in onDestroy, and
 * FcmUtils holds the sent flag between calls.
 */
package ir.belvivia.garvino.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ir.garvino.android.data.AppNotificationModel
import ir.garvino.android.data.NavigationConfigurationModel
import ir.garvino.android.data.send.SendFcmTokenBody
import ir.garvino.android.libraries.analytics.AdTraceHelper
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.FcmUtils
import ir.garvino.android.utils.GsonUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.ui.MainActivity
import ir.belvivia.garvino.utils.IntentUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MessagingService : FirebaseMessagingService() {

    /**
     * Parent of every token-upload coroutine; cancelling it in onDestroy stops uploads still in
     * flight.
     */
    val serviceJob = Job()
    /**
     * Coroutines launched here start on the main thread; await suspends them rather than blocking
     * it.
     */
    val coroutineScope = CoroutineScope(serviceJob + Dispatchers.Main)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The flag is cleared before any upload, so a new token counts as unsent until
        // sendFcmTokenToServer succeeds; with no signed-in user it simply stays unsent.
        FcmUtils.setTokenSent(false)
        Log.i("TAg", "FCM TOKEN refreshed")

        if (AccountUtils.isUserSignedIn()){
            sendFcmTokenToServer(token)
        }
        // The push token goes to the analytics helper whether or not a user is signed in.
        AdTraceHelper.getInstance(this, "YOUR_ADTRACE_APP_TOKEN").setPushToken(token, this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("FCM LOG", "From: " + remoteMessage.from)
        if (remoteMessage.data.isNotEmpty()) {
            showNotification(remoteMessage)
        } else {
            // Without data, a message is shown only if it has both a title and a body
            if (!remoteMessage.notification?.title.isNullOrEmpty() && !remoteMessage.notification?.body.isNullOrEmpty()) {
                showNotification(remoteMessage)
            }
        }
    }

    /**
     * Any exception from parsing is caught below, and then no notification is posted. A failed
     * image download only leaves the image out.
     */
    fun showNotification(remoteMessage: RemoteMessage) {
        try {
            // The data map is serialised to JSON and parsed back, so Gson fills
            // AppNotificationModel fields from the payload's string keys.
            val data: Map<String, String> = remoteMessage.data
            val notificationData = remoteMessage.notification
            val model = GsonUtils.gsonModel.fromJson(
                GsonUtils.gsonModel.toJson(data),
                AppNotificationModel::class.java
            )
            // A message with no expirationDate never expires; one whose date is now or earlier is
            // dropped without a notification.
            if (model.expirationDate == null || model.expirationDate!!.after(Date())) {
                // navigationConfigurationJson is a JSON string nested in the payload and parsed on
                // its own; if that parse gives no configuration, type is null and the General
                // branch below runs.
                model.navigationConfiguration = GsonUtils.gsonModel.fromJson(
                    model.navigationConfigurationJson,
                    NavigationConfigurationModel.WithUrl::class.java
                )
                // Defaults kept by the external_route and null branches; only the else branch
                // switches to the content channel.
                var channelName = "General"
                var channelId = getString(R.string.fcm_general_channel)
                var pendingIntent: PendingIntent? = null
                // Each notification gets its own request code, so its PendingIntent keeps its own
                // extras when a later notification comes.
                val requestCode = System.currentTimeMillis().toInt()
                when (model.navigationConfiguration?.type) {
                    "external_route" -> {
                        // If no intent can be built for the URL, pendingIntent stays null and
                        // nothing is posted.
                        val webIntent = IntentUtils.getOpenWebPageInt(
                            applicationContext,
                            model.navigationConfiguration?.url
                        )
                        if (webIntent != null) {
                            // FLAG_ONE_SHOT lets the tap fire once; from Android 12 this intent is
                            // mutable, below it immutable.
                            pendingIntent =
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                                    PendingIntent.getActivity(
                                        applicationContext, requestCode, webIntent,
                                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
                                    )
                                } else {
                                    PendingIntent.getActivity(
                                        applicationContext, requestCode, webIntent, PendingIntent.FLAG_ONE_SHOT or
                                                PendingIntent.FLAG_IMMUTABLE
                                    )
                                }
                        }
                    }
                    null -> {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and delivers the
                        // intent to it instead of stacking a new copy.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        pendingIntent =
                            PendingIntent.getActivity(
                                applicationContext, requestCode, intent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                    }
                    else -> {
                        channelName = "Content"
                        channelId = getString(R.string.fcm_content_channel)
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        // Every non-null type other than external_route lands here and passes the
                        // raw navigation JSON to MainActivity under the navigation extra.
                        intent.putExtra("navigation", model.navigationConfigurationJson)
                        pendingIntent =
                            PendingIntent.getActivity(
                                applicationContext, requestCode, intent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                    }
                }
                if (pendingIntent != null) {
                    // Title and body from the notification payload take precedence over the
                    // model's title and message. The expanded text shows model.message unless an
                    // image replaces the style below. channelName is used as the channel id.
                    val mBuilder = NotificationCompat.Builder(this, channelName)
                        .setAutoCancel(true)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(model.message))
                        .setContentText(notificationData?.body ?: model.message)
                        .setContentTitle(notificationData?.title ?: model.title)
                        .setWhen(System.currentTimeMillis())
                        .setColor(ContextCompat.getColor(baseContext, R.color.accent))
                        .setLights(
                            ContextCompat.getColor(
                                baseContext,
                                R.color.accent
                            ), 1000, 300
                        )
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.drawable.ic_app_notification)
                        .setTicker(notificationData?.title ?: model.title)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

                    // Glide's submit().get() blocks the calling thread until the image loads or
                    // fails; a loaded bitmap replaces the big-text style with a big-picture style.
                    notificationData?.apply {
                        imageUrl?.apply {
                            val bitmap: Bitmap? = try {
                                Glide.with(this@MessagingService)
                                    .asBitmap()
                                    .load(this)
                                    .submit()
                                    .get()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            if (bitmap != null) {
                                mBuilder.setStyle(
                                    NotificationCompat.BigPictureStyle()
                                        .bigPicture(bitmap)
                                )
                            }
                        }
                    }
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // The first argument is the channel id and the second its visible name, so
                        // the channel is keyed by channelName and labelled with the string
                        // resource; calling this again for an existing id does not add a second
                        // channel.
                        val channel = NotificationChannel(
                            channelName,
                            channelId,
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                        notificationManager?.createNotificationChannel(channel)
                        mBuilder.setChannelId(channelName)
                    }
                    // The id packs day of month, hour, minute and second into one number: the 5th
                    // at 09:30:45 gives 05093045, read as 5093045. The largest, 31235959, fits an
                    // Int. Two notifications in the same second share an id, so the later replaces
                    // the earlier.
                    val id = SimpleDateFormat("ddHHmmss", Locale.US)
                        .format(Date())
                        .toInt()
                    notificationManager?.notify(id, mBuilder.build())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels uploads still running in coroutineScope.
        serviceJob.cancel()
    }

    /**
     * Returns at once; the outcome is recorded only through FcmUtils.setTokenSent.
     */
    fun sendFcmTokenToServer(token: String) {
        coroutineScope.launch {
            val request = AppApi.retrofitService.getSendFcmTokenRequest(SendFcmTokenBody(token))
            try {
                val response = request.await()
                // A non-successful HTTP response, like an exception, leaves the token marked
                // unsent.
                if (response.isSuccessful) {
                    FcmUtils.setTokenSent(true)
                }
            } catch (e: Exception) {
                // The token stays marked as not sent
            }
        }
    }
}
