/*
 * Receives Firebase Cloud Messaging messages and turns them into system notifications.
 * onMessageReceived stores any "link" value from the data payload in the companion's shared link
 * field and enqueues a one-off MyWorker job. If there is a notification payload, it copies the
 * title and body into companion fields and asks Glide to load the image URL as a bitmap. Either
 * Glide callback then calls showNotification, which reads those shared fields, builds an intent
 * and posts the notification. The fields are overwritten by every message, so showNotification
 * relies on onMessageReceived having set them first.
 */
package com.dorteren.emojistan

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import helpers.GameUtils
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.handlers.PlatformApiHelper
import com.dorteren.emojistan.Activity.MainActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Cleared first so that a link from an earlier message never carries over to one whose
        // data lacks a "link" key; with an empty link, showNotification opens MainActivity
        // instead.
        link = ""
        GameUtils.log("From: " + remoteMessage.from)
        // Check if message contains a data payload.
        GameUtils.log("data: " + remoteMessage.data)
        GameUtils.log("notification: " + remoteMessage.notification)
        if (remoteMessage.data.isNotEmpty()) {
            GameUtils.log("Message data payload: " + remoteMessage.data)
            if (remoteMessage.data.containsKey("link")) {
                // The key was checked just above, so this reads the sent value and the null
                // default is not used.
                val linktxt = remoteMessage.data.getOrDefault("link", null).toString()
                MyFirebaseMessagingService.link = linktxt
            }
            // Enqueued for any non-empty data payload, whether or not a notification payload
            // follows.
            scheduleJob()
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            val msgbody = remoteMessage.notification?.body

            GameUtils.log("Message Notification Body: $msgbody")
            // A missing title or body is shown as empty text.
            notificationTitle = remoteMessage.notification?.title.orEmpty()
            notificationBody = msgbody.orEmpty()
            val messageIcon = remoteMessage.notification?.imageUrl.toString()
            GameUtils.log("messageIcon: $messageIcon")

            // The notification is shown once the icon has loaded or failed to load.
            Glide.with(this)
                .asBitmap()
                .load(messageIcon)
                .listener(object : RequestListener<Bitmap> {
                    // A failed image load still shows the notification, only without a large icon.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        showNotification(this@MyFirebaseMessagingService, null)
                        // Returning false lets Glide go on with its normal handling of the failure
                        // after this listener.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The loaded bitmap becomes the notification's large icon.
                        showNotification(this@MyFirebaseMessagingService, resource)
                        return false
                    }
                })
                .submit()

        }
    }

    /**
     * Schedule async work using WorkManager.
     */
    private fun scheduleJob() {
        // No constraints are set, so WorkManager may run the job as soon as it schedules it.
        val work = OneTimeWorkRequest.Builder(MyWorker::class.java)
                .build()
        WorkManager.getInstance(this).beginWith(work).enqueue()
    }

    /**
     * Called when Firebase issues a new registration token; the token is only passed on to be
     * logged.
     */
    override fun onNewToken(token: String) {
        GameUtils.log("Refreshed token: $token")

        sendRegistrationToServer(token)
    }

    /**
     * Only logs the token.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        GameUtils.log("sendRegistrationTokenToServer($token)")
    }

    companion object {
        /**
         * Shared by onMessageReceived, which writes it, and showNotification, which reads it; it
         * is non-empty only when the latest data payload carried a "link" key.
         */
        var link: String? = ""
        var notificationBody:String = ""
        var notificationTitle:String = ""
        fun showNotification(fcm: MyFirebaseMessagingService, bm: Bitmap?) {

            // Both branches below overwrite these starting values.
            var flags: Int = 0
            var intent: Intent? = null
            GameUtils.log("messageLink: $link")
            // A non-empty link opens with ACTION_VIEW in a new, cleared task; an empty or null
            // link opens MainActivity and clears the activities above it.
            if (link != null && link!="") {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link)
                )
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

            } else {
                intent = Intent(fcm, MainActivity::class.java)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            intent.addFlags(flags)

            // FLAG_ONE_SHOT lets this intent fire only once, and FLAG_IMMUTABLE stops other apps
            // from filling in its fields.
            val pendingIntent = PendingIntent.getActivity(
                fcm, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            val notificationSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


            val notificationBuilder = NotificationCompat.Builder(
                fcm,
                "app_notification"
            )
                .setSmallIcon(R.drawable.applogo)
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setAutoCancel(true)
                .setColor(fcm.getResources().getColor(R.color.colorPrimary))
                .setSound(notificationSoundUri)
                .setLargeIcon(bm)
                .setContentIntent(pendingIntent)
            val notificationManager =
                fcm.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PlatformApiHelper.noopH()
                val channel =
                    PlatformApiHelper.createAppNotificationChannel()
                // Creating a channel whose id already exists does not recreate it, so this is
                // allowed to run for every notification.
                notificationManager.createNotificationChannel(channel)
            }

            // Because the ID is fixed at 0, each new notification replaces the one still shown
            // instead of stacking.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())

        }

    }
}
