/*
 * Foreground service that on creation posts a silent notification and enters the foreground as a
 * data-sync service. It tracks success in a process-wide flag that onDestroy clears. A start
 * command carrying action_show_error swaps the notification for an auto-cancelling error notice
 * whose tap opens an activation deep link. It reuses the call-screening service's channel id, so
 * both services post to one channel.
 */
package ru.telvoro.phonecallsdetector.infrastructure.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import app.resources8.ViennaIconIds
import app.phonecalls.PhoneCallsDetectorComponentHolder
import app.phonecalls.PhoneCallsDetectorStrings

import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType

internal class PhoneBasesDownloadForegroundService : Service() {

    /**
     * Shared by the foreground notification and the error notification, so the error notice
     * replaces the download one in place.
     */
    private val notificationId: Int = hashCode()

    companion object {
        // True while the service has successfully entered the foreground.
        var isDownloading: Boolean = false
            // Readable anywhere but written only here, and held in process memory, so it starts as
            // false after the process dies.
            private set
    }

    override fun onCreate() {
        super.onCreate()
        try {
            showDownloadNotification()
            // Set only after startForeground returns, so a failure leaves the flag false while the
            // service still runs.
            isDownloading = true
        } catch (e: Exception) {
            PhoneCallsDetectorComponentHolder.INSTANCE.phoneCallsDetectorComponent.crashlytics.recordException(
                IllegalStateException(
                    "PhoneCallsDetector_Exception: PhoneBasesDownloadForegroundService goToForeground exception: $e"
                )
            )
        }
    }

    override fun onDestroy() {
        // Cleared on every destruction, including when going foreground failed and the flag was
        // never set.
        isDownloading = false
        super.onDestroy()
    }

    private fun showDownloadNotification() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Recreating the shared channel updates its name and description but does not raise its
        // importance above what it already has.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                CallScreeningForegroundService::class.java.simpleName,
                resources.getString(PhoneCallsDetectorStrings.phonecallsdetector_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = resources.getString(
                    PhoneCallsDetectorStrings.phonecallsdetector_notification_channel_description
                )
            }
        )

        // No content intent is set, so tapping this notification does nothing; only the error
        // notification opens a screen.
        val notification = NotificationCompat.Builder(this, CallScreeningForegroundService::class.java.simpleName)
            .setSmallIcon(ViennaIconIds.vienna_icon_logo)
            .setContentTitle(resources.getString(PhoneCallsDetectorStrings.phonecallsdetector_download_phone_bases_notification_title))
            .setContentText(resources.getString(PhoneCallsDetectorStrings.phonecallsdetector_download_phone_bases_notification_subtitle))
            .setSilent(true)
            .build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Data sync here, unlike the special-use type of the call-screening service.
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(notificationId, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only action_show_error does anything; a null intent or any other action just returns
        // START_NOT_STICKY.
        when (intent?.action) {
            "action_show_error" -> {
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val errorNotification = NotificationCompat.Builder(
                    this,
                    CallScreeningForegroundService::class.java.simpleName
                )
                    .setSmallIcon(ViennaIconIds.vienna_icon_logo)
                    .setContentTitle(resources.getString(PhoneCallsDetectorStrings.phonecallsdetector_download_phone_bases_notification_error_title))
                    .setContentText(resources.getString(PhoneCallsDetectorStrings.phonecallsdetector_download_phone_bases_notification_error_subtitle))
                    .setContentIntent(
                        PendingIntent.getActivity(
                            applicationContext,
                            0,
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse("ronline://${DeepLinkScreenType.SECURE_BANK_ACTIVATE.screenKey}")
                                setPackage(getApplicationContext().getPackageName())
                                // The this. prefix is needed because a bare flags would resolve to
                                // the onStartCommand parameter, not the Intent property.
                                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            },
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    .setAutoCancel(true)
                    .build()
                notificationManager.notify(notificationId, errorNotification)
            }
        }
        // Not sticky, so the system does not recreate the service after killing it, and the flag
        // stays false until the next start.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
