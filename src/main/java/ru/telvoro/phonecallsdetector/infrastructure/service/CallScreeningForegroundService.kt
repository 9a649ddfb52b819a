/*
 * Foreground service that checks the permission flag on creation. If it is granted, the service
 * posts a silent low-importance notification and enters the foreground; otherwise it stops itself.
 * A failure while going foreground is recorded to crashlytics instead of crashing, and the service
 * keeps running. Tapping the notification opens a deep link that replaces the app's task.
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
import utils.stopServiceSafely

import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.phonecallsdetector.infrastructure.CallScreeningPermissionsChecker

internal class CallScreeningForegroundService : Service() {

    /**
     * Computed once at construction, so every startForeground call from this instance reuses the
     * same id.
     */
    private val notificationId: Int = hashCode()

    /**
     * Resolved on first access in onCreate, so the component holder must be set up before the
     * service is created.
     */
    private val permissionsChecker: CallScreeningPermissionsChecker by lazy {
        PhoneCallsDetectorComponentHolder.component.callScreeningPermissionsChecker
    }

    override fun onCreate() {
        super.onCreate()
        // Read once per creation, so a permission granted later has no effect until the service is
        // recreated.
        when (permissionsChecker.isPermissionGranted) {
            true -> {
                try {
                    startForegroundNotification()
                } catch (e: Exception) {
                    PhoneCallsDetectorComponentHolder.INSTANCE.phoneCallsDetectorComponent.crashlytics.recordException(
                        IllegalStateException(
                            "PhoneCallsDetector_Exception: CallScreeningForegroundService goToForeground exception: $e"
                        )
                    )
                }
            }
            false -> {
                stopServiceSafely(this)
            }
        }
    }

    private fun startForegroundNotification() {
        val notificationManager = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).apply {
            // The channel id is this class's simple name, and creating a channel with an existing
            // id does not duplicate it.
            createNotificationChannel(
                NotificationChannel(
                    CallScreeningForegroundService::class.java.simpleName,
                    resources.getString(PhoneCallsDetectorStrings.phonecallsdetector_notification_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description = resources.getString(PhoneCallsDetectorStrings.phonecallsdetector_notification_channel_description)
                }
            )
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses any equal pending intent, and
        // FLAG_IMMUTABLE stops receivers from altering it.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("ronline://${DeepLinkScreenType.SECURE_BANK.screenKey}")
                setPackage(getApplicationContext().getPackageName())
                // CLEAR_TASK together with NEW_TASK replaces any existing task of the app with the
                // deep-link target.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(
            this,
            this::class.java.simpleName
        ).setSmallIcon(ViennaIconIds.vienna_icon_logo)
            .setContentTitle(resources.getString(PhoneCallsDetectorStrings.phonecallsdetector_notification_title))
            .setContentText(resources.getString(PhoneCallsDetectorStrings.phonecallsdetector_notification_subtitle))
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSilent(true)
            .build()

        // API 34 and above require a foreground service type, and the special-use type given here
        // must also be declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        } else {
            startForeground(notificationId, notification)
        }
    }

    /**
     * START_STICKY lets the system recreate the service after it is killed, which reruns onCreate
     * and its permission check.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null
}
